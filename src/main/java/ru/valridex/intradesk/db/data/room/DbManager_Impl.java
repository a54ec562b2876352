/*
 * Builds and checks the SQLite schema behind the DbManager database, and hands out data-access
 * objects that are created lazily, one per interface. createOpenHelper wraps a delegate in a
 * RoomOpenHelper. For a new file the delegate creates 24 tables plus room_master_table. On a
 * destructive migration it drops those 24 tables. On each open it turns foreign keys on, records
 * the connection and starts change tracking before user callbacks run. onValidateSchema compares
 * each table's expected columns, keys and indices with the table found in the file and stops at
 * the first difference. clearAllTables wipes the rows in one transaction,
 * createInvalidationTracker lists the same 24 tables for change notifications, and the 23 getters
 * share one lock on this instance.
 */
package ru.valridex.intradesk.db.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.AdditionFieldDao;
import app.db.dao.AdditionFieldDaoImpl;
import app.db.dao.ArticleDao;
import app.db.dao.ArticleDaoImpl;
import app.db.dao.AssetDao;
import app.db.dao.AssetDaoImpl;
import app.db.dao.BatchReader;
import app.db.dao.ClientActivityDao;
import app.db.dao.ClientActivityDaoImpl;
import app.db.dao.ClientAdditionFieldDao;
import app.db.dao.ClientAdditionFieldDaoImpl;
import app.db.dao.ClientDao;
import app.db.dao.ClientDaoImpl;
import app.db.dao.ClientUserDao;
import app.db.dao.ClientUserStore;
import app.db.dao.DbAccessFieldsDao;
import app.db.dao.DbAccessFieldsDaoImpl;
import app.db.dao.DbAccessRuleDaoImpl;
import app.db.dao.DbFieldDaoImpl;
import app.db.dao.DbFileInfoDao;
import app.db.dao.DbFileInfoDaoImpl;
import app.db.dao.DbHistoryDaoImpl;
import app.db.dao.DbHistoryEventDao;
import app.db.dao.DbRecordDao;
import app.db.dao.DbStatusDaoImpl;
import app.db.dao.DbTagDao;
import app.db.dao.DbTagDaoImpl;
import app.db.dao.DictionaryDao;
import app.db.dao.FeedSyncer;
import app.db.dao.Importer;
import app.db.dao.ItemStore;
import app.db.dao.MacroDaoImpl;
import app.db.dao.NotificationDao;
import app.db.dao.NotificationDaoImpl;
import app.db.dao.PriorityDao;
import app.db.dao.PriorityDaoImpl;
import app.db.dao.RecordDao;
import app.db.dao.RecordRepository;
import dao.AuxiliaryDao;
import dao.ReportDaoImpl;
import app.db.dao.TaskDaoImpl;
import app.db.dao.TaskLocationLogDaoImpl;
import app.db.dao.ToStatusDao;
import app.db.dao.ToStatusDaoImpl;
import app.db.dao.UserDao;
import app.db.dao.UserDaoImpl;


/**
 * Concrete database that callers receive as DbManager. It keeps no rows itself: every table lives
 * in the SQLite file reached through the helper from createOpenHelper. Each cached DAO is
 * constructed with this instance, so its queries run through this database's connection and
 * transactions.
 */
public final class DbManager_Impl extends DbManager {
  /**
   * Each DAO field starts null and its getter fills it at most once. The fields are volatile so
   * that the unlocked first read in a getter sees either null or an object fully built by another
   * thread; without volatile, a thread could skip the lock and see a partly constructed instance.
   * Once set, a field is never cleared, so the same DAO serves the life of this database object,
   * even across clearAllTables.
   */
  private volatile UserDao userDao;

  private volatile PriorityDao priorityDao;

  /**
   * Typed as RecordDao but filled by recordDao() with a DbStatusDaoImpl.
   */
  private volatile RecordDao recordDao;

  private volatile ToStatusDao toStatusDao;

  /**
   * Typed as DbHistoryEventDao and filled by historyEventDao() with a MacroDaoImpl.
   */
  private volatile DbHistoryEventDao dbHistoryEventDao;

  /**
   * Typed as ClientUserStore and filled by getFieldsDao() with a DbFieldDaoImpl, so this field is
   * reached through the fields getter, not a client-user getter.
   */
  private volatile ClientUserStore clientUserStore;

  /**
   * Filled by importer() with a DbAccessRuleDaoImpl.
   */
  private volatile Importer importer;

  private volatile DbAccessFieldsDao dbAccessFieldsDao;

  /**
   * Filled by batchReader() with a DictionaryDao instance.
   */
  private volatile BatchReader batchReader;

  /**
   * Filled by feedSyncer() with a DbHistoryDaoImpl.
   */
  private volatile FeedSyncer feedSyncer;

  private volatile AdditionFieldDao additionFieldDao;

  private volatile DbFileInfoDao dbFileInfoDao;

  /**
   * Filled by recordRepository() with a TaskDaoImpl.
   */
  private volatile RecordRepository recordRepository;

  private volatile ArticleDao articleDao;

  private volatile AssetDao assetDao;

  private volatile DbTagDao dbTagDao;

  /**
   * Filled by dbRecordDao() with a TaskLocationLogDaoImpl.
   */
  private volatile DbRecordDao dbRecordDao;

  private volatile ClientDao clientDao;

  /**
   * Filled by clientUsersDao() with a ClientUserDao instance.
   */
  private volatile ItemStore itemStore;

  private volatile ClientAdditionFieldDao clientAdditionFieldDao;

  private volatile ClientActivityDao clientActivityDao;

  /**
   * Holds the AuxiliaryDao that auxiliaryDao() builds as a ReportDaoImpl.
   */
  private volatile AuxiliaryDao reportDao;

  private volatile NotificationDao notificationDao;

