/*
 * Stores and loads the extra named fields attached to tasks in the DbAdditionField table, one row
 * per alias, value, type and task id, with every call finishing through a Kotlin continuation.
 * Writes run through Room's coroutine executor inside an explicit transaction that commits only
 * when the statement completes without throwing. Reads run outside a transaction with a
 * cancellation signal and map each cursor row back to a DbAdditionField. The field type passes
 * through the shared FieldTypeConverter on the way in and on the way out. The two replace
 * operations hand their work to the interface's default bodies inside a single Room transaction.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

public final class AdditionFieldDaoImpl implements AdditionFieldDao {
    /**
     * One converter instance is shared by the insert binder and both read methods, so writes and
     * reads use the same mapping between FieldType and its stored string.
     */
    private final FieldTypeConverter converter = new FieldTypeConverter();
    private final RoomDatabase database;
    /**
     * Batch insert used by insertAll; because the SQL is INSERT OR REPLACE, a row that collides
     * with an existing key overwrites it instead of failing.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Reusable compiled statements: each method acquires one, binds its arguments and releases it
     * in a finally block so the next call can reuse it.
     */
    private final SharedSQLiteStatement updateStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByTaskStatement;

    /**
     * Every adapter and statement is bound to the database passed in and built once here, so each
     * method only binds arguments before running.
     */
    public AdditionFieldDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbAdditionField` (`alias`,`value`,`type`,`taskId`) VALUES (?,?,?,?)";
            }

            // Binds in the same order as the INSERT column list: alias 1, value 2, type 3, taskId
            // 4. Each nullable string is checked first so that a null is written with bindNull.
            protected void bind(SupportSQLiteStatement statement, DbAdditionField entity) {
                if (entity.getAlias() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAlias());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
                // The type goes through the converter first; whenever the converter yields null,
                // the type column gets NULL.
                String fieldTypeString = AdditionFieldDaoImpl.this.converter.fromFieldType(entity.getType());
                if (fieldTypeString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fieldTypeString);
                }
                // taskId is a primitive long, so it is always bound and is never NULL.
                statement.bindLong(4, entity.getTaskId());
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (DbAdditionField) entity);
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only the value column changes; alias, type and taskId are used to pick the row.
                return "UPDATE dbAdditionField SET value = ? WHERE taskId = ? AND alias = ?";
            }
        };
        this.deleteByTaskStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbAdditionField WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbAdditionField";
            }
        };
    }

    // No type converters have to be provided to this DAO from outside.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Bridge into the interface's default replaceFieldsForTask body, passing this DAO and the
     * transaction's continuation so that body's calls come back to the methods here.
     */
    private Object runReplaceFieldsForTask(List list, long taskId, kotlin.coroutines.Continuation continuation) {
        return AdditionFieldDao.DefaultImpls.replaceFieldsForTask(this, list, taskId, continuation);
    }

    /**
     * Same bridge for the map-based replace.
     */
    private Object runReplaceMapForTask(Map map, long taskId, kotlin.coroutines.Continuation continuation) {
        return AdditionFieldDao.DefaultImpls.replaceMapForTask(this, map, taskId, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation continuation) {
        // Passing true runs the callable on Room's transaction executor; the explicit begin and
        // commit below still decide whether the delete is kept.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in the outer finally, so the
                // statement goes back to the shared slot even if beginTransaction or the delete
                // throws.
                SupportSQLiteStatement _stmt = AdditionFieldDaoImpl.this.deleteAllStatement.acquire();
                try {
                    AdditionFieldDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Success is marked only after the delete, so any exception skips this
                        // line and endTransaction rolls the delete back.
                        AdditionFieldDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List list, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AdditionFieldDaoImpl.this.database.beginTransaction();
                try {
                    // All rows go in within one transaction, so a failure partway leaves the table
                    // unchanged; an empty list commits with no change.
                    AdditionFieldDaoImpl.this.insertionAdapter.insert(list);
                    AdditionFieldDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AdditionFieldDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation) {
        // The pooled query is bound here, outside the callable, and returned to the pool in the
        // callable's finally; it must not be used after that.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbAdditionField WHERE taskId = ?", 1);
        statement.bindLong(1, taskId);
        // Reads pass false for the transaction flag plus this signal, so cancelling the calling
        // coroutine can cancel the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<DbAdditionField>>() {
            @Override
            public List<DbAdditionField> call() {
                Cursor _cursor = DBUtil.query(AdditionFieldDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws instead of reading the wrong one.
                    int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                    // The row count only sizes the list; a task with no rows gives an empty list,
                    // never null.
                    List<DbAdditionField> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAlias = null;
                        // A NULL column leaves the field null rather than calling getString on it.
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
                        // The converter receives null when the type column is NULL, and whatever
                        // it returns for that is what the entity holds.
                        FieldType _tmpType = AdditionFieldDaoImpl.this.converter.toFieldType(_tmpTypeString);
                        long _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
                        DbAdditionField _item = new DbAdditionField(_tmpAlias, _tmpValue, _tmpType, _tmpTaskId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to the pool on every path,
                    // including an exception while mapping rows.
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
                SupportSQLiteStatement _stmt = AdditionFieldDaoImpl.this.deleteByTaskStatement.acquire();
                // Removes every field of this task; a task id with no rows deletes nothing and the
                // transaction still commits.
                _stmt.bindLong(1, taskId);
                try {
                    AdditionFieldDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        AdditionFieldDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.deleteByTaskStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceFieldsForTask(final List list, final long taskId, kotlin.coroutines.Continuation continuation) {
        // withTransaction opens one suspending transaction and runs the default body inside it
        // with its own continuation, so everything that body does on this database commits or
        // rolls back together.
        return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> runReplaceFieldsForTask(list, taskId, (kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation continuation) {
        // Same row mapping as getByTaskId but with no filter, so it returns the field rows of all
        // tasks.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dbAdditionField", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<DbAdditionField>>() {
            @Override
            public List<DbAdditionField> call() {
                Cursor _cursor = DBUtil.query(AdditionFieldDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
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
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateValue(final String alias, final String value, final long taskId, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = AdditionFieldDaoImpl.this.updateStatement.acquire();
                // Parameter positions follow the SQL text: 1 is the new value, 2 the task id, 3
                // the alias; a null value sets the column to NULL.
                String valueToBind = value;
                if (valueToBind == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, valueToBind);
                }
                _stmt.bindLong(2, taskId);
                String aliasToBind = alias;
                // A null alias binds NULL, and since alias = NULL is never true in SQL, such a
                // call updates no row.
                if (aliasToBind == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, aliasToBind);
                }
                try {
                    AdditionFieldDaoImpl.this.database.beginTransaction();
                    try {
                        // Only rows matching both taskId and alias change; when none match,
                        // nothing is updated and the call still returns normally.
                        _stmt.executeUpdateDelete();
                        AdditionFieldDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AdditionFieldDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    AdditionFieldDaoImpl.this.updateStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceMapForTask(final Map map, final long taskId, kotlin.coroutines.Continuation continuation) {
        // Same pattern as replaceFieldsForTask: the map-based default body runs inside one
        // transaction and commits or rolls back as a whole.
        return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> runReplaceMapForTask(map, taskId, (kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }
}
