/*
 * Bundles the outcome of a task update: the updated Task, an updatedAt string, and lists named
 * toStatus, macros, rules and dictionaries. The constructor rejects null for every argument, which
 * lets hashCode call hashCode on each field directly. equals, hashCode and toString all cover the
 * same six fields.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateTaskResult
{
    private final Task updatedTask;
    private final String updatedAt;
    private List toStatus;
    private List macros;
    private final List rules;
    private final List dictionaries;

    public UpdateTaskResult(Task updatedTask, String updatedAt, List toStatus, List macros, List rules, List dictionaries) {
        // Each check throws before any field is assigned, so an object with a null field is never
        // built.
        Intrinsics.checkNotNullParameter(updatedTask, "updatedTask");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(toStatus, "toStatus");
        Intrinsics.checkNotNullParameter(macros, "macros");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(dictionaries, "dictionaries");
        this.updatedTask = updatedTask;
        this.updatedAt = updatedAt;
        this.toStatus = toStatus;
        this.macros = macros;
        this.rules = rules;
        this.dictionaries = dictionaries;
    }

    public final List getDictionaries() {
        // The getters return the stored lists themselves, so a caller sees later changes to them
        // and can make changes of its own.
        return this.dictionaries;
    }

    public final List getMacros() {
        return this.macros;
    }

    public final List getRules() {
        return this.rules;
    }

    public final List getToStatus() {
        return this.toStatus;
    }

    public final Task getUpdatedTask() {
        return this.updatedTask;
    }

    public boolean equals(Object other) {
        // Compares the fields in order and stops at the first difference. All six must match.
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateTaskResult)) {
            return false;
        } else {
            UpdateTaskResult result = (UpdateTaskResult)other;
            if (!Intrinsics.areEqual(this.updatedTask, result.updatedTask)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, result.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toStatus, result.toStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.macros, result.macros)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rules, result.rules)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dictionaries, result.dictionaries);
            }
        }
    }

    public int hashCode() {
        // Folds the fields with 31, in the same order that equals checks them. Any field added to
        // equals must be added here too, so that equal results still hash alike.
        int result = this.updatedTask.hashCode();
        result = result * 31 + this.updatedAt.hashCode();
        result = result * 31 + this.toStatus.hashCode();
        result = result * 31 + this.macros.hashCode();
        result = result * 31 + this.rules.hashCode();
        result = result * 31 + this.dictionaries.hashCode();
        return result;
    }

    public String toString() {
        Task updatedTask = this.updatedTask;
        String updatedAt = this.updatedAt;
        List toStatus = this.toStatus;
        List macros = this.macros;
        List rules = this.rules;
        List dictionaries = this.dictionaries;
        // Prints every list in full, so results with large lists produce long strings.
        return "UpdateTaskResult(updatedTask=" + updatedTask + ", updatedAt=" + updatedAt + ", toStatus=" + toStatus + ", macros=" + macros + ", rules=" + rules + ", dictionaries=" + dictionaries + ")";
    }
}
