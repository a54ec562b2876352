/*
 * Maps DbClientUser objects to rows of the dbclientuser table and back, using Room adapters and
 * queries built on the database passed to the constructor. The writes applyChange, saveAll,
 * openSession and closeSession run through CoroutinesRoom.execute, and each commits only if all of
 * its statements succeed. The operations prepare and replaceUsersDefault pass their work to the
 * ItemStore default implementations inside RoomDatabaseKt.withTransaction. Reads either return one
 * row (loadItem) or a Flow that runs its query again whenever dbclientuser changes. Three list
 * fields are stored as JSON text through a shared DbConverters instance and turned back into lists
 * on read.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.db.converter.DbConverters;
import app.db.model.DbClientUser;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes rows of the DbClientUser table. Every SQL string sits in an adapter or query
 * object built in the constructor. Writes run between database.beginTransaction() and database.endTransaction(), with C()
 * reached only on success. Reads map cursor columns back into DbClientUser.
 */
public final class ClientUserDao implements ItemStore {
   /**
    * Every adapter, shared statement and query in this class is compiled and run against this one
    * database.
    */
   private final RoomDatabase database;
   /**
    * Used by applyChange and saveAll; it binds all 14 columns in the order of its INSERT column
    * list.
    */
   private final EntityInsertionAdapter insertAdapter;
   /**
    * Binds the full row plus the id again for the WHERE clause, so it targets the stored row with
    * the entity's own id.
    */
   private final EntityDeletionOrUpdateAdapter updateAdapter;
   /**
    * Deletes every dbclientuser row; as a SharedSQLiteStatement, each acquire must be paired with
    * a release.
    */
   private final SharedSQLiteStatement clearUsersQuery;
   /**
    * Deletes every dbclientadditionfield row, a table other than the one the rest of this class
    * reads and writes.
    */
   private final SharedSQLiteStatement clearAdditionFieldsQuery;
   /**
    * One converter serves both the bind code and the cursor mapping, so its toJson and fromJson
    * formats must stay matched or stored lists will not read back as they were written.
    */
   private final DbConverters converter = new DbConverters();

   /**
    * Only builds the adapter and statement objects; nothing runs against the database until a
    * method is called.
    */
   public ClientUserDao(final RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE makes the insert an upsert: a row that conflicts on a unique key
            // is deleted and replaced by the new one. The 14 placeholders are filled by position,
            // so the column list and bind order must change together.
            return "INSERT OR REPLACE INTO `DbClientUser` (`id`,`name`,`clientType`,`clientName`,`mainPhoneNumber`,`phoneNumbers`,`mainEmail`,`emails`,`roles`,`tags`,`language`,`updatedBy`,`updatedAt`,`clientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            // Room calls this untyped overload; the cast forwards to the typed one, so anything
            // other than a DbClientUser throws ClassCastException.
            this.bind(statement, (DbClientUser)item);
         }

         protected void bind(SupportSQLiteStatement statement, DbClientUser entity) {
            // Position 1 is the id column, filled from getUserId.
            statement.bindLong(1, entity.getUserId());
            // Each nullable string goes through bindNull when null rather than through bindString,
            // so a missing value is stored as SQL NULL.
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            // The int clientType is widened to long for binding.
            statement.bindLong(3, entity.getClientType());
            if (entity.getClientName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getClientName());
            }

