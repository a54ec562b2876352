/*
 * Stores, reads and deletes macro rows in the dbmacros table, each tied to a task through taskId.
 * Every public method wraps its SQL in a Callable handed to CoroutinesRoom, so callers suspend
 * until it finishes; writes pass true and reads pass false, and each write also opens and ends its
 * own transaction inside the Callable. The insert adapter and both delete statements are built
 * once in the constructor and reused across calls, while the read query is acquired per call and
 * released once its cursor is done. A row written by insertAll comes back from getByParentId field
 * for field, with booleans stored as 1 or 0 and nullable values stored as SQL NULL.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.Macro;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MacroDaoImpl implements DbHistoryEventDao {
  private final RoomDatabase database;

  /**
   * Built once and reused by insertAll; binds one Macro into the 11 placeholders of the INSERT OR
   * REPLACE below, in column order.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared compiled DELETE by taskId; deleteByParentId borrows it with acquire() and hands it back
   * with release().
   */
  private final SharedSQLiteStatement deleteByTaskStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public MacroDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so 0 means "no id yet" rather than key 0.
        // With OR REPLACE, a row that clashes on an existing key is replaced instead of failing:
        // rowId 7 overwrites row 7, while rowId 0 goes in with a NULL id.
        return "INSERT OR REPLACE INTO `DbMacros` (`taskId`,`ruleId`,`name`,`description`,`onPanel`,`type`,`forceSaveTask`,`forceToStatus`,`data`,`sortOrder`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Entities arrive untyped because insertAll takes a raw List; the cast throws
        // ClassCastException if that list holds anything other than Macro.
        bindMacro(statement, (Macro) entity);
      }

      // Placeholder numbers follow the column list in createQuery; changing one without the other
      // silently stores values in the wrong columns.
      protected void bindMacro(SupportSQLiteStatement statement, Macro entity) {
        statement.bindLong(1, entity.getTaskId());
        // Nullable strings are written as SQL NULL rather than an empty string, so getByParentId
        // can return null for them.
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // Booleans are stored as 1 or 0; getByParentId reads any non-zero value back as true.
        statement.bindLong(5, entity.isOnPanel() ? 1L : 0L);
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.isForceSaveTask() ? 1L : 0L);
        // forceToStatus is a boxed Long; the null branch keeps it as SQL NULL, since unboxing a
        // null Long would throw NullPointerException.
        if (entity.getForceToStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getForceToStatus());
        }
        if (entity.getData() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getData());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSortOrder());
        }
        // id is the last column, so its rowId is bound last; the nullif note on the query explains
        // the 0 case.
        statement.bindLong(11, entity.getRowId());
      }
    };
    this.deleteByTaskStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM dbmacros WHERE taskId = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM dbmacros";
        return query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections; adding to it throws
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object deleteAll(kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction starts, and the outer finally returns
        // it even if beginTransaction or the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            stmt.executeUpdateDelete();
            // Success is marked only after the delete ran; if it throws, this line is skipped and
            // endTransaction rolls the delete back.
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
  public Object insertAll(final List macros,
      kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole batch shares one transaction: if any row fails, none of the list is kept. An
        // empty list commits a transaction that changes nothing.
        database.beginTransaction();
        try {
          // The adapter runs its INSERT OR REPLACE once per element in list order, so two macros
          // with rowId 5 in one list leave only the later one.
          insertionAdapter.insert(macros);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByParentId(final long parentId, kotlin.coroutines.Continuation $completion) {
    final String _sql = "SELECT * FROM dbmacros WHERE taskId = ?";
    // The query is acquired and bound before the coroutine runs; the Callable's finally releases
    // it, so each getByParentId call uses it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Macro>>() {
      @Override
      public List<Macro> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row; a missing column
          // throws before any row is mapped.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOnPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "onPanel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfForceSaveTask = CursorUtil.getColumnIndexOrThrow(_cursor, "forceSaveTask");
          final int _cursorIndexOfForceToStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forceToStatus");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount() presizes the list; when no rows match the task, an empty ArrayList is
          // returned, never null.
          final List<Macro> _result = new ArrayList<Macro>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Macro _item;
            final long _tmpTaskId;
            // taskId, type and id are non-nullable longs, so they skip the isNull check that the
            // nullable columns go through.
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpRuleId;
            if (_cursor.isNull(_cursorIndexOfRuleId)) {
              _tmpRuleId = null;
            } else {
              _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpOnPanel;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnPanel);
            // Reverses the 1/0 encoding: 1 gives true, 0 gives false, and any other non-zero value
            // also gives true.
            _tmpOnPanel = _tmp != 0;
            final long _tmpType;
            _tmpType = _cursor.getLong(_cursorIndexOfType);
            final boolean _tmpForceSaveTask;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForceSaveTask);
            _tmpForceSaveTask = _tmp_1 != 0;
            final Long _tmpForceToStatus;
            // isNull is checked first because getLong returns a primitive and cannot express NULL;
            // a stored NULL stays a null Long.
            if (_cursor.isNull(_cursorIndexOfForceToStatus)) {
              _tmpForceToStatus = null;
            } else {
              _tmpForceToStatus = _cursor.getLong(_cursorIndexOfForceToStatus);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor arguments follow the insert's column order, ending with id.
            _item = new Macro(_tmpTaskId,_tmpRuleId,_tmpName,_tmpDescription,_tmpOnPanel,_tmpType,_tmpForceSaveTask,_tmpForceToStatus,_tmpData,_tmpSortOrder,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before _statement.release(), and both run whether or not row mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByParentId(final long parentId, kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = deleteByTaskStatement.acquire();
        int _argIndex = 1;
        stmt.bindLong(_argIndex, parentId);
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
          deleteByTaskStatement.release(stmt);
        }
      }
    }, $completion);
  }

}
