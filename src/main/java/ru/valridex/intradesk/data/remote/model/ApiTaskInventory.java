/*
 * Holds one inventory entry tied to a task, with Gson mapping serialized JSON names onto the
 * private fields. The fields cover the item, quantity, price, user, timestamps and an expense log.
 * The expense-log list is the one required value: the full constructor rejects null for it, and
 * the masked constructor that the no-argument one calls substitutes an empty list, so these
 * constructors never leave it null. hashCode relies on that and calls the list's hashCode without
 * a null check. equals and hashCode walk all twenty-one fields in constructor order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Declared final, so the instanceof test in equals only ever sees this exact class.
 */
public final class ApiTaskInventory {

    @SerializedName("comment")
    private String comment;

    @SerializedName("count")
    private Integer count;

    /**
     * createdAt, updatedAt and date are kept as the raw JSON strings; nothing here parses them
     * into dates.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("customerId")
    private Integer customerId;

    @SerializedName("date")
    private String date;

    /**
     * A Long, while customerId, count and inventoryItemId are Integer. Long.equals and
     * Integer.equals never match each other, so comparing ids across these types fails even for
     * the same number.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("inventoryItemId")
    private Integer inventoryItemId;

    @SerializedName("inventoryItemName")
    private String inventoryItemName;

    @SerializedName("inventoryTypeId")
    private Long inventoryTypeId;

    @SerializedName("isArchived")
    private Boolean isArchived;

    @SerializedName("measureUnit")
    private String measureUnit;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    /**
     * equals compares this through Double.equals, so NaN matches NaN while 0.0 and -0.0 count as
     * different.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("taskId")
    private Long taskId;

    /**
     * Expense log entries as strings. A default instance holds a read-only empty list here, not
     * null.
     */
    @SerializedName("taskInventoryExpenseLog")
    private List<String> taskInventoryExpenseLog;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("userId")
    private Long userId;

    @SerializedName("userName")
    private String userName;

