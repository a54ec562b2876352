package app.db.dao;

import B2.b_2;
import D2.k_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.f_2;
import app.db.model.DbDictionary;
import kotlinx.coroutines.flow.Flow;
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
 * Reads and writes DbDictionary rows. openBatch clears the table, readBatch inserts, and
 * closeBatch and stream read every row back.
 */
public final class DictionaryDao implements BatchReader {
   private final r_2 database;
   private final j_2 insertAdapter;
   private final x_2 clearQuery;

   public DictionaryDao(final r_2 database) {
      this.database = database;
      this.insertAdapter = new j_2(database) {
         @Override
         protected String e() {
            // Three placeholders in column order, filled as parameters 1 to 3 by bind(). A
            // conflicting row is replaced rather than rejected.
            return "INSERT OR REPLACE INTO `DbDictionary` (`id`,`name`,`type`) VALUES (?,?,?)";
         }

         @Override
         protected void i(k_2 statement, Object item) {
            this.bind(statement, (DbDictionary)item);
         }

         protected void bind(k_2 statement, DbDictionary entity) {
            // The id is bound with no null check, while name and type take the h1 branch when
            // null.
            statement.v0(1, entity.getDictionaryId());
            if (entity.getName() == null) {
               statement.h1(2);
            } else {
               statement.L(2, entity.getName());
            }

            if (entity.getType() == null) {
               statement.h1(3);
            } else {
               statement.L(3, entity.getType());
            }

         }
      };
      this.clearQuery = new x_2(database) {
         @Override
         public String e() {
            return "DELETE FROM dbdictionary";
         }
      };
   }

   /**
    * Empty because all three columns hold plain values and no converter is involved.
    */
   public static List getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   // Runs the interface's default implementation inside the transaction.
   private Object processBatchInTransaction(List items, Continuation continuation) {
      return BatchReader.DefaultImpls.processBatch(this, items, continuation);
   }

   /**
    * Deletes every dictionary row. The statement is handed back through h() in the outer finally
    * even if e(), U() or i() throws.
    */
   @Override
   public Object openBatch(Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            k_2 statement = DictionaryDao.this.clearQuery.b();

            Unit result;
            try {
               DictionaryDao.this.database.e();

               try {
                  statement.U();
                  DictionaryDao.this.database.C();
                  result = Unit.INSTANCE;
               } finally {
                  DictionaryDao.this.database.i();
               }
            } finally {
               DictionaryDao.this.clearQuery.h(statement);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * This method writes rather than reads. All items are inserted between one e() and one i(), and
    * a throw on any item skips C() for the whole batch.
    */
   @Override
   public Object readBatch(final List items, Continuation continuation) {
      return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            DictionaryDao.this.database.e();

            Unit result;
            try {
               DictionaryDao.this.insertAdapter.j(items);
               DictionaryDao.this.database.C();
               result = Unit.INSTANCE;
            } finally {
               DictionaryDao.this.database.i();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * One-shot read of the whole table, where an empty table yields an empty list. The statement is
    * released in finally right after the cursor closes.
    */
   @Override
   public Object closeBatch(Continuation continuation) {
      final u_2 statement = u_2.e("SELECT * FROM dbdictionary", 0);
      CancellationSignal cancellationSignal = b_2.a();
      return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<List<DbDictionary>>() {
         @Override
         public List<DbDictionary> call() {
            Cursor cursor = b_2.c(DictionaryDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = B2.a_2.d(cursor, "id");
               int nameIndex = B2.a_2.d(cursor, "name");
               int typeIndex = B2.a_2.d(cursor, "type");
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
               cursor.close();
               statement.l();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Uses the same mapping as closeBatch, but call() never releases the statement, so it is reused
    * across runs and freed only in finalize.
    */
   @Override
   public Flow stream() {
      final u_2 statement = u_2.e("SELECT * FROM dbdictionary", 0);
      return androidx.room.a_2.a(this.database, false, new String[]{"dbdictionary"}, new Callable<List<DbDictionary>>() {
         @Override
         protected void finalize() {
            statement.l();
         }

         @Override
         public List<DbDictionary> call() {
            Cursor cursor = b_2.c(DictionaryDao.this.database, statement, false, null);

            List result;
            try {
               int idIndex = B2.a_2.d(cursor, "id");
               int nameIndex = B2.a_2.d(cursor, "name");
               int typeIndex = B2.a_2.d(cursor, "type");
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
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public Object processBatch(final List items, Continuation continuation) {
      // The default implementation is reached through DefaultImpls rather than this override, so
      // the call does not recurse into itself.
      return f_2.d(this.database, (arg) -> {
         return processBatchInTransaction(items, (Continuation)arg);
      }, continuation);
   }
}
