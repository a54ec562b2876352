/*
 * An immutable value that pairs a target task id with a result list, with equals, hashCode and
 * toString based on both fields.
 */
package app.task.model;

import java.util.List;

public final class AssetsSelectResult {
    private final long targetTask;
    private final List result;

    public AssetsSelectResult(long targetTask, List result) {
        this.targetTask = targetTask;
        this.result = result;
    }

    public final List getResult() {
        return this.result;
    }

    public final long getTargetTask() {
        return this.targetTask;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetsSelectResult)) {
            return false;
        }
        AssetsSelectResult assetsSelectResult = (AssetsSelectResult) obj;
        if (this.targetTask != assetsSelectResult.targetTask) {
            return false;
        }
        // targetTask is compared first, so differing ids return false without consulting d9.p_2.b
        // on the lists.
        return d9.p_2.b(this.result, assetsSelectResult.result);
    }

    @Override
    public int hashCode() {
        // A null result contributes 0. For example, targetTask 1 with a null result gives
        // Long.hashCode(1) * 31 = 31.
        return (Long.hashCode(this.targetTask) * 31) + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public String toString() {
        return "AssetsSelectResult(targetTask=" + this.targetTask + ", result=" + this.result + ")";
    }
}
