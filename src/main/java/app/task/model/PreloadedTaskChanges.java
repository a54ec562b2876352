/*
 * Gathers the editable parts of a task (name, description, priority, tags, executor and group,
 * observers and groups, workflow, fields, rules, statuses, macros, extra fields, card buttons and
 * a recommendation) next to a service, a target task id and a task type. Unlike the other models
 * here, every field except service, targetTaskId, taskTypeId and taskTypeName has a setter, so an
 * instance can be built and then filled in or changed in place. Equality, hashing and the string
 * form cover all twenty fields, so each reflects the values current at the moment it is called.
 */
package app.task.model;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Service;

public final class PreloadedTaskChanges {
    /**
     * Passed to d9.p_2.g in the constructor and never reassigned afterwards, since there is no
     * setter for it.
     */
    private Service service;
    private long targetTaskId;
    private Long taskTypeId;
    private String taskTypeName;
    private String name;
    private String description;
    private Long priority;
    /**
     * This list and every other list field except cardButtons may hold null, for example through
     * the defaulting constructor. equals, hashCode and toString all handle that.
     */
    private List tags;
    private Long executor;
    private Long executorGroup;
    private List observers;
    private List observerGroup;
    private Long workFlowId;
    private List fields;
    private List rules;
    private List toStatus;
    private List macros;
    private List additionFields;
    /**
     * The only list passed to d9.p_2.g, both in the main constructor and in setCardButtons. The
     * defaulting constructor gives it an empty list rather than null.
     */
    private List cardButtons;
    private String recommendation;