  /**
   * Room calls this while the database object is being built. It only assembles objects and runs
   * no SQL. The schema work happens inside the RoomOpenHelper callback the first time the
   * resulting helper opens the file. The returned helper is the one getOpenHelper() later gives to
   * clearAllTables and to the DAOs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 19 passed to the delegate is the schema version that Room compares with the version
    // stored in the file to decide whether migration runs. The first string passed after the
    // delegate is the identity value Room checks against room_master_table. It must stay equal to
    // the value inserted at the end of createAllTables, or an existing file will be judged not to
    // match this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs for a file that has no schema yet. Each statement uses IF NOT EXISTS, so a table that
      // already exists is left untouched instead of causing an error. Child tables may name DbTask
      // before DbTask is created, because SQLite resolves a foreign key target when rows are
      // written, not when the table is declared.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per account, keyed by the numeric id. username, password and host are required,
        // while fullName and token may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbUser` (`id` INTEGER NOT NULL, `fullName` TEXT, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `host` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        // sortOrder, like uiColorCode, is a TEXT column, so an ORDER BY on it compares strings:
        // '10' sorts before '9' because '1' is smaller than '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPriority` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `uiColorCode` TEXT NOT NULL, `sortOrder` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Status rows keyed by numeric id. As in DbPriority, sortOrder is TEXT, so string ordering
        // applies here too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbStatus` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` TEXT NOT NULL, `uiColorCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbToStatus` (`statusId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `name` TEXT NOT NULL, `legend` TEXT NOT NULL, `data` TEXT NOT NULL, `onPanel` INTEGER NOT NULL, `ruleId` TEXT NOT NULL, `locationButton` INTEGER NOT NULL, PRIMARY KEY(`statusId`, `taskId`), FOREIGN KEY(`taskId`) REFERENCES `DbTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key's child column. Without it, each DbTask delete would have to
        // scan DbToStatus to find the rows to cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbToStatus_taskId` ON `DbToStatus` (`taskId`)");
        // The primary key is the text dbId, not the numeric id. The id values may therefore repeat
        // across rows, as long as each row's dbId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbField` (`id` INTEGER NOT NULL, `taskTypeId` INTEGER NOT NULL, `alias` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `isAdditional` INTEGER NOT NULL, `description` TEXT NOT NULL, `sortOrder` TEXT NOT NULL, `isDefaultShow` INTEGER NOT NULL, `dbId` TEXT NOT NULL, PRIMARY KEY(`dbId`))");
        // Keyed by a text id. taskId and ruleId are plain columns with no foreign key, so these
        // rows stay when the task they name is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccessFields` (`blockNames` TEXT NOT NULL, `access` INTEGER NOT NULL, `required` INTEGER NOT NULL, `ruleId` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, type). For example, id 3 may exist once for each distinct type
        // string, and a second insert of the same (3, type) pair conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbDictionary` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
        // The AUTOINCREMENT id makes SQLite assign ever-larger ids and never reuse one freed by a
        // delete. parentId cascades from DbHistoryItem, so deleting a history item deletes its
        // events.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbHistoryEvent` (`blockName` TEXT NOT NULL, `isAutomatic` INTEGER NOT NULL, `type` INTEGER NOT NULL, `value` TEXT NOT NULL, `updateCommentData` TEXT, `decryptionName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `DbHistoryItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports the cascade from DbHistoryItem, so a parent delete does not scan every event
        // row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbHistoryEvent_parentId` ON `DbHistoryEvent` (`parentId`)");
        // Cascades from DbTask through taskId. Together with DbHistoryEvent this forms a two-level
        // chain: deleting task 7 deletes its DbHistoryItem rows, and each of those deletes its own
        // DbHistoryEvent rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbHistoryItem` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `correlationId` TEXT NOT NULL, `eventAt` TEXT NOT NULL, `lifetimeType` INTEGER NOT NULL, `isVisitedOther` INTEGER NOT NULL, `isVisitedSelf` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `mailNotificationSendStatus` INTEGER NOT NULL, `isLikedSelf` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `DbTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbHistoryItem_taskId` ON `DbHistoryItem` (`taskId`)");
        // The key (alias, taskId) allows one row per alias per task, and value may be NULL. Rows
        // cascade away with their DbTask row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAdditionField` (`alias` TEXT NOT NULL, `value` TEXT, `type` TEXT NOT NULL, `taskId` INTEGER NOT NULL, PRIMARY KEY(`alias`, `taskId`), FOREIGN KEY(`taskId`) REFERENCES `DbTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAdditionField_taskId` ON `DbAdditionField` (`taskId`)");
        // taskId is nullable and has no foreign key. A file row can therefore exist with no task,
        // and it is not removed when a task is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFileInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `taskId` INTEGER, PRIMARY KEY(`id`))");
        // The widest table, and the parent of four cascading children: DbToStatus, DbHistoryItem,
        // DbAdditionField and DbMacros. Only id, taskNumber, customerId, isVisited,
        // appVisitedVisible, isReactionOrResolutionExpired, isInTree and sortForResult are NOT
        // NULL; every other column accepts NULL. DbTask declares no foreign keys of its own, so
        // values such as clientId or executor are not checked against other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTask` (`id` INTEGER NOT NULL, `taskNumber` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `isVisited` INTEGER NOT NULL, `status` INTEGER, `statusName` TEXT, `statusColor` TEXT, `priority` INTEGER, `priorityName` TEXT, `priorityColor` TEXT, `name` TEXT, `description` TEXT, `initiator` INTEGER, `initiatorClient` INTEGER, `clientId` INTEGER, `executor` INTEGER, `executorGroup` INTEGER, `creator` INTEGER, `createdAt` TEXT, `createdBy` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `service` INTEGER, `serviceName` TEXT, `taskType` INTEGER, `taskTypeName` TEXT, `evaluation` INTEGER, `evaluationId` INTEGER, `evaluationName` TEXT, `initiatorGroup` INTEGER, `resolutionDatePlan` TEXT, `resolutionDateFact` TEXT, `reactionDatePlan` TEXT, `reactionDateFact` TEXT, `tags` TEXT, `servicePath` TEXT, `workflow` INTEGER, `observers` TEXT, `observerGroup` TEXT, `closedAt` TEXT, `notResponsibleExecutors` TEXT, `notResponsibleExecutorGroups` TEXT, `servicePathName` TEXT, `isServiceAdmin` INTEGER, `serviceSettingAdminId` INTEGER, `attachments` TEXT, `weight` REAL, `filledFieldsList` TEXT, `isReactionExpired` INTEGER, `isResolutionExpired` INTEGER, `searchHighlights` TEXT, `sla` INTEGER, `resolutionLeftMinutes` INTEGER, `taskNumberPath` TEXT, `taskBranchId` TEXT, `taskExpenses` INTEGER, `executorName` TEXT, `initiatorName` TEXT, `initiatorGroupName` TEXT, `observerNames` TEXT, `observerGroupNames` TEXT, `executorGroupName` TEXT, `tagNames` TEXT, `privateAttachments` TEXT, `appVisitedVisible` INTEGER NOT NULL, `isReactionOrResolutionExpired` INTEGER NOT NULL, `isInTree` INTEGER NOT NULL, `massIncident` INTEGER, `assets` TEXT, `coordinations` TEXT, `sortForResult` INTEGER NOT NULL, `priorityCriticalityId` INTEGER, `priorityCriticalityName` TEXT, `priorityInfluenceId` INTEGER, `priorityInfluenceName` TEXT, PRIMARY KEY(`id`))");
        // Most columns are required; only files and tags accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbArticle` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `descriptionShort` TEXT NOT NULL, `descriptionFull` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `createdId` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `updatedBy` TEXT NOT NULL, `updatedId` INTEGER NOT NULL, `files` TEXT, `tags` TEXT, `sortForResult` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Tags keyed by numeric id, with name and value both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTag` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT id gives each new entry a larger id than any used before. taskId is
        // not a foreign key, so log entries outlive the task they refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTaskLocationLog` (`taskId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // AUTOINCREMENT id with a cascading taskId, so a task's macro rows are deleted with the
        // task. forceToStatus, data and sortOrder may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbMacros` (`taskId` INTEGER NOT NULL, `ruleId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `onPanel` INTEGER NOT NULL, `type` INTEGER NOT NULL, `forceSaveTask` INTEGER NOT NULL, `forceToStatus` INTEGER, `data` TEXT, `sortOrder` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `DbTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbMacros_taskId` ON `DbMacros` (`taskId`)");
        // Parent of DbClientActivity through ON DELETE CASCADE. managerId and updatedBy are the
        // only nullable columns, so an insert that gives NULL for any other column fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClient` (`id` INTEGER NOT NULL, `clientType` INTEGER NOT NULL, `name` TEXT NOT NULL, `taxpayerNumber` TEXT NOT NULL, `address` TEXT NOT NULL, `email` TEXT NOT NULL, `basePhone` TEXT NOT NULL, `web` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `domains` TEXT NOT NULL, `managerId` INTEGER, `managerName` TEXT NOT NULL, `language` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `updatedBy` TEXT, `contactPersonId` INTEGER NOT NULL, `contactPersonName` TEXT NOT NULL, `contactPersonEmail` TEXT NOT NULL, `contactPersonNumber` TEXT NOT NULL, `contactPersonAdditionNumbers` TEXT NOT NULL, `contactPersonAdditionEmails` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // clientId is indexed but not declared as a foreign key, so deleting a DbClient row leaves
        // that client's users in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClientUser` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `clientType` INTEGER NOT NULL, `clientName` TEXT NOT NULL, `mainPhoneNumber` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `mainEmail` TEXT NOT NULL, `emails` TEXT NOT NULL, `roles` TEXT NOT NULL, `tags` TEXT NOT NULL, `language` TEXT NOT NULL, `updatedBy` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `clientId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClientUser_clientId` ON `DbClientUser` (`clientId`)");
        // Key (alias, clientOrUserId) with no foreign key, so the id column is not checked against
        // DbClient or DbClientUser.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClientAdditionField` (`alias` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `value` TEXT NOT NULL, `isHide` INTEGER NOT NULL, `clientOrUserId` INTEGER NOT NULL, PRIMARY KEY(`alias`, `clientOrUserId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClientAdditionField_clientOrUserId` ON `DbClientAdditionField` (`clientOrUserId`)");
        // The composite key (id, clientId) lets the same activity id be stored under two different
        // clients. Rows cascade from DbClient when the client is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClientActivity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `updatedBy` TEXT NOT NULL, `creatorId` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachments` TEXT, `clientId` INTEGER NOT NULL, PRIMARY KEY(`id`, `clientId`), FOREIGN KEY(`clientId`) REFERENCES `DbClient`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClientActivity_clientId` ON `DbClientActivity` (`clientId`)");
        // A second, separate index on type, so lookups by type need not scan the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClientActivity_type` ON `DbClientActivity` (`type`)");
        // Keyed by a text id; only weight, access and required are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccessRule` (`id` TEXT NOT NULL, `weight` INTEGER NOT NULL, `usageCondition` TEXT, `userType` TEXT, `userGroupId` TEXT, `taskUserType` TEXT, `service` TEXT, `taskType` TEXT, `status` TEXT, `priority` TEXT, `tag` TEXT, `blockNames` TEXT, `access` INTEGER NOT NULL, `required` INTEGER NOT NULL, `validationData` TEXT, PRIMARY KEY(`id`))");
        // clientId is nullable and has no foreign key; client itself is a required text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAsset` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `client` TEXT NOT NULL, `clientId` INTEGER, `isArchived` INTEGER NOT NULL, `address` TEXT NOT NULL, `tags` TEXT NOT NULL, `fields` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text field column, so each field value appears at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbClientField` (`field` TEXT NOT NULL, `hide` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortNumber` INTEGER NOT NULL, `isAdditional` INTEGER NOT NULL, PRIMARY KEY(`field`))");
        // AUTOINCREMENT id; entityId may be NULL, while title, createAt and isNew are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbNotification` (`title` TEXT NOT NULL, `entityId` TEXT, `createAt` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds the identity string that Room compares on later opens, to detect
        // a file whose schema does not match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if this runs
        // again. The string must equal the first identity argument given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59db11f98677451434d7c29e1c513316')");
      }

      // Used when Room recreates the database instead of migrating it. Every table that
      // createAllTables makes is dropped, except room_master_table. If a table is added to
      // createAllTables, it must also be added here, or the old copy would survive a destructive
      // reset.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DbUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPriority`");
        _db.execSQL("DROP TABLE IF EXISTS `DbStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DbToStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DbField`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAccessFields`");
        _db.execSQL("DROP TABLE IF EXISTS `DbDictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `DbHistoryEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `DbHistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAdditionField`");
        _db.execSQL("DROP TABLE IF EXISTS `DbFileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTask`");
        _db.execSQL("DROP TABLE IF EXISTS `DbArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTag`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTaskLocationLog`");
        _db.execSQL("DROP TABLE IF EXISTS `DbMacros`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClient`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClientUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClientAdditionField`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClientActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAccessRule`");
        _db.execSQL("DROP TABLE IF EXISTS `DbAsset`");
        _db.execSQL("DROP TABLE IF EXISTS `DbClientField`");
        _db.execSQL("DROP TABLE IF EXISTS `DbNotification`");
        // mCallbacks may be null, hence the check. Each callback's onDestructiveMigration runs
        // only after all the drops, on the same connection.
        List list = DbManager_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the registered callbacks. By the time Room calls this for a new file, the
      // tables from createAllTables exist, so a callback can write to them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List list = DbManager_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the database object first, so the tracker setup and the
        // callbacks that follow can reach it.
        DbManager_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this line,
        // none of the ON DELETE CASCADE clauses above would take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers hear about writes.
        DbManager_Impl.this.internalInitInvalidationTracker(_db);
        // User callbacks run last, once enforcement and tracking are in place.
        List list = DbManager_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before migration statements. DBUtil removes Room's full-text-search sync triggers
      // from the file, so migrations start without them in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after creation or migration, to confirm that the file matches the schema the DAOs
      // expect. For each of the 24 tables, in createAllTables order, it builds an expected
      // description from a column map, a foreign key set and an index set. It then obtains a
      // second description from _db for the same table name and compares the two with equals. The
      // first table that differs ends the method with false and a message holding both
      // descriptions, so later tables go unchecked. Only when all 24 match does it return true.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, and entries are keyed by column name. Order of
        // insertion therefore does not matter.
        final HashMap<String, B2.d_2.a_2> _columnsDbUser = new HashMap<String, B2.d_2.a_2>(6);
        // Each column entry mirrors the CREATE TABLE text. The boolean is true exactly where the
        // column is NOT NULL, and the number is the column's place in the PRIMARY KEY, or 0 when
        // the column is not in the key. Here id gets 1 because it is the only key column.
        _columnsDbUser.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbUser.put("fullName", new B2.d_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsDbUser.put("username", new B2.d_2.a_2("username", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("password", new B2.d_2.a_2("password", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("host", new B2.d_2.a_2("host", "TEXT", true, 0, null, 1));
        _columnsDbUser.put("token", new B2.d_2.a_2("token", "TEXT", false, 0, null, 1));
        // DbUser declares no foreign keys or indices in its CREATE TABLE, so both of these sets
        // stay empty.
        final HashSet<B2.d_2.c_2> _foreignKeysDbUser = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbUser = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbUser = new B2.d_2("DbUser", _columnsDbUser, _foreignKeysDbUser, _indicesDbUser);
        // The description obtained from _db for the live DbUser table. It is the right-hand side
        // of the equals check below.
        final B2.d_2 _existingDbUser = B2.d_2.a(_db, "DbUser");
        // On a mismatch the method returns at once. A broken DbUser therefore hides any problems
        // in the tables checked after it, and the message prints Expected first, then Found.
        if (!_infoDbUser.equals(_existingDbUser)) {
          return new z2.t_2.c_2(false, "DbUser(ru.valridex.intradesk.db.data.room.entity.DbUser).\n"
                  + " Expected:\n" + _infoDbUser + "\n"
                  + " Found:\n" + _existingDbUser);
        }
        // DbPriority: five required columns, with id as the sole key column (1) and every other
        // column 0.
        final HashMap<String, B2.d_2.a_2> _columnsDbPriority = new HashMap<String, B2.d_2.a_2>(5);
        _columnsDbPriority.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbPriority.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbPriority.put("uiColorCode", new B2.d_2.a_2("uiColorCode", "TEXT", true, 0, null, 1));
        _columnsDbPriority.put("sortOrder", new B2.d_2.a_2("sortOrder", "TEXT", true, 0, null, 1));
        _columnsDbPriority.put("type", new B2.d_2.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbPriority = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbPriority = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbPriority = new B2.d_2("DbPriority", _columnsDbPriority, _foreignKeysDbPriority, _indicesDbPriority);
        final B2.d_2 _existingDbPriority = B2.d_2.a(_db, "DbPriority");
        if (!_infoDbPriority.equals(_existingDbPriority)) {
          return new z2.t_2.c_2(false, "DbPriority(ru.valridex.intradesk.db.data.room.entity.DbPriority).\n"
                  + " Expected:\n" + _infoDbPriority + "\n"
                  + " Found:\n" + _existingDbPriority);
        }
        // DbStatus follows the same shape, with four required columns and id as key position 1.
        final HashMap<String, B2.d_2.a_2> _columnsDbStatus = new HashMap<String, B2.d_2.a_2>(4);
        _columnsDbStatus.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbStatus.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbStatus.put("sortOrder", new B2.d_2.a_2("sortOrder", "TEXT", true, 0, null, 1));
        _columnsDbStatus.put("uiColorCode", new B2.d_2.a_2("uiColorCode", "TEXT", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbStatus = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbStatus = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbStatus = new B2.d_2("DbStatus", _columnsDbStatus, _foreignKeysDbStatus, _indicesDbStatus);
        final B2.d_2 _existingDbStatus = B2.d_2.a(_db, "DbStatus");
        if (!_infoDbStatus.equals(_existingDbStatus)) {
          return new z2.t_2.c_2(false, "DbStatus(ru.valridex.intradesk.db.data.room.entity.DbStatus).\n"
                  + " Expected:\n" + _infoDbStatus + "\n"
                  + " Found:\n" + _existingDbStatus);
        }
        // DbToStatus is the first table with a composite key, a foreign key and an index, so all
        // three collections are filled.
        final HashMap<String, B2.d_2.a_2> _columnsDbToStatus = new HashMap<String, B2.d_2.a_2>(8);
        // statusId gets 1 and taskId gets 2, following the order in PRIMARY KEY(statusId, taskId).
        // Swapping the numbers would describe a different key order and fail validation.
        _columnsDbToStatus.put("statusId", new B2.d_2.a_2("statusId", "TEXT", true, 1, null, 1));
        _columnsDbToStatus.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 2, null, 1));
        _columnsDbToStatus.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbToStatus.put("legend", new B2.d_2.a_2("legend", "TEXT", true, 0, null, 1));
        _columnsDbToStatus.put("data", new B2.d_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsDbToStatus.put("onPanel", new B2.d_2.a_2("onPanel", "INTEGER", true, 0, null, 1));
        _columnsDbToStatus.put("ruleId", new B2.d_2.a_2("ruleId", "TEXT", true, 0, null, 1));
        _columnsDbToStatus.put("locationButton", new B2.d_2.a_2("locationButton", "INTEGER", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbToStatus = new HashSet<B2.d_2.c_2>(1);
        // The entry mirrors the FOREIGN KEY clause: the parent table, then the ON DELETE action
        // CASCADE and the ON UPDATE action NO ACTION, then the child and parent column lists,
        // paired by position.
        _foreignKeysDbToStatus.add(new B2.d_2.c_2("DbTask", "CASCADE", "NO ACTION",Arrays.asList("taskId"),Arrays.asList("id")));
        final HashSet<B2.d_2.e_2> _indicesDbToStatus = new HashSet<B2.d_2.e_2>(1);
        // Mirrors the CREATE INDEX statement: the index name, false where the statement has no
        // UNIQUE, the column list, and one "ASC" per column.
        _indicesDbToStatus.add(new B2.d_2.e_2("index_DbToStatus_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbToStatus = new B2.d_2("DbToStatus", _columnsDbToStatus, _foreignKeysDbToStatus, _indicesDbToStatus);
        final B2.d_2 _existingDbToStatus = B2.d_2.a(_db, "DbToStatus");
        if (!_infoDbToStatus.equals(_existingDbToStatus)) {
          return new z2.t_2.c_2(false, "DbToStatus(ru.valridex.intradesk.db.data.room.entity.DbToStatus).\n"
                  + " Expected:\n" + _infoDbToStatus + "\n"
                  + " Found:\n" + _existingDbToStatus);
        }
        final HashMap<String, B2.d_2.a_2> _columnsDbField = new HashMap<String, B2.d_2.a_2>(10);
        // id gets 0 here because DbField's key is dbId, which gets 1 further down.
        _columnsDbField.put("id", new B2.d_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsDbField.put("taskTypeId", new B2.d_2.a_2("taskTypeId", "INTEGER", true, 0, null, 1));
        _columnsDbField.put("alias", new B2.d_2.a_2("alias", "TEXT", true, 0, null, 1));
        _columnsDbField.put("type", new B2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDbField.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbField.put("isAdditional", new B2.d_2.a_2("isAdditional", "INTEGER", true, 0, null, 1));
        _columnsDbField.put("description", new B2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsDbField.put("sortOrder", new B2.d_2.a_2("sortOrder", "TEXT", true, 0, null, 1));
        _columnsDbField.put("isDefaultShow", new B2.d_2.a_2("isDefaultShow", "INTEGER", true, 0, null, 1));
        _columnsDbField.put("dbId", new B2.d_2.a_2("dbId", "TEXT", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbField = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbField = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbField = new B2.d_2("DbField", _columnsDbField, _foreignKeysDbField, _indicesDbField);
        final B2.d_2 _existingDbField = B2.d_2.a(_db, "DbField");
        if (!_infoDbField.equals(_existingDbField)) {
          return new z2.t_2.c_2(false, "DbField(ru.valridex.intradesk.db.data.room.entity.DbField).\n"
                  + " Expected:\n" + _infoDbField + "\n"
                  + " Found:\n" + _existingDbField);
        }
        // DbAccessFields: text id as the sole key column; taskId is described without any foreign
        // key, matching the SQL.
        final HashMap<String, B2.d_2.a_2> _columnsDbAccessFields = new HashMap<String, B2.d_2.a_2>(6);
        _columnsDbAccessFields.put("blockNames", new B2.d_2.a_2("blockNames", "TEXT", true, 0, null, 1));
        _columnsDbAccessFields.put("access", new B2.d_2.a_2("access", "INTEGER", true, 0, null, 1));
        _columnsDbAccessFields.put("required", new B2.d_2.a_2("required", "INTEGER", true, 0, null, 1));
        _columnsDbAccessFields.put("ruleId", new B2.d_2.a_2("ruleId", "TEXT", true, 0, null, 1));
        _columnsDbAccessFields.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 0, null, 1));
        _columnsDbAccessFields.put("id", new B2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbAccessFields = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbAccessFields = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbAccessFields = new B2.d_2("DbAccessFields", _columnsDbAccessFields, _foreignKeysDbAccessFields, _indicesDbAccessFields);
        final B2.d_2 _existingDbAccessFields = B2.d_2.a(_db, "DbAccessFields");
        if (!_infoDbAccessFields.equals(_existingDbAccessFields)) {
          return new z2.t_2.c_2(false, "DbAccessFields(ru.valridex.intradesk.db.data.room.entity.DbAccessFields).\n"
                  + " Expected:\n" + _infoDbAccessFields + "\n"
                  + " Found:\n" + _existingDbAccessFields);
        }
        final HashMap<String, B2.d_2.a_2> _columnsDbDictionary = new HashMap<String, B2.d_2.a_2>(3);
        // id gets 1 and type gets 2, matching PRIMARY KEY(id, type).
        _columnsDbDictionary.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbDictionary.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbDictionary.put("type", new B2.d_2.a_2("type", "TEXT", true, 2, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbDictionary = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbDictionary = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbDictionary = new B2.d_2("DbDictionary", _columnsDbDictionary, _foreignKeysDbDictionary, _indicesDbDictionary);
        final B2.d_2 _existingDbDictionary = B2.d_2.a(_db, "DbDictionary");
        if (!_infoDbDictionary.equals(_existingDbDictionary)) {
          return new z2.t_2.c_2(false, "DbDictionary(ru.valridex.intradesk.db.data.room.entity.DbDictionary).\n"
                  + " Expected:\n" + _infoDbDictionary + "\n"
                  + " Found:\n" + _existingDbDictionary);
        }
        final HashMap<String, B2.d_2.a_2> _columnsDbHistoryEvent = new HashMap<String, B2.d_2.a_2>(8);
        _columnsDbHistoryEvent.put("blockName", new B2.d_2.a_2("blockName", "TEXT", true, 0, null, 1));
        _columnsDbHistoryEvent.put("isAutomatic", new B2.d_2.a_2("isAutomatic", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryEvent.put("type", new B2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryEvent.put("value", new B2.d_2.a_2("value", "TEXT", true, 0, null, 1));
        _columnsDbHistoryEvent.put("updateCommentData", new B2.d_2.a_2("updateCommentData", "TEXT", false, 0, null, 1));
        _columnsDbHistoryEvent.put("decryptionName", new B2.d_2.a_2("decryptionName", "TEXT", true, 0, null, 1));
        _columnsDbHistoryEvent.put("parentId", new B2.d_2.a_2("parentId", "INTEGER", true, 0, null, 1));
        // The AUTOINCREMENT id is still described as key position 1 and NOT NULL, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsDbHistoryEvent.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbHistoryEvent = new HashSet<B2.d_2.c_2>(1);
        // parentId references DbHistoryItem.id with the same CASCADE and NO ACTION pair as the
        // SQL.
        _foreignKeysDbHistoryEvent.add(new B2.d_2.c_2("DbHistoryItem", "CASCADE", "NO ACTION",Arrays.asList("parentId"),Arrays.asList("id")));
        final HashSet<B2.d_2.e_2> _indicesDbHistoryEvent = new HashSet<B2.d_2.e_2>(1);
        _indicesDbHistoryEvent.add(new B2.d_2.e_2("index_DbHistoryEvent_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbHistoryEvent = new B2.d_2("DbHistoryEvent", _columnsDbHistoryEvent, _foreignKeysDbHistoryEvent, _indicesDbHistoryEvent);
        final B2.d_2 _existingDbHistoryEvent = B2.d_2.a(_db, "DbHistoryEvent");
        if (!_infoDbHistoryEvent.equals(_existingDbHistoryEvent)) {
          return new z2.t_2.c_2(false, "DbHistoryEvent(ru.valridex.intradesk.db.data.room.entity.DbHistoryEvent).\n"
                  + " Expected:\n" + _infoDbHistoryEvent + "\n"
                  + " Found:\n" + _existingDbHistoryEvent);
        }
        // DbHistoryItem: thirteen required columns, and the same foreign key and index pattern
        // toward DbTask as DbToStatus.
        final HashMap<String, B2.d_2.a_2> _columnsDbHistoryItem = new HashMap<String, B2.d_2.a_2>(13);
        _columnsDbHistoryItem.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbHistoryItem.put("uid", new B2.d_2.a_2("uid", "TEXT", true, 0, null, 1));
        _columnsDbHistoryItem.put("correlationId", new B2.d_2.a_2("correlationId", "TEXT", true, 0, null, 1));
        _columnsDbHistoryItem.put("eventAt", new B2.d_2.a_2("eventAt", "TEXT", true, 0, null, 1));
        _columnsDbHistoryItem.put("lifetimeType", new B2.d_2.a_2("lifetimeType", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("isVisitedOther", new B2.d_2.a_2("isVisitedOther", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("isVisitedSelf", new B2.d_2.a_2("isVisitedSelf", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("userId", new B2.d_2.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("userName", new B2.d_2.a_2("userName", "TEXT", true, 0, null, 1));
        _columnsDbHistoryItem.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("mailNotificationSendStatus", new B2.d_2.a_2("mailNotificationSendStatus", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("isLikedSelf", new B2.d_2.a_2("isLikedSelf", "INTEGER", true, 0, null, 1));
        _columnsDbHistoryItem.put("likeCount", new B2.d_2.a_2("likeCount", "INTEGER", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbHistoryItem = new HashSet<B2.d_2.c_2>(1);
        _foreignKeysDbHistoryItem.add(new B2.d_2.c_2("DbTask", "CASCADE", "NO ACTION",Arrays.asList("taskId"),Arrays.asList("id")));
        final HashSet<B2.d_2.e_2> _indicesDbHistoryItem = new HashSet<B2.d_2.e_2>(1);
        _indicesDbHistoryItem.add(new B2.d_2.e_2("index_DbHistoryItem_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbHistoryItem = new B2.d_2("DbHistoryItem", _columnsDbHistoryItem, _foreignKeysDbHistoryItem, _indicesDbHistoryItem);
        final B2.d_2 _existingDbHistoryItem = B2.d_2.a(_db, "DbHistoryItem");
        if (!_infoDbHistoryItem.equals(_existingDbHistoryItem)) {
          return new z2.t_2.c_2(false, "DbHistoryItem(ru.valridex.intradesk.db.data.room.entity.DbHistoryItem).\n"
                  + " Expected:\n" + _infoDbHistoryItem + "\n"
                  + " Found:\n" + _existingDbHistoryItem);
        }
        // alias gets 1 and taskId gets 2; value is the only column marked false.
        final HashMap<String, B2.d_2.a_2> _columnsDbAdditionField = new HashMap<String, B2.d_2.a_2>(4);
        _columnsDbAdditionField.put("alias", new B2.d_2.a_2("alias", "TEXT", true, 1, null, 1));
        _columnsDbAdditionField.put("value", new B2.d_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsDbAdditionField.put("type", new B2.d_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsDbAdditionField.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 2, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbAdditionField = new HashSet<B2.d_2.c_2>(1);
        _foreignKeysDbAdditionField.add(new B2.d_2.c_2("DbTask", "CASCADE", "NO ACTION",Arrays.asList("taskId"),Arrays.asList("id")));
        final HashSet<B2.d_2.e_2> _indicesDbAdditionField = new HashSet<B2.d_2.e_2>(1);
        _indicesDbAdditionField.add(new B2.d_2.e_2("index_DbAdditionField_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbAdditionField = new B2.d_2("DbAdditionField", _columnsDbAdditionField, _foreignKeysDbAdditionField, _indicesDbAdditionField);
        final B2.d_2 _existingDbAdditionField = B2.d_2.a(_db, "DbAdditionField");
        if (!_infoDbAdditionField.equals(_existingDbAdditionField)) {
          return new z2.t_2.c_2(false, "DbAdditionField(ru.valridex.intradesk.db.data.room.entity.DbAdditionField).\n"
                  + " Expected:\n" + _infoDbAdditionField + "\n"
                  + " Found:\n" + _existingDbAdditionField);
        }
        // DbFileInfo: taskId is marked false, and no foreign key or index is described, matching
        // its nullable, unlinked column.
        final HashMap<String, B2.d_2.a_2> _columnsDbFileInfo = new HashMap<String, B2.d_2.a_2>(4);
        _columnsDbFileInfo.put("id", new B2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDbFileInfo.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbFileInfo.put("path", new B2.d_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsDbFileInfo.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", false, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbFileInfo = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbFileInfo = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbFileInfo = new B2.d_2("DbFileInfo", _columnsDbFileInfo, _foreignKeysDbFileInfo, _indicesDbFileInfo);
        final B2.d_2 _existingDbFileInfo = B2.d_2.a(_db, "DbFileInfo");
        if (!_infoDbFileInfo.equals(_existingDbFileInfo)) {
          return new z2.t_2.c_2(false, "DbFileInfo(ru.valridex.intradesk.db.data.room.entity.DbFileInfo).\n"
                  + " Expected:\n" + _infoDbFileInfo + "\n"
                  + " Found:\n" + _existingDbFileInfo);
        }
        // The 75 entries cover the same columns as the DbTask CREATE TABLE. Adding a column to the
        // SQL without adding it here, or the reverse, makes validation fail.
        final HashMap<String, B2.d_2.a_2> _columnsDbTask = new HashMap<String, B2.d_2.a_2>(75);
        _columnsDbTask.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbTask.put("taskNumber", new B2.d_2.a_2("taskNumber", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("customerId", new B2.d_2.a_2("customerId", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("isVisited", new B2.d_2.a_2("isVisited", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("status", new B2.d_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("statusName", new B2.d_2.a_2("statusName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("statusColor", new B2.d_2.a_2("statusColor", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("priority", new B2.d_2.a_2("priority", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("priorityName", new B2.d_2.a_2("priorityName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("priorityColor", new B2.d_2.a_2("priorityColor", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("name", new B2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("description", new B2.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("initiator", new B2.d_2.a_2("initiator", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("initiatorClient", new B2.d_2.a_2("initiatorClient", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("clientId", new B2.d_2.a_2("clientId", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("executor", new B2.d_2.a_2("executor", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("executorGroup", new B2.d_2.a_2("executorGroup", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("creator", new B2.d_2.a_2("creator", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("createdAt", new B2.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("createdBy", new B2.d_2.a_2("createdBy", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("updatedAt", new B2.d_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("updatedBy", new B2.d_2.a_2("updatedBy", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("service", new B2.d_2.a_2("service", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("serviceName", new B2.d_2.a_2("serviceName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("taskType", new B2.d_2.a_2("taskType", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("taskTypeName", new B2.d_2.a_2("taskTypeName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("evaluation", new B2.d_2.a_2("evaluation", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("evaluationId", new B2.d_2.a_2("evaluationId", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("evaluationName", new B2.d_2.a_2("evaluationName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("initiatorGroup", new B2.d_2.a_2("initiatorGroup", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("resolutionDatePlan", new B2.d_2.a_2("resolutionDatePlan", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("resolutionDateFact", new B2.d_2.a_2("resolutionDateFact", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("reactionDatePlan", new B2.d_2.a_2("reactionDatePlan", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("reactionDateFact", new B2.d_2.a_2("reactionDateFact", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("tags", new B2.d_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("servicePath", new B2.d_2.a_2("servicePath", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("workflow", new B2.d_2.a_2("workflow", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("observers", new B2.d_2.a_2("observers", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("observerGroup", new B2.d_2.a_2("observerGroup", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("closedAt", new B2.d_2.a_2("closedAt", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("notResponsibleExecutors", new B2.d_2.a_2("notResponsibleExecutors", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("notResponsibleExecutorGroups", new B2.d_2.a_2("notResponsibleExecutorGroups", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("servicePathName", new B2.d_2.a_2("servicePathName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("isServiceAdmin", new B2.d_2.a_2("isServiceAdmin", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("serviceSettingAdminId", new B2.d_2.a_2("serviceSettingAdminId", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("attachments", new B2.d_2.a_2("attachments", "TEXT", false, 0, null, 1));
        // weight is the only REAL column in this schema, so its type string differs from every
        // other numeric column.
        _columnsDbTask.put("weight", new B2.d_2.a_2("weight", "REAL", false, 0, null, 1));
        _columnsDbTask.put("filledFieldsList", new B2.d_2.a_2("filledFieldsList", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("isReactionExpired", new B2.d_2.a_2("isReactionExpired", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("isResolutionExpired", new B2.d_2.a_2("isResolutionExpired", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("searchHighlights", new B2.d_2.a_2("searchHighlights", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("sla", new B2.d_2.a_2("sla", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("resolutionLeftMinutes", new B2.d_2.a_2("resolutionLeftMinutes", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("taskNumberPath", new B2.d_2.a_2("taskNumberPath", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("taskBranchId", new B2.d_2.a_2("taskBranchId", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("taskExpenses", new B2.d_2.a_2("taskExpenses", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("executorName", new B2.d_2.a_2("executorName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("initiatorName", new B2.d_2.a_2("initiatorName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("initiatorGroupName", new B2.d_2.a_2("initiatorGroupName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("observerNames", new B2.d_2.a_2("observerNames", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("observerGroupNames", new B2.d_2.a_2("observerGroupNames", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("executorGroupName", new B2.d_2.a_2("executorGroupName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("tagNames", new B2.d_2.a_2("tagNames", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("privateAttachments", new B2.d_2.a_2("privateAttachments", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("appVisitedVisible", new B2.d_2.a_2("appVisitedVisible", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("isReactionOrResolutionExpired", new B2.d_2.a_2("isReactionOrResolutionExpired", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("isInTree", new B2.d_2.a_2("isInTree", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("massIncident", new B2.d_2.a_2("massIncident", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("assets", new B2.d_2.a_2("assets", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("coordinations", new B2.d_2.a_2("coordinations", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("sortForResult", new B2.d_2.a_2("sortForResult", "INTEGER", true, 0, null, 1));
        _columnsDbTask.put("priorityCriticalityId", new B2.d_2.a_2("priorityCriticalityId", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("priorityCriticalityName", new B2.d_2.a_2("priorityCriticalityName", "TEXT", false, 0, null, 1));
        _columnsDbTask.put("priorityInfluenceId", new B2.d_2.a_2("priorityInfluenceId", "INTEGER", false, 0, null, 1));
        _columnsDbTask.put("priorityInfluenceName", new B2.d_2.a_2("priorityInfluenceName", "TEXT", false, 0, null, 1));
        // DbTask is a parent, not a child, so its own foreign key set is empty. The cascades are
        // described on the child tables instead.
        final HashSet<B2.d_2.c_2> _foreignKeysDbTask = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbTask = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbTask = new B2.d_2("DbTask", _columnsDbTask, _foreignKeysDbTask, _indicesDbTask);
        final B2.d_2 _existingDbTask = B2.d_2.a(_db, "DbTask");
        if (!_infoDbTask.equals(_existingDbTask)) {
          return new z2.t_2.c_2(false, "DbTask(ru.valridex.intradesk.db.data.room.entity.DbTask).\n"
                  + " Expected:\n" + _infoDbTask + "\n"
                  + " Found:\n" + _existingDbTask);
        }
        // DbArticle: files and tags are the only entries marked false, matching their nullable SQL
        // columns.
        final HashMap<String, B2.d_2.a_2> _columnsDbArticle = new HashMap<String, B2.d_2.a_2>(13);
        _columnsDbArticle.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbArticle.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("descriptionShort", new B2.d_2.a_2("descriptionShort", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("descriptionFull", new B2.d_2.a_2("descriptionFull", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("createdAt", new B2.d_2.a_2("createdAt", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("createdBy", new B2.d_2.a_2("createdBy", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("createdId", new B2.d_2.a_2("createdId", "INTEGER", true, 0, null, 1));
        _columnsDbArticle.put("updatedAt", new B2.d_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("updatedBy", new B2.d_2.a_2("updatedBy", "TEXT", true, 0, null, 1));
        _columnsDbArticle.put("updatedId", new B2.d_2.a_2("updatedId", "INTEGER", true, 0, null, 1));
        _columnsDbArticle.put("files", new B2.d_2.a_2("files", "TEXT", false, 0, null, 1));
        _columnsDbArticle.put("tags", new B2.d_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsDbArticle.put("sortForResult", new B2.d_2.a_2("sortForResult", "INTEGER", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbArticle = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbArticle = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbArticle = new B2.d_2("DbArticle", _columnsDbArticle, _foreignKeysDbArticle, _indicesDbArticle);
        final B2.d_2 _existingDbArticle = B2.d_2.a(_db, "DbArticle");
        if (!_infoDbArticle.equals(_existingDbArticle)) {
          return new z2.t_2.c_2(false, "DbArticle(ru.valridex.intradesk.db.data.room.entity.DbArticle).\n"
                  + " Expected:\n" + _infoDbArticle + "\n"
                  + " Found:\n" + _existingDbArticle);
        }
        // DbTag: three required columns with id as key position 1.
        final HashMap<String, B2.d_2.a_2> _columnsDbTag = new HashMap<String, B2.d_2.a_2>(3);
        _columnsDbTag.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbTag.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbTag.put("value", new B2.d_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbTag = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbTag = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbTag = new B2.d_2("DbTag", _columnsDbTag, _foreignKeysDbTag, _indicesDbTag);
        final B2.d_2 _existingDbTag = B2.d_2.a(_db, "DbTag");
        if (!_infoDbTag.equals(_existingDbTag)) {
          return new z2.t_2.c_2(false, "DbTag(ru.valridex.intradesk.db.data.room.entity.DbTag).\n"
                  + " Expected:\n" + _infoDbTag + "\n"
                  + " Found:\n" + _existingDbTag);
        }
        // id is declared last in the SQL but is still key position 1. Entry order in the map is
        // irrelevant, because entries are keyed by column name.
        final HashMap<String, B2.d_2.a_2> _columnsDbTaskLocationLog = new HashMap<String, B2.d_2.a_2>(4);
        _columnsDbTaskLocationLog.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 0, null, 1));
        _columnsDbTaskLocationLog.put("status", new B2.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsDbTaskLocationLog.put("createAt", new B2.d_2.a_2("createAt", "INTEGER", true, 0, null, 1));
        _columnsDbTaskLocationLog.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbTaskLocationLog = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbTaskLocationLog = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbTaskLocationLog = new B2.d_2("DbTaskLocationLog", _columnsDbTaskLocationLog, _foreignKeysDbTaskLocationLog, _indicesDbTaskLocationLog);
        final B2.d_2 _existingDbTaskLocationLog = B2.d_2.a(_db, "DbTaskLocationLog");
        if (!_infoDbTaskLocationLog.equals(_existingDbTaskLocationLog)) {
          return new z2.t_2.c_2(false, "DbTaskLocationLog(ru.valridex.intradesk.db.data.room.entity.DbTaskLocationLog).\n"
                  + " Expected:\n" + _infoDbTaskLocationLog + "\n"
                  + " Found:\n" + _existingDbTaskLocationLog);
        }
        // DbMacros combines an AUTOINCREMENT key with a cascading foreign key to DbTask and an
        // index on taskId.
        final HashMap<String, B2.d_2.a_2> _columnsDbMacros = new HashMap<String, B2.d_2.a_2>(11);
        _columnsDbMacros.put("taskId", new B2.d_2.a_2("taskId", "INTEGER", true, 0, null, 1));
        _columnsDbMacros.put("ruleId", new B2.d_2.a_2("ruleId", "TEXT", true, 0, null, 1));
        _columnsDbMacros.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbMacros.put("description", new B2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsDbMacros.put("onPanel", new B2.d_2.a_2("onPanel", "INTEGER", true, 0, null, 1));
        _columnsDbMacros.put("type", new B2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDbMacros.put("forceSaveTask", new B2.d_2.a_2("forceSaveTask", "INTEGER", true, 0, null, 1));
        _columnsDbMacros.put("forceToStatus", new B2.d_2.a_2("forceToStatus", "INTEGER", false, 0, null, 1));
        _columnsDbMacros.put("data", new B2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsDbMacros.put("sortOrder", new B2.d_2.a_2("sortOrder", "TEXT", false, 0, null, 1));
        _columnsDbMacros.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbMacros = new HashSet<B2.d_2.c_2>(1);
        _foreignKeysDbMacros.add(new B2.d_2.c_2("DbTask", "CASCADE", "NO ACTION",Arrays.asList("taskId"),Arrays.asList("id")));
        final HashSet<B2.d_2.e_2> _indicesDbMacros = new HashSet<B2.d_2.e_2>(1);
        _indicesDbMacros.add(new B2.d_2.e_2("index_DbMacros_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbMacros = new B2.d_2("DbMacros", _columnsDbMacros, _foreignKeysDbMacros, _indicesDbMacros);
        final B2.d_2 _existingDbMacros = B2.d_2.a(_db, "DbMacros");
        if (!_infoDbMacros.equals(_existingDbMacros)) {
          return new z2.t_2.c_2(false, "DbMacros(ru.valridex.intradesk.db.data.room.entity.DbMacros).\n"
                  + " Expected:\n" + _infoDbMacros + "\n"
                  + " Found:\n" + _existingDbMacros);
        }
        // Of the 22 DbClient columns, only managerId and updatedBy are marked false.
        final HashMap<String, B2.d_2.a_2> _columnsDbClient = new HashMap<String, B2.d_2.a_2>(22);
        _columnsDbClient.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbClient.put("clientType", new B2.d_2.a_2("clientType", "INTEGER", true, 0, null, 1));
        _columnsDbClient.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("taxpayerNumber", new B2.d_2.a_2("taxpayerNumber", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("address", new B2.d_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("email", new B2.d_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("basePhone", new B2.d_2.a_2("basePhone", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("web", new B2.d_2.a_2("web", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("description", new B2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("tags", new B2.d_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("domains", new B2.d_2.a_2("domains", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("managerId", new B2.d_2.a_2("managerId", "INTEGER", false, 0, null, 1));
        _columnsDbClient.put("managerName", new B2.d_2.a_2("managerName", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("language", new B2.d_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("updatedAt", new B2.d_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("updatedBy", new B2.d_2.a_2("updatedBy", "TEXT", false, 0, null, 1));
        _columnsDbClient.put("contactPersonId", new B2.d_2.a_2("contactPersonId", "INTEGER", true, 0, null, 1));
        _columnsDbClient.put("contactPersonName", new B2.d_2.a_2("contactPersonName", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("contactPersonEmail", new B2.d_2.a_2("contactPersonEmail", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("contactPersonNumber", new B2.d_2.a_2("contactPersonNumber", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("contactPersonAdditionNumbers", new B2.d_2.a_2("contactPersonAdditionNumbers", "TEXT", true, 0, null, 1));
        _columnsDbClient.put("contactPersonAdditionEmails", new B2.d_2.a_2("contactPersonAdditionEmails", "TEXT", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbClient = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbClient = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbClient = new B2.d_2("DbClient", _columnsDbClient, _foreignKeysDbClient, _indicesDbClient);
        final B2.d_2 _existingDbClient = B2.d_2.a(_db, "DbClient");
        if (!_infoDbClient.equals(_existingDbClient)) {
          return new z2.t_2.c_2(false, "DbClient(ru.valridex.intradesk.db.data.room.entity.DbClient).\n"
                  + " Expected:\n" + _infoDbClient + "\n"
                  + " Found:\n" + _existingDbClient);
        }
        // DbClientUser: fourteen required columns and an index on clientId.
        final HashMap<String, B2.d_2.a_2> _columnsDbClientUser = new HashMap<String, B2.d_2.a_2>(14);
        _columnsDbClientUser.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbClientUser.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("clientType", new B2.d_2.a_2("clientType", "INTEGER", true, 0, null, 1));
        _columnsDbClientUser.put("clientName", new B2.d_2.a_2("clientName", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("mainPhoneNumber", new B2.d_2.a_2("mainPhoneNumber", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("phoneNumbers", new B2.d_2.a_2("phoneNumbers", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("mainEmail", new B2.d_2.a_2("mainEmail", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("emails", new B2.d_2.a_2("emails", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("roles", new B2.d_2.a_2("roles", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("tags", new B2.d_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("language", new B2.d_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("updatedBy", new B2.d_2.a_2("updatedBy", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("updatedAt", new B2.d_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
        _columnsDbClientUser.put("clientId", new B2.d_2.a_2("clientId", "INTEGER", true, 0, null, 1));
        // The foreign key set stays empty while the index set gets one entry, matching SQL that
        // indexes clientId without declaring a foreign key.
        final HashSet<B2.d_2.c_2> _foreignKeysDbClientUser = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbClientUser = new HashSet<B2.d_2.e_2>(1);
        _indicesDbClientUser.add(new B2.d_2.e_2("index_DbClientUser_clientId", false, Arrays.asList("clientId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbClientUser = new B2.d_2("DbClientUser", _columnsDbClientUser, _foreignKeysDbClientUser, _indicesDbClientUser);
        final B2.d_2 _existingDbClientUser = B2.d_2.a(_db, "DbClientUser");
        if (!_infoDbClientUser.equals(_existingDbClientUser)) {
          return new z2.t_2.c_2(false, "DbClientUser(ru.valridex.intradesk.db.data.room.entity.DbClientUser).\n"
                  + " Expected:\n" + _infoDbClientUser + "\n"
                  + " Found:\n" + _existingDbClientUser);
        }
        final HashMap<String, B2.d_2.a_2> _columnsDbClientAdditionField = new HashMap<String, B2.d_2.a_2>(6);
        _columnsDbClientAdditionField.put("alias", new B2.d_2.a_2("alias", "TEXT", true, 1, null, 1));
        _columnsDbClientAdditionField.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbClientAdditionField.put("sort", new B2.d_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsDbClientAdditionField.put("value", new B2.d_2.a_2("value", "TEXT", true, 0, null, 1));
        _columnsDbClientAdditionField.put("isHide", new B2.d_2.a_2("isHide", "INTEGER", true, 0, null, 1));
        // clientOrUserId gets 2, after alias at 1, following PRIMARY KEY(alias, clientOrUserId).
        _columnsDbClientAdditionField.put("clientOrUserId", new B2.d_2.a_2("clientOrUserId", "INTEGER", true, 2, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbClientAdditionField = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbClientAdditionField = new HashSet<B2.d_2.e_2>(1);
        _indicesDbClientAdditionField.add(new B2.d_2.e_2("index_DbClientAdditionField_clientOrUserId", false, Arrays.asList("clientOrUserId"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbClientAdditionField = new B2.d_2("DbClientAdditionField", _columnsDbClientAdditionField, _foreignKeysDbClientAdditionField, _indicesDbClientAdditionField);
        final B2.d_2 _existingDbClientAdditionField = B2.d_2.a(_db, "DbClientAdditionField");
        if (!_infoDbClientAdditionField.equals(_existingDbClientAdditionField)) {
          return new z2.t_2.c_2(false, "DbClientAdditionField(ru.valridex.intradesk.db.data.room.entity.DbClientAdditionField).\n"
                  + " Expected:\n" + _infoDbClientAdditionField + "\n"
                  + " Found:\n" + _existingDbClientAdditionField);
        }
        // DbClientActivity has both a composite key and two indices, so a difference in any of
        // them fails the check.
        final HashMap<String, B2.d_2.a_2> _columnsDbClientActivity = new HashMap<String, B2.d_2.a_2>(8);
        _columnsDbClientActivity.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbClientActivity.put("type", new B2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDbClientActivity.put("updatedAt", new B2.d_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
        _columnsDbClientActivity.put("updatedBy", new B2.d_2.a_2("updatedBy", "TEXT", true, 0, null, 1));
        _columnsDbClientActivity.put("creatorId", new B2.d_2.a_2("creatorId", "INTEGER", true, 0, null, 1));
        _columnsDbClientActivity.put("text", new B2.d_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsDbClientActivity.put("attachments", new B2.d_2.a_2("attachments", "TEXT", false, 0, null, 1));
        // clientId is the second key column, after id.
        _columnsDbClientActivity.put("clientId", new B2.d_2.a_2("clientId", "INTEGER", true, 2, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbClientActivity = new HashSet<B2.d_2.c_2>(1);
        _foreignKeysDbClientActivity.add(new B2.d_2.c_2("DbClient", "CASCADE", "NO ACTION",Arrays.asList("clientId"),Arrays.asList("id")));
        // Two index entries, one for clientId and one for type. Both must exist in the file with
        // these exact names.
        final HashSet<B2.d_2.e_2> _indicesDbClientActivity = new HashSet<B2.d_2.e_2>(2);
        _indicesDbClientActivity.add(new B2.d_2.e_2("index_DbClientActivity_clientId", false, Arrays.asList("clientId"), Arrays.asList("ASC")));
        _indicesDbClientActivity.add(new B2.d_2.e_2("index_DbClientActivity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final B2.d_2 _infoDbClientActivity = new B2.d_2("DbClientActivity", _columnsDbClientActivity, _foreignKeysDbClientActivity, _indicesDbClientActivity);
        final B2.d_2 _existingDbClientActivity = B2.d_2.a(_db, "DbClientActivity");
        if (!_infoDbClientActivity.equals(_existingDbClientActivity)) {
          return new z2.t_2.c_2(false, "DbClientActivity(ru.valridex.intradesk.db.data.room.entity.DbClientActivity).\n"
                  + " Expected:\n" + _infoDbClientActivity + "\n"
                  + " Found:\n" + _existingDbClientActivity);
        }
        // DbAccessRule: the text id is key position 1, and only weight, access and required are
        // marked true.
        final HashMap<String, B2.d_2.a_2> _columnsDbAccessRule = new HashMap<String, B2.d_2.a_2>(15);
        _columnsDbAccessRule.put("id", new B2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDbAccessRule.put("weight", new B2.d_2.a_2("weight", "INTEGER", true, 0, null, 1));
        _columnsDbAccessRule.put("usageCondition", new B2.d_2.a_2("usageCondition", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("userType", new B2.d_2.a_2("userType", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("userGroupId", new B2.d_2.a_2("userGroupId", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("taskUserType", new B2.d_2.a_2("taskUserType", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("service", new B2.d_2.a_2("service", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("taskType", new B2.d_2.a_2("taskType", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("status", new B2.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("priority", new B2.d_2.a_2("priority", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("tag", new B2.d_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("blockNames", new B2.d_2.a_2("blockNames", "TEXT", false, 0, null, 1));
        _columnsDbAccessRule.put("access", new B2.d_2.a_2("access", "INTEGER", true, 0, null, 1));
        _columnsDbAccessRule.put("required", new B2.d_2.a_2("required", "INTEGER", true, 0, null, 1));
        _columnsDbAccessRule.put("validationData", new B2.d_2.a_2("validationData", "TEXT", false, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbAccessRule = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbAccessRule = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbAccessRule = new B2.d_2("DbAccessRule", _columnsDbAccessRule, _foreignKeysDbAccessRule, _indicesDbAccessRule);
        final B2.d_2 _existingDbAccessRule = B2.d_2.a(_db, "DbAccessRule");
        if (!_infoDbAccessRule.equals(_existingDbAccessRule)) {
          return new z2.t_2.c_2(false, "DbAccessRule(ru.valridex.intradesk.db.data.room.entity.DbAccessRule).\n"
                  + " Expected:\n" + _infoDbAccessRule + "\n"
                  + " Found:\n" + _existingDbAccessRule);
        }
        // DbAsset: clientId is the only column marked false.
        final HashMap<String, B2.d_2.a_2> _columnsDbAsset = new HashMap<String, B2.d_2.a_2>(9);
        _columnsDbAsset.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbAsset.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbAsset.put("description", new B2.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsDbAsset.put("client", new B2.d_2.a_2("client", "TEXT", true, 0, null, 1));
        _columnsDbAsset.put("clientId", new B2.d_2.a_2("clientId", "INTEGER", false, 0, null, 1));
        _columnsDbAsset.put("isArchived", new B2.d_2.a_2("isArchived", "INTEGER", true, 0, null, 1));
        _columnsDbAsset.put("address", new B2.d_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsDbAsset.put("tags", new B2.d_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsDbAsset.put("fields", new B2.d_2.a_2("fields", "TEXT", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbAsset = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbAsset = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbAsset = new B2.d_2("DbAsset", _columnsDbAsset, _foreignKeysDbAsset, _indicesDbAsset);
        final B2.d_2 _existingDbAsset = B2.d_2.a(_db, "DbAsset");
        if (!_infoDbAsset.equals(_existingDbAsset)) {
          return new z2.t_2.c_2(false, "DbAsset(ru.valridex.intradesk.db.data.room.entity.DbAsset).\n"
                  + " Expected:\n" + _infoDbAsset + "\n"
                  + " Found:\n" + _existingDbAsset);
        }
        // DbClientField: the text field column is the sole key column.
        final HashMap<String, B2.d_2.a_2> _columnsDbClientField = new HashMap<String, B2.d_2.a_2>(5);
        _columnsDbClientField.put("field", new B2.d_2.a_2("field", "TEXT", true, 1, null, 1));
        _columnsDbClientField.put("hide", new B2.d_2.a_2("hide", "INTEGER", true, 0, null, 1));
        _columnsDbClientField.put("name", new B2.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDbClientField.put("sortNumber", new B2.d_2.a_2("sortNumber", "INTEGER", true, 0, null, 1));
        _columnsDbClientField.put("isAdditional", new B2.d_2.a_2("isAdditional", "INTEGER", true, 0, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbClientField = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbClientField = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbClientField = new B2.d_2("DbClientField", _columnsDbClientField, _foreignKeysDbClientField, _indicesDbClientField);
        final B2.d_2 _existingDbClientField = B2.d_2.a(_db, "DbClientField");
        if (!_infoDbClientField.equals(_existingDbClientField)) {
          return new z2.t_2.c_2(false, "DbClientField(ru.valridex.intradesk.db.data.room.entity.DbClientField).\n"
                  + " Expected:\n" + _infoDbClientField + "\n"
                  + " Found:\n" + _existingDbClientField);
        }
        // DbNotification is the last table checked; entityId is its only nullable column.
        final HashMap<String, B2.d_2.a_2> _columnsDbNotification = new HashMap<String, B2.d_2.a_2>(5);
        _columnsDbNotification.put("title", new B2.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsDbNotification.put("entityId", new B2.d_2.a_2("entityId", "TEXT", false, 0, null, 1));
        _columnsDbNotification.put("createAt", new B2.d_2.a_2("createAt", "INTEGER", true, 0, null, 1));
        _columnsDbNotification.put("isNew", new B2.d_2.a_2("isNew", "INTEGER", true, 0, null, 1));
        _columnsDbNotification.put("id", new B2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<B2.d_2.c_2> _foreignKeysDbNotification = new HashSet<B2.d_2.c_2>(0);
        final HashSet<B2.d_2.e_2> _indicesDbNotification = new HashSet<B2.d_2.e_2>(0);
        final B2.d_2 _infoDbNotification = new B2.d_2("DbNotification", _columnsDbNotification, _foreignKeysDbNotification, _indicesDbNotification);
        final B2.d_2 _existingDbNotification = B2.d_2.a(_db, "DbNotification");
        if (!_infoDbNotification.equals(_existingDbNotification)) {
          return new z2.t_2.c_2(false, "DbNotification(ru.valridex.intradesk.db.data.room.entity.DbNotification).\n"
                  + " Expected:\n" + _infoDbNotification + "\n"
                  + " Found:\n" + _existingDbNotification);
        }
        // Reached only when all 24 tables matched. The null takes the place of the mismatch
        // message.
        return new z2.t_2.c_2(true, null);
      }
    }, "59db11f98677451434d7c29e1c513316", "42e7be096647082aa1d72d2573324d67");
    // Combines the context and file name from Room's configuration with the RoomOpenHelper as the
    // callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the helper. Nothing is opened yet, so creation, migration and
    // validation happen on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all 24 tables in one transaction. Foreign keys are switched off meanwhile, so the order
   * of the deletes does not matter.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before the writable connection is requested.
    super.assertNotMainThread();
    // Requesting the writable connection can trigger creation, migration and validation if the
    // file was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Issued before beginTransaction because SQLite ignores a change to foreign_keys while a
      // transaction is open. Moving it below would leave enforcement active during the deletes.
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      super.beginTransaction();
      // A failure in any DELETE skips setTransactionSuccessful, so endTransaction rolls back and
      // no table is left half cleared.
      _db.execSQL("DELETE FROM `DbUser`");
      _db.execSQL("DELETE FROM `DbPriority`");
      _db.execSQL("DELETE FROM `DbStatus`");
      _db.execSQL("DELETE FROM `DbToStatus`");
      _db.execSQL("DELETE FROM `DbField`");
      _db.execSQL("DELETE FROM `DbAccessFields`");
      _db.execSQL("DELETE FROM `DbDictionary`");
      _db.execSQL("DELETE FROM `DbHistoryEvent`");
      _db.execSQL("DELETE FROM `DbHistoryItem`");
      _db.execSQL("DELETE FROM `DbAdditionField`");
      _db.execSQL("DELETE FROM `DbFileInfo`");
      _db.execSQL("DELETE FROM `DbTask`");
      _db.execSQL("DELETE FROM `DbArticle`");
      _db.execSQL("DELETE FROM `DbTag`");
      _db.execSQL("DELETE FROM `DbTaskLocationLog`");
      _db.execSQL("DELETE FROM `DbMacros`");
      _db.execSQL("DELETE FROM `DbClient`");
      _db.execSQL("DELETE FROM `DbClientUser`");
      _db.execSQL("DELETE FROM `DbClientAdditionField`");
      _db.execSQL("DELETE FROM `DbClientActivity`");
      _db.execSQL("DELETE FROM `DbAccessRule`");
      _db.execSQL("DELETE FROM `DbAsset`");
      _db.execSQL("DELETE FROM `DbClientField`");
      _db.execSQL("DELETE FROM `DbNotification`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded: it commits or rolls back the transaction.
      super.endTransaction();
      // Placed after endTransaction for the same reason the disabling came before
      // beginTransaction, and it restores enforcement for the rest of this connection's use.
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      // A full WAL checkpoint copies committed pages back into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when a transaction is
      // still open on this connection, such as one a caller began around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the same 24 tables as createAllTables; a table left out here would never notify
   * observers of its changes. Both maps are empty because no shadow tables or views are declared.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbUser","DbPriority","DbStatus","DbToStatus","DbField","DbAccessFields","DbDictionary","DbHistoryEvent","DbHistoryItem","DbAdditionField","DbFileInfo","DbTask","DbArticle","DbTag","DbTaskLocationLog","DbMacros","DbClient","DbClientUser","DbClientAdditionField","DbClientActivity","DbAccessRule","DbAsset","DbClientField","DbNotification");
  }

  /**
   * Maps each DAO interface to the list from a static method on the class its getter builds. For
   * example, RecordDao maps to DbStatusDaoImpl's list, and recordDao() builds a DbStatusDaoImpl.
   * Room checks this map against the converters supplied when the database is built. A new DAO
   * needs both an entry here and a getter that builds the same class.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.emptyList());
    _typeConvertersMap.put(PriorityDao.class, PriorityDaoImpl.getEmptyList());
    _typeConvertersMap.put(RecordDao.class, DbStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ToStatusDao.class, ToStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DbHistoryEventDao.class, MacroDaoImpl.getEmptyList());
    _typeConvertersMap.put(ClientUserStore.class, DbFieldDaoImpl.emptyList());
    _typeConvertersMap.put(Importer.class, DbAccessRuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DbAccessFieldsDao.class, DbAccessFieldsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BatchReader.class, DictionaryDao.getRequiredConverters());
    _typeConvertersMap.put(FeedSyncer.class, DbHistoryDaoImpl.emptyList());
    _typeConvertersMap.put(AdditionFieldDao.class, AdditionFieldDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DbFileInfoDao.class, DbFileInfoDaoImpl.emptyList());
    _typeConvertersMap.put(RecordRepository.class, TaskDaoImpl.requiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDaoImpl.emptyList());
    _typeConvertersMap.put(AssetDao.class, AssetDaoImpl.emptyList());
    _typeConvertersMap.put(DbTagDao.class, DbTagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DbRecordDao.class, TaskLocationLogDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDaoImpl.emptyClientList());
    _typeConvertersMap.put(ItemStore.class, ClientUserDao.getRequiredConverters());
    _typeConvertersMap.put(ClientAdditionFieldDao.class, ClientAdditionFieldDaoImpl.emptyList());
    _typeConvertersMap.put(ClientActivityDao.class, ClientActivityDaoImpl.emptyList());
    _typeConvertersMap.put(AuxiliaryDao.class, ReportDaoImpl.emptyList());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set on each call, because no auto-migration here needs a spec object.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared, so this contributes none to the migrations Room applies.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * Double-checked lazy creation. If the field is already set, it is returned without locking.
   * Otherwise the lock on this instance is taken and the field is checked again, because another
   * thread may have created the object while this one waited. The UserDaoImpl is built once with
   * this database and then returned on every later call.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // All 23 getters lock on the same object, so creating one DAO briefly blocks the first call
      // to any other getter.
      synchronized(this) {
        // The second null check prevents two UserDaoImpl objects when two threads pass the first
        // check together.
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as userDao, producing one PriorityDaoImpl per database object.
   */
  @Override
  public PriorityDao priorityDao() {
    if (priorityDao != null) {
      return priorityDao;
    } else {
      synchronized(this) {
        if(priorityDao == null) {
          priorityDao = new PriorityDaoImpl(this);
        }
        return priorityDao;
      }
    }
  }

