/*
 * Stores and loads DbClient rows in the dbclient table through Room, exposing coroutine-style
 * methods that take a Continuation and return Object, plus a Flow for paged reads. Writes go
 * through CoroutinesRoom.execute and wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw before the success mark rolls the work
 * back. Reads run SQL on a cursor and rebuild each DbClient column by column. Three list fields
 * are turned into text by DbConverters.fromList on write and back by toList on read, so the two
 * directions must agree. deleteAll and insertClientsWithDefaults run the ClientDao interface's
 * default bodies inside withTransaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.DbConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.db.model.DbClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds its adapters and shared statements once in the constructor against one database, so each
 * later call only binds values and runs the prepared SQL.
 */
public final class ClientDaoImpl implements ClientDao {
    /**
     * Every adapter, statement, transaction and query in this class runs against this one
     * database.
     */
    private final RoomDatabase database;
    /**
     * Raw-typed insert adapter for DbClient, used by both insertClients and updateClient.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * One converter shared by both binders and both readers; its fromList and toList pair decides
     * the stored text form of domains, contactPersonAdditionNumbers and
     * contactPersonAdditionEmails.
     */
    private final DbConverters converters = new DbConverters();
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Reusable statement that empties dbclient, acquired and released by deleteClients.
     */
    private final SharedSQLiteStatement clearClientsStatement;
    /**
     * Reusable statement that empties dbclientadditionfield, acquired and released by
     * deleteClientAdditionFields.
     */
    private final SharedSQLiteStatement clearAdditionFieldsStatement;

