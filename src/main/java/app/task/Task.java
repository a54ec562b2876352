/*
 * Holds one task as a serializable value object: 75 constructor values, most of them nullable,
 * plus two transient ones. The values are read through getters and many of them are changed in
 * place through setters. Instances come from the full constructor, from the masked constructor
 * that puts false or null in place of chosen arguments, or from copy and copyOf$default, which
 * build a new instance from given or kept values. equals, hashCode and toString walk those 75
 * values in declaration order and ignore items and taskDescription. getRolesFor checks a user id
 * and the user's group ids against the initiator, executor, executor group and observers, and
 * lists that user's roles on the task.
 */
package app.task;

import app.history.HistoryData;
import app.incident.AudienceType;
import appmodel.TaskRole;
import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.valridex.intradesk.data.model.task.CoordinatorsState;
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields;

/**
 * Java serialization writes every non-transient field, so writing a task succeeds only when the
 * objects held here are serializable too: the lists and their elements, AdditionalFields,
 * HistoryData, CoordinatorsState and AudienceType. No serialVersionUID is declared, so the JVM
 * derives one from the shape of the class. Adding, removing or retyping a member changes that
 * value, and tasks serialized before such a change no longer read back.
 */
public final class Task implements Serializable {
   /**
    * id, taskNumber and customerId are final and are the first values equals compares; a
    * constructor sets them once, so a task with another id has to be built with copy. The masked
    * constructor never defaults these three, because only copyOf$default reads mask0 bits 1, 2 and
    * 4.
    */
   private final long id;
   private final long taskNumber;
   private final long customerId;
   /**
    * As a primitive, isVisited is never null; the masked constructor turns it to false when mask0
    * bit 8 is set, and copyOf$default keeps the source task's value under the same bit.
    */
   private boolean isVisited;
   /**
    * status is stored apart from statusName and statusColor, and nothing in this class keeps the
    * three in step. Code that changes one of them through its setter has to set the other two as
    * well, or the task shows the name and color of the old status.
    */
   @Nullable
   private Long status;
   @Nullable
   private String statusName;
   @Nullable
   private String statusColor;
   /**
    * priority, priorityName and priorityColor follow the same rule as the status trio: three
    * independent values, each with its own setter, and none derived from another.
    */
   @Nullable
   private Long priority;
   @Nullable
   private String priorityName;
   @Nullable
   private String priorityColor;
   @Nullable
   private String name;
   /**
    * description, parsDescription and taskDescription are three separate strings, and none of them
    * is computed from another here. Only the first two take part in equals, hashCode and toString;
    * taskDescription is transient and left out of all three.
    */
   @Nullable
   private String description;
   /**
    * initiator and executor are ids that getRolesFor compares numerically with the caller's user
    * id. Their display names sit in initiatorName and executorName, which the id setters do not
    * refresh.
    */
   @Nullable
   private Long initiator;
   @Nullable
   private Long executor;
   /**
    * getRolesFor matches executorGroup by its decimal text against userGroupsId, so a group id 12
    * matches the string "12", and a null group is looked up as the text "null".
    */
   @Nullable
   private Long executorGroup;
   @Nullable
   private Long creator;
   /**
    * createdAt and updatedAt, like closedAt and the plan and fact dates, are kept as strings and
    * never parsed here. equals compares them as text, so two spellings of the same instant count
    * as different tasks.
    */
   @Nullable
   private String createdAt;
   @Nullable
   private String createdBy;
   @Nullable
   private String updatedAt;
   @Nullable
   private String updatedBy;
   /**
    * service, serviceName, servicePath and servicePathName are four independent values;
    * setService, setServiceName and setServicePath each change only their own field.
    */
   @Nullable
   private Long service;
   @Nullable
   private String serviceName;
   @Nullable
   private Long taskType;
   @Nullable
   private String taskTypeName;
   /**
    * evaluation and evaluationId are two separate nullable Longs with separate setters, and
    * nothing here ties one to the other; evaluationName is likewise set on its own.
    */
   @Nullable
   private Long evaluation;
   @Nullable
   private Long evaluationId;
   @Nullable
   private String evaluationName;
   /**
    * getInitiatorGroupId also returns this value, under a name that differs from the field's name.
    */
   @Nullable
   private Long initiatorGroup;
   @Nullable
   private String resolutionDatePlan;
   @Nullable
   private String resolutionDateFact;
   @Nullable
   private String reactionDatePlan;
   @Nullable
   private String reactionDateFact;
   /**
    * Every list here is stored as a raw List and held by reference. The constructor, copy and the
    * setters keep the caller's list itself, so later changes to that list show through this task
    * and shift its equals and hashCode results.
    */
   @Nullable
   private List tags;
   @Nullable
   private String servicePath;
   @Nullable
   private Long workflow;
   /**
    * getRolesFor searches observers for the user id boxed as a Long, so only Long elements can
    * match. An Integer element holding the same number does not match, because Long.equals accepts
    * only a Long.
    */
   @Nullable
   private List observers;
   /**
    * getRolesFor does not consult observerGroup; of the group fields, only executorGroup yields a
    * role.
    */
   @Nullable
   private List observerGroup;
   @Nullable
   private String closedAt;
   @Nullable
   private List notResponsibleExecutors;
   @Nullable
   private List notResponsibleExecutorGroups;
   /**
    * toString prints extraFields under the label addItionalFields rather than under the field's
    * own name, which matters when searching logs for it.
    */
   @Nullable
   private AdditionalFields extraFields;
   /**
    * additionalFields is stored raw; getAdditionalFields hands the same list out typed as
    * fields.AdditionFields elements.
    */
   @Nullable
   private List additionalFields;
   @Nullable
   private HistoryData lifetime;
   @Nullable
   private String servicePathName;
   /**
    * isServiceAdmin, isReactionExpired and isResolutionExpired are Boolean objects with three
    * states: true, false and null. Each of them can be read under two getter names.
    */
   @Nullable
   private Boolean isServiceAdmin;
   @Nullable
   private Long serviceSettingAdminId;
   @Nullable
   private String attachments;
   /**
    * equals and hashCode compare weight through Double.equals and Double.hashCode, so two NaN
    * weights count as equal while 0.0 and -0.0 do not.
    */
   @Nullable
   private Double weight;
   @Nullable
   private String filledFieldsList;
   @Nullable
   private Boolean isReactionExpired;
   @Nullable
   private Boolean isResolutionExpired;
   @Nullable
   private String searchHighlights;
   @Nullable
   private Long sla;
   /**
    * resolutionLeftMinutes is nullable, so null is kept apart from zero; a caller has to check for
    * null before unboxing it into an int.
    */
   @Nullable
   private Integer resolutionLeftMinutes;
   @Nullable
   private String taskNumberPath;
   @Nullable
   private String taskBranchId;
   @Nullable
   private Long taskExpenses;
   @Nullable
   private String executorName;
   @Nullable
   private String initiatorName;
   @Nullable
   private String initiatorGroupName;
   @Nullable
   private String executorGroupName;
   /**
    * toString prints privateAttachments under the label privateattachments, in lower case.
    */
   @Nullable
   private String privateAttachments;
   /**
    * appVisitedVisible is a primitive that the masked constructor sets to false when mask1 bit
    * 1073741824 is set.
    */
   private boolean appVisitedVisible;
   /**
    * isReactionOrResolutionExpired is stored on its own rather than computed from
    * isReactionExpired or isResolutionExpired, so the three can disagree if they are set
    * separately.
    */
   private boolean isReactionOrResolutionExpired;
   @Nullable
   private String parsDescription;
   @Nullable
   private Long initiatorClient;
   @Nullable
   private Long clientId;
   @Nullable
   private List assets;
   @Nullable
   private CoordinatorsState coordinations;
   /**
    * isInTree is final and fixed for the life of the instance; only copy or copyOf$default can
    * give a task with another value.
    */
   private final boolean isInTree;
   /**
    * The task's stored addition-field rows (TaskInteractor loads them from the cache with the task)
    * and the description text the edit form starts from; neither is part of the server's task.
    */
   @Nullable
   private transient List items;
   /**
    * Being transient, both fields come back null after Java deserialization. copy does not pass
    * them on, and equals, hashCode and toString do not look at them. A copied task therefore
    * starts with both unset, and two tasks that differ only in these fields are equal.
    */
   @Nullable
   private transient String taskDescription;
   /**
    * equals compares massIncident by identity rather than with equals, while hashCode uses its own
    * hashCode.
    */
   @Nullable
   private AudienceType massIncident;
   /**
    * Each of these four criticality and influence values also has an alias getter near the end of
    * the class, so a call to one of their setters changes what both getters return.
    */
   @Nullable
   private Long priorityCriticalityId;
   @Nullable
   private String priorityCriticalityName;
   @Nullable
   private Long priorityInfluenceId;
   @Nullable
   private String priorityInfluenceName;

