/*
 * Holds one entry naming a user by numeric id and name, together with two integer codes,
 * taskUserType and deliveryStatus. All four values are nullable. The no-argument constructor nulls
 * them through the bitmask constructor, which then delegates to the full constructor. Equality,
 * hashing and toString cover the four fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class ApiHistoryMail {

    /**
     * userId is a Long, unlike the Integer ids in the other models, so JSON numbers beyond int
     * range still fit.
     */
    @Expose
    @SerializedName("userId")
    private final Long userId;

    @Expose
    @SerializedName("userName")
    private final String userName;

    @Expose
    @SerializedName("taskUserType")
    private final Integer taskUserType;

    @Expose
    @SerializedName("deliveryStatus")
    private final Integer deliveryStatus;

    /**
     * Mask 15 sets all four bits, so every field is null.
     */
    public ApiHistoryMail() {
        this(null, null, null, null, 15, null);
    }

    public ApiHistoryMail(final Long userId, final String userName, final Integer taskUserType, final Integer deliveryStatus) {
        this.userId = userId;
        this.userName = userName;
        this.taskUserType = taskUserType;
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * Bit 1 nulls userId, bit 2 userName, bit 4 taskUserType and bit 8 deliveryStatus. For
     * example, i = 8 keeps the first three arguments and nulls deliveryStatus.
     */
    public ApiHistoryMail(Long l, String str, Integer num, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (Long) null : l, (i & 2) != 0 ? (String) null : str, (i & 4) != 0 ? (Integer) null : num, (i & 8) != 0 ? (Integer) null : num2);
    }

    public final Integer getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public final Integer getTaskUserType() {
        return this.taskUserType;
    }


    public final Long getUserId() {
        return this.userId;
    }


    public final String getUserName() {
        return this.userName;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiHistoryMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((ApiHistoryMail) obj).userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, ((ApiHistoryMail) obj).userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskUserType, ((ApiHistoryMail) obj).taskUserType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryStatus, ((ApiHistoryMail) obj).deliveryStatus)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Long.hashCode combines the high and low 32 bits with XOR, so userId 5 contributes 5.
        // With the other fields null, the total is 5 times 31 cubed, which is 148955.
        Long l = this.userId;
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.userName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.taskUserType;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.deliveryStatus;
        return hashCode3 + (num2 != null ? num2.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ApiHistoryMail(userId=" + this.userId + ", userName=" + this.userName + ", taskUserType=" + this.taskUserType + ", deliveryStatus=" + this.deliveryStatus + ")";
    }
}
