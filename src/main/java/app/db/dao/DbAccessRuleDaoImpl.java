/*
 * Stores DbAccessRule rows and fits them into the import cycle that the Importer interface
 * defines. prepareImport empties the table, writeImport inserts a batch with INSERT OR REPLACE,
 * finishImport runs the interface's default logic inside a Room suspend transaction, and
 * resetImport reads the rows back into entities. Each write path runs in its own transaction
 * through CoroutinesRoom.execute, so a failure leaves the table unchanged. Fifteen columns
 * round-trip through the code: nine list columns use listToString and stringToList, blockNames
 * uses its own converter pair, and required is stored as an integer.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.DbConverters;
import app.db.model.DbAccessRule;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbAccessRuleDaoImpl implements Importer {
  /**
   * The database used by the adapter, the delete statement, the read query and the transaction in
   * finishImport.
   */
  private final RoomDatabase database;

  /**
   * Binds all fifteen fields of one rule; writeImport applies it to each element of the list.
   */
  private final EntityInsertionAdapter<DbAccessRule> insertAdapter;

  /**
   * Converts every list column and blockNames, both when binding and when reading.
   */
  private final DbConverters converters = new DbConverters();

  /**
   * Reusable compiled DELETE for the whole table, acquired and released around each prepareImport
   * call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DbAccessRuleDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DbAccessRule>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order: id is 1, weight 2, the nine list columns 3 to 11, blockNames 12,
        // access 13, required 14 and validationData 15; bind must use the same indices.
        return "INSERT OR REPLACE INTO `DbAccessRule` (`id`,`weight`,`usageCondition`,`userType`,`userGroupId`,`taskUserType`,`service`,`taskType`,`status`,`priority`,`tag`,`blockNames`,`access`,`required`,`validationData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DbAccessRule entity) {
        // A null id is bound as SQL NULL through bindNull.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getWeight());
        final String _tmp;
        // Each list goes through listToString, and a null result becomes SQL NULL, which
        // resetImport later reads as null and hands back to stringToList.
        _tmp = converters.listToString(entity.getUsageCondition());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.listToString(entity.getUserType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converters.listToString(entity.getUserGroupId());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = converters.listToString(entity.getTaskUserType());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = converters.listToString(entity.getService());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = converters.listToString(entity.getTaskType());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = converters.listToString(entity.getStatus());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = converters.listToString(entity.getPriority());
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = converters.listToString(entity.getTag());
        if (_tmp_8 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        // blockNames uses its own converter pair, unlike the nine other list columns.
        _tmp_9 = converters.blockNamesToString(entity.getBlockNames());
        if (_tmp_9 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_9);
        }
        statement.bindLong(13, entity.getAccess());
        final int _tmp_10;
        // true is stored as 1 and false as 0; resetImport reads any non-zero value back as true.
        _tmp_10 = entity.getRequired() ? 1 : 0;
        statement.bindLong(14, _tmp_10);
        if (entity.getValidationData() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getValidationData());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM dbAccessRule";
        return query;
      }
    };
  }

  /**
   * Returns an empty list; the converters used here come from the DbConverters field that this
   * class creates.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of finishImport.
  private Object insertInternal(final List<? extends DbAccessRule> entities,
      final Continuation<? super Unit> $completion) {
    return Importer.DefaultImpls.finishImport(this, entities, $completion);
  }

  @Override
  public Object prepareImport(final Continuation<? super Unit> $completion) {
    // Clears every stored rule; the statement is released in the outer finally even if the delete
    // fails.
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
  public Object writeImport(final List<? extends DbAccessRule> entities,
      final Continuation<? super Unit> $completion) {
    // Inserts the whole batch in one transaction, so any failing row rolls all of them back; an
    // empty list commits with no writes.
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
  public Object finishImport(final List<? extends DbAccessRule> entities,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until a transaction is open, runs insertInternal inside it, and
    // commits only if that call completes without throwing; the lambda receives the continuation
    // for the inner call.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> insertInternal(entities, __cont), $completion);
  }

  @Override
  public Object resetImport(final Continuation<? super List<DbAccessRule>> $completion) {
    // Takes no arguments and returns at most 99999 rows; with no ORDER BY, they come in whatever
    // order SQLite yields them.
    final String _sql = "SELECT * FROM dbAccessRule LIMIT 99999";
    // Reserves no bind slots; the query is released in the finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DbAccessRule>>() {
      @Override
      @NonNull
      public List<DbAccessRule> call() throws Exception {
        // The cancellation signal is passed to the query, so cancelling the calling coroutine can
        // stop the read before it finishes.
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          // Indices are resolved once by column name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfUsageCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "usageCondition");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupId");
          final int _cursorIndexOfTaskUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUserType");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfBlockNames = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNames");
          final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfValidationData = CursorUtil.getColumnIndexOrThrow(_cursor, "validationData");
          // Presizes the list to the number of rows the cursor reports.
          final List<DbAccessRule> _result = new ArrayList<DbAccessRule>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbAccessRule _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final List<String> _tmpUsageCondition;
            final String _tmp;
            // Every list column follows the same pattern: a NULL becomes a null string, and
            // stringToList decides the resulting list.
            if (_cursor.isNull(_cursorIndexOfUsageCondition)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsageCondition);
            }
            _tmpUsageCondition = converters.stringToList(_tmp);
            final List<String> _tmpUserType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUserType);
            }
            _tmpUserType = converters.stringToList(_tmp_1);
            // The same stringToList call fills both List<String> and List<Number> fields, so the
            // element objects are whatever the converter produces from the stored text.
            final List<Number> _tmpUserGroupId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserGroupId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserGroupId);
            }
            _tmpUserGroupId = converters.stringToList(_tmp_2);
            final List<String> _tmpTaskUserType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTaskUserType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTaskUserType);
            }
            _tmpTaskUserType = converters.stringToList(_tmp_3);
            final List<Number> _tmpService;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfService);
            }
            _tmpService = converters.stringToList(_tmp_4);
            final List<Number> _tmpTaskType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTaskType);
            }
            _tmpTaskType = converters.stringToList(_tmp_5);
            final List<Number> _tmpStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = converters.stringToList(_tmp_6);
            final List<String> _tmpPriority;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = converters.stringToList(_tmp_7);
            final List<Number> _tmpTag;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = converters.stringToList(_tmp_8);
            final List<String> _tmpBlockNames;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBlockNames)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfBlockNames);
            }
            // Read with stringToBlockNames, matching blockNamesToString on the write side.
            _tmpBlockNames = converters.stringToBlockNames(_tmp_9);
            final int _tmpAccess;
            _tmpAccess = _cursor.getInt(_cursorIndexOfAccess);
            final boolean _tmpRequired;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero stored value reads as true.
            _tmpRequired = _tmp_10 != 0;
            final String _tmpValidationData;
            if (_cursor.isNull(_cursorIndexOfValidationData)) {
              _tmpValidationData = null;
            } else {
              _tmpValidationData = _cursor.getString(_cursorIndexOfValidationData);
            }
            // The constructor arguments follow the column order: id, weight, the nine lists,
            // blockNames, access, required, validationData.
            _item = new DbAccessRule(_tmpId,_tmpWeight,_tmpUsageCondition,_tmpUserType,_tmpUserGroupId,_tmpTaskUserType,_tmpService,_tmpTaskType,_tmpStatus,_tmpPriority,_tmpTag,_tmpBlockNames,_tmpAccess,_tmpRequired,_tmpValidationData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the query even if building an entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