   /**
    * Assigns every argument unchanged: no value is checked, trimmed or copied. Null is accepted
    * for every object argument, and any list passed in stays shared with the caller.
    */
   public Task(long id, long taskNumber, long customerId, boolean isVisited, @Nullable Long status, @Nullable String statusName, @Nullable String statusColor, @Nullable Long priority, @Nullable String priorityName, @Nullable String priorityColor, @Nullable String name, @Nullable String description, @Nullable Long initiator, @Nullable Long executor, @Nullable Long executorGroup, @Nullable Long creator, @Nullable String createdAt, @Nullable String createdBy, @Nullable String updatedAt, @Nullable String updatedBy, @Nullable Long service, @Nullable String serviceName, @Nullable Long taskType, @Nullable String taskTypeName, @Nullable Long evaluation, @Nullable Long evaluationId, @Nullable String evaluationName, @Nullable Long initiatorGroup, @Nullable String resolutionDatePlan, @Nullable String resolutionDateFact, @Nullable String reactionDatePlan, @Nullable String reactionDateFact, @Nullable List tags, @Nullable String servicePath, @Nullable Long workflow, @Nullable List observers, @Nullable List observerGroup, @Nullable String closedAt, @Nullable List notResponsibleExecutors, @Nullable List notResponsibleExecutorGroups, @Nullable AdditionalFields extraFields, @Nullable List additionalFields, @Nullable HistoryData lifetime, @Nullable String servicePathName, @Nullable Boolean isServiceAdmin, @Nullable Long serviceSettingAdminId, @Nullable String attachments, @Nullable Double weight, @Nullable String filledFieldsList, @Nullable Boolean isReactionExpired, @Nullable Boolean isResolutionExpired, @Nullable String searchHighlights, @Nullable Long sla, @Nullable Integer resolutionLeftMinutes, @Nullable String taskNumberPath, @Nullable String taskBranchId, @Nullable Long taskExpenses, @Nullable String executorName, @Nullable String initiatorName, @Nullable String initiatorGroupName, @Nullable String executorGroupName, @Nullable String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, @Nullable String parsDescription, @Nullable Long initiatorClient, @Nullable Long clientId, @Nullable List assets, @Nullable CoordinatorsState coordinations, boolean isInTree, @Nullable AudienceType massIncident, @Nullable Long priorityCriticalityId, @Nullable String priorityCriticalityName, @Nullable Long priorityInfluenceId, @Nullable String priorityInfluenceName) {
      super();
      this.id = id;
      this.taskNumber = taskNumber;
      this.customerId = customerId;
      this.isVisited = isVisited;
      this.status = status;
      this.statusName = statusName;
      this.statusColor = statusColor;
      this.priority = priority;
      this.priorityName = priorityName;
      this.priorityColor = priorityColor;
      this.name = name;
      this.description = description;
      this.initiator = initiator;
      this.executor = executor;
      this.executorGroup = executorGroup;
      this.creator = creator;
      this.createdAt = createdAt;
      this.createdBy = createdBy;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.service = service;
      this.serviceName = serviceName;
      this.taskType = taskType;
      this.taskTypeName = taskTypeName;
      this.evaluation = evaluation;
      this.evaluationId = evaluationId;
      this.evaluationName = evaluationName;
      this.initiatorGroup = initiatorGroup;
      this.resolutionDatePlan = resolutionDatePlan;
      this.resolutionDateFact = resolutionDateFact;
      this.reactionDatePlan = reactionDatePlan;
      this.reactionDateFact = reactionDateFact;
      this.tags = tags;
      this.servicePath = servicePath;
      this.workflow = workflow;
      this.observers = observers;
      this.observerGroup = observerGroup;
      this.closedAt = closedAt;
      this.notResponsibleExecutors = notResponsibleExecutors;
      this.notResponsibleExecutorGroups = notResponsibleExecutorGroups;
      this.extraFields = extraFields;
      this.additionalFields = additionalFields;
      this.lifetime = lifetime;
      this.servicePathName = servicePathName;
      this.isServiceAdmin = isServiceAdmin;
      this.serviceSettingAdminId = serviceSettingAdminId;
      this.attachments = attachments;
      this.weight = weight;
      this.filledFieldsList = filledFieldsList;
      this.isReactionExpired = isReactionExpired;
      this.isResolutionExpired = isResolutionExpired;
      this.searchHighlights = searchHighlights;
      this.sla = sla;
      this.resolutionLeftMinutes = resolutionLeftMinutes;
      this.taskNumberPath = taskNumberPath;
      this.taskBranchId = taskBranchId;
      this.taskExpenses = taskExpenses;
      this.executorName = executorName;
      this.initiatorName = initiatorName;
      this.initiatorGroupName = initiatorGroupName;
      this.executorGroupName = executorGroupName;
      this.privateAttachments = privateAttachments;
      this.appVisitedVisible = appVisitedVisible;
      this.isReactionOrResolutionExpired = isReactionOrResolutionExpired;
      this.parsDescription = parsDescription;
      this.initiatorClient = initiatorClient;
      this.clientId = clientId;
      this.assets = assets;
      this.coordinations = coordinations;
      this.isInTree = isInTree;
      this.massIncident = massIncident;
      this.priorityCriticalityId = priorityCriticalityId;
      this.priorityCriticalityName = priorityCriticalityName;
      this.priorityInfluenceId = priorityInfluenceId;
      this.priorityInfluenceName = priorityInfluenceName;
   }

