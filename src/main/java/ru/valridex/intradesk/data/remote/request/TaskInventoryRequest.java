/*
 * Describes one inventory entry of a task for Gson: the entry and user ids, UpdatedAt and date
 * strings, an action type, the item id, a count, a price and three text fields, each under its
 * @SerializedName key. The masked constructor fills in id, actionType and comment when their bits
 * are set and then delegates to the main constructor, so its null checks run on both paths.
 * Equality and hashing cover all eleven fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInventoryRequest {
    @Expose
    @SerializedName("Id")
    private final long id;

    @Expose
    @SerializedName("UpdatedAt")
    private final String updatedAt;

    @Expose
    @SerializedName("UserId")
    private final long userId;

    @Expose
    @SerializedName("Date")
    private final String date;

    @Expose
    @SerializedName("ActionType")
    private long actionType;

    @Expose
    @SerializedName("InventoryItemId")
    private final long inventoryItemId;

    @Expose
    @SerializedName("Count")
    private final int count;

    /**
     * A double, so equals compares it with Double.compare rather than ==.
     */
    @Expose
    @SerializedName("Price")
    private final double price;

    @Expose
    @SerializedName("Number")
    private final String number;

    @Expose
    @SerializedName("Name")
    private final String name;

    @Expose
    @SerializedName("Comment")
    private final String comment;

    /**
     * Throws if any of the five string parameters is null; count and price are taken without range
     * checks, so zero or negative values pass.
     */
    public TaskInventoryRequest(long id, String updatedAt, long userId, String date, long actionType, long inventoryItemId, int count, double price, String number, String name, String comment) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.date = date;
        this.actionType = actionType;
        this.inventoryItemId = inventoryItemId;
        this.count = count;
        this.price = price;
        this.number = number;
        this.name = name;
        this.comment = comment;
    }

    // Substitutes defaults for the parameters whose bits are set in mask.
    public TaskInventoryRequest(long id, String updatedAt, long userId, String date, long actionType, long inventoryItemId, int count, double price, String number, String name, String comment, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits match parameter positions: 1 for id, 16 for actionType (fifth) and 1024 for comment
        // (eleventh); other bits change nothing. Mask 1040 (16+1024) keeps the given id but sets
        // actionType to 10 and comment to ""; number and name have no default, so they must still
        // be non-null.
        this((mask & 1) != 0 ? 0 : id, updatedAt, userId, date, (mask & 16) != 0 ? 10L : actionType, inventoryItemId, count, price, number, name, (mask & 1024) != 0 ? "" : comment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskInventoryRequest)) {
            return false;
        }
        TaskInventoryRequest taskInventoryRequest = (TaskInventoryRequest) obj;
        if (this.id != taskInventoryRequest.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, taskInventoryRequest.updatedAt)) {
            return false;
        }
        if (this.userId != taskInventoryRequest.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, taskInventoryRequest.date)) {
            return false;
        }
        if (this.actionType != taskInventoryRequest.actionType) {
            return false;
        }
        if (this.inventoryItemId != taskInventoryRequest.inventoryItemId) {
            return false;
        }
        if (this.count != taskInventoryRequest.count) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, as
        // Double.hashCode below also does, which keeps equals and hashCode consistent; == would
        // disagree on both cases.
        if (Double.compare(this.price, taskInventoryRequest.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, taskInventoryRequest.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, taskInventoryRequest.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, taskInventoryRequest.comment);
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes with factor 31, in the same fields and order that equals
        // checks; the int arithmetic wraps on overflow.
        return (((((((((((((((((((Long.hashCode(this.id) * 31) + this.updatedAt.hashCode()) * 31) + Long.hashCode(this.userId)) * 31) + this.date.hashCode()) * 31) + Long.hashCode(this.actionType)) * 31) + Long.hashCode(this.inventoryItemId)) * 31) + Integer.hashCode(this.count)) * 31) + Double.hashCode(this.price)) * 31) + this.number.hashCode()) * 31) + this.name.hashCode()) * 31) + this.comment.hashCode();
    }

    @Override
    public String toString() {
        // Price is appended as a double, so a price of 5 prints as 5.0.
        return "TaskInventoryRequest(id=" + this.id + ", updatedAt=" + this.updatedAt + ", userId=" + this.userId + ", date=" + this.date + ", actionType=" + this.actionType + ", inventoryItemId=" + this.inventoryItemId + ", count=" + this.count + ", price=" + this.price + ", number=" + this.number + ", name=" + this.name + ", comment=" + this.comment + ")";
    }
}
