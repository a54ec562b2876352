/*
 * Holds a task number and its nested child relations, forming a tree. collectNumbers walks this
 * tree depth-first, adding each node before its children, into a set that keeps insertion order.
 * Equality and hashing use the number and the whole child list.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TaskRelation {
    private final long number;
    private final List children;

    public TaskRelation(long number, List children) {
        this.number = number;
        this.children = children;
    }

    public final List getChildren() {
        return this.children;
    }

    // Collects the numbers of all descendants, optionally including this one.
    public final Set collectNumbers(boolean includeSelf) {
        // The LinkedHashSet keeps first-seen order and drops repeats. For example, root 1 with
        // children 2 (which has child 3) and 4 gives [1, 2, 3, 4] with includeSelf, or [2, 3, 4]
        // without it.
        Set result = new LinkedHashSet();
        if (includeSelf) {
            result.add(this.number);
        }

        Collection childCollection = (Collection) this.children;
        // A null or empty child list ends the recursion here.
        if (childCollection != null && !childCollection.isEmpty()) {
            for (Object element : this.children) {
                TaskRelation child = (TaskRelation) element;
                // Children are always collected with themselves included, so only the root follows
                // includeSelf. The recursion is as deep as the tree.
                result.addAll((Collection) child.collectNumbers(true));
            }
        }

        return result;
    }

    public final long getNumber() {
        return this.number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskRelation)) {
            return false;
        } else {
            TaskRelation relation = (TaskRelation)other;
            if (this.number != relation.number) {
                return false;
            } else {
                return Intrinsics.areEqual(this.children, relation.children);
            }
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.number);
        result = result * 31 + (this.children == null ? 0 : this.children.hashCode());
        return result;
    }

    public String toString() {
        long number = this.number;
        List children = this.children;
        return "TaskRelation(number=" + number + ", children=" + children + ")";
    }
}
