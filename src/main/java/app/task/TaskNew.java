/*
 * Holds one task record as a mutable set of nullable values: numeric ids, display names, colors,
 * dates kept as strings, raw lists and Boolean flags. The main constructor stores each argument in
 * its field. The second constructor first swaps to null every argument whose bit is set in two int
 * masks, then hands all values to the main constructor. Getters and setters read and write single
 * fields with no checks and no cross-field updates, and only taskNumber and customerId are final.
 * equals, hashCode and toString all walk every field in declaration order, so any setter call can
 * change equality and the hash.
 */
package app.task;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields;
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData;

/**
 * Declared final, so the instanceof test in equals amounts to an exact-class test. That keeps
 * equals symmetric between any two instances.
 */
public final class TaskNew {
    /**
     * Assigns every argument as given: nothing is checked, so every argument may be null. List and
     * AdditionalFields arguments are stored by reference, so later changes the caller makes to
     * those objects show up here. The null field initializers run before this body, so these
     * assignments always win.
     */
    public TaskNew(Long initiator, Long clientId, Long service, String serviceName, Long taskType,
            String taskTypeName, String servicePath, Long taskNumber, Long customerId, Long status,
            String statusName, String statusColor, Long priority, String priorityName, String priorityColor,
            String name, String description, Long executor, Long executorGroup, Long creator,
            Long evaluation, String evaluationName, Long initiatorGroup, String resolutionDatePlan,
            String resolutionDateFact, List tags, Long workflow, List observers,
            List observerGroup, String closedAt, List notResponsibleExecutors,
            List notResponsibleExecutorGroups, AdditionalFields additionalFields, LifetimeData lifetime,
            String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId,
            String attachments, Double weight, String filledFieldsList, Boolean isReactionExpired,
            Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes,
            String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName,
            String initiatorName, String initiatorGroupName, List observerNames, List observerGroupNames,
            String executorGroupName, List tagNames, List assets, Long priorityCriticalityId,
            String priorityCriticalityName, Long priorityInfluenceId, String priorityInfluenceName) {
        this.initiator = initiator;
        this.clientId = clientId;
        this.service = service;
        this.serviceName = serviceName;
        this.taskType = taskType;
        this.taskTypeName = taskTypeName;
        this.servicePath = servicePath;
        this.taskNumber = taskNumber;
        this.customerId = customerId;
        this.status = status;
        this.statusName = statusName;
        this.statusColor = statusColor;
        this.priority = priority;
        this.priorityName = priorityName;
        this.priorityColor = priorityColor;
        this.name = name;
        this.description = description;
        this.executor = executor;
        this.executorGroup = executorGroup;
        this.creator = creator;
        this.evaluation = evaluation;
        this.evaluationName = evaluationName;
        this.initiatorGroup = initiatorGroup;
        this.resolutionDatePlan = resolutionDatePlan;
        this.resolutionDateFact = resolutionDateFact;
        // The caller's list object becomes this field. Adding to it afterwards changes this task's
        // equals and hashCode results.
        this.tags = tags;
        this.workflow = workflow;
        this.observers = observers;
        this.observerGroup = observerGroup;
        this.closedAt = closedAt;
        this.notResponsibleExecutors = notResponsibleExecutors;
        this.notResponsibleExecutorGroups = notResponsibleExecutorGroups;
        // Stored by reference like the lists. Mutating the object later changes the hash computed
        // for this task.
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
        this.observerNames = observerNames;
        this.observerGroupNames = observerGroupNames;
        this.executorGroupName = executorGroupName;
        this.tagNames = tagNames;
        this.assets = assets;
        this.priorityCriticalityId = priorityCriticalityId;
        this.priorityCriticalityName = priorityCriticalityName;
        this.priorityInfluenceId = priorityInfluenceId;
        this.priorityInfluenceName = priorityInfluenceName;
    }

    /**
     * Each "= null" initializer is overwritten by the main constructor, which assigns every field.
     * The initializers therefore never decide a final value.
     */
    private Long initiator = null;

    private Long clientId = null;

    private Long service = null;

    private String serviceName = null;

    private Long taskType = null;

    private String taskTypeName = null;

    private String servicePath = null;

