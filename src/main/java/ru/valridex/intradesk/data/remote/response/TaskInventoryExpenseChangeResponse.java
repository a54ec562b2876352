/*
 * Holds the server's reply after a task's inventory write-offs are changed: the task id, the
 * task's new updatedAt, the resulting inventory list as ApiTaskInventory items, a success flag and
 * an optional error text. Gson fills it from capitalised keys. The constructor requires updatedAt
 * and inventories, and errorMessage is the only parameter with a default (null). The error text is
 * read through a() or getErrorMessage().
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ответ при изменении списания ТМЦ в задаче
 */
public final class TaskInventoryExpenseChangeResponse {

    /**
     * Если произошла ошибка, то тут сообщение об ошибке
     *
     * @return текст ошибки или null
     */
    @SerializedName("ErrorMessage")
    @Expose
    private final java.lang.String errorMessage;

    /**
     * Список ТМЦ задачи
     *
     * @return список ТМЦ задачи
     */
    @SerializedName("Inventories")
    @Expose
    private final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTaskInventory> inventories;

    /**
     * Id идентификатор задачи
     *
     * @return id идентификатор задачи
     */
    @SerializedName("Id")
    @Expose
    private final long id;

    /**
     * Дата и время последнего изменения задачи
     *
     * @return дата и время последнего изменения
     */
    @SerializedName("UpdatedAt")
    @Expose
    private final java.lang.String updatedAt;

    /**
     * Признак успешности выполнения операции
     *
     * @return признак успешности выполнения операции
     */
    @SerializedName("IsSuccess")
    @Expose
    private final boolean isSuccess;

    /**
     * Stores each argument by reference. The inventories list passed in is the one equals,
     * hashCode and toString later read.
     */
    public TaskInventoryExpenseChangeResponse(
            final long id,
            final java.lang.String updatedAt,
            final java.lang.String errorMessage,
            final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTaskInventory> inventories,
            final boolean isSuccess
    ) {
        super();
        // Both checks run before any assignment, and updatedAt is checked first. A null
        // inventories list is rejected, so an empty reply needs an empty list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inventories, "inventories");
        this.id = id;
        this.updatedAt = updatedAt;
        this.errorMessage = errorMessage;
        this.inventories = inventories;
        this.isSuccess = isSuccess;
    }

    // Конструктор со значениями по умолчанию: установленный бит маски означает, что аргумент не передан
    public TaskInventoryExpenseChangeResponse(
            final long id,
            final java.lang.String updatedAt,
            final java.lang.String errorMessage,
            final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTaskInventory> inventories,
            final boolean isSuccess,
            final int $mask,
            final kotlin.jvm.internal.DefaultConstructorMarker $handler
    ) {
        // Only bit 2 (0x4) is tested, and it stands for errorMessage, the third parameter. With
        // $mask = 0x4 the error text becomes null while every other argument passes through
        // unchanged.
        this(
                id,
                updatedAt,
                (($mask & 0x4) != 0) ? null : errorMessage,
                inventories,
                isSuccess
        );
    }

    /**
     * Returns errorMessage, which is null when the reply carried no error text.
     */
    public final java.lang.String a() {
        return this.errorMessage;
    }

    /** The error text, or null when there is none (the same as a()). */
    public final java.lang.String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Compares id, updatedAt, errorMessage, inventories and isSuccess. inventories uses
     * List.equals, so element order matters.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskInventoryExpenseChangeResponse)) return false;
        final TaskInventoryExpenseChangeResponse that = (TaskInventoryExpenseChangeResponse) other;
        if (this.id != that.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inventories, that.inventories)) return false;
        if (this.isSuccess != that.isSuccess) return false;
        return true;
    }

    /**
     * updatedAt and inventories are hashed directly, since the constructor rejects null for both.
     * errorMessage adds 0 when null, and isSuccess adds 1231 for true or 1237 for false.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.id);
        result = (31 * result) + this.updatedAt.hashCode();
        result = (31 * result) + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
        result = (31 * result) + this.inventories.hashCode();
        result = (31 * result) + java.lang.Boolean.hashCode(this.isSuccess);
        return result;
    }

    /**
     * Produces "TaskInventoryExpenseChangeResponse(id=…, updatedAt=…, errorMessage=…,
     * inventories=…, isSuccess=…)". The inventory items print through their own toString.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        final long id = this.id;
        final java.lang.String updatedAt = this.updatedAt;
        final java.lang.String errorMessage = this.errorMessage;
        final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTaskInventory> inventories = this.inventories;
        final boolean isSuccess = this.isSuccess;
        final java.lang.String result = "TaskInventoryExpenseChangeResponse(" +
                "id=" + id + ", " +
                "updatedAt=" + updatedAt + ", " +
                "errorMessage=" + errorMessage + ", " +
                "inventories=" + inventories + ", " +
                "isSuccess=" + isSuccess +
                ")";
        return result;
    }
}