  /**
   * Serves the RecordDao interface with a DbStatusDaoImpl. Callers holding a RecordDao are
   * therefore running DbStatusDaoImpl's code.
   */
  @Override
  public RecordDao recordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new DbStatusDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  /**
   * Builds one ToStatusDaoImpl on first use; later calls return that cached instance without
   * taking the lock.
   */
  @Override
  public ToStatusDao toStatusDao() {
    if (toStatusDao != null) {
      return toStatusDao;
    } else {
      synchronized(this) {
        if(toStatusDao == null) {
          toStatusDao = new ToStatusDaoImpl(this);
        }
        return toStatusDao;
      }
    }
  }

  /**
   * Serves DbHistoryEventDao with a MacroDaoImpl, created once under the shared lock.
   */
  @Override
  public DbHistoryEventDao historyEventDao() {
    if (dbHistoryEventDao != null) {
      return dbHistoryEventDao;
    } else {
      synchronized(this) {
        if(dbHistoryEventDao == null) {
          dbHistoryEventDao = new MacroDaoImpl(this);
        }
        return dbHistoryEventDao;
      }
    }
  }

  /**
   * Serves the ClientUserStore type with a DbFieldDaoImpl. The getter name, the field type and the
   * class differ, so trace callers through this getter.
   */
  @Override
  public ClientUserStore getFieldsDao() {
    if (clientUserStore != null) {
      return clientUserStore;
    } else {
      synchronized(this) {
        if(clientUserStore == null) {
          clientUserStore = new DbFieldDaoImpl(this);
        }
        return clientUserStore;
      }
    }
  }

