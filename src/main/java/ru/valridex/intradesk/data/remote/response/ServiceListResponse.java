/*
 * Wraps the r_servicelist object in a ServiceResponse, where services are read as Service items
 * rather than the ApiService items that RulesResponse reads for the same key.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ServiceListResponse {

    @SerializedName("r_servicelist")
    @Expose
    private final ServiceResponse serviceList;

    public ServiceListResponse(
            final ServiceResponse serviceList
    ) {
        this.serviceList = serviceList;
    }

    public ServiceResponse getServiceList() {
        return serviceList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceListResponse)) {
            return false;
        }
        ServiceListResponse serviceListResponse = (ServiceListResponse) other;
        return p_2.b(serviceList, serviceListResponse.serviceList);
    }

    /**
     * The hash is taken from serviceList alone by a direct call, so serviceList must be non-null
     * here; equals compares the same single field with p_2.b.
     */
    @Override
    public int hashCode() {
        return serviceList.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceListResponse(" +
                "serviceList=" + serviceList + ")";
    }
}
