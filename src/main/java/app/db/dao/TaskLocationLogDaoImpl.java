/*
 * Persists per-task location log entries, each holding a task id, a boolean status, a creation
 * time and an id, and reads them back through Kotlin continuations. Writes go through Room's
 * coroutine executor inside an explicit transaction that commits only when the statement succeeds.
 * The two lookups run without a transaction and build at most one TaskLocationLog from the first
 * cursor row. The status flag is stored as 1 or 0 and read back with any non-zero value meaning
 * true, and each delete acquires a compiled statement and releases it afterwards.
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

import app.db.model.TaskLocationLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskLocationLogDaoImpl implements DbRecordDao {
    private final RoomDatabase database;
    /**
     * Adapter behind upsert; INSERT OR REPLACE makes an entry whose key collides with an existing
     * row replace that row.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByTaskStatement;
    private final SharedSQLiteStatement deleteBeforeStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public TaskLocationLogDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, which lets SQLite assign the key when id
                // is an integer primary key, while an id of 7 is written as 7 and replaces any row
                // already holding 7. SQLite matches table names without regard to case, so
                // DbTaskLocationLog here and dbtasklocationlog in the other statements name the
                // same table.
                return "INSERT OR REPLACE INTO `DbTaskLocationLog` (`taskId`,`status`,`createAt`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            protected void bind(SupportSQLiteStatement statement, TaskLocationLog entity) {
                statement.bindLong(1, entity.getTaskId());
                // The boolean is stored as 1 for true and 0 for false.
                statement.bindLong(2, entity.getStatus() ? 1L : 0L);
                statement.bindLong(3, entity.getCreateAt());
                // The id goes to parameter 4, the argument of nullif.
                statement.bindLong(4, entity.getId());
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // The adapter calls this untyped overload, and the cast hands the entity to the
                // typed binder above.
                bind(statement, (TaskLocationLog) entity);
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtasklocationlog where id = ?";
            }
        };
        this.deleteByTaskStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtasklocationlog where taskId = ?";
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strict less-than: an entry whose createAt equals the bound value is kept.
                return "DELETE FROM dbtasklocationlog where createAt < ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtasklocationlog";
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
                // statement returns to the shared slot even when the delete throws.
                SupportSQLiteStatement _stmt = TaskLocationLogDaoImpl.this.deleteAllStatement.acquire();
                try {
                    TaskLocationLogDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Marked successful only after the delete; an exception skips this line
                        // and endTransaction rolls back.
                        TaskLocationLogDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TaskLocationLogDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    TaskLocationLogDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns the log entry with the given id, or null when there is none.
    @Override
    public Object getById(final long id, kotlin.coroutines.Continuation continuation) {
        // The pooled query is bound before the callable runs and returned to the pool in its
        // finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbtasklocationlog WHERE id = ?", 1);
        statement.bindLong(1, id);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<TaskLocationLog>() {
            @Override
            public TaskLocationLog call() {
                Cursor _cursor = DBUtil.query(TaskLocationLogDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Stays null when no row matches, and that null is what the call returns.
                    TaskLocationLog _result = null;
                    // moveToFirst reads only the first row, so at most one entry is built.
                    if (_cursor.moveToFirst()) {
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        // Any non-zero status reads back as true, so the 1 written by upsert gives
                        // true and 0 gives false.
                        boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                        long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result = new TaskLocationLog(_tmpTaskId, _tmpStatus, _tmpCreateAt, _tmpId);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        // Same mapping as getById but keyed by task id; when a task has several entries only the
        // first row returned is used, and with no ORDER BY that order is left to SQLite.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbtasklocationlog WHERE taskId = ?", 1);
        statement.bindLong(1, taskId);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<TaskLocationLog>() {
            @Override
            public TaskLocationLog call() {
                Cursor _cursor = DBUtil.query(TaskLocationLogDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    TaskLocationLog _result = null;
                    if (_cursor.moveToFirst()) {
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        boolean _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
                        long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result = new TaskLocationLog(_tmpTaskId, _tmpStatus, _tmpCreateAt, _tmpId);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    // Deletes the log entry with the given id.
    @Override
    public Object deleteById(final long id, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = TaskLocationLogDaoImpl.this.deleteByIdStatement.acquire();
                // An id with no matching row deletes nothing and the transaction still commits.
                _stmt.bindLong(1, id);
                try {
                    TaskLocationLogDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        TaskLocationLogDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TaskLocationLogDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    TaskLocationLogDaoImpl.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final TaskLocationLog taskLocationLog, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One entity is written in its own transaction; if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls it back.
                TaskLocationLogDaoImpl.this.database.beginTransaction();
                try {
                    TaskLocationLogDaoImpl.this.insertionAdapter.insert(taskLocationLog);
                    TaskLocationLogDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TaskLocationLogDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