  /**
   * Serves the Importer type with a DbAccessRuleDaoImpl, created on the first call.
   */
  @Override
  public Importer importer() {
    if (importer != null) {
      return importer;
    } else {
      synchronized(this) {
        if(importer == null) {
          importer = new DbAccessRuleDaoImpl(this);
        }
        return importer;
      }
    }
  }

  /**
   * Builds one DbAccessFieldsDaoImpl on first use, following the same re-check under the lock.
   */
  @Override
  public DbAccessFieldsDao accessFieldsDao() {
    if (dbAccessFieldsDao != null) {
      return dbAccessFieldsDao;
    } else {
      synchronized(this) {
        if(dbAccessFieldsDao == null) {
          dbAccessFieldsDao = new DbAccessFieldsDaoImpl(this);
        }
        return dbAccessFieldsDao;
      }
    }
  }

  /**
   * Serves BatchReader with a DictionaryDao, built once and then reused.
   */
  @Override
  public BatchReader batchReader() {
    if (batchReader != null) {
      return batchReader;
    } else {
      synchronized(this) {
        if(batchReader == null) {
          batchReader = new DictionaryDao(this);
        }
        return batchReader;
      }
    }
  }

  /**
   * Serves FeedSyncer with a DbHistoryDaoImpl, created lazily under the shared lock.
   */
  @Override
  public FeedSyncer feedSyncer() {
    if (feedSyncer != null) {
      return feedSyncer;
    } else {
      synchronized(this) {
        if(feedSyncer == null) {
          feedSyncer = new DbHistoryDaoImpl(this);
        }
        return feedSyncer;
      }
    }
  }