    /**
     * Final with no setter, so the value passed to the constructor stays for the object's life.
     * This is one of only two fields whose part of hashCode can never change after construction.
     */
    private final Long taskNumber;

    /**
     * Final like taskNumber, and fixed once the constructor has run. There is no way to change it
     * afterwards.
     */
    private final Long customerId;

    private Long status = null;

    private String statusName = null;

    private String statusColor = null;

    private Long priority = null;

    private String priorityName = null;

    private String priorityColor = null;

    private String name = null;

    private String description = null;

    private Long executor = null;

    private Long executorGroup = null;

    private Long creator = null;

    private Long evaluation = null;

    private String evaluationName = null;

    private Long initiatorGroup = null;

    /**
     * Kept as a raw string. Nothing here parses or checks the date, so any text, including an
     * empty string, is stored unchanged.
     */
    private String resolutionDatePlan = null;

    private String resolutionDateFact = null;

    /**
     * Raw List, so the element type is not declared and nothing checks what the elements are. tags
     * and tagNames are separate lists, and nothing here keeps them the same length or order.
     */
    private List tags = null;

    private Long workflow = null;

    private List observers = null;

    private List observerGroup = null;

    private String closedAt = null;

    private List notResponsibleExecutors = null;

    private List notResponsibleExecutorGroups = null;

    private AdditionalFields additionalFields = null;

    /**
     * Set only through the constructors. It still takes part in equals, hashCode and toString.
     */
    private LifetimeData lifetime = null;

    private String servicePathName = null;

    /**
     * Boxed Boolean with three possible states: TRUE, FALSE and null.
     */
    private Boolean isServiceAdmin = null;

    private Long serviceSettingAdminId = null;

    private String attachments = null;

    /**
     * Compared with Double.equals. For example, NaN equals NaN, but 0.0 and -0.0 count as
     * different values.
     */
    private Double weight = null;

    private String filledFieldsList = null;

    private Boolean isReactionExpired = null;

    private Boolean isResolutionExpired = null;

    private String searchHighlights = null;

    private Long sla = null;

    /**
     * Boxed, so a task can carry no value at all here. Code that unboxes it to int throws
     * NullPointerException when it is null.
     */
    private Integer resolutionLeftMinutes = null;

    private String taskNumberPath = null;

    private String taskBranchId = null;

    private Long taskExpenses = null;

    private String executorName = null;

    private String initiatorName = null;

    private String initiatorGroupName = null;

    private List observerNames = null;

    private List observerGroupNames = null;

    private String executorGroupName = null;

    private List tagNames = null;

    private List assets = null;

    private Long priorityCriticalityId = null;

    private String priorityCriticalityName = null;

    private Long priorityInfluenceId = null;

    private String priorityInfluenceName = null;

    /**
     * Returns the stored id unchanged. It is kept apart from priorityCriticalityName, so the two
     * may describe different things if only one was set.
     */
    public final Long getPriorityCriticalityId() {
        return this.priorityCriticalityId;
    }

    /**
     * Changes only the name. priorityInfluenceId keeps its old value, so callers that change the
     * id should set the matching name themselves.
     */
    public final void setPriorityInfluenceName(String priorityInfluenceName) {
        this.priorityInfluenceName = priorityInfluenceName;
    }

    public final String getPriorityCriticalityName() {
        return this.priorityCriticalityName;
    }

    /**
     * Updates the label only. priority and priorityColor are left as they were, and nothing here
     * keeps the three in step.
     */
    public final void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public final Long getPriorityInfluenceId() {
        return this.priorityInfluenceId;
    }

    /**
     * Stores the text as given, with no parsing and no comparison against resolutionDateFact.
     */
    public final void setResolutionDatePlan(String resolutionDatePlan) {
        this.resolutionDatePlan = resolutionDatePlan;
    }

    public final String getPriorityInfluenceName() {
        return this.priorityInfluenceName;
    }

    /**
     * Changes only the numeric status. statusName and statusColor are independent fields and must
     * be set separately to describe the new status.
     */
    public final void setStatus(Long status) {
        this.status = status;
    }

    public final String getPriorityName() {
        return this.priorityName;
    }

    public final void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    /**
     * Returns the raw string field, which is null when no value was given to the constructor.
     */
    public final String getResolutionDateFact() {
        return this.resolutionDateFact;
    }

