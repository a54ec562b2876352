/*
 * Saves and loads priorities in dbpriority, where each row's type is kept as text produced by
 * FieldTypeConverter. insertAll writes a batch in one transaction with INSERT OR REPLACE,
 * deleteAll clears the table, and getPriorityList returns the rows whose stored type text equals
 * the given string. One converter instance serves both the insert binding and the read mapping, so
 * the text written for a PriorityType is the text read back into one. Each call runs its work in a
 * Callable through CoroutinesRoom and resumes the caller's continuation when done.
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
import app.db.converter.FieldTypeConverter;

import app.db.model.Priority;
import app.db.model.PriorityType;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PriorityDaoImpl implements PriorityDao {
  private final RoomDatabase database;

  /**
   * One converter per DAO, used for priorityTypeToString on insert and stringToPriorityType on
   * read; changing one direction without the other breaks the round trip.
   */
  private final FieldTypeConverter typeConverter = new FieldTypeConverter();

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public PriorityDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // id is bound as given, with no nullif: a rowId of 0 is stored as id 0, and OR REPLACE
        // overwrites any row already holding that id.
        return "INSERT OR REPLACE INTO `DbPriority` (`id`,`name`,`uiColorCode`,`sortOrder`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object entity) {
        // insertAll takes a raw List, so a non-Priority element throws ClassCastException here.
        bindPriority(statement, (Priority) entity);
      }

      protected void bindPriority(SupportSQLiteStatement statement, Priority entity) {
        statement.bindLong(1, entity.getRowId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUiColorCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUiColorCode());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSortOrder());
        }
        // If the converter returns null, the column gets SQL NULL, and that row can never be found
        // by getPriorityList because type = ? is never true against NULL.
        final String _tmp = typeConverter.priorityTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM dbpriority";
        return query;
      }
    };
  }

  public static List getEmptyList() {
    // Returns the shared immutable empty list from Collections; it cannot be added to.
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object deleteAll(kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction; the outer finally returns the statement even if the
        // delete fails and is rolled back.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // Success is marked only after the delete; an exception skips it and endTransaction
            // rolls back.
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
  public Object insertAll(final List priorities,
      kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole list: any failing row discards the batch, and two
        // priorities with id 3 in one list leave only the later one.
        database.beginTransaction();
        try {
          insertionAdapter.insert(priorities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPriorityList(final String type, kotlin.coroutines.Continuation $completion) {
    final String _sql = "SELECT * FROM dbpriority WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so the result is an empty
    // list, not the rows with a NULL type. A non-null string must equal the converter's stored
    // text exactly.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Priority>>() {
      @Override
      public List<Priority> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUiColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColorCode");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized from the row count; with no matching rows an empty ArrayList is returned.
          final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Priority _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUiColorCode;
            if (_cursor.isNull(_cursorIndexOfUiColorCode)) {
              _tmpUiColorCode = null;
            } else {
              _tmpUiColorCode = _cursor.getString(_cursorIndexOfUiColorCode);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final PriorityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter gets the raw text, or null for a NULL column, and its result becomes
            // the Priority's type.
            _tmpType = typeConverter.stringToPriorityType(_tmp);
            _item = new Priority(_tmpId,_tmpName,_tmpUiColorCode,_tmpSortOrder,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, even when mapping throws, so
          // each call uses it once.
          _statement.release();
        }
      }
    }, $completion);
  }

}
