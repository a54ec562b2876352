package app.db.dao;

import D2.k_2;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.converter.FieldTypeConverter;
import app.db.model.DbAdditionField;
import app.db.model.FieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * DAO over the DbAdditionField table. Every query is scoped by the task id, a 64-bit integer.
 * Alias, value and type travel as text, or take the null branch when absent.
 */
public final class AdditionFieldDaoImpl implements AdditionFieldDao {
    private final FieldTypeConverter converter = new FieldTypeConverter();
    private final z2.r_2 database;
    private final z2.j_2 insertionAdapter;
    private final z2.x_2 updateStatement;
    private final z2.x_2 deleteAllStatement;
    private final z2.x_2 deleteByTaskStatement;

    public AdditionFieldDaoImpl(z2.r_2 database) {
        this.database = database;
        this.insertionAdapter = new z2.j_2(database) {
            @Override
            protected String e() {
                // INSERT OR REPLACE lets a row that collides with an existing key overwrite it
                // instead of aborting the batch. This column list fixes the bind positions used
                // below: alias 1, value 2, type 3, taskId 4.
                return "INSERT OR REPLACE INTO `DbAdditionField` (`alias`,`value`,`type`,`taskId`) VALUES (?,?,?,?)";
            }

            protected void bind(k_2 statement, DbAdditionField entity) {
                // Bind positions must follow the column list above. Reordering columns in the SQL
                // without moving these binds would store each value in the wrong column.
                if (entity.getAlias() == null) {
                    statement.h1(1);
                } else {
                    statement.L(1, entity.getAlias());
                }
                if (entity.getValue() == null) {
                    statement.h1(2);
                } else {
                    statement.L(2, entity.getValue());
                }
                // The type goes through the same converter that toFieldType uses on read, so
                // stored text and parsed enum stay in step. A null result takes the null branch,
                // so position 3 is always bound.
                String fieldTypeString = AdditionFieldDaoImpl.this.converter.fromFieldType(entity.getType());
                if (fieldTypeString == null) {
                    statement.h1(3);
                } else {
                    statement.L(3, fieldTypeString);
                }
                // taskId is a primitive long and never null, so it has no null branch.
                statement.v0(4, entity.getTaskId());
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bind(statement, (DbAdditionField) entity);
            }
        };
        this.updateStatement = new z2.x_2(database) {
            @Override
            public String e() {
                // SQLite table names are case-insensitive, so dbAdditionField is the same table as
                // `DbAdditionField` in the insert. Only the value column changes. The row is
                // picked by task and alias, and nothing changes when no row matches.
                return "UPDATE dbAdditionField SET value = ? WHERE taskId = ? AND alias = ?";
            }
        };
        this.deleteByTaskStatement = new z2.x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbAdditionField WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new z2.x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbAdditionField";
            }
        };
    }

    // No type converters have to be provided to this DAO from outside.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Forwards to the interface's default implementation. It receives the continuation handed to
     * the lambda in replaceFieldsForTask, not the caller's.
     */
    private Object runReplaceFieldsForTask(List list, long taskId, kotlin.coroutines.Continuation continuation) {
        return AdditionFieldDao.DefaultImpls.replaceFieldsForTask(this, list, taskId, continuation);
    }

    private Object runReplaceMapForTask(Map map, long taskId, kotlin.coroutines.Continuation continuation) {
        return AdditionFieldDao.DefaultImpls.replaceMapForTask(this, map, taskId, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before the try and handed back in the outer finally, so
                // it is returned even when execution throws. The inner finally always runs first.
                k_2 _stmt = AdditionFieldDaoImpl.this.deleteAllStatement.b();
                try {
                    AdditionFieldDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        AdditionFieldDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.i();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.deleteAllStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List list, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AdditionFieldDaoImpl.this.database.e();
                try {
                    // Elements must be DbAdditionField, because the bind override casts every
                    // entity it receives.
                    AdditionFieldDaoImpl.this.insertionAdapter.j(list);
                    AdditionFieldDaoImpl.this.database.C();
                    return Unit.INSTANCE;
                } finally {
                    AdditionFieldDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        // The count argument matches the placeholders in the SQL: 1 here for taskId, 0 in getAll.
        final z2.u_2 statement = z2.u_2.e("SELECT * FROM dbAdditionField WHERE taskId = ?", 1);
        statement.v0(1, taskId);
        CancellationSignal cancellationSignal = B2.b_2.a();
        return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<List<DbAdditionField>>() {
            @Override
            public List<DbAdditionField> call() {
                Cursor _cursor = B2.b_2.c(AdditionFieldDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name, so the column order produced by
                    // SELECT * does not matter here.
                    int _cursorIndexOfAlias = B2.a_2.d(_cursor, "alias");
                    int _cursorIndexOfValue = B2.a_2.d(_cursor, "value");
                    int _cursorIndexOfType = B2.a_2.d(_cursor, "type");
                    int _cursorIndexOfTaskId = B2.a_2.d(_cursor, "taskId");
                    // A task with no rows gives an empty list, never null.
                    List<DbAdditionField> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAlias = null;
                        if (!_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        String _tmpValue = null;
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        String _tmpTypeString = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmpTypeString = _cursor.getString(_cursorIndexOfType);
                        }
                        // A NULL type column reaches the converter as null. Which FieldType that
                        // yields is decided by toFieldType.
                        FieldType _tmpType = AdditionFieldDaoImpl.this.converter.toFieldType(_tmpTypeString);
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        DbAdditionField _item = new DbAdditionField(_tmpAlias, _tmpValue, _tmpType, _tmpTaskId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query statement released even if mapping a row
                    // throws.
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
                k_2 _stmt = AdditionFieldDaoImpl.this.deleteByTaskStatement.b();
                _stmt.v0(1, taskId);
                try {
                    AdditionFieldDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        AdditionFieldDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.i();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.deleteByTaskStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceFieldsForTask(final List list, final long taskId, kotlin.coroutines.Continuation continuation) {
        // The lambda gets its own continuation and passes it, cast, to the default implementation.
        // The caller's continuation goes only to the outer call.
        return androidx.room.f_2.d(this.database, transactionContinuation -> runReplaceFieldsForTask(list, taskId, (kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation continuation) {
        final z2.u_2 statement = z2.u_2.e("SELECT * FROM dbAdditionField", 0);
        CancellationSignal cancellationSignal = B2.b_2.a();
        return androidx.room.a_2.b(this.database, false, cancellationSignal, new Callable<List<DbAdditionField>>() {
            @Override
            public List<DbAdditionField> call() {
                Cursor _cursor = B2.b_2.c(AdditionFieldDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfAlias = B2.a_2.d(_cursor, "alias");
                    int _cursorIndexOfValue = B2.a_2.d(_cursor, "value");
                    int _cursorIndexOfType = B2.a_2.d(_cursor, "type");
                    int _cursorIndexOfTaskId = B2.a_2.d(_cursor, "taskId");
                    List<DbAdditionField> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAlias = null;
                        if (!_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        String _tmpValue = null;
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        String _tmpTypeString = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmpTypeString = _cursor.getString(_cursorIndexOfType);
                        }
                        FieldType _tmpType = AdditionFieldDaoImpl.this.converter.toFieldType(_tmpTypeString);
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        DbAdditionField _item = new DbAdditionField(_tmpAlias, _tmpValue, _tmpType, _tmpTaskId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateValue(final String alias, final String value, final long taskId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 _stmt = AdditionFieldDaoImpl.this.updateStatement.b();
                String valueToBind = value;
                // Binds follow placeholder order, not column order: value 1, taskId 2, alias 3. A
                // null alias skips the string bind. Because the WHERE compares with =, an SQL NULL
                // there matches no row.
                if (valueToBind == null) {
                    _stmt.h1(1);
                } else {
                    _stmt.L(1, valueToBind);
                }
                _stmt.v0(2, taskId);
                String aliasToBind = alias;
                if (aliasToBind == null) {
                    _stmt.h1(3);
                } else {
                    _stmt.L(3, aliasToBind);
                }
                try {
                    AdditionFieldDaoImpl.this.database.e();
                    try {
                        _stmt.U();
                        AdditionFieldDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.i();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.updateStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceMapForTask(final Map map, final long taskId, kotlin.coroutines.Continuation continuation) {
        // Same pattern as replaceFieldsForTask: the map and taskId go to the default
        // implementation with the lambda's continuation.
        return androidx.room.f_2.d(this.database, transactionContinuation -> runReplaceMapForTask(map, taskId, (kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }
}