   // Default-argument constructor: a set bit in the masks replaces the matching argument with its default (false or null).
   public Task(long id, long taskNumber, long customerId, boolean isVisited, Long status, String statusName, String statusColor, Long priority, String priorityName, String priorityColor, String name, String description, Long initiator, Long executor, Long executorGroup, Long creator, String createdAt, String createdBy, String updatedAt, String updatedBy, Long service, String serviceName, Long taskType, String taskTypeName, Long evaluation, Long evaluationId, String evaluationName, Long initiatorGroup, String resolutionDatePlan, String resolutionDateFact, String reactionDatePlan, String reactionDateFact, List tags, String servicePath, Long workflow, List observers, List observerGroup, String closedAt, List notResponsibleExecutors, List notResponsibleExecutorGroups, AdditionalFields extraFields, List additionalFields, HistoryData lifetime, String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments, Double weight, String filledFieldsList, Boolean isReactionExpired, Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes, String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName, String initiatorName, String initiatorGroupName, String executorGroupName, String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, String parsDescription, Long initiatorClient, Long clientId, List assets, CoordinatorsState coordinations, boolean isInTree, AudienceType massIncident, Long priorityCriticalityId, String priorityCriticalityName, Long priorityInfluenceId, String priorityInfluenceName, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
      // Each set bit replaces one argument in declaration order: mask0 bit 8 is isVisited, and its
      // sign bit Integer.MIN_VALUE is reactionDateFact. mask1 bit 1 is tags, mask2 bit 1 is
      // parsDescription and mask2 bit 1024 is priorityInfluenceName. For example, mask0 = 24 (8 +
      // 16) with mask1 = mask2 = 0 gives isVisited false and status null and keeps every other
      // argument. The marker argument is never read.
      this(id, taskNumber, customerId, (mask0 & 8) != 0 ? false : isVisited, (mask0 & 16) != 0 ? null : status, (mask0 & 32) != 0 ? null : statusName, (mask0 & 64) != 0 ? null : statusColor, (mask0 & 128) != 0 ? null : priority, (mask0 & 256) != 0 ? null : priorityName, (mask0 & 512) != 0 ? null : priorityColor, (mask0 & 1024) != 0 ? null : name, (mask0 & 2048) != 0 ? null : description, (mask0 & 4096) != 0 ? null : initiator, (mask0 & 8192) != 0 ? null : executor, (mask0 & 16384) != 0 ? null : executorGroup, (mask0 & 32768) != 0 ? null : creator, (mask0 & 65536) != 0 ? null : createdAt, (mask0 & 131072) != 0 ? null : createdBy, (mask0 & 262144) != 0 ? null : updatedAt, (mask0 & 524288) != 0 ? null : updatedBy, (mask0 & 1048576) != 0 ? null : service, (mask0 & 2097152) != 0 ? null : serviceName, (mask0 & 4194304) != 0 ? null : taskType, (mask0 & 8388608) != 0 ? null : taskTypeName, (mask0 & 16777216) != 0 ? null : evaluation, (mask0 & 33554432) != 0 ? null : evaluationId, (mask0 & 67108864) != 0 ? null : evaluationName, (mask0 & 134217728) != 0 ? null : initiatorGroup, (mask0 & 268435456) != 0 ? null : resolutionDatePlan, (mask0 & 536870912) != 0 ? null : resolutionDateFact, (mask0 & 1073741824) != 0 ? null : reactionDatePlan, (mask0 & Integer.MIN_VALUE) != 0 ? null : reactionDateFact, (mask1 & 1) != 0 ? null : tags, (mask1 & 2) != 0 ? null : servicePath, (mask1 & 4) != 0 ? null : workflow, (mask1 & 8) != 0 ? null : observers, (mask1 & 16) != 0 ? null : observerGroup, (mask1 & 32) != 0 ? null : closedAt, (mask1 & 64) != 0 ? null : notResponsibleExecutors, (mask1 & 128) != 0 ? null : notResponsibleExecutorGroups, (mask1 & 256) != 0 ? null : extraFields, (mask1 & 512) != 0 ? null : additionalFields, (mask1 & 1024) != 0 ? null : lifetime, (mask1 & 2048) != 0 ? null : servicePathName, (mask1 & 4096) != 0 ? null : isServiceAdmin, (mask1 & 8192) != 0 ? null : serviceSettingAdminId, (mask1 & 16384) != 0 ? null : attachments, (mask1 & 32768) != 0 ? null : weight, (mask1 & 65536) != 0 ? null : filledFieldsList, (mask1 & 131072) != 0 ? null : isReactionExpired, (mask1 & 262144) != 0 ? null : isResolutionExpired, (mask1 & 524288) != 0 ? null : searchHighlights, (mask1 & 1048576) != 0 ? null : sla, (mask1 & 2097152) != 0 ? null : resolutionLeftMinutes, (mask1 & 4194304) != 0 ? null : taskNumberPath, (mask1 & 8388608) != 0 ? null : taskBranchId, (mask1 & 16777216) != 0 ? null : taskExpenses, (mask1 & 33554432) != 0 ? null : executorName, (mask1 & 67108864) != 0 ? null : initiatorName, (mask1 & 134217728) != 0 ? null : initiatorGroupName, (mask1 & 268435456) != 0 ? null : executorGroupName, (mask1 & 536870912) != 0 ? null : privateAttachments, (mask1 & 1073741824) != 0 ? false : appVisitedVisible, (mask1 & Integer.MIN_VALUE) != 0 ? false : isReactionOrResolutionExpired, (mask2 & 1) != 0 ? null : parsDescription, (mask2 & 2) != 0 ? null : initiatorClient, (mask2 & 4) != 0 ? null : clientId, (mask2 & 8) != 0 ? null : assets, (mask2 & 16) != 0 ? null : coordinations, (mask2 & 32) != 0 ? false : isInTree, (mask2 & 64) != 0 ? null : massIncident, (mask2 & 128) != 0 ? null : priorityCriticalityId, (mask2 & 256) != 0 ? null : priorityCriticalityName, (mask2 & 512) != 0 ? null : priorityInfluenceId, (mask2 & 1024) != 0 ? null : priorityInfluenceName);
   }

   /**
    * Returns the initiatorGroup field under the name ...Id, so a setInitiatorGroup call shows up
    * here.
    */
   @Nullable
   public final Long getInitiatorGroupId() {
      return this.initiatorGroup;
   }

   /**
    * Replaces the reference only; whatever is stored takes part in equals, hashCode and toString
    * from then on.
    */
   public final void setExtraFields(@Nullable AdditionalFields extraFields) {
      this.extraFields = extraFields;
   }

   @Nullable
   public final String getInitiatorGroupName() {
      return this.initiatorGroupName;
   }

   public final void setAdditionalFields(@Nullable List additionalFields) {
      this.additionalFields = additionalFields;
   }

   @Nullable
   public final String getInitiatorName() {
      return this.initiatorName;
   }

   public final void setAssets(@Nullable List assets) {
      this.assets = assets;
   }

   @Nullable
   public final HistoryData getLifetime() {
      return this.lifetime;
   }

   public final void setClientId(@Nullable Long clientId) {
      this.clientId = clientId;
   }

   @Nullable
   public final AudienceType getMassIncident() {
      return this.massIncident;
   }

