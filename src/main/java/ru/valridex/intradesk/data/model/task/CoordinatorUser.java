/*
 * Holds one coordinator's user id, display name and numeric result as Gson reads them. The user id
 * may arrive under either of two keys. Only the name can change after construction, through
 * setName. getName turns a missing name into an empty string, while equals, hashCode and toString
 * work on the raw field.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class CoordinatorUser {

    public static final Companion Companion = new Companion(null);
    public static final int SIZE_LIMIT = 8;

    /**
     * Gson writes this field as "UserId" and, when reading, also accepts "CoordinatorId" as an
     * alternate key.
     */
    @SerializedName(alternate = {"CoordinatorId"}, value = "UserId")
    @Expose
    private final long userId;

    @SerializedName("UserName")
    @Expose
    private String name;

    @SerializedName("Result")
    @Expose
    private final int result;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public CoordinatorUser(long userId, String name, int result) {
        this.userId = userId;
        this.name = name;
        this.result = result;
    }

    public final int getResult() {
        return this.result;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    // result code 10 marks an approval
    public final boolean isApproved() {
        return this.result == 10;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoordinatorUser)) {
            return false;
        }
        CoordinatorUser coordinatorUser = (CoordinatorUser) o;
        if (this.userId != coordinatorUser.userId) {
            return false;
        }
        if (!Intrinsics.b(this.name, coordinatorUser.name)) {
            return false;
        }
        return this.result == coordinatorUser.result;
    }

    /**
     * Worked example: userId 1, null name and result 10 give ((1 * 31 + 0) * 31) + 10 = 971.
     * Calling setName afterwards changes this value.
     */
    public int hashCode() {
        int hash = Long.hashCode(this.userId) * 31;
        String name = this.name;
        return ((hash + (name == null ? 0 : name.hashCode())) * 31) + Integer.hashCode(this.result);
    }

    public String toString() {
        return "CoordinatorUser(userId=" + this.userId + ", name=" + this.name + ", result=" + this.result + ")";
    }

    /**
     * When mask has bit 2 set, name is replaced with null whatever was passed. userId and result
     * are always taken as given.
     */
    public CoordinatorUser(long userId, String name, int result, int mask, DefaultConstructorMarker marker) {
        this(userId, (mask & 2) != 0 ? null : name, result);
    }
}
