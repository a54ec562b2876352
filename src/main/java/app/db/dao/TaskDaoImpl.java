/*
 * Stores task rows and their extra-field rows in a Room-managed SQLite database, reads tasks back,
 * and implements the RecordRepository contract from Java. Writes go through three entity adapters,
 * which copy DbTask or DbAdditionField getters into positional statement parameters, and through
 * three reusable single-purpose statements that clear the table, delete one task or set one flag.
 * Suspending writes are dispatched with CoroutinesRoom.execute and wrapped in explicit begin,
 * commit and end transaction calls. Reads turn cursor rows back into DbTask objects by column
 * name, as one object, a list, or a Flow that re-queries when the dbtask table changes. One
 * database handle serves every operation, and the SQL column list, bind positions, cursor reads
 * and DbTask constructor arguments must stay in the same order.
 */
package app.db.dao;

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

import android.database.Cursor;

import app.db.converter.DbConverters;
import app.db.converter.FieldTypeConverter;
import app.db.model.DbAdditionField;
import app.db.model.DbTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The instance methods that take a Continuation and return Object are Kotlin suspend functions as
 * seen from Java. Each hands its work to a Room coroutine helper and returns either the finished
 * value or the coroutine suspension marker, so Kotlin callers simply await the result. A method's
 * name does not always say which SQL it runs, so check the statement each one executes before
 * reusing it elsewhere.
 */
