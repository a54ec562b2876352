/*
 * Implements DbNotificationManager as a Room database with the single table DbNotification.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, checks and opens that
 * table at schema version 1, and Room calls these hooks when the file is created, migrated or
 * opened, forwarding them to any registered RoomDatabase.Callback. The remaining overrides tell
 * Room which table to watch for changes, how to empty the database and which DAO to hand out.
 */
package ru.valridex.intradesk.db.data.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.NotificationDao;
import app.db.dao.NotificationDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class DbNotificationManager_Impl extends DbNotificationManager {

    /**
     * Volatile so the unlocked first check in notificationDao sees either null or a fully
     * constructed DAO.
     */
    private volatile NotificationDao notificationDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version Room compares with the one stored in the file; with no
        // migrations registered and destructive fallback in DbNotificationManager.create, a
        // mismatch drops and recreates the table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbNotification` (`title` TEXT NOT NULL, `entityId` TEXT, `createAt` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The single row with id 42 stores this schema's identity hash; on later opens
                // Room compares it with the hash passed to RoomOpenHelper to catch a schema change
                // made without a version change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93e4a7d3a3aa7120a197104b877bb24b')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DbNotification`");
                List list = DbNotificationManager_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List list = DbNotificationManager_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so a callback that queries or observes through this object already has both.
                DbNotificationManager_Impl.this.mDatabase = db;
                DbNotificationManager_Impl.this.internalInitInvalidationTracker(db);
                List list = DbNotificationManager_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers left in the file after a migration; this schema
                // declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, SQL type, whether NOT NULL, and position in the primary
                // key (0 for none), so only id, at position 1, forms the key and entityId alone
                // may be null.
                HashMap columns = new HashMap(5);
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columns.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
                columns.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
                columns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("DbNotification", columns, foreignKeys, indices);
                TableInfo tableInfoRead = TableInfo.read(db, "DbNotification");
                // Any difference, such as an extra column or a changed NOT NULL, fails validation,
                // and Room refuses to open the database with this message showing both shapes.
                if (expected.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "DbNotification(ru.valridex.intradesk.db.data.room.entity.DbNotification).\n Expected:\n" + expected + "\n Found:\n" + tableInfoRead);
            }
        }, "93e4a7d3a3aa7120a197104b877bb24b", "2a8e3a03e6b36bb004e2cf219542cc20");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `DbNotification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete fails: the FULL checkpoint moves the write-ahead log into
            // the main file, and VACUUM then shrinks it; VACUUM is skipped while an outer
            // transaction is open, since SQLite cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear of changes to DbNotification only; the two empty maps mean no shadow
        // tables and no views to follow.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DbNotification");
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Lists, per DAO, the type converters it needs, here whatever
        // NotificationDaoImpl.getEmptyList() returns.
        map.put(NotificationDao.class, NotificationDaoImpl.getEmptyList());
        return map;
    }

    @Override // ru.valridex.intradesk.db.data.room.DbNotificationManager
    public NotificationDao notificationDao() {
        NotificationDao notificationDao;
        // Double-checked locking: once built, the DAO is returned without locking; the second
        // check under the lock keeps two threads from each creating one.
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDaoImpl(this);
            }
            notificationDao = this.notificationDao;
        }
        return notificationDao;
    }
}
