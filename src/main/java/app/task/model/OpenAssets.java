/*
 * Holds a target task id, a list of selected items, an optional client id and a list of asset type
 * ids. All four are fixed by the constructor and read back through getters, and equality, hashing
 * and the string form are built from those four values.
 */
package app.task.model;

import java.util.List;

public final class OpenAssets {
    private final long targetTask;
    private final List selected;
    private final Long taskClientId;
    private final List assetTypeIds;

    /**
     * Both lists are passed with their names to d9.p_2.g before any field is set. taskClientId
     * skips that step and may be null, which hashCode allows for.
     */
    public OpenAssets(long targetTask, List selected, Long taskClientId, List assetTypeIds) {
        d9.p_2.g(selected, "selected");
        d9.p_2.g(assetTypeIds, "assetTypeIds");
        this.targetTask = targetTask;
        this.selected = selected;
        this.taskClientId = taskClientId;
        this.assetTypeIds = assetTypeIds;
    }

    public final List getAssetTypeIds() {
        return assetTypeIds;
    }

    public final List getSelected() {
        return selected;
    }

    public final long getTargetTask() {
        return targetTask;
    }

    public final Long getTaskClientId() {
        return taskClientId;
    }

    /**
     * Compares the primitive id with != and the other three fields through d9.p_2.b, returning
     * false at the first field that differs.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenAssets)) {
            return false;
        }
        OpenAssets other = (OpenAssets)object;
        if (this.targetTask != other.targetTask) {
            return false;
        }
        if (!d9.p_2.b(this.selected, other.selected)) {
            return false;
        }
        if (!d9.p_2.b(this.taskClientId, other.taskClientId)) {
            return false;
        }
        if (!d9.p_2.b(this.assetTypeIds, other.assetTypeIds)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four field hashes with multiplier 31 and counts a null client id as 0. For
     * targetTask 5, two empty lists (hash 1 each) and no client id: ((5*31+1)*31+0)*31+1 = 149917.
     */
    @Override
    public int hashCode() {
        int targetTaskHash = Long.hashCode(this.targetTask);
        int selectedHash = this.selected.hashCode();
        int clientIdHash = 0;
        Long clientId = this.taskClientId;
        if (clientId != null) {
            clientIdHash = clientId.hashCode();
        }

        targetTaskHash = ((targetTaskHash * 31 + selectedHash) * 31 + clientIdHash) * 31 + this.assetTypeIds.hashCode();
        return targetTaskHash;
    }

    /**
     * Gives OpenAssets(targetTask=..., selected=..., taskClientId=..., assetTypeIds=...), and a
     * missing client id prints as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OpenAssets(targetTask=");
        builder.append(this.targetTask);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", taskClientId=");
        builder.append(this.taskClientId);
        builder.append(", assetTypeIds=");
        builder.append(this.assetTypeIds);
        builder.append(')');
        return builder.toString();
    }
}
