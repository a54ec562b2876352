package app.db.dao;

import app.db.model.DbFileInfo;

import B2.a_2;
import B2.b_2;

import D2.k_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import z2.j_2;
import z2.r_2;
import z2.u_2;
import z2.x_2;

/**
 * DAO for DbFileInfo. Every column, including id, may be bound as null here, and taskId is stored
 * as an integer.
 */
public final class DbFileInfoDaoImpl implements DbFileInfoDao {
    private final r_2 __db;
    private final x_2 deleteAllStatement;
    private final x_2 deleteByTaskIdStatement;
    private final j_2 insertionAdapter;

    public DbFileInfoDaoImpl(r_2 database) {
        this.__db = database;
        this.insertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // OR REPLACE makes inserting an existing id overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `DbFileInfo` (`id`,`name`,`path`,`taskId`) VALUES (?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (DbFileInfo) value);
            }

            protected void bind(k_2 statement, DbFileInfo value) {
                if (value.getFileId() == null) {
                    statement.h1(1);
                } else {
                    statement.L(1, value.getFileId());
                }
                if (value.getName() == null) {
                    statement.h1(2);
                } else {
                    statement.L(2, value.getName());
                }
                if (value.getPath() == null) {
                    statement.h1(3);
                } else {
                    statement.L(3, value.getPath());
                }
                if (value.getTaskId() == null) {
                    statement.h1(4);
                } else {
                    // The Long is unboxed only after the null check, so a null taskId never throws
                    // here.
                    statement.v0(4, value.getTaskId().longValue());
                }
            }
        };
        this.deleteByTaskIdStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbFileInfo WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbFileInfo";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insert(final DbFileInfo dbFileInfo, Continuation continuation) {
        // The single-row insert uses the same bracket as the list inserts: i() in finally, and C()
        // only after k() returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbFileInfoDaoImpl.this.__db.e();
                try {
                    DbFileInfoDaoImpl.this.insertionAdapter.k(dbFileInfo);
                    DbFileInfoDaoImpl.this.__db.C();
                    return Unit.INSTANCE;
                } finally {
                    DbFileInfoDaoImpl.this.__db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(String id, Continuation continuation) {
        final u_2 acquire = u_2.e("SELECT * FROM dbFileInfo WHERE id = ?", 1);
        if (id == null) {
            acquire.h1(1);
        } else {
            acquire.L(1, id);
        }
        return CoroutinesRoom.execute(this.__db, false, b_2.a(), new Callable<DbFileInfo>() {
            @Override
            public DbFileInfo call() {
                DbFileInfo dbFileInfo = null;
                Cursor query = b_2.c(DbFileInfoDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.d(query, "id");
                    int columnIndexOrThrow2 = a_2.d(query, "name");
                    int columnIndexOrThrow3 = a_2.d(query, "path");
                    int columnIndexOrThrow4 = a_2.d(query, "taskId");
                    // Only the first matching row is read. With no match, the result stays null.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        Long valueOf = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
                        dbFileInfo = new DbFileInfo(string, string2, string3, valueOf);
                    }
                    return dbFileInfo;
                } finally {
                    // Cleanup runs in finally, so the cursor is closed even if a column lookup
                    // throws.
                    query.close();
                    acquire.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is handed back through h in the outer finally, whether the delete
                // succeeds or throws.
                k_2 acquire = DbFileInfoDaoImpl.this.deleteAllStatement.b();
                try {
                    DbFileInfoDaoImpl.this.__db.e();
                    try {
                        acquire.U();
                        DbFileInfoDaoImpl.this.__db.C();
                        return Unit.INSTANCE;
                    } finally {
                        DbFileInfoDaoImpl.this.__db.i();
                    }
                } finally {
                    DbFileInfoDaoImpl.this.deleteAllStatement.h(acquire);
                }
            }
        }, continuation);
    }
}
