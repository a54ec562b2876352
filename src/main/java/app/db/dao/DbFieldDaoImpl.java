package app.db.dao;

import app.db.model.DbField;

import B2.a_2;
import B2.b_2;

import D2.k_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import z2.j_2;
import z2.r_2;
import z2.u_2;
import z2.x_2;

/**
 * Room-style DAO for the DbField table. Writes go through CoroutinesRoom.execute with
 * inTransaction true, and reads with false.
 */
public final class DbFieldDaoImpl implements ClientUserStore {
    private final r_2 database;
    private final x_2 deleteAllStatement;
    private final j_2 insertionAdapter;

    public DbFieldDaoImpl(final r_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // OR REPLACE makes a row that conflicts on a key overwrite the stored row instead
                // of failing. When one list holds duplicates, the later one wins.
                return "INSERT OR REPLACE INTO `DbField` (`id`,`taskTypeId`,`alias`,`type`,`name`,`isAdditional`,`description`,`sortOrder`,`isDefaultShow`,`dbId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object entity) {
                bind(statement, (DbField) entity);
            }

            // Placeholder indexes are 1-based and follow the column order in the SQL above.
            // Reordering either side without the other writes values into the wrong columns.
            protected void bind(k_2 statement, DbField entity) {
                statement.v0(1, entity.getFieldId());
                statement.v0(2, entity.getTaskTypeId());
                // Each nullable string takes the h1 branch when null, so L only ever receives a
                // non-null value.
                if (entity.getAlias() == null) {
                    statement.h1(3);
                } else {
                    statement.L(3, entity.getAlias());
                }
                statement.v0(4, entity.getType());
                if (entity.getName() == null) {
                    statement.h1(5);
                } else {
                    statement.L(5, entity.getName());
                }
                // Booleans are stored as 1 or 0. getByClientId reads any nonzero value back as
                // true.
                statement.v0(6, entity.isAdditional() ? 1L : 0L);
                if (entity.getDescription() == null) {
                    statement.h1(7);
                } else {
                    statement.L(7, entity.getDescription());
                }
                if (entity.getSortOrder() == null) {
                    statement.h1(8);
                } else {
                    statement.L(8, entity.getSortOrder());
                }
                statement.v0(9, entity.isDefaultShow() ? 1L : 0L);
                if (entity.getDbId() == null) {
                    statement.h1(10);
                } else {
                    statement.L(10, entity.getDbId());
                }
            }
        };
        this.deleteAllStatement = new x_2(database) {
            @Override
            public String e() {
                // The lower-case table name still matches `DbField`, because SQLite identifiers
                // are case-insensitive.
                return "DELETE FROM dbfield";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertAll(final List list, Continuation continuation) {
        // The callable runs with inTransaction true. i() sits in finally, so it runs even when the
        // adapter throws, and C() is reached only when the adapter returns normally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DbFieldDaoImpl.this.database.e();
                try {
                    DbFieldDaoImpl.this.insertionAdapter.j(list);
                    DbFieldDaoImpl.this.database.C();
                    return Unit.INSTANCE;
                } finally {
                    DbFieldDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before the transaction starts. It is handed back through
                // h in the outer finally, whether the delete succeeds or throws.
                k_2 acquire = DbFieldDaoImpl.this.deleteAllStatement.b();
                try {
                    DbFieldDaoImpl.this.database.e();
                    try {
                        acquire.U();
                        DbFieldDaoImpl.this.database.C();
                        return Unit.INSTANCE;
                    } finally {
                        DbFieldDaoImpl.this.database.i();
                    }
                } finally {
                    DbFieldDaoImpl.this.deleteAllStatement.h(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByClientId(long taskTypeId, Continuation continuation) {
        // The 1 must equal the number of ? placeholders. With ASC, rows whose sortOrder is NULL
        // come first, because SQLite orders NULL lowest.
        final u_2 acquire = u_2.e("SELECT * FROM dbfield WHERE taskTypeId = ? ORDER BY sortOrder ASC", 1);
        acquire.v0(1, taskTypeId);
        return CoroutinesRoom.execute(this.database, false, b_2.a(), new Callable<List>() {
            @Override
            public List call() {
                // Columns are looked up once by name, so SELECT * keeps working if the table's
                // column order changes.
                Cursor query = b_2.c(DbFieldDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.d(query, "id");
                    int columnIndexOrThrow2 = a_2.d(query, "taskTypeId");
                    int columnIndexOrThrow3 = a_2.d(query, "alias");
                    int columnIndexOrThrow4 = a_2.d(query, "type");
                    int columnIndexOrThrow5 = a_2.d(query, "name");
                    int columnIndexOrThrow6 = a_2.d(query, "isAdditional");
                    int columnIndexOrThrow7 = a_2.d(query, "description");
                    int columnIndexOrThrow8 = a_2.d(query, "sortOrder");
                    int columnIndexOrThrow9 = a_2.d(query, "isDefaultShow");
                    int columnIndexOrThrow10 = a_2.d(query, "dbId");
                    // The list is presized to the row count. A taskTypeId with no rows yields an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new DbField(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // Both cleanup calls sit in finally, so the cursor is closed even when a
                    // column lookup or a constructor throws.
                    query.close();
                    acquire.l();
                }
            }
        }, continuation);
    }
}
