/*
 * Keeps Status rows in the DbStatus table and implements RecordDao with three suspend operations:
 * deleteAll clears the table, insertAll writes a batch with INSERT OR REPLACE, and getAll reads
 * every row back. Each write runs in a single transaction through CoroutinesRoom.execute, so a
 * failing batch or delete leaves the table as it was. No type converters are involved, because the
 * numeric id and the three nullable strings map straight to columns.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbStatusDaoImpl implements RecordDao {
  /**
   * The database that runs the adapter, the delete statement and the read query.
   */
  private final RoomDatabase database;

  /**
   * Binds one Status to the four placeholders; insertAll applies it to each element of the list in
   * turn.
   */
  private final EntityInsertionAdapter<Status> insertAdapter;

  /**
   * Reusable compiled DELETE for the whole table, acquired and released around every deleteAll
   * call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DbStatusDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Status>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the indices: id is 1, name 2, sortOrder 3 and uiColorCode 4.
        return "INSERT OR REPLACE INTO `DbStatus` (`id`,`name`,`sortOrder`,`uiColorCode`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Status entity) {
        // The entity's getRowId value goes into the id column, and getAll passes that column back
        // as the first constructor argument.
        statement.bindLong(1, entity.getRowId());
        // Each nullable string is bound as SQL NULL when it is absent.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSortOrder());
        }
        if (entity.getUiColorCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUiColorCode());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite matches table names without regard to case, so dbstatus names the same DbStatus
        // table that the insert writes to.
        final String query = "DELETE FROM dbstatus";
        return query;
      }
    };
  }

  /**
   * Returns an empty list, because no type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Acquires the shared statement, deletes all rows inside a transaction, and releases the
    // statement in the outer finally even on failure.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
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

  @Override
  public Object insertAll(final List<? extends Status> entities,
      final Continuation<? super Unit> $completion) {
    // Writes the whole batch in one transaction, so any failing row rolls every insert back; an
    // empty list commits with no change.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<Status>> $completion) {
    // Has no WHERE or ORDER BY, so it returns every row in the order SQLite yields them.
    final String _sql = "SELECT * FROM dbstatus";
    // Reserves no bind slots; the query is released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Status>>() {
      @Override
      @NonNull
      public List<Status> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once by name; a missing column throws before the loop
          // starts.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfUiColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColorCode");
          final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Status _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpUiColorCode;
            if (_cursor.isNull(_cursorIndexOfUiColorCode)) {
              _tmpUiColorCode = null;
            } else {
              _tmpUiColorCode = _cursor.getString(_cursorIndexOfUiColorCode);
            }
            // The argument order matches the insert: id, name, sortOrder, uiColorCode.
            _item = new Status(_tmpId,_tmpName,_tmpSortOrder,_tmpUiColorCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the query even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
