/*
 * Holds one task record as the remote API sends it, with each JSON key bound to a field through
 * Gson's SerializedName annotation and marked for Gson with Expose. Most keys are lowercase, but
 * executorName, initiatorName, initiatorGroupName, priorityCriticalityName and
 * priorityInfluenceName are camelCase, and the search highlights key starts with an underscore. A
 * record is built either by Gson or by the full constructor; the mask-taking constructor picks a
 * default per argument and then delegates to the full one. Getters return stored values and
 * references unchanged, and a group of getters near the end exposes several of the same fields
 * under other names. equals, hashCode and toString all walk every field in declaration order,
 * including the local appVisitedVisible flag that has no JSON key.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields;
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData;

/**
 * After construction, fields change only through Gson or the setters, which cover some display
 * names and colours, taskTypeName, createdBy and appVisitedVisible. id, taskNumber, customerId,
 * createdChannel, priorityCriticality and priorityInfluence are final and have no setter. Because
 * equals and hashCode read every field, a setter call changes the instance's hash, so an instance
 * should not be changed while it is a key in a hash map or an element of a hash set.
 */
public final class ApiTask {
    /**
     * One of three primitive long fields, with taskNumber and customerId, so it can never be null
     * and callers of getId need no null check; every other numeric field is boxed and may be null.
     */
    @SerializedName("id")
    @Expose
    private final long id;

    /**
     * Held apart from id and compared separately in equals, so two records with the same id but
     * different task numbers are not equal.
     */
    @Expose
    @SerializedName("tasknumber")
    private final long taskNumber;

    @Expose
    @SerializedName("customerid")
    private final long customerId;

    /**
     * Primitive and non-final, yet this class offers no setter for it; the mask constructor
     * defaults it to false through bit 0x8 of mask0, the bit for argument 3.
     */
    @Expose
    @SerializedName("isvisited")
    private boolean isVisited;

    /**
     * Boxed so that an absent or JSON-null status stays null; statusName and statusColor arrive as
     * separate strings, and nothing here derives them from this number.
     */
    @Expose
    @SerializedName("status")
    private Long status;

    @Expose
    @SerializedName("statusname")
    private String statusName;

    /**
     * statusName, statusColor, priorityName and priorityColor all have setters, so the strings a
     * caller reads may have been replaced after parsing and may no longer match what the server
     * sent.
     */
    @Expose
    @SerializedName("statuscolor")
    private String statusColor;

    @Expose
    @SerializedName("priority")
    private Long priority;

    @Expose
    @SerializedName("priorityname")
    private String priorityName;

    @Expose
    @SerializedName("prioritycolor")
    private String priorityColor;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * People and groups are referred to by boxed Long ids; the matching display names such as
     * initiatorName and executorName are separate fields with their own keys and are not looked up
     * from these ids here.
     */
    @Expose
    @SerializedName("initiator")
    private Long initiator;

    @Expose
    @SerializedName("executor")
    private Long executor;

    @Expose
    @SerializedName("executorgroup")
    private Long executorGroup;

    @Expose
    @SerializedName("creator")
    private Long creator;

    /**
     * Timestamps are kept as raw strings; this class never parses, compares or validates them, so
     * any format handling belongs to the code that reads them.
     */
    @Expose
    @SerializedName("createdat")
    private String createdAt;

    @Expose
    @SerializedName("createdby")
    private String createdBy;

    @Expose
    @SerializedName("updatedat")
    private String updatedAt;

    @Expose
    @SerializedName("updatedby")
    private String updatedBy;

    /**
     * Service id; serviceName, servicePath and servicePathName are separate strings with their own
     * keys, and none of them is computed from this id here.
     */
    @Expose
    @SerializedName("service")
    private Long service;

    @Expose
    @SerializedName("servicename")
    private String serviceName;

    @Expose
    @SerializedName("tasktype")
    private Long taskType;

    @Expose
    @SerializedName("tasktypename")
    private String taskTypeName;

    @Expose
    @SerializedName("evaluation")
    private Long evaluation;

    @Expose
    @SerializedName("evaluationname")
    private String evaluationName;

    @Expose
    @SerializedName("initiatorgroup")
    private Long initiatorGroup;

    @Expose
    @SerializedName("initiatorclient")
    private Long initiatorClient;

    @Expose
    @SerializedName("clientid")
    private Long clientId;

    @Expose
    @SerializedName("resolutiondateplan")
    private String resolutionDatePlan;

    @Expose
    @SerializedName("resolutiondatefact")
    private String resolutionDateFact;

    @Expose
    @SerializedName("reactiondateplan")
    private String reactionDatePlan;

    @Expose
    @SerializedName("reactiondatefact")
    private String reactionDateFact;

    /**
     * List fields hold whatever list object Gson or the constructor supplied. getTags and the
     * other list getters hand back that same reference, so a change made through it also changes
     * what equals, hashCode and toString see, if the list permits changes.
     */
    @Expose
    @SerializedName("tags")
    private List<Long> tags;

    @Expose
    @SerializedName("servicepath")
    private String servicePath;

    /**
     * Boxed id with no setter; it is stored and returned as received.
     */
    @Expose
    @SerializedName("workflow")
    private Long workflow;

    @Expose
    @SerializedName("observerlist")
    private List<Long> observers;

    @Expose
    @SerializedName("observergrouplist")
    private List<Long> observerGroup;

    /**
     * Raw string like the other timestamps; null here only means no value was supplied.
     */
    @Expose
    @SerializedName("closedat")
    private String closedAt;

    @Expose
    @SerializedName("notresponsibleexecutors")
    private List<Long> notResponsibleExecutors;

    @Expose
    @SerializedName("notresponsibleexecutorgroups")
    private List<Long> notResponsibleExecutorGroups;

    /**
     * Nested objects: Gson builds them from the JSON objects under these keys using their own
     * classes, and this class only stores and returns them.
     */
    @Expose
    @SerializedName("additionalfields")
    private AdditionalFields additionalFields;

    @Expose
    @SerializedName("lifetime")
    private LifetimeData lifetime;

    @Expose
    @SerializedName("servicepathname")
    private String servicePathName;

    /**
     * Boolean wrappers have three states, true, false and null; isServiceAdmin() and
     * getIsServiceAdmin both return this field unchanged.
     */
    @Expose
    @SerializedName("isserviceadmin")
    private Boolean isServiceAdmin;

    @Expose
    @SerializedName("servicesettingadminid")
    private Long serviceSettingAdminId;

    /**
     * A raw string rather than a list; like coordinations, filledFieldsList and
     * privateattachments, it is stored and returned without being parsed here.
     */
    @Expose
    @SerializedName("attachments")
    private String attachments;

