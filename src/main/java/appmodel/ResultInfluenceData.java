/*
 * Holds a task id and a non-null SelectedResult, with both fields final and both used for
 * equality, hashing and the text form.
 */
package appmodel;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.ui.SelectedResult;

public final class ResultInfluenceData {
    private final long targetTaskId;
    private final SelectedResult result;

    public ResultInfluenceData(long targetTaskId, SelectedResult result) {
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
        if (!(other instanceof ResultInfluenceData)) {
            return false;
        }
        ResultInfluenceData resultInfluenceData = (ResultInfluenceData) other;
        if (this.targetTaskId != resultInfluenceData.targetTaskId) {
            return false;
        }
        return Intrinsics.areEqual(this.result, resultInfluenceData.result);
    }

    public int hashCode() {
        // Ids 1 and 4294967296 both have Long hash 1, so with equal results they get equal hashes,
        // while equals still tells them apart.
        return (Long.hashCode(this.targetTaskId) * 31) + this.result.hashCode();
    }

    public String toString() {
        return "ResultInfluenceData(targetTaskId=" + this.targetTaskId + ", result=" + this.result + ")";
    }
}
