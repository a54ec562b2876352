/*
 * Immutable settings for which client columns and extra fields a task list shows: two flags and a
 * non-null list of field codes. TaskListConfigKt turns them into one set of codes. equals and
 * hashCode cover all three fields.
 */
package app.task.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TaskListConfig {
    private final boolean showClient;
    private final boolean showUserClient;
    private final List showFields;

    public TaskListConfig(boolean z, boolean z2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are false for showClient, true for showUserClient and an empty list for
        // showFields. For example, i = 7 gives the same object as the no-argument constructor.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    /** The defaults: no client, the client's user shown, no extra fields. */
    public TaskListConfig() {
        this(false, true, CollectionsKt.emptyList());
    }

    public final boolean getShowClient() {
        return this.showClient;
    }

    public final List<String> getShowFields() {
        return this.showFields;
    }

    public final boolean getShowUserClient() {
        return this.showUserClient;
    }

    public TaskListConfig(boolean z, boolean z2, List showFields) {
        p_2.g(showFields, "showFields");
        this.showClient = z;
        this.showUserClient = z2;
        this.showFields = showFields;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskListConfig)) {
            return false;
        }
        TaskListConfig taskListConfig = (TaskListConfig) obj;
        return this.showClient == taskListConfig.showClient && this.showUserClient == taskListConfig.showUserClient && p_2.b(this.showFields, taskListConfig.showFields);
    }

    public int hashCode() {
        // For the defaults: (1237 * 31 + 1231) * 31 + 1 = 1226919, since the empty list hashes to
        // 1.
        return (((Boolean.hashCode(this.showClient) * 31) + Boolean.hashCode(this.showUserClient)) * 31) + this.showFields.hashCode();
    }

    public String toString() {
        return "TaskListConfig(showClient=" + this.showClient + ", showUserClient=" + this.showUserClient + ", showFields=" + this.showFields + ")";
    }
}
