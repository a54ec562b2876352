/*
 * Represents one expense record of a task: minutes spent, a date, a comment, the user it belongs
 * to, and who created or last changed it. Gson reads it from JSON in which several keys may arrive
 * either camelCase or capitalised. The constructor accepts null for every field except the
 * primitive id, and equals, hashCode and toString cover all twelve fields. A partly filled record
 * is therefore still a usable value. Most fields are read through a one-letter accessor and
 * through a get method that returns the same field.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the change responses, this class runs no null checks at construction. Every reference
 * field may be null.
 */
public final class TaskExpenseResponse {

    /**
     * Время в минутах
     *
     * @return время в минутах
     */
    @SerializedName(
            alternate = {
                    "Minutes"
            },
            value = "minutes"
    )
    @Expose
    private final java.lang.Long minutes;

    /**
     * Дата
     *
     * @return дата
     */
    @SerializedName(
            alternate = {
                    "Date"
            },
            value = "date"
    )
    @Expose
    private final java.lang.String date;

    /**
     * Кем изменена запись
     *
     * @return кем изменена запись
     */
    @SerializedName(
            alternate = {
                    "UpdatedBy"
            },
            value = "updatedBy"
    )
    @Expose
    private final java.lang.String updatedBy;

    /**
     * Комментарий
     *
     * @return комментарий
     */
    @SerializedName(
            alternate = {
                    "Comment"
            },
            value = "comment"
    )
    @Expose
    private final java.lang.String comment;

    /**
     * Дата создания записи
     *
     * @return дата создания записи
     */
    @SerializedName("createdAt")
    @Expose
    private final java.lang.String createdAt;

    /**
     * Кем создана запись
     *
     * @return кем создана запись
     */
    @SerializedName("createdBy")
    @Expose
    private final java.lang.String createdBy;

    /**
     * Признак того, что запись убрана в архив
     *
     * @return признак того, что запись убрана в архив или null
     */
    @SerializedName("isArchived")
    @Expose
    private final java.lang.Boolean isArchived;

    /**
     * Raw log entries from the "taskExpenseLog" key, kept as untyped Objects. This key has no
     * alternate spelling, and the value may be null.
     */
    @SerializedName("taskExpenseLog")
    @Expose
    private final java.util.List<Object> taskExpenseLog;

    /**
     * Идентификатор
     *
     * @return идентификатор
     */
    @SerializedName(
            alternate = {
                    "Id"
            },
            value = "id"
    )
    @Expose
    private final long id;

    /**
     * Идентификатор пользователя
     *
     * @return идентификатор пользователя
     */
    @SerializedName(
            alternate = {
                    "userID"
            },
            value = "userId"
    )
    @Expose
    private final java.lang.Long userID;

    /**
     * Дата и время последнего изменения записи
     *
     * @return дата и время последнего изменения записи
     */
    @SerializedName(
            alternate = {
                    "UpdatedAt"
            },
            value = "updatedAt"
    )
    @Expose
    private final java.lang.String updatedAt;

    /**
     * Имя пользователя
     *
     * @return имя пользователя
     */
    @SerializedName("userName")
    @Expose
    private final java.lang.String userName;

    /**
     * Assigns every argument as given. minutes, userID and isArchived are boxed types, so a value
     * missing from JSON can stay null instead of becoming 0 or false.
     */
    public TaskExpenseResponse(
            final long id,
            final java.lang.Long userID,
            final java.lang.String userName,
            final java.lang.String date,
            final java.lang.Long minutes,
            final java.lang.String comment,
            final java.lang.String createdAt,
            final java.lang.String createdBy,
            final java.lang.String updatedAt,
            final java.lang.String updatedBy,
            final java.lang.Boolean isArchived,
            final java.util.List<Object> taskExpenseLog
    ) {
        super();
        this.id = id;
        this.userID = userID;
        this.userName = userName;
        this.date = date;
        this.minutes = minutes;
        this.comment = comment;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.isArchived = isArchived;
        this.taskExpenseLog = taskExpenseLog;
    }

    /**
     * The one-letter accessors map as follows: a() comment, b() createdAt, c() createdBy, d()
     * date, e() id, f() minutes, g() updatedAt, h() updatedBy, i() userID, j() userName, k()
     * isArchived.
     */
    public final java.lang.String a() {
        return this.comment;
    }

    public final java.lang.String b() {
        return this.createdAt;
    }

    public final java.lang.String c() {
        return this.createdBy;
    }

    public final java.lang.String d() {
        return this.date;
    }

    /**
     * The only accessor that can never return null, because id is a primitive long.
     */
    public final long e() {
        return this.id;
    }

