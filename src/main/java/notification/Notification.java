/*
 * Models one entry of a notification list as an interface with two immutable implementations: a
 * plain entry, and one tied to a task by a numeric taskId. Both carry a non-null id, title and
 * dateTime plus an isNew flag, and both compare, hash and print every field they hold. The default
 * getSubtitle derives a second line from getDateTime alone, so every implementation gets it
 * without extra code.
 */
package notification;

import d9.Intrinsics;

public interface Notification {

    public static final class EmptyNotification implements Notification {
        private final String dateTime;
        private final String id;
        private final boolean isNew;
        private final String title;

        public EmptyNotification(String id, String title, String dateTime, boolean isNew) {
            // A null id, title or dateTime is rejected here, so equals and hashCode can use the
            // fields without null checks.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            this.id = id;
            this.title = title;
            this.dateTime = dateTime;
            this.isNew = isNew;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A TaskNotification is never equal to an EmptyNotification, even with the same id,
            // title, dateTime and isNew, because the type check fails first.
            if (!(other instanceof EmptyNotification)) {
                return false;
            }
            EmptyNotification emptyNotification = (EmptyNotification) other;
            // id takes part in equality and hashing but has no getter.
            return Intrinsics.areEqual(this.id, emptyNotification.id) && Intrinsics.areEqual(this.title, emptyNotification.title) && Intrinsics.areEqual(this.dateTime, emptyNotification.dateTime) && this.isNew == emptyNotification.isNew;
        }

        @Override
        public String getDateTime() {
            return this.dateTime;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        public int hashCode() {
            return (((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + Boolean.hashCode(this.isNew);
        }

        @Override
        public boolean isNew() {
            return this.isNew;
        }

        public String toString() {
            String id = this.id;
            String title = this.title;
            String dateTime = this.dateTime;
            boolean isNew = this.isNew;
            return "EmptyNotification(id=" + id + ", title=" + title + ", dateTime=" + dateTime + ", isNew=" + isNew + ")";
        }
    }

    public static final class TaskNotification implements Notification {
        private final String dateTime;
        private final String id;
        private final boolean isNew;
        private final long taskId;
        private final String title;

        /**
         * Same null checks as EmptyNotification; taskId is a primitive and so is never null.
         */
        public TaskNotification(String id, String title, String dateTime, boolean isNew, long taskId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            this.id = id;
            this.title = title;
            this.dateTime = dateTime;
            this.isNew = isNew;
            this.taskId = taskId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaskNotification)) {
                return false;
            }
            TaskNotification taskNotification = (TaskNotification) other;
            // Two task notifications are equal only when all five fields match, taskId included.
            return Intrinsics.areEqual(this.id, taskNotification.id) && Intrinsics.areEqual(this.title, taskNotification.title) && Intrinsics.areEqual(this.dateTime, taskNotification.dateTime) && this.isNew == taskNotification.isNew && this.taskId == taskNotification.taskId;
        }

        @Override
        public String getDateTime() {
            return this.dateTime;
        }

        public final long getTaskId() {
            return this.taskId;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        public int hashCode() {
            // Chains the five field hashes with 31, in the same order that equals compares them.
            return (((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + Boolean.hashCode(this.isNew)) * 31) + Long.hashCode(this.taskId);
        }

        @Override
        public boolean isNew() {
            return this.isNew;
        }

        public String toString() {
            String id = this.id;
            String title = this.title;
            String dateTime = this.dateTime;
            boolean isNew = this.isNew;
            return "TaskNotification(id=" + id + ", title=" + title + ", dateTime=" + dateTime + ", isNew=" + isNew + ", taskId=" + this.taskId + ")";
        }
    }

    /**
     * Both shown implementations never return null here, because their constructors reject it.
     */
    String getDateTime();

    String getTitle();

    boolean isNew();

    /**
     * The line under the title: the time of day ("HH:mm:ss"), since the list groups the
     * notifications under their day; the whole dateTime when it has no time part.
     */
    default String getSubtitle() {
        String dateTime = getDateTime();
        // Splits at the first space, so "a b c" gives "b c", and a dateTime ending in its only
        // space gives an empty subtitle.
        int space = dateTime.indexOf(' ');
        return space < 0 ? dateTime : dateTime.substring(space + 1);
    }
}
