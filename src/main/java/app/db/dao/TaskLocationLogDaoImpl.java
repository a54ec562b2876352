package app.db.dao;

import D2.k_2;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.model.TaskLocationLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over DbTaskLocationLog. Every write and delete returns only through the shared run helper
 * with the caller's continuation.
 */
public final class TaskLocationLogDaoImpl implements DbRecordDao {
    private final z2.r_2 database;
    private final z2.j_2 insertionAdapter;
    private final z2.x_2 deleteAllStatement;
    private final z2.x_2 deleteByTaskStatement;
    private final z2.x_2 deleteBeforeStatement;
    private final z2.x_2 deleteByIdStatement;

    public TaskLocationLogDaoImpl(z2.r_2 database) {
        this.database = database;
        this.insertionAdapter = new z2.j_2(database) {
            @Override
            protected String e() {
                // nullif(?, 0) sends NULL instead of 0 for the id, so 0 stands for "no id yet" and
                // is never stored literally. For example, id 0 becomes NULL and id 7 stays 7.
                return "INSERT OR REPLACE INTO `DbTaskLocationLog` (`taskId`,`status`,`createAt`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            protected void bind(k_2 statement, TaskLocationLog entity) {
                statement.v0(1, entity.getTaskId());
                // Status is stored as integer 1 or 0. getByTaskId reads any non-zero value as
                // true.
                statement.v0(2, entity.getStatus() ? 1L : 0L);
                // createAt is compared with < by the delete-before statement, so callers must pass
                // the cut-off in the same unit stored here.
                statement.v0(3, entity.getCreateAt());
                statement.v0(4, entity.getId());
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bind(statement, (TaskLocationLog) entity);
            }
        };
        this.deleteByIdStatement = new z2.x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbtasklocationlog where id = ?";
            }
        };
        this.deleteByTaskStatement = new z2.x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbtasklocationlog where taskId = ?";
            }
        };
        this.deleteBeforeStatement = new z2.x_2(database) {
            @Override
            public String e() {
                // The comparison is strict, so a row created exactly at the cut-off is kept.
                return "DELETE FROM dbtasklocationlog where createAt < ?";
            }
        };
        this.deleteAllStatement = new z2.x_2(database) {
            @Override
            public String e() {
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
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 _stmt = TaskLocationLogDaoImpl.this.deleteAllStatement.b();
                try {
                    TaskLocationLogDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        TaskLocationLogDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        TaskLocationLogDaoImpl.this.database.i();
                    }
                } finally {
                    TaskLocationLogDaoImpl.this.deleteAllStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    // Deletes the log entries created before the given time.
    @Override
    public Object getById(final long id, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 _stmt = TaskLocationLogDaoImpl.this.deleteBeforeStatement.b();
                _stmt.v0(1, id);
                try {
                    TaskLocationLogDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        TaskLocationLogDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        TaskLocationLogDaoImpl.this.database.i();
                    }
                } finally {
                    TaskLocationLogDaoImpl.this.deleteBeforeStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        final z2.u_2 statement = z2.u_2.e("SELECT * FROM dbtasklocationlog WHERE taskId = ?", 1);
        statement.v0(1, taskId);
        CancellationSignal cancellationSignal = B2.b_2.a();
        // Returns a single entry, not a list, unlike the other DAOs' getByTaskId.
        return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<TaskLocationLog>() {
            @Override
            public TaskLocationLog call() {
                Cursor _cursor = B2.b_2.c(TaskLocationLogDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfTaskId = B2.a_2.d(_cursor, "taskId");
                    int _cursorIndexOfStatus = B2.a_2.d(_cursor, "status");
                    int _cursorIndexOfCreateAt = B2.a_2.d(_cursor, "createAt");
                    int _cursorIndexOfId = B2.a_2.d(_cursor, "id");
                    TaskLocationLog _result = null;
                    // Only the first row is mapped, and no matching row gives null. The SQL has no
                    // ORDER BY, so which row comes first is not fixed when a task has several.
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
                    statement.l();
                }
            }
        }, continuation);
    }

    // Deletes the log entries of the given task.
    @Override
    public Object deleteById(final long taskId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 _stmt = TaskLocationLogDaoImpl.this.deleteByTaskStatement.b();
                _stmt.v0(1, taskId);
                try {
                    TaskLocationLogDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        TaskLocationLogDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        TaskLocationLogDaoImpl.this.database.i();
                    }
                } finally {
                    TaskLocationLogDaoImpl.this.deleteByTaskStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final TaskLocationLog taskLocationLog, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TaskLocationLogDaoImpl.this.database.e();
                try {
                    // A single entity is passed here rather than a list. Replacement of an
                    // existing row comes from INSERT OR REPLACE in the adapter's SQL.
                    TaskLocationLogDaoImpl.this.insertionAdapter.k(taskLocationLog);
                    TaskLocationLogDaoImpl.this.database.C();
                    return Unit.INSTANCE;
                } finally {
                    TaskLocationLogDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }
}