    /**
     * The only floating-point field; hashCode uses the boxed Double's own hashCode, and a null
     * weight contributes 0.
     */
    @Expose
    @SerializedName("weight")
    private Double weight;

    @Expose
    @SerializedName("filledfieldslist")
    private String filledFieldsList;

    /**
     * The expiry flags are kept as the server sends them; this class does not compare the plan and
     * fact dates to work them out.
     */
    @Expose
    @SerializedName("isreactionexpired")
    private Boolean isReactionExpired;

    @Expose
    @SerializedName("isresolutionexpired")
    private Boolean isResolutionExpired;

    /**
     * The JSON key begins with an underscore, which SerializedName must match exactly for Gson to
     * fill this field.
     */
    @Expose
    @SerializedName("_searchhighlights")
    private String searchHighlights;

    @Expose
    @SerializedName("sla")
    private Long sla;

    /**
     * Boxed Integer, so null is distinct from 0 minutes; nothing in this class computes it from
     * the plan dates.
     */
    @Expose
    @SerializedName("resolutionleftminutes")
    private Integer resolutionLeftMinutes;

    @Expose
    @SerializedName("tasknumberpath")
    private String taskNumberPath;

    /**
     * Unlike most ids in this class, this one is a String, so it is compared and hashed as text.
     */
    @Expose
    @SerializedName("taskbranchid")
    private String taskBranchId;

    @Expose
    @SerializedName("taskexpenses")
    private Long taskExpenses;

    /**
     * This key and the next two are camelCase, unlike most keys in this class; Gson matches names
     * exactly, so a lowercase executorname in the payload would not fill this field.
     */
    @Expose
    @SerializedName("executorName")
    private String executorName;

    @Expose
    @SerializedName("initiatorName")
    private String initiatorName;

    @Expose
    @SerializedName("initiatorGroupName")
    private String initiatorGroupName;

    @Expose
    @SerializedName("executorgroupname")
    private String executorGroupName;

    /**
     * Also returned by getPrivateInfo; the two getters read the same field.
     */
    @Expose
    @SerializedName("privateattachments")
    private String privateattachments;

    /**
     * hasbranch and haschild are the only boxed fields whose mask default is Boolean.FALSE rather
     * than null; getHasParent and getHasChildren return the same values.
     */
    @Expose
    @SerializedName("hasbranch")
    private Boolean hasbranch;

    @Expose
    @SerializedName("haschild")
    private Boolean haschild;

    @Expose
    @SerializedName("assets")
    private List<Long> assets;

    @Expose
    @SerializedName("coordinations")
    private String coordinations;

    @Expose
    @SerializedName("coordinatorlist")
    private List<Long> coordinatorlist;

    /**
     * Read by both getMassincident and getMassIncident.
     */
    @Expose
    @SerializedName("massincident")
    private Integer massincident;

    /**
     * Final with no setter, so it keeps the value given to the constructor or set by Gson.
     */
    @Expose
    @SerializedName("createdchannel")
    private final String createdChannel;

    /**
     * Final like priorityInfluence; getPriorityCriticality and getPriorityImpactId both return it,
     * while its name string priorityCriticalityName is non-final and has a setter.
     */
    @Expose
    @SerializedName("prioritycriticality")
    private final Long priorityCriticality;

    @Expose
    @SerializedName("priorityCriticalityName")
    private String priorityCriticalityName;

    /**
     * Returned by getPriorityInfluence and by getPriorityLevelId; priorityInfluenceName has a
     * setter, but this id does not.
     */
    @Expose
    @SerializedName("priorityinfluence")
    private final Long priorityInfluence;

    @Expose
    @SerializedName("priorityInfluenceName")
    private String priorityInfluenceName;

    /**
     * Also returned by getEvaluationModel and kept as an unparsed string.
     */
    @Expose
    @SerializedName("evaluationobject")
    private String evaluationObject;

    /**
     * The only field without Expose or SerializedName, so it has no server key, and a Gson
     * instance that admits only Expose-marked fields neither reads nor writes it. It is set by the
     * constructor or setAppVisitedVisible, yet it still takes part in equals, hashCode and
     * toString.
     */
    private boolean appVisitedVisible;

    /**
     * Assigns each of the 75 arguments to its field in declaration order without copying, checking
     * or defaulting anything. Null strings and lists are stored as null, and list arguments stay
     * shared with the caller.
     */
    public ApiTask(final long id, final long taskNumber, final long customerId, final boolean isVisited,
            final Long status, final String statusName, final String statusColor, final Long priority,
            final String priorityName, final String priorityColor, final String name, final String description,
            final Long initiator, final Long executor, final Long executorGroup, final Long creator,
            final String createdAt, final String createdBy, final String updatedAt, final String updatedBy,
            final Long service, final String serviceName, final Long taskType, final String taskTypeName,
            final Long evaluation, final String evaluationName, final Long initiatorGroup,
            final Long initiatorClient, final Long clientId, final String resolutionDatePlan,
            final String resolutionDateFact, final String reactionDatePlan, final String reactionDateFact,
            final List<Long> tags, final String servicePath, final Long workflow, final List<Long> observers,
            final List<Long> observerGroup, final String closedAt, final List<Long> notResponsibleExecutors,
            final List<Long> notResponsibleExecutorGroups, final AdditionalFields additionalFields,
            final LifetimeData lifetime, final String servicePathName, final Boolean isServiceAdmin,
            final Long serviceSettingAdminId, final String attachments, final Double weight,
            final String filledFieldsList, final Boolean isReactionExpired, final Boolean isResolutionExpired,
            final String searchHighlights, final Long sla, final Integer resolutionLeftMinutes,
            final String taskNumberPath, final String taskBranchId, final Long taskExpenses,
            final String executorName, final String initiatorName, final String initiatorGroupName,
            final String executorGroupName, final String privateattachments, final Boolean hasbranch,
            final Boolean haschild, final List<Long> assets, final String coordinations,
            final List<Long> coordinatorlist, final Integer massincident, final String createdChannel,
            final Long priorityCriticality, final String priorityCriticalityName, final Long priorityInfluence,
            final String priorityInfluenceName, final String evaluationObject, final boolean appVisitedVisible) {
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
        this.evaluationName = evaluationName;
        this.initiatorGroup = initiatorGroup;
        this.initiatorClient = initiatorClient;
        this.clientId = clientId;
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
        this.privateattachments = privateattachments;
        this.hasbranch = hasbranch;
        this.haschild = haschild;
        this.assets = assets;
        this.coordinations = coordinations;
        this.coordinatorlist = coordinatorlist;
        this.massincident = massincident;
        this.createdChannel = createdChannel;
        this.priorityCriticality = priorityCriticality;
        this.priorityCriticalityName = priorityCriticalityName;
        this.priorityInfluence = priorityInfluence;
        this.priorityInfluenceName = priorityInfluenceName;
        this.evaluationObject = evaluationObject;
        // No value is checked against another, so mismatched pairs, such as a status id with an
        // unrelated statusName, are stored as given.
        this.appVisitedVisible = appVisitedVisible;
    }

