/*
 * Stores DbDictionary rows (id, name, type) in the dbdictionary table through Room. openBatch
 * empties the table, readBatch upserts a list of items in one transaction, closeBatch returns
 * every row once, and stream emits the full table again after each change to it. processBatch runs
 * the BatchReader default implementation inside RoomDatabaseKt.withTransaction, so everything that
 * default does commits or rolls back together.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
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
import app.db.model.DbDictionary;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DictionaryDao implements BatchReader {
   private final RoomDatabase database;
   private final EntityInsertionAdapter insertAdapter;
   private final SharedSQLiteStatement clearQuery;

   public DictionaryDao(final RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE: a row that conflicts on a unique key is replaced, so inserting
            // the same dictionary again overwrites its name and type.
            return "INSERT OR REPLACE INTO `DbDictionary` (`id`,`name`,`type`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object item) {
            // Room calls this untyped overload; anything other than a DbDictionary fails the cast.
            this.bind(statement, (DbDictionary)item);
         }

         protected void bind(SupportSQLiteStatement statement, DbDictionary entity) {
            // Position 1 is the id, taken from getDictionaryId; null name or type binds SQL NULL.
            statement.bindLong(1, entity.getDictionaryId());
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }

            if (entity.getType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getType());
            }

         }
      };
      this.clearQuery = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every dictionary row is removed.
            return "DELETE FROM dbdictionary";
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
   private Object processBatchInTransaction(List items, Continuation continuation) {
      return BatchReader.DefaultImpls.processBatch(this, items, continuation);
   }

   @Override
   public Object openBatch(Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquired outside the transaction and released in the outer finally, so the shared
            // statement is returned even when the delete or transaction fails.
            SupportSQLiteStatement statement = DictionaryDao.this.clearQuery.acquire();

            Unit result;
            try {
               DictionaryDao.this.database.beginTransaction();

               try {
                  // The deleted-row count is not used.
                  statement.executeUpdateDelete();
                  DictionaryDao.this.database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  DictionaryDao.this.database.endTransaction();
               }
            } finally {
               DictionaryDao.this.clearQuery.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object readBatch(final List items, Continuation continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            DictionaryDao.this.database.beginTransaction();

            Unit result;
            try {
               // All items go in one transaction; a failure on any item rolls back the whole list.
               DictionaryDao.this.insertAdapter.insert(items);
               DictionaryDao.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               DictionaryDao.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object closeBatch(Continuation continuation) {
      // No filter and no bind slots: closeBatch reads the whole table once and returns it as a
      // list.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbdictionary", 0);
      // Cancelling the calling coroutine can abort this query through the signal.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<DbDictionary>>() {
         @Override
         public List<DbDictionary> call() {
            Cursor cursor = DBUtil.query(DictionaryDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               ArrayList dictionaries = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  // NULL name or type cells become null fields instead of being read with
                  // getString.
                  String type = null;
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  if (!cursor.isNull(typeIndex)) {
                     type = cursor.getString(typeIndex);
                  }

                  dictionaries.add(new DbDictionary(id, name, type));
               }

               result = dictionaries;
            } finally {
               cursor.close();
               // Released with the cursor because this statement runs only once.
               statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Flow stream() {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbdictionary", 0);
      // Emits the full table when collected and again after each invalidation of dbdictionary; the
      // statement lives as long as the callable and is released in finalize.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"dbdictionary"}, new Callable<List<DbDictionary>>() {
         @Override
         protected void finalize() {
            statement.release();
         }

         @Override
         public List<DbDictionary> call() {
            Cursor cursor = DBUtil.query(DictionaryDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               ArrayList dictionaries = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String type = null;
                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  if (!cursor.isNull(typeIndex)) {
                     type = cursor.getString(typeIndex);
                  }

                  dictionaries.add(new DbDictionary(id, name, type));
               }

               result = dictionaries;
            } finally {
               // Only the cursor is closed; the statement is kept for the next emission.
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public Object processBatch(final List items, Continuation continuation) {
      // withTransaction passes the continuation to the lambda, so the default processBatch runs in
      // one transaction and is rolled back if it throws.
      return RoomDatabaseKt.withTransaction(this.database, (arg) -> {
         return processBatchInTransaction(items, (Continuation)arg);
      }, continuation);
   }
}
