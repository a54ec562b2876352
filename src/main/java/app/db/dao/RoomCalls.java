/*
 * Gives the hand-written DAOs entry points that hand their work to CoroutinesRoom and suspend the
 * caller: write and execute make changes, list and first make one-shot reads, and flow makes
 * observed reads. A caller passes SQL, the arguments and a Row that turns the cursor's current row
 * into one item. readAll drives the cursor and calls Row once per row, and text, number and
 * bindText cover nullable columns.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The calls the DAOs written by hand share, as the generated ones spell them out: a write in one
 * transaction, a statement with bound arguments, and queries read one-shot or as a flow. Query
 * arguments are Long or String values bound as parameters, in order.
 */
final class RoomCalls {
    interface Write {
        void run();
    }

    interface Row<T> {
        T read(Cursor cursor);
    }

    private RoomCalls() {
    }

    /**
     * Passing true asks Room to run the callable on its transaction executor; inside it, if run
     * throws, setTransactionSuccessful is skipped and endTransaction rolls the changes back.
     */
    static Object write(final RoomDatabase database, final Write write, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    write.run();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    static Object execute(final RoomDatabase database, final SharedSQLiteStatement shared, final Object[] args,
                          Continuation continuation) {
        return write(database, new Write() {
            @Override
            public void run() {
                // The shared statement is acquired for each call and released in finally so Room
                // can hand it to the next caller; arguments bind from index 1.
                SupportSQLiteStatement statement = shared.acquire();
                try {
                    for (int i = 0; i < args.length; i++) {
                        if (args[i] == null) {
                            statement.bindNull(i + 1);
                        } else if (args[i] instanceof String) {
                            statement.bindString(i + 1, (String) args[i]);
                        } else {
                            // Any argument other than null or a String must be a Number, or the
                            // cast throws ClassCastException.
                            statement.bindLong(i + 1, ((Number) args[i]).longValue());
                        }
                    }
                    statement.executeUpdateDelete();
                } finally {
                    shared.release(statement);
                }
            }
        }, continuation);
    }

    private static RoomSQLiteQuery query(String sql, Object[] args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Unlike execute there is no null branch, so each argument must be a String or a
            // Number.
            if (args[i] instanceof String) {
                query.bindString(i + 1, (String) args[i]);
            } else {
                query.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        return query;
    }

    private static <T> List<T> readAll(RoomDatabase database, RoomSQLiteQuery query, Row<T> row) {
        // The cursor's row count sizes the list up front, and the cursor is closed even when Row
        // throws.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<T> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                items.add(row.read(cursor));
            }
            return items;
        } finally {
            cursor.close();
        }
    }

    static <T> Object list(final RoomDatabase database, String sql, Object[] args, final Row<T> row,
                           Continuation continuation) {
        final RoomSQLiteQuery query = query(sql, args);
        // The query is built and bound before the call and released in finally once its rows are
        // read, so each call uses a fresh query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<T>>() {
            @Override
            public List<T> call() {
                try {
                    return readAll(database, query, row);
                } finally {
                    query.release();
                }
            }
        }, continuation);
    }

    static <T> Object first(final RoomDatabase database, String sql, Object[] args, final Row<T> row,
                            Continuation continuation) {
        final RoomSQLiteQuery query = query(sql, args);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<T>() {
            @Override
            public T call() {
                try {
                    List<T> items = readAll(database, query, row);
                    // All rows are read and the first one is returned; no row gives null, which is
                    // how getById reports a missing id.
                    return items.isEmpty() ? null : items.get(0);
                } finally {
                    query.release();
                }
            }
        }, continuation);
    }

    static <T> Flow<List<T>> flow(final RoomDatabase database, String sql, Object[] args, String[] tables,
                                  final Row<T> row) {
        final RoomSQLiteQuery query = query(sql, args);
        // Room re-runs the callable whenever a table in tables changes and reuses the same bound
        // query each time, so the query can't be released after a call and is released in finalize
        // instead.
        return CoroutinesRoom.createFlow(database, false, tables, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return readAll(database, query, row);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // A SQL NULL comes back as Java null, and getColumnIndexOrThrow throws if the column is
        // missing; number has no null check and returns a primitive long.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
