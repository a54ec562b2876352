/*
 * Converts a stored notification row into a display notification, choosing a task notification
 * when the row's entity id parses as a number and an empty notification otherwise. Timestamps are
 * rendered as text in the default time zone and locale, and any exception during conversion is
 * logged and turned into a null result.
 */
package app.bratavan;

import d9.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;


import notification.Notification;

import logging.AppLogger;

public abstract class NotificationConverters {
    /**
     * Formats epoch milliseconds in the device's default zone as day.month.year
     * hours:minutes:seconds, giving text like 05.03.2024 14:07:09.
     */
    private static final String formatTimestamp(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        String format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "let(...)");
        return format;
    }

    public static final Notification toNotification(app.db.model.Notification dbNotification) {
        Intrinsics.checkNotNullParameter(dbNotification, "<this>");
        try {
            String entityId = dbNotification.getEntityId();
            // An id of "42" yields a TaskNotification with task id 42; a null or non-numeric id
            // such as "abc" falls through to EmptyNotification.
            Long parsedEntityId = entityId != null ? StringsKt.toLongOrNull(entityId) : null;
            if (parsedEntityId != null) {
                String rowId = String.valueOf(dbNotification.getRowId());
                String title = dbNotification.getTitle();
                String entityIdText = dbNotification.getEntityId();
                // The entity id is read and parsed a second time here, and the not-null check
                // passes because the same text already parsed above.
                Long taskId = entityIdText != null ? StringsKt.toLongOrNull(entityIdText) : null;
                Intrinsics.checkNotNull(taskId);
                long taskIdValue = taskId;
                return new Notification.TaskNotification(rowId, title, formatTimestamp(dbNotification.getCreateAt()), dbNotification.isNew(), taskIdValue);
            }
            return new Notification.EmptyNotification(String.valueOf(dbNotification.getRowId()), dbNotification.getTitle(), formatTimestamp(dbNotification.getCreateAt()), dbNotification.isNew());
        } catch (Exception e) {
            AppLogger.logger.error("NotificationConverters", "DbNotification.toNotification for " + dbNotification.getTitle() + " exception " + e.getMessage());
            return null;
        }
    }
}
