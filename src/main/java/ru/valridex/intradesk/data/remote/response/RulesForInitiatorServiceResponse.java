/*
 * Carries the two lists of the initiator rules payload: the services read from "services" and the
 * task types read from "tasktypes", with Gson mapping each element into the imported model types.
 * The class only holds these values. Through List equality, equals and hashCode depend on both
 * lists and on each element's own equals and hashCode, in order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.valridex.intradesk.common.data.model.TaskTypeItem;
import ru.valridex.intradesk.data.remote.model.ApiServiceForInitiator;

public final class RulesForInitiatorServiceResponse {
    /**
     * Either list is null when its key is missing from the JSON, and the getters then return null,
     * so callers must check before iterating.
     */
    @SerializedName("services")
    @Expose
    private final List<ApiServiceForInitiator> serviceList;
    @SerializedName("tasktypes")
    @Expose
    private final List<TaskTypeItem> taskTypesList;

    public RulesForInitiatorServiceResponse(List<ApiServiceForInitiator> serviceList, List<TaskTypeItem> taskTypesList) {
        this.serviceList = serviceList;
        this.taskTypesList = taskTypesList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesForInitiatorServiceResponse)) {
            return false;
        }
        RulesForInitiatorServiceResponse other = (RulesForInitiatorServiceResponse) obj;
        if (!Intrinsics.areEqual(this.serviceList, other.serviceList) || !Intrinsics.areEqual(this.taskTypesList, other.taskTypesList)) {
            return false;
        }
        return true;
    }

    public final List<ApiServiceForInitiator> getServiceList() {
        return this.serviceList;
    }

    public final List<TaskTypeItem> getTaskTypesList() {
        return this.taskTypesList;
    }

    @Override
    public int hashCode() {
        List<ApiServiceForInitiator> serviceList = this.serviceList;
        int i = 0;
        // A null list adds 0 and an empty list adds 1. Both lists null therefore hash to 0, while
        // both lists empty hash to 1*31+1 = 32.
        int hashCode = (serviceList == null ? 0 : serviceList.hashCode()) * 31;
        List<TaskTypeItem> taskTypesList = this.taskTypesList;
        if (taskTypesList != null) {
            i = taskTypesList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        List<ApiServiceForInitiator> serviceList = this.serviceList;
        List<TaskTypeItem> taskTypesList = this.taskTypesList;
        return "RulesForInitiatorServiceResponse(serviceList=" + serviceList + ", taskTypesList=" + taskTypesList + ")";
    }
}
