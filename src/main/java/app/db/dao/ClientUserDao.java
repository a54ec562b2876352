package app.db.dao;

import B2.b_2;
import D2.k_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.f_2;
import app.db.converter.DbConverters;
import app.db.model.DbClientUser;
import kotlinx.coroutines.flow.Flow;
import z2.i_2;
import z2.j_2;
import z2.r_2;
import z2.u_2;
import z2.x_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes rows of the DbClientUser table. Every SQL string sits in an adapter or query
 * object built in the constructor. Writes run between database.e() and database.i(), with C()
 * reached only on success. Reads map cursor columns back into DbClientUser.
 */
public final class ClientUserDao implements ItemStore {
   private final r_2 database;
   private final j_2 insertAdapter;
   private final i_2 updateAdapter;
   private final x_2 clearUsersQuery;
   private final x_2 clearAdditionFieldsQuery;
   private final DbConverters converter = new DbConverters();

   /**
    * All adapters and query objects are built once here against the given database and reused on
    * every call.
    */
   public ClientUserDao(final r_2 database) {
      this.database = database;
      this.insertAdapter = new j_2(database) {
         @Override
         protected String e() {
            // The placeholder order here is the contract with bind(): column N in this list is
            // parameter N there, 14 in all. A new column must go in at the same index in both. OR
            // REPLACE makes a conflicting row get replaced instead of the insert failing.
            return "INSERT OR REPLACE INTO `DbClientUser` (`id`,`name`,`clientType`,`clientName`,`mainPhoneNumber`,`phoneNumbers`,`mainEmail`,`emails`,`roles`,`tags`,`language`,`updatedBy`,`updatedAt`,`clientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void i(k_2 statement, Object item) {
            this.bind(statement, (DbClientUser)item);
         }

         protected void bind(k_2 statement, DbClientUser entity) {
            // userId, clientType and clientId are bound with no null check. Every other field
            // takes the h1 branch when null, and the readers map a NULL column back to null.
            statement.v0(1, entity.getUserId());
            if (entity.getName() == null) {
               statement.h1(2);
            } else {
               statement.L(2, entity.getName());
            }

            statement.v0(3, entity.getClientType());
            if (entity.getClientName() == null) {
               statement.h1(4);
            } else {
               statement.L(4, entity.getClientName());
            }

            if (entity.getMainPhoneNumber() == null) {
               statement.h1(5);
            } else {
               statement.L(5, entity.getMainPhoneNumber());
            }

            // The three list fields are stored as JSON text through DbConverters. When toJson
            // returns null, the column takes h1 just like a null string field. The json variable
            // is reused for parameters 6, 8 and 9.
            String json = ClientUserDao.this.converter.toJson(entity.getPhoneNumbers());
            if (json == null) {
               statement.h1(6);
            } else {
               statement.L(6, json);
            }

            if (entity.getMainEmail() == null) {
               statement.h1(7);
            } else {
               statement.L(7, entity.getMainEmail());
            }

            json = ClientUserDao.this.converter.toJson(entity.getEmails());
            if (json == null) {
               statement.h1(8);
            } else {
               statement.L(8, json);
            }

            json = ClientUserDao.this.converter.toJson(entity.getRoles());
            if (json == null) {
               statement.h1(9);
            } else {
               statement.L(9, json);
            }

            if (entity.getTags() == null) {
               statement.h1(10);
            } else {
               statement.L(10, entity.getTags());
            }

            if (entity.getLanguage() == null) {
               statement.h1(11);
            } else {
               statement.L(11, entity.getLanguage());
            }

            if (entity.getUpdatedBy() == null) {
               statement.h1(12);
            } else {
               statement.L(12, entity.getUpdatedBy());
            }

            if (entity.getUpdatedAt() == null) {
               statement.h1(13);
            } else {
               statement.L(13, entity.getUpdatedAt());
            }

            // clientId is parameter 14, the last column in the INSERT list.
            statement.v0(14, entity.getClientId());
         }
      };
      this.updateAdapter = new i_2(database) {
         @Override
         protected String e() {
            // These are the same 14 SET columns in the same order as the insert, plus a 15th
            // placeholder for the WHERE id. OR ABORT makes a constraint conflict fail the
            // statement instead of replacing rows.
            return "UPDATE OR ABORT `DbClientUser` SET `id` = ?,`name` = ?,`clientType` = ?,`clientName` = ?,`mainPhoneNumber` = ?,`phoneNumbers` = ?,`mainEmail` = ?,`emails` = ?,`roles` = ?,`tags` = ?,`language` = ?,`updatedBy` = ?,`updatedAt` = ?,`clientId` = ? WHERE `id` = ?";
         }

         @Override
         protected void i(k_2 statement, Object item) {
            this.bind(statement, (DbClientUser)item);
         }

         // Parameters 1 to 14 bind exactly as in the insert adapter, so both must change together
         // when columns change.
         protected void bind(k_2 statement, DbClientUser entity) {
            statement.v0(1, entity.getUserId());
            if (entity.getName() == null) {
               statement.h1(2);
            } else {
               statement.L(2, entity.getName());
            }

            statement.v0(3, entity.getClientType());
            if (entity.getClientName() == null) {
               statement.h1(4);
            } else {
               statement.L(4, entity.getClientName());
            }

            if (entity.getMainPhoneNumber() == null) {
               statement.h1(5);
            } else {
               statement.L(5, entity.getMainPhoneNumber());
            }

            String json = ClientUserDao.this.converter.toJson(entity.getPhoneNumbers());
            if (json == null) {
               statement.h1(6);
            } else {
               statement.L(6, json);
            }

            if (entity.getMainEmail() == null) {
               statement.h1(7);
            } else {
               statement.L(7, entity.getMainEmail());
            }

            json = ClientUserDao.this.converter.toJson(entity.getEmails());
            if (json == null) {
               statement.h1(8);
            } else {
               statement.L(8, json);
            }

            json = ClientUserDao.this.converter.toJson(entity.getRoles());
            if (json == null) {
               statement.h1(9);
            } else {
               statement.L(9, json);
            }

            if (entity.getTags() == null) {
               statement.h1(10);
            } else {
               statement.L(10, entity.getTags());
            }

            if (entity.getLanguage() == null) {
               statement.h1(11);
            } else {
               statement.L(11, entity.getLanguage());
            }

            if (entity.getUpdatedBy() == null) {
               statement.h1(12);
            } else {
               statement.L(12, entity.getUpdatedBy());
            }

            if (entity.getUpdatedAt() == null) {
               statement.h1(13);
            } else {
               statement.L(13, entity.getUpdatedAt());
            }

            statement.v0(14, entity.getClientId());
            // Parameter 15 is the WHERE key. It takes the same userId as parameter 1, so this
            // update never moves a row to a new id; it only rewrites the row that already has it.
            statement.v0(15, entity.getUserId());
         }
      };
      // Removes every user row; openSession runs it.
      this.clearUsersQuery = new x_2(database) {
         @Override
         public String e() {
            return "DELETE FROM dbclientuser";
         }
      };
      // Clears dbclientadditionfield, a different table from the one this class maps; closeSession
      // runs it.
      this.clearAdditionFieldsQuery = new x_2(database) {
         @Override
         public String e() {
            return "DELETE FROM dbclientadditionfield";
         }
      };
   }