  /**
   * Builds one AdditionFieldDaoImpl on first use; it keeps working after clearAllTables because
   * only rows are removed.
   */
  @Override
  public AdditionFieldDao additionFieldDao() {
    if (additionFieldDao != null) {
      return additionFieldDao;
    } else {
      synchronized(this) {
        if(additionFieldDao == null) {
          additionFieldDao = new AdditionFieldDaoImpl(this);
        }
        return additionFieldDao;
      }
    }
  }

  /**
   * Builds one DbFileInfoDaoImpl on first use; concurrent first calls still produce a single
   * instance.
   */
  @Override
  public DbFileInfoDao fileInfoDao() {
    if (dbFileInfoDao != null) {
      return dbFileInfoDao;
    } else {
      synchronized(this) {
        if(dbFileInfoDao == null) {
          dbFileInfoDao = new DbFileInfoDaoImpl(this);
        }
        return dbFileInfoDao;
      }
    }
  }

  /**
   * Serves RecordRepository with a TaskDaoImpl, created once and shared by all callers.
   */
  @Override
  public RecordRepository recordRepository() {
    if (recordRepository != null) {
      return recordRepository;
    } else {
      synchronized(this) {
        if(recordRepository == null) {
          recordRepository = new TaskDaoImpl(this);
        }
        return recordRepository;
      }
    }
  }

