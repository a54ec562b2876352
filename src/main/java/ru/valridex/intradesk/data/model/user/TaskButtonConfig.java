/*
 * Holds the display flags for one task button tied to a rule id, read by Gson from capitalized
 * JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share one order: the rule id string, then the four flags as ints. Only
 * the rule id and the panel flag have getters.
 */
package ru.valridex.intradesk.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TaskButtonConfig implements Parcelable {
    @Expose
    @SerializedName("RuleId")
    private final String ruleId;
    @Expose
    @SerializedName("IsMacros")
    private final boolean isMacros;
    @Expose
    @SerializedName("IsPanel")
    private final boolean isPanel;
    @Expose
    @SerializedName("IsStatus")
    private final boolean isStatus;
    @Expose
    @SerializedName("IsAction")
    private final boolean isAction;
    /**
     * Android finds this CREATOR field by name when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<TaskButtonConfig> CREATOR = new Creator();

    public String toString() {
        String ruleId = this.ruleId;
        return "TaskButtonConfig(ruleId=" + ruleId + ", isMacros=" + this.isMacros + ", isPanel=" + this.isPanel + ", isStatus=" + this.isStatus + ", isAction=" + this.isAction + ")";
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the result
        // even when the rule id is the same; the fold multiplies by 31 before adding each flag.
        int result = (((this.ruleId.hashCode() * 31 + Boolean.valueOf(this.isMacros).hashCode()) * 31 + Boolean.valueOf(this.isPanel).hashCode()) * 31 + Boolean.valueOf(this.isStatus).hashCode()) * 31 + Boolean.valueOf(this.isAction).hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskButtonConfig) {
                TaskButtonConfig that = (TaskButtonConfig)other;
                // The booleans compare with ==, while ruleId goes through Intrinsics.areEqual, so
                // null ids on both sides match.
                if (Intrinsics.areEqual(this.ruleId, that.ruleId) && this.isMacros == that.isMacros && this.isPanel == that.isPanel && this.isStatus == that.isStatus && this.isAction == that.isAction) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public TaskButtonConfig(String ruleId, boolean isMacros, boolean isPanel, boolean isStatus, boolean isAction) {
        super();
        this.ruleId = ruleId;
        this.isMacros = isMacros;
        this.isPanel = isPanel;
        this.isStatus = isStatus;
        this.isAction = isAction;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    public final boolean isPanel() {
        return this.isPanel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ruleId);
        // Each boolean is written as 1 or 0, and the reader turns any nonzero int back into true.
        dest.writeInt(this.isMacros ? 1 : 0);
        dest.writeInt(this.isPanel ? 1 : 0);
        dest.writeInt(this.isStatus ? 1 : 0);
        dest.writeInt(this.isAction ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<TaskButtonConfig> {
        public TaskButtonConfig createFromParcel(Parcel parcel) {
            String ruleId = parcel.readString();
            // Order must mirror writeToParcel: isMacros, isPanel, isStatus, isAction.
            boolean isMacros = parcel.readInt() != 0;
            boolean isPanel = parcel.readInt() != 0;
            boolean isStatus = parcel.readInt() != 0;
            boolean isAction = parcel.readInt() != 0;
            return new TaskButtonConfig(ruleId, isMacros, isPanel, isStatus, isAction);
        }

        public TaskButtonConfig[] newArray(int size) {
            return new TaskButtonConfig[size];
        }
    }
}
