/*
 * Holds the server's reply to a task change, which Gson fills from the capitalised keys named in
 * each @SerializedName. Callers read it through two sets of accessors that return the same fields;
 * for example, b() and getTaskFields() both return fields, and i() and isSuccess() both return the
 * success flag. The constructor requires only updatedAt, and any other reference field may be
 * null. equals, hashCode and toString treat all thirteen fields as the object's value. The second
 * constructor substitutes a Kotlin default argument and then delegates to the first, so both paths
 * run the same null check and assignments.
 */
package ru.valridex.intradesk.data.remote.response;

import additionfields.AdditionFields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ответ при изменении задачи
 */
public final class TaskChangeResponse {

    /**
     * Если пришла ошибка на стороне сервера,
     * то в этом свойстве будет текст ошибки
     *
     * @return текст ошибки или null
     */
    @SerializedName("ErrorMessage")
    @Expose
    private final String errorMessage;

    /**
     * Обновлённые поля задачи
     *
     * @return обновлённые поля задачи или null
     */
    @SerializedName("Fields")
    @Expose
    private final ru.valridex.intradesk.data.model.task.TaskFields fields;

    /**
     * Идентификатор задачи
     *
     * @return идентификатор задачи
     */
    @SerializedName("Id")
    @Expose
    private final long id;

    /**
     * Сообщения
     *
     * @return сообщения или null
     */
    @SerializedName("Messages")
    @Expose
    private final Object messages;

    /**
     * Номер задачи
     *
     * @return номер задачи
     */
    @SerializedName("Number")
    @Expose
    private final long number;

    /**
     * Сообщение
     *
     * @return сообщение
     */
    @SerializedName("Message")
    @Expose
    private final String message;

    /**
     * Parsed from the "Rules" key and may be null. It is returned by both e() and getRules(), and
     * it takes part in equals and hashCode like every other field.
     */
    @SerializedName("Rules")
    @Expose
    private final RulesResponse rules;

    /**
     * Тип ошибки
     *
     * @return тип ошибки
     */
    @SerializedName("ErrorType")
    @Expose
    private final String errorType;

    /**
     * Признак успешности выполнения операции
     *
     * @return признак успешности выполнения операции
     */
    @SerializedName("IsSuccess")
    @Expose
    private final boolean isSuccess;

    /**
     * Дата и время последнего изменения задачи
     *
     * @return дата и время последнего изменения
     */
    @SerializedName("UpdatedAt")
    @Expose
    private final String updatedAt;

    /**
     * Словарь пользователей
     *
     * @return словарь пользователей с ключом id
     */
    @SerializedName("UsersDictionary")
    @Expose
    private final java.util.Map<Long, String> usersDictionary;

    /**
     * Словарь групп пользователей
     *
     * @return словарь групп пользователей с ключом id
     */
    @SerializedName("UserGroupsDictionary")
    @Expose
    private final java.util.Map<Long, String> userGroupsDictionary;

    /**
     * Результат сохранения дополнительных полей
     *
     * @return список результатов сохранения дополнительных полей или null
     */
    private java.util.List<? extends AdditionFields> resultSaveAdditionFields;

    /**
     * The parameter order here differs from the field declaration order. equals, hashCode and
     * toString follow this parameter order, and the mask bits of the second constructor count
     * positions in it. Each argument is stored by reference, so a map or list passed in stays
     * shared with the caller.
     */
    public TaskChangeResponse(
            final long id,
            final long number,
            final java.lang.String updatedAt,
            final Object messages,
            final java.lang.String errorMessage,
            final boolean isSuccess,
            final java.lang.String message,
            final java.lang.String errorType,
            final RulesResponse rules,
            final ru.valridex.intradesk.data.model.task.TaskFields fields,
            final java.util.Map<java.lang.Long, java.lang.String> usersDictionary,
            final java.util.Map<java.lang.Long, java.lang.String> userGroupsDictionary,
            final java.util.List<? extends AdditionFields> resultSaveAdditionFields
    ) {
        super();
        // A null updatedAt is rejected before any field is assigned, so an object built here
        // always has the updatedAt that hashCode hashes without a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.number = number;
        this.updatedAt = updatedAt;
        this.messages = messages;
        this.errorMessage = errorMessage;
        this.isSuccess = isSuccess;
        this.message = message;
        this.errorType = errorType;
        this.rules = rules;
        this.fields = fields;
        this.usersDictionary = usersDictionary;
        this.userGroupsDictionary = userGroupsDictionary;
        // resultSaveAdditionFields is the only field without final, @SerializedName or @Expose. It
        // therefore has no JSON key of its own, and a Gson instance set to require @Expose leaves
        // it out.
        this.resultSaveAdditionFields = resultSaveAdditionFields;
    }

