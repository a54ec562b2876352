/*
 * Stores DbAccessFields rows through Room and exposes them as Kotlin suspend functions, which Java
 * sees as methods that take a Continuation and return Object. Each write runs inside its own
 * transaction through CoroutinesRoom.execute, and the transaction is marked successful only after
 * the statement finishes, so a failure rolls it back. Inserts go through an INSERT OR REPLACE
 * adapter, so a new row replaces any existing row it conflicts with. Reads rebuild each entity
 * column by column, and blockNames passes through the shared DbConverters instance on both the
 * write and the read side.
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

import app.db.converter.DbConverters;
import app.db.model.DbAccessFields;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbAccessFieldsDaoImpl implements DbAccessFieldsDao {
  /**
   * The database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase database;

  /**
   * Binds one entity to the six placeholders of the INSERT OR REPLACE statement; insert(List)
   * applies it to each entity in turn.
   */
  private final EntityInsertionAdapter<DbAccessFields> insertAdapter;

  /**
   * Converts blockNames to and from its stored string; the bind method uses it for writing and
   * getByTaskId uses it for reading.
   */
  private final DbConverters converters = new DbConverters();

  /**
   * Reusable compiled statement; each use binds taskId after acquire and must call release when it
   * is done.
   */
  private final SharedSQLiteStatement deleteByTaskIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public DbAccessFieldsDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DbAccessFields>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the placeholder indices that bind uses, from blockNames at 1 to
        // id at 6.
        return "INSERT OR REPLACE INTO `DbAccessFields` (`blockNames`,`access`,`required`,`ruleId`,`taskId`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbAccessFields entity) {
        // The converter may return null, which is then bound as SQL NULL instead of a string.
        final String _tmp;
        _tmp = converters.blockNamesToString(entity.getBlockNames());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getAccess());
        final int _tmp_1;
        // SQLite has no boolean type, so required is stored as 1 for true and 0 for false;
        // getByTaskId reads any non-zero value back as true.
        _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // ruleId and id are nullable strings, and each null is bound through bindNull rather than
        // bindString.
        if (entity.getRuleId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRuleId());
        }
        statement.bindLong(5, entity.getTaskId());
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.deleteByTaskIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM dbAccessFields WHERE taskId = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM dbAccessFields";
        return query;
      }
    };
  }

  /**
   * Room asks for the converter classes it must supply; the list is empty because this class
   * creates its DbConverters itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag marks a transactional call; the statement is acquired first and released in
    // the outer finally, so it returns for reuse even if the delete or the transaction handling
    // throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // Removes every row of the table and discards the count of affected rows.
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
  public Object insert(final List<DbAccessFields> entities,
      final Continuation<? super Unit> $completion) {
    // All entities are written in one transaction, so a failing row rolls back the whole batch; an
    // empty list commits without writing anything.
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
  public Object getByTaskId(final long taskId, final Continuation<? super List<DbAccessFields>> $completion) {
    // Takes one long argument and returns every row for that task, or an empty list if there are
    // none.
    final String _sql = "SELECT * FROM dbAccessFields WHERE taskId = ?";
    // acquire reserves one bind slot; the query object is released in the finally below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DbAccessFields>>() {
      @Override
      @NonNull
      public List<DbAccessFields> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once by name so the loop can read by index; a missing
          // column throws here, before any row is read.
          final int _cursorIndexOfBlockNames = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNames");
          final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presizes the list to the number of rows the cursor reports.
          final List<DbAccessFields> _result = new ArrayList<DbAccessFields>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbAccessFields _item;
            final List<String> _tmpBlockNames;
            final String _tmp;
            // A NULL column reaches the converter as null, and stringToBlockNames decides what
            // list that becomes.
            if (_cursor.isNull(_cursorIndexOfBlockNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBlockNames);
            }
            _tmpBlockNames = converters.stringToBlockNames(_tmp);
            final int _tmpAccess;
            _tmpAccess = _cursor.getInt(_cursorIndexOfAccess);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero stored value becomes true, so 1 and 2 both read as true.
            _tmpRequired = _tmp_1 != 0;
            final String _tmpRuleId;
            if (_cursor.isNull(_cursorIndexOfRuleId)) {
              _tmpRuleId = null;
            } else {
              _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The argument order must match the DbAccessFields constructor: blockNames, access,
            // required, ruleId, taskId, id.
            _item = new DbAccessFields(_tmpBlockNames,_tmpAccess,_tmpRequired,_tmpRuleId,_tmpTaskId,_tmpId);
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

  @Override
  public Object deleteByTaskId(final long taskId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // taskId is bound to the shared statement's only placeholder before the transaction
        // begins; binding again on each call overwrites the previous value.
        final SupportSQLiteStatement stmt = deleteByTaskIdStatement.acquire();
        int _argIndex = 1;
        stmt.bindLong(_argIndex, taskId);
        try {
          database.beginTransaction();
          try {
            // Deletes every row with a matching taskId; when nothing matches, the transaction
            // still commits normally.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByTaskIdStatement.release(stmt);
        }
      }
    }, $completion);
  }
}
