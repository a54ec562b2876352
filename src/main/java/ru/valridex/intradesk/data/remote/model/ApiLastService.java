/*
 * Carries one entry of a JSON payload, a service id, a task type id and an optional pinned flag,
 * which Gson maps to and from the lowercase keys named on each field. All fields are final and set
 * once by a constructor, and the mask constructor lets a caller ask for false in place of the
 * flag. equals, hashCode and toString all use the three fields, and a null flag is a value of its
 * own, unequal to false.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiLastService {
    @Expose
    @SerializedName(value = "serviceid")
    private final long serviceId;
    @Expose
    @SerializedName(value = "tasktypeid")
    private final long taskTypeId;
    @Expose
    @SerializedName(value = "ispinned")
    private final Boolean isPinned;

    public ApiLastService(long serviceId,
                          long taskTypeId,
                          Boolean isPinned
                         ){
        this.serviceId=serviceId;
        this.taskTypeId=taskTypeId;
        this.isPinned=isPinned;
    }

    // Fills in default values for the arguments flagged in defaultsMask.
    public ApiLastService(long serviceId,
                          long taskTypeId,
                          Boolean isPinned,
                          int defaultsMask,
                          DefaultConstructorMarker marker
                         ){
        // Only bit 4 is read: mask 4 turns any passed flag, even true, into false, while mask 0
        // keeps the argument as given, null included; the marker is unused.
        this(serviceId, taskTypeId, (defaultsMask & 4) != 0 ? Boolean.FALSE : isPinned);
    }


    public final long getServiceId() {
        return this.serviceId;
    }


    public final long getTaskTypeId() {
        return this.taskTypeId;
    }


    public final Boolean getIsPinned() {
        return this.isPinned;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        else if(!(o instanceof ApiLastService)) return false;
        else {
            ApiLastService other = (ApiLastService)o;
            if(this.serviceId != other.serviceId) return false;
            else if(this.taskTypeId != other.taskTypeId) return false;
            else if(!Intrinsics.areEqual(this.isPinned, other.isPinned)) return false;
            else return true;
        }
    }

    @Override
    public int hashCode() {
        // A null flag adds 0, unlike false, which adds 1237; e.g. ids 1 and 2 with a null flag
        // give (1*31+2)*31 = 1023.
        int pinnedHash = 0;
        int result = Long.hashCode(this.serviceId);
        int hash = result * 31 + Long.hashCode(this.taskTypeId);
        hash *= 31;
        Boolean pinned = this.isPinned;
        if(pinned != null) {
            pinnedHash = pinned.hashCode();
        }

        hash += pinnedHash;
        return hash;
    }

    @Override
    public String toString() {
        return "ApiLastService(serviceId=" + this.serviceId + ", taskTypeId=" + this.taskTypeId + ", isPinned=" + this.isPinned + ")";
    }
}