    // Default-argument constructor: a set bit in the masks replaces the matching argument with its default.
    public ApiTask(long id, long taskNumber, long customerId, boolean isVisited, Long status, String statusName,
            String statusColor, Long priority, String priorityName, String priorityColor, String name,
            String description, Long initiator, Long executor, Long executorGroup, Long creator, String createdAt,
            String createdBy, String updatedAt, String updatedBy, Long service, String serviceName, Long taskType,
            String taskTypeName, Long evaluation, String evaluationName, Long initiatorGroup, Long initiatorClient,
            Long clientId, String resolutionDatePlan, String resolutionDateFact, String reactionDatePlan,
            String reactionDateFact, List<Long> tags, String servicePath, Long workflow, List<Long> observers,
            List<Long> observerGroup, String closedAt, List<Long> notResponsibleExecutors,
            List<Long> notResponsibleExecutorGroups, AdditionalFields additionalFields, LifetimeData lifetime,
            String servicePathName, Boolean isServiceAdmin, Long serviceSettingAdminId, String attachments,
            Double weight, String filledFieldsList, Boolean isReactionExpired, Boolean isResolutionExpired,
            String searchHighlights, Long sla, Integer resolutionLeftMinutes, String taskNumberPath,
            String taskBranchId, Long taskExpenses, String executorName, String initiatorName,
            String initiatorGroupName, String executorGroupName, String privateattachments, Boolean hasbranch,
            Boolean haschild, List<Long> assets, String coordinations, List<Long> coordinatorlist,
            Integer massincident, String createdChannel, Long priorityCriticality, String priorityCriticalityName,
            Long priorityInfluence, String priorityInfluenceName, String evaluationObject,
            boolean appVisitedVisible, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Argument n, counting id as 0, maps to bit n of mask0 for n below 32, bit n−32 of mask1
        // up to 63 and bit n−64 of mask2 up to 74. id, taskNumber and customerId have no bit and
        // always pass through. Example: defaulting only name, argument 10, takes mask0 = 1 << 10 =
        // 0x400 with mask1 and mask2 at 0; defaulting only assets, argument 64, takes mask2 = 1.
        // Defaults are false for isVisited and appVisitedVisible, Boolean.FALSE for hasbranch and
        // haschild, and null for all else; marker is never read.
        this(id, taskNumber, customerId, (mask0 & 8) != 0 ? false : isVisited, (mask0 & 0x10) != 0 ? null : status,
                (mask0 & 0x20) != 0 ? null : statusName, (mask0 & 0x40) != 0 ? null : statusColor,
                (mask0 & 0x80) != 0 ? null : priority, (mask0 & 0x100) != 0 ? null : priorityName,
                (mask0 & 0x200) != 0 ? null : priorityColor, (mask0 & 0x400) != 0 ? null : name,
                (mask0 & 0x800) != 0 ? null : description, (mask0 & 0x1000) != 0 ? null : initiator,
                (mask0 & 0x2000) != 0 ? null : executor, (mask0 & 0x4000) != 0 ? null : executorGroup,
                (mask0 & 0x8000) != 0 ? null : creator, (mask0 & 0x10000) != 0 ? null : createdAt,
                (mask0 & 0x20000) != 0 ? null : createdBy, (mask0 & 0x40000) != 0 ? null : updatedAt,
                (mask0 & 0x80000) != 0 ? null : updatedBy, (mask0 & 0x100000) != 0 ? null : service,
                (mask0 & 0x200000) != 0 ? null : serviceName, (mask0 & 0x400000) != 0 ? null : taskType,
                (mask0 & 0x800000) != 0 ? null : taskTypeName, (mask0 & 0x1000000) != 0 ? null : evaluation,
                (mask0 & 0x2000000) != 0 ? null : evaluationName, (mask0 & 0x4000000) != 0 ? null : initiatorGroup,
                (mask0 & 0x8000000) != 0 ? null : initiatorClient, (mask0 & 0x10000000) != 0 ? null : clientId,
                (mask0 & 0x20000000) != 0 ? null : resolutionDatePlan,
                (mask0 & 0x40000000) != 0 ? null : resolutionDateFact,
                (mask0 & 0x80000000) != 0 ? null : reactionDatePlan, (mask1 & 1) != 0 ? null : reactionDateFact,
                (mask1 & 2) != 0 ? null : tags, (mask1 & 4) != 0 ? null : servicePath,
                (mask1 & 8) != 0 ? null : workflow, (mask1 & 0x10) != 0 ? null : observers,
                (mask1 & 0x20) != 0 ? null : observerGroup, (mask1 & 0x40) != 0 ? null : closedAt,
                (mask1 & 0x80) != 0 ? null : notResponsibleExecutors,
                (mask1 & 0x100) != 0 ? null : notResponsibleExecutorGroups,
                (mask1 & 0x200) != 0 ? null : additionalFields, (mask1 & 0x400) != 0 ? null : lifetime,
                (mask1 & 0x800) != 0 ? null : servicePathName, (mask1 & 0x1000) != 0 ? null : isServiceAdmin,
                (mask1 & 0x2000) != 0 ? null : serviceSettingAdminId, (mask1 & 0x4000) != 0 ? null : attachments,
                (mask1 & 0x8000) != 0 ? null : weight, (mask1 & 0x10000) != 0 ? null : filledFieldsList,
                (mask1 & 0x20000) != 0 ? null : isReactionExpired,
                (mask1 & 0x40000) != 0 ? null : isResolutionExpired,
                (mask1 & 0x80000) != 0 ? null : searchHighlights, (mask1 & 0x100000) != 0 ? null : sla,
                (mask1 & 0x200000) != 0 ? null : resolutionLeftMinutes,
                (mask1 & 0x400000) != 0 ? null : taskNumberPath, (mask1 & 0x800000) != 0 ? null : taskBranchId,
                (mask1 & 0x1000000) != 0 ? null : taskExpenses, (mask1 & 0x2000000) != 0 ? null : executorName,
                (mask1 & 0x4000000) != 0 ? null : initiatorName,
                (mask1 & 0x8000000) != 0 ? null : initiatorGroupName,
                (mask1 & 0x10000000) != 0 ? null : executorGroupName,
                (mask1 & 0x20000000) != 0 ? null : privateattachments,
                (mask1 & 0x40000000) != 0 ? Boolean.FALSE : hasbranch,
                (mask1 & 0x80000000) != 0 ? Boolean.FALSE : haschild, (mask2 & 1) != 0 ? null : assets,
                (mask2 & 2) != 0 ? null : coordinations, (mask2 & 4) != 0 ? null : coordinatorlist,
                (mask2 & 8) != 0 ? null : massincident, (mask2 & 0x10) != 0 ? null : createdChannel,
                (mask2 & 0x20) != 0 ? null : priorityCriticality,
                (mask2 & 0x40) != 0 ? null : priorityCriticalityName,
                (mask2 & 0x80) != 0 ? null : priorityInfluence, (mask2 & 0x100) != 0 ? null : priorityInfluenceName,
                (mask2 & 0x200) != 0 ? null : evaluationObject, (mask2 & 0x400) != 0 ? false : appVisitedVisible);
    }

