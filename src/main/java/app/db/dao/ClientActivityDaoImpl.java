/*
 * Implements ClientActivityDao by hand with RoomCalls. insertAll writes the whole list through one
 * INSERT OR REPLACE adapter in a single transaction, and observeByClientIdAndType maps the
 * matching rows through read into a flow. Only inserting and reading are offered here.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.db.model.DbClientActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the DbClientActivity table, keyed by (id, clientId).
 */
public final class ClientActivityDaoImpl implements ClientActivityDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DbClientActivity> insertAdapter;

    public ClientActivityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbClientActivity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbClientActivity` (`id`,`type`,`updatedAt`,`updatedBy`,`creatorId`,`text`,`attachments`,`clientId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DbClientActivity entity) {
                // The id column takes the entity's activityId, and an activity already stored
                // under the same key is overwritten because of OR REPLACE.
                statement.bindLong(1, entity.getActivityId());
                statement.bindLong(2, entity.getType());
                statement.bindString(3, entity.getUpdatedAt());
                statement.bindString(4, entity.getUpdatedBy());
                statement.bindLong(5, entity.getCreatorId());
                statement.bindString(6, entity.getText());
                // attachments may be null and is then bound as SQL NULL.
                RoomCalls.bindText(statement, 7, entity.getAttachments());
                statement.bindLong(8, entity.getClientId());
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    private static DbClientActivity read(Cursor cursor) {
        // type is stored as an integer and narrowed back to int by the cast.
        return new DbClientActivity(RoomCalls.number(cursor, "id"), (int) RoomCalls.number(cursor, "type"),
                RoomCalls.text(cursor, "updatedAt"), RoomCalls.text(cursor, "updatedBy"), RoomCalls.number(cursor, "creatorId"),
                RoomCalls.text(cursor, "text"), RoomCalls.text(cursor, "attachments"), RoomCalls.number(cursor, "clientId"));
    }

    @Override
    public Object insertAll(final List activities, Continuation continuation) {
        return RoomCalls.write(database, () -> insertAdapter.insert((List<DbClientActivity>) activities), continuation);
    }

    @Override
    public Flow observeByClientIdAndType(long clientId, int type) {
        // updatedAt is stored as text, so the descending order is SQLite's text comparison of
        // those strings; clientId is boxed and type is widened to long to fit the Number binding
        // in RoomCalls.
        return RoomCalls.flow(database, "SELECT * FROM DbClientActivity WHERE clientId = ? AND type = ? ORDER BY updatedAt DESC",
                new Object[]{clientId, (long) type}, new String[]{"DbClientActivity"}, ClientActivityDaoImpl::read);
    }
}