  /**
   * Builds one ArticleDaoImpl on first use, returned unlocked on later calls.
   */
  @Override
  public ArticleDao articleDao() {
    if (articleDao != null) {
      return articleDao;
    } else {
      synchronized(this) {
        if(articleDao == null) {
          articleDao = new ArticleDaoImpl(this);
        }
        return articleDao;
      }
    }
  }

  /**
   * Builds one AssetDaoImpl on first use; the getter is named assetsDao while the field is
   * assetDao.
   */
  @Override
  public AssetDao assetsDao() {
    if (assetDao != null) {
      return assetDao;
    } else {
      synchronized(this) {
        if(assetDao == null) {
          assetDao = new AssetDaoImpl(this);
        }
        return assetDao;
      }
    }
  }

  /**
   * Builds one DbTagDaoImpl on first use under the shared lock.
   */
  @Override
  public DbTagDao dbTagDao() {
    if (dbTagDao != null) {
      return dbTagDao;
    } else {
      synchronized(this) {
        if(dbTagDao == null) {
          dbTagDao = new DbTagDaoImpl(this);
        }
        return dbTagDao;
      }
    }
  }

  /**
   * Serves DbRecordDao with a TaskLocationLogDaoImpl, created on the first call.
   */
  @Override
  public DbRecordDao dbRecordDao() {
    if (dbRecordDao != null) {
      return dbRecordDao;
    } else {
      synchronized(this) {
        if(dbRecordDao == null) {
          dbRecordDao = new TaskLocationLogDaoImpl(this);
        }
        return dbRecordDao;
      }
    }
  }

