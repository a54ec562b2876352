/*
 * Persists a task's history feed through Room in two tables: DbHistoryItem rows for history
 * entries and DbHistoryEvent rows looked up by parentId. insert writes items and insertAll writes
 * events, each in its own transaction. fetchItems reads one task's items with the highest ids
 * first, up to a limit, and fetchItemDetail reads the events under one parent. deleteAll and
 * deleteByTaskId remove item rows through shared, reusable statements. The three Default methods
 * run FeedSyncer's default interface bodies inside RoomDatabaseKt.withTransaction, so whatever
 * those bodies do through the database commits or rolls back as one unit.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.DbHistoryEvent;
import app.db.model.DbHistoryItem;



import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class DbHistoryDaoImpl implements FeedSyncer {
    /**
     * Every transaction, statement and query here is opened on this handle, including the
     * withTransaction blocks.
     */
    private final RoomDatabase __db;
    /**
     * Used only by deleteAll; it has no placeholders.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Writes DbHistoryEvent rows and is used by insertAll.
     */
    private final EntityInsertionAdapter eventInsertionAdapter;
    /**
     * Writes DbHistoryItem rows and is used by insert.
     */
    private final EntityInsertionAdapter itemInsertionAdapter;
    /**
     * Carries one placeholder for the task id, which deleteByTaskId binds before executing.
     */
    private final SharedSQLiteStatement deleteByTaskIdStatement;

    public DbHistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.itemInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Thirteen columns, filled in this order by bind. The id is bound as given, so an
                // item with id 0 is stored under 0, and a matching key replaces the stored row.
                return "INSERT OR REPLACE INTO `DbHistoryItem` (`id`,`uid`,`correlationId`,`eventAt`,`lifetimeType`,`isVisitedOther`,`isVisitedSelf`,`userId`,`userName`,`taskId`,`mailNotificationSendStatus`,`isLikedSelf`,`likeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (DbHistoryItem) value);
            }

            // Positions must match the column list. Nullable strings get bindNull, and booleans
            // become 1 or 0, so isVisitedOther true is stored as 1. userId and taskId are always
            // bound as numbers and are never NULL.
            protected void bind(SupportSQLiteStatement statement, DbHistoryItem value) {
                statement.bindLong(1, value.getHistoryItemId());
                if (value.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUid());
                }
                if (value.getCorrelationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCorrelationId());
                }
                if (value.getEventAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEventAt());
                }
                statement.bindLong(5, value.getLifetimeType());
                statement.bindLong(6, value.isVisitedOther() ? 1L : 0L);
                statement.bindLong(7, value.isVisitedSelf() ? 1L : 0L);
                statement.bindLong(8, value.getUserId());
                if (value.getUserName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUserName());
                }
                statement.bindLong(10, value.getTaskId());
                statement.bindLong(11, value.getMailNotificationSendStatus());
                statement.bindLong(12, value.isLikedSelf() ? 1L : 0L);
                statement.bindLong(13, value.getLikeCount());
            }
        };
        this.eventInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbHistoryEvent` (`blockName`,`isAutomatic`,`type`,`value`,`updateCommentData`,`decryptionName`,`parentId`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (DbHistoryEvent) value);
            }

            // The id is bound last, at position 8, because that placeholder is the one wrapped in
            // nullif.
            protected void bind(SupportSQLiteStatement statement, DbHistoryEvent value) {
                if (value.getBlockName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getBlockName());
                }
                statement.bindLong(2, value.isAutomatic() ? 1L : 0L);
                statement.bindLong(3, value.getType());
                if (value.getValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getValue());
                }
                if (value.getUpdateCommentData() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUpdateCommentData());
                }
                if (value.getDecryptionName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDecryptionName());
                }
                statement.bindLong(7, value.getParentId());
                statement.bindLong(8, value.getEventId());
            }
        };
        this.deleteByTaskIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only the items of one task; the bound task id selects which ones.
                return "DELETE FROM dbhistoryitem WHERE taskId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // This statement names only dbhistoryitem, so rows in dbhistoryevent are not part
                // of it.
                return "DELETE FROM dbhistoryitem";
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
    public Object insert(final List items, Continuation continuation) {
        // Writes through itemInsertionAdapter, so the list must hold DbHistoryItem objects; the
        // explicit transaction makes the whole list commit or roll back together.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    DbHistoryDaoImpl.this.itemInsertionAdapter.insert(items);
                    DbHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DbHistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List items, Continuation continuation) {
        // Writes through eventInsertionAdapter, so the list must hold DbHistoryEvent objects; any
        // other element fails the cast in bind and rolls the whole batch back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    DbHistoryDaoImpl.this.eventInsertionAdapter.insert(items);
                    DbHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DbHistoryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Released in the outer finally, so the shared statement comes back even if the
                // transaction calls throw.
                SupportSQLiteStatement acquire = DbHistoryDaoImpl.this.deleteAllStatement.acquire();
                try {
                    DbHistoryDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        DbHistoryDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DbHistoryDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    DbHistoryDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchItems(long taskId, int limit, Continuation continuation) {
        // With taskId 7 and limit 20, this returns up to 20 of task 7's items, highest id first. A
        // limit of 0 returns none, and in SQLite a negative limit returns all of them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbhistoryitem WHERE taskId = ? ORDER BY id DESC LIMIT ?", 2);
        acquire.bindLong(1, taskId);
        acquire.bindLong(2, limit);
        // A read outside any transaction; the cancellation signal lets a cancelled coroutine abort
        // the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List>() {
            @Override
            public List call() {
                Cursor query = DBUtil.query(DbHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "correlationId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lifetimeType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isVisitedOther");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isVisitedSelf");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "userName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "taskId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "mailNotificationSendStatus");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isLikedSelf");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "likeCount");
                    // Presized to the row count; a task with no items yields an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the insert's column order; integer flags become
                        // booleans through != 0, and NULL text columns become null.
                        arrayList.add(new DbHistoryItem(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getLong(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0, query.getInt(columnIndexOrThrow13)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTaskId(final long taskId, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The task id is bound on the acquired statement before the try, so each call runs
                // with its own value.
                SupportSQLiteStatement acquire = DbHistoryDaoImpl.this.deleteByTaskIdStatement.acquire();
                acquire.bindLong(1, taskId);
                try {
                    DbHistoryDaoImpl.this.__db.beginTransaction();
                    try {
                        // Deletes every item of that task; matching no rows is not an error, and
                        // the affected-row count is discarded.
                        acquire.executeUpdateDelete();
                        DbHistoryDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DbHistoryDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    DbHistoryDaoImpl.this.deleteByTaskIdStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchItemDetail(long parentId, Continuation continuation) {
        // The query has no ORDER BY, so SQL gives no guarantee about the order of the events;
        // callers that need a sequence must sort the list themselves.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbhistoryevent WHERE parentId = ?", 1);
        acquire.bindLong(1, parentId);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List>() {
            @Override
            public List call() {
                Cursor query = DBUtil.query(DbHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "blockName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isAutomatic");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "value");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "updateCommentData");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "decryptionName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor order is blockName, isAutomatic, type, value,
                        // updateCommentData, decryptionName, parentId, id, the same order as the
                        // insert column list.
                        arrayList.add(new DbHistoryEvent(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceHistoryDefault(long taskId, List items, Continuation continuation) {
        // withTransaction suspends, opens a transaction and runs FeedSyncer's default body with a
        // continuation tied to it. Room calls made inside that coroutine join this same
        // transaction, and an exception thrown by the body rolls all of them back.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> FeedSyncer.DefaultImpls.replaceHistoryDefault(this, taskId, items, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object saveAllDefault(List items, Continuation continuation) {
        // Wraps FeedSyncer's default saveAll body in one transaction in the same way, so either
        // every write it makes commits or none does.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> FeedSyncer.DefaultImpls.saveAllDefault(this, items, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object fetchHistoryDefault(long taskId, int limit, Continuation continuation) {
        // Although it only reads, running inside a transaction gives the default body one
        // consistent view of the tables across all its queries.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> FeedSyncer.DefaultImpls.fetchHistoryDefault(this, taskId, limit, (Continuation) transactionContinuation), continuation);
    }
}
