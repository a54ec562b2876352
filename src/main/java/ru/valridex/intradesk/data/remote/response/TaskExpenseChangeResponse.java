/*
 * Holds the server's reply after a task's expenses are changed: the task id, the task's new
 * updatedAt, the resulting expense list as TaskExpenseResponse items, a success flag and optional
 * error details. Gson fills it from capitalised JSON keys. The constructor requires non-null
 * updatedAt, expenses and correlationID. errorMessage, message, errorType and data may be null,
 * and they are the four parameters the default-argument constructor can replace with null. The
 * error text is read through a() or getErrorMessage().
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ответ при изменении затрат задачи
 */
public final class TaskExpenseChangeResponse {

    /**
     * Данные
     *
     * @return данные или null
     */
    @SerializedName("Data")
    @Expose
    private final Object data;

    /**
     * Если произошла ошибка, то тут сообщение об ошибке
     *
     * @return текст ошибки или null
     */
    @SerializedName("ErrorMessage")
    @Expose
    private final java.lang.String errorMessage;

    /**
     * Список затрат
     *
     * @return список затрат
     */
    @SerializedName("Expenses")
    @Expose
    private final java.util.List<TaskExpenseResponse> expenses;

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
     * Сообщение
     *
     * @return сообщение
     */
    @SerializedName("Message")
    @Expose
    private final Object message;

    /**
     * Тип ошибки
     *
     * @return тип ошибки
     */
    @SerializedName("ErrorType")
    @Expose
    private final Object errorType;

    /**
     * Value of the "CorrelationId" key. The constructor rejects null here, and hashCode hashes it
     * without a null guard.
     */
    @SerializedName("CorrelationId")
    @Expose
    private final java.lang.String correlationID;

    /**
     * Признак успешности выполнения операции
     *
     * @return признак успешности выполнения операции
     */
    @SerializedName("IsSuccess")
    @Expose
    private final boolean isSuccess;

    /**
     * Each argument is stored as given. The $mask bits in the second constructor count positions
     * in this parameter order (id, updatedAt, errorMessage, expenses, …), not in the field
     * declaration order.
     */
    public TaskExpenseChangeResponse(
            final long id,
            final java.lang.String updatedAt,
            final java.lang.String errorMessage,
            final java.util.List<TaskExpenseResponse> expenses,
            final boolean isSuccess,
            final Object message,
            final Object errorType,
            final java.lang.String correlationID,
            final Object data
    ) {
        super();
        // The three checks run in parameter order, so the first null among updatedAt, expenses and
        // correlationID is the one reported. If any check fails, no field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenses, "expenses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(correlationID, "correlationID");
        this.id = id;
        this.updatedAt = updatedAt;
        this.errorMessage = errorMessage;
        this.expenses = expenses;
        this.isSuccess = isSuccess;
        this.message = message;
        this.errorType = errorType;
        this.correlationID = correlationID;
        this.data = data;
    }

    // Конструктор со значениями по умолчанию: установленный бит маски означает, что аргумент не передан
    public TaskExpenseChangeResponse(
            final long id,
            final java.lang.String updatedAt,
            final java.lang.String errorMessage,
            final java.util.List<TaskExpenseResponse> expenses,
            final boolean isSuccess,
            final Object message,
            final Object errorType,
            final java.lang.String correlationID,
            final Object data,
            final int $mask,
            final kotlin.jvm.internal.DefaultConstructorMarker $handler
    ) {
        // Each tested bit marks an omitted parameter at that 0-based position: 0x4 is errorMessage
        // (2), 0x20 is message (5), 0x40 is errorType (6) and 0x100 is data (8). For example,
        // $mask = 0x24 nulls errorMessage and message but keeps the errorType and data passed in.
        // Required parameters have no bit tested.
        this(
                id,
                updatedAt,
                (($mask & 0x4) != 0) ? null : errorMessage,
                expenses,
                isSuccess,
                (($mask & 0x20) != 0) ? null : message,
                (($mask & 0x40) != 0) ? null : errorType,
                correlationID,
                (($mask & 0x100) != 0) ? null : data
        );
    }

    /**
     * Returns errorMessage. It is null when the reply had no "ErrorMessage" or had a null value
     * for it.
     */
    public final java.lang.String a() {
        return this.errorMessage;
    }

    /** The error text, or null when there is none (the same as a()). */
    public final java.lang.String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Compares the nine fields in constructor parameter order, using Intrinsics.areEqual for
     * references, so two nulls count as equal. expenses is compared with List.equals, which needs
     * the same length, the same order and equal TaskExpenseResponse elements.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskExpenseChangeResponse)) return false;
        final TaskExpenseChangeResponse that = (TaskExpenseChangeResponse) other;
        if (this.id != that.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expenses, that.expenses)) return false;
        if (this.isSuccess != that.isSuccess) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorType, that.errorType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.correlationID, that.correlationID)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    /**
     * updatedAt, expenses and correlationID are hashed directly because the constructor rejects
     * null for them. The other reference fields add 0 when null. Each step multiplies the running
     * value by 31.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.id);
        result = (31 * result) + this.updatedAt.hashCode();
        result = (31 * result) + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
        result = (31 * result) + this.expenses.hashCode();
        result = (31 * result) + java.lang.Boolean.hashCode(this.isSuccess);
        result = (31 * result) + ((this.message == null) ? 0 : this.message.hashCode());
        result = (31 * result) + ((this.errorType == null) ? 0 : this.errorType.hashCode());
        result = (31 * result) + this.correlationID.hashCode();
        result = (31 * result) + ((this.data == null) ? 0 : this.data.hashCode());
        return result;
    }

    /**
     * Produces "TaskExpenseChangeResponse(id=…, updatedAt=…, …, data=…)". The expense list prints
     * each element through TaskExpenseResponse.toString, and null fields print as null.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        final long id = this.id;
        final java.lang.String updatedAt = this.updatedAt;
        final java.lang.String errorMessage = this.errorMessage;
        final java.util.List<TaskExpenseResponse> expenses = this.expenses;
        final boolean isSuccess = this.isSuccess;
        final Object message = this.message;
        final Object errorType = this.errorType;
        final java.lang.String correlationID = this.correlationID;
        final Object data = this.data;
        final java.lang.String result = "TaskExpenseChangeResponse(" +
                "id=" + id + ", " +
                "updatedAt=" + updatedAt + ", " +
                "errorMessage=" + errorMessage + ", " +
                "expenses=" + expenses + ", " +
                "isSuccess=" + isSuccess + ", " +
                "message=" + message + ", " +
                "errorType=" + errorType + ", " +
                "correlationID=" + correlationID + ", " +
                "data=" + data +
                ")";
        return result;
    }
}
