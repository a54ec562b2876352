/*
 * Implements AssetDao by hand with the RoomCalls helpers. Every write goes through one INSERT OR
 * REPLACE adapter or a shared delete-all statement, and every read maps rows through read into
 * DbAsset. upsert and appendAll both overwrite rows whose id already exists, and replaceAll runs
 * the interface's delete-then-append body inside a Room transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.db.model.DbAsset;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the DbAsset table.
 */
public final class AssetDaoImpl implements AssetDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DbAsset> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public AssetDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbAsset>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbAsset` (`id`,`name`,`description`,`client`,`clientId`,`isArchived`,`address`,`tags`,`fields`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DbAsset entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescription());
                statement.bindString(4, entity.getClient());
                // clientId is the one nullable number column, so a null Long is stored as SQL NULL
                // instead of being unboxed.
                if (entity.getClientId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getClientId());
                }
                // The boolean is stored as 1 or 0, and read turns any non-zero value back into
                // true.
                statement.bindLong(6, entity.isArchived() ? 1 : 0);
                statement.bindString(7, entity.getAddress());
                statement.bindString(8, entity.getTags());
                statement.bindString(9, entity.getFields());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM DbAsset";
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    private static DbAsset read(Cursor cursor) {
        // clientId is read through its own index because RoomCalls.number returns a primitive long
        // and could not give back null.
        int clientId = cursor.getColumnIndexOrThrow("clientId");
        return new DbAsset(RoomCalls.number(cursor, "id"), RoomCalls.text(cursor, "name"), RoomCalls.text(cursor, "description"),
                RoomCalls.text(cursor, "client"), cursor.isNull(clientId) ? null : cursor.getLong(clientId),
                RoomCalls.number(cursor, "isArchived") != 0, RoomCalls.text(cursor, "address"), RoomCalls.text(cursor, "tags"),
                RoomCalls.text(cursor, "fields"));
    }

    @Override
    public Object getById(long id, Continuation continuation) {
        return RoomCalls.first(database, "SELECT * FROM DbAsset WHERE id = ?", new Object[]{id}, AssetDaoImpl::read, continuation);
    }

    @Override
    public Object upsert(final DbAsset asset, Continuation continuation) {
        return RoomCalls.write(database, () -> insertAdapter.insert(asset), continuation);
    }

    @Override
    public Flow observeAll(int limit, int offset) {
        // The query has no ORDER BY, so which assets fall on a given page rests on SQLite's own
        // row order; the flow re-runs after any write to DbAsset.
        return RoomCalls.flow(database, "SELECT * FROM DbAsset LIMIT ? OFFSET ?", new Object[]{(long) limit, (long) offset},
                new String[]{"DbAsset"}, AssetDaoImpl::read);
    }

    @Override
    public Object appendAll(final List assets, Continuation continuation) {
        // Despite the name this is the same INSERT OR REPLACE insert, so an asset whose id is
        // already cached is overwritten, not added twice.
        return RoomCalls.write(database, () -> insertAdapter.insert((List<DbAsset>) assets), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return RoomCalls.execute(database, deleteAllStatement, new Object[0], continuation);
    }

    @Override
    public Object replaceAll(final List assets, Continuation continuation) {
        // deleteAll and appendAll each open a nested transaction inside this one, so a failed
        // append also undoes the delete.
        return androidx.room.RoomDatabaseKt.withTransaction(database,
                inner -> AssetDao.DefaultImpls.replaceAll(this, assets, (Continuation) inner), continuation);
    }
}