    // Конструктор со значениями по умолчанию: установленный бит маски означает, что аргумент не передан
    public TaskChangeResponse(
            final long id,
            final long number,
            final java.lang.String updatedAt,
            final Object messages,
            final java.lang.String errorMessage,
            final boolean isSuccess,
            final java.lang.String message,
            final java.lang.String errorType,
            final RulesResponse rules,
            final ru.valridex.intradesk.data.model.task.TaskFields fields,
            final java.util.Map<java.lang.Long, java.lang.String> usersDictionary,
            final java.util.Map<java.lang.Long, java.lang.String> userGroupsDictionary,
            final java.util.List<? extends AdditionFields> resultSaveAdditionFields,
            final int $mask,
            final kotlin.jvm.internal.DefaultConstructorMarker $handler
    ) {
        // Bit 12 (0x1000) of $mask marks the thirteenth parameter, resultSaveAdditionFields, as
        // omitted, and its default is null. With $mask = 0x1000 the list passed in is dropped and
        // null is stored. No other parameter is tested, so other bits have no effect, and $handler
        // only makes this signature distinct.
        this(
                id,
                number,
                updatedAt,
                messages,
                errorMessage,
                isSuccess,
                message,
                errorType,
                rules,
                fields,
                usersDictionary,
                userGroupsDictionary,
                (($mask & 0x1000) != 0) ? null : resultSaveAdditionFields
        );
    }

    /**
     * Returns errorMessage, the same value as getErrorMessage(). It is null when the reply carried
     * no "ErrorMessage".
     */
    public final java.lang.String a() {
        return this.errorMessage;
    }

    /**
     * Returns the updated task fields from "Fields", the same value as getTaskFields(). It may be
     * null.
     */
    public final ru.valridex.intradesk.data.model.task.TaskFields b() {
        return this.fields;
    }

    /**
     * Returns id, the same value as getId().
     */
    public final long c() {
        return this.id;
    }

    /**
     * Returns number, the same value as getNumber().
     */
    public final long d() {
        return this.number;
    }

    /**
     * Returns rules, the same value as getRules().
     */
    public final RulesResponse e() {
        return this.rules;
    }

    /**
     * The check passes at once for the same instance and fails for any other type. Primitives are
     * then compared with != and references with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals. The first field that differs ends the check with false.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskChangeResponse)) return false;
        final TaskChangeResponse that = (TaskChangeResponse) other;
        if (this.id != that.id) return false;
        if (this.number != that.number) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messages, that.messages)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        if (this.isSuccess != that.isSuccess) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorType, that.errorType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rules, that.rules)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fields, that.fields)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.usersDictionary, that.usersDictionary)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userGroupsDictionary, that.userGroupsDictionary)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resultSaveAdditionFields, that.resultSaveAdditionFields)) return false;
        return true;
    }

    /**
     * Returns updatedAt, the same value as getUpdatedAt(). It is never null when the object came
     * through the constructor.
     */
    public final java.lang.String f() {
        return this.updatedAt;
    }

    /**
     * Returns userGroupsDictionary, keyed by group id. Note that g() returns the groups map and
     * h() returns the users map.
     */
    public final java.util.Map<java.lang.Long, java.lang.String> g() {
        return this.userGroupsDictionary;
    }

    /**
     * Returns usersDictionary, keyed by user id. No get-style accessor exists for either
     * dictionary.
     */
    public final java.util.Map<java.lang.Long, java.lang.String> h() {
        return this.usersDictionary;
    }

