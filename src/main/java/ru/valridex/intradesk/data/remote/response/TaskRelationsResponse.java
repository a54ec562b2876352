/*
 * Holds a task's relation tree as returned under the lowercase keys "id", "tree" and "updatedAt".
 * The constructor rejects a null updatedAt or tree, and hashCode hashes both without null guards.
 * getId() and getTree() are the accessors, and all three fields take part in equals, hashCode and
 * toString.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TaskRelationsResponse {

    /**
     * Идентификатор задачи
     *
     * @return идентификатор задачи
     */
    @SerializedName("id")
    @Expose
    private final long id;

    /**
     * Дерево задач
     *
     * @return дерево задач
     */
    @SerializedName("tree")
    @Expose
    private final ru.valridex.intradesk.data.remote.model.ApiTaskRelation tree;

    /**
     * Дата и время последнего изменения
     *
     * @return дата и время последнего изменения
     */
    @SerializedName("updatedAt")
    @Expose
    private final java.lang.String updatedAt;

    public TaskRelationsResponse(
            final long id,
            final java.lang.String updatedAt,
            final ru.valridex.intradesk.data.remote.model.ApiTaskRelation tree
    ) {
        super();
        // updatedAt is checked before tree, so when both are null the error names updatedAt.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "tree");
        this.id = id;
        this.updatedAt = updatedAt;
        this.tree = tree;
    }

    public final long getId() {
        return this.id;
    }

    public final ru.valridex.intradesk.data.remote.model.ApiTaskRelation getTree() {
        return this.tree;
    }

    /**
     * Uses value equality on id, updatedAt and tree. tree is compared through
     * ApiTaskRelation.equals.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskRelationsResponse)) return false;
        final TaskRelationsResponse that = (TaskRelationsResponse) other;
        if (this.id != that.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tree, that.tree)) return false;
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // For example, id = 4 starts the hash at Long.hashCode(4) = 4. It then becomes 4 * 31 +
        // updatedAt.hashCode(), and is multiplied by 31 again before tree's hash is added.
        int result = java.lang.Long.hashCode(this.id);
        result = (31 * result) + this.updatedAt.hashCode();
        result = (31 * result) + this.tree.hashCode();
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        final long id = this.id;
        final java.lang.String updatedAt = this.updatedAt;
        final ru.valridex.intradesk.data.remote.model.ApiTaskRelation tree = this.tree;
        final java.lang.String result = "TaskRelationsResponse(" +
                "id=" + id + ", " +
                "updatedAt=" + updatedAt + ", " +
                "tree=" + tree +
                ")";
        return result;
    }
}
