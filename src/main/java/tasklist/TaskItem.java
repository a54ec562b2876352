/*
 * Carries one list row as plain values: all nineteen are fixed in the constructor and read back
 * through getters, and there are no setters. The tag list and field map are stored and returned as
 * the very objects the caller passed, so changing them afterwards changes the row. equals and
 * hashCode are not overridden, so two rows with equal values still compare as different objects.
 */
package tasklist;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.valridex.intradesk.common.data.model.UniversalTag;

/**
 * One task row of the list as the list converters (TaskConverters.toTaskListItemFromModel and
 * toTaskListItemFromRemote) build it: the texts ready to show, colours as ARGB ints (0 when none),
 * the tags and the extra field values by field key. A row built from the model has no tags and no
 * extra fields.
 */
public final class TaskItem {
    private final long taskId;
    /**
     * The number is kept both as a long and as ready text, and nothing here checks that the two
     * agree.
     */
    private final long taskNumber;
    private final String taskNumberText;
    private final String name;
    /**
     * Kept beside updatedDateText; the class neither parses nor compares the two.
     */
    private final String updateDate;
    private final String updatedDateText;
    private final String reactionDateText;
    private final String resolutionDateText;
    private final String executor;
    private final String initiator;
    private final String initiatorGroup;
    private final String priorityName;
    private final int priorityColor;
    private final String statusName;
    private final int statusColor;
    /**
     * Null when the row comes through the masked constructor with bit 0x8000 set.
     */
    private final List<UniversalTag> tags;
    private final boolean isAppVisitedVisible;
    private final boolean isReactionOrResolutionExpired;
    /**
     * Values by field key. This is null under bit 0x40000 of the masked constructor, so readers of
     * getFields must handle null as well as an empty map.
     */
    private final Map<String, String> fields;

    /**
     * Takes every value as given, with no null checks, copies or defaults, so a null string or tag
     * list reaches the getters unchanged.
     */
    public TaskItem(long taskId, long taskNumber, String taskNumberText, String name, String updateDate,
                    String updatedDateText, String reactionDateText, String resolutionDateText, String executor,
                    String initiator, String initiatorGroup, String priorityName, int priorityColor,
                    String statusName, int statusColor, List<UniversalTag> tags, boolean isAppVisitedVisible,
                    boolean isReactionOrResolutionExpired, Map<String, String> fields) {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.taskNumberText = taskNumberText;
        this.name = name;
        this.updateDate = updateDate;
        this.updatedDateText = updatedDateText;
        this.reactionDateText = reactionDateText;
        this.resolutionDateText = resolutionDateText;
        this.executor = executor;
        this.initiator = initiator;
        this.initiatorGroup = initiatorGroup;
        this.priorityName = priorityName;
        this.priorityColor = priorityColor;
        this.statusName = statusName;
        this.statusColor = statusColor;
        this.tags = tags;
        this.isAppVisitedVisible = isAppVisitedVisible;
        this.isReactionOrResolutionExpired = isReactionOrResolutionExpired;
        this.fields = fields;
    }

    /** Bit 0x8000 leaves the tags out (null) and bit 0x40000 the extra fields. */
    public TaskItem(long taskId, long taskNumber, String taskNumberText, String name, String updateDate,
                    String updatedDateText, String reactionDateText, String resolutionDateText, String executor,
                    String initiator, String initiatorGroup, String priorityName, int priorityColor,
                    String statusName, int statusColor, List<UniversalTag> tags, boolean isAppVisitedVisible,
                    boolean isReactionOrResolutionExpired, Map<String, String> fields, int mask,
                    DefaultConstructorMarker marker) {
        // Each bit is tested on its own, other bits are ignored, and the marker is not read. Mask
        // 0 keeps both values, 0x8000 drops the tags even when a list was passed, and 0x48000
        // drops both.
        this(taskId, taskNumber, taskNumberText, name, updateDate, updatedDateText, reactionDateText,
                resolutionDateText, executor, initiator, initiatorGroup, priorityName, priorityColor, statusName,
                statusColor, (mask & 0x8000) != 0 ? null : tags, isAppVisitedVisible, isReactionOrResolutionExpired,
                (mask & 0x40000) != 0 ? null : fields);
    }

    public long getTaskId() { return taskId; }
    public long getTaskNumber() { return taskNumber; }
    public String getTaskNumberText() { return taskNumberText; }
    public String getName() { return name; }
    public String getUpdateDate() { return updateDate; }
    public String getUpdatedDateText() { return updatedDateText; }
    public String getReactionDateText() { return reactionDateText; }
    public String getResolutionDateText() { return resolutionDateText; }
    public String getExecutor() { return executor; }
    public String getInitiator() { return initiator; }
    public String getInitiatorGroup() { return initiatorGroup; }
    public String getPriorityName() { return priorityName; }
    public int getPriorityColor() { return priorityColor; }
    public String getStatusName() { return statusName; }
    public int getStatusColor() { return statusColor; }
    /**
     * Returns the stored list itself, or null, so a caller that edits it edits the row.
     */
    public List<UniversalTag> getTags() { return tags; }
    public boolean isAppVisitedVisible() { return isAppVisitedVisible; }
    public boolean isReactionOrResolutionExpired() { return isReactionOrResolutionExpired; }
    public Map<String, String> getFields() { return fields; }
}
