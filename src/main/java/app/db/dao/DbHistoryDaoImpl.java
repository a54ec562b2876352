package app.db.dao;

import app.db.model.DbHistoryEvent;
import app.db.model.DbHistoryItem;

import B2.a_2;
import B2.b_2;

import D2.k_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import z2.j_2;
import z2.r_2;
import z2.u_2;
import z2.x_2;

/**
 * DAO over two tables: DbHistoryItem rows, and DbHistoryEvent rows, which fetchItemDetail selects
 * by parentId.
 */
public final class DbHistoryDaoImpl implements DbHistoryDao {
    private final r_2 __db;
    private final x_2 deleteAllStatement;
    private final j_2 eventInsertionAdapter;
    private final j_2 itemInsertionAdapter;
    private final x_2 deleteByTaskIdStatement;

    public DbHistoryDaoImpl(r_2 database) {
        this.__db = database;
        this.itemInsertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `DbHistoryItem` (`id`,`uid`,`correlationId`,`eventAt`,`lifetimeType`,`isVisitedOther`,`isVisitedSelf`,`userId`,`userName`,`taskId`,`mailNotificationSendStatus`,`isLikedSelf`,`likeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (DbHistoryItem) value);
            }

            protected void bind(k_2 statement, DbHistoryItem value) {
                statement.v0(1, value.getHistoryItemId());
                if (value.getUid() == null) {
                    statement.h1(2);
                } else {
                    statement.L(2, value.getUid());
                }
                if (value.getCorrelationId() == null) {
                    statement.h1(3);
                } else {
                    statement.L(3, value.getCorrelationId());
                }
                if (value.getEventAt() == null) {
                    statement.h1(4);
                } else {
                    statement.L(4, value.getEventAt());
                }
                statement.v0(5, value.getLifetimeType());
                statement.v0(6, value.isVisitedOther() ? 1L : 0L);
                statement.v0(7, value.isVisitedSelf() ? 1L : 0L);
                statement.v0(8, value.getUserId());
                if (value.getUserName() == null) {
                    statement.h1(9);
                } else {
                    statement.L(9, value.getUserName());
                }
                statement.v0(10, value.getTaskId());
                statement.v0(11, value.getMailNotificationSendStatus());
                statement.v0(12, value.isLikedSelf() ? 1L : 0L);
                statement.v0(13, value.getLikeCount());
            }
        };
        this.eventInsertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // nullif(?, 0) turns an eventId of 0 into NULL for the id column, so 0 itself is
                // never written. Any other value is stored as given.
                return "INSERT OR REPLACE INTO `DbHistoryEvent` (`blockName`,`isAutomatic`,`type`,`value`,`updateCommentData`,`decryptionName`,`parentId`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (DbHistoryEvent) value);
            }

            protected void bind(k_2 statement, DbHistoryEvent value) {
                if (value.getBlockName() == null) {
                    statement.h1(1);
                } else {
                    statement.L(1, value.getBlockName());
                }
                statement.v0(2, value.isAutomatic() ? 1L : 0L);
                statement.v0(3, value.getType());
                if (value.getValue() == null) {
                    statement.h1(4);
                } else {
                    statement.L(4, value.getValue());
                }
                if (value.getUpdateCommentData() == null) {
                    statement.h1(5);
                } else {
                    statement.L(5, value.getUpdateCommentData());
                }
                if (value.getDecryptionName() == null) {
                    statement.h1(6);
                } else {
                    statement.L(6, value.getDecryptionName());
                }
                statement.v0(7, value.getParentId());
                // The event id is bound last because id comes last in the column list and sits at
                // placeholder 8, inside nullif.
                statement.v0(8, value.getEventId());
            }
        };
        // This deletes only item rows for the task. dbhistoryevent rows are left in place.
        this.deleteByTaskIdStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM dbhistoryitem WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new x_2(database) {
            @Override
            public String e() {
                // Clears dbhistoryitem only. Event rows survive a deleteAll.
                return "DELETE FROM dbhistoryitem";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insert(final List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbHistoryDaoImpl.this.__db.e();
                try {
                    DbHistoryDaoImpl.this.itemInsertionAdapter.j(items);
                    DbHistoryDaoImpl.this.__db.C();
                    return Unit.INSTANCE;
                } finally {
                    DbHistoryDaoImpl.this.__db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List items, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbHistoryDaoImpl.this.__db.e();
                try {
                    // Events go through the event adapter, so an eventId of 0 takes the nullif
                    // path described above.
                    DbHistoryDaoImpl.this.eventInsertionAdapter.j(items);
                    DbHistoryDaoImpl.this.__db.C();
                    return Unit.INSTANCE;
                } finally {
                    DbHistoryDaoImpl.this.__db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 acquire = DbHistoryDaoImpl.this.deleteAllStatement.b();
                try {
                    DbHistoryDaoImpl.this.__db.e();
                    try {
                        acquire.U();
                        DbHistoryDaoImpl.this.__db.C();
                        return Unit.INSTANCE;
                    } finally {
                        DbHistoryDaoImpl.this.__db.i();
                    }
                } finally {
                    DbHistoryDaoImpl.this.deleteAllStatement.h(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchItems(long taskId, int limit, Continuation continuation) {
        // The highest ids come first, and LIMIT keeps that many rows. In SQLite a negative limit
        // means no limit. For example, a limit of 20 returns the 20 largest ids for the task.
        final u_2 acquire = u_2.e("SELECT * FROM dbhistoryitem WHERE taskId = ? ORDER BY id DESC LIMIT ?", 2);
        acquire.v0(1, taskId);
        acquire.v0(2, limit);
        return CoroutinesRoom.execute(this.__db, false, b_2.a(), new Callable<List>() {
            @Override
            public List call() {
                Cursor query = b_2.c(DbHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.d(query, "id");
                    int columnIndexOrThrow2 = a_2.d(query, "uid");
                    int columnIndexOrThrow3 = a_2.d(query, "correlationId");
                    int columnIndexOrThrow4 = a_2.d(query, "eventAt");
                    int columnIndexOrThrow5 = a_2.d(query, "lifetimeType");
                    int columnIndexOrThrow6 = a_2.d(query, "isVisitedOther");
                    int columnIndexOrThrow7 = a_2.d(query, "isVisitedSelf");
                    int columnIndexOrThrow8 = a_2.d(query, "userId");
                    int columnIndexOrThrow9 = a_2.d(query, "userName");
                    int columnIndexOrThrow10 = a_2.d(query, "taskId");
                    int columnIndexOrThrow11 = a_2.d(query, "mailNotificationSendStatus");
                    int columnIndexOrThrow12 = a_2.d(query, "isLikedSelf");
                    int columnIndexOrThrow13 = a_2.d(query, "likeCount");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each boolean column counts as true for any nonzero stored value,
                        // matching the 1/0 written by the adapter.
                        arrayList.add(new DbHistoryItem(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getLong(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0, query.getInt(columnIndexOrThrow13)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTaskId(final long taskId, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                k_2 acquire = DbHistoryDaoImpl.this.deleteByTaskIdStatement.b();
                // taskId is bound before the transaction opens. The statement goes back through h
                // in the outer finally, whatever the outcome.
                acquire.v0(1, taskId);
                try {
                    DbHistoryDaoImpl.this.__db.e();
                    try {
                        acquire.U();
                        DbHistoryDaoImpl.this.__db.C();
                        return Unit.INSTANCE;
                    } finally {
                        DbHistoryDaoImpl.this.__db.i();
                    }
                } finally {
                    DbHistoryDaoImpl.this.deleteByTaskIdStatement.h(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchItemDetail(long parentId, Continuation continuation) {
        // There is no ORDER BY, so the order of the returned events is not fixed.
        final u_2 acquire = u_2.e("SELECT * FROM dbhistoryevent WHERE parentId = ?", 1);
        acquire.v0(1, parentId);
        return CoroutinesRoom.execute(this.__db, false, b_2.a(), new Callable<List>() {
            @Override
            public List call() {
                Cursor query = b_2.c(DbHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.d(query, "blockName");
                    int columnIndexOrThrow2 = a_2.d(query, "isAutomatic");
                    int columnIndexOrThrow3 = a_2.d(query, "type");
                    int columnIndexOrThrow4 = a_2.d(query, "value");
                    int columnIndexOrThrow5 = a_2.d(query, "updateCommentData");
                    int columnIndexOrThrow6 = a_2.d(query, "decryptionName");
                    int columnIndexOrThrow7 = a_2.d(query, "parentId");
                    int columnIndexOrThrow8 = a_2.d(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new DbHistoryEvent(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceHistoryDefault(long taskId, List items, Continuation continuation) {
        // withTransaction runs the default implementation inside one transaction, so the DAO calls
        // it makes commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> DbHistoryDao.DefaultImpls.replaceHistoryDefault(this, taskId, items, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object saveAllDefault(List items, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> DbHistoryDao.DefaultImpls.saveAllDefault(this, items, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object fetchHistoryDefault(long taskId, int limit, Continuation continuation) {
        // Even this read runs inside one transaction, so its queries see the same database state.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> DbHistoryDao.DefaultImpls.fetchHistoryDefault(this, taskId, limit, (Continuation) transactionContinuation), continuation);
    }
}