    /**
     * Returns the stored name, which setInitiatorName may have replaced after parsing; it is not
     * derived from the initiator id.
     */
    public final String getInitiatorName() {
        return this.initiatorName;
    }

    /**
     * Replaces the parsed colour string without checking its format; because the field feeds
     * equals and hashCode, the instance's hash changes with it.
     */
    public final void setPriorityColor(final String priorityColor) {
        this.priorityColor = priorityColor;
    }

    /**
     * Returns the nested LifetimeData object itself, or null when none was set; this class reads
     * nothing inside it except through its equals, hashCode and toString.
     */
    public final LifetimeData getLifetime() {
        return this.lifetime;
    }

    /**
     * Changes only the display string; the priorityCriticality id is final and stays as it was, so
     * the two can disagree after this call.
     */
    public final void setPriorityCriticalityName(final String priorityCriticalityName) {
        this.priorityCriticalityName = priorityCriticalityName;
    }

    /**
     * Same field and value as getMassIncident further down.
     */
    public final Integer getMassincident() {
        return this.massincident;
    }

    /**
     * Changes only the display string; the final priorityInfluence id is untouched.
     */
    public final void setPriorityInfluenceName(final String priorityInfluenceName) {
        this.priorityInfluenceName = priorityInfluenceName;
    }

    /**
     * May be null, since the full constructor stores whatever it gets and the mask constructor
     * defaults it to null.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Changes the display name without touching the priority id or colour.
     */
    public final void setPriorityName(final String priorityName) {
        this.priorityName = priorityName;
    }

    /**
     * Returns the stored list reference itself, or null.
     */
    public final List<Long> getNotResponsibleExecutorGroups() {
        return this.notResponsibleExecutorGroups;
    }

    /**
     * Replaces the status colour; the status id and statusName are left as they are.
     */
    public final void setStatusColor(final String statusColor) {
        this.statusColor = statusColor;
    }

    public final List<Long> getNotResponsibleExecutors() {
        return this.notResponsibleExecutors;
    }

    /**
     * Replaces the status display name only; the status id keeps its parsed value.
     */
    public final void setStatusName(final String statusName) {
        this.statusName = statusName;
    }

    public final List<Long> getObserverGroup() {
        return this.observerGroup;
    }

