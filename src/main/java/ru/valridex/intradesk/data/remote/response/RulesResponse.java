/*
 * An immutable holder for the rule settings of one response, read from JSON keys that start with
 * r_ into 17 final fields. Gson fills each field from the key named in its @SerializedName;
 * @Expose matters only when Gson is built to skip fields without it. Nested objects such as
 * RulesServicesResponse and RulesWorkFlow come from their own classes in this package. A second
 * constructor lets a caller null out trailing arguments through a bit mask. The getters, equals,
 * hashCode and toString all read the same fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;
import java.util.Set;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.intradesk.data.remote.model.ApiAccessFields;
import ru.valridex.intradesk.data.remote.model.ApiCardButton;
import ru.valridex.intradesk.data.remote.model.ApiMacros;
import ru.valridex.intradesk.data.remote.model.ApiToStatus;

public final class RulesResponse {

    /**
     * The r_servicelist object is read into RulesServicesResponse, which splits it into its
     * services and tasktypes arrays.
     */
    @SerializedName("r_servicelist")
    @Expose
    private final RulesServicesResponse serviceList;
    @SerializedName("r_accesslist")
    @Expose
    private final List<ApiAccessFields> accessList;
    @SerializedName("r_tostatus")
    @Expose
    private final List<ApiToStatus> toStatus;
    @SerializedName("r_macroslist")
    @Expose
    private final List<ApiMacros> macrosList;
    @SerializedName("r_executor")
    @Expose
    private final RulesExecutor executor;
    @SerializedName("r_executorgroup")
    @Expose
    private final RulesExecutorGroup executorGroup;
    @SerializedName("r_observerlist")
    @Expose
    private final RulesObserverList observerList;
    @SerializedName("r_observergrouplist")
    @Expose
    private final RulesObserverGroupList observerGroupList;
    @SerializedName("r_cardbuttonlist")
    @Expose
    private final List<ApiCardButton> cardButtonList;
    /**
     * name, description, priority and recommendation all use RulesForText, so these four keys are
     * read through the same type.
     */
    @SerializedName("r_name")
    @Expose
    private final RulesForText name;
    @SerializedName("r_description")
    @Expose
    private final RulesForText description;
    @SerializedName("r_priority")
    @Expose
    private final RulesForText priority;
    /**
     * r_tags maps to RulesForArray rather than to a List like the other collection keys.
     */
    @SerializedName("r_tags")
    @Expose
    private final RulesForArray tagsList;
    /**
     * Gson fills a Set for this key, so entries equal under Dictionary's equals and hashCode
     * collapse into one.
     */
    @SerializedName("r_autofillnames")
    @Expose
    private final Set<Dictionary> autoFillNames;
    @SerializedName("r_workflow")
    @Expose
    private final RulesWorkFlow workFlow;
    @SerializedName("r_assettype")
    @Expose
    private final RulesAssetTypeFlow assetTypes;
    @SerializedName("r_recommendation")
    @Expose
    private final RulesForText recommendation;

    /**
     * Each argument is stored as given, with no null check and no copy, so a caller who later
     * changes a passed list changes this object's view as well.
     */
    public RulesResponse(
            final RulesServicesResponse serviceList,
            final List<ApiAccessFields> accessList,
            final List<ApiToStatus> toStatus,
            final List<ApiMacros> macrosList,
            final RulesExecutor executor,
            final RulesExecutorGroup executorGroup,
            final RulesObserverList observerList,
            final RulesObserverGroupList observerGroupList,
            final List<ApiCardButton> cardButtonList,
            final RulesForText name,
            final RulesForText description,
            final RulesForText priority,
            final RulesForArray tagsList,
            final Set<Dictionary> autoFillNames,
            final RulesWorkFlow workFlow,
            final RulesAssetTypeFlow assetTypes,
            final RulesForText recommendation
    ) {
        this.serviceList = serviceList;
        this.accessList = accessList;
        this.toStatus = toStatus;
        this.macrosList = macrosList;
        this.executor = executor;
        this.executorGroup = executorGroup;
        this.observerList = observerList;
        this.observerGroupList = observerGroupList;
        this.cardButtonList = cardButtonList;
        this.name = name;
        this.description = description;
        this.priority = priority;
        this.tagsList = tagsList;
        this.autoFillNames = autoFillNames;
        this.workFlow = workFlow;
        this.assetTypes = assetTypes;
        this.recommendation = recommendation;
    }

    // Arguments whose bit is set in defaultsMask are replaced by null.
    public RulesResponse(
            final RulesServicesResponse serviceList,
            final List<ApiAccessFields> accessList,
            final List<ApiToStatus> toStatus,
            final List<ApiMacros> macrosList,
            final RulesExecutor executor,
            final RulesExecutorGroup executorGroup,
            final RulesObserverList observerList,
            final RulesObserverGroupList observerGroupList,
            final List<ApiCardButton> cardButtonList,
            final RulesForText name,
            final RulesForText description,
            final RulesForText priority,
            final RulesForArray tagsList,
            final Set<Dictionary> autoFillNames,
            final RulesWorkFlow workFlow,
            final RulesAssetTypeFlow assetTypes,
            final RulesForText recommendation,
            final int defaultsMask,
            final DefaultConstructorMarker marker
    ) {
        // Bit 1 << i stands for the argument at zero-based index i. Only bits 0x100 through
        // 0x10000 are tested, so the first eight arguments always pass through unchanged. For
        // example, mask 0x300 sets bits 8 and 9, which nulls cardButtonList and name and keeps the
        // rest. The marker argument is never read; its type only keeps this signature apart from
        // the primary constructor.
        this(
                serviceList,
                accessList,
                toStatus,
                macrosList,
                executor,
                executorGroup,
                observerList,
                observerGroupList,
                (defaultsMask & 0x100) != 0 ? null : cardButtonList,
                (defaultsMask & 0x200) != 0 ? null : name,
                (defaultsMask & 0x400) != 0 ? null : description,
                (defaultsMask & 0x800) != 0 ? null : priority,
                (defaultsMask & 0x1000) != 0 ? null : tagsList,
                (defaultsMask & 0x2000) != 0 ? null : autoFillNames,
                (defaultsMask & 0x4000) != 0 ? null : workFlow,
                (defaultsMask & 0x8000) != 0 ? null : assetTypes,
                (defaultsMask & 0x10000) != 0 ? null : recommendation
        );
    }

    /**
     * Each getter returns the stored reference as is. Any of them may be null, since neither
     * constructor rejects null.
     */
    public RulesServicesResponse getServiceList() {
        return serviceList;
    }

    public List<ApiAccessFields> getAccessList() {
        return accessList;
    }

    public List<ApiToStatus> getToStatus() {
        return toStatus;
    }

    public List<ApiMacros> getMacrosList() {
        return macrosList;
    }

    public RulesExecutor getExecutor() {
        return executor;
    }

    public RulesExecutorGroup getExecutorGroup() {
        return executorGroup;
    }

    public RulesObserverList getObserverList() {
        return observerList;
    }

    public RulesObserverGroupList getObserverGroupList() {
        return observerGroupList;
    }

    public List<ApiCardButton> getCardButtonList() {
        return cardButtonList;
    }

    public RulesForText getName() {
        return name;
    }

    public RulesForText getDescription() {
        return description;
    }

    public RulesForText getPriority() {
        return priority;
    }

    public RulesForArray getTagsList() {
        return tagsList;
    }

    public Set<Dictionary> getAutoFillNames() {
        return autoFillNames;
    }

    public RulesWorkFlow getWorkFlow() {
        return workFlow;
    }

    public RulesAssetTypeFlow getAssetTypes() {
        return assetTypes;
    }

    public RulesForText getRecommendation() {
        return recommendation;
    }

    /**
     * The identity check returns early. instanceof is also false for null. The && chain calls
     * p_2.b on each field pair in declaration order and stops at the first pair that fails.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesResponse)) {
            return false;
        }
        RulesResponse rulesResponse = (RulesResponse) other;
        return p_2.b(serviceList, rulesResponse.serviceList) &&
                p_2.b(accessList, rulesResponse.accessList) &&
                p_2.b(toStatus, rulesResponse.toStatus) &&
                p_2.b(macrosList, rulesResponse.macrosList) &&
                p_2.b(executor, rulesResponse.executor) &&
                p_2.b(executorGroup, rulesResponse.executorGroup) &&
                p_2.b(observerList, rulesResponse.observerList) &&
                p_2.b(observerGroupList, rulesResponse.observerGroupList) &&
                p_2.b(cardButtonList, rulesResponse.cardButtonList) &&
                p_2.b(name, rulesResponse.name) &&
                p_2.b(description, rulesResponse.description) &&
                p_2.b(priority, rulesResponse.priority) &&
                p_2.b(tagsList, rulesResponse.tagsList) &&
                p_2.b(autoFillNames, rulesResponse.autoFillNames) &&
                p_2.b(workFlow, rulesResponse.workFlow) &&
                p_2.b(assetTypes, rulesResponse.assetTypes) &&
                p_2.b(recommendation, rulesResponse.recommendation);
    }

    /**
     * The hash folds the fields in declaration order, multiplying the running value by 31 before
     * adding the next field, and a null field adds 0. If every field is null the result is 0. If
     * only recommendation is set and hashes to 7, the result is 7. If only assetTypes is set with
     * hash 7, it is multiplied once more, giving 217.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((((((((((((((serviceList == null ? 0 : serviceList.hashCode()) * 31) +
                (accessList == null ? 0 : accessList.hashCode())) * 31) +
                (toStatus == null ? 0 : toStatus.hashCode())) * 31) +
                (macrosList == null ? 0 : macrosList.hashCode())) * 31) +
                (executor == null ? 0 : executor.hashCode())) * 31) +
                (executorGroup == null ? 0 : executorGroup.hashCode())) * 31) +
                (observerList == null ? 0 : observerList.hashCode())) * 31) +
                (observerGroupList == null ? 0 : observerGroupList.hashCode())) * 31) +
                (cardButtonList == null ? 0 : cardButtonList.hashCode())) * 31) +
                (name == null ? 0 : name.hashCode())) * 31) +
                (description == null ? 0 : description.hashCode())) * 31) +
                (priority == null ? 0 : priority.hashCode())) * 31) +
                (tagsList == null ? 0 : tagsList.hashCode())) * 31) +
                (autoFillNames == null ? 0 : autoFillNames.hashCode())) * 31) +
                (workFlow == null ? 0 : workFlow.hashCode())) * 31) +
                (assetTypes == null ? 0 : assetTypes.hashCode())) * 31) +
                (recommendation != null ? recommendation.hashCode() : 0);
    }

    /**
     * Fields print in declaration order through their own toString, and a null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "RulesResponse(" +
                "serviceList=" + serviceList + ", " +
                "accessList=" + accessList + ", " +
                "toStatus=" + toStatus + ", " +
                "macrosList=" + macrosList + ", " +
                "executor=" + executor + ", " +
                "executorGroup=" + executorGroup + ", " +
                "observerList=" + observerList + ", " +
                "observerGroupList=" + observerGroupList + ", " +
                "cardButtonList=" + cardButtonList + ", " +
                "name=" + name + ", " +
                "description=" + description + ", " +
                "priority=" + priority + ", " +
                "tagsList=" + tagsList + ", " +
                "autoFillNames=" + autoFillNames + ", " +
                "workFlow=" + workFlow + ", " +
                "assetTypes=" + assetTypes + ", " +
                "recommendation=" + recommendation + ")";
    }
}
