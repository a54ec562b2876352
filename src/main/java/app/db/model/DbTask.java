/*
 * Holds one task record as 75 private fields: ids, display names, colours, date strings, flags and
 * lists, all filled once through the constructor. The second constructor takes three bit masks
 * and, for each set bit, passes a default to the first constructor in place of the matching
 * argument. That default is null, false or 0. Every field is read through plain getters, several
 * of them reachable under two names. Only sortForResult can change after construction, through its
 * setter. equals and hashCode both walk every field in declaration order, so equal objects hash
 * alike.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;
import java.util.List;

/**
 * A value holder with no logic beyond field access, equality, hashing and text output. The class
 * is final, so the instanceof test in equals never meets a subclass that could compare
 * differently.
 */
public final class DbTask {
    /**
     * A primitive long, so it can never be null and no mask bit replaces it. toString prints it
     * under the label id, and getId returns the same value as getTaskId.
     */
    private long taskId;
    /**
     * Kept apart from taskId and stored as its own primitive long. Mask bit 2 of the first mask is
     * never tested, so this value is always passed through unchanged.
     */
    private long taskNumber;
    /**
     * A primitive like the two ids above. Bit 4 of the first mask is never read, so no default can
     * replace it either.
     */
    private long customerId;
    /**
     * The first defaultable argument (index 3, so mask1 bit 8). When that bit is set it falls back
     * to false rather than null, because a primitive cannot hold null.
     */
    private boolean visited;
    /**
     * The status id is stored apart from its name and colour strings. The constructor never checks
     * that the three agree, so any of them may be null while the others are set.
     */
    private Long status;
    private String statusName;
    private String statusColor;
    /**
     * Another id, name and colour triple, kept the same way as status. Each of the three is
     * nullable and set on its own.
     */
    private Long priority;
    private String priorityName;
    private String priorityColor;
    /**
     * The task's name and description are nullable strings. They are stored exactly as given, with
     * no trimming or length check.
     */
    private String name;
    private String description;
    /**
     * initiator, initiatorClient and clientId are three independent nullable Long ids. Each is
     * compared and hashed on its own.
     */
    private Long initiator;
    private Long initiatorClient;
    private Long clientId;
    /**
     * The executor and executorGroup ids are separate from executorName and executorGroupName
     * further down. Nothing here derives one from the other, so a caller can set an id with no
     * name, or the reverse.
     */
    private Long executor;
    private Long executorGroup;
    private Long creator;
    /**
     * Timestamps are kept as raw strings and never parsed. equals therefore compares their text,
     * so two strings naming the same instant in different formats make the records unequal.
     */
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private Long service;
    private String serviceName;
    private Long taskType;
    private String taskTypeName;
    /**
     * evaluation and evaluationId are two separate Long fields. Both are stored, compared and
     * hashed independently.
     */
    private Long evaluation;
    private Long evaluationId;
    private String evaluationName;
    /**
     * Also returned by getInitiatorGroupId.
     */
    private Long initiatorGroup;
    /**
     * The planned and actual resolution and reaction dates are four nullable strings. Like the
     * other date fields they are compared as text.
     */
    private String resolutionDatePlan;
    private String resolutionDateFact;
    private String reactionDatePlan;
    private String reactionDateFact;
    /**
     * A raw List with no fixed element type. The object passed in is kept as is, so changes made
     * through the caller's reference show through getTags.
     */
    private List tags;
    private String servicePath;
    private Long workflow;
    /**
     * observers and observerGroup are raw lists kept by reference. Their display names live
     * separately in observerNames and observerGroupNames.
     */
    private List observers;
    private List observerGroup;
    private String closedAt;
    private List notResponsibleExecutors;
    private List notResponsibleExecutorGroups;
    private String servicePathName;
    /**
     * A nullable Boolean, so it has three states: true, false and unknown. Both getIsServiceAdmin
     * and getServiceAdmin return it unchanged, including null.
     */
    private Boolean isServiceAdmin;
    private Long serviceSettingAdminId;
    /**
     * Held as one string, not as a list. privateAttachments is a second, separate string field.
     */
    private String attachments;
    /**
     * A nullable Double. It is hashed through Double.hashCode.
     */
    private Double weight;
    private String filledFieldsList;
    /**
     * isReactionExpired and isResolutionExpired are nullable Booleans. They are unrelated in code
     * to the primitive isReactionOrResolutionExpired below, which the constructor takes as its own
     * argument.
     */
    private Boolean isReactionExpired;
    private Boolean isResolutionExpired;
    private String searchHighlights;
    private Long sla;
    /**
     * A nullable Integer. Nothing restricts its sign or range, so the class stores any int it is
     * given.
     */
    private Integer resolutionLeftMinutes;
    /**
     * taskNumberPath and taskBranchId are plain strings. The class never splits or parses them.
     */
    private String taskNumberPath;
    private String taskBranchId;
    private Long taskExpenses;
    private String executorName;
    private String initiatorName;
    private String initiatorGroupName;
    private List observerNames;
    private List observerGroupNames;
    private String executorGroupName;
    private List tagNames;
    private String privateAttachments;
    /**
     * Read through both getAppVisited and isAppVisitedVisible. toString prints it as
     * appVisitedVisible.
     */
    private boolean appVisitedVisible;
    /**
     * A primitive flag set straight from its constructor argument, never computed from
     * isReactionExpired or isResolutionExpired. Under mask3 bit 2 it defaults to false.
     */
    private boolean isReactionOrResolutionExpired;
    /**
     * Read through both getIsInTree and isInTree.
     */
    private boolean isInTree;
    /**
     * A nullable Integer. It defaults to null under mask3 bit 8.
     */
    private Integer massIncident;
    private List assets;
    private String coordinations;
    /**
     * The only field with a setter. It is part of equals and hashCode, so changing it changes both
     * results for the same object.
     */
    private int sortForResult;
    /**
     * The criticality id and name are also exposed through getPriorityImpactId and
     * getPriorityImpactName.
     */
    private Long priorityCriticalityId;
    private String priorityCriticalityName;
    /**
     * The influence id and name are also exposed through getPriorityLevelId and
     * getPriorityLevelName.
     */
    private Long priorityInfluenceId;
    private String priorityInfluenceName;