  /**
   * Builds one ClientDaoImpl on first use; the getter is named clientsDao.
   */
  @Override
  public ClientDao clientsDao() {
    if (clientDao != null) {
      return clientDao;
    } else {
      synchronized(this) {
        if(clientDao == null) {
          clientDao = new ClientDaoImpl(this);
        }
        return clientDao;
      }
    }
  }

  /**
   * Serves ItemStore with a ClientUserDao instance, created lazily and then cached.
   */
  @Override
  public ItemStore clientUsersDao() {
    if (itemStore != null) {
      return itemStore;
    } else {
      synchronized(this) {
        if(itemStore == null) {
          itemStore = new ClientUserDao(this);
        }
        return itemStore;
      }
    }
  }

  /**
   * Builds one ClientAdditionFieldDaoImpl on first use under the shared lock.
   */
  @Override
  public ClientAdditionFieldDao clientAdditionFieldsDao() {
    if (clientAdditionFieldDao != null) {
      return clientAdditionFieldDao;
    } else {
      synchronized(this) {
        if(clientAdditionFieldDao == null) {
          clientAdditionFieldDao = new ClientAdditionFieldDaoImpl(this);
        }
        return clientAdditionFieldDao;
      }
    }
  }

  /**
   * Builds one ClientActivityDaoImpl on first use; later calls skip the lock.
   */
  @Override
  public ClientActivityDao clientActivityDao() {
    if (clientActivityDao != null) {
      return clientActivityDao;
    } else {
      synchronized(this) {
        if(clientActivityDao == null) {
          clientActivityDao = new ClientActivityDaoImpl(this);
        }
        return clientActivityDao;
      }
    }
  }

  /**
   * Serves AuxiliaryDao with a ReportDaoImpl kept in the reportDao field.
   */
  @Override
  public AuxiliaryDao auxiliaryDao() {
    if (reportDao != null) {
      return reportDao;
    } else {
      synchronized(this) {
        if(reportDao == null) {
          reportDao = new ReportDaoImpl(this);
        }
        return reportDao;
      }
    }
  }

  /**
   * Builds one NotificationDaoImpl on first use, completing the 23 cached DAOs that
   * getRequiredTypeConverters also lists.
   */
  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }
}
