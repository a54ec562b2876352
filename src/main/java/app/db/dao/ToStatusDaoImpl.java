/*
 * Saves and loads per-task status options in the DbToStatus table, eight columns per row from a
 * string status id to an integer location button value, all returned through Kotlin continuations.
 * insertAll writes a whole list in one transaction through an INSERT OR REPLACE adapter. The two
 * deletes run reusable compiled statements, each inside its own transaction. getByTaskId maps
 * every matching cursor row back to a ToStatus, and the onPanel flag is stored as 1 or 0 and read
 * back with any non-zero value meaning true.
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

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.model.ToStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ToStatusDaoImpl implements ToStatusDao {
    private final RoomDatabase database;
    /**
     * Adapter behind insertAll; a row whose key collides with an existing one replaces it instead
     * of failing.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByTaskStatement;

    public ToStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The bind positions below must follow this column list; the read path looks
                // columns up by name instead of by position.
                return "INSERT OR REPLACE INTO `DbToStatus` (`statusId`,`taskId`,`name`,`legend`,`data`,`onPanel`,`ruleId`,`locationButton`) VALUES (?,?,?,?,?,?,?,?)";
            }

            protected void bind(SupportSQLiteStatement statement, ToStatus entity) {
                // Each nullable string is checked first so that a null is written with bindNull.
                if (entity.getStatusId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getStatusId());
                }
                // taskId is a primitive long, so it is always bound and is never NULL.
                statement.bindLong(2, entity.getTaskId());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getLegend() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLegend());
                }
                if (entity.getData() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getData());
                }
                // onPanel is stored as 1 for true and 0 for false.
                statement.bindLong(6, entity.getOnPanel() ? 1L : 0L);
                if (entity.getRuleId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRuleId());
                }
                // locationButton widens from int to long without change and is read back with
                // getInt.
                statement.bindLong(8, entity.getLocationButton());
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // The adapter calls this untyped overload; an element that is not a ToStatus
                // throws ClassCastException inside insertAll's transaction, which then rolls back.
                bind(statement, (ToStatus) entity);
            }
        };
        this.deleteByTaskStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every status of one task; the statement is shared, so it is bound fresh
                // on each call.
                return "DELETE FROM dbtostatus WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtostatus";
            }
        };
    }

    // No type converters have to be provided to this DAO from outside.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in the outer finally, so the
                // statement returns to the shared slot even if the delete throws.
                SupportSQLiteStatement _stmt = ToStatusDaoImpl.this.deleteAllStatement.acquire();
                try {
                    ToStatusDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Success is marked only after the delete, so an exception leaves the
                        // transaction to roll back in endTransaction.
                        ToStatusDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ToStatusDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    ToStatusDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List list, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ToStatusDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list goes in under one transaction, so a failure partway leaves
                    // the table unchanged; an empty list commits nothing.
                    ToStatusDaoImpl.this.insertionAdapter.insert(list);
                    ToStatusDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ToStatusDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        // The pooled query is bound here and returned to the pool in the callable's finally; it
        // must not be used after that.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbtostatus WHERE taskId = ?", 1);
        statement.bindLong(1, taskId);
        // Reads pass false for the transaction flag plus this signal, so cancelling the caller can
        // cancel the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<ToStatus>>() {
            @Override
            public List<ToStatus> call() {
                Cursor _cursor = DBUtil.query(ToStatusDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are resolved by name once; a missing column throws rather
                    // than reading the wrong one.
                    int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfOnPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "onPanel");
                    int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
                    int _cursorIndexOfLocationButton = CursorUtil.getColumnIndexOrThrow(_cursor, "locationButton");
                    // The row count only sizes the list; a task with no statuses gives an empty
                    // list, never null.
                    List<ToStatus> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpStatusId = null;
                        if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                            _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
                        }
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpLegend = null;
                        if (!_cursor.isNull(_cursorIndexOfLegend)) {
                            _tmpLegend = _cursor.getString(_cursorIndexOfLegend);
                        }
                        String _tmpData = null;
                        if (!_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        // Any non-zero onPanel reads back as true.
                        boolean _tmpOnPanel = _cursor.getInt(_cursorIndexOfOnPanel) != 0;
                        String _tmpRuleId = null;
                        if (!_cursor.isNull(_cursorIndexOfRuleId)) {
                            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
                        }
                        int _tmpLocationButton = _cursor.getInt(_cursorIndexOfLocationButton);
                        // The constructor takes its arguments in column-list order; swapping two
                        // string arguments would still compile but put the values in the wrong
                        // fields.
                        ToStatus _item = new ToStatus(_tmpStatusId, _tmpTaskId, _tmpName, _tmpLegend, _tmpData, _tmpOnPanel, _tmpRuleId, _tmpLocationButton);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released on every path, including an
                    // exception while mapping rows.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTaskId(final long taskId, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = ToStatusDaoImpl.this.deleteByTaskStatement.acquire();
                _stmt.bindLong(1, taskId);
                try {
                    ToStatusDaoImpl.this.database.beginTransaction();
                    try {
                        // A task id with no rows deletes nothing, and the transaction still
                        // commits.
                        _stmt.executeUpdateDelete();
                        ToStatusDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ToStatusDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    ToStatusDaoImpl.this.deleteByTaskStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
