/*
 * Implements ClientAdditionFieldDao by hand with RoomCalls. Inserts go through one INSERT OR
 * REPLACE adapter, deletes go through a shared statement with clientOrUserId as its parameter, and
 * getByClientId reads rows back through read. replaceForClient runs the interface's
 * delete-then-insert body in a Room transaction, so the fields of one client or user are swapped
 * as a whole.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.db.model.DbClientAdditionField;
import kotlin.coroutines.Continuation;

/**
 * Room access to the DbClientAdditionField table, keyed by (alias, clientOrUserId).
 */
public final class ClientAdditionFieldDaoImpl implements ClientAdditionFieldDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DbClientAdditionField> insertAdapter;
    private final SharedSQLiteStatement deleteByClientStatement;

    public ClientAdditionFieldDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbClientAdditionField>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DbClientAdditionField` (`alias`,`name`,`sort`,`value`,`isHide`,`clientOrUserId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DbClientAdditionField entity) {
                statement.bindString(1, entity.getAlias());
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.getSort());
                statement.bindString(4, entity.getValue());
                // The isHidden flag goes to the isHide column as 1 or 0 and is read back as true
                // for any non-zero value.
                statement.bindLong(5, entity.isHidden() ? 1 : 0);
                statement.bindLong(6, entity.getClientOrUserId());
            }
        };
        this.deleteByClientStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // The one placeholder is filled from the args array that deleteByClientId passes.
                return "DELETE FROM DbClientAdditionField WHERE clientOrUserId = ?";
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    private static DbClientAdditionField read(Cursor cursor) {
        // sort is read as a long and narrowed to int by the cast.
        return new DbClientAdditionField(RoomCalls.text(cursor, "alias"), RoomCalls.text(cursor, "name"),
                (int) RoomCalls.number(cursor, "sort"), RoomCalls.text(cursor, "value"), RoomCalls.number(cursor, "isHide") != 0,
                RoomCalls.number(cursor, "clientOrUserId"));
    }

    @Override
    public Object getByClientId(long clientOrUserId, Continuation continuation) {
        // Rows come back by ascending sort, and an id with no fields yields an empty list, not
        // null.
        return RoomCalls.list(database, "SELECT * FROM DbClientAdditionField WHERE clientOrUserId = ? ORDER BY sort ASC",
                new Object[]{clientOrUserId}, ClientAdditionFieldDaoImpl::read, continuation);
    }

    @Override
    public Object insertAll(final List fields, Continuation continuation) {
        return RoomCalls.write(database, () -> insertAdapter.insert((List<DbClientAdditionField>) fields), continuation);
    }

    @Override
    public Object deleteByClientId(long clientOrUserId, Continuation continuation) {
        return RoomCalls.execute(database, deleteByClientStatement, new Object[]{clientOrUserId}, continuation);
    }

    @Override
    public Object replaceForClient(final List fields, final long clientOrUserId, Continuation continuation) {
        // Both inner calls open nested transactions under this one, so if the insert throws the
        // delete is rolled back and the old fields stay.
        return androidx.room.RoomDatabaseKt.withTransaction(database,
                inner -> ClientAdditionFieldDao.DefaultImpls.replaceForClient(this, fields, clientOrUserId, (Continuation) inner), continuation);
    }
}
