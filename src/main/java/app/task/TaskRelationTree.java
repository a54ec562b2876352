/*
 * Pairs a TaskItem with a list of child nodes, making a tree-shaped value. Its equality, hash and
 * string form compare the item first and then the children, and either one may be null.
 */
package app.task;

import app.item.TaskItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskRelationTree {
    private final TaskItem item;
    private final List children;

    public TaskRelationTree(TaskItem item, List children) {
        this.item = item;
        this.children = children;
    }

    public final List getChildren() {
        return this.children;
    }

    public final TaskItem getItem() {
        return this.item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskRelationTree)) {
            return false;
        } else {
            TaskRelationTree tree = (TaskRelationTree)other;
            if (!Intrinsics.areEqual(this.item, tree.item)) {
                return false;
            } else {
                // List equality calls equals on each child in turn, so comparing deep trees walks
                // both of them fully.
                return Intrinsics.areEqual(this.children, tree.children);
            }
        }
    }

    public int hashCode() {
        // A null item or a null child list counts as 0. The two parts are folded with 31, so trees
        // that are equal hash alike.
        int result = this.item == null ? 0 : this.item.hashCode();
        result = result * 31 + (this.children == null ? 0 : this.children.hashCode());
        return result;
    }

    public String toString() {
        TaskItem item = this.item;
        List children = this.children;
        return "TaskRelationTree(item=" + item + ", children=" + children + ")";
    }
}
