/*
 * Holds services as Service items and tasktypes as TaskTypeItem items. A second constructor can
 * drop the task types through a bit mask. Only services is reachable through a getter.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Service;
import ru.valridex.intradesk.common.data.model.TaskTypeItem;

public final class ServiceResponse {

    @SerializedName("services")
    @Expose
    private final List<Service> services;
    /**
     * taskTypes has no getter, so only equals, hashCode and toString read it.
     */
    @SerializedName("tasktypes")
    @Expose
    private final List<TaskTypeItem> taskTypes;

    /**
     * Both lists are stored as given, without copying and without null checks.
     */
    public ServiceResponse(
            final List<Service> services,
            final List<TaskTypeItem> taskTypes
    ) {
        this.services = services;
        this.taskTypes = taskTypes;
    }

    // Bit 2 of defaultsMask replaces taskTypes by null.
    public ServiceResponse(
            final List<Service> services,
            final List<TaskTypeItem> taskTypes,
            final int defaultsMask,
            final DefaultConstructorMarker marker
    ) {
        // Only bit 0x2, which belongs to the second argument, is tested, so services always passes
        // through. For example, mask 3 still keeps services and nulls taskTypes. The marker
        // argument is never read.
        this(services, (defaultsMask & 2) != 0 ? null : taskTypes);
    }

    public List<Service> getServices() {
        return services;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceResponse)) {
            return false;
        }
        ServiceResponse serviceResponse = (ServiceResponse) other;
        return p_2.b(services, serviceResponse.services) &&
                p_2.b(taskTypes, serviceResponse.taskTypes);
    }

    /**
     * services is hashed by a direct call and must be non-null here, while a null taskTypes adds
     * 0. For example, a services hash of 4 with null taskTypes gives 4 * 31 = 124.
     */
    @Override
    public int hashCode() {
        return (services.hashCode() * 31) +
                (taskTypes == null ? 0 : taskTypes.hashCode());
    }

    @Override
    public String toString() {
        return "ServiceResponse(" +
                "services=" + services + ", " +
                "taskTypes=" + taskTypes + ")";
    }
}
