/*
 * Pairs a task id with a SelectedResult as a value object. The result must be non-null, and both
 * fields take part in equality, hashing and the text form.
 */
package appmodel;

import ru.valridex.intradesk.common.ui.SelectedResult;

public final class CoordinatorsSelectResult {
    private final long targetTaskId;
    private SelectedResult result;

    public CoordinatorsSelectResult(long targetTaskId, SelectedResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.targetTaskId = targetTaskId;
        this.result = result;
    }

    public final SelectedResult getResult() {
        return this.result;
    }

    public final long getTargetTaskId() {
        return this.targetTaskId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoordinatorsSelectResult)) {
            return false;
        }
        CoordinatorsSelectResult coordinatorsSelectResult = (CoordinatorsSelectResult) other;
        if (this.targetTaskId != coordinatorsSelectResult.targetTaskId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.result, coordinatorsSelectResult.result);
    }

    public int hashCode() {
        // The hash is 31 times the id's Long hash plus the result's hash. For id 5 that is 155
        // plus the result's hash, since Long.hashCode of 5 is 5.
        return (Long.hashCode(this.targetTaskId) * 31) + this.result.hashCode();
    }

    public String toString() {
        return "CoordinatorsSelectResult(targetTaskId=" + this.targetTaskId + ", result=" + this.result + ")";
    }
}
