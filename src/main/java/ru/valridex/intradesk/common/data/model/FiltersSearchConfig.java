/*
 * Identifies which kind of filter search is being configured, carrying one numeric id. The
 * abstract base stores the id and exposes getId. Four final nested subclasses, one per kind, are
 * each Parcelable with their own Creator. Each subclass keeps its own copy of the id, and equals
 * accepts only the same subclass. TaskFilters(5) and ArticleFilters(5) are therefore unequal
 * although their hashCodes match. A parcel holds only the id, so the reader must use the CREATOR
 * of the subclass that wrote it.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nothing but the id is shared. Everything kind-specific, including equality and parcelling, lives
 * in the subclasses.
 */
public abstract class FiltersSearchConfig {
    private final long id;

    /**
     * Public entry point for subclasses. The marker is ignored and may be null, as every subclass
     * passes it.
     */
    public FiltersSearchConfig(long id, DefaultConstructorMarker marker) {
        this(id);
    }

    private FiltersSearchConfig(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Config for task filters, identified only by its id.
     */
    public static final class TaskFilters extends FiltersSearchConfig implements Parcelable {
        /**
         * Shadows the base id. The constructor sets both to the same value, and getId reads the
         * base copy.
         */
        private final long id;
        public static final Parcelable.Creator<FiltersSearchConfig.TaskFilters> CREATOR = new Creator();
        
        public TaskFilters(long id) {
            super(id, (DefaultConstructorMarker) null);
            this.id = id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TaskFilters)) {
                return false;
            } else {
                TaskFilters otherFilters = (TaskFilters) other;
                return this.id == otherFilters.id;
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits with XOR, so id 5 hashes to 5. Every
            // subclass uses the same rule, which is why same-id configs of different kinds
            // collide.
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder("TaskFilters(id=")).append(this.id);
            return builder.append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final TaskFilters createFromParcel(Parcel parcel) {
                // Reads back the single long written by writeToParcel.
                return new TaskFilters(parcel.readLong());
            }

            @Override
            public final TaskFilters[] newArray(int size) {
                return new TaskFilters[size];
            }
        }
    }

    /**
     * Config for article filters, built the same way as TaskFilters: id only, equality limited to
     * its own class.
     */
    public static final class ArticleFilters extends FiltersSearchConfig implements Parcelable {
        private final long id;
        public static final Parcelable.Creator<FiltersSearchConfig.ArticleFilters> CREATOR = new Creator();

        public ArticleFilters(long id) {
            super(id, null);
            this.id = id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ArticleFilters)) {
                return false;
            } else {
                ArticleFilters otherFilters = (ArticleFilters) other;
                return this.id == otherFilters.id;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            // Produces text such as "ArticleFilters(id=7)".
            String text = "ArticleFilters(id=" + this.id;
            return text + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single-long layout, read back only by ArticleFilters.Creator.
            dest.writeLong(this.id);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final ArticleFilters createFromParcel(Parcel parcel) {
                return new ArticleFilters(parcel.readLong());
            }

            @Override
            public final ArticleFilters[] newArray(int size) {
                return new ArticleFilters[size];
            }
        }
    }

    /**
     * Config for client filters. Same id-only layout and class-bound equality as the sibling
     * subclasses.
     */
    public static final class ClientFilters extends FiltersSearchConfig implements Parcelable {
        private final long id;
        public static final Parcelable.Creator<FiltersSearchConfig.ClientFilters> CREATOR = new Creator();

        public ClientFilters(long id) {
            super(id, null);
            this.id = id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClientFilters)) {
                return false;
            } else {
                ClientFilters otherFilters = (ClientFilters) other;
                return this.id == otherFilters.id;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            String text = "ClientFilters(id=" + this.id;
            return text + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the id alone, identical in bytes to the sibling classes for the same id.
            dest.writeLong(this.id);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final ClientFilters createFromParcel(Parcel parcel) {
                return new ClientFilters(parcel.readLong());
            }

            @Override
            public final ClientFilters[] newArray(int size) {
                return new ClientFilters[size];
            }
        }
    }

    /**
     * Config for client-user filters. Same id-only pattern as the other three subclasses.
     */
    public static final class ClientUsersFilters extends FiltersSearchConfig implements Parcelable {
        private final long id;
        public static final Parcelable.Creator<FiltersSearchConfig.ClientUsersFilters> CREATOR = new Creator();

        public ClientUsersFilters(long id) {
            super(id, (DefaultConstructorMarker) null);
            this.id = id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClientUsersFilters)) {
                return false;
            } else {
                ClientUsersFilters otherFilters = (ClientUsersFilters) other;
                return this.id == otherFilters.id;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            return (new StringBuilder("ClientUsersFilters(id=")).append(this.id).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the id goes into the parcel.
            dest.writeLong(this.id);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final ClientUsersFilters createFromParcel(Parcel parcel) {
                // Rebuilds from the one long written by writeToParcel.
                return new ClientUsersFilters(parcel.readLong());
            }

            @Override
            public final ClientUsersFilters[] newArray(int size) {
                return new ClientUsersFilters[size];
            }
        }
    }

}