            if (entity.getMainPhoneNumber() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getMainPhoneNumber());
            }

            // The phone number list is stored as JSON text from the converter; if the converter
            // returns null, the column gets NULL. The same json variable is reused for emails and
            // roles.
            String json = ClientUserDao.this.converter.toJson(entity.getPhoneNumbers());
            if (json == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, json);
            }

            if (entity.getMainEmail() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getMainEmail());
            }

            json = ClientUserDao.this.converter.toJson(entity.getEmails());
            if (json == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, json);
            }

            json = ClientUserDao.this.converter.toJson(entity.getRoles());
            if (json == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, json);
            }

            if (entity.getTags() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getTags());
            }

            if (entity.getLanguage() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getLanguage());
            }

            if (entity.getUpdatedBy() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getUpdatedBy());
            }

            if (entity.getUpdatedAt() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getUpdatedAt());
            }

            // clientId fills the last of the 14 placeholders.
            statement.bindLong(14, entity.getClientId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         protected String createQuery() {
            // UPDATE OR ABORT stops the statement and undoes its changes on a constraint conflict.
            // There are 15 placeholders: 14 for SET and one for the WHERE id.
            return "UPDATE OR ABORT `DbClientUser` SET `id` = ?,`name` = ?,`clientType` = ?,`clientName` = ?,`mainPhoneNumber` = ?,`phoneNumbers` = ?,`mainEmail` = ?,`emails` = ?,`roles` = ?,`tags` = ?,`language` = ?,`updatedBy` = ?,`updatedAt` = ?,`clientId` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            this.bind(statement, (DbClientUser)item);
         }

         protected void bind(SupportSQLiteStatement statement, DbClientUser entity) {
            // Positions 1 to 14 are bound exactly as in the insert adapter.
            statement.bindLong(1, entity.getUserId());
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            statement.bindLong(3, entity.getClientType());
            if (entity.getClientName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getClientName());
            }

            if (entity.getMainPhoneNumber() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getMainPhoneNumber());
            }

            String json = ClientUserDao.this.converter.toJson(entity.getPhoneNumbers());
            if (json == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, json);
            }

            if (entity.getMainEmail() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getMainEmail());
            }

            json = ClientUserDao.this.converter.toJson(entity.getEmails());
            if (json == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, json);
            }

            json = ClientUserDao.this.converter.toJson(entity.getRoles());
            if (json == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, json);
            }

            if (entity.getTags() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getTags());
            }

            if (entity.getLanguage() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getLanguage());
            }

            if (entity.getUpdatedBy() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getUpdatedBy());
            }

            if (entity.getUpdatedAt() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getUpdatedAt());
            }

            statement.bindLong(14, entity.getClientId());
            // Position 15 is the WHERE id. Both it and position 1 come from getUserId, so for a
            // user with id 7 the statement sets id = 7 WHERE id = 7 and the id never changes.
            statement.bindLong(15, entity.getUserId());
         }
      };
      this.clearUsersQuery = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause: every row of dbclientuser is removed.
            return "DELETE FROM dbclientuser";
         }
      };
      this.clearAdditionFieldsQuery = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // This clears dbclientadditionfield, not dbclientuser.
            return "DELETE FROM dbclientadditionfield";
         }
      };
   }

   /**
    * Always returns the same empty, immutable list.
    */
   public static List getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   // Runs the interface's default implementation inside the transaction.
   private Object prepareInTransaction(Continuation continuation) {
      return ItemStore.DefaultImpls.prepare(this, continuation);
   }

   // Runs the interface's default implementation inside the transaction.
   private Object replaceUsersInTransaction(List users, Continuation continuation) {
      return ItemStore.DefaultImpls.replaceUsersDefault(this, users, continuation);
   }

   @Override
   public Object replaceUsersDefault(final List users, Continuation continuation) {
      // withTransaction suspends until the lambda finishes and passes it the continuation.
      // Whatever the interface default does runs in one transaction and is rolled back if it
      // throws.
      return RoomDatabaseKt.withTransaction(this.database, (arg) -> {
         return replaceUsersInTransaction(users, (Continuation)arg);
      }, continuation);
   }

   @Override
   public Flow pageRange(final int limit, final int offset) {
      // The second argument is the number of bind slots. With limit 20 and offset 40, the first 40
      // rows are skipped and at most 20 are returned.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbclientuser LIMIT ? OFFSET ?", 2);
      statement.bindLong(1, limit);
      statement.bindLong(2, offset);
      // The flow runs the callable when collected and again each time dbclientuser is invalidated
      // by a write. The false flag means the query is not wrapped in a transaction.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"dbclientuser"}, new Callable<List<DbClientUser>>() {
         @Override
         protected void finalize() {
            // The same statement is reused for every run of the flow, so it cannot be released
            // after each call; it is released only when this callable is finalized.
            statement.release();
         }

         @Override
         public List<DbClientUser> call() {
            // No cancellation signal is passed, so a flow query cannot be stopped through one once
            // it has started.
            Cursor cursor = DBUtil.query(ClientUserDao.this.database, statement, false, null);

            List result;
            try {
               // Each lookup throws IllegalArgumentException if the column is absent, so renaming
               // a column breaks every read here.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int clientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientType");
               int clientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientName");
               int mainPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumbers");
               int mainEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainEmail");
               int emailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emails");
               int rolesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
               int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
               int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
               int updatedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
               // The list is sized to the row count up front; an empty page gives an empty list,
               // not null.
               ArrayList users = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // Nullable text columns are left null when the cell is NULL and read with
                  // getString otherwise.
                  String mainPhoneNumber = null;
                  long id = cursor.getLong(idIndex);
                  String name = null;
                  if (!cursor.isNull(nameIndex)) {
                     name = cursor.getString(nameIndex);
                  }

                  int clientType = cursor.getInt(clientTypeIndex);
                  String clientName = null;
                  if (!cursor.isNull(clientNameIndex)) {
                     clientName = cursor.getString(clientNameIndex);
                  }

                  if (!cursor.isNull(mainPhoneNumberIndex)) {
                     mainPhoneNumber = cursor.getString(mainPhoneNumberIndex);
                  }

                  // A NULL cell reaches fromJson as null, so how the converter treats null decides
                  // whether the field becomes null or an empty list.
                  String phoneNumbersJson = cursor.isNull(phoneNumbersIndex) ? null : cursor.getString(phoneNumbersIndex);
                  List phoneNumbers = ClientUserDao.this.converter.fromJson(phoneNumbersJson);
                  String mainEmail = cursor.isNull(mainEmailIndex) ? null : cursor.getString(mainEmailIndex);
                  String emailsJson = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                  List emails = ClientUserDao.this.converter.fromJson(emailsJson);
                  String rolesJson = cursor.isNull(rolesIndex) ? null : cursor.getString(rolesIndex);
                  List roles = ClientUserDao.this.converter.fromJson(rolesJson);
                  String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                  String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                  String updatedBy = cursor.isNull(updatedByIndex) ? null : cursor.getString(updatedByIndex);
                  String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                  long clientId = cursor.getLong(clientIdIndex);
                  // The arguments follow the same column order used by the insert binding.
                  users.add(new DbClientUser(id, name, clientType, clientName, mainPhoneNumber, phoneNumbers, mainEmail, emails, roles, tags, language, updatedBy, updatedAt, clientId));
               }

               result = users;
            } finally {
               // The cursor is closed even if mapping throws; the statement stays open for the
               // next run of the flow.
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public Flow observeItem(long clientId) {
      // clientId is not unique per row here, so the flow emits a list that may hold several users,
      // or an empty list when none match.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbclientuser WHERE clientId = ?", 1);
      statement.bindLong(1, clientId);
      // Only dbclientuser is observed, so the list is refreshed after inserts or deletes on that
      // table.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"dbclientuser"}, new Callable<List<DbClientUser>>() {
         @Override
         protected void finalize() {
            statement.release();
         }

         @Override
         public List<DbClientUser> call() {
            Cursor cursor = DBUtil.query(ClientUserDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int clientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientType");
               int clientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientName");
               int mainPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumbers");
               int mainEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainEmail");
               int emailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emails");
               int rolesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
               int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
               int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
               int updatedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
               ArrayList users = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String mainPhoneNumber = null;
                  long id = cursor.getLong(idIndex);
                  String name = null;
                  if (!cursor.isNull(nameIndex)) {
                     name = cursor.getString(nameIndex);
                  }

                  int clientType = cursor.getInt(clientTypeIndex);
                  String clientName = null;
                  if (!cursor.isNull(clientNameIndex)) {
                     clientName = cursor.getString(clientNameIndex);
                  }

                  if (!cursor.isNull(mainPhoneNumberIndex)) {
                     mainPhoneNumber = cursor.getString(mainPhoneNumberIndex);
                  }

                  String phoneNumbersJson = cursor.isNull(phoneNumbersIndex) ? null : cursor.getString(phoneNumbersIndex);
                  List phoneNumbers = ClientUserDao.this.converter.fromJson(phoneNumbersJson);
                  String mainEmail = cursor.isNull(mainEmailIndex) ? null : cursor.getString(mainEmailIndex);
                  String emailsJson = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                  List emails = ClientUserDao.this.converter.fromJson(emailsJson);
                  String rolesJson = cursor.isNull(rolesIndex) ? null : cursor.getString(rolesIndex);
                  List roles = ClientUserDao.this.converter.fromJson(rolesJson);
                  String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                  String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                  String updatedBy = cursor.isNull(updatedByIndex) ? null : cursor.getString(updatedByIndex);
                  String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                  // Named rowClientId to avoid a clash with the method parameter; it holds the
                  // same value as the filter.
                  long rowClientId = cursor.getLong(clientIdIndex);
                  users.add(new DbClientUser(id, name, clientType, clientName, mainPhoneNumber, phoneNumbers, mainEmail, emails, roles, tags, language, updatedBy, updatedAt, rowClientId));
               }

               result = users;
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public Object applyChange(final DbClientUser user, Continuation continuation) {
      // The true flag runs the callable as a write. Its explicit begin, success and end calls make
      // the insert commit or roll back as one unit.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ClientUserDao.this.database.beginTransaction();

            Unit result;
            try {
               // Because the insert replaces on conflict, saving a user whose id 7 is already
               // stored overwrites that whole row. Any field that is null in the new object
               // becomes NULL.
               ClientUserDao.this.insertAdapter.insert(user);
               // Marked successful only after the insert returns; if the insert throws,
               // endTransaction rolls it back.
               ClientUserDao.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ClientUserDao.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object saveAll(final List users, Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ClientUserDao.this.database.beginTransaction();

            Unit result;
            try {
               // All users are inserted in one transaction, so one failing row undoes the whole
               // list; an empty list commits nothing.
               ClientUserDao.this.insertAdapter.insert(users);
               ClientUserDao.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ClientUserDao.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object prepare(Continuation continuation) {
      // The same transaction-wrapping pattern as replaceUsersDefault, applied to the interface's
      // prepare default.
      return RoomDatabaseKt.withTransaction(this.database, (arg) -> {
         return prepareInTransaction((Continuation)arg);
      }, continuation);
   }

   @Override
   public Object openSession(Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction begins and released in the outer
            // finally, so it goes back to the shared slot even if beginTransaction or the delete
            // throws.
            SupportSQLiteStatement statement = ClientUserDao.this.clearUsersQuery.acquire();

            Unit result;
            try {
               ClientUserDao.this.database.beginTransaction();

               try {
                  // The count of deleted rows is returned by executeUpdateDelete but not used.
                  statement.executeUpdateDelete();
                  ClientUserDao.this.database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  ClientUserDao.this.database.endTransaction();
               }
            } finally {
               ClientUserDao.this.clearUsersQuery.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object closeSession(Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Same structure as openSession, but it empties dbclientadditionfield.
            SupportSQLiteStatement statement = ClientUserDao.this.clearAdditionFieldsQuery.acquire();

            Unit result;
            try {
               ClientUserDao.this.database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  ClientUserDao.this.database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  ClientUserDao.this.database.endTransaction();
               }
            } finally {
               ClientUserDao.this.clearAdditionFieldsQuery.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object loadItem(long userId, Continuation continuation) {
      // A one-off query: the statement is released in the callable's finally block after its
      // single use, unlike the flow queries.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbclientuser WHERE id = ?", 1);
      statement.bindLong(1, userId);
      // The signal lets cancelling the calling coroutine stop the running query.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag runs this read outside a transaction.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<DbClientUser>() {
         @Override
         public DbClientUser call() {
            Cursor cursor = DBUtil.query(ClientUserDao.this.database, statement, false, null);

            DbClientUser result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int clientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientType");
               int clientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientName");
               int mainPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumbers");
               int mainEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainEmail");
               int emailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emails");
               int rolesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
               int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
               int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
               int updatedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
               // Only the first matching row is mapped. If no row has the id, for example userId
               // 42 with no such row stored, the result is null.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  int clientType = cursor.getInt(clientTypeIndex);
                  String clientName = cursor.isNull(clientNameIndex) ? null : cursor.getString(clientNameIndex);
                  String mainPhoneNumber = cursor.isNull(mainPhoneNumberIndex) ? null : cursor.getString(mainPhoneNumberIndex);
                  String phoneNumbersJson = cursor.isNull(phoneNumbersIndex) ? null : cursor.getString(phoneNumbersIndex);
                  List phoneNumbers = ClientUserDao.this.converter.fromJson(phoneNumbersJson);
                  String mainEmail = cursor.isNull(mainEmailIndex) ? null : cursor.getString(mainEmailIndex);
                  String emailsJson = cursor.isNull(emailsIndex) ? null : cursor.getString(emailsIndex);
                  List emails = ClientUserDao.this.converter.fromJson(emailsJson);
                  String rolesJson = cursor.isNull(rolesIndex) ? null : cursor.getString(rolesIndex);
                  List roles = ClientUserDao.this.converter.fromJson(rolesJson);
                  String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                  String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                  String updatedBy = cursor.isNull(updatedByIndex) ? null : cursor.getString(updatedByIndex);
                  String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                  long clientId = cursor.getLong(clientIdIndex);
                  result = new DbClientUser(id, name, clientType, clientName, mainPhoneNumber, phoneNumbers, mainEmail, emails, roles, tags, language, updatedBy, updatedAt, clientId);
               } else {
                  result = null;
               }
            } finally {
               cursor.close();
               // Released here because this query never runs again, unlike the statements held by
               // a flow.
               statement.release();
            }

            return result;
         }
      }, continuation);
   }
}
