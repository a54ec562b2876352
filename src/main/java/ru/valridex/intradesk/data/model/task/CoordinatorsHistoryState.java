/*
 * Models one coordination record as Gson reads it: a type code under "Type", an optional final
 * result, and the list of per-coordinator results. formatCoordinators builds display text by
 * handing CollectionsKt.c0 that list together with a mapper that labels each CoordinatorUser.
 * equals, hashCode and toString cover all three fields.
 */
package ru.valridex.intradesk.data.model.task;

import Q8.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class CoordinatorsHistoryState {

    @SerializedName("Type")
    @Expose
    private final int coordinationType;

    @SerializedName("FinalResult")
    @Expose
    private final Integer finalResult;

    @SerializedName("CoordinatorResults")
    @Expose
    private final List<CoordinatorUser> coordinators;

    public CoordinatorsHistoryState(int coordinationType, Integer finalResult, List<CoordinatorUser> coordinators) {
        Intrinsics.g(coordinators, "coordinators");
        this.coordinationType = coordinationType;
        this.finalResult = finalResult;
        this.coordinators = coordinators;
    }

    /**
     * Reads the name through getName, so a missing name shows as an empty string. A result of 10
     * is followed by the Russian approval label, and any other result code gets " - ?".
     */
    private static final CharSequence formatCoordinators$lambda$0(CoordinatorUser coordinator) {
        Intrinsics.g(coordinator, "it");
        return coordinator.getName() + (coordinator.getResult() == 10 ? " - Согласовано" : " - ?");
    }

    public final String formatCoordinators() {
        return CollectionsKt.c0(this.coordinators, null, null, null, 0, null,
                coordinator -> formatCoordinators$lambda$0((CoordinatorUser) coordinator), 31, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoordinatorsHistoryState)) {
            return false;
        }
        CoordinatorsHistoryState coordinatorsHistoryState = (CoordinatorsHistoryState) o;
        if (this.coordinationType != coordinatorsHistoryState.coordinationType) {
            return false;
        }
        if (!Intrinsics.b(this.finalResult, coordinatorsHistoryState.finalResult)) {
            return false;
        }
        return Intrinsics.b(this.coordinators, coordinatorsHistoryState.coordinators);
    }

    /**
     * coordinators must not be null, because its hashCode is called without a check. A null
     * finalResult contributes 0.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.coordinationType) * 31;
        Integer finalResult = this.finalResult;
        return ((hash + (finalResult == null ? 0 : finalResult.hashCode())) * 31) + this.coordinators.hashCode();
    }

    public String toString() {
        return "CoordinatorsHistoryState(coordinationType=" + this.coordinationType + ", finalResult=" + this.finalResult + ", coordinators=" + this.coordinators + ")";
    }

    /**
     * When mask has bit 2 set, finalResult becomes null. coordinationType and coordinators always
     * pass through unchanged.
     */
    public CoordinatorsHistoryState(int coordinationType, Integer finalResult, List coordinators, int mask, DefaultConstructorMarker marker) {
        this(coordinationType, (mask & 2) != 0 ? null : finalResult, coordinators);
    }
}