    /**
     * 2097151 is 2^21 - 1, which sets all twenty-one mask bits. Every argument becomes null except
     * the expense log, which becomes an empty list, so this constructor passes the main
     * constructor's null check.
     */
    public ApiTaskInventory() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null);
    }

    /**
     * Any argument except taskInventoryExpenseLog may be null. References, including the list, are
     * stored as given without copying.
     */
    public ApiTaskInventory(Long id, Integer customerId, String createdAt, String createdBy, String updatedAt, String updatedBy, Boolean isArchived, Long userId, String userName, Long taskId, String date, String measureUnit, String name, Integer count, String number, String comment, Double price, Integer inventoryItemId, String inventoryItemName, Long inventoryTypeId, List<String> taskInventoryExpenseLog) {
        // Runs before any assignment, so a null list throws before any field is set and no object
        // is produced.
        Intrinsics.checkNotNullParameter(taskInventoryExpenseLog, "taskInventoryExpenseLog");
        this.id = id;
        this.customerId = customerId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.isArchived = isArchived;
        this.userId = userId;
        this.userName = userName;
        this.taskId = taskId;
        this.date = date;
        this.measureUnit = measureUnit;
        this.name = name;
        this.count = count;
        this.number = number;
        this.comment = comment;
        this.price = price;
        this.inventoryItemId = inventoryItemId;
        this.inventoryItemName = inventoryItemName;
        this.inventoryTypeId = inventoryTypeId;
        this.taskInventoryExpenseLog = taskInventoryExpenseLog;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApiTaskInventory(Long id, Integer customerId, String createdAt, String createdBy, String updatedAt, String updatedBy, Boolean isArchived, Long userId, String userName, Long taskId, String date, String measureUnit, String name, Integer count, String number, String comment, Double price, Integer inventoryItemId, String inventoryItemName, Long inventoryTypeId, List taskInventoryExpenseLog, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order: 1 covers id, 2 customerId, and so on up to 1048576 for
        // the expense log. That last bit supplies CollectionsKt.emptyList(), a read-only empty
        // list, instead of null. With that bit clear and a null log passed, the main constructor
        // throws. The marker argument is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : customerId, (mask & 4) != 0 ? null : createdAt, (mask & 8) != 0 ? null : createdBy, (mask & 16) != 0 ? null : updatedAt, (mask & 32) != 0 ? null : updatedBy, (mask & 64) != 0 ? null : isArchived, (mask & 128) != 0 ? null : userId, (mask & 256) != 0 ? null : userName, (mask & 512) != 0 ? null : taskId, (mask & 1024) != 0 ? null : date, (mask & 2048) != 0 ? null : measureUnit, (mask & 4096) != 0 ? null : name, (mask & 8192) != 0 ? null : count, (mask & 16384) != 0 ? null : number, (mask & 32768) != 0 ? null : comment, (mask & 65536) != 0 ? null : price, (mask & 131072) != 0 ? null : inventoryItemId, (mask & 262144) != 0 ? null : inventoryItemName, (mask & 524288) != 0 ? null : inventoryTypeId, (mask & 1048576) != 0 ? CollectionsKt.emptyList() : taskInventoryExpenseLog);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskInventory)) {
            return false;
        }
        ApiTaskInventory apiTaskInventory = (ApiTaskInventory) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
        // value. The expense log therefore compares element by element through List.equals, and
        // the chain stops at the first mismatch.
        if (!Intrinsics.areEqual(this.id, apiTaskInventory.id) || !Intrinsics.areEqual(this.customerId, apiTaskInventory.customerId) || !Intrinsics.areEqual(this.createdAt, apiTaskInventory.createdAt) || !Intrinsics.areEqual(this.createdBy, apiTaskInventory.createdBy) || !Intrinsics.areEqual(this.updatedAt, apiTaskInventory.updatedAt) || !Intrinsics.areEqual(this.updatedBy, apiTaskInventory.updatedBy) || !Intrinsics.areEqual(this.isArchived, apiTaskInventory.isArchived) || !Intrinsics.areEqual(this.userId, apiTaskInventory.userId) || !Intrinsics.areEqual(this.userName, apiTaskInventory.userName) || !Intrinsics.areEqual(this.taskId, apiTaskInventory.taskId) || !Intrinsics.areEqual(this.date, apiTaskInventory.date) || !Intrinsics.areEqual(this.measureUnit, apiTaskInventory.measureUnit) || !Intrinsics.areEqual(this.name, apiTaskInventory.name) || !Intrinsics.areEqual(this.count, apiTaskInventory.count) || !Intrinsics.areEqual(this.number, apiTaskInventory.number) || !Intrinsics.areEqual(this.comment, apiTaskInventory.comment) || !Intrinsics.areEqual(this.price, apiTaskInventory.price) || !Intrinsics.areEqual(this.inventoryItemId, apiTaskInventory.inventoryItemId) || !Intrinsics.areEqual(this.inventoryItemName, apiTaskInventory.inventoryItemName) || !Intrinsics.areEqual(this.inventoryTypeId, apiTaskInventory.inventoryTypeId) || !Intrinsics.areEqual(this.taskInventoryExpenseLog, apiTaskInventory.taskInventoryExpenseLog)) {
            return false;
        }
        return true;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getDate() {
        return this.date;
    }

    public final Long getId() {
        return this.id;
    }

    public final Integer getInventoryItemId() {
        return this.inventoryItemId;
    }

    public final Long getInventoryTypeId() {
        return this.inventoryTypeId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final Long getTaskId() {
        return this.taskId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Uses the same 31-multiplier fold as equals, in the same order, with null counting as 0 and
     * int overflow wrapping. The last term has no null guard because the constructors keep the
     * list non-null. For the default instance every nullable term is 0 and the empty list hashes
     * to 1, so the result is 1.
     */
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.updatedBy == null ? 0 : this.updatedBy.hashCode())) * 31;
        result = (result + (this.isArchived == null ? 0 : this.isArchived.hashCode())) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.taskId == null ? 0 : this.taskId.hashCode())) * 31;
        result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        result = (result + (this.measureUnit == null ? 0 : this.measureUnit.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.count == null ? 0 : this.count.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (result + (this.inventoryItemId == null ? 0 : this.inventoryItemId.hashCode())) * 31;
        result = (result + (this.inventoryItemName == null ? 0 : this.inventoryItemName.hashCode())) * 31;
        result = (result + (this.inventoryTypeId == null ? 0 : this.inventoryTypeId.hashCode())) * 31;
        return result + this.taskInventoryExpenseLog.hashCode();
    }

    public final Boolean isArchived() {
        return this.isArchived;
    }

    /** The same as isArchived(), under the name ExpenseConverters calls. */
    public final Boolean getIsArchived() {
        return this.isArchived;
    }

    /**
     * Null fields print as "null", and the expense log prints through the list's own toString.
     */
    public String toString() {
        return "ApiTaskInventory(id=" + this.id + ", customerId=" + this.customerId + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", isArchived=" + this.isArchived + ", userId=" + this.userId + ", userName=" + this.userName + ", taskId=" + this.taskId + ", date=" + this.date + ", measureUnit=" + this.measureUnit + ", name=" + this.name + ", count=" + this.count + ", number=" + this.number + ", comment=" + this.comment + ", price=" + this.price + ", inventoryItemId=" + this.inventoryItemId + ", inventoryItemName=" + this.inventoryItemName + ", inventoryTypeId=" + this.inventoryTypeId + ", taskInventoryExpenseLog=" + this.taskInventoryExpenseLog + ")";
    }

}
