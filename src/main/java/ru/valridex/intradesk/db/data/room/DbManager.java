/*
 * Declares the main Room database of the app: one abstract accessor per DAO, which Room's
 * implementation of this class fills in, plus two alias methods that return the same DAOs under
 * other names. The nested Factory builds the file "intradesk_db" with its chain of schema
 * migrations, and getInstance caches the result so callers share one open database. Callers reach
 * it through the static FACTORY, e.g. DbManager.FACTORY.getInstance(context).userDao().
 */
package ru.valridex.intradesk.db.data.room;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.database.migrations.DatabaseMigrations;

import app.db.dao.AssetDao;
import dao.AuxiliaryDao;
import app.db.dao.ClientActivityDao;
import app.db.dao.ClientAdditionFieldDao;
import app.db.dao.ClientDao;
import app.db.dao.ClientUserStore;
import app.db.dao.DbAccessFieldsDao;
import app.db.dao.DbFileInfoDao;
import app.db.dao.DbHistoryEventDao;
import app.db.dao.DbRecordDao;
import app.db.dao.DbTagDao;
import app.db.dao.AdditionFieldDao;
import app.db.dao.ArticleDao;
import app.db.dao.BatchReader;
import app.db.dao.FeedSyncer;
import app.db.dao.Importer;
import app.db.dao.ItemStore;
import app.db.dao.NotificationDao;
import app.db.dao.PriorityDao;
import app.db.dao.RecordDao;
import app.db.dao.RecordRepository;
import app.db.dao.ToStatusDao;
import app.db.dao.UserDao;

import androidx.room.migration.Migration;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Abstract so that Room can supply the subclass that opens the file and implements every DAO
 * accessor; instances come only from Factory.create.
 */
public abstract class DbManager extends RoomDatabase {

    /**
     * Shared entry point, built through the marker constructor with null because the no-argument
     * constructor is private.
     */
    public static final Factory FACTORY = new Factory(null);

    public abstract Importer importer();

    public abstract AuxiliaryDao auxiliaryDao();

    public abstract ArticleDao articleDao();

    public abstract BatchReader batchReader();

    public abstract DbTagDao dbTagDao();

    public abstract ClientDao clientsDao();

    public abstract ClientUserStore getFieldsDao();

    public abstract RecordRepository recordRepository();

    public abstract ItemStore clientUsersDao();

    public abstract FeedSyncer feedSyncer();

    public abstract RecordDao recordDao();

    public abstract AssetDao assetsDao();

    public abstract DbFileInfoDao fileInfoDao();

    public abstract DbAccessFieldsDao accessFieldsDao();

    public abstract DbRecordDao dbRecordDao();

    public abstract ClientActivityDao clientActivityDao();

    public abstract UserDao userDao();

    public abstract ToStatusDao toStatusDao();

    public abstract PriorityDao priorityDao();

    public abstract ClientAdditionFieldDao clientAdditionFieldsDao();

    public abstract AdditionFieldDao additionFieldDao();

    public abstract DbHistoryEventDao historyEventDao();

    public abstract NotificationDao notificationDao();

    /** The dictionary store under the name the article repository uses; the same DAO as batchReader(). */
    public BatchReader dictionaryDao() {
        return batchReader();
    }

    /** The file-info store under the name the files repository uses; the same DAO as fileInfoDao(). */
    public DbFileInfoDao getDbKbFileInfo() {
        return fileInfoDao();
    }

    public static final class Factory {

        private Factory() { }

        /**
         * Builds a new database object on every call; two objects on one file keep separate
         * invalidation trackers, so observers of one do not hear of writes made through the other.
         */
        public final DbManager create(Context context) {
            // Only a downgrade wipes the data; an upgrade with no migration path to the current
            // version makes Room throw when the database opens instead of losing rows.
            RoomDatabase.Builder builder = Room.databaseBuilder(
                    context,
                    DbManager.class,
                    "intradesk_db"
            ).fallbackToDestructiveMigrationOnDowngrade();
            // Room chains these steps by their start and end versions, so a file at version 5 runs
            // 5→6, 6→7 and so on through 18→19 in order; a schema change needs its step added here
            // or upgrading devices fail to open.
            Migration[] migrationArr = {
                    DatabaseMigrations.INSTANCE.getMigration1To2(),
                    DatabaseMigrations.INSTANCE.getMigration2To3(),
                    DatabaseMigrations.INSTANCE.getMigration3To4(),
                    DatabaseMigrations.INSTANCE.getMigration4To5(),
                    DatabaseMigrations.INSTANCE.getMigration5To6(),
                    DatabaseMigrations.INSTANCE.getMigration6To7(),
                    DatabaseMigrations.INSTANCE.getMigration7To8(),
                    DatabaseMigrations.INSTANCE.getMigration8To9(),
                    DatabaseMigrations.INSTANCE.getMigration9To10(),
                    DatabaseMigrations.INSTANCE.getMigration10To11(),
                    DatabaseMigrations.INSTANCE.getMigration11To12(),
                    DatabaseMigrations.INSTANCE.getMigration12To13(),
                    DatabaseMigrations.INSTANCE.getMigration13To14(),
                    DatabaseMigrations.INSTANCE.getMigration14To15(),
                    DatabaseMigrations.INSTANCE.getMigration15To16(),
                    DatabaseMigrations.INSTANCE.getMigration16To17(),
                    DatabaseMigrations.INSTANCE.getMigration17To18(),
                    DatabaseMigrations.INSTANCE.getMigration18To19()
            };
            // The cast is needed because the builder is held as a raw type, so build() returns
            // plain RoomDatabase.
            return (DbManager) builder.addMigrations(migrationArr).build();
        }

        /**
         * Cached database and the application context it was built for, read and written only
         * inside the synchronized getInstance.
         */
        private DbManager instance;
        private Context instanceContext;

        /**
         * The one database object of the process: built by create on the first call, then reused
         * (app.di.DbProviders hands it to the graph).
         */
        public final synchronized DbManager getInstance(Context context) {
            // One database a running application: a new application (as each test starts) gets its own.
            if (instance == null || instanceContext != context.getApplicationContext()) {
                // The application context, not the caller's own component, is stored and compared,
                // so every activity or service of one application reuses the cached object.
                instance = create(context);
                instanceContext = context.getApplicationContext();
            }
            return instance;
        }

        /**
         * The marker is ignored; construction goes through the private constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