    /**
     * Assigns all 75 arguments one to one, in declaration order, with no validation and no
     * copying. Reference arguments may all be null. The three lead longs and the primitive flags
     * and int always get a concrete value.
     */
    public DbTask(long taskId, long taskNumber, long customerId, boolean visited, Long status, String statusName, String statusColor, Long priority, String priorityName, String priorityColor, String name, String description, Long initiator, Long initiatorClient, Long clientId, Long executor, Long executorGroup, Long creator, String createdAt, String createdBy, String updatedAt, String updatedBy, Long service, String serviceName, Long taskType, String taskTypeName, Long evaluation, Long evaluationId, String evaluationName, Long initiatorGroup, String resolutionDatePlan, String resolutionDateFact, String reactionDatePlan, String reactionDateFact, List tags, String servicePath, Long workflow, List observers, List observerGroup, String closedAt, List notResponsibleExecutors, List notResponsibleExecutorGroups, String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments, Double weight, String filledFieldsList, Boolean isReactionExpired, Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes, String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName, String initiatorName, String initiatorGroupName, List observerNames, List observerGroupNames, String executorGroupName, List tagNames, String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, boolean isInTree, Integer massIncident, List assets, String coordinations, int sortForResult, Long priorityCriticalityId, String priorityCriticalityName, Long priorityInfluenceId, String priorityInfluenceName) {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.customerId = customerId;
        this.visited = visited;
        this.status = status;
        this.statusName = statusName;
        this.statusColor = statusColor;
        this.priority = priority;
        this.priorityName = priorityName;
        this.priorityColor = priorityColor;
        this.name = name;
        this.description = description;
        this.initiator = initiator;
        this.initiatorClient = initiatorClient;
        this.clientId = clientId;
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
        // Only the reference is stored. Any later change to this list by whoever built it alters
        // what equals and hashCode see for this object.
        this.tags = tags;
        this.servicePath = servicePath;
        this.workflow = workflow;
        this.observers = observers;
        this.observerGroup = observerGroup;
        this.closedAt = closedAt;
        this.notResponsibleExecutors = notResponsibleExecutors;
        this.notResponsibleExecutorGroups = notResponsibleExecutorGroups;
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
        this.observerNames = observerNames;
        this.observerGroupNames = observerGroupNames;
        this.executorGroupName = executorGroupName;
        this.tagNames = tagNames;
        this.privateAttachments = privateAttachments;
        this.appVisitedVisible = appVisitedVisible;
        this.isReactionOrResolutionExpired = isReactionOrResolutionExpired;
        this.isInTree = isInTree;
        this.massIncident = massIncident;
        this.assets = assets;
        this.coordinations = coordinations;
        // The starting value of the one field that setSortForResult can overwrite later.
        this.sortForResult = sortForResult;
        this.priorityCriticalityId = priorityCriticalityId;
        this.priorityCriticalityName = priorityCriticalityName;
        this.priorityInfluenceId = priorityInfluenceId;
        this.priorityInfluenceName = priorityInfluenceName;
    }

