/*
 * Holds a latitude and a longitude as strings plus an optional task id, serialized by Gson under
 * the keys in @SerializedName. The main constructor requires both coordinates and allows a null
 * taskId; the masked constructor forces taskId to null when bit 4 is set, and equals and hashCode
 * both handle that null.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPlaceRequest {
    @Expose
    @SerializedName("Latitude")
    private final String latitude;

    @Expose
    @SerializedName("Longitude")
    private final String longitude;

    @Expose
    @SerializedName("TaskId")
    private String taskId;

    /**
     * Throws if latitude or longitude is null; the strings are stored unparsed, so any text passes
     * without a format check.
     */
    public UserPlaceRequest(String latitude, String longitude, String taskId) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
        this.taskId = taskId;
    }

    // Substitutes defaults for the parameters whose bits are set in mask.
    public UserPlaceRequest(String latitude, String longitude, String taskId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 4 marks the third parameter and yields a null taskId even if one was passed; the
        // coordinates have no defaults and still go through the null checks.
        this(latitude, longitude, (mask & 4) != 0 ? null : taskId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPlaceRequest)) {
            return false;
        }
        UserPlaceRequest userPlaceRequest = (UserPlaceRequest) obj;
        if (!Intrinsics.areEqual(this.latitude, userPlaceRequest.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, userPlaceRequest.longitude)) {
            return false;
        }
        return Intrinsics.areEqual(this.taskId, userPlaceRequest.taskId);
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.latitude.hashCode() * 31) + this.longitude.hashCode()) * 31;
        String taskId = this.taskId;
        // A null taskId adds 0 to the partial hash built from the two coordinates.
        return hashCode + (taskId == null ? 0 : taskId.hashCode());
    }

    @Override
    public String toString() {
        return "UserPlaceRequest(latitude=" + this.latitude + ", longitude=" + this.longitude + ", taskId=" + this.taskId + ")";
    }
}