    /**
     * Stores every argument as given. Only service and cardButtons go through d9.p_2.g first.
     */
    public PreloadedTaskChanges(Service service, long targetTaskId, Long taskTypeId, String taskTypeName, String name, String description, Long priority, List tags, Long executor, Long executorGroup, List observers, List observerGroup, Long workFlowId, List fields, List rules, List toStatus, List macros, List additionFields, List cardButtons, String recommendation) {
        d9.p_2.g(service, "service");
        d9.p_2.g(cardButtons, "cardButtons");

        this.service = service;
        this.targetTaskId = targetTaskId;
        this.taskTypeId = taskTypeId;
        this.taskTypeName = taskTypeName;
        this.name = name;
        this.description = description;
        this.priority = priority;
        this.tags = tags;
        this.executor = executor;
        this.executorGroup = executorGroup;
        this.observers = observers;
        this.observerGroup = observerGroup;
        this.workFlowId = workFlowId;
        this.fields = fields;
        this.rules = rules;
        this.toStatus = toStatus;
        this.macros = macros;
        this.additionFields = additionFields;
        this.cardButtons = cardButtons;
        this.recommendation = recommendation;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PreloadedTaskChanges(Service service, long targetTaskId, Long taskTypeId, String taskTypeName, String name, String description, Long priority, List tags, Long executor, Long executorGroup, List observers, List observerGroup, Long workFlowId, List fields, List rules, List toStatus, List macros, List additionFields, List cardButtons, String recommendation, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1<<i belongs to the argument at zero-based position i, running from name (16) to
        // recommendation (524288). Bits 1, 2, 4 and 8 are never tested, so service, targetTaskId,
        // taskTypeId and taskTypeName always pass through unchanged. The default is null except
        // for cardButtons, which becomes an empty list. Example: mask 16 | 262144 = 262160 sets
        // name to null and cardButtons to an empty list and keeps the other arguments.
        this(service, targetTaskId, taskTypeId, taskTypeName,
                (mask & 16) != 0 ? null : name,
                (mask & 32) != 0 ? null : description,
                (mask & 64) != 0 ? null : priority,
                (mask & 128) != 0 ? null : tags,
                (mask & 256) != 0 ? null : executor,
                (mask & 512) != 0 ? null : executorGroup,
                (mask & 1024) != 0 ? null : observers,
                (mask & 2048) != 0 ? null : observerGroup,
                (mask & 4096) != 0 ? null : workFlowId,
                (mask & 8192) != 0 ? null : fields,
                (mask & 16384) != 0 ? null : rules,
                (mask & 32768) != 0 ? null : toStatus,
                (mask & 65536) != 0 ? null : macros,
                (mask & 131072) != 0 ? null : additionFields,
                (mask & 262144) != 0 ? kotlin.collections.CollectionsKt.emptyList() : cardButtons,
                (mask & 524288) != 0 ? null : recommendation);
    }

    /**
     * Setters keep the reference they are given, so later changes to that list show up in this
     * object's equals, hashCode and toString.
     */
    public final void setMacros(List macros) {
        this.macros = macros;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setObserverGroup(List observerGroup) {
        this.observerGroup = observerGroup;
    }

    public final void setObservers(List observers) {
        this.observers = observers;
    }

    public final void setPriority(Long priority) {
        this.priority = priority;
    }

    public final void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public final void setRules(List rules) {
        this.rules = rules;
    }

    public final void setTags(List tags) {
        this.tags = tags;
    }

    public final void setToStatus(List toStatus) {
        this.toStatus = toStatus;
    }

    public final void setWorkFlowId(Long workFlowId) {
        this.workFlowId = workFlowId;
    }

    /**
     * May return null, for instance after the defaulting constructor with bit 131072 set.
     */
    public final List getAdditionFields() {
        return this.additionFields;
    }

    /**
     * With bit 262144 set, the defaulting constructor stores an empty list here rather than null.
     */
    public final List getCardButtons() {
        return this.cardButtons;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getExecutor() {
        return this.executor;
    }

    public final Long getExecutorGroup() {
        return this.executorGroup;
    }

    /**
     * Compares all twenty fields in declaration order, targetTaskId with != and the rest through
     * d9.p_2.b. Because most fields have setters, two instances that are equal now can stop being
     * equal after a later set call.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreloadedTaskChanges)) {
            return false;
        }
        PreloadedTaskChanges other = (PreloadedTaskChanges)object;
        if (!d9.p_2.b(this.service, other.service)) {
            return false;
        }
        if (this.targetTaskId != other.targetTaskId) {
            return false;
        }
        if (!d9.p_2.b(this.taskTypeId, other.taskTypeId)) {
            return false;
        }
        if (!d9.p_2.b(this.taskTypeName, other.taskTypeName)) {
            return false;
        }
        if (!d9.p_2.b(this.name, other.name)) {
            return false;
        }
        if (!d9.p_2.b(this.description, other.description)) {
            return false;
        }
        if (!d9.p_2.b(this.priority, other.priority)) {
            return false;
        }
        if (!d9.p_2.b(this.tags, other.tags)) {
            return false;
        }
        if (!d9.p_2.b(this.executor, other.executor)) {
            return false;
        }
        if (!d9.p_2.b(this.executorGroup, other.executorGroup)) {
            return false;
        }
        if (!d9.p_2.b(this.observers, other.observers)) {
            return false;
        }
        if (!d9.p_2.b(this.observerGroup, other.observerGroup)) {
            return false;
        }
        if (!d9.p_2.b(this.workFlowId, other.workFlowId)) {
            return false;
        }
        if (!d9.p_2.b(this.fields, other.fields)) {
            return false;
        }
        if (!d9.p_2.b(this.rules, other.rules)) {
            return false;
        }
        if (!d9.p_2.b(this.toStatus, other.toStatus)) {
            return false;
        }
        if (!d9.p_2.b(this.macros, other.macros)) {
            return false;
        }
        if (!d9.p_2.b(this.additionFields, other.additionFields)) {
            return false;
        }
        if (!d9.p_2.b(this.cardButtons, other.cardButtons)) {
            return false;
        }
        if (!d9.p_2.b(this.recommendation, other.recommendation)) {
            return false;
        }
        return true;
    }

    public final List getFields() {
        return this.fields;
    }

    public final List getMacros() {
        return this.macros;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Uses the same 31-based fold as the other models over all twenty fields in declaration order,
     * with 0 for each null field. service and cardButtons are hashed without a null check. With
     * service hash s and targetTaskId 7, the second step gives (s*31+7)*31. Setters change fields
     * that feed this value, so an instance altered while stored as a key in a hash-based
     * collection will hash differently afterwards.
     */
    @Override
    public int hashCode() {
        int result = this.service.hashCode();
        result = (result * 31 + Long.hashCode(this.targetTaskId)) * 31;
        result = (result + (this.taskTypeId == null ? 0 : this.taskTypeId.hashCode())) * 31;
        result = (result + (this.taskTypeName == null ? 0 : this.taskTypeName.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        result = (result + (this.executor == null ? 0 : this.executor.hashCode())) * 31;
        result = (result + (this.executorGroup == null ? 0 : this.executorGroup.hashCode())) * 31;
        result = (result + (this.observers == null ? 0 : this.observers.hashCode())) * 31;
        result = (result + (this.observerGroup == null ? 0 : this.observerGroup.hashCode())) * 31;
        result = (result + (this.workFlowId == null ? 0 : this.workFlowId.hashCode())) * 31;
        result = (result + (this.fields == null ? 0 : this.fields.hashCode())) * 31;
        result = (result + (this.rules == null ? 0 : this.rules.hashCode())) * 31;
        result = (result + (this.toStatus == null ? 0 : this.toStatus.hashCode())) * 31;
        result = (result + (this.macros == null ? 0 : this.macros.hashCode())) * 31;
        // cardButtons is added on the same line as additionFields, before the last multiply by 31
        // and the addition of the recommendation hash.
        result = ((result + (this.additionFields == null ? 0 : this.additionFields.hashCode())) * 31 + this.cardButtons.hashCode()) * 31;
        return result + (this.recommendation == null ? 0 : this.recommendation.hashCode());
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

    public final String getRecommendation() {
        return this.recommendation;
    }

    public final List getRules() {
        return this.rules;
    }

    /**
     * service has no setter, so this returns what the constructor received.
     */
    public final Service getService() {
        return this.service;
    }

    public final List getTags() {
        return this.tags;
    }

    /**
     * Fixed at construction, because there is no setter.
     */
    public final long getTargetTaskId() {
        return this.targetTaskId;
    }

    /**
     * taskTypeId and taskTypeName are stored as passed and may be null. The mask in the defaulting
     * constructor never replaces them.
     */
    public final Long getTaskTypeId() {
        return this.taskTypeId;
    }

    public final String getTaskTypeName() {
        return this.taskTypeName;
    }

    public final List getToStatus() {
        return this.toStatus;
    }

    public final Long getWorkFlowId() {
        return this.workFlowId;
    }

    /**
     * Prints every field in declaration order, writing null values as null and lists through their
     * own toString, so the output grows with the list contents.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PreloadedTaskChanges(service=");
        builder.append(this.service);
        builder.append(", targetTaskId=");
        builder.append(this.targetTaskId);
        builder.append(", taskTypeId=");
        builder.append(this.taskTypeId);
        builder.append(", taskTypeName=");
        builder.append(this.taskTypeName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", executor=");
        builder.append(this.executor);
        builder.append(", executorGroup=");
        builder.append(this.executorGroup);
        builder.append(", observers=");
        builder.append(this.observers);
        builder.append(", observerGroup=");
        builder.append(this.observerGroup);
        builder.append(", workFlowId=");
        builder.append(this.workFlowId);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", rules=");
        builder.append(this.rules);
        builder.append(", toStatus=");
        builder.append(this.toStatus);
        builder.append(", macros=");
        builder.append(this.macros);
        builder.append(", additionFields=");
        builder.append(this.additionFields);
        builder.append(", cardButtons=");
        builder.append(this.cardButtons);
        builder.append(", recommendation=");
        builder.append(this.recommendation);
        builder.append(')');
        return builder.toString();
    }

    public final void setAdditionFields(List additionFields) {
        this.additionFields = additionFields;
    }

    /**
     * The only setter that passes its value to d9.p_2.g first, which matches the constructor's
     * handling of cardButtons.
     */
    public final void setCardButtons(List cardButtons) {
        d9.p_2.g(cardButtons, "<set-?>");
        this.cardButtons = cardButtons;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * executor and executorGroup are set independently, and nothing here keeps them consistent
     * with each other.
     */
    public final void setExecutor(Long executor) {
        this.executor = executor;
    }

    public final void setExecutorGroup(Long executorGroup) {
        this.executorGroup = executorGroup;
    }

    /**
     * Replaces the list reference itself and leaves the old list untouched.
     */
    public final void setFields(List fields) {
        this.fields = fields;
    }
}
