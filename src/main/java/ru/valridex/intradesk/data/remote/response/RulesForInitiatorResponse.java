/*
 * Wraps the initiator rules payload, whose only content is the object under the JSON key
 * "r_servicelist", which Gson maps into the nested service response. Equality and hashing delegate
 * entirely to that nested object, and a missing object hashes as 0.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RulesForInitiatorResponse {
    @SerializedName("r_servicelist")
    @Expose
    private final RulesForInitiatorServiceResponse serviceList;

    public RulesForInitiatorResponse(RulesForInitiatorServiceResponse serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check and the null-safe field comparison share one condition, so a different
        // type and a different service list both return false.
        if (!(obj instanceof RulesForInitiatorResponse) || !Intrinsics.areEqual(this.serviceList, ((RulesForInitiatorResponse) obj).serviceList)) {
            return false;
        }
        return true;
    }

    public final RulesForInitiatorServiceResponse getServiceList() {
        return this.serviceList;
    }

    @Override
    public int hashCode() {
        RulesForInitiatorServiceResponse serviceList = this.serviceList;
        if (serviceList == null) {
            return 0;
        }
        return serviceList.hashCode();
    }

    @Override
    public String toString() {
        return "RulesForInitiatorResponse(serviceList=" + this.serviceList + ")";
    }
}
