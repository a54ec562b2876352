/*
 * Pairs a task id with a non-null SelectedResult as an immutable value, equal to another only when
 * both the id and the result match.
 */
package appmodel;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.ui.SelectedResult;

public final class ResultCriticalityData {
    private final long targetTaskId;
    private final SelectedResult result;

    public ResultCriticalityData(long targetTaskId, SelectedResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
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
        if (!(other instanceof ResultCriticalityData)) {
            return false;
        }
        ResultCriticalityData resultCriticalityData = (ResultCriticalityData) other;
        if (this.targetTaskId != resultCriticalityData.targetTaskId) {
            return false;
        }
        return Intrinsics.areEqual(this.result, resultCriticalityData.result);
    }

    public int hashCode() {
        // The Long hash folds the high 32 bits into the low 32, so id -1 gives Long.hashCode 0,
        // and the hash is then just the result's hash.
        return (Long.hashCode(this.targetTaskId) * 31) + this.result.hashCode();
    }

    public String toString() {
        return "ResultCriticalityData(targetTaskId=" + this.targetTaskId + ", result=" + this.result + ")";
    }
}