    /**
     * Replaces the task type display name; the taskType id is unchanged.
     */
    public final void setTaskTypeName(final String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public final List<Long> getObservers() {
        return this.observers;
    }

    /**
     * The id alone; its display name and colour are separate fields that are read through their
     * own getters.
     */
    public final Long getPriority() {
        return this.priority;
    }

    public final String getPriorityColor() {
        return this.priorityColor;
    }

    /**
     * Returns the same field as getPriorityImpactId.
     */
    public final Long getPriorityCriticality() {
        return this.priorityCriticality;
    }

    public final String getPriorityCriticalityName() {
        return this.priorityCriticalityName;
    }

    /**
     * Returns the same field as getPriorityLevelId.
     */
    public final Long getPriorityInfluence() {
        return this.priorityInfluence;
    }

    public final String getPriorityInfluenceName() {
        return this.priorityInfluenceName;
    }

    public final String getPriorityName() {
        return this.priorityName;
    }

    /**
     * Same field as getPrivateInfo, returned as an unparsed string.
     */
    public final String getPrivateattachments() {
        return this.privateattachments;
    }

    public final String getReactionDateFact() {
        return this.reactionDateFact;
    }

    /**
     * Returned as the raw stored string, with no parsing into a date.
     */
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
     * May be null, which is different from 0.
     */
    public final Integer getResolutionLeftMinutes() {
        return this.resolutionLeftMinutes;
    }

    /**
     * The raw string from the underscore-prefixed key, returned unparsed.
     */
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

    /**
     * Returns the nested object itself, or null when it was not supplied.
     */
    public final AdditionalFields getAdditionalFields() {
        return this.additionalFields;
    }

    public final Long getServiceSettingAdminId() {
        return this.serviceSettingAdminId;
    }

    /**
     * Same value as isAppVisitedVisible; both read the field that has no JSON key.
     */
    public final boolean getAppVisitedVisible() {
        return this.appVisitedVisible;
    }

    /**
     * Boxed, so null when no value was supplied.
     */
    public final Long getSla() {
        return this.sla;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List<Long> getAssets() {
        return this.assets;
    }

    public final Long getStatus() {
        return this.status;
    }

    /**
     * Raw string, returned without parsing.
     */
    public final String getAttachments() {
        return this.attachments;
    }

    public final String getStatusColor() {
        return this.statusColor;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference, so the
     * primitive checks on id, taskNumber, customerId and isVisited come first. Instances of any
     * other type, and null, are never equal. appVisitedVisible, which has no server key, also
     * counts, so two copies of the same server record differ when only that flag differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (this == o) {
            return true;
        } else if (!(o instanceof ApiTask)) {
            // instanceof is false for null, so a null argument ends here without a
            // NullPointerException.
            return false;
        } else {
            ApiTask other = (ApiTask) o;
            // id, taskNumber, customerId and isVisited are primitives and are compared directly
            // with !=.
            if (this.id != other.id) {
                return false;
            } else if (this.taskNumber != other.taskNumber) {
                return false;
            } else if (this.customerId != other.customerId) {
                return false;
            } else if (this.isVisited != other.isVisited) {
                return false;
            } else if (!p_2.b(this.status, other.status)) {
                return false;
            } else if (!p_2.b(this.statusName, other.statusName)) {
                return false;
            } else if (!p_2.b(this.statusColor, other.statusColor)) {
                return false;
            } else if (!p_2.b(this.priority, other.priority)) {
                return false;
            } else if (!p_2.b(this.priorityName, other.priorityName)) {
                return false;
            } else if (!p_2.b(this.priorityColor, other.priorityColor)) {
                return false;
            } else if (!p_2.b(this.name, other.name)) {
                return false;
            } else if (!p_2.b(this.description, other.description)) {
                return false;
            } else if (!p_2.b(this.initiator, other.initiator)) {
                return false;
            } else if (!p_2.b(this.executor, other.executor)) {
                return false;
            } else if (!p_2.b(this.executorGroup, other.executorGroup)) {
                return false;
            } else if (!p_2.b(this.creator, other.creator)) {
                return false;
            } else if (!p_2.b(this.createdAt, other.createdAt)) {
                return false;
            } else if (!p_2.b(this.createdBy, other.createdBy)) {
                return false;
            } else if (!p_2.b(this.updatedAt, other.updatedAt)) {
                return false;
            } else if (!p_2.b(this.updatedBy, other.updatedBy)) {
                return false;
            } else if (!p_2.b(this.service, other.service)) {
                return false;
            } else if (!p_2.b(this.serviceName, other.serviceName)) {
                return false;
            } else if (!p_2.b(this.taskType, other.taskType)) {
                return false;
            } else if (!p_2.b(this.taskTypeName, other.taskTypeName)) {
                return false;
            } else if (!p_2.b(this.evaluation, other.evaluation)) {
                return false;
            } else if (!p_2.b(this.evaluationName, other.evaluationName)) {
                return false;
            } else if (!p_2.b(this.initiatorGroup, other.initiatorGroup)) {
                return false;
            } else if (!p_2.b(this.initiatorClient, other.initiatorClient)) {
                return false;
            } else if (!p_2.b(this.clientId, other.clientId)) {
                return false;
            } else if (!p_2.b(this.resolutionDatePlan, other.resolutionDatePlan)) {
                return false;
            } else if (!p_2.b(this.resolutionDateFact, other.resolutionDateFact)) {
                return false;
            } else if (!p_2.b(this.reactionDatePlan, other.reactionDatePlan)) {
                return false;
            } else if (!p_2.b(this.reactionDateFact, other.reactionDateFact)) {
                return false;
            } else if (!p_2.b(this.tags, other.tags)) {
                return false;
            } else if (!p_2.b(this.servicePath, other.servicePath)) {
                return false;
            } else if (!p_2.b(this.workflow, other.workflow)) {
                return false;
            } else if (!p_2.b(this.observers, other.observers)) {
                return false;
            } else if (!p_2.b(this.observerGroup, other.observerGroup)) {
                return false;
            } else if (!p_2.b(this.closedAt, other.closedAt)) {
                return false;
            } else if (!p_2.b(this.notResponsibleExecutors, other.notResponsibleExecutors)) {
                return false;
            } else if (!p_2.b(this.notResponsibleExecutorGroups, other.notResponsibleExecutorGroups)) {
                return false;
            } else if (!p_2.b(this.additionalFields, other.additionalFields)) {
                return false;
            } else if (!p_2.b(this.lifetime, other.lifetime)) {
                return false;
            } else if (!p_2.b(this.servicePathName, other.servicePathName)) {
                return false;
            } else if (!p_2.b(this.isServiceAdmin, other.isServiceAdmin)) {
                return false;
            } else if (!p_2.b(this.serviceSettingAdminId, other.serviceSettingAdminId)) {
                return false;
            } else if (!p_2.b(this.attachments, other.attachments)) {
                return false;
            } else if (!p_2.b(this.weight, other.weight)) {
                return false;
            } else if (!p_2.b(this.filledFieldsList, other.filledFieldsList)) {
                return false;
            } else if (!p_2.b(this.isReactionExpired, other.isReactionExpired)) {
                return false;
            } else if (!p_2.b(this.isResolutionExpired, other.isResolutionExpired)) {
                return false;
            } else if (!p_2.b(this.searchHighlights, other.searchHighlights)) {
                return false;
            } else if (!p_2.b(this.sla, other.sla)) {
                return false;
            } else if (!p_2.b(this.resolutionLeftMinutes, other.resolutionLeftMinutes)) {
                return false;
            } else if (!p_2.b(this.taskNumberPath, other.taskNumberPath)) {
                return false;
            } else if (!p_2.b(this.taskBranchId, other.taskBranchId)) {
                return false;
            } else if (!p_2.b(this.taskExpenses, other.taskExpenses)) {
                return false;
            } else if (!p_2.b(this.executorName, other.executorName)) {
                return false;
            } else if (!p_2.b(this.initiatorName, other.initiatorName)) {
                return false;
            } else if (!p_2.b(this.initiatorGroupName, other.initiatorGroupName)) {
                return false;
            } else if (!p_2.b(this.executorGroupName, other.executorGroupName)) {
                return false;
            } else if (!p_2.b(this.privateattachments, other.privateattachments)) {
                return false;
            } else if (!p_2.b(this.hasbranch, other.hasbranch)) {
                return false;
            } else if (!p_2.b(this.haschild, other.haschild)) {
                return false;
            } else if (!p_2.b(this.assets, other.assets)) {
                return false;
            } else if (!p_2.b(this.coordinations, other.coordinations)) {
                return false;
            } else if (!p_2.b(this.coordinatorlist, other.coordinatorlist)) {
                return false;
            } else if (!p_2.b(this.massincident, other.massincident)) {
                return false;
            } else if (!p_2.b(this.createdChannel, other.createdChannel)) {
                return false;
            } else if (!p_2.b(this.priorityCriticality, other.priorityCriticality)) {
                return false;
            } else if (!p_2.b(this.priorityCriticalityName, other.priorityCriticalityName)) {
                return false;
            } else if (!p_2.b(this.priorityInfluence, other.priorityInfluence)) {
                return false;
            } else if (!p_2.b(this.priorityInfluenceName, other.priorityInfluenceName)) {
                return false;
            } else if (!p_2.b(this.evaluationObject, other.evaluationObject)) {
                return false;
            } else {
                // The last check is a primitive comparison of the local flag, and its result
                // becomes the answer once every earlier field has matched.
                return this.appVisitedVisible == other.appVisitedVisible;
            }
        }
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final List<Long> getTags() {
        return this.tags;
    }

    public final String getCoordinations() {
        return this.coordinations;
    }

    public final String getTaskBranchId() {
        return this.taskBranchId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Long getTaskExpenses() {
        return this.taskExpenses;
    }

    /**
     * Folds every field into one int by the multiply-by-31 scheme, in the same order that equals
     * checks them. Null fields add 0, and int overflow wraps silently, which only changes how
     * values spread. A setter call changes the result.
     */
    @Override
    public int hashCode() {
        // Worked example: for id 1, taskNumber 2, customerId 3 and isVisited false, Long.hashCode
        // gives 1, 2 and 3 and Boolean.hashCode(false) gives 1237; 1 × 31 + 2 = 33, 33 × 31 + 3 =
        // 1026, 1026 × 31 + 1237 = 33043, and the trailing × 31 leaves 1024333 before status is
        // added.
        int result = (((Long.hashCode(this.id) * 31 + Long.hashCode(this.taskNumber)) * 31
                + Long.hashCode(this.customerId)) * 31 + Boolean.hashCode(this.isVisited)) * 31;
        // Each step adds one field's hash, or 0 for null, and then multiplies by 31 ready for the
        // next field; with a null status, the example goes on as (1024333 + 0) × 31 = 31754323.
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.statusName == null ? 0 : this.statusName.hashCode())) * 31;
        result = (result + (this.statusColor == null ? 0 : this.statusColor.hashCode())) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        result = (result + (this.priorityName == null ? 0 : this.priorityName.hashCode())) * 31;
        result = (result + (this.priorityColor == null ? 0 : this.priorityColor.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.initiator == null ? 0 : this.initiator.hashCode())) * 31;
        result = (result + (this.executor == null ? 0 : this.executor.hashCode())) * 31;
        result = (result + (this.executorGroup == null ? 0 : this.executorGroup.hashCode())) * 31;
        result = (result + (this.creator == null ? 0 : this.creator.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.updatedBy == null ? 0 : this.updatedBy.hashCode())) * 31;
        result = (result + (this.service == null ? 0 : this.service.hashCode())) * 31;
        result = (result + (this.serviceName == null ? 0 : this.serviceName.hashCode())) * 31;
        result = (result + (this.taskType == null ? 0 : this.taskType.hashCode())) * 31;
        result = (result + (this.taskTypeName == null ? 0 : this.taskTypeName.hashCode())) * 31;
        result = (result + (this.evaluation == null ? 0 : this.evaluation.hashCode())) * 31;
        result = (result + (this.evaluationName == null ? 0 : this.evaluationName.hashCode())) * 31;
        result = (result + (this.initiatorGroup == null ? 0 : this.initiatorGroup.hashCode())) * 31;
        result = (result + (this.initiatorClient == null ? 0 : this.initiatorClient.hashCode())) * 31;
        result = (result + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
        result = (result + (this.resolutionDatePlan == null ? 0 : this.resolutionDatePlan.hashCode())) * 31;
        result = (result + (this.resolutionDateFact == null ? 0 : this.resolutionDateFact.hashCode())) * 31;
        result = (result + (this.reactionDatePlan == null ? 0 : this.reactionDatePlan.hashCode())) * 31;
        result = (result + (this.reactionDateFact == null ? 0 : this.reactionDateFact.hashCode())) * 31;
        // List hashes come from the list's own hashCode, which for a java.util.List depends on
        // element order, so the same ids in another order give a different hash.
        result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        result = (result + (this.servicePath == null ? 0 : this.servicePath.hashCode())) * 31;
        result = (result + (this.workflow == null ? 0 : this.workflow.hashCode())) * 31;
        result = (result + (this.observers == null ? 0 : this.observers.hashCode())) * 31;
        result = (result + (this.observerGroup == null ? 0 : this.observerGroup.hashCode())) * 31;
        result = (result + (this.closedAt == null ? 0 : this.closedAt.hashCode())) * 31;
        result = (result + (this.notResponsibleExecutors == null ? 0 : this.notResponsibleExecutors.hashCode()))
                * 31;
        result = (result
                + (this.notResponsibleExecutorGroups == null ? 0 : this.notResponsibleExecutorGroups.hashCode()))
                * 31;
        // Nested objects contribute through their own hashCode, so their fields take part in this
        // hash too.
        result = (result + (this.additionalFields == null ? 0 : this.additionalFields.hashCode())) * 31;
        result = (result + (this.lifetime == null ? 0 : this.lifetime.hashCode())) * 31;
        result = (result + (this.servicePathName == null ? 0 : this.servicePathName.hashCode())) * 31;
        result = (result + (this.isServiceAdmin == null ? 0 : this.isServiceAdmin.hashCode())) * 31;
        result = (result + (this.serviceSettingAdminId == null ? 0 : this.serviceSettingAdminId.hashCode())) * 31;
        result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
        // A boxed Double hashes from its bit pattern, so 0.0 and -0.0 give different
        // contributions.
        result = (result + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
        result = (result + (this.filledFieldsList == null ? 0 : this.filledFieldsList.hashCode())) * 31;
        result = (result + (this.isReactionExpired == null ? 0 : this.isReactionExpired.hashCode())) * 31;
        result = (result + (this.isResolutionExpired == null ? 0 : this.isResolutionExpired.hashCode())) * 31;
        result = (result + (this.searchHighlights == null ? 0 : this.searchHighlights.hashCode())) * 31;
        result = (result + (this.sla == null ? 0 : this.sla.hashCode())) * 31;
        result = (result + (this.resolutionLeftMinutes == null ? 0 : this.resolutionLeftMinutes.hashCode())) * 31;
        result = (result + (this.taskNumberPath == null ? 0 : this.taskNumberPath.hashCode())) * 31;
        result = (result + (this.taskBranchId == null ? 0 : this.taskBranchId.hashCode())) * 31;
        result = (result + (this.taskExpenses == null ? 0 : this.taskExpenses.hashCode())) * 31;
        result = (result + (this.executorName == null ? 0 : this.executorName.hashCode())) * 31;
        result = (result + (this.initiatorName == null ? 0 : this.initiatorName.hashCode())) * 31;
        result = (result + (this.initiatorGroupName == null ? 0 : this.initiatorGroupName.hashCode())) * 31;
        result = (result + (this.executorGroupName == null ? 0 : this.executorGroupName.hashCode())) * 31;
        result = (result + (this.privateattachments == null ? 0 : this.privateattachments.hashCode())) * 31;
        result = (result + (this.hasbranch == null ? 0 : this.hasbranch.hashCode())) * 31;
        result = (result + (this.haschild == null ? 0 : this.haschild.hashCode())) * 31;
        result = (result + (this.assets == null ? 0 : this.assets.hashCode())) * 31;
        result = (result + (this.coordinations == null ? 0 : this.coordinations.hashCode())) * 31;
        result = (result + (this.coordinatorlist == null ? 0 : this.coordinatorlist.hashCode())) * 31;
        result = (result + (this.massincident == null ? 0 : this.massincident.hashCode())) * 31;
        result = (result + (this.createdChannel == null ? 0 : this.createdChannel.hashCode())) * 31;
        result = (result + (this.priorityCriticality == null ? 0 : this.priorityCriticality.hashCode())) * 31;
        result = (result + (this.priorityCriticalityName == null ? 0 : this.priorityCriticalityName.hashCode()))
                * 31;
        result = (result + (this.priorityInfluence == null ? 0 : this.priorityInfluence.hashCode())) * 31;
        result = (result + (this.priorityInfluenceName == null ? 0 : this.priorityInfluenceName.hashCode())) * 31;
        result = (result + (this.evaluationObject == null ? 0 : this.evaluationObject.hashCode())) * 31;
        // The last field is added without a further × 31; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so flipping appVisitedVisible alone moves the hash by 6.
        return result + Boolean.hashCode(this.appVisitedVisible);
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final long getTaskNumber() {
        return this.taskNumber;
    }

    public final Long getCreator() {
        return this.creator;
    }

    public final String getTaskNumberPath() {
        return this.taskNumberPath;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    public final Long getTaskType() {
        return this.taskType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTaskTypeName() {
        return this.taskTypeName;
    }

    public final Long getEvaluation() {
        return this.evaluation;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getEvaluationObject() {
        return this.evaluationObject;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Long getExecutor() {
        return this.executor;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final Long getExecutorGroup() {
        return this.executorGroup;
    }

    public final Long getWorkflow() {
        return this.workflow;
    }

    public final String getExecutorGroupName() {
        return this.executorGroupName;
    }

    public final Boolean isReactionExpired() {
        return this.isReactionExpired;
    }

    public final String getExecutorName() {
        return this.executorName;
    }

    public final Boolean isResolutionExpired() {
        return this.isResolutionExpired;
    }

    public final String getFilledFieldsList() {
        return this.filledFieldsList;
    }

    public final Boolean isServiceAdmin() {
        return this.isServiceAdmin;
    }

    public final Boolean getHasbranch() {
        return this.hasbranch;
    }

    public final boolean isVisited() {
        return this.isVisited;
    }

    /**
     * Builds a one-line text of all 75 fields in declaration order, in the form ApiTask(id=...,
     * taskNumber=..., ..., appVisitedVisible=...). Null values print as null, and lists and nested
     * objects print through their own toString. The description, names and private attachments
     * string are included, so the output carries the whole record.
     */
    @Override
    public String toString() {
        // Every field is read once into a local before appending begins, and the text is built
        // from those locals only.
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
        String evaluationName = this.evaluationName;
        Long initiatorGroup = this.initiatorGroup;
        Long initiatorClient = this.initiatorClient;
        Long clientId = this.clientId;
        String resolutionDatePlan = this.resolutionDatePlan;
        String resolutionDateFact = this.resolutionDateFact;
        String reactionDatePlan = this.reactionDatePlan;
        String reactionDateFact = this.reactionDateFact;
        List<Long> tags = this.tags;
        String servicePath = this.servicePath;
        Long workflow = this.workflow;
        List<Long> observers = this.observers;
        List<Long> observerGroup = this.observerGroup;
        String closedAt = this.closedAt;
        List<Long> notResponsibleExecutors = this.notResponsibleExecutors;
        List<Long> notResponsibleExecutorGroups = this.notResponsibleExecutorGroups;
        AdditionalFields additionalFields = this.additionalFields;
        LifetimeData lifetime = this.lifetime;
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
        String privateattachments = this.privateattachments;
        Boolean hasbranch = this.hasbranch;
        Boolean haschild = this.haschild;
        List<Long> assets = this.assets;
        String coordinations = this.coordinations;
        List<Long> coordinatorlist = this.coordinatorlist;
        Integer massincident = this.massincident;
        String createdChannel = this.createdChannel;
        Long priorityCriticality = this.priorityCriticality;
        String priorityCriticalityName = this.priorityCriticalityName;
        Long priorityInfluence = this.priorityInfluence;
        String priorityInfluenceName = this.priorityInfluenceName;
        String evaluationObject = this.evaluationObject;
        boolean appVisitedVisible = this.appVisitedVisible;
        // Example start: id 7 and taskNumber 12 give "ApiTask(id=7, taskNumber=12, customerId=",
        // and each later field adds a comma, a space, its name, an equals sign and its value.
        StringBuilder builder = new StringBuilder("ApiTask(id=");
        builder.append(id);
        builder.append(", taskNumber=");
        builder.append(taskNumber);
        builder.append(", customerId=");
        builder.append(customerId);
        builder.append(", isVisited=");
        builder.append(isVisited);
        builder.append(", status=");
        // StringBuilder.append of a null reference writes the four letters null, so absent values
        // stay visible in the text.
        builder.append(status);
        builder.append(", statusName=");
        builder.append(statusName);
        builder.append(", statusColor=");
        builder.append(statusColor);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", priorityName=");
        builder.append(priorityName);
        builder.append(", priorityColor=");
        builder.append(priorityColor);
        builder.append(", name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", initiator=");
        builder.append(initiator);
        builder.append(", executor=");
        builder.append(executor);
        builder.append(", executorGroup=");
        builder.append(executorGroup);
        builder.append(", creator=");
        builder.append(creator);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", createdBy=");
        builder.append(createdBy);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", updatedBy=");
        builder.append(updatedBy);
        builder.append(", service=");
        builder.append(service);
        builder.append(", serviceName=");
        builder.append(serviceName);
        builder.append(", taskType=");
        builder.append(taskType);
        builder.append(", taskTypeName=");
        builder.append(taskTypeName);
        builder.append(", evaluation=");
        builder.append(evaluation);
        builder.append(", evaluationName=");
        builder.append(evaluationName);
        builder.append(", initiatorGroup=");
        builder.append(initiatorGroup);
        builder.append(", initiatorClient=");
        builder.append(initiatorClient);
        builder.append(", clientId=");
        builder.append(clientId);
        builder.append(", resolutionDatePlan=");
        builder.append(resolutionDatePlan);
        builder.append(", resolutionDateFact=");
        builder.append(resolutionDateFact);
        builder.append(", reactionDatePlan=");
        builder.append(reactionDatePlan);
        builder.append(", reactionDateFact=");
        builder.append(reactionDateFact);
        builder.append(", tags=");
        builder.append(tags);
        builder.append(", servicePath=");
        builder.append(servicePath);
        builder.append(", workflow=");
        builder.append(workflow);
        builder.append(", observers=");
        builder.append(observers);
        builder.append(", observerGroup=");
        builder.append(observerGroup);
        builder.append(", closedAt=");
        builder.append(closedAt);
        builder.append(", notResponsibleExecutors=");
        builder.append(notResponsibleExecutors);
        builder.append(", notResponsibleExecutorGroups=");
        builder.append(notResponsibleExecutorGroups);
        builder.append(", additionalFields=");
        builder.append(additionalFields);
        builder.append(", lifetime=");
        builder.append(lifetime);
        builder.append(", servicePathName=");
        builder.append(servicePathName);
        builder.append(", isServiceAdmin=");
        builder.append(isServiceAdmin);
        builder.append(", serviceSettingAdminId=");
        builder.append(serviceSettingAdminId);
        builder.append(", attachments=");
        builder.append(attachments);
        builder.append(", weight=");
        builder.append(weight);
        builder.append(", filledFieldsList=");
        builder.append(filledFieldsList);
        builder.append(", isReactionExpired=");
        builder.append(isReactionExpired);
        builder.append(", isResolutionExpired=");
        builder.append(isResolutionExpired);
        builder.append(", searchHighlights=");
        builder.append(searchHighlights);
        builder.append(", sla=");
        builder.append(sla);
        builder.append(", resolutionLeftMinutes=");
        builder.append(resolutionLeftMinutes);
        builder.append(", taskNumberPath=");
        builder.append(taskNumberPath);
        builder.append(", taskBranchId=");
        builder.append(taskBranchId);
        builder.append(", taskExpenses=");
        builder.append(taskExpenses);
        builder.append(", executorName=");
        builder.append(executorName);
        builder.append(", initiatorName=");
        builder.append(initiatorName);
        builder.append(", initiatorGroupName=");
        builder.append(initiatorGroupName);
        builder.append(", executorGroupName=");
        builder.append(executorGroupName);
        builder.append(", privateattachments=");
        builder.append(privateattachments);
        builder.append(", hasbranch=");
        builder.append(hasbranch);
        builder.append(", haschild=");
        builder.append(haschild);
        builder.append(", assets=");
        builder.append(assets);
        builder.append(", coordinations=");
        builder.append(coordinations);
        builder.append(", coordinatorlist=");
        builder.append(coordinatorlist);
        builder.append(", massincident=");
        builder.append(massincident);
        builder.append(", createdChannel=");
        builder.append(createdChannel);
        builder.append(", priorityCriticality=");
        builder.append(priorityCriticality);
        builder.append(", priorityCriticalityName=");
        builder.append(priorityCriticalityName);
        builder.append(", priorityInfluence=");
        builder.append(priorityInfluence);
        builder.append(", priorityInfluenceName=");
        builder.append(priorityInfluenceName);
        builder.append(", evaluationObject=");
        builder.append(evaluationObject);
        builder.append(", appVisitedVisible=");
        builder.append(appVisitedVisible);
        // A single ')' closes the text after appVisitedVisible, with no trailing separator.
        builder.append(')');
        return builder.toString();
    }

    public final Boolean getHaschild() {
        return this.haschild;
    }

    /**
     * The only setter for a field without a server key; changing it alters equals and hashCode
     * even though the server data is the same.
     */
    public final void setAppVisitedVisible(final boolean appVisitedVisible) {
        this.appVisitedVisible = appVisitedVisible;
    }

    /**
     * Primitive, so never null.
     */
    public final long getId() {
        return this.id;
    }

    /**
     * Replaces the creator text only; the createdAt timestamp and the creator id are left
     * unchanged.
     */
    public final void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The initiator id; the group id comes from getInitiatorGroup or its alias
     * getInitiatorGroupId.
     */
    public final Long getInitiator() {
        return this.initiator;
    }

    /**
     * Replaces the group display name; the executorGroup id is unchanged.
     */
    public final void setExecutorGroupName(final String executorGroupName) {
        this.executorGroupName = executorGroupName;
    }

    public final Long getInitiatorClient() {
        return this.initiatorClient;
    }

    /**
     * Replaces the executor display name; the executor id is unchanged.
     */
    public final void setExecutorName(final String executorName) {
        this.executorName = executorName;
    }

    public final Long getInitiatorGroup() {
        return this.initiatorGroup;
    }

    /**
     * Replaces the initiator group display name; the initiatorGroup id is unchanged.
     */
    public final void setInitiatorGroupName(final String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }

    public final String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }

    /**
     * Replaces the initiator display name; the initiator id is unchanged.
     */
    public final void setInitiatorName(final String initiatorName) {
        this.initiatorName = initiatorName;
    }

    // The names the converters read (TaskConverters), over the fields as the server names them.

    public final Boolean getIsServiceAdmin() {
        // Same field as isServiceAdmin(); both return the stored Boolean, possibly null.
        return this.isServiceAdmin;
    }

    /**
     * Same field as isReactionExpired(), returned as stored.
     */
    public final Boolean getIsReactionExpired() {
        return this.isReactionExpired;
    }

    /**
     * Same field as isResolutionExpired(), returned as stored.
     */
    public final Boolean getIsResolutionExpired() {
        return this.isResolutionExpired;
    }

    /**
     * Returns initiatorGroup, the same value that getInitiatorGroup gives.
     */
    public final Long getInitiatorGroupId() {
        return this.initiatorGroup;
    }

    public final Integer getMassIncident() {
        return this.massincident;
    }

    /** True when the task hangs under a parent branch ("hasbranch"). */
    public final Boolean getHasParent() {
        // Returns hasbranch as stored, the same value that getHasbranch gives; it can be null,
        // except after the mask constructor defaulted it to Boolean.FALSE.
        return this.hasbranch;
    }

    /**
     * Returns haschild, the same as getHaschild, with the same null and Boolean.FALSE cases.
     */
    public final Boolean getHasChildren() {
        return this.haschild;
    }

    /** The evaluation as the server sends it: a JSON object in a string. */
    public final String getEvaluationModel() {
        // Returns evaluationObject, the same as getEvaluationObject; nothing here parses it.
        return this.evaluationObject;
    }

    /**
     * Returns privateattachments unchanged, the same string that getPrivateattachments gives.
     */
    public final String getPrivateInfo() {
        return this.privateattachments;
    }

    /**
     * Returns priorityInfluence, the same id that getPriorityInfluence gives; its name counterpart
     * is getPriorityLevelName.
     */
    public final Long getPriorityLevelId() {
        return this.priorityInfluence;
    }

    /**
     * Returns priorityInfluenceName, which setPriorityInfluenceName may have replaced after
     * parsing.
     */
    public final String getPriorityLevelName() {
        return this.priorityInfluenceName;
    }

    /**
     * Returns priorityCriticality, as getPriorityCriticality does; the matching name comes from
     * getPriorityImpactName.
     */
    public final Long getPriorityImpactId() {
        return this.priorityCriticality;
    }

    /**
     * Returns priorityCriticalityName, which setPriorityCriticalityName may have replaced after
     * parsing.
     */
    public final String getPriorityImpactName() {
        return this.priorityCriticalityName;
    }

    /**
     * Same field as getAppVisitedVisible.
     */
    public final boolean isAppVisitedVisible() {
        return this.appVisitedVisible;
    }
}
