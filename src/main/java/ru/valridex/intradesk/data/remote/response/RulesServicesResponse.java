/*
 * Holds the two arrays inside the r_servicelist object of RulesResponse: services read as
 * ApiService items and tasktypes read as TaskTypeItem items. It offers getters for both, plus
 * value-style equals, hashCode and toString.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.TaskTypeItem;
import ru.valridex.intradesk.data.remote.model.ApiService;

public final class RulesServicesResponse {

    @SerializedName("services")
    @Expose
    private final List<ApiService> serviceList;
    @SerializedName("tasktypes")
    @Expose
    private final List<TaskTypeItem> taskTypesList;

    /**
     * Both lists are stored as given, without copying and without null checks.
     */
    public RulesServicesResponse(
            final List<ApiService> serviceList,
            final List<TaskTypeItem> taskTypesList
    ) {
        this.serviceList = serviceList;
        this.taskTypesList = taskTypesList;
    }

    public List<ApiService> getServiceList() {
        return serviceList;
    }

    public List<TaskTypeItem> getTaskTypesList() {
        return taskTypesList;
    }

    /**
     * The two objects match only when p_2.b accepts serviceList and then taskTypesList; the &&
     * stops after the first failure.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesServicesResponse)) {
            return false;
        }
        RulesServicesResponse rulesServicesResponse = (RulesServicesResponse) other;
        return p_2.b(serviceList, rulesServicesResponse.serviceList) &&
                p_2.b(taskTypesList, rulesServicesResponse.taskTypesList);
    }

    /**
     * Either list may be null and then adds 0. For example, a serviceList hash of 2 with a null
     * taskTypesList gives 2 * 31 + 0 = 62.
     */
    @Override
    public int hashCode() {
        return ((serviceList == null ? 0 : serviceList.hashCode()) * 31) +
                (taskTypesList != null ? taskTypesList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RulesServicesResponse(" +
                "serviceList=" + serviceList + ", " +
                "taskTypesList=" + taskTypesList+ ")";
    }
}