    public final void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public final String getResolutionDatePlan() {
        return this.resolutionDatePlan;
    }

    /**
     * Replaces the list reference with the caller's list. Later changes to that list are visible
     * through getTagNames and change hashCode.
     */
    public final void setTagNames(List tagNames) {
        this.tagNames = tagNames;
    }

    /**
     * May return null. An int context such as arithmetic unboxes it and throws
     * NullPointerException on null.
     */
    public final Integer getResolutionLeftMinutes() {
        return this.resolutionLeftMinutes;
    }

    /**
     * Replaces the whole reference. tagNames is not touched, so the names list can disagree with
     * the new tags.
     */
    public final void setTags(List tags) {
        this.tags = tags;
    }

    public final String getSearchHighlights() {
        return this.searchHighlights;
    }

    /**
     * Plain assignment with no check of the id. Null is accepted and clears the value.
     */
    public final void setWorkflow(Long workflow) {
        this.workflow = workflow;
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

    /**
     * Boxed Long that may be null. It is returned exactly as stored.
     */
    public final Long getSla() {
        return this.sla;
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

    public final Long getExecutor() {
        return this.executor;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list alter
     * this task's state and hash.
     */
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

    public final String getTaskNumberPath() {
        return this.taskNumberPath;
    }

    public final Long getTaskType() {
        return this.taskType;
    }

    public final String getTaskTypeName() {
        return this.taskTypeName;
    }

    // The created task takes the type the server assigned (TaskInteractor.createTask).
    public final void setTaskType(Long taskType) {
        this.taskType = taskType;
    }

    /**
     * Sets only the name. After setTaskType, nothing here updates this name, so the caller keeps
     * the id and the name consistent.
     */
    public final void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public final Double getWeight() {
        return this.weight;
    }

    /**
     * Returns the stored reference. Changing the returned object changes this task's equals and
     * hashCode results.
     */
    public final AdditionalFields getAdditionalFields() {
        return this.additionalFields;
    }

    public final Long getWorkflow() {
        return this.workflow;
    }

    public final List getAssets() {
        return this.assets;
    }

    /**
     * Returns the boxed flag, which may be null. Using it directly in an if statement unboxes it
     * and throws NullPointerException on null.
     */
    public final Boolean isReactionExpired() {
        return this.isReactionExpired;
    }

    public final String getAttachments() {
        return this.attachments;
    }

    public final Boolean isResolutionExpired() {
        return this.isResolutionExpired;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    /**
     * Boxed Boolean getter. It can be TRUE, FALSE or null, and only the first two unbox without
     * error.
     */
    public final Boolean isServiceAdmin() {
        return this.isServiceAdmin;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    /**
     * Swaps in the caller's object by reference. Nothing is copied and nothing is validated.
     */
    public final void setAdditionalFields(AdditionalFields additionalFields) {
        this.additionalFields = additionalFields;
    }

    /**
     * Compares field by field in declaration order and returns false at the first pair that
     * differs. Because hashCode combines the same fields, equal tasks always get equal hashes.
     */
    @Override
    public boolean  equals(Object it) {
        // The same reference is equal to itself without checking any field.
        if (this == it) {
            return true;
        } else if (!(it instanceof TaskNew)) {
            return false;
        } else {
            TaskNew other = (TaskNew)it;
            // Intrinsics.areEqual returns true when both values are null and false when only one
            // is. Otherwise it calls equals on the first value, so a null field on both sides
            // counts as a match.
            if (!Intrinsics.areEqual(this.initiator, other.initiator)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, other.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.service, other.service)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskType, other.taskType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskTypeName, other.taskTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.servicePath, other.servicePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskNumber, other.taskNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, other.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, other.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusColor, other.statusColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, other.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityName, other.priorityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityColor, other.priorityColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.executor, other.executor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.executorGroup, other.executorGroup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creator, other.creator)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluation, other.evaluation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationName, other.evaluationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initiatorGroup, other.initiatorGroup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolutionDatePlan, other.resolutionDatePlan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolutionDateFact, other.resolutionDateFact)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
                // For lists, List.equals compares elements pairwise in order. For example, [1, 2]
                // and [2, 1] differ, and an empty list does not equal null.
                return false;
            } else if (!Intrinsics.areEqual(this.workflow, other.workflow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.observers, other.observers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.observerGroup, other.observerGroup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closedAt, other.closedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notResponsibleExecutors, other.notResponsibleExecutors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notResponsibleExecutorGroups, other.notResponsibleExecutorGroups)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalFields, other.additionalFields)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lifetime, other.lifetime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.servicePathName, other.servicePathName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isServiceAdmin, other.isServiceAdmin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serviceSettingAdminId, other.serviceSettingAdminId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weight, other.weight)) {
                // Double equality here follows Double.equals. A weight of NaN on both tasks
                // therefore matches.
                return false;
            } else if (!Intrinsics.areEqual(this.filledFieldsList, other.filledFieldsList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isReactionExpired, other.isReactionExpired)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isResolutionExpired, other.isResolutionExpired)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchHighlights, other.searchHighlights)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sla, other.sla)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolutionLeftMinutes, other.resolutionLeftMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskNumberPath, other.taskNumberPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskBranchId, other.taskBranchId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskExpenses, other.taskExpenses)) {
                return false;
            } else if (!Intrinsics.areEqual(this.executorName, other.executorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initiatorName, other.initiatorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initiatorGroupName, other.initiatorGroupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.observerNames, other.observerNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.observerGroupNames, other.observerGroupNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.executorGroupName, other.executorGroupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tagNames, other.tagNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assets, other.assets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityCriticalityId, other.priorityCriticalityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityCriticalityName, other.priorityCriticalityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityInfluenceId, other.priorityInfluenceId)) {
                return false;
            } else {
                // Every earlier field matched, so the last field alone decides the result.
                return Intrinsics.areEqual(this.priorityInfluenceName, other.priorityInfluenceName);
            }
        }
    }

    public final Long getCreator() {
        return this.creator;
    }

    /**
     * Stores the list by reference and replaces any previous one. Null is accepted.
     */
    public final void setAssets(List assets) {
        this.assets = assets;
    }

    /**
     * Plain assignment. clientId is not final, unlike customerId, so it can change after
     * construction.
     */
    public final void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public final Long getCustomerId() {
        return this.customerId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Long getEvaluation() {
        return this.evaluation;
    }

    /**
     * Changes the executor id only. executorName stays as it was until setExecutorName is called.
     */
    public final void setExecutor(Long executor) {
        this.executor = executor;
    }

    public final String getEvaluationName() {
        return this.evaluationName;
    }

    /**
     * Replaces only the group id. executorGroupName is a separate field with its own setter.
     */
    public final void setExecutorGroup(Long executorGroup) {
        this.executorGroup = executorGroup;
    }

    public final Long getExecutorGroup() {
        return this.executorGroup;
    }

    public final void setExecutorGroupName(String executorGroupName) {
        this.executorGroupName = executorGroupName;
    }

    public final String getExecutorGroupName() {
        return this.executorGroupName;
    }

    public final void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public final String getExecutorName() {
        return this.executorName;
    }

    /**
     * Sets the id only. initiatorName and initiatorGroup are left unchanged.
     */
    public final void setInitiator(Long initiator) {
        this.initiator = initiator;
    }

    public final String getFilledFieldsList() {
        return this.filledFieldsList;
    }

    public final void setInitiatorGroup(Long initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
    }

    public final Long getInitiator() {
        return this.initiator;
    }

    public final void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }

    public final Long getInitiatorGroup() {
        return this.initiatorGroup;
    }

    public final void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public final String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }

    public final String getInitiatorName() {
        return this.initiatorName;
    }

    /**
     * Stores the title string unchanged. Null and empty strings are both accepted.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Replaces the group id list. observerGroupNames is not adjusted to match.
     */
    public final void setObserverGroup(List observerGroup) {
        this.observerGroup = observerGroup;
    }

    public final void setObserverGroupNames(List observerGroupNames) {
        this.observerGroupNames = observerGroupNames;
    }

    public final List getNotResponsibleExecutorGroups() {
        return this.notResponsibleExecutorGroups;
    }

    public final void setObserverNames(List observerNames) {
        this.observerNames = observerNames;
    }

    public final List getNotResponsibleExecutors() {
        return this.notResponsibleExecutors;
    }

    /**
     * Stores the caller's list. observerNames is independent and may now be out of step with it.
     */
    public final void setObservers(List observers) {
        this.observers = observers;
    }

    public final List getObserverGroup() {
        return this.observerGroup;
    }

    public final List getObservers() {
        return this.observers;
    }

    public final Long getPriority() {
        return this.priority;
    }

    public final void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    /**
     * Changes only the criticality id. priorityCriticalityName keeps whatever value it had.
     */
    public final void setPriorityCriticalityId(Long priorityCriticalityId) {
        this.priorityCriticalityId = priorityCriticalityId;
    }


    public final String getPriorityColor() {
        return this.priorityColor;
    }

    public final void setPriorityCriticalityName(String priorityCriticalityName) {
        this.priorityCriticalityName = priorityCriticalityName;
    }

    public final void setPriorityInfluenceId(Long priorityInfluenceId) {
        this.priorityInfluenceId = priorityInfluenceId;
    }


    /**
     * Sets the numeric priority only. priorityName and priorityColor are not derived from it.
     */
    public final void setPriority(Long priority) {
        this.priority = priority;
    }

    /**
     * Uses the 31-multiplier scheme over every field, counting each null as 0. For example, with
     * initiator = 2L (Long hash 2) and clientId null, the first two steps give 2, then 2 * 31 + 0
     * = 62. Each later field multiplies by 31 again, and the int product silently wraps past
     * Integer.MAX_VALUE.
     */
    @Override
    public int  hashCode() {
       
    // The first field seeds the result directly, so a task whose fields are all null hashes to 0.
    int result = (this.initiator == null) ? 0 : this.initiator.hashCode(); 
    // Each step multiplies the sum so far by 31 before adding the next field's hash. The multiply
    // makes the result depend on field order, not just on which values are present.
    result = result * 31 + ((this.clientId == null) ? 0 : this.clientId.hashCode());
    result = result * 31 + ((this.service == null) ? 0 : this.service.hashCode());
    result = result * 31 + ((this.serviceName == null) ? 0 : this.serviceName.hashCode());
    result = result * 31 + ((this.taskType == null) ? 0 : this.taskType.hashCode());
    result = result * 31 + ((this.taskTypeName == null) ? 0 : this.taskTypeName.hashCode());
    result = result * 31 + ((this.servicePath == null) ? 0 : this.servicePath.hashCode());
    result = result * 31 + ((this.taskNumber == null) ? 0 : this.taskNumber.hashCode());
    result = result * 31 + ((this.customerId == null) ? 0 : this.customerId.hashCode());
    result = result * 31 + ((this.status == null) ? 0 : this.status.hashCode());
    result = result * 31 + ((this.statusName == null) ? 0 : this.statusName.hashCode());
    result = result * 31 + ((this.statusColor == null) ? 0 : this.statusColor.hashCode());
    result = result * 31 + ((this.priority == null) ? 0 : this.priority.hashCode());
    result = result * 31 + ((this.priorityName == null) ? 0 : this.priorityName.hashCode());
    result = result * 31 + ((this.priorityColor == null) ? 0 : this.priorityColor.hashCode());
    result = result * 31 + ((this.name == null) ? 0 : this.name.hashCode());
    result = result * 31 + ((this.description == null) ? 0 : this.description.hashCode());
    result = result * 31 + ((this.executor == null) ? 0 : this.executor.hashCode());
    result = result * 31 + ((this.executorGroup == null) ? 0 : this.executorGroup.hashCode());
    result = result * 31 + ((this.creator == null) ? 0 : this.creator.hashCode());
    result = result * 31 + ((this.evaluation == null) ? 0 : this.evaluation.hashCode());
    result = result * 31 + ((this.evaluationName == null) ? 0 : this.evaluationName.hashCode());
    result = result * 31 + ((this.initiatorGroup == null) ? 0 : this.initiatorGroup.hashCode());
    result = result * 31 + ((this.resolutionDatePlan == null) ? 0 : this.resolutionDatePlan.hashCode());
    result = result * 31 + ((this.resolutionDateFact == null) ? 0 : this.resolutionDateFact.hashCode());
    result = result * 31 + ((this.tags == null) ? 0 : this.tags.hashCode());
    result = result * 31 + ((this.workflow == null) ? 0 : this.workflow.hashCode());
    result = result * 31 + ((this.observers == null) ? 0 : this.observers.hashCode());
    result = result * 31 + ((this.observerGroup == null) ? 0 : this.observerGroup.hashCode());
    result = result * 31 + ((this.closedAt == null) ? 0 : this.closedAt.hashCode());
    result = result * 31 + ((this.notResponsibleExecutors == null) ? 0 : this.notResponsibleExecutors.hashCode());
    result = result * 31 + ((this.notResponsibleExecutorGroups == null) ? 0 : this.notResponsibleExecutorGroups.hashCode());
    result = result * 31 + ((this.additionalFields == null) ? 0 : this.additionalFields.hashCode());
    result = result * 31 + ((this.lifetime == null) ? 0 : this.lifetime.hashCode());
    result = result * 31 + ((this.servicePathName == null) ? 0 : this.servicePathName.hashCode());
    result = result * 31 + ((this.isServiceAdmin == null) ? 0 : this.isServiceAdmin.hashCode());
    result = result * 31 + ((this.serviceSettingAdminId == null) ? 0 : this.serviceSettingAdminId.hashCode());
    result = result * 31 + ((this.attachments == null) ? 0 : this.attachments.hashCode());
    // Double.hashCode depends on the bit pattern of the value. This matches Double.equals, so 0.0
    // and -0.0 hash differently, just as they compare unequal.
    result = result * 31 + ((this.weight == null) ? 0 : this.weight.hashCode());
    result = result * 31 + ((this.filledFieldsList == null) ? 0 : this.filledFieldsList.hashCode());
    result = result * 31 + ((this.isReactionExpired == null) ? 0 : this.isReactionExpired.hashCode());
    result = result * 31 + ((this.isResolutionExpired == null) ? 0 : this.isResolutionExpired.hashCode());
    result = result * 31 + ((this.searchHighlights == null) ? 0 : this.searchHighlights.hashCode());
    result = result * 31 + ((this.sla == null) ? 0 : this.sla.hashCode());
    result = result * 31 + ((this.resolutionLeftMinutes == null) ? 0 : this.resolutionLeftMinutes.hashCode());
    result = result * 31 + ((this.taskNumberPath == null) ? 0 : this.taskNumberPath.hashCode());
    result = result * 31 + ((this.taskBranchId == null) ? 0 : this.taskBranchId.hashCode());
    result = result * 31 + ((this.taskExpenses == null) ? 0 : this.taskExpenses.hashCode());
    result = result * 31 + ((this.executorName == null) ? 0 : this.executorName.hashCode());
    result = result * 31 + ((this.initiatorName == null) ? 0 : this.initiatorName.hashCode());
    result = result * 31 + ((this.initiatorGroupName == null) ? 0 : this.initiatorGroupName.hashCode());
    result = result * 31 + ((this.observerNames == null) ? 0 : this.observerNames.hashCode());
    result = result * 31 + ((this.observerGroupNames == null) ? 0 : this.observerGroupNames.hashCode());
    result = result * 31 + ((this.executorGroupName == null) ? 0 : this.executorGroupName.hashCode());
    result = result * 31 + ((this.tagNames == null) ? 0 : this.tagNames.hashCode());
    result = result * 31 + ((this.assets == null) ? 0 : this.assets.hashCode());
    result = result * 31 + ((this.priorityCriticalityId == null) ? 0 : this.priorityCriticalityId.hashCode());
    result = result * 31 + ((this.priorityCriticalityName == null) ? 0 : this.priorityCriticalityName.hashCode());
    result = result * 31 + ((this.priorityInfluenceId == null) ? 0 : this.priorityInfluenceId.hashCode());
    result = result * 31 + ((this.priorityInfluenceName == null) ? 0 : this.priorityInfluenceName.hashCode());
    // Any setter call between two hashCode calls can change this value. A task kept in a HashSet
    // or used as a HashMap key must not be changed while stored there.
    return result;
}

    /**
     * Lists every field as name=value in declaration order. Null fields print as "null", and lists
     * and nested objects use their own toString output.
     */
    @Override
    public String  toString() {
        return "TaskNew(initiator=" + this.initiator + ", clientId=" + this.clientId + ", service=" + this.service + ", serviceName=" + this.serviceName + ", taskType=" + this.taskType + ", taskTypeName=" + this.taskTypeName + ", servicePath=" + this.servicePath + ", taskNumber=" + this.taskNumber + ", customerId=" + this.customerId + ", status=" + this.status + ", statusName=" + this.statusName + ", statusColor=" + this.statusColor + ", priority=" + this.priority + ", priorityName=" + this.priorityName + ", priorityColor=" + this.priorityColor + ", name=" + this.name + ", description=" + this.description + ", executor=" + this.executor + ", executorGroup=" + this.executorGroup + ", creator=" + this.creator + ", evaluation=" + this.evaluation + ", evaluationName=" + this.evaluationName + ", initiatorGroup=" + this.initiatorGroup + ", resolutionDatePlan=" + this.resolutionDatePlan + ", resolutionDateFact=" + this.resolutionDateFact + ", tags=" + this.tags + ", workflow=" + this.workflow + ", observers=" + this.observers + ", observerGroup=" + this.observerGroup + ", closedAt=" + this.closedAt + ", notResponsibleExecutors=" + this.notResponsibleExecutors + ", notResponsibleExecutorGroups=" + this.notResponsibleExecutorGroups + ", addItionalFields=" + this.additionalFields + ", lifetime=" + this.lifetime + ", servicePathName=" + this.servicePathName + ", isServiceAdmin=" + this.isServiceAdmin + ", serviceSettingAdminId=" + this.serviceSettingAdminId + ", attachments=" + this.attachments + ", weight=" + this.weight + ", filledFieldsList=" + this.filledFieldsList + ", isReactionExpired=" + this.isReactionExpired + ", isResolutionExpired=" + this.isResolutionExpired + ", searchHighlights=" + this.searchHighlights + ", sla=" + this.sla + ", resolutionLeftMinutes=" + this.resolutionLeftMinutes + ", taskNumberPath=" + this.taskNumberPath + ", taskBranchId=" + this.taskBranchId + ", taskExpenses=" + this.taskExpenses + ", executorName=" + this.executorName + ", initiatorName=" + this.initiatorName + ", initiatorGroupName=" + this.initiatorGroupName + ", observerNames=" + this.observerNames + ", observerGroupNames=" + this.observerGroupNames + ", executorGroupName=" + this.executorGroupName + ", tagNames=" + this.tagNames + ", assets=" + this.assets + ", priorityCriticalityId=" + this.priorityCriticalityId + ", priorityCriticalityName=" + this.priorityCriticalityName + ", priorityInfluenceId=" + this.priorityInfluenceId + ", priorityInfluenceName=" + this.priorityInfluenceName + ")";
    }

    // Default-argument constructor: each set bit in the masks replaces the matching argument with null.
    public TaskNew(Long initiator, Long clientId, Long service, String serviceName, Long taskType,
     String taskTypeName, String servicePath, Long taskNumber, Long customerId,
    Long status, String statusName, String statusColor, Long priority, String priorityName,
    String priorityColor, String name, String description, Long executor, Long executorGroup, Long creator,
    Long evaluation, String evaluationName, Long initiatorGroup, String resolutionDatePlan, 
    String resolutionDateFact, List tags, Long workflow, List observers,
    List observerGroup, String closedAt, List notResponsibleExecutors,
    List notResponsibleExecutorGroups, AdditionalFields additionalFields, LifetimeData lifetime, 
    String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments,
    Double weight, String filledFieldsList, Boolean isReactionExpired, 
    Boolean isResolutionExpired, String searchHighlights, Long sla, Integer resolutionLeftMinutes, 
    String taskNumberPath, String taskBranchId, Long taskExpenses, String executorName, 
    String initiatorName, String initiatorGroupName, List observerNames,
    List observerGroupNames, String executorGroupName, List tagNames,
    List assets, Long priorityCriticalityId, String priorityCriticalityName, 
    Long priorityInfluenceId, String priorityInfluenceName, 
    int mask0, int mask1, DefaultConstructorMarker marker) {
        // Bit k of mask0, counting from 0, nulls the k-th parameter. Bit 31 (Integer.MIN_VALUE,
        // the sign bit) covers notResponsibleExecutorGroups, and bits 0 to 27 of mask1 cover
        // additionalFields through priorityInfluenceName. For example, mask0 = 129 (bits 0 and 7)
        // gives null initiator and taskNumber whatever was passed. The marker argument is never
        // read.
        this((mask0 & 1) != 0 ? (Long)null : initiator, (mask0 & 2) != 0 ? (Long)null : clientId, (mask0 & 4) != 0 ? (Long)null : service, (mask0 & 8) != 0 ? (String)null : serviceName, (mask0 & 16) != 0 ? (Long)null : taskType, (mask0 & 32) != 0 ? (String)null : taskTypeName, (mask0 & 64) != 0 ? (String)null : servicePath, (mask0 & 128) != 0 ? (Long)null : taskNumber, (mask0 & 256) != 0 ? (Long)null : customerId, (mask0 & 512) != 0 ? (Long)null : status, (mask0 & 1024) != 0 ? (String)null : statusName, (mask0 & 2048) != 0 ? (String)null : statusColor, (mask0 & 4096) != 0 ? (Long)null : priority, (mask0 & 8192) != 0 ? (String)null : priorityName, (mask0 & 16384) != 0 ? (String)null : priorityColor, (mask0 & 32768) != 0 ? (String)null : name, (mask0 & 65536) != 0 ? (String)null : description, (mask0 & 131072) != 0 ? (Long)null : executor, (mask0 & 262144) != 0 ? (Long)null : executorGroup, (mask0 & 524288) != 0 ? (Long)null : creator, (mask0 & 1048576) != 0 ? (Long)null : evaluation, (mask0 & 2097152) != 0 ? (String)null : evaluationName, (mask0 & 4194304) != 0 ? (Long)null : initiatorGroup, (mask0 & 8388608) != 0 ? (String)null : resolutionDatePlan, (mask0 & 16777216) != 0 ? (String)null : resolutionDateFact, (mask0 & 33554432) != 0 ? (List)null : tags, (mask0 & 67108864) != 0 ? (Long)null : workflow, (mask0 & 134217728) != 0 ? (List)null : observers, (mask0 & 268435456) != 0 ? (List)null : observerGroup, (mask0 & 536870912) != 0 ? (String)null : closedAt, (mask0 & 1073741824) != 0 ? (List)null : notResponsibleExecutors, (mask0 & Integer.MIN_VALUE) != 0 ? (List)null : notResponsibleExecutorGroups, (mask1 & 1) != 0 ? (AdditionalFields)null : additionalFields, (mask1 & 2) != 0 ? (LifetimeData)null : lifetime, (mask1 & 4) != 0 ? (String)null : servicePathName, (mask1 & 8) != 0 ? (Boolean)null : isServiceAdmin, (mask1 & 16) != 0 ? (Long)null : serviceSettingAdminId, (mask1 & 32) != 0 ? (String)null : attachments, (mask1 & 64) != 0 ? (Double)null : weight, (mask1 & 128) != 0 ? (String)null : filledFieldsList, (mask1 & 256) != 0 ? (Boolean)null : isReactionExpired, (mask1 & 512) != 0 ? (Boolean)null : isResolutionExpired, (mask1 & 1024) != 0 ? (String)null : searchHighlights, (mask1 & 2048) != 0 ? (Long)null : sla, (mask1 & 4096) != 0 ? (Integer)null : resolutionLeftMinutes, (mask1 & 8192) != 0 ? (String)null : taskNumberPath, (mask1 & 16384) != 0 ? (String)null : taskBranchId, (mask1 & 32768) != 0 ? (Long)null : taskExpenses, (mask1 & 65536) != 0 ? (String)null : executorName, (mask1 & 131072) != 0 ? (String)null : initiatorName, (mask1 & 262144) != 0 ? (String)null : initiatorGroupName, (mask1 & 524288) != 0 ? (List)null : observerNames, (mask1 & 1048576) != 0 ? (List)null : observerGroupNames, (mask1 & 2097152) != 0 ? (String)null : executorGroupName, (mask1 & 4194304) != 0 ? (List)null : tagNames, (mask1 & 8388608) != 0 ? (List)null : assets, (mask1 & 16777216) != 0 ? (Long)null : priorityCriticalityId, (mask1 & 33554432) != 0 ? (String)null : priorityCriticalityName, (mask1 & 67108864) != 0 ? (Long)null : priorityInfluenceId, (mask1 & 134217728) != 0 ? (String)null : priorityInfluenceName);
    }

}