public final class TaskDaoImpl implements RecordRepository {
    /**
     * Database handle shared by every instance operation. It opens and closes the explicit
     * transactions, is passed to each adapter and shared statement so they compile against this
     * database, and is the target of every cursor query.
     */
    private final RoomDatabase __db;
    /**
     * One converter instance serves both task binders and all four task readers. It turns the six
     * List<Long> columns (tags, observers, observerGroup, both not-responsible lists, assets) and
     * the three List<String> columns (observerNames, observerGroupNames, tagNames) into stored
     * text and back. When it yields null for a list the column is written as NULL, and a NULL
     * column is handed back to it as null on read.
     */
    private final DbConverters listConverter = new DbConverters();
    /**
     * Used only by the DbAdditionField binder, to turn a field's type into the text stored in the
     * type column. A null result from it is stored as NULL.
     */
    private final FieldTypeConverter fieldTypeConverter = new FieldTypeConverter();
    /**
     * INSERT OR REPLACE adapter for DbTask, shared by insertRecords for a batch and saveRecord for
     * a single task. It is built once in the constructor and keeps its compiled statement for
     * reuse.
     */
    private final EntityInsertionAdapter<DbTask> insertTaskAdapter;
    /**
     * INSERT OR REPLACE adapter for DbAdditionField rows. It is used by deleteRecords, which
     * writes rows rather than removing them.
     */
    private final EntityInsertionAdapter<DbAdditionField> insertAdditionFieldAdapter;
    /**
     * UPDATE adapter that rewrites every DbTask column of the row whose id matches the object. It
     * is used by queueRecord.
     */
    private final EntityDeletionOrUpdateAdapter<DbTask> updateTaskAdapter;
    /**
     * Reusable UPDATE of the appVisitedVisible flag for one id, used by syncRecord. Parameter 1 is
     * the flag and parameter 2 the id.
     */
    private final SharedSQLiteStatement updateAppVisitedVisibleStatement;
    /**
     * Reusable single-row DELETE by id, used by findRecord.
     */
    private final SharedSQLiteStatement deleteTaskByIdStatement;
    /**
     * Reusable DELETE with no WHERE clause, which empties the task table. It is used by beginSync.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the three adapters and three shared statements once per DAO instance. Each anonymous
     * subclass only supplies its SQL text, plus a binder for the adapters, while the Room base
     * classes compile the statement against roomDatabase and hand it out through acquire and
     * release.
     */
    public TaskDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Inserts DbTask rows. Its statement text and its bind positions describe the same 75
        // columns in the same order.
        this.insertTaskAdapter = new EntityInsertionAdapter<DbTask>(roomDatabase) {
            @Override
            protected String createQuery() {
                // On a conflict with a primary key or unique constraint, SQLite deletes the
                // existing row and inserts the new one. Re-inserting a task whose id is already
                // stored, say 7, therefore leaves only the new object's values in row 7 rather
                // than merging them with the old ones. The 75 backticked columns must match the 75
                // placeholders and bind indexes 1 to 75.
                return "INSERT OR REPLACE INTO `DbTask` (`id`,`taskNumber`,`customerId`,`isVisited`,`status`,`statusName`,`statusColor`,`priority`,`priorityName`,`priorityColor`,`name`,`description`,`initiator`,`initiatorClient`,`clientId`,`executor`,`executorGroup`,`creator`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`service`,`serviceName`,`taskType`,`taskTypeName`,`evaluation`,`evaluationId`,`evaluationName`,`initiatorGroup`,`resolutionDatePlan`,`resolutionDateFact`,`reactionDatePlan`,`reactionDateFact`,`tags`,`servicePath`,`workflow`,`observers`,`observerGroup`,`closedAt`,`notResponsibleExecutors`,`notResponsibleExecutorGroups`,`servicePathName`,`isServiceAdmin`,`serviceSettingAdminId`,`attachments`,`weight`,`filledFieldsList`,`isReactionExpired`,`isResolutionExpired`,`searchHighlights`,`sla`,`resolutionLeftMinutes`,`taskNumberPath`,`taskBranchId`,`taskExpenses`,`executorName`,`initiatorName`,`initiatorGroupName`,`observerNames`,`observerGroupNames`,`executorGroupName`,`tagNames`,`privateAttachments`,`appVisitedVisible`,`isReactionOrResolutionExpired`,`isInTree`,`massIncident`,`assets`,`coordinations`,`sortForResult`,`priorityCriticalityId`,`priorityCriticalityName`,`priorityInfluenceId`,`priorityInfluenceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one DbTask into the compiled statement, using 1-based indexes that follow the
            // column list in createQuery. Primitive getters are bound directly. Nullable object
            // getters are checked first, so a missing value becomes SQL NULL instead of a
            // NullPointerException on unboxing.
            @Override
            protected void bind(SupportSQLiteStatement supportSqliteStatement, DbTask dbTask) {
                // id, taskNumber and customerId come from primitive getters and are bound with no
                // null check. Position 1 is id, the same key the update statement uses in its
                // WHERE clause and the readers use for lookups.
                supportSqliteStatement.bindLong(1, dbTask.getTaskId());
                supportSqliteStatement.bindLong(2, dbTask.getTaskNumber());
                supportSqliteStatement.bindLong(3, dbTask.getCustomerId());
                // SQLite has no boolean type, so the primitive isVisited flag is stored as 1 for
                // true and 0 for false. The readers turn any non-zero value back into true.
                supportSqliteStatement.bindLong(4, dbTask.isVisited() ? 1 : 0);
                // The usual nullable pattern: a null Long is bound with bindNull, otherwise the
                // unboxed value is bound. For example, status 3 binds 3 at position 5, while a
                // null status stores NULL and reads back as null, not 0.
                if (dbTask.getStatus() == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindLong(5, dbTask.getStatus().longValue());
                }
                // statusName and statusColor are independent nullable strings at 6 and 7. Either
                // can be NULL while status holds a number.
                if (dbTask.getStatusName() == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, dbTask.getStatusName());
                }
                if (dbTask.getStatusColor() == null) {
                    supportSqliteStatement.bindNull(7);
                } else {
                    supportSqliteStatement.bindString(7, dbTask.getStatusColor());
                }
                if (dbTask.getPriority() == null) {
                    supportSqliteStatement.bindNull(8);
                } else {
                    supportSqliteStatement.bindLong(8, dbTask.getPriority().longValue());
                }
                if (dbTask.getPriorityName() == null) {
                    supportSqliteStatement.bindNull(9);
                } else {
                    supportSqliteStatement.bindString(9, dbTask.getPriorityName());
                }
                if (dbTask.getPriorityColor() == null) {
                    supportSqliteStatement.bindNull(10);
                } else {
                    supportSqliteStatement.bindString(10, dbTask.getPriorityColor());
                }
                // Text columns such as name follow the same rule: null becomes NULL, otherwise the
                // string is stored unchanged with no trimming or length check in this binder.
                if (dbTask.getName() == null) {
                    supportSqliteStatement.bindNull(11);
                } else {
                    supportSqliteStatement.bindString(11, dbTask.getName());
                }
                if (dbTask.getDescription() == null) {
                    supportSqliteStatement.bindNull(12);
                } else {
                    supportSqliteStatement.bindString(12, dbTask.getDescription());
                }
                if (dbTask.getInitiator() == null) {
                    supportSqliteStatement.bindNull(13);
                } else {
                    supportSqliteStatement.bindLong(13, dbTask.getInitiator().longValue());
                }
                if (dbTask.getInitiatorClient() == null) {
                    supportSqliteStatement.bindNull(14);
                } else {
                    supportSqliteStatement.bindLong(14, dbTask.getInitiatorClient().longValue());
                }
                if (dbTask.getClientId() == null) {
                    supportSqliteStatement.bindNull(15);
                } else {
                    supportSqliteStatement.bindLong(15, dbTask.getClientId().longValue());
                }
                if (dbTask.getExecutor() == null) {
                    supportSqliteStatement.bindNull(16);
                } else {
                    supportSqliteStatement.bindLong(16, dbTask.getExecutor().longValue());
                }
                if (dbTask.getExecutorGroup() == null) {
                    supportSqliteStatement.bindNull(17);
                } else {
                    supportSqliteStatement.bindLong(17, dbTask.getExecutorGroup().longValue());
                }
                if (dbTask.getCreator() == null) {
                    supportSqliteStatement.bindNull(18);
                } else {
                    supportSqliteStatement.bindLong(18, dbTask.getCreator().longValue());
                }
                // createdAt and the other timestamp-like values are held and stored as strings.
                // The database keeps whatever text the object carries and does no date parsing or
                // conversion here.
                if (dbTask.getCreatedAt() == null) {
                    supportSqliteStatement.bindNull(19);
                } else {
                    supportSqliteStatement.bindString(19, dbTask.getCreatedAt());
                }
                if (dbTask.getCreatedBy() == null) {
                    supportSqliteStatement.bindNull(20);
                } else {
                    supportSqliteStatement.bindString(20, dbTask.getCreatedBy());
                }
                if (dbTask.getUpdatedAt() == null) {
                    supportSqliteStatement.bindNull(21);
                } else {
                    supportSqliteStatement.bindString(21, dbTask.getUpdatedAt());
                }
                if (dbTask.getUpdatedBy() == null) {
                    supportSqliteStatement.bindNull(22);
                } else {
                    supportSqliteStatement.bindString(22, dbTask.getUpdatedBy());
                }
                if (dbTask.getService() == null) {
                    supportSqliteStatement.bindNull(23);
                } else {
                    supportSqliteStatement.bindLong(23, dbTask.getService().longValue());
                }
                if (dbTask.getServiceName() == null) {
                    supportSqliteStatement.bindNull(24);
                } else {
                    supportSqliteStatement.bindString(24, dbTask.getServiceName());
                }
                if (dbTask.getTaskType() == null) {
                    supportSqliteStatement.bindNull(25);
                } else {
                    supportSqliteStatement.bindLong(25, dbTask.getTaskType().longValue());
                }
                if (dbTask.getTaskTypeName() == null) {
                    supportSqliteStatement.bindNull(26);
                } else {
                    supportSqliteStatement.bindString(26, dbTask.getTaskTypeName());
                }
                // evaluation and evaluationId are two separate nullable Long columns at 27 and 28,
                // each bound on its own, so one can be NULL while the other holds a value.
                if (dbTask.getEvaluation() == null) {
                    supportSqliteStatement.bindNull(27);
                } else {
                    supportSqliteStatement.bindLong(27, dbTask.getEvaluation().longValue());
                }
                if (dbTask.getEvaluationId() == null) {
                    supportSqliteStatement.bindNull(28);
                } else {
                    supportSqliteStatement.bindLong(28, dbTask.getEvaluationId().longValue());
                }
                if (dbTask.getEvaluationName() == null) {
                    supportSqliteStatement.bindNull(29);
                } else {
                    supportSqliteStatement.bindString(29, dbTask.getEvaluationName());
                }
                if (dbTask.getInitiatorGroup() == null) {
                    supportSqliteStatement.bindNull(30);
                } else {
                    supportSqliteStatement.bindLong(30, dbTask.getInitiatorGroup().longValue());
                }
                // The planned and actual reaction and resolution dates at 31 to 34 are plain
                // strings. A missing date is stored as NULL, not as empty text.
                if (dbTask.getResolutionDatePlan() == null) {
                    supportSqliteStatement.bindNull(31);
                } else {
                    supportSqliteStatement.bindString(31, dbTask.getResolutionDatePlan());
                }
                if (dbTask.getResolutionDateFact() == null) {
                    supportSqliteStatement.bindNull(32);
                } else {
                    supportSqliteStatement.bindString(32, dbTask.getResolutionDateFact());
                }
                if (dbTask.getReactionDatePlan() == null) {
                    supportSqliteStatement.bindNull(33);
                } else {
                    supportSqliteStatement.bindString(33, dbTask.getReactionDatePlan());
                }
                if (dbTask.getReactionDateFact() == null) {
                    supportSqliteStatement.bindNull(34);
                } else {
                    supportSqliteStatement.bindString(34, dbTask.getReactionDateFact());
                }
                // The tag id list goes through listConverter, and the resulting string, or NULL
                // when the converter returns null, lands in column 35. The readers reverse this
                // with toLongList.
                String fromLongList = listConverter.fromLongList(dbTask.getTags());
                if (fromLongList == null) {
                    supportSqliteStatement.bindNull(35);
                } else {
                    supportSqliteStatement.bindString(35, fromLongList);
                }
                if (dbTask.getServicePath() == null) {
                    supportSqliteStatement.bindNull(36);
                } else {
                    supportSqliteStatement.bindString(36, dbTask.getServicePath());
                }
                if (dbTask.getWorkflow() == null) {
                    supportSqliteStatement.bindNull(37);
                } else {
                    supportSqliteStatement.bindLong(37, dbTask.getWorkflow().longValue());
                }
                // Observers, observer groups and the two not-responsible lists at positions 38,
                // 39, 41 and 42 make the same converter round trip as tags. Each is computed into
                // its own local before the null check so the converter runs once per column.
                String fromLongList2 = listConverter.fromLongList(dbTask.getObservers());
                if (fromLongList2 == null) {
                    supportSqliteStatement.bindNull(38);
                } else {
                    supportSqliteStatement.bindString(38, fromLongList2);
                }
                String fromLongList3 = listConverter.fromLongList(dbTask.getObserverGroup());
                if (fromLongList3 == null) {
                    supportSqliteStatement.bindNull(39);
                } else {
                    supportSqliteStatement.bindString(39, fromLongList3);
                }
                if (dbTask.getClosedAt() == null) {
                    supportSqliteStatement.bindNull(40);
                } else {
                    supportSqliteStatement.bindString(40, dbTask.getClosedAt());
                }
                String fromLongList4 = listConverter.fromLongList(dbTask.getNotResponsibleExecutors());
                if (fromLongList4 == null) {
                    supportSqliteStatement.bindNull(41);
                } else {
                    supportSqliteStatement.bindString(41, fromLongList4);
                }
                String fromLongList5 = listConverter.fromLongList(dbTask.getNotResponsibleExecutorGroups());
                if (fromLongList5 == null) {
                    supportSqliteStatement.bindNull(42);
                } else {
                    supportSqliteStatement.bindString(42, fromLongList5);
                }
                if (dbTask.getServicePathName() == null) {
                    supportSqliteStatement.bindNull(43);
                } else {
                    supportSqliteStatement.bindString(43, dbTask.getServicePathName());
                }
                // The nullable Boolean is mapped in two steps. null stays null and binds NULL,
                // TRUE becomes Integer 1 and FALSE becomes 0, so column 44 can hold three states.
                // Reading reverses this: NULL gives null and any non-zero number gives TRUE.
                Boolean serviceAdmin = dbTask.getServiceAdmin();
                Integer valueOf = serviceAdmin == null ? null : Integer.valueOf(serviceAdmin.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    supportSqliteStatement.bindNull(44);
                } else {
                    supportSqliteStatement.bindLong(44, (long) valueOf.intValue());
                }
                // serviceSettingAdminId at 45 is a nullable Long bound on its own, independent of
                // the isServiceAdmin flag bound just before it.
                if (dbTask.getServiceSettingAdminId() == null) {
                    supportSqliteStatement.bindNull(45);
                } else {
                    supportSqliteStatement.bindLong(45, dbTask.getServiceSettingAdminId().longValue());
                }
                if (dbTask.getAttachments() == null) {
                    supportSqliteStatement.bindNull(46);
                } else {
                    supportSqliteStatement.bindString(46, dbTask.getAttachments());
                }
                // weight is the only floating-point column and is bound with bindDouble; a null
                // Double becomes NULL. The readers fetch it back with getDouble.
                if (dbTask.getWeight() == null) {
                    supportSqliteStatement.bindNull(47);
                } else {
                    supportSqliteStatement.bindDouble(47, dbTask.getWeight().doubleValue());
                }
                if (dbTask.getFilledFieldsList() == null) {
                    supportSqliteStatement.bindNull(48);
                } else {
                    supportSqliteStatement.bindString(48, dbTask.getFilledFieldsList());
                }
                // The reaction and resolution expiry flags at 49 and 50 are three-state like
                // isServiceAdmin. The combined isReactionOrResolutionExpired flag at 66 comes from
                // a primitive and can only be 0 or 1.
                Boolean reactionExpired = dbTask.getReactionExpired();
                Integer valueOf2 = reactionExpired == null ? null : Integer.valueOf(reactionExpired.booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    supportSqliteStatement.bindNull(49);
                } else {
                    supportSqliteStatement.bindLong(49, (long) valueOf2.intValue());
                }
                Boolean resolutionExpired = dbTask.getResolutionExpired();
                Integer valueOf3 = resolutionExpired == null ? null : Integer.valueOf(resolutionExpired.booleanValue() ? 1 : 0);
                if (valueOf3 == null) {
                    supportSqliteStatement.bindNull(50);
                } else {
                    supportSqliteStatement.bindLong(50, (long) valueOf3.intValue());
                }
                if (dbTask.getSearchHighlights() == null) {
                    supportSqliteStatement.bindNull(51);
                } else {
                    supportSqliteStatement.bindString(51, dbTask.getSearchHighlights());
                }
                if (dbTask.getSla() == null) {
                    supportSqliteStatement.bindNull(52);
                } else {
                    supportSqliteStatement.bindLong(52, dbTask.getSla().longValue());
                }
                // resolutionLeftMinutes is an Integer widened to long for binding. The readers
                // fetch it with getInt, which gives back the same number because the stored value
                // started as an int.
                if (dbTask.getResolutionLeftMinutes() == null) {
                    supportSqliteStatement.bindNull(53);
                } else {
                    supportSqliteStatement.bindLong(53, (long) dbTask.getResolutionLeftMinutes().intValue());
                }
                if (dbTask.getTaskNumberPath() == null) {
                    supportSqliteStatement.bindNull(54);
                } else {
                    supportSqliteStatement.bindString(54, dbTask.getTaskNumberPath());
                }
                // taskBranchId is stored as text, unlike the numeric ids around it, so it is bound
                // with bindString.
                if (dbTask.getTaskBranchId() == null) {
                    supportSqliteStatement.bindNull(55);
                } else {
                    supportSqliteStatement.bindString(55, dbTask.getTaskBranchId());
                }
                if (dbTask.getTaskExpenses() == null) {
                    supportSqliteStatement.bindNull(56);
                } else {
                    supportSqliteStatement.bindLong(56, dbTask.getTaskExpenses().longValue());
                }
                if (dbTask.getExecutorName() == null) {
                    supportSqliteStatement.bindNull(57);
                } else {
                    supportSqliteStatement.bindString(57, dbTask.getExecutorName());
                }
                if (dbTask.getInitiatorName() == null) {
                    supportSqliteStatement.bindNull(58);
                } else {
                    supportSqliteStatement.bindString(58, dbTask.getInitiatorName());
                }
                if (dbTask.getInitiatorGroupName() == null) {
                    supportSqliteStatement.bindNull(59);
                } else {
                    supportSqliteStatement.bindString(59, dbTask.getInitiatorGroupName());
                }
                // Observer names, observer group names and tag names are List<String> values
                // serialized by fromStringList, separate from the numeric lists that use
                // fromLongList. Using the wrong converter for a column would store text the
                // matching reader cannot parse back.
                String fromStringList = listConverter.fromStringList(dbTask.getObserverNames());
                if (fromStringList == null) {
                    supportSqliteStatement.bindNull(60);
                } else {
                    supportSqliteStatement.bindString(60, fromStringList);
                }
                String fromStringList2 = listConverter.fromStringList(dbTask.getObserverGroupNames());
                if (fromStringList2 == null) {
                    supportSqliteStatement.bindNull(61);
                } else {
                    supportSqliteStatement.bindString(61, fromStringList2);
                }
                if (dbTask.getExecutorGroupName() == null) {
                    supportSqliteStatement.bindNull(62);
                } else {
                    supportSqliteStatement.bindString(62, dbTask.getExecutorGroupName());
                }
                String fromStringList3 = listConverter.fromStringList(dbTask.getTagNames());
                if (fromStringList3 == null) {
                    supportSqliteStatement.bindNull(63);
                } else {
                    supportSqliteStatement.bindString(63, fromStringList3);
                }
                if (dbTask.getPrivateAttachments() == null) {
                    supportSqliteStatement.bindNull(64);
                } else {
                    supportSqliteStatement.bindString(64, dbTask.getPrivateAttachments());
                }
                // These three flags come from primitive booleans and are bound as 0 or 1 with no
                // null branch. That is why the readers fetch them without an isNull check.
                supportSqliteStatement.bindLong(65, dbTask.isAppVisitedVisible() ? 1 : 0);
                supportSqliteStatement.bindLong(66, dbTask.isReactionOrResolutionExpired() ? 1 : 0);
                supportSqliteStatement.bindLong(67, dbTask.isInTree() ? 1 : 0);
                // massIncident is a nullable Integer, so it is stored either as NULL or as its int
                // value widened to long.
                if (dbTask.getMassIncident() == null) {
                    supportSqliteStatement.bindNull(68);
                } else {
                    supportSqliteStatement.bindLong(68, (long) dbTask.getMassIncident().intValue());
                }
                // assets at 69 is the sixth List<Long> column and uses fromLongList just like
                // tags.
                String fromLongList6 = listConverter.fromLongList(dbTask.getAssets());
                if (fromLongList6 == null) {
                    supportSqliteStatement.bindNull(69);
                } else {
                    supportSqliteStatement.bindString(69, fromLongList6);
                }
                if (dbTask.getCoordinations() == null) {
                    supportSqliteStatement.bindNull(70);
                } else {
                    supportSqliteStatement.bindString(70, dbTask.getCoordinations());
                }
                // sortForResult is a primitive int bound with no null check. It is the ORDER BY
                // key of both range queries, so the value written here decides where the task
                // appears in recordRange and listRange pages.
                supportSqliteStatement.bindLong(71, dbTask.getSortForResult());
                // The priority criticality and influence pairs at 72 to 75 each store a nullable
                // Long id and a nullable name, bound separately so either half can be NULL.
                if (dbTask.getPriorityCriticalityId() == null) {
                    supportSqliteStatement.bindNull(72);
                } else {
                    supportSqliteStatement.bindLong(72, dbTask.getPriorityCriticalityId().longValue());
                }
                if (dbTask.getPriorityCriticalityName() == null) {
                    supportSqliteStatement.bindNull(73);
                } else {
                    supportSqliteStatement.bindString(73, dbTask.getPriorityCriticalityName());
                }
                if (dbTask.getPriorityInfluenceId() == null) {
                    supportSqliteStatement.bindNull(74);
                } else {
                    supportSqliteStatement.bindLong(74, dbTask.getPriorityInfluenceId().longValue());
                }
                // Position 75 is the last INSERT parameter. A new column has to be added to the
                // SQL list, to this binder, to the update binder and to each reader, all at
                // matching positions.
                if (dbTask.getPriorityInfluenceName() == null) {
                    supportSqliteStatement.bindNull(75);
                } else {
                    supportSqliteStatement.bindString(75, dbTask.getPriorityInfluenceName());
                }
            }
        };
        // Inserts or replaces one extra-field row per DbAdditionField, with four columns, four
        // placeholders and four bind positions.
        this.insertAdditionFieldAdapter = new EntityInsertionAdapter<DbAdditionField>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Same conflict rule as the task insert: a row that clashes on a primary key or
                // unique constraint is deleted and replaced by the new one.
                return "INSERT OR REPLACE INTO `DbAdditionField` (`alias`,`value`,`type`,`taskId`) VALUES (?,?,?,?)";
            }

            // alias and value are nullable strings bound in the usual way. type is converted to
            // text first, and taskId, a primitive, is bound unconditionally.
            @Override
            protected void bind(SupportSQLiteStatement supportSqliteStatement, DbAdditionField dbAdditionField) {
                if (dbAdditionField.getAlias() == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, dbAdditionField.getAlias());
                }
                if (dbAdditionField.getValue() == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, dbAdditionField.getValue());
                }
                // The converter's text form of the type is what the column stores, and a null from
                // the converter stores NULL. The reverse conversion is not used anywhere here.
                String fromFieldType = fieldTypeConverter.fromFieldType(dbAdditionField.getType());
                if (fromFieldType == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, fromFieldType);
                }
                // taskId is a primitive long and is always bound, so a value of 0 is stored as 0,
                // not as NULL.
                supportSqliteStatement.bindLong(4, dbAdditionField.getTaskId());
            }
        };
        // Updates an existing DbTask row, matched by id, with every column from the object. The
        // UPDATE OR ABORT conflict rule makes a constraint clash fail this statement and undo its
        // own changes instead of replacing rows.
        this.updateTaskAdapter = new EntityDeletionOrUpdateAdapter<DbTask>(roomDatabase) {
            @Override
            protected String createQuery() {
                // 75 SET placeholders plus one in WHERE make 76 parameters. Position 1 writes the
                // object's id back into id and position 76 selects the row by that same id, so the
                // key itself does not change.
                return "UPDATE OR ABORT `DbTask` SET `id` = ?,`taskNumber` = ?,`customerId` = ?,`isVisited` = ?,`status` = ?,`statusName` = ?,`statusColor` = ?,`priority` = ?,`priorityName` = ?,`priorityColor` = ?,`name` = ?,`description` = ?,`initiator` = ?,`initiatorClient` = ?,`clientId` = ?,`executor` = ?,`executorGroup` = ?,`creator` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`service` = ?,`serviceName` = ?,`taskType` = ?,`taskTypeName` = ?,`evaluation` = ?,`evaluationId` = ?,`evaluationName` = ?,`initiatorGroup` = ?,`resolutionDatePlan` = ?,`resolutionDateFact` = ?,`reactionDatePlan` = ?,`reactionDateFact` = ?,`tags` = ?,`servicePath` = ?,`workflow` = ?,`observers` = ?,`observerGroup` = ?,`closedAt` = ?,`notResponsibleExecutors` = ?,`notResponsibleExecutorGroups` = ?,`servicePathName` = ?,`isServiceAdmin` = ?,`serviceSettingAdminId` = ?,`attachments` = ?,`weight` = ?,`filledFieldsList` = ?,`isReactionExpired` = ?,`isResolutionExpired` = ?,`searchHighlights` = ?,`sla` = ?,`resolutionLeftMinutes` = ?,`taskNumberPath` = ?,`taskBranchId` = ?,`taskExpenses` = ?,`executorName` = ?,`initiatorName` = ?,`initiatorGroupName` = ?,`observerNames` = ?,`observerGroupNames` = ?,`executorGroupName` = ?,`tagNames` = ?,`privateAttachments` = ?,`appVisitedVisible` = ?,`isReactionOrResolutionExpired` = ?,`isInTree` = ?,`massIncident` = ?,`assets` = ?,`coordinations` = ?,`sortForResult` = ?,`priorityCriticalityId` = ?,`priorityCriticalityName` = ?,`priorityInfluenceId` = ?,`priorityInfluenceName` = ? WHERE `id` = ?";
            }

            // Binds positions 1 to 75 exactly as the insert binder does, then appends the WHERE
            // key at 76. If the two binders drifted apart, a task written by insert and later by
            // update would be stored differently.
            @Override
            protected void bind(SupportSQLiteStatement supportSqliteStatement, DbTask dbTask) {
                // As on insert, the three ids are primitives and need no null branch.
                supportSqliteStatement.bindLong(1, dbTask.getTaskId());
                supportSqliteStatement.bindLong(2, dbTask.getTaskNumber());
                supportSqliteStatement.bindLong(3, dbTask.getCustomerId());
                // isVisited is written as 0 or 1, matching the insert path.
                supportSqliteStatement.bindLong(4, dbTask.isVisited() ? 1 : 0);
                if (dbTask.getStatus() == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindLong(5, dbTask.getStatus().longValue());
                }
                if (dbTask.getStatusName() == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, dbTask.getStatusName());
                }
                if (dbTask.getStatusColor() == null) {
                    supportSqliteStatement.bindNull(7);
                } else {
                    supportSqliteStatement.bindString(7, dbTask.getStatusColor());
                }
                if (dbTask.getPriority() == null) {
                    supportSqliteStatement.bindNull(8);
                } else {
                    supportSqliteStatement.bindLong(8, dbTask.getPriority().longValue());
                }
                if (dbTask.getPriorityName() == null) {
                    supportSqliteStatement.bindNull(9);
                } else {
                    supportSqliteStatement.bindString(9, dbTask.getPriorityName());
                }
                if (dbTask.getPriorityColor() == null) {
                    supportSqliteStatement.bindNull(10);
                } else {
                    supportSqliteStatement.bindString(10, dbTask.getPriorityColor());
                }
                if (dbTask.getName() == null) {
                    supportSqliteStatement.bindNull(11);
                } else {
                    supportSqliteStatement.bindString(11, dbTask.getName());
                }
                if (dbTask.getDescription() == null) {
                    supportSqliteStatement.bindNull(12);
                } else {
                    supportSqliteStatement.bindString(12, dbTask.getDescription());
                }
                if (dbTask.getInitiator() == null) {
                    supportSqliteStatement.bindNull(13);
                } else {
                    supportSqliteStatement.bindLong(13, dbTask.getInitiator().longValue());
                }
                if (dbTask.getInitiatorClient() == null) {
                    supportSqliteStatement.bindNull(14);
                } else {
                    supportSqliteStatement.bindLong(14, dbTask.getInitiatorClient().longValue());
                }
                if (dbTask.getClientId() == null) {
                    supportSqliteStatement.bindNull(15);
                } else {
                    supportSqliteStatement.bindLong(15, dbTask.getClientId().longValue());
                }
                if (dbTask.getExecutor() == null) {
                    supportSqliteStatement.bindNull(16);
                } else {
                    supportSqliteStatement.bindLong(16, dbTask.getExecutor().longValue());
                }
                if (dbTask.getExecutorGroup() == null) {
                    supportSqliteStatement.bindNull(17);
                } else {
                    supportSqliteStatement.bindLong(17, dbTask.getExecutorGroup().longValue());
                }
                if (dbTask.getCreator() == null) {
                    supportSqliteStatement.bindNull(18);
                } else {
                    supportSqliteStatement.bindLong(18, dbTask.getCreator().longValue());
                }
                if (dbTask.getCreatedAt() == null) {
                    supportSqliteStatement.bindNull(19);
                } else {
                    supportSqliteStatement.bindString(19, dbTask.getCreatedAt());
                }
                if (dbTask.getCreatedBy() == null) {
                    supportSqliteStatement.bindNull(20);
                } else {
                    supportSqliteStatement.bindString(20, dbTask.getCreatedBy());
                }
                if (dbTask.getUpdatedAt() == null) {
                    supportSqliteStatement.bindNull(21);
                } else {
                    supportSqliteStatement.bindString(21, dbTask.getUpdatedAt());
                }
                if (dbTask.getUpdatedBy() == null) {
                    supportSqliteStatement.bindNull(22);
                } else {
                    supportSqliteStatement.bindString(22, dbTask.getUpdatedBy());
                }
                if (dbTask.getService() == null) {
                    supportSqliteStatement.bindNull(23);
                } else {
                    supportSqliteStatement.bindLong(23, dbTask.getService().longValue());
                }
                if (dbTask.getServiceName() == null) {
                    supportSqliteStatement.bindNull(24);
                } else {
                    supportSqliteStatement.bindString(24, dbTask.getServiceName());
                }
                if (dbTask.getTaskType() == null) {
                    supportSqliteStatement.bindNull(25);
                } else {
                    supportSqliteStatement.bindLong(25, dbTask.getTaskType().longValue());
                }
                if (dbTask.getTaskTypeName() == null) {
                    supportSqliteStatement.bindNull(26);
                } else {
                    supportSqliteStatement.bindString(26, dbTask.getTaskTypeName());
                }
                if (dbTask.getEvaluation() == null) {
                    supportSqliteStatement.bindNull(27);
                } else {
                    supportSqliteStatement.bindLong(27, dbTask.getEvaluation().longValue());
                }
                if (dbTask.getEvaluationId() == null) {
                    supportSqliteStatement.bindNull(28);
                } else {
                    supportSqliteStatement.bindLong(28, dbTask.getEvaluationId().longValue());
                }
                if (dbTask.getEvaluationName() == null) {
                    supportSqliteStatement.bindNull(29);
                } else {
                    supportSqliteStatement.bindString(29, dbTask.getEvaluationName());
                }
                if (dbTask.getInitiatorGroup() == null) {
                    supportSqliteStatement.bindNull(30);
                } else {
                    supportSqliteStatement.bindLong(30, dbTask.getInitiatorGroup().longValue());
                }
                if (dbTask.getResolutionDatePlan() == null) {
                    supportSqliteStatement.bindNull(31);
                } else {
                    supportSqliteStatement.bindString(31, dbTask.getResolutionDatePlan());
                }
                if (dbTask.getResolutionDateFact() == null) {
                    supportSqliteStatement.bindNull(32);
                } else {
                    supportSqliteStatement.bindString(32, dbTask.getResolutionDateFact());
                }
                if (dbTask.getReactionDatePlan() == null) {
                    supportSqliteStatement.bindNull(33);
                } else {
                    supportSqliteStatement.bindString(33, dbTask.getReactionDatePlan());
                }
                if (dbTask.getReactionDateFact() == null) {
                    supportSqliteStatement.bindNull(34);
                } else {
                    supportSqliteStatement.bindString(34, dbTask.getReactionDateFact());
                }
                // List-valued columns use the same listConverter instance as the insert binder, so
                // insert and update store identical text for the same list.
                String fromLongList = listConverter.fromLongList(dbTask.getTags());
                if (fromLongList == null) {
                    supportSqliteStatement.bindNull(35);
                } else {
                    supportSqliteStatement.bindString(35, fromLongList);
                }
                if (dbTask.getServicePath() == null) {
                    supportSqliteStatement.bindNull(36);
                } else {
                    supportSqliteStatement.bindString(36, dbTask.getServicePath());
                }
                if (dbTask.getWorkflow() == null) {
                    supportSqliteStatement.bindNull(37);
                } else {
                    supportSqliteStatement.bindLong(37, dbTask.getWorkflow().longValue());
                }
                String fromLongList2 = listConverter.fromLongList(dbTask.getObservers());
                if (fromLongList2 == null) {
                    supportSqliteStatement.bindNull(38);
                } else {
                    supportSqliteStatement.bindString(38, fromLongList2);
                }
                String fromLongList3 = listConverter.fromLongList(dbTask.getObserverGroup());
                if (fromLongList3 == null) {
                    supportSqliteStatement.bindNull(39);
                } else {
                    supportSqliteStatement.bindString(39, fromLongList3);
                }
                if (dbTask.getClosedAt() == null) {
                    supportSqliteStatement.bindNull(40);
                } else {
                    supportSqliteStatement.bindString(40, dbTask.getClosedAt());
                }
                String fromLongList4 = listConverter.fromLongList(dbTask.getNotResponsibleExecutors());
                if (fromLongList4 == null) {
                    supportSqliteStatement.bindNull(41);
                } else {
                    supportSqliteStatement.bindString(41, fromLongList4);
                }
                String fromLongList5 = listConverter.fromLongList(dbTask.getNotResponsibleExecutorGroups());
                if (fromLongList5 == null) {
                    supportSqliteStatement.bindNull(42);
                } else {
                    supportSqliteStatement.bindString(42, fromLongList5);
                }
                if (dbTask.getServicePathName() == null) {
                    supportSqliteStatement.bindNull(43);
                } else {
                    supportSqliteStatement.bindString(43, dbTask.getServicePathName());
                }
                // Same three-state mapping for isServiceAdmin as on insert, so a NULL written by
                // one path and a NULL written by the other read back the same way.
                Boolean serviceAdmin = dbTask.getServiceAdmin();
                Integer valueOf = serviceAdmin == null ? null : Integer.valueOf(serviceAdmin.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    supportSqliteStatement.bindNull(44);
                } else {
                    supportSqliteStatement.bindLong(44, (long) valueOf.intValue());
                }
                if (dbTask.getServiceSettingAdminId() == null) {
                    supportSqliteStatement.bindNull(45);
                } else {
                    supportSqliteStatement.bindLong(45, dbTask.getServiceSettingAdminId().longValue());
                }
                if (dbTask.getAttachments() == null) {
                    supportSqliteStatement.bindNull(46);
                } else {
                    supportSqliteStatement.bindString(46, dbTask.getAttachments());
                }
                // Double column bound by value; a null weight is cleared to NULL on update, not
                // left at its old value.
                if (dbTask.getWeight() == null) {
                    supportSqliteStatement.bindNull(47);
                } else {
                    supportSqliteStatement.bindDouble(47, dbTask.getWeight().doubleValue());
                }
                if (dbTask.getFilledFieldsList() == null) {
                    supportSqliteStatement.bindNull(48);
                } else {
                    supportSqliteStatement.bindString(48, dbTask.getFilledFieldsList());
                }
                Boolean reactionExpired = dbTask.getReactionExpired();
                Integer valueOf2 = reactionExpired == null ? null : Integer.valueOf(reactionExpired.booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    supportSqliteStatement.bindNull(49);
                } else {
                    supportSqliteStatement.bindLong(49, (long) valueOf2.intValue());
                }
                Boolean resolutionExpired = dbTask.getResolutionExpired();
                Integer valueOf3 = resolutionExpired == null ? null : Integer.valueOf(resolutionExpired.booleanValue() ? 1 : 0);
                if (valueOf3 == null) {
                    supportSqliteStatement.bindNull(50);
                } else {
                    supportSqliteStatement.bindLong(50, (long) valueOf3.intValue());
                }
                if (dbTask.getSearchHighlights() == null) {
                    supportSqliteStatement.bindNull(51);
                } else {
                    supportSqliteStatement.bindString(51, dbTask.getSearchHighlights());
                }
                if (dbTask.getSla() == null) {
                    supportSqliteStatement.bindNull(52);
                } else {
                    supportSqliteStatement.bindLong(52, dbTask.getSla().longValue());
                }
                if (dbTask.getResolutionLeftMinutes() == null) {
                    supportSqliteStatement.bindNull(53);
                } else {
                    supportSqliteStatement.bindLong(53, (long) dbTask.getResolutionLeftMinutes().intValue());
                }
                if (dbTask.getTaskNumberPath() == null) {
                    supportSqliteStatement.bindNull(54);
                } else {
                    supportSqliteStatement.bindString(54, dbTask.getTaskNumberPath());
                }
                if (dbTask.getTaskBranchId() == null) {
                    supportSqliteStatement.bindNull(55);
                } else {
                    supportSqliteStatement.bindString(55, dbTask.getTaskBranchId());
                }
                if (dbTask.getTaskExpenses() == null) {
                    supportSqliteStatement.bindNull(56);
                } else {
                    supportSqliteStatement.bindLong(56, dbTask.getTaskExpenses().longValue());
                }
                if (dbTask.getExecutorName() == null) {
                    supportSqliteStatement.bindNull(57);
                } else {
                    supportSqliteStatement.bindString(57, dbTask.getExecutorName());
                }
                if (dbTask.getInitiatorName() == null) {
                    supportSqliteStatement.bindNull(58);
                } else {
                    supportSqliteStatement.bindString(58, dbTask.getInitiatorName());
                }
                if (dbTask.getInitiatorGroupName() == null) {
                    supportSqliteStatement.bindNull(59);
                } else {
                    supportSqliteStatement.bindString(59, dbTask.getInitiatorGroupName());
                }
                String fromStringList = listConverter.fromStringList(dbTask.getObserverNames());
                if (fromStringList == null) {
                    supportSqliteStatement.bindNull(60);
                } else {
                    supportSqliteStatement.bindString(60, fromStringList);
                }
                String fromStringList2 = listConverter.fromStringList(dbTask.getObserverGroupNames());
                if (fromStringList2 == null) {
                    supportSqliteStatement.bindNull(61);
                } else {
                    supportSqliteStatement.bindString(61, fromStringList2);
                }
                if (dbTask.getExecutorGroupName() == null) {
                    supportSqliteStatement.bindNull(62);
                } else {
                    supportSqliteStatement.bindString(62, dbTask.getExecutorGroupName());
                }
                String fromStringList3 = listConverter.fromStringList(dbTask.getTagNames());
                if (fromStringList3 == null) {
                    supportSqliteStatement.bindNull(63);
                } else {
                    supportSqliteStatement.bindString(63, fromStringList3);
                }
                if (dbTask.getPrivateAttachments() == null) {
                    supportSqliteStatement.bindNull(64);
                } else {
                    supportSqliteStatement.bindString(64, dbTask.getPrivateAttachments());
                }
                // The three primitive flags are overwritten on every update, so the update path
                // also changes appVisitedVisible, the same column syncRecord sets.
                supportSqliteStatement.bindLong(65, dbTask.isAppVisitedVisible() ? 1 : 0);
                supportSqliteStatement.bindLong(66, dbTask.isReactionOrResolutionExpired() ? 1 : 0);
                supportSqliteStatement.bindLong(67, dbTask.isInTree() ? 1 : 0);
                if (dbTask.getMassIncident() == null) {
                    supportSqliteStatement.bindNull(68);
                } else {
                    supportSqliteStatement.bindLong(68, (long) dbTask.getMassIncident().intValue());
                }
                String fromLongList6 = listConverter.fromLongList(dbTask.getAssets());
                if (fromLongList6 == null) {
                    supportSqliteStatement.bindNull(69);
                } else {
                    supportSqliteStatement.bindString(69, fromLongList6);
                }
                if (dbTask.getCoordinations() == null) {
                    supportSqliteStatement.bindNull(70);
                } else {
                    supportSqliteStatement.bindString(70, dbTask.getCoordinations());
                }
                // sortForResult is rewritten too, so an update can move a task within the ordered
                // range results.
                supportSqliteStatement.bindLong(71, dbTask.getSortForResult());
                if (dbTask.getPriorityCriticalityId() == null) {
                    supportSqliteStatement.bindNull(72);
                } else {
                    supportSqliteStatement.bindLong(72, dbTask.getPriorityCriticalityId().longValue());
                }
                if (dbTask.getPriorityCriticalityName() == null) {
                    supportSqliteStatement.bindNull(73);
                } else {
                    supportSqliteStatement.bindString(73, dbTask.getPriorityCriticalityName());
                }
                if (dbTask.getPriorityInfluenceId() == null) {
                    supportSqliteStatement.bindNull(74);
                } else {
                    supportSqliteStatement.bindLong(74, dbTask.getPriorityInfluenceId().longValue());
                }
                if (dbTask.getPriorityInfluenceName() == null) {
                    supportSqliteStatement.bindNull(75);
                } else {
                    supportSqliteStatement.bindString(75, dbTask.getPriorityInfluenceName());
                }
                // The 76th parameter feeds WHERE id = ?. If no row has that id the UPDATE changes
                // nothing and raises no error.
                supportSqliteStatement.bindLong(76, dbTask.getTaskId());
            }
        };
        // Sets appVisitedVisible for a single id. Parameter 1 is the 0/1 flag and parameter 2 the
        // id, the order in which syncRecord binds them.
        this.updateAppVisitedVisibleStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE dbtask SET appVisitedVisible = ? WHERE id = ?";
            }
        };
        // Deletes the task row with the given id; finding no matching row is not an error.
        this.deleteTaskByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtask WHERE id = ?";
            }
        };
        // Deletes every row in the task table. It has no parameters, so the compiled statement is
        // reused without rebinding.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM dbtask";
            }
        };
    }

    /**
     * Lists converter classes that the database has to be handed from outside. The empty list
     * means none, because the two converters used here are created directly in the field
     * initializers.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Empties the task table by running the shared DELETE FROM dbtask on Room's transaction
     * executor, the true flag, inside an explicit transaction of its own. It resolves to Unit once
     * the delete is committed.
     */
    @Override
    public Object beginSync(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back for reuse even when the delete or the commit throws.
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                Unit result;
                try {
                    __db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marking the transaction successful before endTransaction is what commits
                        // the delete. If executeUpdateDelete throws, this line is skipped and
                        // endTransaction rolls back.
                        __db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(acquire);
                }
                // result is read only after both try blocks finish normally. On an exception the
                // method leaves through the finally blocks, and the coroutine resumes with that
                // exception.
                return result;
            }
        }, continuation);
    }

    /**
     * Inserts or replaces a batch of tasks in one transaction, so a failure on any element rolls
     * back the earlier ones. An empty list commits an empty transaction and changes nothing.
     */
    @Override
    public Object insertRecords(List<? extends DbTask> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // insert on a list reuses one compiled statement, rebinding and executing it
                    // for each task in turn.
                    insertTaskAdapter.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the interface's default updateRecord body inside a suspending Room transaction.
     * withTransaction begins the transaction, passes its own continuation to the block, commits
     * when the block completes and rolls back if it throws. The Boolean result is whatever that
     * default body produces; since it receives this DAO, the calls it makes on that instance reach
     * the methods here within the same transaction.
     */
    @Override
    public Object updateRecord(DbTask dbTask, List<DbAdditionField> list, Continuation<? super Boolean> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> runUpdateRecord(this, dbTask, list, transactionContinuation), continuation);
    }

    /**
     * Returns a Flow of one page of tasks ordered by sortForResult. The query runs when the flow
     * is collected and again whenever Room reports a change to the dbtask table, so collectors see
     * a fresh page after inserts, updates or deletes.
     */
    @Override
    public Flow<List<DbTask>> recordRange(int limit, int offset) {
        // Acquires a pooled query with two arguments, then binds limit to LIMIT and offset to
        // OFFSET. With limit 20 and offset 40 the page holds the 41st to 60th tasks in
        // sortForResult order; a negative limit means no upper bound in SQLite. Rows with equal
        // sortForResult have no order fixed by this query.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbtask ORDER BY sortForResult ASC LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, (long) limit);
        acquire.bindLong(2, (long) offset);
        // false means the read is not wrapped in a transaction. The table-name array is what
        // Room's invalidation tracker watches, and it has to cover each table the SELECT reads for
        // re-emission to work.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"dbtask"}, new Callable<List<DbTask>>() {
            @Override
            public List<DbTask> call() {
                // Runs the bound query. false asks DBUtil not to copy the cursor into memory, and
                // null passes no cancellation signal.
                Cursor query = DBUtil.query(__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once per query, before the row loop.
                    // getColumnIndexOrThrow throws if the result lacks a named column, which
                    // exposes a schema mismatch at once instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "taskNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVisited");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "statusName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "statusColor");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "priorityName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "priorityColor");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "initiator");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "initiatorClient");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "clientId");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "executor");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "executorGroup");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "creator");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "createdBy");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "service");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "taskType");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "taskTypeName");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "evaluation");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "evaluationId");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "evaluationName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroup");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDatePlan");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDateFact");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "reactionDatePlan");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "reactionDateFact");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "servicePath");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "workflow");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "observers");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "observerGroup");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "closedAt");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutors");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutorGroups");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "servicePathName");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "isServiceAdmin");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "serviceSettingAdminId");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "attachments");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "filledFieldsList");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "isReactionExpired");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "isResolutionExpired");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "searchHighlights");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "sla");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "resolutionLeftMinutes");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "taskNumberPath");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "taskBranchId");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "taskExpenses");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "executorName");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "initiatorName");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroupName");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "observerNames");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "observerGroupNames");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "executorGroupName");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tagNames");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "privateAttachments");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "appVisitedVisible");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "isReactionOrResolutionExpired");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "isInTree");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "massIncident");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "assets");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "coordinations");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "sortForResult");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityId");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityName");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceId");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceName");
                    // The list is sized from the cursor's row count up front, so adding the page's
                    // rows does not make it grow.
                    ArrayList<DbTask> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so the loop visits each row once; an
                    // empty result returns an empty list, not null.
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        long j2 = query.getLong(columnIndexOrThrow2);
                        long j3 = query.getLong(columnIndexOrThrow3);
                        // isVisited is read as an int and compared to 0, so any non-zero stored
                        // value counts as true.
                        boolean z = query.getInt(columnIndexOrThrow4) != 0;
                        // Nullable numeric columns are checked with isNull first, because getLong
                        // on a NULL column yields 0 and would turn a missing status into status 0.
                        Long valueOf5 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Long valueOf6 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                        String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        Long valueOf7 = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                        Long valueOf8 = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
                        Long valueOf9 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                        Long valueOf10 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                        Long valueOf11 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                        Long valueOf12 = query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18));
                        String string7 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string8 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String string9 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String string10 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        Long valueOf13 = query.isNull(columnIndexOrThrow23) ? null : Long.valueOf(query.getLong(columnIndexOrThrow23));
                        String string11 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                        Long valueOf14 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                        String string12 = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                        Long valueOf15 = query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27));
                        Long valueOf16 = query.isNull(columnIndexOrThrow28) ? null : Long.valueOf(query.getLong(columnIndexOrThrow28));
                        String string13 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                        Long valueOf17 = query.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query.getLong(columnIndexOrThrow30));
                        String string14 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                        String string15 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                        String string16 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                        String string17 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                        String string18 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                        // The tags text, or null for a NULL column, goes to toLongList; the
                        // converter decides what a null string becomes.
                        List<Long> longList = listConverter.toLongList(string18);
                        String string19 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                        // workflow is an ordinary nullable Long, not a list, even though it sits
                        // between two list columns.
                        Long valueOf18 = query.isNull(columnIndexOrThrow37) ? null : Long.valueOf(query.getLong(columnIndexOrThrow37));
                        String string20 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                        List<Long> longList2 = listConverter.toLongList(string20);
                        String string21 = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                        List<Long> longList3 = listConverter.toLongList(string21);
                        String string22 = query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40);
                        String string23 = query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41);
                        List<Long> longList4 = listConverter.toLongList(string23);
                        String string24 = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                        List<Long> longList5 = listConverter.toLongList(string24);
                        String string25 = query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43);
                        // isServiceAdmin is rebuilt in two steps. NULL gives a null Integer and
                        // then a null Boolean; otherwise 0 becomes FALSE and any other number,
                        // such as 1 or 2, becomes TRUE.
                        Integer valueOf;
                        if (query.isNull(columnIndexOrThrow44)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow44));
                        }
                        Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Long valueOf19 = query.isNull(columnIndexOrThrow45) ? null : Long.valueOf(query.getLong(columnIndexOrThrow45));
                        String string26 = query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46);
                        // weight is read with getDouble, mirroring bindDouble on write.
                        Double valueOf20 = query.isNull(columnIndexOrThrow47) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow47));
                        String string27 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                        // isReactionExpired and isResolutionExpired below are decoded with the
                        // same NULL/0/non-zero rule as isServiceAdmin.
                        Integer valueOf2;
                        if (query.isNull(columnIndexOrThrow49)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow49));
                        }
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        Integer valueOf3;
                        if (query.isNull(columnIndexOrThrow50)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow50));
                        }
                        Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                        String string28 = query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51);
                        Long valueOf21 = query.isNull(columnIndexOrThrow52) ? null : Long.valueOf(query.getLong(columnIndexOrThrow52));
                        // resolutionLeftMinutes becomes a boxed Integer, or null for NULL,
                        // matching the Integer the binder writes.
                        Integer valueOf22 = query.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow53));
                        String string29 = query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54);
                        String string30 = query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55);
                        Long valueOf23 = query.isNull(columnIndexOrThrow56) ? null : Long.valueOf(query.getLong(columnIndexOrThrow56));
                        String string31 = query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57);
                        String string32 = query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58);
                        String string33 = query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59);
                        // String-list columns are read and converted in one expression, with NULL
                        // handed to toStringList as null.
                        List<String> stringList = listConverter.toStringList(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                        List<String> stringList2 = listConverter.toStringList(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                        String string34 = query.isNull(columnIndexOrThrow62) ? null : query.getString(columnIndexOrThrow62);
                        List<String> stringList3 = listConverter.toStringList(query.isNull(columnIndexOrThrow63) ? null : query.getString(columnIndexOrThrow63));
                        String string35 = query.isNull(columnIndexOrThrow64) ? null : query.getString(columnIndexOrThrow64);
                        // The three primitive flags are read without isNull checks because the
                        // binders write them only as 0 or 1.
                        boolean z2 = query.getInt(columnIndexOrThrow65) != 0;
                        boolean z3 = query.getInt(columnIndexOrThrow66) != 0;
                        boolean z4 = query.getInt(columnIndexOrThrow67) != 0;
                        // massIncident returns as a nullable Integer, mirroring the intValue
                        // binding on write.
                        Integer valueOf24 = query.isNull(columnIndexOrThrow68) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow68));
                        String string36 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                        List<Long> longList6 = listConverter.toLongList(string36);
                        String string37 = query.isNull(columnIndexOrThrow70) ? null : query.getString(columnIndexOrThrow70);
                        // sortForResult is read back as a primitive int, the type its getter
                        // binds.
                        int i = query.getInt(columnIndexOrThrow71);
                        Long valueOf25 = query.isNull(columnIndexOrThrow72) ? null : Long.valueOf(query.getLong(columnIndexOrThrow72));
                        String string38 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                        Long valueOf26 = query.isNull(columnIndexOrThrow74) ? null : Long.valueOf(query.getLong(columnIndexOrThrow74));
                        String string39 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                        // The 75 values are passed to the DbTask constructor by position, in
                        // table-column order. Swapping two arguments of the same type, such as two
                        // Strings, would still compile yet put data in the wrong field.
                        arrayList.add(new DbTask(j, j2, j3, z, valueOf5, string, string2, valueOf6, string3, string4, string5, string6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, valueOf12, string7, string8, string9, string10, valueOf13, string11, valueOf14, string12, valueOf15, valueOf16, string13, valueOf17, string14, string15, string16, string17, longList, string19, valueOf18, longList2, longList3, string22, longList4, longList5, string25, bool, valueOf19, string26, valueOf20, string27, bool2, bool3, string28, valueOf21, valueOf22, string29, string30, valueOf23, string31, string32, string33, stringList, stringList2, string34, stringList3, string35, z2, z3, z4, valueOf24, longList6, string37, i, valueOf25, string38, valueOf26, string39));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed on every pass, including when mapping throws. The
                    // pooled query is not released here because the flow reruns the same query on
                    // each change.
                    query.close();
                }
            }

            // Returns the pooled query to RoomSQLiteQuery's pool only when the garbage collector
            // finalizes this callable, since the flow may run the same bound query again for as
            // long as it is alive.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Writes the given extra-field rows with INSERT OR REPLACE inside one transaction on the
     * transaction executor, resolving to Unit. The only SQL it issues is the
     * insertAdditionFieldAdapter insert; no DELETE statement runs.
     */
    @Override
    public Object deleteRecords(List<DbAdditionField> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // A failure on any row rolls back the rows already written in this call, and
                    // an empty list commits without changes.
                    insertAdditionFieldAdapter.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Reads, without deleting anything, the first task whose taskNumber equals j and resolves to
     * it, or to null when no row matches. The query runs outside a transaction with a cancellation
     * signal, so cancelling the calling coroutine can interrupt a running read.
     */
    @Override
    public Object removeRecord(long j, Continuation<? super DbTask> continuation) {
        // The single argument is bound to taskNumber, not to id, so j here is matched as a task
        // number.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbtask WHERE taskNumber = ?", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<DbTask>() {
            @Override
            public DbTask call() {
                // These locals are declared ahead of the mapping and set in if/else blocks below.
                // They hold status, the flags at columns 66 and 67, the raw Integer for
                // massIncident and the raw Integers behind the three nullable Boolean columns.
                Long l;
                boolean z;
                boolean z2;
                Integer num;
                Integer num2;
                Integer num3;
                Integer num4;
                DbTask dbTask2;
                Cursor query = DBUtil.query(__db, acquire, false, null);
                try {
                    // Same name-based index lookup as in recordRange; a missing column throws
                    // before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "taskNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVisited");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "statusName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "statusColor");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "priorityName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "priorityColor");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "initiator");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "initiatorClient");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "clientId");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "executor");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "executorGroup");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "creator");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "createdBy");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "service");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "taskType");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "taskTypeName");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "evaluation");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "evaluationId");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "evaluationName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroup");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDatePlan");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDateFact");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "reactionDatePlan");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "reactionDateFact");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "servicePath");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "workflow");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "observers");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "observerGroup");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "closedAt");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutors");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutorGroups");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "servicePathName");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "isServiceAdmin");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "serviceSettingAdminId");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "attachments");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "filledFieldsList");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "isReactionExpired");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "isResolutionExpired");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "searchHighlights");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "sla");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "resolutionLeftMinutes");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "taskNumberPath");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "taskBranchId");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "taskExpenses");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "executorName");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "initiatorName");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroupName");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "observerNames");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "observerGroupNames");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "executorGroupName");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tagNames");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "privateAttachments");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "appVisitedVisible");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "isReactionOrResolutionExpired");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "isInTree");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "massIncident");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "assets");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "coordinations");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "sortForResult");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityId");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityName");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceId");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceName");
                    // moveToFirst returns false on an empty result, which leads to null. If
                    // several tasks share the taskNumber only the first row SQLite returns is
                    // mapped, and with no ORDER BY the query does not fix which row that is.
                    if (query.moveToFirst()) {
                        long j = query.getLong(columnIndexOrThrow);
                        long j2 = query.getLong(columnIndexOrThrow2);
                        long j3 = query.getLong(columnIndexOrThrow3);
                        boolean z5 = query.getInt(columnIndexOrThrow4) != 0;
                        // status is set through an if/else rather than a ternary, with the same
                        // result: NULL gives null, otherwise the boxed long.
                        if (query.isNull(columnIndexOrThrow5)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow5));
                        }
                        String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                        String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        Long valueOf2 = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                        Long valueOf3 = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
                        Long valueOf4 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                        Long valueOf5 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                        Long valueOf6 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                        Long valueOf7 = query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18));
                        String string7 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string8 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String string9 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String string10 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        Long valueOf8 = query.isNull(columnIndexOrThrow23) ? null : Long.valueOf(query.getLong(columnIndexOrThrow23));
                        String string11 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                        Long valueOf9 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                        String string12 = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                        Long valueOf10 = query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27));
                        Long valueOf11 = query.isNull(columnIndexOrThrow28) ? null : Long.valueOf(query.getLong(columnIndexOrThrow28));
                        String string13 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                        Long valueOf12 = query.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query.getLong(columnIndexOrThrow30));
                        String string14 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                        String string15 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                        String string16 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                        String string17 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                        String string18 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                        // List columns are decoded with the shared converter exactly as in the
                        // list readers.
                        List<Long> longList = listConverter.toLongList(string18);
                        String string19 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                        Long valueOf13 = query.isNull(columnIndexOrThrow37) ? null : Long.valueOf(query.getLong(columnIndexOrThrow37));
                        String string20 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                        List<Long> longList2 = listConverter.toLongList(string20);
                        String string21 = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                        List<Long> longList3 = listConverter.toLongList(string21);
                        String string22 = query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40);
                        String string23 = query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41);
                        List<Long> longList4 = listConverter.toLongList(string23);
                        String string24 = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                        List<Long> longList5 = listConverter.toLongList(string24);
                        String string25 = query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43);
                        // isServiceAdmin raw value; num4 feeds the != 0 test on the Boolean line
                        // that follows.
                        if (query.isNull(columnIndexOrThrow44)) {
                            num4 = null;
                        } else {
                            num4 = Integer.valueOf(query.getInt(columnIndexOrThrow44));
                        }
                        Boolean bool6 = num4 == null ? null : Boolean.valueOf(num4.intValue() != 0);
                        Long valueOf14 = query.isNull(columnIndexOrThrow45) ? null : Long.valueOf(query.getLong(columnIndexOrThrow45));
                        String string26 = query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46);
                        Double valueOf15 = query.isNull(columnIndexOrThrow47) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow47));
                        String string27 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                        if (query.isNull(columnIndexOrThrow49)) {
                            num2 = null;
                        } else {
                            num2 = Integer.valueOf(query.getInt(columnIndexOrThrow49));
                        }
                        Boolean bool7 = num2 == null ? null : Boolean.valueOf(num2.intValue() != 0);
                        if (query.isNull(columnIndexOrThrow50)) {
                            num3 = null;
                        } else {
                            num3 = Integer.valueOf(query.getInt(columnIndexOrThrow50));
                        }
                        Boolean bool8 = num3 == null ? null : Boolean.valueOf(num3.intValue() != 0);
                        String string28 = query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51);
                        Long valueOf16 = query.isNull(columnIndexOrThrow52) ? null : Long.valueOf(query.getLong(columnIndexOrThrow52));
                        Integer valueOf17 = query.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow53));
                        String string29 = query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54);
                        String string30 = query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55);
                        Long valueOf18 = query.isNull(columnIndexOrThrow56) ? null : Long.valueOf(query.getLong(columnIndexOrThrow56));
                        String string31 = query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57);
                        String string32 = query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58);
                        String string33 = query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59);
                        List<String> stringList = listConverter.toStringList(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                        List<String> stringList2 = listConverter.toStringList(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                        String string34 = query.isNull(columnIndexOrThrow62) ? null : query.getString(columnIndexOrThrow62);
                        List<String> stringList3 = listConverter.toStringList(query.isNull(columnIndexOrThrow63) ? null : query.getString(columnIndexOrThrow63));
                        String string35 = query.isNull(columnIndexOrThrow64) ? null : query.getString(columnIndexOrThrow64);
                        boolean z6 = query.getInt(columnIndexOrThrow65) != 0;
                        // These if/else blocks set isReactionOrResolutionExpired and isInTree by
                        // the same != 0 rule as the list readers, so any non-zero value means
                        // true.
                        if (query.getInt(columnIndexOrThrow66) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query.getInt(columnIndexOrThrow67) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        // massIncident stays null for a NULL column rather than becoming 0.
                        if (query.isNull(columnIndexOrThrow68)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow68));
                        }
                        String string36 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                        List<Long> longList6 = listConverter.toLongList(string36);
                        String string37 = query.isNull(columnIndexOrThrow70) ? null : query.getString(columnIndexOrThrow70);
                        int i3 = query.getInt(columnIndexOrThrow71);
                        Long valueOf19 = query.isNull(columnIndexOrThrow72) ? null : Long.valueOf(query.getLong(columnIndexOrThrow72));
                        String string38 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                        Long valueOf20 = query.isNull(columnIndexOrThrow74) ? null : Long.valueOf(query.getLong(columnIndexOrThrow74));
                        String string39 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                        // Constructor arguments follow the same column order as in the list
                        // readers. Here z5 is isVisited, z6 is appVisitedVisible, and z and z2 are
                        // the two flags after it.
                        dbTask2 = new DbTask(j, j2, j3, z5, l, string, string2, valueOf, string3, string4, string5, string6, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, string7, string8, string9, string10, valueOf8, string11, valueOf9, string12, valueOf10, valueOf11, string13, valueOf12,
                                string14, string15, string16, string17, longList, string19, valueOf13, longList2, longList3, string22, longList4,
                                longList5, string25, bool6, valueOf14, string26, valueOf15, string27,
                                bool7, bool8, string28, valueOf16, valueOf17, string29, string30,
                                valueOf18, string31, string32, string33, stringList, stringList2, string34,
                                stringList3, string35, z6, z, z2, num, longList6,
                                string37, i3, valueOf19, string38, valueOf20,
                                string39);
                    } else {
                        // With no matching row the coroutine resumes with null, so callers have to
                        // handle a missing task.
                        dbTask2 = null;
                    }
                    return dbTask2;
                } finally {
                    // Unlike the Flow reader, this one-shot read releases its pooled query right
                    // after closing the cursor, inside finally, so both happen even when mapping
                    // fails.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the interface's default replaceRecords body for both lists inside one suspending
     * transaction. A failure anywhere in it rolls back what it wrote through this database during
     * the call.
     */
    @Override
    public Object replaceRecords(List<DbTask> list, List<DbAdditionField> list2, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> runReplaceRecords(this, list, list2, transactionContinuation), continuation);
    }

    /**
     * Looks up the task whose id equals j and resolves to it, or to null when none exists; no
     * count is computed. Like removeRecord, it reads outside a transaction and can be cancelled
     * along with its coroutine.
     */
    @Override
    public Object countRecords(long j, Continuation<? super DbTask> continuation) {
        // The single argument is matched against id, unlike removeRecord's taskNumber, and only
        // the first row is mapped.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbtask WHERE id = ?", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<DbTask>() {
            @Override
            public DbTask call() {
                Long l;
                boolean z;
                boolean z2;
                Integer num;
                Integer num2;
                Integer num3;
                Integer num4;
                DbTask dbTask2;
                Cursor query = DBUtil.query(__db, acquire, false, null);
                try {
                    // Column indexes are resolved by name, so the mapping does not depend on the
                    // column order SELECT * happens to return.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "taskNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVisited");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "statusName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "statusColor");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "priorityName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "priorityColor");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "initiator");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "initiatorClient");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "clientId");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "executor");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "executorGroup");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "creator");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "createdBy");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "service");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "taskType");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "taskTypeName");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "evaluation");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "evaluationId");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "evaluationName");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroup");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDatePlan");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDateFact");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "reactionDatePlan");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "reactionDateFact");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "servicePath");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "workflow");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "observers");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "observerGroup");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "closedAt");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutors");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutorGroups");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "servicePathName");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "isServiceAdmin");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "serviceSettingAdminId");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "attachments");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "weight");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "filledFieldsList");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "isReactionExpired");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "isResolutionExpired");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "searchHighlights");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "sla");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "resolutionLeftMinutes");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "taskNumberPath");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "taskBranchId");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "taskExpenses");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "executorName");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "initiatorName");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroupName");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "observerNames");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "observerGroupNames");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "executorGroupName");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tagNames");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "privateAttachments");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "appVisitedVisible");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "isReactionOrResolutionExpired");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "isInTree");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "massIncident");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "assets");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "coordinations");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "sortForResult");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityId");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityName");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceId");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceName");
                    // An empty cursor skips mapping, and null is returned below.
                    if (query.moveToFirst()) {
                        long j = query.getLong(columnIndexOrThrow);
                        long j2 = query.getLong(columnIndexOrThrow2);
                        long j3 = query.getLong(columnIndexOrThrow3);
                        boolean z5 = query.getInt(columnIndexOrThrow4) != 0;
                        if (query.isNull(columnIndexOrThrow5)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow5));
                        }
                        String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                        String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        Long valueOf2 = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                        Long valueOf3 = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
                        Long valueOf4 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                        Long valueOf5 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                        Long valueOf6 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                        Long valueOf7 = query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18));
                        String string7 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string8 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String string9 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String string10 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        Long valueOf8 = query.isNull(columnIndexOrThrow23) ? null : Long.valueOf(query.getLong(columnIndexOrThrow23));
                        String string11 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                        Long valueOf9 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                        String string12 = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                        Long valueOf10 = query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27));
                        Long valueOf11 = query.isNull(columnIndexOrThrow28) ? null : Long.valueOf(query.getLong(columnIndexOrThrow28));
                        String string13 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                        Long valueOf12 = query.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query.getLong(columnIndexOrThrow30));
                        String string14 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                        String string15 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                        String string16 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                        String string17 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                        String string18 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                        List<Long> longList = listConverter.toLongList(string18);
                        String string19 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                        Long valueOf13 = query.isNull(columnIndexOrThrow37) ? null : Long.valueOf(query.getLong(columnIndexOrThrow37));
                        String string20 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                        List<Long> longList2 = listConverter.toLongList(string20);
                        String string21 = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                        List<Long> longList3 = listConverter.toLongList(string21);
                        String string22 = query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40);
                        String string23 = query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41);
                        List<Long> longList4 = listConverter.toLongList(string23);
                        String string24 = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                        List<Long> longList5 = listConverter.toLongList(string24);
                        String string25 = query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43);
                        // isServiceAdmin raw value: NULL stays null, otherwise the next line turns
                        // it into a Boolean by the != 0 test.
                        if (query.isNull(columnIndexOrThrow44)) {
                            num4 = null;
                        } else {
                            num4 = Integer.valueOf(query.getInt(columnIndexOrThrow44));
                        }
                        Boolean bool6 = num4 == null ? null : Boolean.valueOf(num4.intValue() != 0);
                        Long valueOf14 = query.isNull(columnIndexOrThrow45) ? null : Long.valueOf(query.getLong(columnIndexOrThrow45));
                        String string26 = query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46);
                        Double valueOf15 = query.isNull(columnIndexOrThrow47) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow47));
                        String string27 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                        if (query.isNull(columnIndexOrThrow49)) {
                            num2 = null;
                        } else {
                            num2 = Integer.valueOf(query.getInt(columnIndexOrThrow49));
                        }
                        Boolean bool7 = num2 == null ? null : Boolean.valueOf(num2.intValue() != 0);
                        if (query.isNull(columnIndexOrThrow50)) {
                            num3 = null;
                        } else {
                            num3 = Integer.valueOf(query.getInt(columnIndexOrThrow50));
                        }
                        Boolean bool8 = num3 == null ? null : Boolean.valueOf(num3.intValue() != 0);
                        String string28 = query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51);
                        Long valueOf16 = query.isNull(columnIndexOrThrow52) ? null : Long.valueOf(query.getLong(columnIndexOrThrow52));
                        Integer valueOf17 = query.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow53));
                        String string29 = query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54);
                        String string30 = query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55);
                        Long valueOf18 = query.isNull(columnIndexOrThrow56) ? null : Long.valueOf(query.getLong(columnIndexOrThrow56));
                        String string31 = query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57);
                        String string32 = query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58);
                        String string33 = query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59);
                        List<String> stringList = listConverter.toStringList(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                        List<String> stringList2 = listConverter.toStringList(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                        String string34 = query.isNull(columnIndexOrThrow62) ? null : query.getString(columnIndexOrThrow62);
                        List<String> stringList3 = listConverter.toStringList(query.isNull(columnIndexOrThrow63) ? null : query.getString(columnIndexOrThrow63));
                        String string35 = query.isNull(columnIndexOrThrow64) ? null : query.getString(columnIndexOrThrow64);
                        // appVisitedVisible, the flag syncRecord writes, is read here as z6 and
                        // passed in its column position.
                        boolean z6 = query.getInt(columnIndexOrThrow65) != 0;
                        if (query.getInt(columnIndexOrThrow66) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query.getInt(columnIndexOrThrow67) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (query.isNull(columnIndexOrThrow68)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow68));
                        }
                        String string36 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                        List<Long> longList6 = listConverter.toLongList(string36);
                        String string37 = query.isNull(columnIndexOrThrow70) ? null : query.getString(columnIndexOrThrow70);
                        int i3 = query.getInt(columnIndexOrThrow71);
                        Long valueOf19 = query.isNull(columnIndexOrThrow72) ? null : Long.valueOf(query.getLong(columnIndexOrThrow72));
                        String string38 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                        Long valueOf20 = query.isNull(columnIndexOrThrow74) ? null : Long.valueOf(query.getLong(columnIndexOrThrow74));
                        String string39 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                        // The argument order matches removeRecord's constructor call exactly, so
                        // both readers build the same DbTask from the same row.
                        dbTask2 = new DbTask(j, j2, j3, z5, l, string, string2, valueOf, string3, string4, string5, string6, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, string7, string8, string9, string10, valueOf8, string11, valueOf9, string12, valueOf10, valueOf11, string13, valueOf12,
                                string14, string15, string16, string17, longList, string19, valueOf13, longList2, longList3, string22, longList4,
                                longList5, string25, bool6, valueOf14, string26, valueOf15, string27,
                                bool7, bool8, string28, valueOf16, valueOf17, string29, string30,
                                valueOf18, string31, string32, string33, stringList, stringList2, string34,
                                stringList3, string35, z6, z, z2, num, longList6,
                                string37, i3, valueOf19, string38, valueOf20,
                                string39);
                    } else {
                        dbTask2 = null;
                    }
                    return dbTask2;
                } finally {
                    // Closing and releasing in finally means a failed read still returns the
                    // pooled query.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces a single task in its own transaction, using the same adapter and
     * conflict rule as insertRecords, and resolves to Unit once committed.
     */
    @Override
    public Object saveRecord(DbTask dbTask, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back.
                    insertTaskAdapter.insert(dbTask);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the interface's default mergeRecords body for the task list and the extra-field list
     * inside one withTransaction block, so the work it does through this database commits or rolls
     * back together.
     */
    @Override
    public Object mergeRecords(List<? extends DbTask> list, List<DbAdditionField> list2, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> runMergeRecords(this, list, list2, transactionContinuation), continuation);
    }

    /**
     * Sets appVisitedVisible to z for the task with id j. For example, j = 42 and z = true runs
     * UPDATE dbtask SET appVisitedVisible = 1 WHERE id = 42; with no row 42 nothing changes and
     * the call still completes normally.
     */
    @Override
    public Object syncRecord(final long j, final boolean z, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Parameters are bound before the transaction starts, and the shared statement is
                // held until the outer finally releases it.
                SupportSQLiteStatement acquire = updateAppVisitedVisibleStatement.acquire();
                acquire.bindLong(1, (long) (z ? 1 : 0));
                acquire.bindLong(2, j);
                Unit result;
                try {
                    __db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // The commit marker; without it endTransaction would discard the update.
                        __db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    updateAppVisitedVisibleStatement.release(acquire);
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Deletes the task with id j and resolves to Unit, with no return value saying whether a row
     * existed.
     */
    @Override
    public Object findRecord(final long j, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquire, bind, then run inside a transaction. The release comes last, in the
                // outer finally, so the statement can be reused even after a failed delete.
                SupportSQLiteStatement acquire = deleteTaskByIdStatement.acquire();
                acquire.bindLong(1, j);
                Unit result;
                try {
                    __db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    deleteTaskByIdStatement.release(acquire);
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Blocking counterpart of recordRange: runs the same paged SELECT once on the calling thread
     * and returns the mapped list directly. The caller waits until every row of the page has been
     * read, and later table changes are not reflected.
     */
    @Override
    public List<DbTask> listRange(int limit, int offset) {
        // Holders for the raw Integer values of the three nullable Boolean columns, reassigned on
        // each pass through the loop.
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        // Same SQL and binding as recordRange; limit 10 with offset 0 returns at most the first
        // ten tasks by sortForResult.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM dbtask ORDER BY sortForResult ASC LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, (long) limit);
        acquire.bindLong(2, (long) offset);
        // Throws an IllegalStateException when called from a coroutine context inherited from a
        // suspending transaction but not on that transaction's own thread, where the query would
        // run outside the transaction. The check comes before the query so the misuse fails before
        // any I/O.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "taskNumber");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isVisited");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "statusName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "statusColor");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "priority");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "priorityName");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "priorityColor");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "initiator");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "initiatorClient");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "clientId");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "executor");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "executorGroup");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "creator");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "createdBy");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "updatedBy");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "service");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "taskType");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "taskTypeName");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "evaluation");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "evaluationId");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "evaluationName");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroup");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDatePlan");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "resolutionDateFact");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "reactionDatePlan");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "reactionDateFact");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tags");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "servicePath");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "workflow");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "observers");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "observerGroup");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "closedAt");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutors");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "notResponsibleExecutorGroups");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "servicePathName");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "isServiceAdmin");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "serviceSettingAdminId");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "attachments");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "weight");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "filledFieldsList");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "isReactionExpired");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "isResolutionExpired");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "searchHighlights");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "sla");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "resolutionLeftMinutes");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "taskNumberPath");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "taskBranchId");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "taskExpenses");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "executorName");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "initiatorName");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "initiatorGroupName");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "observerNames");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "observerGroupNames");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "executorGroupName");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tagNames");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "privateAttachments");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "appVisitedVisible");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "isReactionOrResolutionExpired");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "isInTree");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "massIncident");
            int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query, "assets");
            int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query, "coordinations");
            int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query, "sortForResult");
            int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityId");
            int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query, "priorityCriticalityName");
            int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceId");
            int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query, "priorityInfluenceName");
            // Raw ArrayList sized to the row count; callers see it through the declared
            // List<DbTask> return type.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                // isVisited starts as true and is cleared only when the stored int is exactly 0,
                // the same rule as != 0 in the other readers.
                boolean z = true;
                if (query.getInt(columnIndexOrThrow4) == 0) {
                    z = false;
                }
                Long valueOf5 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                Long valueOf6 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                Long valueOf7 = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                Long valueOf8 = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
                Long valueOf9 = query.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query.getLong(columnIndexOrThrow15));
                Long valueOf10 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                Long valueOf11 = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
                Long valueOf12 = query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18));
                String string7 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                String string8 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                String string9 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                String string10 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                Long valueOf13 = query.isNull(columnIndexOrThrow23) ? null : Long.valueOf(query.getLong(columnIndexOrThrow23));
                String string11 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                Long valueOf14 = query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25));
                String string12 = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                Long valueOf15 = query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27));
                Long valueOf16 = query.isNull(columnIndexOrThrow28) ? null : Long.valueOf(query.getLong(columnIndexOrThrow28));
                String string13 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                Long valueOf17 = query.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query.getLong(columnIndexOrThrow30));
                String string14 = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                String string15 = query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32);
                String string16 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                String string17 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                String string18 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                // Same converter decoding for the list columns as in the other readers.
                List<Long> longList = listConverter.toLongList(string18);
                String string19 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                Long valueOf18 = query.isNull(columnIndexOrThrow37) ? null : Long.valueOf(query.getLong(columnIndexOrThrow37));
                String string20 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                List<Long> longList2 = listConverter.toLongList(string20);
                String string21 = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                List<Long> longList3 = listConverter.toLongList(string21);
                String string22 = query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40);
                String string23 = query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41);
                List<Long> longList4 = listConverter.toLongList(string23);
                String string24 = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                List<Long> longList5 = listConverter.toLongList(string24);
                String string25 = query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43);
                // isServiceAdmin goes through the method-level holder: NULL gives null, otherwise
                // != 0 decides the Boolean.
                if (query.isNull(columnIndexOrThrow44)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow44));
                }
                Boolean bool = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                Long valueOf19 = query.isNull(columnIndexOrThrow45) ? null : Long.valueOf(query.getLong(columnIndexOrThrow45));
                String string26 = query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46);
                Double valueOf20 = query.isNull(columnIndexOrThrow47) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow47));
                String string27 = query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48);
                if (query.isNull(columnIndexOrThrow49)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow49));
                }
                Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                if (query.isNull(columnIndexOrThrow50)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow50));
                }
                Boolean bool3 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                String string28 = query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51);
                Long valueOf21 = query.isNull(columnIndexOrThrow52) ? null : Long.valueOf(query.getLong(columnIndexOrThrow52));
                Integer valueOf22 = query.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow53));
                String string29 = query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54);
                String string30 = query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55);
                Long valueOf23 = query.isNull(columnIndexOrThrow56) ? null : Long.valueOf(query.getLong(columnIndexOrThrow56));
                String string31 = query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57);
                String string32 = query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58);
                String string33 = query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59);
                List<String> stringList = listConverter.toStringList(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                List<String> stringList2 = listConverter.toStringList(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                String string34 = query.isNull(columnIndexOrThrow62) ? null : query.getString(columnIndexOrThrow62);
                List<String> stringList3 = listConverter.toStringList(query.isNull(columnIndexOrThrow63) ? null : query.getString(columnIndexOrThrow63));
                String string35 = query.isNull(columnIndexOrThrow64) ? null : query.getString(columnIndexOrThrow64);
                // Primitive flags are read directly, matching the unconditional 0/1 binding.
                boolean z2 = query.getInt(columnIndexOrThrow65) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow66) != 0;
                boolean z4 = query.getInt(columnIndexOrThrow67) != 0;
                Integer valueOf24 = query.isNull(columnIndexOrThrow68) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow68));
                String string36 = query.isNull(columnIndexOrThrow69) ? null : query.getString(columnIndexOrThrow69);
                List<Long> longList6 = listConverter.toLongList(string36);
                String string37 = query.isNull(columnIndexOrThrow70) ? null : query.getString(columnIndexOrThrow70);
                int i = query.getInt(columnIndexOrThrow71);
                Long valueOf25 = query.isNull(columnIndexOrThrow72) ? null : Long.valueOf(query.getLong(columnIndexOrThrow72));
                String string38 = query.isNull(columnIndexOrThrow73) ? null : query.getString(columnIndexOrThrow73);
                Long valueOf26 = query.isNull(columnIndexOrThrow74) ? null : Long.valueOf(query.getLong(columnIndexOrThrow74));
                String string39 = query.isNull(columnIndexOrThrow75) ? null : query.getString(columnIndexOrThrow75);
                // Arguments in column order, identical to the Flow reader's constructor call.
                arrayList.add(new DbTask(j, j2, j3, z, valueOf5, string, string2, valueOf6, string3, string4, string5, string6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, valueOf12, string7, string8, string9, string10, valueOf13, string11, valueOf14, string12, valueOf15, valueOf16, string13, valueOf17, string14, string15, string16, string17, longList, string19, valueOf18, longList2, longList3, string22, longList4, longList5, string25, bool, valueOf19, string26, valueOf20, string27, bool2, bool3, string28, valueOf21, valueOf22, string29, string30, valueOf23, string31, string32, string33, stringList, stringList2, string34, stringList3, string35, z2, z3, z4, valueOf24, longList6, string37, i, valueOf25, string38, valueOf26, string39));
            }
            return arrayList;
        } finally {
            // Both the cursor and the pooled query are released here because, unlike recordRange,
            // nothing runs this query again.
            query.close();
            acquire.release();
        }
    }

    /**
     * Updates the stored row whose id matches dbTask, overwriting all 75 columns from the object;
     * nothing is inserted when that row is missing. It runs in its own transaction on the
     * transaction executor and resolves to Unit.
     */
    @Override
    public Object queueRecord(final DbTask dbTask, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle binds the object and executes the UPDATE. The affected-row count it
                    // reports is not passed back to the caller.
                    updateTaskAdapter.handle(dbTask);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Static bridge used by updateRecord's transaction block. It forwards to the body that
     * RecordRepository declares for updateRecord, held in its DefaultImpls class, passing this DAO
     * as the receiver together with the transaction's continuation.
     */
    public static Object runUpdateRecord(final TaskDaoImpl taskDaoImpl, DbTask dbTask, List<DbAdditionField> list, Continuation<? super Boolean> continuation) {
        return RecordRepository.DefaultImpls.updateRecord(taskDaoImpl, dbTask, list, continuation);
    }

    /**
     * Same bridge for replaceRecords, forwarding the task list and the extra-field list unchanged.
     */
    public static Object runReplaceRecords(final TaskDaoImpl taskDaoImpl, List<DbTask> list, List<DbAdditionField> list2, Continuation<? super Unit> continuation) {
        return RecordRepository.DefaultImpls.replaceRecords(taskDaoImpl, list, list2, continuation);
    }

    /**
     * Same bridge for mergeRecords; the List<? extends DbTask> argument is passed through as
     * given.
     */
    public static Object runMergeRecords(final TaskDaoImpl taskDaoImpl, List<? extends DbTask> list, List<DbAdditionField> list2, Continuation<? super Unit> continuation) {
        return RecordRepository.DefaultImpls.mergeRecords(taskDaoImpl, list, list2, continuation);
    }
}