   /**
    * This is empty because the only converter, DbConverters, is created inside this class.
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
      // The default implementation is reached through DefaultImpls rather than through this
      // override, so the call does not recurse into itself.
      return f_2.d(this.database, (arg) -> {
         return replaceUsersInTransaction(users, (Continuation)arg);
      }, continuation);
   }

   @Override
   public Flow pageRange(final int limit, final int offset) {
      // limit is parameter 1 and offset is parameter 2, matching the SQL. For example, limit 20
      // with offset 40 yields rows 41 to 60. With no ORDER BY, which rows those are follows the
      // order SQLite returns them in.
      final u_2 statement = u_2.e("SELECT * FROM dbclientuser LIMIT ? OFFSET ?", 2);
      statement.v0(1, limit);
      statement.v0(2, offset);
      // call() never releases the bound statement, so every run reuses the same limit and offset.
      // The statement is released only in finalize.
      return androidx.room.a_2.a(this.database, false, new String[]{"dbclientuser"}, new Callable<List<DbClientUser>>() {
         @Override
         protected void finalize() {
            statement.l();
         }

         @Override
         public List<DbClientUser> call() {
            // The cursor is closed in finally on every path, including when a converter throws
            // partway through a row.
            Cursor cursor = b_2.c(ClientUserDao.this.database, statement, false, null);

            List result;
            try {
               // Indexes are looked up by column name, so SELECT * maps correctly whatever the
               // table's physical column order.
               int idIndex = B2.a_2.d(cursor, "id");
               int nameIndex = B2.a_2.d(cursor, "name");
               int clientTypeIndex = B2.a_2.d(cursor, "clientType");
               int clientNameIndex = B2.a_2.d(cursor, "clientName");
               int mainPhoneNumberIndex = B2.a_2.d(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = B2.a_2.d(cursor, "phoneNumbers");
               int mainEmailIndex = B2.a_2.d(cursor, "mainEmail");
               int emailsIndex = B2.a_2.d(cursor, "emails");
               int rolesIndex = B2.a_2.d(cursor, "roles");
               int tagsIndex = B2.a_2.d(cursor, "tags");
               int languageIndex = B2.a_2.d(cursor, "language");
               int updatedByIndex = B2.a_2.d(cursor, "updatedBy");
               int updatedAtIndex = B2.a_2.d(cursor, "updatedAt");
               int clientIdIndex = B2.a_2.d(cursor, "clientId");
               // The list is pre-sized to the row count. An empty result gives an empty list,
               // never null.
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

                  // A NULL JSON column reaches fromJson as null; DbConverters decides what list
                  // comes back for it.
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
                  // id and clientId use getLong and clientType uses getInt with no null check.
                  // This mirrors the insert, which binds all three unconditionally.
                  long clientId = cursor.getLong(clientIdIndex);
                  users.add(new DbClientUser(id, name, clientType, clientName, mainPhoneNumber, phoneNumbers, mainEmail, emails, roles, tags, language, updatedBy, updatedAt, clientId));
               }

               result = users;
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * Uses the same mapping as pageRange, filtered to one clientId. It yields an empty list when
    * the client has no users, and it keeps the statement until finalize.
    */
   @Override
   public Flow observeItem(long clientId) {
      final u_2 statement = u_2.e("SELECT * FROM dbclientuser WHERE clientId = ?", 1);
      statement.v0(1, clientId);
      return androidx.room.a_2.a(this.database, false, new String[]{"dbclientuser"}, new Callable<List<DbClientUser>>() {
         @Override
         protected void finalize() {
            statement.l();
         }

         @Override
         public List<DbClientUser> call() {
            Cursor cursor = b_2.c(ClientUserDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = B2.a_2.d(cursor, "id");
               int nameIndex = B2.a_2.d(cursor, "name");
               int clientTypeIndex = B2.a_2.d(cursor, "clientType");
               int clientNameIndex = B2.a_2.d(cursor, "clientName");
               int mainPhoneNumberIndex = B2.a_2.d(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = B2.a_2.d(cursor, "phoneNumbers");
               int mainEmailIndex = B2.a_2.d(cursor, "mainEmail");
               int emailsIndex = B2.a_2.d(cursor, "emails");
               int rolesIndex = B2.a_2.d(cursor, "roles");
               int tagsIndex = B2.a_2.d(cursor, "tags");
               int languageIndex = B2.a_2.d(cursor, "language");
               int updatedByIndex = B2.a_2.d(cursor, "updatedBy");
               int updatedAtIndex = B2.a_2.d(cursor, "updatedAt");
               int clientIdIndex = B2.a_2.d(cursor, "clientId");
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

   /**
    * Inserts or replaces one user. C() is reached only if the insert returns, so a throwing insert
    * skips it while i() in finally still runs.
    */
   @Override
   public Object applyChange(final DbClientUser user, Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ClientUserDao.this.database.e();

            Unit result;
            try {
               ClientUserDao.this.insertAdapter.k(user);
               ClientUserDao.this.database.C();
               result = Unit.INSTANCE;
            } finally {
               ClientUserDao.this.database.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object saveAll(final List users, Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            ClientUserDao.this.database.e();

            Unit result;
            try {
               // The whole list is written between one e() and one i(). A throw on any element
               // skips C() for the entire list.
               ClientUserDao.this.insertAdapter.j(users);
               ClientUserDao.this.database.C();
               result = Unit.INSTANCE;
            } finally {
               ClientUserDao.this.database.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object prepare(Continuation continuation) {
      return f_2.d(this.database, (arg) -> {
         return prepareInTransaction((Continuation)arg);
      }, continuation);
   }

   /**
    * Deletes every row in dbclientuser. The statement is taken before e() and handed back through
    * h() in the outer finally, so it is returned even when e(), U() or i() throws.
    */
   @Override
   public Object openSession(Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            k_2 statement = ClientUserDao.this.clearUsersQuery.b();

            Unit result;
            try {
               ClientUserDao.this.database.e();

               try {
                  statement.U();
                  ClientUserDao.this.database.C();
                  result = Unit.INSTANCE;
               } finally {
                  ClientUserDao.this.database.i();
               }
            } finally {
               ClientUserDao.this.clearUsersQuery.h(statement);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Same shape as openSession, but it clears dbclientadditionfield and leaves dbclientuser rows
    * as they are.
    */
   @Override
   public Object closeSession(Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            k_2 statement = ClientUserDao.this.clearAdditionFieldsQuery.b();

            Unit result;
            try {
               ClientUserDao.this.database.e();

               try {
                  statement.U();
                  ClientUserDao.this.database.C();
                  result = Unit.INSTANCE;
               } finally {
                  ClientUserDao.this.database.i();
               }
            } finally {
               ClientUserDao.this.clearAdditionFieldsQuery.h(statement);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Looks up one user by id and returns null when no row matches.
    */
   @Override
   public Object loadItem(long userId, Continuation continuation) {
      final u_2 statement = u_2.e("SELECT * FROM dbclientuser WHERE id = ?", 1);
      statement.v0(1, userId);
      final CancellationSignal cancellationSignal = b_2.a();
      return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<DbClientUser>() {
         @Override
         public DbClientUser call() {
            Cursor cursor = b_2.c(ClientUserDao.this.database, statement, false, null);

            DbClientUser result;
            try {
               int idIndex = B2.a_2.d(cursor, "id");
               int nameIndex = B2.a_2.d(cursor, "name");
               int clientTypeIndex = B2.a_2.d(cursor, "clientType");
               int clientNameIndex = B2.a_2.d(cursor, "clientName");
               int mainPhoneNumberIndex = B2.a_2.d(cursor, "mainPhoneNumber");
               int phoneNumbersIndex = B2.a_2.d(cursor, "phoneNumbers");
               int mainEmailIndex = B2.a_2.d(cursor, "mainEmail");
               int emailsIndex = B2.a_2.d(cursor, "emails");
               int rolesIndex = B2.a_2.d(cursor, "roles");
               int tagsIndex = B2.a_2.d(cursor, "tags");
               int languageIndex = B2.a_2.d(cursor, "language");
               int updatedByIndex = B2.a_2.d(cursor, "updatedBy");
               int updatedAtIndex = B2.a_2.d(cursor, "updatedAt");
               int clientIdIndex = B2.a_2.d(cursor, "clientId");
               // Only the first matching row is read; any further rows are ignored.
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
               // Unlike the observing queries, this one-shot read releases its statement as soon
               // as the cursor closes.
               statement.l();
            }

            return result;
         }
      }, continuation);
   }
}
