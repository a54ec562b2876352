/*
 * Implements DbTagDao by emptying the tag table inside a single transaction run through
 * CoroutinesRoom.execute. It prepares a compiled DELETE statement once in the constructor and
 * reuses it on every call.
 */
package app.db.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.model.DbTag;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DbTagDaoImpl implements DbTagDao {
  /**
   * The database on which the delete and its transaction run.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DbTag> insertAdapter;

  /**
   * Reusable compiled DELETE, acquired at the start of deleteAll and released in its outer
   * finally.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DbTagDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DbTag>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DbTag` (`id`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DbTag entity) {
        // This DAO never inserts tags, so binding is not implemented.
        throw null;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Lowercase dbtag names the same table as DbTag in the insert, because SQLite table names
        // ignore case.
        final String query = "DELETE FROM dbtag";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag marks a transactional call; the statement is released even if the delete or
    // the commit throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // Removes every tag row and ignores the count of affected rows.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(stmt);
        }
      }
    }, $completion);
  }
}