    /**
     * Folds the fields in the same order as equals using the multiplier 31, so equal objects get
     * equal hashes. A null reference contributes 0. For example, id = 1 and number = 2 give 31 *
     * Long.hashCode(1) + Long.hashCode(2) = 31 + 2 = 33 before updatedAt is folded in.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.id);
        result = (31 * result) + java.lang.Long.hashCode(this.number);
        // updatedAt is hashed with no null guard, which matches the constructor's non-null check.
        result = (31 * result) + this.updatedAt.hashCode();
        result = (31 * result) + ((this.messages == null) ? 0 : this.messages.hashCode());
        result = (31 * result) + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the success flag always
        // shifts the hash.
        result = (31 * result) + java.lang.Boolean.hashCode(this.isSuccess);
        result = (31 * result) + ((this.message == null) ? 0 : this.message.hashCode());
        result = (31 * result) + ((this.errorType == null) ? 0 : this.errorType.hashCode());
        result = (31 * result) + ((this.rules == null) ? 0 : this.rules.hashCode());
        result = (31 * result) + ((this.fields == null) ? 0 : this.fields.hashCode());
        result = (31 * result) + ((this.usersDictionary == null) ? 0 : this.usersDictionary.hashCode());
        result = (31 * result) + ((this.userGroupsDictionary == null) ? 0 : this.userGroupsDictionary.hashCode());
        result = (31 * result) + ((this.resultSaveAdditionFields == null) ? 0 : this.resultSaveAdditionFields.hashCode());
        return result;
    }

    public final boolean i() {
        return this.isSuccess;
    }

    /**
     * Builds text of the form "TaskChangeResponse(id=5, number=12, updatedAt=…, …)" in constructor
     * parameter order. Null fields print as null, and nested objects, maps and lists use their own
     * toString.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        final long id = this.id;
        final long number = this.number;
        final java.lang.String updatedAt = this.updatedAt;
        final Object messages = this.messages;
        final java.lang.String errorMessage = this.errorMessage;
        final boolean isSuccess = this.isSuccess;
        final java.lang.String message = this.message;
        final java.lang.String errorType = this.errorType;
        final RulesResponse rules = this.rules;
        final ru.valridex.intradesk.data.model.task.TaskFields fields = this.fields;
        final java.util.Map<java.lang.Long, java.lang.String> usersDictionary = this.usersDictionary;
        final java.util.Map<java.lang.Long, java.lang.String> userGroupsDictionary = this.userGroupsDictionary;
        final java.util.List<? extends AdditionFields> resultSaveAdditionFields = this.resultSaveAdditionFields;
        final java.lang.String result = "TaskChangeResponse(" +
                "id=" + id + ", " +
                "number=" + number + ", " +
                "updatedAt=" + updatedAt + ", " +
                "messages=" + messages + ", " +
                "errorMessage=" + errorMessage + ", " +
                "isSuccess=" + isSuccess + ", " +
                "message=" + message + ", " +
                "errorType=" + errorType + ", " +
                "rules=" + rules + ", " +
                "fields=" + fields + ", " +
                "usersDictionary=" + usersDictionary + ", " +
                "userGroupsDictionary=" + userGroupsDictionary + ", " +
                "resultSaveAdditionFields=" + resultSaveAdditionFields +
                ")";
        return result;
    }

    /** The readable names Kotlin callers use (response.id, number, taskFields, rules, updatedAt, isSuccess). */
    public final long getId() {
        return this.id;
    }

    public final long getNumber() {
        return this.number;
    }

    /**
     * Returns the same fields value as b(), read from the "Fields" key.
     */
    public final ru.valridex.intradesk.data.model.task.TaskFields getTaskFields() {
        return this.fields;
    }

    public final RulesResponse getRules() {
        return this.rules;
    }

    public final java.lang.String getUpdatedAt() {
        return this.updatedAt;
    }

    public final java.lang.String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the same value as i(). It is false unless the reply set "IsSuccess" to true.
     */
    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