   public final void setCoordinations(@Nullable CoordinatorsState coordinations) {
      this.coordinations = coordinations;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   /**
    * Changes only description; parsDescription and the transient taskDescription keep their
    * values.
    */
   public final void setDescription(@Nullable String description) {
      this.description = description;
   }

   @Nullable
   public final List getNotResponsibleExecutorGroups() {
      return this.notResponsibleExecutorGroups;
   }

   public final void setEvaluation(@Nullable Long evaluation) {
      this.evaluation = evaluation;
   }

   @Nullable
   public final List getNotResponsibleExecutors() {
      return this.notResponsibleExecutors;
   }

   public final void setEvaluationId(@Nullable Long evaluationId) {
      this.evaluationId = evaluationId;
   }

   @Nullable
   public final List getObserverGroup() {
      return this.observerGroup;
   }

   public final void setEvaluationName(@Nullable String evaluationName) {
      this.evaluationName = evaluationName;
   }

   @Nullable
   public final List getObservers() {
      return this.observers;
   }

   /**
    * Changes only the id. The next getRolesFor call sees it, but executorName keeps the old name
    * until setExecutorName is called too.
    */
   public final void setExecutor(@Nullable Long executor) {
      this.executor = executor;
   }

   @Nullable
   public final String getParsDescription() {
      return this.parsDescription;
   }

   /**
    * The new group takes effect for the EXECUTOR_GROUP role on the next getRolesFor call, and
    * executorGroupName keeps its old value until it is set as well.
    */
   public final void setExecutorGroup(@Nullable Long executorGroup) {
      this.executorGroup = executorGroup;
   }

   @Nullable
   public final Long getPriority() {
      return this.priority;
   }

   public final void setExecutorGroupName(@Nullable String executorGroupName) {
      this.executorGroupName = executorGroupName;
   }

   @Nullable
   public final String getPriorityColor() {
      return this.priorityColor;
   }

   public final void setExecutorName(@Nullable String executorName) {
      this.executorName = executorName;
   }

   @Nullable
   public final Long getPriorityCriticalityId() {
      return this.priorityCriticalityId;
   }

   /**
    * getRolesFor compares the new id for the INITIATOR role, while initiatorName and
    * initiatorClient stay as they were.
    */
   public final void setInitiator(@Nullable Long initiator) {
      this.initiator = initiator;
   }

   @Nullable
   public final String getPriorityCriticalityName() {
      return this.priorityCriticalityName;
   }

   public final void setInitiatorClient(@Nullable Long initiatorClient) {
      this.initiatorClient = initiatorClient;
   }

   @Nullable
   public final Long getPriorityInfluenceId() {
      return this.priorityInfluenceId;
   }

   public final void setInitiatorGroup(@Nullable Long initiatorGroup) {
      this.initiatorGroup = initiatorGroup;
   }

   @Nullable
   public final String getPriorityInfluenceName() {
      return this.priorityInfluenceName;
   }

   public final void setInitiatorGroupName(@Nullable String initiatorGroupName) {
      this.initiatorGroupName = initiatorGroupName;
   }

   @Nullable
   public final String getPriorityName() {
      return this.priorityName;
   }

   public final void setInitiatorName(@Nullable String initiatorName) {
      this.initiatorName = initiatorName;
   }

   @Nullable
   public final String getPrivateAttachments() {
      return this.privateAttachments;
   }

   public final void setLifetime(@Nullable HistoryData lifetime) {
      this.lifetime = lifetime;
   }

   @Nullable
   public final String getReactionDateFact() {
      return this.reactionDateFact;
   }

   /**
    * The new value is compared by identity in equals, so it must be the same object for two tasks
    * to stay equal.
    */
   public final void setMassIncident(@Nullable AudienceType massIncident) {
      this.massIncident = massIncident;
   }

   @Nullable
   public final String getReactionDatePlan() {
      return this.reactionDatePlan;
   }

   public final void setName(@Nullable String name) {
      this.name = name;
   }

   @Nullable
   public final String getResolutionDateFact() {
      return this.resolutionDateFact;
   }

   public final void setObserverGroup(@Nullable List observerGroup) {
      this.observerGroup = observerGroup;
   }

   @Nullable
   public final String getResolutionDatePlan() {
      return this.resolutionDatePlan;
   }

   /**
    * Swaps in the given list without copying it; getRolesFor then searches the new list, and later
    * changes made by the caller to it show up here.
    */
   public final void setObservers(@Nullable List observers) {
      this.observers = observers;
   }

   @Nullable
   public final Integer getResolutionLeftMinutes() {
      return this.resolutionLeftMinutes;
   }

   public final void setParsDescription(@Nullable String parsDescription) {
      this.parsDescription = parsDescription;
   }

   @Nullable
   public final String getSearchHighlights() {
      return this.searchHighlights;
   }

   public final void setPriority(@Nullable Long priority) {
      this.priority = priority;
   }

   @Nullable
   public final Long getService() {
      return this.service;
   }

   public final void setPriorityColor(@Nullable String priorityColor) {
      this.priorityColor = priorityColor;
   }

   /**
    * Builds a new instance from exactly the given values; nothing is read from the receiver, which
    * is only the target of the call. Lists and other objects pass by reference, so the copy shares
    * them with whatever was given. items and taskDescription are not parameters and are null in
    * the result.
    */
   @NotNull
   public final Task copy(long id, long taskNumber, long customerId, boolean isVisited, @Nullable Long status, @Nullable String statusName, @Nullable String statusColor, @Nullable Long priority, @Nullable String priorityName, @Nullable String priorityColor, @Nullable String name, @Nullable String description, @Nullable Long initiator, @Nullable Long executor, @Nullable Long executorGroup, @Nullable Long creator, @Nullable String createdAt, @Nullable String createdBy, @Nullable String updatedAt, @Nullable String updatedBy, @Nullable Long service, @Nullable String serviceName, @Nullable Long taskType, @Nullable String taskTypeName, @Nullable Long evaluation, @Nullable Long evaluationId, @Nullable String evaluationName, @Nullable Long initiatorGroup, @Nullable String resolutionDatePlan, @Nullable String resolutionDateFact, @Nullable String reactionDatePlan, @Nullable String reactionDateFact, @Nullable List tags, @Nullable String servicePath, @Nullable Long workflow, @Nullable List observers, @Nullable List observerGroup, @Nullable String closedAt, @Nullable List notResponsibleExecutors, @Nullable List notResponsibleExecutorGroups, @Nullable AdditionalFields extraFields, @Nullable List additionalFields, @Nullable HistoryData lifetime, @Nullable String servicePathName, @Nullable Boolean isServiceAdmin, @Nullable Long serviceSettingAdminId, @Nullable String attachments, @Nullable Double weight, @Nullable String filledFieldsList, @Nullable Boolean isReactionExpired, @Nullable Boolean isResolutionExpired, @Nullable String searchHighlights, @Nullable Long sla, @Nullable Integer resolutionLeftMinutes, @Nullable String taskNumberPath, @Nullable String taskBranchId, @Nullable Long taskExpenses, @Nullable String executorName, @Nullable String initiatorName, @Nullable String initiatorGroupName, @Nullable String executorGroupName, @Nullable String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, @Nullable String parsDescription, @Nullable Long initiatorClient, @Nullable Long clientId, @Nullable List assets, @Nullable CoordinatorsState coordinations, boolean isInTree, @Nullable AudienceType massIncident, @Nullable Long priorityCriticalityId, @Nullable String priorityCriticalityName, @Nullable Long priorityInfluenceId, @Nullable String priorityInfluenceName) {
      return new Task(id, taskNumber, customerId, isVisited, status, statusName, statusColor, priority, priorityName, priorityColor, name, description, initiator, executor, executorGroup, creator, createdAt, createdBy, updatedAt, updatedBy, service, serviceName, taskType, taskTypeName, evaluation, evaluationId, evaluationName, initiatorGroup, resolutionDatePlan, resolutionDateFact, reactionDatePlan, reactionDateFact, tags, servicePath, workflow, observers, observerGroup, closedAt, notResponsibleExecutors, notResponsibleExecutorGroups, extraFields, additionalFields, lifetime, servicePathName, isServiceAdmin, serviceSettingAdminId, attachments, weight, filledFieldsList, isReactionExpired, isResolutionExpired, searchHighlights, sla, resolutionLeftMinutes, taskNumberPath, taskBranchId, taskExpenses, executorName, initiatorName, initiatorGroupName, executorGroupName, privateAttachments, appVisitedVisible, isReactionOrResolutionExpired, parsDescription, initiatorClient, clientId, assets, coordinations, isInTree, massIncident, priorityCriticalityId, priorityCriticalityName, priorityInfluenceId, priorityInfluenceName);
   }

   // Copy with default arguments: a set bit in the masks keeps the value of the given task instead of the argument.
   public static Task copyOf$default(Task task, long id, long taskNumber, long customerId, boolean isVisited, Long status, String statusName, String statusColor, Long priority, String priorityName, String priorityColor, String name, String description, Long initiator, Long executor, Long executorGroup, Long creator, String createdAt, String createdBy, String updatedAt, String updatedBy, Long service, String serviceName, Long taskType, String taskTypeName, Long evaluation, Long evaluationId, String evaluationName, Long initiatorGroup, String resolutionDatePlan, String resolutionDateFact, String reactionDatePlan, String reactionDateFact, List tags, String servicePath, Long workflow, List observers, List observerGroup, String closedAt, List notResponsibleExecutors, List notResponsibleExecutorGroups, AdditionalFields extraFields, List additionalFields, HistoryData lifetime, String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments, Double weight, String filledFieldsList, Boolean isReactionExpired, Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes, String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName, String initiatorName, String initiatorGroupName, String executorGroupName, String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, String parsDescription, Long initiatorClient, Long clientId, List assets, CoordinatorsState coordinations, boolean isInTree, AudienceType massIncident, Long priorityCriticalityId, String priorityCriticalityName, Long priorityInfluenceId, String priorityInfluenceName, int mask0, int mask1, int mask2, Object marker) {
      // A set bit keeps the source task's value. To change only the name, pass the new name with
      // every bit set except 1024 in mask0: mask0 = -1025, mask1 = -1, mask2 = 2047. Every other
      // value is then read from task. A clear bit always takes the argument, even a null or false
      // placeholder, so a bit left clear by mistake overwrites that value.
      id = (mask0 & 1) != 0 ? task.id : id;
      taskNumber = (mask0 & 2) != 0 ? task.taskNumber : taskNumber;
      customerId = (mask0 & 4) != 0 ? task.customerId : customerId;
      isVisited = (mask0 & 8) != 0 ? task.isVisited : isVisited;
      status = (mask0 & 16) != 0 ? task.status : status;
      statusName = (mask0 & 32) != 0 ? task.statusName : statusName;
      statusColor = (mask0 & 64) != 0 ? task.statusColor : statusColor;
      priority = (mask0 & 128) != 0 ? task.priority : priority;
      priorityName = (mask0 & 256) != 0 ? task.priorityName : priorityName;
      priorityColor = (mask0 & 512) != 0 ? task.priorityColor : priorityColor;
      name = (mask0 & 1024) != 0 ? task.name : name;
      description = (mask0 & 2048) != 0 ? task.description : description;
      initiator = (mask0 & 4096) != 0 ? task.initiator : initiator;
      executor = (mask0 & 8192) != 0 ? task.executor : executor;
      executorGroup = (mask0 & 16384) != 0 ? task.executorGroup : executorGroup;
      creator = (mask0 & 32768) != 0 ? task.creator : creator;
      createdAt = (mask0 & 65536) != 0 ? task.createdAt : createdAt;
      createdBy = (mask0 & 131072) != 0 ? task.createdBy : createdBy;
      updatedAt = (mask0 & 262144) != 0 ? task.updatedAt : updatedAt;
      updatedBy = (mask0 & 524288) != 0 ? task.updatedBy : updatedBy;
      service = (mask0 & 1048576) != 0 ? task.service : service;
      serviceName = (mask0 & 2097152) != 0 ? task.serviceName : serviceName;
      taskType = (mask0 & 4194304) != 0 ? task.taskType : taskType;
      taskTypeName = (mask0 & 8388608) != 0 ? task.taskTypeName : taskTypeName;
      evaluation = (mask0 & 16777216) != 0 ? task.evaluation : evaluation;
      evaluationId = (mask0 & 33554432) != 0 ? task.evaluationId : evaluationId;
      evaluationName = (mask0 & 67108864) != 0 ? task.evaluationName : evaluationName;
      initiatorGroup = (mask0 & 134217728) != 0 ? task.initiatorGroup : initiatorGroup;
      resolutionDatePlan = (mask0 & 268435456) != 0 ? task.resolutionDatePlan : resolutionDatePlan;
      resolutionDateFact = (mask0 & 536870912) != 0 ? task.resolutionDateFact : resolutionDateFact;
      reactionDatePlan = (mask0 & 1073741824) != 0 ? task.reactionDatePlan : reactionDatePlan;
      // Integer.MIN_VALUE is the sign bit, bit 31, which makes reactionDateFact the 32nd and last
      // value mask0 controls.
      reactionDateFact = (mask0 & Integer.MIN_VALUE) != 0 ? task.reactionDateFact : reactionDateFact;
      // mask1 starts again at bit 1 with tags and covers the next 32 values, ending at
      // isReactionOrResolutionExpired on its sign bit.
      tags = (mask1 & 1) != 0 ? task.tags : tags;
      servicePath = (mask1 & 2) != 0 ? task.servicePath : servicePath;
      workflow = (mask1 & 4) != 0 ? task.workflow : workflow;
      observers = (mask1 & 8) != 0 ? task.observers : observers;
      observerGroup = (mask1 & 16) != 0 ? task.observerGroup : observerGroup;
      closedAt = (mask1 & 32) != 0 ? task.closedAt : closedAt;
      notResponsibleExecutors = (mask1 & 64) != 0 ? task.notResponsibleExecutors : notResponsibleExecutors;
      notResponsibleExecutorGroups = (mask1 & 128) != 0 ? task.notResponsibleExecutorGroups : notResponsibleExecutorGroups;
      extraFields = (mask1 & 256) != 0 ? task.extraFields : extraFields;
      additionalFields = (mask1 & 512) != 0 ? task.additionalFields : additionalFields;
      lifetime = (mask1 & 1024) != 0 ? task.lifetime : lifetime;
      servicePathName = (mask1 & 2048) != 0 ? task.servicePathName : servicePathName;
      isServiceAdmin = (mask1 & 4096) != 0 ? task.isServiceAdmin : isServiceAdmin;
      serviceSettingAdminId = (mask1 & 8192) != 0 ? task.serviceSettingAdminId : serviceSettingAdminId;
      attachments = (mask1 & 16384) != 0 ? task.attachments : attachments;
      weight = (mask1 & 32768) != 0 ? task.weight : weight;
      filledFieldsList = (mask1 & 65536) != 0 ? task.filledFieldsList : filledFieldsList;
      isReactionExpired = (mask1 & 131072) != 0 ? task.isReactionExpired : isReactionExpired;
      isResolutionExpired = (mask1 & 262144) != 0 ? task.isResolutionExpired : isResolutionExpired;
      searchHighlights = (mask1 & 524288) != 0 ? task.searchHighlights : searchHighlights;
      sla = (mask1 & 1048576) != 0 ? task.sla : sla;
      resolutionLeftMinutes = (mask1 & 2097152) != 0 ? task.resolutionLeftMinutes : resolutionLeftMinutes;
      taskNumberPath = (mask1 & 4194304) != 0 ? task.taskNumberPath : taskNumberPath;
      taskBranchId = (mask1 & 8388608) != 0 ? task.taskBranchId : taskBranchId;
      taskExpenses = (mask1 & 16777216) != 0 ? task.taskExpenses : taskExpenses;
      executorName = (mask1 & 33554432) != 0 ? task.executorName : executorName;
      initiatorName = (mask1 & 67108864) != 0 ? task.initiatorName : initiatorName;
      initiatorGroupName = (mask1 & 134217728) != 0 ? task.initiatorGroupName : initiatorGroupName;
      executorGroupName = (mask1 & 268435456) != 0 ? task.executorGroupName : executorGroupName;
      privateAttachments = (mask1 & 536870912) != 0 ? task.privateAttachments : privateAttachments;
      appVisitedVisible = (mask1 & 1073741824) != 0 ? task.appVisitedVisible : appVisitedVisible;
      isReactionOrResolutionExpired = (mask1 & Integer.MIN_VALUE) != 0 ? task.isReactionOrResolutionExpired : isReactionOrResolutionExpired;
      // mask2 covers the last eleven values, from parsDescription at bit 1 to
      // priorityInfluenceName at bit 1024, so mask2 = 2047 keeps all of them.
      parsDescription = (mask2 & 1) != 0 ? task.parsDescription : parsDescription;
      initiatorClient = (mask2 & 2) != 0 ? task.initiatorClient : initiatorClient;
      clientId = (mask2 & 4) != 0 ? task.clientId : clientId;
      assets = (mask2 & 8) != 0 ? task.assets : assets;
      coordinations = (mask2 & 16) != 0 ? task.coordinations : coordinations;
      isInTree = (mask2 & 32) != 0 ? task.isInTree : isInTree;
      massIncident = (mask2 & 64) != 0 ? task.massIncident : massIncident;
      priorityCriticalityId = (mask2 & 128) != 0 ? task.priorityCriticalityId : priorityCriticalityId;
      priorityCriticalityName = (mask2 & 256) != 0 ? task.priorityCriticalityName : priorityCriticalityName;
      priorityInfluenceId = (mask2 & 512) != 0 ? task.priorityInfluenceId : priorityInfluenceId;
      priorityInfluenceName = (mask2 & 1024) != 0 ? task.priorityInfluenceName : priorityInfluenceName;
      // copy builds the result, so task itself is not changed, and the transient items and
      // taskDescription of task are not carried over.
      return task.copy(id, taskNumber, customerId, isVisited, status, statusName, statusColor, priority, priorityName, priorityColor, name, description, initiator, executor, executorGroup, creator, createdAt, createdBy, updatedAt, updatedBy, service, serviceName, taskType, taskTypeName, evaluation, evaluationId, evaluationName, initiatorGroup, resolutionDatePlan, resolutionDateFact, reactionDatePlan, reactionDateFact, tags, servicePath, workflow, observers, observerGroup, closedAt, notResponsibleExecutors, notResponsibleExecutorGroups, extraFields, additionalFields, lifetime, servicePathName, isServiceAdmin, serviceSettingAdminId, attachments, weight, filledFieldsList, isReactionExpired, isResolutionExpired, searchHighlights, sla, resolutionLeftMinutes, taskNumberPath, taskBranchId, taskExpenses, executorName, initiatorName, initiatorGroupName, executorGroupName, privateAttachments, appVisitedVisible, isReactionOrResolutionExpired, parsDescription, initiatorClient, clientId, assets, coordinations, isInTree, massIncident, priorityCriticalityId, priorityCriticalityName, priorityInfluenceId, priorityInfluenceName);
   }

   @Nullable
   public final String getServiceName() {
      return this.serviceName;
   }

   public final void setPriorityCriticalityId(@Nullable Long priorityCriticalityId) {
      this.priorityCriticalityId = priorityCriticalityId;
   }

   @Nullable
   public final String getServicePath() {
      return this.servicePath;
   }

   public final void setPriorityCriticalityName(@Nullable String priorityCriticalityName) {
      this.priorityCriticalityName = priorityCriticalityName;
   }

   @Nullable
   public final AdditionalFields getExtraFields() {
      return this.extraFields;
   }

   @Nullable
   public final String getServicePathName() {
      return this.servicePathName;
   }

   public final void setPriorityInfluenceId(@Nullable Long priorityInfluenceId) {
      this.priorityInfluenceId = priorityInfluenceId;
   }

   /**
    * Returns the stored list itself rather than a copy. No constructor sets it, so it is null on
    * every new or copied task until setItems is called.
    */
   @Nullable
   public final List getItems() {
      return this.items;
   }

   public final void setItems(@Nullable List items) {
      this.items = items;
   }

   @Nullable
   public final String getTaskDescription() {
      return this.taskDescription;
   }

   public final void setTaskDescription(@Nullable String taskDescription) {
      this.taskDescription = taskDescription;
   }

   /**
    * The raw field is returned under a typed list, so the element type is not checked when values
    * come in through the constructor or setAdditionalFields. A wrong element surfaces only as a
    * ClassCastException where it is read as fields.AdditionFields.
    */
   @Nullable
   public final List<fields.AdditionFields> getAdditionalFields() {
      return this.additionalFields;
   }

   @Nullable
   public final Long getServiceSettingAdminId() {
      return this.serviceSettingAdminId;
   }

   public final void setPriorityInfluenceName(@Nullable String priorityInfluenceName) {
      this.priorityInfluenceName = priorityInfluenceName;
   }

   public final boolean isAppVisitedVisible() {
      return this.appVisitedVisible;
   }

   @Nullable
   public final Long getSla() {
      return this.sla;
   }

   public final void setPriorityName(@Nullable String priorityName) {
      this.priorityName = priorityName;
   }

   /**
    * Compares all 75 constructor values in declaration order and stops at the first difference, so
    * an unequal id or taskNumber decides early. The values are mutable, so two tasks equal now can
    * stop being equal after a setter call.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Task)) {
         return false;
      } else {
         Task task = (Task)other;
         // Primitive values are compared with != first; the boxed and object values below use
         // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the
         // first value.
         if (this.id != task.id) {
            return false;
         } else if (this.taskNumber != task.taskNumber) {
            return false;
         } else if (this.customerId != task.customerId) {
            return false;
         } else if (this.isVisited != task.isVisited) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, task.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusName, task.statusName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusColor, task.statusColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priority, task.priority)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityName, task.priorityName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityColor, task.priorityColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, task.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, task.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiator, task.initiator)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executor, task.executor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executorGroup, task.executorGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creator, task.creator)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, task.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdBy, task.createdBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, task.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedBy, task.updatedBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.service, task.service)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceName, task.serviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskType, task.taskType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskTypeName, task.taskTypeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.evaluation, task.evaluation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.evaluationId, task.evaluationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.evaluationName, task.evaluationName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorGroup, task.initiatorGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resolutionDatePlan, task.resolutionDatePlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resolutionDateFact, task.resolutionDateFact)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reactionDatePlan, task.reactionDatePlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reactionDateFact, task.reactionDateFact)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, task.tags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.servicePath, task.servicePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.workflow, task.workflow)) {
            return false;
         } else if (!Intrinsics.areEqual(this.observers, task.observers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.observerGroup, task.observerGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.closedAt, task.closedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notResponsibleExecutors, task.notResponsibleExecutors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notResponsibleExecutorGroups, task.notResponsibleExecutorGroups)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extraFields, task.extraFields)) {
            return false;
         } else if (!Intrinsics.areEqual(this.additionalFields, task.additionalFields)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lifetime, task.lifetime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.servicePathName, task.servicePathName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isServiceAdmin, task.isServiceAdmin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceSettingAdminId, task.serviceSettingAdminId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, task.attachments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weight, task.weight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filledFieldsList, task.filledFieldsList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isReactionExpired, task.isReactionExpired)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isResolutionExpired, task.isResolutionExpired)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchHighlights, task.searchHighlights)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sla, task.sla)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resolutionLeftMinutes, task.resolutionLeftMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskNumberPath, task.taskNumberPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskBranchId, task.taskBranchId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskExpenses, task.taskExpenses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executorName, task.executorName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorName, task.initiatorName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorGroupName, task.initiatorGroupName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executorGroupName, task.executorGroupName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.privateAttachments, task.privateAttachments)) {
            return false;
         } else if (this.appVisitedVisible != task.appVisitedVisible) {
            return false;
         } else if (this.isReactionOrResolutionExpired != task.isReactionOrResolutionExpired) {
            return false;
         } else if (!Intrinsics.areEqual(this.parsDescription, task.parsDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorClient, task.initiatorClient)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientId, task.clientId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assets, task.assets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coordinations, task.coordinations)) {
            return false;
         } else if (this.isInTree != task.isInTree) {
            return false;
         } else if (this.massIncident != task.massIncident) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityCriticalityId, task.priorityCriticalityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityCriticalityName, task.priorityCriticalityName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityInfluenceId, task.priorityInfluenceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priorityInfluenceName, task.priorityInfluenceName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Nullable
   public final List getAssets() {
      return this.assets;
   }

   @Nullable
   public final Long getStatus() {
      return this.status;
   }

   public final void setResolutionDatePlan(@Nullable String resolutionDatePlan) {
      this.resolutionDatePlan = resolutionDatePlan;
   }

   @Nullable
   public final String getAttachments() {
      return this.attachments;
   }

   @Nullable
   public final String getStatusColor() {
      return this.statusColor;
   }

   public final void setService(@Nullable Long service) {
      this.service = service;
   }

   @Nullable
   public final Long getClientId() {
      return this.clientId;
   }

   @Nullable
   public final String getStatusName() {
      return this.statusName;
   }

   public final void setServiceName(@Nullable String serviceName) {
      this.serviceName = serviceName;
   }

   /**
    * hashCode uses the same 75 values as equals, which keeps equal tasks hashing equally. Setters
    * change values that feed the hash, so a task kept as a HashMap key or HashSet element must not
    * be changed while it is stored, or lookups stop finding it.
    */
   @Override
   public int hashCode() {
      // Folds each value into result as result * 31 + hash, with 0 for null and Boolean.hashCode
      // giving 1231 for true and 1237 for false. For id = 1, taskNumber = 2, customerId = 3 and
      // isVisited = false: 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026, then 1026 * 31 + 1237 =
      // 33043. int overflow wraps around silently along the chain.
      int result = ((((((Long.hashCode(this.id) * 31 + Long.hashCode(this.taskNumber)) * 31 + Long.hashCode(this.customerId)) * 31 + Boolean.hashCode(this.isVisited)) * 31 + (this.status == null ? 0 : this.status.hashCode())) * 31 + (this.statusName == null ? 0 : this.statusName.hashCode())) * 31 + (this.statusColor == null ? 0 : this.statusColor.hashCode())) * 31;
      Long longValue = this.priority;
      // lastHash stays 0 unless priorityInfluenceName is non-null; it is the only value added
      // without a following multiply by 31.
      int lastHash = 0;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      String stringValue = this.priorityName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.priorityColor;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.name;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.description;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.initiator;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      longValue = this.executor;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      longValue = this.executorGroup;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      longValue = this.creator;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.createdAt;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.createdBy;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.updatedAt;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.updatedBy;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.service;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.serviceName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.taskType;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.taskTypeName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.evaluation;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      longValue = this.evaluationId;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.evaluationName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.initiatorGroup;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.resolutionDatePlan;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.resolutionDateFact;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.reactionDatePlan;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.reactionDateFact;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      // A list contributes List.hashCode, which depends on each element and its order, in line
      // with the order-sensitive list check in equals.
      List listValue = this.tags;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      stringValue = this.servicePath;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.workflow;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      listValue = this.observers;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      listValue = this.observerGroup;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      stringValue = this.closedAt;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      listValue = this.notResponsibleExecutors;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      listValue = this.notResponsibleExecutorGroups;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      AdditionalFields extraFields = this.extraFields;
      result = (result + (extraFields == null ? 0 : extraFields.hashCode())) * 31;
      listValue = this.additionalFields;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      HistoryData lifetime = this.lifetime;
      result = (result + (lifetime == null ? 0 : lifetime.hashCode())) * 31;
      stringValue = this.servicePathName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      Boolean booleanValue = this.isServiceAdmin;
      result = (result + (booleanValue == null ? 0 : booleanValue.hashCode())) * 31;
      longValue = this.serviceSettingAdminId;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.attachments;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      Double weight = this.weight;
      result = (result + (weight == null ? 0 : weight.hashCode())) * 31;
      stringValue = this.filledFieldsList;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      booleanValue = this.isReactionExpired;
      result = (result + (booleanValue == null ? 0 : booleanValue.hashCode())) * 31;
      booleanValue = this.isResolutionExpired;
      result = (result + (booleanValue == null ? 0 : booleanValue.hashCode())) * 31;
      stringValue = this.searchHighlights;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.sla;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      Integer resolutionLeftMinutes = this.resolutionLeftMinutes;
      result = (result + (resolutionLeftMinutes == null ? 0 : resolutionLeftMinutes.hashCode())) * 31;
      stringValue = this.taskNumberPath;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.taskBranchId;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.taskExpenses;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.executorName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.initiatorName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.initiatorGroupName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.executorGroupName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      stringValue = this.privateAttachments;
      // Three values fold in on one line: privateAttachments, then appVisitedVisible and
      // isReactionOrResolutionExpired as Boolean.hashCode terms.
      result = (((result + (stringValue == null ? 0 : stringValue.hashCode())) * 31 + Boolean.hashCode(this.appVisitedVisible)) * 31 + Boolean.hashCode(this.isReactionOrResolutionExpired)) * 31;
      stringValue = this.parsDescription;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.initiatorClient;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      longValue = this.clientId;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      listValue = this.assets;
      result = (result + (listValue == null ? 0 : listValue.hashCode())) * 31;
      CoordinatorsState coordinations = this.coordinations;
      // coordinations and the primitive isInTree fold in together, in the same order equals checks
      // them.
      result = ((result + (coordinations == null ? 0 : coordinations.hashCode())) * 31 + Boolean.hashCode(this.isInTree)) * 31;
      AudienceType massIncident = this.massIncident;
      result = (result + (massIncident == null ? 0 : massIncident.hashCode())) * 31;
      longValue = this.priorityCriticalityId;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.priorityCriticalityName;
      result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
      longValue = this.priorityInfluenceId;
      result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
      stringValue = this.priorityInfluenceName;
      if (stringValue != null) {
         lastHash = stringValue.hashCode();
      }

      // The last value is added without a trailing multiply, so priorityInfluenceName changes the
      // hash only in the lowest position of the chain.
      return result + lastHash;
   }

   @Nullable
   public final String getClosedAt() {
      return this.closedAt;
   }

   @Nullable
   public final List getTags() {
      return this.tags;
   }

   public final void setServicePath(@Nullable String servicePath) {
      this.servicePath = servicePath;
   }

   @Nullable
   public final CoordinatorsState getCoordinations() {
      return this.coordinations;
   }

   @Nullable
   public final String getTaskBranchId() {
      return this.taskBranchId;
   }

   public final void setStatus(@Nullable Long status) {
      this.status = status;
   }

   @Nullable
   public final String getCreatedAt() {
      return this.createdAt;
   }

   @Nullable
   public final Long getTaskExpenses() {
      return this.taskExpenses;
   }

   public final void setStatusName(@Nullable String statusName) {
      this.statusName = statusName;
   }

   public final long getTaskNumber() {
      return this.taskNumber;
   }

   public final void setStatusColor(@Nullable String statusColor) {
      this.statusColor = statusColor;
   }

   @Nullable
   public final String getCreatedBy() {
      return this.createdBy;
   }

   @Nullable
   public final Long getCreator() {
      return this.creator;
   }

   @Nullable
   public final String getTaskNumberPath() {
      return this.taskNumberPath;
   }

   public final void setTags(@Nullable List tags) {
      this.tags = tags;
   }

   public final long getCustomerId() {
      return this.customerId;
   }

   @Nullable
   public final Long getTaskType() {
      return this.taskType;
   }

   public final void setTaskType(@Nullable Long taskType) {
      this.taskType = taskType;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getTaskTypeName() {
      return this.taskTypeName;
   }

   public final void setTaskTypeName(@Nullable String taskTypeName) {
      this.taskTypeName = taskTypeName;
   }

   @Nullable
   public final Long getEvaluation() {
      return this.evaluation;
   }

   /**
    * Returns a new, mutable LinkedHashSet on each call, so the caller may change it without
    * touching the task. Roles appear in check order: INITIATOR, EXECUTOR, EXECUTOR_GROUP,
    * OBSERVER. For userId 7, initiator 7, executor 9, executorGroup 12, userGroupsId {"12"} and
    * observers [7L], the result is {INITIATOR, EXECUTOR_GROUP, OBSERVER}. If nothing matches, the
    * set is empty.
    */
   @NotNull
   public final Set getRolesFor(long userId, @NotNull Set userGroupsId) {
      // Throws at once when userGroupsId is null, before any role is checked.
      Intrinsics.checkNotNullParameter(userGroupsId, "userGroupsId");
      Set roles = new LinkedHashSet();
      Long initiator = this.initiator;
      // The Long is unboxed and compared by number, and a null initiator never matches, so a task
      // without an initiator gives no INITIATOR role.
      if (initiator != null && initiator == userId) {
         roles.add(TaskRole.INITIATOR);
      }

      Long executor = this.executor;
      if (executor != null && executor == userId) {
         roles.add(TaskRole.EXECUTOR);
      }

      // userGroupsId is expected to hold group ids as decimal strings; a set of numbers never
      // contains the String built here, so it would not yield the role.
      if (userGroupsId.contains(String.valueOf(this.executorGroup))) {
         roles.add(TaskRole.EXECUTOR_GROUP);
      }

      List observers = this.observers;
      // userId is boxed to a Long for contains, so the role depends on the observers list holding
      // Long elements.
      if (observers != null && observers.contains(userId)) {
         roles.add(TaskRole.OBSERVER);
      }

      return roles;
   }

   public final void setUpdatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
   }

   @Nullable
   public final Long getEvaluationId() {
      return this.evaluationId;
   }

   @Nullable
   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final void setWorkflow(@Nullable Long workflow) {
      this.workflow = workflow;
   }

   @Nullable
   public final String getEvaluationName() {
      return this.evaluationName;
   }

   @Nullable
   public final String getUpdatedBy() {
      return this.updatedBy;
   }

   @Nullable
   public final Long getExecutor() {
      return this.executor;
   }

   @Nullable
   public final Double getWeight() {
      return this.weight;
   }

   @Nullable
   public final Long getExecutorGroup() {
      return this.executorGroup;
   }

   @Nullable
   public final Long getWorkflow() {
      return this.workflow;
   }

   /**
    * Prints every constructor value as label=value in declaration order, with null shown as
    * "null". Most labels repeat the field names, except the two labels noted at their fields. The
    * transient items and taskDescription are not printed.
    */
   @NotNull
   @Override
   public String toString() {
      long id = this.id;
      long taskNumber = this.taskNumber;
      long customerId = this.customerId;
      boolean isVisited = this.isVisited;
      Long status = this.status;
      String statusName = this.statusName;
      String statusColor = this.statusColor;
      Long priority = this.priority;
      String priorityName = this.priorityName;
      String priorityColor = this.priorityColor;
      String name = this.name;
      String description = this.description;
      Long initiator = this.initiator;
      Long executor = this.executor;
      Long executorGroup = this.executorGroup;
      Long creator = this.creator;
      String createdAt = this.createdAt;
      String createdBy = this.createdBy;
      String updatedAt = this.updatedAt;
      String updatedBy = this.updatedBy;
      Long service = this.service;
      String serviceName = this.serviceName;
      Long taskType = this.taskType;
      String taskTypeName = this.taskTypeName;
      Long evaluation = this.evaluation;
      Long evaluationId = this.evaluationId;
      String evaluationName = this.evaluationName;
      Long initiatorGroup = this.initiatorGroup;
      String resolutionDatePlan = this.resolutionDatePlan;
      String resolutionDateFact = this.resolutionDateFact;
      String reactionDatePlan = this.reactionDatePlan;
      String reactionDateFact = this.reactionDateFact;
      List tags = this.tags;
      String servicePath = this.servicePath;
      Long workflow = this.workflow;
      List observers = this.observers;
      List observerGroup = this.observerGroup;
      String closedAt = this.closedAt;
      List notResponsibleExecutors = this.notResponsibleExecutors;
      List notResponsibleExecutorGroups = this.notResponsibleExecutorGroups;
      AdditionalFields extraFields = this.extraFields;
      List additionalFields = this.additionalFields;
      HistoryData lifetime = this.lifetime;
      String servicePathName = this.servicePathName;
      Boolean isServiceAdmin = this.isServiceAdmin;
      Long serviceSettingAdminId = this.serviceSettingAdminId;
      String attachments = this.attachments;
      Double weight = this.weight;
      String filledFieldsList = this.filledFieldsList;
      Boolean isReactionExpired = this.isReactionExpired;
      Boolean isResolutionExpired = this.isResolutionExpired;
      String searchHighlights = this.searchHighlights;
      Long sla = this.sla;
      Integer resolutionLeftMinutes = this.resolutionLeftMinutes;
      String taskNumberPath = this.taskNumberPath;
      String taskBranchId = this.taskBranchId;
      Long taskExpenses = this.taskExpenses;
      String executorName = this.executorName;
      String initiatorName = this.initiatorName;
      String initiatorGroupName = this.initiatorGroupName;
      String executorGroupName = this.executorGroupName;
      String privateAttachments = this.privateAttachments;
      boolean appVisitedVisible = this.appVisitedVisible;
      boolean isReactionOrResolutionExpired = this.isReactionOrResolutionExpired;
      String parsDescription = this.parsDescription;
      Long initiatorClient = this.initiatorClient;
      Long clientId = this.clientId;
      List assets = this.assets;
      CoordinatorsState coordinations = this.coordinations;
      boolean isInTree = this.isInTree;
      AudienceType massIncident = this.massIncident;
      Long priorityCriticalityId = this.priorityCriticalityId;
      String priorityCriticalityName = this.priorityCriticalityName;
      Long priorityInfluenceId = this.priorityInfluenceId;
      String priorityInfluenceName = this.priorityInfluenceName;
      // The whole description, including long text and list contents, goes into one string, so the
      // output grows with the size of the task.
      return "Task(id=" + id + ", taskNumber=" + taskNumber + ", customerId=" + customerId + ", isVisited=" + isVisited + ", status=" + status + ", statusName=" + statusName + ", statusColor=" + statusColor + ", priority=" + priority + ", priorityName=" + priorityName + ", priorityColor=" + priorityColor + ", name=" + name + ", description=" + description + ", initiator=" + initiator + ", executor=" + executor + ", executorGroup=" + executorGroup + ", creator=" + creator + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", service=" + service + ", serviceName=" + serviceName + ", taskType=" + taskType + ", taskTypeName=" + taskTypeName + ", evaluation=" + evaluation + ", evaluationId=" + evaluationId + ", evaluationName=" + evaluationName + ", initiatorGroup=" + initiatorGroup + ", resolutionDatePlan=" + resolutionDatePlan + ", resolutionDateFact=" + resolutionDateFact + ", reactionDatePlan=" + reactionDatePlan + ", reactionDateFact=" + reactionDateFact + ", tags=" + tags + ", servicePath=" + servicePath + ", workflow=" + workflow + ", observers=" + observers + ", observerGroup=" + observerGroup + ", closedAt=" + closedAt + ", notResponsibleExecutors=" + notResponsibleExecutors + ", notResponsibleExecutorGroups=" + notResponsibleExecutorGroups + ", addItionalFields=" + extraFields + ", additionalFields=" + additionalFields + ", lifetime=" + lifetime + ", servicePathName=" + servicePathName + ", isServiceAdmin=" + isServiceAdmin + ", serviceSettingAdminId=" + serviceSettingAdminId + ", attachments=" + attachments + ", weight=" + weight + ", filledFieldsList=" + filledFieldsList + ", isReactionExpired=" + isReactionExpired + ", isResolutionExpired=" + isResolutionExpired + ", searchHighlights=" + searchHighlights + ", sla=" + sla + ", resolutionLeftMinutes=" + resolutionLeftMinutes + ", taskNumberPath=" + taskNumberPath + ", taskBranchId=" + taskBranchId + ", taskExpenses=" + taskExpenses + ", executorName=" + executorName + ", initiatorName=" + initiatorName + ", initiatorGroupName=" + initiatorGroupName + ", executorGroupName=" + executorGroupName + ", privateattachments=" + privateAttachments + ", appVisitedVisible=" + appVisitedVisible + ", isReactionOrResolutionExpired=" + isReactionOrResolutionExpired + ", parsDescription=" + parsDescription + ", initiatorClient=" + initiatorClient + ", clientId=" + clientId + ", assets=" + assets + ", coordinations=" + coordinations + ", isInTree=" + isInTree + ", massIncident=" + massIncident + ", priorityCriticalityId=" + priorityCriticalityId + ", priorityCriticalityName=" + priorityCriticalityName + ", priorityInfluenceId=" + priorityInfluenceId + ", priorityInfluenceName=" + priorityInfluenceName + ")";
   }

   @Nullable
   public final String getExecutorGroupName() {
      return this.executorGroupName;
   }

   /**
    * Fixed at construction, because the field is final.
    */
   public final boolean isInTree() {
      return this.isInTree;
   }

   @Nullable
   public final String getExecutorName() {
      return this.executorName;
   }

   @Nullable
   public final Boolean isReactionExpired() {
      return this.isReactionExpired;
   }

   @Nullable
   public final String getFilledFieldsList() {
      return this.filledFieldsList;
   }

   /**
    * Returns the stored flag as given; it is not recomputed from the two separate expiry flags.
    */
   public final boolean isReactionOrResolutionExpired() {
      return this.isReactionOrResolutionExpired;
   }

   public final long getId() {
      return this.id;
   }

   @Nullable
   public final Boolean isResolutionExpired() {
      return this.isResolutionExpired;
   }

   @Nullable
   public final Long getInitiator() {
      return this.initiator;
   }

   /**
    * A null result means no value was given, so a caller has to treat null apart from false.
    */
   @Nullable
   public final Boolean isServiceAdmin() {
      return this.isServiceAdmin;
   }

   @Nullable
   public final Long getInitiatorClient() {
      return this.initiatorClient;
   }

   public final boolean isVisited() {
      return this.isVisited;
   }

   // The names the converters read (TaskConverters): the flags and the priority levels under the
   // server's names (level = influence, impact = criticality).

   @Nullable
   public final Boolean getIsServiceAdmin() {
      return this.isServiceAdmin;
   }

   /**
    * Reads the same field as isReactionExpired(); the two getters always agree, and a null means
    * no value was given.
    */
   @Nullable
   public final Boolean getIsReactionExpired() {
      return this.isReactionExpired;
   }

   @Nullable
   public final Boolean getIsResolutionExpired() {
      return this.isResolutionExpired;
   }

   /**
    * Reads the same field as getPriorityInfluenceId, so both getters always return the same value.
    */
   @Nullable
   public final Long getPriorityLevelId() {
      return this.priorityInfluenceId;
   }

   @Nullable
   public final String getPriorityLevelName() {
      return this.priorityInfluenceName;
   }

   /**
    * Reads the same field as getPriorityCriticalityId, so setPriorityCriticalityId changes what
    * both of them return.
    */
   @Nullable
   public final Long getPriorityImpactId() {
      return this.priorityCriticalityId;
   }

   @Nullable
   public final String getPriorityImpactName() {
      return this.priorityCriticalityName;
   }
}
