/*
 * Captures one coordination step as Gson reads it: a date, a status id, a coordination type code,
 * an optional final result, and each coordinator's result. Unlike CoordinatorsHistoryState it also
 * carries the date and status id, and it accepts the type under two keys. All fields are final.
 * equals and hashCode fold in every field in declaration order.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.Date;
import java.util.List;

public final class CoordinatorsState {

    @SerializedName("Date")
    @Expose
    private final Date date;

    @SerializedName("StatusId")
    @Expose
    private final int statusId;

    /**
     * Gson writes this field as "CoordinationType" and, when reading, also accepts "Type", the key
     * CoordinatorsHistoryState uses for its type code.
     */
    @SerializedName(alternate = {"Type"}, value = "CoordinationType")
    @Expose
    private final int coordinationType;

    @SerializedName("FinalResult")
    @Expose
    private final Integer finalResult;

    @SerializedName("CoordinatorResults")
    @Expose
    private final List<CoordinatorUser> coordinators;

    public CoordinatorsState(Date date, int statusId, int coordinationType, Integer finalResult, List<CoordinatorUser> coordinators) {
        Intrinsics.g(date, "date");
        Intrinsics.g(coordinators, "coordinators");
        this.date = date;
        this.statusId = statusId;
        this.coordinationType = coordinationType;
        this.finalResult = finalResult;
        this.coordinators = coordinators;
    }

    public final int getCoordinationType() {
        return this.coordinationType;
    }

    public final List<CoordinatorUser> getCoordinators() {
        return this.coordinators;
    }

    /**
     * Returns null when no final result was given, so callers must check before unboxing to int.
     */
    public final Integer getFinalResult() {
        return this.finalResult;
    }

    public final int getStatusId() {
        return this.statusId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoordinatorsState)) {
            return false;
        }
        CoordinatorsState coordinatorsState = (CoordinatorsState) o;
        if (!Intrinsics.b(this.date, coordinatorsState.date)) {
            return false;
        }
        if (this.statusId != coordinatorsState.statusId) {
            return false;
        }
        if (this.coordinationType != coordinatorsState.coordinationType) {
            return false;
        }
        if (!Intrinsics.b(this.finalResult, coordinatorsState.finalResult)) {
            return false;
        }
        return Intrinsics.b(this.coordinators, coordinatorsState.coordinators);
    }

    /**
     * date and coordinators must not be null, because both are hashed without a check. Each field
     * folds in as hash * 31 plus the next field's hash, and a null finalResult adds 0.
     */
    public int hashCode() {
        int hash = ((((this.date.hashCode() * 31) + Integer.hashCode(this.statusId)) * 31) + Integer.hashCode(this.coordinationType)) * 31;
        Integer finalResult = this.finalResult;
        return ((hash + (finalResult == null ? 0 : finalResult.hashCode())) * 31) + this.coordinators.hashCode();
    }

    public String toString() {
        return "CoordinatorsState(date=" + this.date + ", statusId=" + this.statusId + ", coordinationType=" + this.coordinationType + ", finalResult=" + this.finalResult + ", coordinators=" + this.coordinators + ")";
    }

    /**
     * Only finalResult can be dropped: bit 8 of mask makes it null. date, statusId,
     * coordinationType and coordinators are always passed through as given.
     */
    public CoordinatorsState(Date date, int statusId, int coordinationType, Integer finalResult, List coordinators, int mask, DefaultConstructorMarker marker) {
        this(date, statusId, coordinationType, (mask & 8) != 0 ? null : finalResult, coordinators);
    }
}
