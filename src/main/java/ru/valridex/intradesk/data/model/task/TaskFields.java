/*
 * Mirrors a task's field map. Gson fills 36 final fields from lowercase keys, and getters return
 * them unchanged. Values stay in their wire form: timestamps as strings, numeric ids and codes as
 * boxed Long, flags as boxed Boolean, and four loosely shaped parts as Object, so parsing and null
 * checks fall to callers. Nested data comes through UserField, ServiceField, TaskPatch, a
 * CoordinatorsState list and ApiTaskEvaluation. There is no equals or hashCode override, so
 * instances compare by identity.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import ru.valridex.intradesk.data.remote.model.ApiTaskEvaluation;

public final class TaskFields {

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here in its generic form, such
     * as a list or a map. getAttachments returns that form without conversion.
     */
    @SerializedName("attachments")
    @Expose
    private final Object attachments;

    @SerializedName("comment")
    @Expose
    private final Object comment;

    @SerializedName("description")
    @Expose
    private final String description;

    @SerializedName("executor")
    @Expose
    private final UserField executor;

    @SerializedName("initiator")
    @Expose
    private final UserField initiator;

    @SerializedName("name")
    @Expose
    private final String name;

    /**
     * Holds observer ids as Long values. The field is null when the key is absent, which is a
     * different case from an empty list sent by the server.
     */
    @SerializedName("observerlist")
    @Expose
    private final List<Long> observers;

    @SerializedName("observergrouplist")
    @Expose
    private final List<Long> observerGroup;

    /**
     * Priority, criticality and influence are stored as three separate boxed codes, and this class
     * never combines them.
     */
    @SerializedName("priority")
    @Expose
    private final Long priority;

    @SerializedName("prioritycriticality")
    @Expose
    private final Long prioritycriticality;

    @SerializedName("priorityinfluence")
    @Expose
    private final Long priorityinfluence;

    /**
     * The private counterparts of attachments and comment use the same untyped Object handling, so
     * callers must inspect the runtime type.
     */
    @SerializedName("privateattachments")
    @Expose
    private final Object privateAttachments;

    @SerializedName("privatecomment")
    @Expose
    private final Object privateComment;

    @SerializedName("service")
    @Expose
    private final ServiceField service;

    @SerializedName("status")
    @Expose
    private final Long status;

    @SerializedName("tags")
    @Expose
    private final List<Long> tags;

    @SerializedName("tasktype")
    @Expose
    private final Long taskType;

    @SerializedName("workflow")
    @Expose
    private final Long workflow;

    /**
     * Closing time and the plan and fact times for reaction and resolution are kept as raw
     * strings. Nothing here parses them or compares plan against fact.
     */
    @SerializedName("closedat")
    @Expose
    private final String closedAt;

    @SerializedName("reactiondatefact")
    @Expose
    private final String reactionDateFact;

    @SerializedName("resolutiondatefact")
    @Expose
    private final String resolutionDateFact;

    @SerializedName("reactiondateplan")
    @Expose
    private final String reactionDatePlan;

    @SerializedName("resolutiondateplan")
    @Expose
    private final String resolutionDatePlan;

    /**
     * A boxed Boolean has three states: true, false, or null when no value was sent. Unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("isreactionexpired")
    @Expose
    private final Boolean isReactionExpired;

    @SerializedName("isresolutionexpired")
    @Expose
    private final Boolean isResolutionExpired;

    @SerializedName("createdat")
    @Expose
    private final String createdAt;

    @SerializedName("createdby")
    @Expose
    private final String createdBy;

    /**
     * updatedAt and updatedBy are returned as plain strings. updatedBy is also the first field the
     * mask constructor can set to null.
     */
    @SerializedName("updatedat")
    @Expose
    private final String updatedAt;

    @SerializedName("updatedby")
    @Expose
    private final String updatedBy;

    /**
     * clientId and sla are boxed Long values with no range or existence checks in this class.
     */
    @SerializedName("clientid")
    @Expose
    private final Long clientId;

    @SerializedName("sla")
    @Expose
    private final Long sla;

    @SerializedName("assets")
    @Expose
    private final List<Long> assets;

    /**
     * Boxed Integer, so null means no value was given, which is distinct from 0 minutes left.
     */
    @SerializedName("resolutionleftminutes")
    @Expose
    private final Integer resolutionLeftMinutes;

    @SerializedName("taskpath")
    @Expose
    private final TaskPatch taskPath;

    /**
     * Each element is a CoordinatorsState, so one task can carry several coordination steps, each
     * with its own coordinator results.
     */
    @SerializedName("coordination")
    @Expose
    private final List<CoordinatorsState> coordination;

    @SerializedName("evaluation")
    @Expose
    private final ApiTaskEvaluation evaluation;

    /**
     * Stores every argument as given, with no null checks, and keeps the list references rather
     * than copies. The parameter order matches the field order, which the bit positions in the
     * mask constructor follow.
     */
    public TaskFields(Object attachments, Object comment, String description, UserField executor, UserField initiator, String name, List<Long> observers, List<Long> observerGroup, Long priority, Long prioritycriticality, Long priorityinfluence, Object privateAttachments, Object privateComment, ServiceField service, Long status, List<Long> tags, Long taskType, Long workflow, String closedAt, String reactionDateFact, String resolutionDateFact, String reactionDatePlan, String resolutionDatePlan, Boolean isReactionExpired, Boolean isResolutionExpired, String createdAt, String createdBy, String updatedAt, String updatedBy, Long clientId, Long sla, List<Long> assets, Integer resolutionLeftMinutes, TaskPatch taskPath, List<CoordinatorsState> coordination, ApiTaskEvaluation evaluation) {
        this.attachments = attachments;
        this.comment = comment;
        this.description = description;
        this.executor = executor;
        this.initiator = initiator;
        this.name = name;
        this.observers = observers;
        this.observerGroup = observerGroup;
        this.priority = priority;
        this.prioritycriticality = prioritycriticality;
        this.priorityinfluence = priorityinfluence;
        this.privateAttachments = privateAttachments;
        this.privateComment = privateComment;
        this.service = service;
        this.status = status;
        this.tags = tags;
        this.taskType = taskType;
        this.workflow = workflow;
        this.closedAt = closedAt;
        this.reactionDateFact = reactionDateFact;
        this.resolutionDateFact = resolutionDateFact;
        this.reactionDatePlan = reactionDatePlan;
        this.resolutionDatePlan = resolutionDatePlan;
        this.isReactionExpired = isReactionExpired;
        this.isResolutionExpired = isResolutionExpired;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.clientId = clientId;
        this.sla = sla;
        this.assets = assets;
        this.resolutionLeftMinutes = resolutionLeftMinutes;
        this.taskPath = taskPath;
        this.coordination = coordination;
        this.evaluation = evaluation;
    }

    /**
     * Every getter returns the stored reference, so a list handed out here is the same object this
     * instance holds.
     */
    public final List<Long> getTags() {
        return this.tags;
    }

    public final TaskPatch getTaskPath() {
        return this.taskPath;
    }

    public final Long getTaskType() {
        return this.taskType;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Long getWorkflow() {
        return this.workflow;
    }

    public final Boolean getIsReactionExpired() {
        return this.isReactionExpired;
    }

    public final Boolean getIsResolutionExpired() {
        return this.isResolutionExpired;
    }

    public final List<Long> getAssets() {
        return this.assets;
    }

    public final Object getAttachments() {
        return this.attachments;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final List<CoordinatorsState> getCoordination() {
        return this.coordination;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ApiTaskEvaluation getEvaluation() {
        return this.evaluation;
    }

    public final UserField getExecutor() {
        return this.executor;
    }

    public final UserField getInitiator() {
        return this.initiator;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Long> getObserverGroup() {
        return this.observerGroup;
    }

    public final List<Long> getObservers() {
        return this.observers;
    }

    public final Long getPriority() {
        return this.priority;
    }

    public final Long getPriorityCriticality() {
        return this.prioritycriticality;
    }

    public final Long getPriorityInfluence() {
        return this.priorityinfluence;
    }

    public final Object getPrivateAttachments() {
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

    public final Integer getResolutionLeftMinutes() {
        return this.resolutionLeftMinutes;
    }

    public final ServiceField getService() {
        return this.service;
    }

    public final Long getSla() {
        return this.sla;
    }

    public final Long getStatus() {
        return this.status;
    }

    /**
     * Each tested bit matches its parameter's zero-based position. Bits 28 to 31 of mask null
     * updatedBy, clientId, sla and assets. Bits 0 to 3 of mask2 continue at positions 32 to 35,
     * nulling resolutionLeftMinutes, taskPath, coordination and evaluation. Bit 31 is tested with
     * Integer.MIN_VALUE because 1 << 31 overflows to a negative int. Other bits have no effect.
     * Example: mask2 = 5 nulls resolutionLeftMinutes and coordination but keeps taskPath and
     * evaluation.
     */
    public TaskFields(Object attachments, Object comment, String description, UserField executor, UserField initiator, String name, List observers, List observerGroup, Long priority, Long prioritycriticality, Long priorityinfluence, Object privateAttachments, Object privateComment, ServiceField service, Long status, List tags, Long taskType, Long workflow, String closedAt, String reactionDateFact, String resolutionDateFact, String reactionDatePlan, String resolutionDatePlan, Boolean isReactionExpired, Boolean isResolutionExpired, String createdAt, String createdBy, String updatedAt, String updatedBy, Long clientId, Long sla, List assets, Integer resolutionLeftMinutes, TaskPatch taskPath, List coordination, ApiTaskEvaluation evaluation, int mask, int mask2, DefaultConstructorMarker marker) {
        this(attachments, comment, description, executor, initiator, name, observers, observerGroup, priority, prioritycriticality, priorityinfluence, privateAttachments, privateComment, service, status, tags, taskType, workflow, closedAt, reactionDateFact, resolutionDateFact, reactionDatePlan, resolutionDatePlan, isReactionExpired, isResolutionExpired, createdAt, createdBy, updatedAt, (mask & 268435456) != 0 ? null : updatedBy, (mask & 536870912) != 0 ? null : clientId, (mask & 1073741824) != 0 ? null : sla, (mask & Integer.MIN_VALUE) != 0 ? null : assets, (mask2 & 1) != 0 ? null : resolutionLeftMinutes, (mask2 & 2) != 0 ? null : taskPath, (mask2 & 4) != 0 ? null : coordination, (mask2 & 8) != 0 ? null : evaluation);
    }
}
