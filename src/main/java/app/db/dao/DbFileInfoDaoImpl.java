/*
 * Keeps DbFileInfo rows, each made of an id string, a name, a path and an optional task id,
 * through Room. insert, getById and deleteAll each run as suspend work via CoroutinesRoom.execute.
 * The constructor prepares an insertion adapter and two shared delete statements over one
 * database. insert writes a single entity inside a transaction, getById reads back at most one
 * row, and deleteAll clears the table.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.DbFileInfo;



import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class DbFileInfoDaoImpl implements DbFileInfoDao {
    /**
     * Every transaction, statement and query here is opened on this handle.
     */
    private final RoomDatabase __db;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Has a single placeholder for the task id, which a caller must bind after acquire and before
     * executing.
     */
    private final SharedSQLiteStatement deleteByTaskIdStatement;
    private final EntityInsertionAdapter insertionAdapter;

    public DbFileInfoDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means that storing a DbFileInfo whose key matches an existing
                // row replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `DbFileInfo` (`id`,`name`,`path`,`taskId`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (DbFileInfo) value);
            }

            // Every one of the four values may be null and is then stored as SQL NULL. taskId is
            // unboxed only when it is present, so a null Long is stored as NULL, not as 0.
            protected void bind(SupportSQLiteStatement statement, DbFileInfo value) {
                if (value.getFileId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getFileId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                if (value.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getTaskId().longValue());
                }
            }
        };
        this.deleteByTaskIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbFileInfo WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbFileInfo";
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
    public Object insert(final DbFileInfo dbFileInfo, Continuation continuation) {
        // Runs on Room's transaction executor; even a single insert is wrapped in an explicit
        // transaction, so an error leaves nothing half written.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbFileInfoDaoImpl.this.__db.beginTransaction();
                try {
                    DbFileInfoDaoImpl.this.insertionAdapter.insert(dbFileInfo);
                    DbFileInfoDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DbFileInfoDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(String id, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbFileInfo WHERE id = ?", 1);
        // A null id binds NULL, and because id = NULL is never true in SQL, getById(null) matches
        // no row and resolves to null.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<DbFileInfo>() {
            @Override
            public DbFileInfo call() {
                // Stays null when the query returns no row, which is how a missing id is reported
                // to the caller.
                DbFileInfo dbFileInfo = null;
                Cursor query = DBUtil.query(DbFileInfoDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "path");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "taskId");
                    // Only the first row is read; if several rows share the id, the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // Reading through isNull keeps a NULL taskId as null rather than letting
                        // getLong turn it into 0.
                        Long valueOf = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
                        dbFileInfo = new DbFileInfo(string, string2, string3, valueOf);
                    }
                    return dbFileInfo;
                } finally {
                    // Closes the cursor and returns the query object to Room's pool.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = DbFileInfoDaoImpl.this.deleteAllStatement.acquire();
                // The outer try makes sure the shared statement is released even if beginning or
                // ending the transaction throws.
                try {
                    DbFileInfoDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        DbFileInfoDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DbFileInfoDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    DbFileInfoDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
