/*
 * Has the same shape as ServiceResponse, but reads services as ApiService items, matching
 * RulesServicesResponse, and exposes both lists through getters. A second constructor can drop the
 * task types through a bit mask.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.TaskTypeItem;
import ru.valridex.intradesk.data.remote.model.ApiService;

public final class ServiceWithAssetsResponse {

    @SerializedName("services")
    @Expose
    private final List<ApiService> services;
    @SerializedName("tasktypes")
    @Expose
    private final List<TaskTypeItem> taskTypes;

    /**
     * Both lists are stored as given, without copying and without null checks.
     */
    public ServiceWithAssetsResponse(
            final List<ApiService> services,
            final List<TaskTypeItem> taskTypes
    ) {
        this.services = services;
        this.taskTypes = taskTypes;
    }

    // Bit 2 of defaultsMask replaces taskTypes by null.
    public ServiceWithAssetsResponse(
            final List<ApiService> services,
            final List<TaskTypeItem> taskTypes,
            final int defaultsMask,
            final DefaultConstructorMarker marker
    ) {
        // Only bit 0x2 is tested, so services always passes through. For example, mask 2 yields
        // this object with a null taskTypes, and getTaskTypes then returns null. The marker
        // argument is never read.
        this(services, (defaultsMask & 2) != 0 ? null : taskTypes);
    }

    public List<ApiService> getServices() {
        return services;
    }

    /**
     * Returns null when the JSON had no tasktypes key or when the mask constructor dropped it.
     */
    public List<TaskTypeItem> getTaskTypes() {
        return taskTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceWithAssetsResponse)) {
            return false;
        }
        ServiceWithAssetsResponse serviceResponse = (ServiceWithAssetsResponse) other;
        return p_2.b(services, serviceResponse.services) &&
                p_2.b(taskTypes, serviceResponse.taskTypes);
    }

    /**
     * services is hashed by a direct call and must be non-null here, while a null taskTypes adds
     * 0. For example, hashes of 1 and 2 give 1 * 31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        return (services.hashCode() * 31) +
                (taskTypes == null ? 0 : taskTypes.hashCode());
    }

    @Override
    public String toString() {
        return "ServiceWithAssetsResponse(" +
                "services=" + services + ", " +
                "taskTypes=" + taskTypes + ")";
    }
}
