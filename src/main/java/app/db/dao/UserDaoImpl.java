/*
 * Implements UserDao directly on CoroutinesRoom rather than through RoomCalls. Each write method
 * builds its own callable that opens a transaction, runs one insert or one shared statement, and
 * marks success. observeAll maps every DbUser row to a User2 and returns a flow that re-queries
 * whenever that table changes. insert replaces a stored row with the same id, while deleteById and
 * updateToken leave the table unchanged when no row has the id.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.model.User2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the DbUser table: the saved accounts, one row per user id.
 */
public final class UserDaoImpl implements UserDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<User2> insertAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement updateTokenStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<User2>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes insert act as an update of a whole account when its id is
                // already stored.
                return "INSERT OR REPLACE INTO `DbUser` (`id`,`fullName`,`username`,`password`,`host`,`token`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, User2 entity) {
                // The id column takes the entity's rowId; fullName and token may be null and go
                // through bindNullable, and the other columns go through bindString.
                statement.bindLong(1, entity.getRowId());
                bindNullable(statement, 2, entity.getFullName());
                statement.bindString(3, entity.getUsername());
                statement.bindString(4, entity.getPassword());
                statement.bindString(5, entity.getHost());
                bindNullable(statement, 6, entity.getToken());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM DbUser WHERE id = ?";
            }
        };
        this.updateTokenStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE DbUser SET token = ? WHERE id = ?";
            }
        };
    }

    /**
     * Binds SQL NULL for a null string and the string otherwise, the same way RoomCalls.bindText
     * does.
     */
    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Flow<List<User2>> observeAll() {
        // The query has no arguments and is acquired once for the life of the flow; it is released
        // only in finalize, since every emission re-runs it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbUser", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"DbUser"}, new Callable<List<User2>>() {
            @Override
            public List<User2> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up once before the loop, not once per row.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    int username = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int password = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int host = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    int token = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    List<User2> users = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // fullName and token are checked for NULL, while username, password and
                        // host are read straight with getString.
                        users.add(new User2(cursor.getLong(id), cursor.isNull(fullName) ? null : cursor.getString(fullName),
                                cursor.getString(username), cursor.getString(password), cursor.getString(host),
                                cursor.isNull(token) ? null : cursor.getString(token)));
                    }
                    return users;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert(final User2 user, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the row back.
                    insertAdapter.insert(user);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound before the transaction opens, and the outer finally releases the
                // statement after endTransaction whether or not the delete succeeded.
                SupportSQLiteStatement statement = deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        // An id with no row deletes nothing and raises no error.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateToken(final long id, final String accessToken, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = updateTokenStatement.acquire();
                // Parameters follow the order in the SQL, token first and then id; an id with no
                // row updates nothing.
                statement.bindString(1, accessToken);
                statement.bindLong(2, id);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Releasing the shared statement lets Room reuse it for the next updateToken
                    // call.
                    updateTokenStatement.release(statement);
                }
            }
        }, continuation);
    }
}