    // Each set bit in the masks replaces the matching argument with its default value
    public DbTask(long taskId, long taskNumber, long customerId, boolean visited, Long status, String statusName, String statusColor, Long priority, String priorityName, String priorityColor, String name, String description, Long initiator, Long initiatorClient, Long clientId, Long executor, Long executorGroup, Long creator, String createdAt, String createdBy, String updatedAt, String updatedBy, Long service, String serviceName, Long taskType, String taskTypeName, Long evaluation, Long evaluationId, String evaluationName, Long initiatorGroup, String resolutionDatePlan, String resolutionDateFact, String reactionDatePlan, String reactionDateFact, List tags, String servicePath, Long workflow, List observers, List observerGroup, String closedAt, List notResponsibleExecutors, List notResponsibleExecutorGroups, String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments, Double weight, String filledFieldsList, Boolean isReactionExpired, Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes, String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName, String initiatorName, String initiatorGroupName, List observerNames, List observerGroupNames, String executorGroupName, List tagNames, String privateAttachments, boolean appVisitedVisible, boolean isReactionOrResolutionExpired, boolean isInTree, Integer massIncident, List assets, String coordinations, int sortForResult, Long priorityCriticalityId, String priorityCriticalityName, Long priorityInfluenceId, String priorityInfluenceName, int mask1, int mask2, int mask3, DefaultConstructorMarker marker) {
        // Bit k of mask N governs argument number 32 times (N minus 1) plus k, counting taskId as
        // 0. For example, resolutionDatePlan is argument 30, so it is mask1 bit 1073741824.
        // privateAttachments is argument 63, so it is the sign bit of mask2. appVisitedVisible is
        // argument 64, so it is mask3 bit 1. Primitive arguments fall back to false or 0, every
        // other argument to null. Bits 1, 2 and 4 of mask1 are never read, and the marker argument
        // is unused, serving only to tell this signature apart. A new field added after
        // priorityInfluenceName would take mask3 bit 2048.
        this(taskId, taskNumber, customerId, (mask1 & 8) != 0 ? false : visited, (mask1 & 16) != 0 ? null : status, (mask1 & 32) != 0 ? null : statusName, (mask1 & 64) != 0 ? null : statusColor, (mask1 & 128) != 0 ? null : priority, (mask1 & 256) != 0 ? null : priorityName, (mask1 & 512) != 0 ? null : priorityColor, (mask1 & 1024) != 0 ? null : name, (mask1 & 2048) != 0 ? null : description, (mask1 & 4096) != 0 ? null : initiator, (mask1 & 8192) != 0 ? null : initiatorClient, (mask1 & 16384) != 0 ? null : clientId, (mask1 & 32768) != 0 ? null : executor, (mask1 & 65536) != 0 ? null : executorGroup, (mask1 & 131072) != 0 ? null : creator, (mask1 & 262144) != 0 ? null : createdAt, (mask1 & 524288) != 0 ? null : createdBy, (mask1 & 1048576) != 0 ? null : updatedAt, (mask1 & 2097152) != 0 ? null : updatedBy, (mask1 & 4194304) != 0 ? null : service, (mask1 & 8388608) != 0 ? null : serviceName, (mask1 & 16777216) != 0 ? null : taskType, (mask1 & 33554432) != 0 ? null : taskTypeName, (mask1 & 67108864) != 0 ? null : evaluation, (mask1 & 134217728) != 0 ? null : evaluationId, (mask1 & 268435456) != 0 ? null : evaluationName, (mask1 & 536870912) != 0 ? null : initiatorGroup, (mask1 & 1073741824) != 0 ? null : resolutionDatePlan, (mask1 & Integer.MIN_VALUE) != 0 ? null : resolutionDateFact, (mask2 & 1) != 0 ? null : reactionDatePlan, (mask2 & 2) != 0 ? null : reactionDateFact, (mask2 & 4) != 0 ? null : tags, (mask2 & 8) != 0 ? null : servicePath, (mask2 & 16) != 0 ? null : workflow, (mask2 & 32) != 0 ? null : observers, (mask2 & 64) != 0 ? null : observerGroup, (mask2 & 128) != 0 ? null : closedAt, (mask2 & 256) != 0 ? null : notResponsibleExecutors, (mask2 & 512) != 0 ? null : notResponsibleExecutorGroups, (mask2 & 1024) != 0 ? null : servicePathName, (mask2 & 2048) != 0 ? null : isServiceAdmin, (mask2 & 4096) != 0 ? null : serviceSettingAdminId, (mask2 & 8192) != 0 ? null : attachments, (mask2 & 16384) != 0 ? null : weight, (mask2 & 32768) != 0 ? null : filledFieldsList, (mask2 & 65536) != 0 ? null : isReactionExpired, (mask2 & 131072) != 0 ? null : isResolutionExpired, (mask2 & 262144) != 0 ? null : searchHighlights, (mask2 & 524288) != 0 ? null : sla, (mask2 & 1048576) != 0 ? null : resolutionLeftMinutes, (mask2 & 2097152) != 0 ? null : taskNumberPath, (mask2 & 4194304) != 0 ? null : taskBranchId, (mask2 & 8388608) != 0 ? null : taskExpenses, (mask2 & 16777216) != 0 ? null : executorName, (mask2 & 33554432) != 0 ? null : initiatorName, (mask2 & 67108864) != 0 ? null : initiatorGroupName, (mask2 & 134217728) != 0 ? null : observerNames, (mask2 & 268435456) != 0 ? null : observerGroupNames, (mask2 & 536870912) != 0 ? null : executorGroupName, (mask2 & 1073741824) != 0 ? null : tagNames, (mask2 & Integer.MIN_VALUE) != 0 ? null : privateAttachments, (mask3 & 1) != 0 ? false : appVisitedVisible, (mask3 & 2) != 0 ? false : isReactionOrResolutionExpired, (mask3 & 4) != 0 ? false : isInTree, (mask3 & 8) != 0 ? null : massIncident, (mask3 & 16) != 0 ? null : assets, (mask3 & 32) != 0 ? null : coordinations, (mask3 & 64) != 0 ? 0 : sortForResult, (mask3 & 128) != 0 ? null : priorityCriticalityId, (mask3 & 256) != 0 ? null : priorityCriticalityName, (mask3 & 512) != 0 ? null : priorityInfluenceId, (mask3 & 1024) != 0 ? null : priorityInfluenceName);
    }

    /**
     * Returns the stored reference directly. Like every getter below, it does no copying or
     * defaulting, so a null field comes back as null.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the same list object that was passed in. Changes made through it therefore reach
     * this record.
     */
    public final List getNotResponsibleExecutorGroups() {
        return this.notResponsibleExecutorGroups;
    }

    public final List getNotResponsibleExecutors() {
        return this.notResponsibleExecutors;
    }

    public final List getObserverGroup() {
        return this.observerGroup;
    }

    public final List getObserverGroupNames() {
        return this.observerGroupNames;
    }

    public final List getObserverNames() {
        return this.observerNames;
    }

    public final List getObservers() {
        return this.observers;
    }

    /**
     * The raw priority id. Its display name and colour have their own getters.
     */
    public final Long getPriority() {
        return this.priority;
    }

    public final String getPriorityColor() {
        return this.priorityColor;
    }

    public final Long getPriorityCriticalityId() {
        return this.priorityCriticalityId;
    }

    public final String getPriorityCriticalityName() {
        return this.priorityCriticalityName;
    }

    public final Long getPriorityInfluenceId() {
        return this.priorityInfluenceId;
    }

    public final String getPriorityInfluenceName() {
        return this.priorityInfluenceName;
    }

    public final String getPriorityName() {
        return this.priorityName;
    }

    public final String getPrivateAttachments() {
        return this.privateAttachments;
    }

    public final String getReactionDateFact() {
        return this.reactionDateFact;
    }

    public final String getReactionDatePlan() {
        return this.reactionDatePlan;
    }

    public final String getResolutionDateFact() {
        return this.resolutionDateFact;
    }