    public ClientDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DbClient>(roomDatabase) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a row whose id is already present is replaced rather
                // than raising a conflict; the 22 placeholders match bind indexes 1 to 22 below,
                // in the same order as the column list.
                return "INSERT OR REPLACE INTO `DbClient` (`id`,`clientType`,`name`,`taxpayerNumber`,`address`,`email`,`basePhone`,`web`,`description`,`tags`,`domains`,`managerId`,`managerName`,`language`,`updatedAt`,`updatedBy`,`contactPersonId`,`contactPersonName`,`contactPersonEmail`,`contactPersonNumber`,`contactPersonAdditionNumbers`,`contactPersonAdditionEmails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one DbClient to the 22 placeholders; index order must follow the column list
            // in createQuery exactly. Nullable fields bind SQL NULL instead of a value, while id,
            // clientType and contactPersonId are bound as numbers with no null check.
            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, DbClient dbClient) {
                supportSQLiteStatement.bindLong(1, dbClient.getId());
                // The int client type is widened to long for SQLite, so a type of 3 is bound as
                // 3L.
                supportSQLiteStatement.bindLong(2, (long) dbClient.getClientType());
                if (dbClient.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dbClient.getName());
                }
                if (dbClient.getTaxpayerNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dbClient.getTaxpayerNumber());
                }
                if (dbClient.getAddress() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dbClient.getAddress());
                }
                if (dbClient.getEmail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dbClient.getEmail());
                }
                if (dbClient.getBasePhone() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, dbClient.getBasePhone());
                }
                if (dbClient.getWeb() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, dbClient.getWeb());
                }
                if (dbClient.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, dbClient.getDescription());
                }
                if (dbClient.getTags() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, dbClient.getTags());
                }
                // The domains list is stored in a single text column; when fromList yields null
                // the column gets SQL NULL, and on read that NULL is handed back to toList as
                // null.
                String jsonString = converters.fromList(dbClient.getDomains());
                if (jsonString == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, jsonString);
                }
                // managerId is a boxed Long, so unlike id and contactPersonId it can be null and
                // is checked before being unboxed for bindLong.
                if (dbClient.getManagerId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, dbClient.getManagerId());
                }
                if (dbClient.getManagerName() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, dbClient.getManagerName());
                }
                if (dbClient.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, dbClient.getLanguage());
                }
                if (dbClient.getUpdatedAt() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, dbClient.getUpdatedAt());
                }
                if (dbClient.getUpdatedBy() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, dbClient.getUpdatedBy());
                }
                // contactPersonId is bound straight as a long, so every stored row has a number in
                // this column.
                supportSQLiteStatement.bindLong(17, dbClient.getContactPersonId());
                if (dbClient.getContactPersonName() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, dbClient.getContactPersonName());
                }
                if (dbClient.getContactPersonEmail() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, dbClient.getContactPersonEmail());
                }
                if (dbClient.getContactPersonNumber() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, dbClient.getContactPersonNumber());
                }
                // The additional numbers list goes through the same converter as domains and lands
                // in column 21 as text or NULL.
                String jsonNumbers = converters.fromList(dbClient.getContactPersonAdditionNumbers());
                if (jsonNumbers == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, jsonNumbers);
                }
                // The additional emails list is converted the same way and bound to the last
                // placeholder, 22.
                String jsonEmails = converters.fromList(dbClient.getContactPersonAdditionEmails());
                if (jsonEmails == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, jsonEmails);
                }
            }
        };
        // Update binder that matches the row by id and rewrites all 22 columns from the given
        // client.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbClient>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict abort this statement; the 23rd placeholder
                // feeds the WHERE clause, so SET id = ? writes back the id the row was matched on.
                return "UPDATE OR ABORT `DbClient` SET `id` = ?,`clientType` = ?,`name` = ?,`taxpayerNumber` = ?,`address` = ?,`email` = ?,`basePhone` = ?,`web` = ?,`description` = ?,`tags` = ?,`domains` = ?,`managerId` = ?,`managerName` = ?,`language` = ?,`updatedAt` = ?,`updatedBy` = ?,`contactPersonId` = ?,`contactPersonName` = ?,`contactPersonEmail` = ?,`contactPersonNumber` = ?,`contactPersonAdditionNumbers` = ?,`contactPersonAdditionEmails` = ? WHERE `id` = ?";
            }

            // Binds positions 1 to 22 exactly like the insert binder, then 23 for the WHERE
            // clause; a change to the column list has to be made in both binders and in both
            // readers.
            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, DbClient dbClient) {
                supportSQLiteStatement.bindLong(1, dbClient.getId());
                supportSQLiteStatement.bindLong(2, (long) dbClient.getClientType());
                if (dbClient.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dbClient.getName());
                }
                if (dbClient.getTaxpayerNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dbClient.getTaxpayerNumber());
                }
                if (dbClient.getAddress() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dbClient.getAddress());
                }
                if (dbClient.getEmail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dbClient.getEmail());
                }
                if (dbClient.getBasePhone() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, dbClient.getBasePhone());
                }
                if (dbClient.getWeb() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, dbClient.getWeb());
                }
                if (dbClient.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, dbClient.getDescription());
                }
                if (dbClient.getTags() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, dbClient.getTags());
                }
                String jsonString = converters.fromList(dbClient.getDomains());
                if (jsonString == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, jsonString);
                }
                if (dbClient.getManagerId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, dbClient.getManagerId());
                }
                if (dbClient.getManagerName() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, dbClient.getManagerName());
                }
                if (dbClient.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, dbClient.getLanguage());
                }
                if (dbClient.getUpdatedAt() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, dbClient.getUpdatedAt());
                }
                if (dbClient.getUpdatedBy() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, dbClient.getUpdatedBy());
                }
                supportSQLiteStatement.bindLong(17, dbClient.getContactPersonId());
                if (dbClient.getContactPersonName() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, dbClient.getContactPersonName());
                }
                if (dbClient.getContactPersonEmail() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, dbClient.getContactPersonEmail());
                }
                if (dbClient.getContactPersonNumber() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, dbClient.getContactPersonNumber());
                }
                String jsonNumbers = converters.fromList(dbClient.getContactPersonAdditionNumbers());
                if (jsonNumbers == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, jsonNumbers);
                }
                String jsonEmails = converters.fromList(dbClient.getContactPersonAdditionEmails());
                if (jsonEmails == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, jsonEmails);
                }
                // The same id is bound a second time for WHERE `id` = ?, so a client with id 42
                // binds 42 at both position 1 and position 23.
                supportSQLiteStatement.bindLong(23, dbClient.getId());
            }
        };
        // DELETE with no WHERE clause, so every row of dbclient is removed.
        this.clearClientsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbclient";
            }
        };
        // Empties the whole dbclientadditionfield table, a table no other method in this class
        // reads or writes.
        this.clearAdditionFieldsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbclientadditionfield";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyClientList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Lets the withTransaction lambda call the interface's default deleteAll body with this
     * instance as its receiver.
     */
    private Object deleteAllDefault(Continuation continuation) {
        return ClientDao.DefaultImpls.deleteAll(this, continuation);
    }

    /**
     * Lets the withTransaction lambda call the interface's default insertClientsWithDefaults body
     * with this instance and the given list.
     */
    private Object insertAllDefault(List list, Continuation continuation) {
        return ClientDao.DefaultImpls.insertClientsWithDefaults(this, list, continuation);
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public Object deleteAll(Continuation continuation) {
        // withTransaction hands the lambda its own continuation, which is cast and forwarded so
        // the default body suspends inside the transaction and any DAO calls it makes on this
        // database share that transaction.
        return RoomDatabaseKt.withTransaction(this.database, given -> deleteAllDefault((Continuation) given), continuation);
    }

    /**
     * Writes the whole list in one transaction, so either every client is stored or, if any bind
     * or insert throws, none are; the true argument is Room's in-transaction flag for this
     * callable.
     */
    @Override
    public Object insertClients(final List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                ClientDaoImpl.this.database.beginTransaction();
                try {
                    // Each element is bound and run through the single shared insert statement; an
                    // empty list runs no insert but still opens and commits a transaction.
                    ClientDaoImpl.this.insertionAdapter.insert(list);
                    // Without this mark, endTransaction in the finally block rolls back every
                    // insert made above.
                    ClientDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClientDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public Object insertClientsWithDefaults(final List list, Continuation continuation) {
        // The list is captured by the lambda and passed unchanged to the default body through
        // insertAllDefault.
        return RoomDatabaseKt.withTransaction(this.database, given -> insertAllDefault(list, (Continuation) given), continuation);
    }

    /**
     * Returns a Flow that emits at most limit clients after skipping offset rows, and emits again
     * whenever Room reports a change to dbclient. With no ORDER BY, which rows fall on a page is
     * left to SQLite; limit 20 with offset 40 reads the third run of 20 rows in that order.
     */
    @Override
    public Flow getClientsPage(int limit, int offset) {
        // Taken from Room's query pool with two bind slots and bound only once here, so every
        // re-run of the flow uses the same limit and offset.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbclient LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        // The false argument runs the read outside a transaction; the table name array is what
        // Room watches to decide when to re-run the callable.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"dbclient"}, new Callable() {
            @Override
            public List call() {
                // Runs the bound query without copying the cursor and without a cancellation
                // signal.
                Cursor query = DBUtil.query(ClientDaoImpl.this.database, acquire, false, null);
                try {
                    // Column indexes are looked up by name once per run rather than once per row;
                    // a column missing from the result makes the lookup throw.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "clientType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "taxpayerNumber");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "basePhone");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "web");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "domains");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "managerId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "managerName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonName");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonEmail");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonNumber");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonAdditionNumbers");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonAdditionEmails");
                    // Sized to the row count up front; an empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id, clientType and contactPersonId are read without an isNull check,
                        // matching the binders, which never bind NULL to these columns.
                        long id = query.getLong(columnIndexOrThrow);
                        int clientType = query.getInt(columnIndexOrThrow2);
                        String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String taxpayerNumber = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String address = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String email = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String basePhone = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String web = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String description = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String tags = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String domainsValue = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // The stored text is turned back into a list by the same converter that
                        // wrote it; what toList returns for null text is decided by DbConverters.
                        List domains = ClientDaoImpl.this.converters.toList(domainsValue);
                        // Boxed so that a NULL managerId stays null instead of being read as a
                        // number.
                        Long managerId = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                        String managerName = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String language = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String updatedAt = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String updatedBy = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        long contactPersonId = query.getLong(columnIndexOrThrow17);
                        String contactPersonName = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String contactPersonEmail = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String contactPersonNumber = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String additionNumbersValue = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        List contactPersonAdditionNumbers = ClientDaoImpl.this.converters.toList(additionNumbersValue);
                        String additionEmailsValue = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        List contactPersonAdditionEmails = ClientDaoImpl.this.converters.toList(additionEmailsValue);
                        // Constructor arguments follow the table's column order, which is also the
                        // bind order used by both adapters.
                        arrayList.add(new DbClient(id, clientType, name, taxpayerNumber, address, email, basePhone, web, description, tags, domains, managerId, managerName, language, updatedAt, updatedBy, contactPersonId, contactPersonName, contactPersonEmail, contactPersonNumber, contactPersonAdditionNumbers, contactPersonAdditionEmails));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or conversion
                    // throws; the query object itself is kept for the flow's next run.
                    query.close();
                }
            }

            // The flow may re-run the query, so it is only released when this callable is collected.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Loads a single client by id and yields it, or null when no row has that id. Unlike the paged
     * flow it runs once and passes a cancellation signal so the read can stop when the calling
     * coroutine is cancelled.
     */
    @Override
    public Object getClientById(long id, Continuation continuation) {
        // One bind slot, filled with the requested id on the next line.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbclient WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public DbClient call() {
                DbClient dbClient;
                Cursor query = DBUtil.query(ClientDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "clientType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "taxpayerNumber");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "basePhone");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "web");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "domains");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "managerId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "managerName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonName");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonEmail");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonNumber");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonAdditionNumbers");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "contactPersonAdditionEmails");
                    // moveToFirst is false on an empty cursor, which is the only path to a null
                    // result; only the first row is read.
                    if (query.moveToFirst()) {
                        // Same column-by-column decoding as the paged reader, written inline as
                        // constructor arguments, so the order must stay in step with the table's
                        // column order.
                        dbClient = new DbClient(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), ClientDaoImpl.this.converters.toList(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), ClientDaoImpl.this.converters.toList(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21)), ClientDaoImpl.this.converters.toList(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22)));
                    } else {
                        dbClient = null;
                    }
                    return dbClient;
                } finally {
                    query.close();
                    // Released here, unlike the flow query, because this query is not run again
                    // after this single call.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Empties dbclient inside one write transaction using the shared DELETE statement.
     */
    @Override
    public Object deleteClients(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // The outer finally returns this statement to the shared holder even when the
                // transaction throws, so later calls can reuse it.
                SupportSQLiteStatement acquire = ClientDaoImpl.this.clearClientsStatement.acquire();
                try {
                    ClientDaoImpl.this.database.beginTransaction();
                    try {
                        // executeUpdateDelete reports how many rows were deleted, but that count
                        // is dropped and callers only receive Unit.
                        acquire.executeUpdateDelete();
                        ClientDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ClientDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    ClientDaoImpl.this.clearClientsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same acquire, transaction and release steps as deleteClients, applied to the addition-field
     * table.
     */
    @Override
    public Object deleteClientAdditionFields(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // Released by the outer finally after the transaction has ended, whether or not it
                // committed.
                SupportSQLiteStatement acquire = ClientDaoImpl.this.clearAdditionFieldsStatement.acquire();
                try {
                    ClientDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        ClientDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ClientDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    ClientDaoImpl.this.clearAdditionFieldsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Writes the given client through the insert adapter's INSERT OR REPLACE, so a row with the
     * same id is replaced and a missing one is created, all within its own write transaction.
     */
    @Override
    public Object updateClient(final DbClient dbClient, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                ClientDaoImpl.this.database.beginTransaction();
                try {
                    // Binds this one client with the same 22-column binder used by insertClients.
                    ClientDaoImpl.this.insertionAdapter.insert(dbClient);
                    // Marks the write as committed before endTransaction runs; a throw from the
                    // insert skips this line and the replace is rolled back.
                    ClientDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClientDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
