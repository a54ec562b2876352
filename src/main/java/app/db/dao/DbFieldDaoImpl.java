/*
 * Stores and reads DbField rows through Room. insertAll, processBatch, deleteAll and getByClientId
 * each run as suspend work via CoroutinesRoom.execute. The constructor builds two pieces that
 * these methods share: an insertion adapter that maps one DbField onto ten bound columns, and a
 * reusable delete-all statement. insertAll and processBatch both pass their lists to the adapter,
 * and processBatch clears the table first. deleteAll runs the delete statement alone, and
 * getByClientId reads one taskTypeId's rows back into DbField objects.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.DbField;



import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class DbFieldDaoImpl implements ClientUserStore {
    /**
     * Every transaction, statement and query in this class is opened on this one database handle.
     */
    private final RoomDatabase database;
    /**
     * Shared by processBatch and deleteAll; each call acquires it and must release it afterwards
     * so the cached statement can be reused by the next caller.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Raw adapter type, so entities reach bind as Object and are cast to DbField there.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public DbFieldDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE makes a row that collides on a primary or unique key replace
                // the stored one instead of failing, so saving the same field twice updates it;
                // bind fills the ten placeholders in this column order.
                return "INSERT OR REPLACE INTO `DbField` (`id`,`taskTypeId`,`alias`,`type`,`name`,`isAdditional`,`description`,`sortOrder`,`isDefaultShow`,`dbId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Bridges the raw adapter signature to the typed overload; any element that is not
                // a DbField throws ClassCastException here.
                bind(statement, (DbField) entity);
            }

            // Placeholder positions must stay in step with the column list above. Nullable strings
            // go through bindNull because bindString rejects null. Booleans are stored as 1 or 0,
            // so isAdditional true becomes 1.
            protected void bind(SupportSQLiteStatement statement, DbField entity) {
                statement.bindLong(1, entity.getFieldId());
                statement.bindLong(2, entity.getTaskTypeId());
                if (entity.getAlias() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAlias());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                statement.bindLong(6, entity.isAdditional() ? 1L : 0L);
                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }
                // sortOrder is a string and is bound as text; getByClientId orders on it as
                // stored, and if the column holds text "10" sorts before "9".
                if (entity.getSortOrder() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSortOrder());
                }
                statement.bindLong(9, entity.isDefaultShow() ? 1L : 0L);
                if (entity.getDbId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDbId());
                }
            }
        };
        // Has no placeholders, so callers execute it straight after acquire without binding.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbfield";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, and adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertAll(final List list, Continuation continuation) {
        // Passing true makes Room run the callable on its transaction executor; the explicit
        // transaction then makes the whole list atomic, so if the third of five inserts throws,
        // the first two are rolled back too.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbFieldDaoImpl.this.database.beginTransaction();
                try {
                    DbFieldDaoImpl.this.insertionAdapter.insert(list);
                    // Must run before endTransaction; an exception that skips it makes
                    // endTransaction roll back instead of commit.
                    DbFieldDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DbFieldDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Replaces every stored field with the list: the delete and the inserts run in one transaction.
     */
    @Override
    public Object processBatch(final List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is released in the finally only after endTransaction, so it goes
                // back to the shared slot even when the delete or an insert throws.
                SupportSQLiteStatement acquire = DbFieldDaoImpl.this.deleteAllStatement.acquire();
                DbFieldDaoImpl.this.database.beginTransaction();
                try {
                    // The delete runs first so that only the given list remains afterwards; an
                    // empty list leaves the table empty.
                    acquire.executeUpdateDelete();
                    DbFieldDaoImpl.this.insertionAdapter.insert(list);
                    DbFieldDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DbFieldDaoImpl.this.database.endTransaction();
                    DbFieldDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = DbFieldDaoImpl.this.deleteAllStatement.acquire();
                // The outer try returns the statement whatever happens, and the inner try ends the
                // transaction, committing only if setTransactionSuccessful was reached.
                try {
                    DbFieldDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        DbFieldDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DbFieldDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    DbFieldDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByClientId(long taskTypeId, Continuation continuation) {
        // The query is taken from Room's pool and bound on the calling thread; the callable
        // releases it back to the pool in its finally.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbfield WHERE taskTypeId = ? ORDER BY sortOrder ASC", 1);
        acquire.bindLong(1, taskTypeId);
        // false runs the read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List>() {
            @Override
            public List call() {
                Cursor query = DBUtil.query(DbFieldDaoImpl.this.database, acquire, false, null);
                try {
                    // Columns are looked up by name once, so the order SELECT * returns them in
                    // does not matter; a missing column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "taskTypeId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "alias");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isAdditional");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sortOrder");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isDefaultShow");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "dbId");
                    // Presized to the row count; no matching rows yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the column order of the insert. Integer flags turn back
                        // into booleans through != 0, and a NULL text column becomes null rather
                        // than an empty string.
                        arrayList.add(new DbField(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the query object to Room's pool for reuse.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
