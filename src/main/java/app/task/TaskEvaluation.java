/*
 * Immutable evaluation option with an int id, a name, a numeric value and a flag saying whether a
 * comment is required. It also provides a display label built from the name and value, and equals,
 * hashCode and toString over all four fields.
 */
package app.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskEvaluation {
    private final int id;
    @NotNull
    private final String name;
    private final long value;
    private final boolean isCommentRequired;

    /**
     * Bit 4 of the mask replaces value with 0 and bit 8 replaces isCommentRequired with false.
     * Bits 1 and 2 are not tested, so id and name always come from the arguments. A mask of 12
     * gives value 0 and no comment requirement.
     */
    public /* synthetic */ TaskEvaluation(int i, String str, long j, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, (i2 & 4) != 0 ? 0 : j, (i2 & 8) != 0 ? false : z);
    }

    public TaskEvaluation(int id, @NotNull String name, long value, boolean isCommentRequired) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.value = value;
        this.isCommentRequired = isCommentRequired;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * Joins name and value as "name (value)"; name "Excellent" with value 5 gives "Excellent (5)".
     */
    @NotNull
    public final String toLabel() {
        return this.name + " (" + this.value + ")";
    }

    public final long getValue() {
        return this.value;
    }

    public final boolean isCommentRequired() {
        return this.isCommentRequired;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskEvaluation)) {
            return false;
        }
        TaskEvaluation taskEvaluation = (TaskEvaluation) other;
        if (this.id != taskEvaluation.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, taskEvaluation.name)) {
            return false;
        }
        if (this.value != taskEvaluation.value) {
            return false;
        }
        // isCommentRequired is compared last, so two instances that differ only in that flag are
        // unequal.
        if (this.isCommentRequired == taskEvaluation.isCommentRequired) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.value)) * 31) + Boolean.hashCode(this.isCommentRequired);
    }

    @NotNull
    public String toString() {
        int i = this.id;
        String str = this.name;
        long j = this.value;
        boolean z = this.isCommentRequired;
        return "TaskEvaluation(id=" + i + ", name=" + str + ", value=" + j + ", isCommentRequired=" + z + ")";
    }
}