    public final String getResolutionDatePlan() {
        return this.resolutionDatePlan;
    }

    /**
     * Can be null, or any int, including negative values.
     */
    public final Integer getResolutionLeftMinutes() {
        return this.resolutionLeftMinutes;
    }

    public final String getSearchHighlights() {
        return this.searchHighlights;
    }

    public final Long getService() {
        return this.service;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getServicePath() {
        return this.servicePath;
    }

    public final String getServicePathName() {
        return this.servicePathName;
    }

    public final Long getServiceSettingAdminId() {
        return this.serviceSettingAdminId;
    }

    public final Long getSla() {
        return this.sla;
    }

    /**
     * The current value, which may differ from the one given to the constructor if
     * setSortForResult has been called.
     */
    public final int getSortForResult() {
        return this.sortForResult;
    }

    public final Long getStatus() {
        return this.status;
    }

    public final String getStatusColor() {
        return this.statusColor;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final List getTagNames() {
        return this.tagNames;
    }

    public final List getTags() {
        return this.tags;
    }

    public final String getTaskBranchId() {
        return this.taskBranchId;
    }

    public final Long getTaskExpenses() {
        return this.taskExpenses;
    }

    /**
     * Kept separate from getTaskId. Both return primitives, so neither can be null.
     */
    public final long getTaskNumber() {
        return this.taskNumber;
    }

    public final String getTaskNumberPath() {
        return this.taskNumberPath;
    }

    public final Long getTaskType() {
        return this.taskType;
    }

    public final String getTaskTypeName() {
        return this.taskTypeName;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final Long getWorkflow() {
        return this.workflow;
    }

    /**
     * Returns the same field as isInTree.
     */
    public final boolean getIsInTree() {
        return this.isInTree;
    }

    /**
     * Returns a Boolean that may be null. Unboxing the result straight into a boolean would throw
     * a NullPointerException when it is null.
     */
    public final Boolean getIsReactionExpired() {
        return this.isReactionExpired;
    }

    /**
     * A primitive, so it is false when absent, never null.
     */
    public final boolean getIsReactionOrResolutionExpired() {
        return this.isReactionOrResolutionExpired;
    }

    public final Boolean getIsResolutionExpired() {
        return this.isResolutionExpired;
    }

    public final Boolean getIsServiceAdmin() {
        return this.isServiceAdmin;
    }

    /**
     * Returns the same field as isVisited.
     */
    public final boolean getVisited() {
        return this.visited;
    }

    /**
     * Overwrites the only mutable field. The value takes part in equals and hashCode, so an object
     * already inside a hash-based set or map would sit under its old hash after this call.
     */
    public final void setSortForResult(int sortForResult) {
        this.sortForResult = sortForResult;
    }

    public final String getInitiatorName() {
        return this.initiatorName;
    }

    public final Integer getMassIncident() {
        return this.massIncident;
    }

    public final String getAttachments() {
        return this.attachments;
    }

    /**
     * clientId is independent of initiatorClient. Each has its own getter and its own place in
     * equals.
     */
    public final Long getClientId() {
        return this.clientId;
    }

    /**
     * Returns the raw string, or null when none was given.
     */
    public final String getClosedAt() {
        return this.closedAt;
    }

    public final String getCoordinations() {
        return this.coordinations;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Long getCreator() {
        return this.creator;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getEvaluation() {
        return this.evaluation;
    }

    public final Long getEvaluationId() {
        return this.evaluationId;
    }

    public final String getEvaluationName() {
        return this.evaluationName;
    }

    public final Long getExecutor() {
        return this.executor;
    }

    public final Long getExecutorGroup() {
        return this.executorGroup;
    }

    public final String getExecutorGroupName() {
        return this.executorGroupName;
    }

    public final String getExecutorName() {
        return this.executorName;
    }

    public final String getFilledFieldsList() {
        return this.filledFieldsList;
    }

    /**
     * Returns the same field as getId.
     */
    public final long getTaskId() {
        return this.taskId;
    }

    public final Long getInitiator() {
        return this.initiator;
    }

    public final Long getInitiatorClient() {
        return this.initiatorClient;
    }

    public final Long getInitiatorGroup() {
        return this.initiatorGroup;
    }

    public final String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }

    /**
     * The getter name differs from the field name: it reads appVisitedVisible, as
     * isAppVisitedVisible does.
     */
    public final boolean getAppVisited() {
        return this.appVisitedVisible;
    }

    public final List getAssets() {
        return this.assets;
    }

    /**
     * Two records are equal only when all 75 fields match, including the mutable sortForResult.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal to itself without walking the field chain.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof DbTask)) {
            return false;
        }
        DbTask other = (DbTask) obj;
        // The fields are tested in declaration order, and && stops at the first mismatch.
        // Primitive fields are compared with ==. Every reference field goes through p_2.b, so a
        // change to the rules of p_2.b changes equality for all of them at once.
        if (this.taskId == other.taskId && this.taskNumber == other.taskNumber && this.customerId == other.customerId && this.visited == other.visited && p_2.b(this.status, other.status) && p_2.b(this.statusName, other.statusName) && p_2.b(this.statusColor, other.statusColor) && p_2.b(this.priority, other.priority) && p_2.b(this.priorityName, other.priorityName) && p_2.b(this.priorityColor, other.priorityColor) && p_2.b(this.name, other.name) && p_2.b(this.description, other.description) && p_2.b(this.initiator, other.initiator) && p_2.b(this.initiatorClient, other.initiatorClient) && p_2.b(this.clientId, other.clientId) && p_2.b(this.executor, other.executor) && p_2.b(this.executorGroup, other.executorGroup) && p_2.b(this.creator, other.creator) && p_2.b(this.createdAt, other.createdAt) && p_2.b(this.createdBy, other.createdBy) && p_2.b(this.updatedAt, other.updatedAt) && p_2.b(this.updatedBy, other.updatedBy) && p_2.b(this.service, other.service) && p_2.b(this.serviceName, other.serviceName) && p_2.b(this.taskType, other.taskType) && p_2.b(this.taskTypeName, other.taskTypeName) && p_2.b(this.evaluation, other.evaluation) && p_2.b(this.evaluationId, other.evaluationId) && p_2.b(this.evaluationName, other.evaluationName) && p_2.b(this.initiatorGroup, other.initiatorGroup) && p_2.b(this.resolutionDatePlan, other.resolutionDatePlan) && p_2.b(this.resolutionDateFact, other.resolutionDateFact) && p_2.b(this.reactionDatePlan, other.reactionDatePlan) && p_2.b(this.reactionDateFact, other.reactionDateFact) && p_2.b(this.tags, other.tags) && p_2.b(this.servicePath, other.servicePath) && p_2.b(this.workflow, other.workflow) && p_2.b(this.observers, other.observers) && p_2.b(this.observerGroup, other.observerGroup) && p_2.b(this.closedAt, other.closedAt) && p_2.b(this.notResponsibleExecutors, other.notResponsibleExecutors) && p_2.b(this.notResponsibleExecutorGroups, other.notResponsibleExecutorGroups) && p_2.b(this.servicePathName, other.servicePathName) && p_2.b(this.isServiceAdmin, other.isServiceAdmin) && p_2.b(this.serviceSettingAdminId, other.serviceSettingAdminId) && p_2.b(this.attachments, other.attachments) && p_2.b(this.weight, other.weight) && p_2.b(this.filledFieldsList, other.filledFieldsList) && p_2.b(this.isReactionExpired, other.isReactionExpired) && p_2.b(this.isResolutionExpired, other.isResolutionExpired) && p_2.b(this.searchHighlights, other.searchHighlights) && p_2.b(this.sla, other.sla) && p_2.b(this.resolutionLeftMinutes, other.resolutionLeftMinutes) && p_2.b(this.taskNumberPath, other.taskNumberPath) && p_2.b(this.taskBranchId, other.taskBranchId) && p_2.b(this.taskExpenses, other.taskExpenses) && p_2.b(this.executorName, other.executorName) && p_2.b(this.initiatorName, other.initiatorName) && p_2.b(this.initiatorGroupName, other.initiatorGroupName) && p_2.b(this.observerNames, other.observerNames) && p_2.b(this.observerGroupNames, other.observerGroupNames) && p_2.b(this.executorGroupName, other.executorGroupName) && p_2.b(this.tagNames, other.tagNames) && p_2.b(this.privateAttachments, other.privateAttachments) && this.appVisitedVisible == other.appVisitedVisible && this.isReactionOrResolutionExpired == other.isReactionOrResolutionExpired && this.isInTree == other.isInTree && p_2.b(this.massIncident, other.massIncident) && p_2.b(this.assets, other.assets) && p_2.b(this.coordinations, other.coordinations) && this.sortForResult == other.sortForResult && p_2.b(this.priorityCriticalityId, other.priorityCriticalityId) && p_2.b(this.priorityCriticalityName, other.priorityCriticalityName) && p_2.b(this.priorityInfluenceId, other.priorityInfluenceId) && p_2.b(this.priorityInfluenceName, other.priorityInfluenceName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A rolling hash that multiplies by 31 and then adds the next field's hash, over the same
        // fields equals checks and in the same order. As a worked example, take taskId 1,
        // taskNumber 2, customerId 3 and visited false. Long.hashCode gives 1, 2 and 3, and
        // Boolean.hashCode(false) is 1237. The running value goes 1, then 33, then 1026, then
        // 33043. A null status then makes it 1024333.
        int result = (((((((((Long.hashCode(this.taskId) * 31) + Long.hashCode(this.taskNumber)) * 31) + Long.hashCode(this.customerId)) * 31) + Boolean.hashCode(this.visited)) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.statusName == null ? 0 : this.statusName.hashCode());
        int withStatusColor = (result * 31) + (this.statusColor == null ? 0 : this.statusColor.hashCode());
        // Each nullable field contributes 0 when null. A null field and a field whose own hash is
        // 0 therefore give the same step.
        int priorityHash = this.priority == null ? 0 : this.priority.hashCode();
        int withPriorityColor = (((((withStatusColor * 31) + priorityHash) * 31) + (this.priorityName == null ? 0 : this.priorityName.hashCode())) * 31) + (this.priorityColor == null ? 0 : this.priorityColor.hashCode());
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int withName = (withPriorityColor * 31) + nameHash;
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();
        int withDescription = (withName * 31) + descriptionHash;
        int initiatorHash = this.initiator == null ? 0 : this.initiator.hashCode();
        int withInitiator = (withDescription * 31) + initiatorHash;
        int initiatorClientHash = this.initiatorClient == null ? 0 : this.initiatorClient.hashCode();
        int withInitiatorClient = (withInitiator * 31) + initiatorClientHash;
        int clientIdHash = this.clientId == null ? 0 : this.clientId.hashCode();
        int withClientId = (withInitiatorClient * 31) + clientIdHash;
        int executorHash = this.executor == null ? 0 : this.executor.hashCode();
        int withExecutor = (withClientId * 31) + executorHash;
        int executorGroupHash = this.executorGroup == null ? 0 : this.executorGroup.hashCode();
        int withExecutorGroup = (withExecutor * 31) + executorGroupHash;
        int creatorHash = this.creator == null ? 0 : this.creator.hashCode();
        int withCreator = (withExecutorGroup * 31) + creatorHash;
        int createdAtHash = this.createdAt == null ? 0 : this.createdAt.hashCode();
        int withCreatedAt = (withCreator * 31) + createdAtHash;
        int createdByHash = this.createdBy == null ? 0 : this.createdBy.hashCode();
        int withCreatedBy = (withCreatedAt * 31) + createdByHash;
        int updatedAtHash = this.updatedAt == null ? 0 : this.updatedAt.hashCode();
        int withUpdatedAt = (withCreatedBy * 31) + updatedAtHash;
        int updatedByHash = this.updatedBy == null ? 0 : this.updatedBy.hashCode();
        int withUpdatedBy = (withUpdatedAt * 31) + updatedByHash;
        int serviceHash = this.service == null ? 0 : this.service.hashCode();
        int withService = (withUpdatedBy * 31) + serviceHash;
        int serviceNameHash = this.serviceName == null ? 0 : this.serviceName.hashCode();
        int withServiceName = (withService * 31) + serviceNameHash;
        int taskTypeHash = this.taskType == null ? 0 : this.taskType.hashCode();
        int withTaskType = (withServiceName * 31) + taskTypeHash;
        int taskTypeNameHash = this.taskTypeName == null ? 0 : this.taskTypeName.hashCode();
        int withTaskTypeName = (withTaskType * 31) + taskTypeNameHash;
        int evaluationHash = this.evaluation == null ? 0 : this.evaluation.hashCode();
        int withEvaluation = (withTaskTypeName * 31) + evaluationHash;
        int evaluationIdHash = this.evaluationId == null ? 0 : this.evaluationId.hashCode();
        int withEvaluationId = (withEvaluation * 31) + evaluationIdHash;
        int evaluationNameHash = this.evaluationName == null ? 0 : this.evaluationName.hashCode();
        int withEvaluationName = (withEvaluationId * 31) + evaluationNameHash;
        int initiatorGroupHash = this.initiatorGroup == null ? 0 : this.initiatorGroup.hashCode();
        int withInitiatorGroup = (withEvaluationName * 31) + initiatorGroupHash;
        int resolutionDatePlanHash = this.resolutionDatePlan == null ? 0 : this.resolutionDatePlan.hashCode();
        int withResolutionDatePlan = (withInitiatorGroup * 31) + resolutionDatePlanHash;
        int resolutionDateFactHash = this.resolutionDateFact == null ? 0 : this.resolutionDateFact.hashCode();
        int withResolutionDateFact = (withResolutionDatePlan * 31) + resolutionDateFactHash;
        int reactionDatePlanHash = this.reactionDatePlan == null ? 0 : this.reactionDatePlan.hashCode();
        int withReactionDatePlan = (withResolutionDateFact * 31) + reactionDatePlanHash;
        int reactionDateFactHash = this.reactionDateFact == null ? 0 : this.reactionDateFact.hashCode();
        int withReactionDateFact = (withReactionDatePlan * 31) + reactionDateFactHash;
        // For a java.util.List, hashCode depends on its elements. A list edited after construction
        // changes this record's hash.
        int tagsHash = this.tags == null ? 0 : this.tags.hashCode();
        int withTags = (withReactionDateFact * 31) + tagsHash;
        int servicePathHash = this.servicePath == null ? 0 : this.servicePath.hashCode();
        int withServicePath = (withTags * 31) + servicePathHash;
        int workflowHash = this.workflow == null ? 0 : this.workflow.hashCode();
        int withWorkflow = (withServicePath * 31) + workflowHash;
        int observersHash = this.observers == null ? 0 : this.observers.hashCode();
        int withObservers = (withWorkflow * 31) + observersHash;
        int observerGroupHash = this.observerGroup == null ? 0 : this.observerGroup.hashCode();
        int withObserverGroup = (withObservers * 31) + observerGroupHash;
        int closedAtHash = this.closedAt == null ? 0 : this.closedAt.hashCode();
        int withClosedAt = (withObserverGroup * 31) + closedAtHash;
        int notResponsibleExecutorsHash = this.notResponsibleExecutors == null ? 0 : this.notResponsibleExecutors.hashCode();
        int withNotResponsibleExecutors = (withClosedAt * 31) + notResponsibleExecutorsHash;
        int notResponsibleExecutorGroupsHash = this.notResponsibleExecutorGroups == null ? 0 : this.notResponsibleExecutorGroups.hashCode();
        int withNotResponsibleExecutorGroups = (withNotResponsibleExecutors * 31) + notResponsibleExecutorGroupsHash;
        int servicePathNameHash = this.servicePathName == null ? 0 : this.servicePathName.hashCode();
        int withServicePathName = (withNotResponsibleExecutorGroups * 31) + servicePathNameHash;
        int isServiceAdminHash = this.isServiceAdmin == null ? 0 : this.isServiceAdmin.hashCode();
        int withIsServiceAdmin = (withServicePathName * 31) + isServiceAdminHash;
        int serviceSettingAdminIdHash = this.serviceSettingAdminId == null ? 0 : this.serviceSettingAdminId.hashCode();
        int withServiceSettingAdminId = (withIsServiceAdmin * 31) + serviceSettingAdminIdHash;
        int attachmentsHash = this.attachments == null ? 0 : this.attachments.hashCode();
        int withAttachments = (withServiceSettingAdminId * 31) + attachmentsHash;
        // Double.hashCode is taken from the value's bit pattern.
        int weightHash = this.weight == null ? 0 : this.weight.hashCode();
        int withWeight = (withAttachments * 31) + weightHash;
        int filledFieldsListHash = this.filledFieldsList == null ? 0 : this.filledFieldsList.hashCode();
        int withFilledFieldsList = (withWeight * 31) + filledFieldsListHash;
        int isReactionExpiredHash = this.isReactionExpired == null ? 0 : this.isReactionExpired.hashCode();
        int withIsReactionExpired = (withFilledFieldsList * 31) + isReactionExpiredHash;
        int isResolutionExpiredHash = this.isResolutionExpired == null ? 0 : this.isResolutionExpired.hashCode();
        int withIsResolutionExpired = (withIsReactionExpired * 31) + isResolutionExpiredHash;
        int searchHighlightsHash = this.searchHighlights == null ? 0 : this.searchHighlights.hashCode();
        int withSearchHighlights = (withIsResolutionExpired * 31) + searchHighlightsHash;
        int slaHash = this.sla == null ? 0 : this.sla.hashCode();
        int withSla = (withSearchHighlights * 31) + slaHash;
        int resolutionLeftMinutesHash = this.resolutionLeftMinutes == null ? 0 : this.resolutionLeftMinutes.hashCode();
        int withResolutionLeftMinutes = (withSla * 31) + resolutionLeftMinutesHash;
        int taskNumberPathHash = this.taskNumberPath == null ? 0 : this.taskNumberPath.hashCode();
        int withTaskNumberPath = (withResolutionLeftMinutes * 31) + taskNumberPathHash;
        int taskBranchIdHash = this.taskBranchId == null ? 0 : this.taskBranchId.hashCode();
        int withTaskBranchId = (withTaskNumberPath * 31) + taskBranchIdHash;
        int taskExpensesHash = this.taskExpenses == null ? 0 : this.taskExpenses.hashCode();
        int withTaskExpenses = (withTaskBranchId * 31) + taskExpensesHash;
        int executorNameHash = this.executorName == null ? 0 : this.executorName.hashCode();
        int withExecutorName = (withTaskExpenses * 31) + executorNameHash;
        int initiatorNameHash = this.initiatorName == null ? 0 : this.initiatorName.hashCode();
        int withInitiatorName = (withExecutorName * 31) + initiatorNameHash;
        int initiatorGroupNameHash = this.initiatorGroupName == null ? 0 : this.initiatorGroupName.hashCode();
        int withInitiatorGroupName = (withInitiatorName * 31) + initiatorGroupNameHash;
        int observerNamesHash = this.observerNames == null ? 0 : this.observerNames.hashCode();
        int withObserverNames = (withInitiatorGroupName * 31) + observerNamesHash;
        int observerGroupNamesHash = this.observerGroupNames == null ? 0 : this.observerGroupNames.hashCode();
        int withObserverGroupNames = (withObserverNames * 31) + observerGroupNamesHash;
        int executorGroupNameHash = this.executorGroupName == null ? 0 : this.executorGroupName.hashCode();
        int withExecutorGroupName = (withObserverGroupNames * 31) + executorGroupNameHash;
        int tagNamesHash = this.tagNames == null ? 0 : this.tagNames.hashCode();
        int withTagNames = (withExecutorGroupName * 31) + tagNamesHash;
        int privateAttachmentsHash = this.privateAttachments == null ? 0 : this.privateAttachments.hashCode();
        int withPrivateAttachments = (withTagNames * 31) + privateAttachmentsHash;
        // Boolean.hashCode gives 1231 for true and 1237 for false. That makes appVisitedVisible
        // and isReactionOrResolutionExpired add different amounts here.
        int withReactionOrResolutionExpired = ((((withPrivateAttachments * 31) + Boolean.hashCode(this.appVisitedVisible)) * 31) + Boolean.hashCode(this.isReactionOrResolutionExpired));
        int withInTree = (withReactionOrResolutionExpired * 31) + Boolean.hashCode(this.isInTree);
        int withMassIncident = (withInTree * 31) + (this.massIncident == null ? 0 : this.massIncident.hashCode());
        int withAssets = (withMassIncident * 31) + (this.assets == null ? 0 : this.assets.hashCode());
        int withCoordinations = (withAssets * 31) + (this.coordinations == null ? 0 : this.coordinations.hashCode());
        // Because sortForResult is hashed, calling setSortForResult changes the value this method
        // returns.
        int withSortForResult = (withCoordinations * 31) + Integer.hashCode(this.sortForResult);
        int withPriorityCriticalityId = (withSortForResult * 31) + (this.priorityCriticalityId == null ? 0 : this.priorityCriticalityId.hashCode());
        int withPriorityCriticalityName = (withPriorityCriticalityId * 31) + (this.priorityCriticalityName == null ? 0 : this.priorityCriticalityName.hashCode());
        int withPriorityInfluenceId = (withPriorityCriticalityName * 31) + (this.priorityInfluenceId == null ? 0 : this.priorityInfluenceId.hashCode());
        int withPriorityInfluenceName = (withPriorityInfluenceId * 31) + (this.priorityInfluenceName == null ? 0 : this.priorityInfluenceName.hashCode());
        // int arithmetic wraps silently on overflow, so the result can be any int, including a
        // negative one.
        return withPriorityInfluenceName;
    }

    @Override
    public String toString() {
        // Copies every field into a local before building the string. The output is the same as
        // reading the fields directly.
        long taskId = this.taskId;
        long taskNumber = this.taskNumber;
        long customerId = this.customerId;
        boolean visited = this.visited;
        Long status = this.status;
        String statusName = this.statusName;
        String statusColor = this.statusColor;
        Long priority = this.priority;
        String priorityName = this.priorityName;
        String priorityColor = this.priorityColor;
        String name = this.name;
        String description = this.description;
        Long initiator = this.initiator;
        Long initiatorClient = this.initiatorClient;
        Long clientId = this.clientId;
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
        List observerNames = this.observerNames;
        List observerGroupNames = this.observerGroupNames;
        String executorGroupName = this.executorGroupName;
        List tagNames = this.tagNames;
        String privateAttachments = this.privateAttachments;
        boolean appVisitedVisible = this.appVisitedVisible;
        boolean isReactionOrResolutionExpired = this.isReactionOrResolutionExpired;
        boolean isInTree = this.isInTree;
        Integer massIncident = this.massIncident;
        List assets = this.assets;
        String coordinations = this.coordinations;
        int sortForResult = this.sortForResult;
        Long priorityCriticalityId = this.priorityCriticalityId;
        String priorityCriticalityName = this.priorityCriticalityName;
        Long priorityInfluenceId = this.priorityInfluenceId;
        String priorityInfluenceName = this.priorityInfluenceName;
        // Most labels match the field names, but taskId prints as id and visited prints as
        // isVisited. Null references print as null, and lists print through their own toString.
        return "DbTask(id=" + taskId + ", taskNumber=" + taskNumber + ", customerId=" + customerId + ", isVisited=" + visited + ", status=" + status + ", statusName=" + statusName + ", statusColor=" + statusColor + ", priority=" + priority + ", priorityName=" + priorityName + ", priorityColor=" + priorityColor + ", name=" + name + ", description=" + description + ", initiator=" + initiator + ", initiatorClient=" + initiatorClient + ", clientId=" + clientId + ", executor=" + executor + ", executorGroup=" + executorGroup + ", creator=" + creator + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", service=" + service + ", serviceName=" + serviceName + ", taskType=" + taskType + ", taskTypeName=" + taskTypeName + ", evaluation=" + evaluation + ", evaluationId=" + evaluationId + ", evaluationName=" + evaluationName + ", initiatorGroup=" + initiatorGroup + ", resolutionDatePlan=" + resolutionDatePlan + ", resolutionDateFact=" + resolutionDateFact + ", reactionDatePlan=" + reactionDatePlan + ", reactionDateFact=" + reactionDateFact + ", tags=" + tags + ", servicePath=" + servicePath + ", workflow=" + workflow + ", observers=" + observers + ", observerGroup=" + observerGroup + ", closedAt=" + closedAt + ", notResponsibleExecutors=" + notResponsibleExecutors + ", notResponsibleExecutorGroups=" + notResponsibleExecutorGroups + ", servicePathName=" + servicePathName + ", isServiceAdmin=" + isServiceAdmin + ", serviceSettingAdminId=" + serviceSettingAdminId + ", attachments=" + attachments + ", weight=" + weight + ", filledFieldsList=" + filledFieldsList + ", isReactionExpired=" + isReactionExpired + ", isResolutionExpired=" + isResolutionExpired + ", searchHighlights=" + searchHighlights + ", sla=" + sla + ", resolutionLeftMinutes=" + resolutionLeftMinutes + ", taskNumberPath=" + taskNumberPath + ", taskBranchId=" + taskBranchId + ", taskExpenses=" + taskExpenses + ", executorName=" + executorName + ", initiatorName=" + initiatorName + ", initiatorGroupName=" + initiatorGroupName + ", observerNames=" + observerNames + ", observerGroupNames=" + observerGroupNames + ", executorGroupName=" + executorGroupName + ", tagNames=" + tagNames + ", privateAttachments=" + privateAttachments + ", appVisitedVisible=" + appVisitedVisible + ", isReactionOrResolutionExpired=" + isReactionOrResolutionExpired + ", isInTree=" + isInTree + ", massIncident=" + massIncident + ", assets=" + assets + ", coordinations=" + coordinations + ", sortForResult=" + sortForResult + ", priorityCriticalityId=" + priorityCriticalityId + ", priorityCriticalityName=" + priorityCriticalityName + ", priorityInfluenceId=" + priorityInfluenceId + ", priorityInfluenceName=" + priorityInfluenceName + ")";
    }

    // The accessor names TaskDaoImpl reads the flags under.
    public final boolean isVisited() {
        // Returns the same field as getVisited.
        return this.visited;
    }

    /**
     * Returns isServiceAdmin unchanged, so it may return null, just like getIsServiceAdmin.
     */
    public final Boolean getServiceAdmin() {
        return this.isServiceAdmin;
    }

    /**
     * Returns the same nullable value as getIsReactionExpired.
     */
    public final Boolean getReactionExpired() {
        return this.isReactionExpired;
    }

    /**
     * Returns the same nullable value as getIsResolutionExpired.
     */
    public final Boolean getResolutionExpired() {
        return this.isResolutionExpired;
    }

    /**
     * Returns the same field as getAppVisited.
     */
    public final boolean isAppVisitedVisible() {
        return this.appVisitedVisible;
    }

    /**
     * Returns the same field as getIsReactionOrResolutionExpired.
     */
    public final boolean isReactionOrResolutionExpired() {
        return this.isReactionOrResolutionExpired;
    }

    /**
     * Returns the same field as getIsInTree.
     */
    public final boolean isInTree() {
        return this.isInTree;
    }

    // The names the converters read (TaskConverters): the task id, the initiator group and the
    // priority levels under the server's names (level = influence, impact = criticality).

    public final long getId() {
        // Returns the same value as getTaskId.
        return this.taskId;
    }

    /**
     * Returns the same value as getInitiatorGroup.
     */
    public final Long getInitiatorGroupId() {
        return this.initiatorGroup;
    }

    /**
     * Returns the same value as getPriorityInfluenceId.
     */
    public final Long getPriorityLevelId() {
        return this.priorityInfluenceId;
    }

    /**
     * Returns the same value as getPriorityInfluenceName.
     */
    public final String getPriorityLevelName() {
        return this.priorityInfluenceName;
    }

    /**
     * Returns the same value as getPriorityCriticalityId.
     */
    public final Long getPriorityImpactId() {
        return this.priorityCriticalityId;
    }

    /**
     * Returns the same value as getPriorityCriticalityName.
     */
    public final String getPriorityImpactName() {
        return this.priorityCriticalityName;
    }
}
