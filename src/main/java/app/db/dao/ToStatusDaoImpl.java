package app.db.dao;

import D2.k_2;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.model.ToStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the DbToStatus table. Rows are written in bulk and read or deleted per task.
 */
public final class ToStatusDaoImpl implements ToStatusDao {
    private final z2.r_2 database;
    private final z2.j_2 insertionAdapter;
    private final z2.x_2 deleteAllStatement;
    private final z2.x_2 deleteByTaskStatement;

    public ToStatusDaoImpl(z2.r_2 database) {
        this.database = database;
        this.insertionAdapter = new z2.j_2(database) {
            @Override
            protected String e() {
                // Eight columns, bound 1 to 8 in exactly this order. INSERT OR REPLACE lets a
                // conflicting row be overwritten rather than aborting the insert.
                return "INSERT OR REPLACE INTO `DbToStatus` (`statusId`,`taskId`,`name`,`legend`,`data`,`onPanel`,`ruleId`,`locationButton`) VALUES (?,?,?,?,?,?,?,?)";
            }

            protected void bind(k_2 statement, ToStatus entity) {
                // The text columns statusId, name, legend, data and ruleId each get a null branch.
                // taskId, onPanel and locationButton are bound directly without one.
                if (entity.getStatusId() == null) {
                    statement.h1(1);
                } else {
                    statement.L(1, entity.getStatusId());
                }
                statement.v0(2, entity.getTaskId());
                if (entity.getName() == null) {
                    statement.h1(3);
                } else {
                    statement.L(3, entity.getName());
                }
                if (entity.getLegend() == null) {
                    statement.h1(4);
                } else {
                    statement.L(4, entity.getLegend());
                }
                if (entity.getData() == null) {
                    statement.h1(5);
                } else {
                    statement.L(5, entity.getData());
                }
                // onPanel is stored as 1 or 0, and reading treats any non-zero value as true.
                statement.v0(6, entity.getOnPanel() ? 1L : 0L);
                if (entity.getRuleId() == null) {
                    statement.h1(7);
                } else {
                    statement.L(7, entity.getRuleId());
                }
                // locationButton is bound here through the long bind and read back with getInt in
                // getByTaskId.
                statement.v0(8, entity.getLocationButton());
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bind(statement, (ToStatus) entity);
            }
        };
        this.deleteByTaskStatement = new z2.x_2(database) {
            @Override
            public String e() {
                // SQLite table names are case-insensitive, so dbtostatus is the same table as
                // `DbToStatus`.
                return "DELETE FROM dbtostatus WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new z2.x_2(database) {
            @Override
            public String e() {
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
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before the try and handed back in the outer finally, so
                // it is returned even when execution throws.
                k_2 _stmt = ToStatusDaoImpl.this.deleteAllStatement.b();
                try {
                    ToStatusDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        ToStatusDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        ToStatusDaoImpl.this.database.i();
                    }
                } finally {
                    ToStatusDaoImpl.this.deleteAllStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List list, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ToStatusDaoImpl.this.database.e();
                try {
                    // Elements must be ToStatus, because the bind override casts every entity it
                    // receives.
                    ToStatusDaoImpl.this.insertionAdapter.j(list);
                    ToStatusDaoImpl.this.database.C();
                    return Unit.INSTANCE;
                } finally {
                    ToStatusDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        final z2.u_2 statement = z2.u_2.e("SELECT * FROM dbtostatus WHERE taskId = ?", 1);
        statement.v0(1, taskId);
        CancellationSignal cancellationSignal = B2.b_2.a();
        return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<List<ToStatus>>() {
            @Override
            public List<ToStatus> call() {
                Cursor _cursor = B2.b_2.c(ToStatusDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are located by name, so the column order produced by SELECT * does
                    // not matter.
                    int _cursorIndexOfStatusId = B2.a_2.d(_cursor, "statusId");
                    int _cursorIndexOfTaskId = B2.a_2.d(_cursor, "taskId");
                    int _cursorIndexOfName = B2.a_2.d(_cursor, "name");
                    int _cursorIndexOfLegend = B2.a_2.d(_cursor, "legend");
                    int _cursorIndexOfData = B2.a_2.d(_cursor, "data");
                    int _cursorIndexOfOnPanel = B2.a_2.d(_cursor, "onPanel");
                    int _cursorIndexOfRuleId = B2.a_2.d(_cursor, "ruleId");
                    int _cursorIndexOfLocationButton = B2.a_2.d(_cursor, "locationButton");
                    // A task with no rows gives an empty list, never null.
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
                        boolean _tmpOnPanel = _cursor.getInt(_cursorIndexOfOnPanel) != 0;
                        String _tmpRuleId = null;
                        if (!_cursor.isNull(_cursorIndexOfRuleId)) {
                            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
                        }
                        int _tmpLocationButton = _cursor.getInt(_cursorIndexOfLocationButton);
                        ToStatus _item = new ToStatus(_tmpStatusId, _tmpTaskId, _tmpName, _tmpLegend, _tmpData, _tmpOnPanel, _tmpRuleId, _tmpLocationButton);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query statement released even if building a
                    // ToStatus throws.
                    _cursor.close();
                    statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTaskId(final long taskId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 _stmt = ToStatusDaoImpl.this.deleteByTaskStatement.b();
                // taskId is bound before the try, so the acquired statement is still handed back
                // by the finally if execution fails.
                _stmt.v0(1, taskId);
                try {
                    ToStatusDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        ToStatusDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        ToStatusDaoImpl.this.database.i();
                    }
                } finally {
                    ToStatusDaoImpl.this.deleteByTaskStatement.h(_stmt);
                }
            }
        }, continuation);
    }
}
