/*
 * Represents one entry of a task's event history, mapped from JSON by lowercase serialized names,
 * with likes and nested events as child objects. taskId and result have no annotations and are
 * private, so here they are read only by toString. Equality ignores id and uid: two entries match
 * when type, author, event time and correlation id all match, even if their ids differ.
 */
package ru.valridex.intradesk.data.model.task.lifetime

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.valridex.intradesk.data.model.task.LifeTimeAttachment

class DataEvents(
    @Expose @SerializedName("id") val id: Long,
    @Expose @SerializedName("uid") val uid: String? = null,
    @Expose @SerializedName("isvisitedother") val isVisitedOther: Boolean?,
    @Expose @SerializedName("isvisitedself") val isVisitedSelf: Boolean?,
    @Expose @SerializedName("lifetimetype") val lifetimeType: Int,
    @Expose @SerializedName("userid") val userId: Long,
    @Expose @SerializedName("username") val userName: String?,
    @Expose @SerializedName("eventat") val eventAt: String,
    @Expose @SerializedName("correlationid") val correlationId: String? = null,
    @Expose @SerializedName("mailnotificationsendstatus") val mailNotificationSendStatus: Int? = null,
    @Expose @SerializedName("likes") val likes: DataEventsLikes? = null,
    @Expose @SerializedName("events") val events: Events,
    private var taskId: Long? = null,
    private var result: LifeTimeAttachment? = null,
) {
    // Events are identified by type, author, time and correlation id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DataEvents
        return lifetimeType == other.lifetimeType &&
                userId == other.userId &&
                eventAt == other.eventAt &&
                correlationId == other.correlationId
    }

    override fun hashCode(): Int {
        // The hash starts from lifetimeType, an Int, and folds in userId, eventAt and
        // correlationId with the 31 multiplier, using 0 for a null correlationId. These are the
        // same four properties equals compares, so equal entries hash alike.
        var result = lifetimeType
        result = 31 * result + userId.hashCode()
        result = 31 * result + eventAt.hashCode()
        result = 31 * result + (correlationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataEvents(id=$id, uid=$uid, isVisitedOther=$isVisitedOther, isVisitedSelf=$isVisitedSelf, lifetimeType=$lifetimeType, userId=$userId, userName=$userName, eventAt=$eventAt, correlationId=$correlationId, mailNotificationSendStatus=$mailNotificationSendStatus, likes=$likes, events=$events, taskId=$taskId, result=$result)"
    }
}