    /**
     * Compares all twelve fields in constructor order. Because Intrinsics.areEqual is used, two
     * records that both lack, say, a comment are still equal on that field.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskExpenseResponse)) return false;
        final TaskExpenseResponse that = (TaskExpenseResponse) other;
        if (this.id != that.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userID, that.userID)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, that.date)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minutes, that.minutes)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.comment, that.comment)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdBy, that.createdBy)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedBy, that.updatedBy)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isArchived, that.isArchived)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.taskExpenseLog, that.taskExpenseLog)) return false;
        return true;
    }

    /**
     * Returns minutes as a boxed Long. Callers that unbox it must handle null.
     */
    public final java.lang.Long f() {
        return this.minutes;
    }

    public final java.lang.String g() {
        return this.updatedAt;
    }

    public final java.lang.String h() {
        return this.updatedBy;
    }

    @java.lang.Override()
    public int hashCode() {
        // Every reference field is null-guarded here, including updatedAt, because the constructor
        // checks none of them. A record with only id = 7 set hashes to 7 multiplied by 31 eleven
        // times, wrapping on int overflow.
        int result = java.lang.Long.hashCode(this.id);
        result = (31 * result) + ((this.userID == null) ? 0 : this.userID.hashCode());
        result = (31 * result) + ((this.userName == null) ? 0 : this.userName.hashCode());
        result = (31 * result) + ((this.date == null) ? 0 : this.date.hashCode());
        result = (31 * result) + ((this.minutes == null) ? 0 : this.minutes.hashCode());
        result = (31 * result) + ((this.comment == null) ? 0 : this.comment.hashCode());
        result = (31 * result) + ((this.createdAt == null) ? 0 : this.createdAt.hashCode());
        result = (31 * result) + ((this.createdBy == null) ? 0 : this.createdBy.hashCode());
        result = (31 * result) + ((this.updatedAt == null) ? 0 : this.updatedAt.hashCode());
        result = (31 * result) + ((this.updatedBy == null) ? 0 : this.updatedBy.hashCode());
        result = (31 * result) + ((this.isArchived == null) ? 0 : this.isArchived.hashCode());
        result = (31 * result) + ((this.taskExpenseLog == null) ? 0 : this.taskExpenseLog.hashCode());
        return result;
    }

    public final java.lang.Long i() {
        return this.userID;
    }

    public final java.lang.String j() {
        return this.userName;
    }

    public final java.lang.Boolean k() {
        return this.isArchived;
    }

    /**
     * Prints all twelve fields in constructor order, with absent values shown as null. The
     * taskExpenseLog entries print through their own toString.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        final long id = this.id;
        final java.lang.Long userID = this.userID;
        final java.lang.String userName = this.userName;
        final java.lang.String date = this.date;
        final java.lang.Long minutes = this.minutes;
        final java.lang.String comment = this.comment;
        final java.lang.String createdAt = this.createdAt;
        final java.lang.String createdBy = this.createdBy;
        final java.lang.String updatedAt = this.updatedAt;
        final java.lang.String updatedBy = this.updatedBy;
        final java.lang.Boolean isArchived = this.isArchived;
        final java.util.List<Object> taskExpenseLog = this.taskExpenseLog;
        final java.lang.String result = "TaskExpenseResponse(" +
                "id=" + id + ", " +
                "userID=" + userID + ", " +
                "userName=" + userName + ", " +
                "date=" + date + ", " +
                "minutes=" + minutes + ", " +
                "comment=" + comment + ", " +
                "createdAt=" + createdAt + ", " +
                "createdBy=" + createdBy + ", " +
                "updatedAt=" + updatedAt + ", " +
                "updatedBy=" + updatedBy + ", " +
                "isArchived=" + isArchived + ", " +
                "taskExpenseLog=" + taskExpenseLog +
                ")";
        return result;
    }
    // The readable accessors ExpenseConverters calls; each returns the same field as the shrunk one beside it (a() .. k()).

    public final java.lang.String getComment() {
        return this.comment;
    }

    public final java.lang.String getCreatedAt() {
        return this.createdAt;
    }

    public final java.lang.String getCreatedBy() {
        return this.createdBy;
    }

    public final java.lang.String getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    public final java.lang.Long getMinutes() {
        return this.minutes;
    }

    public final java.lang.String getUpdatedAt() {
        return this.updatedAt;
    }

    public final java.lang.String getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Boxed; null when neither "userId" nor "userID" carried a value.
     */
    public final java.lang.Long getUserID() {
        return this.userID;
    }

    public final java.lang.String getUserName() {
        return this.userName;
    }

    /**
     * Returns null, not false, when "isArchived" was absent.
     */
    public final java.lang.Boolean getIsArchived() {
        return this.isArchived;
    }
}
