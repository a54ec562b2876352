/*
 * Pairs a target task id with a client id, both nullable and fixed at construction, and gives
 * value equality over the two fields.
 */
package jalratix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class OpenClients {
    private final Long clientId;
    private final Long targetTask;

    public OpenClients(Long targetTask, Long clientId) {
        this.targetTask = targetTask;
        this.clientId = clientId;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenClients)) {
            return false;
        }
        OpenClients openClients = (OpenClients) obj;
        return Intrinsics.b(this.targetTask, openClients.targetTask) && Intrinsics.b(this.clientId, openClients.clientId);
    }

    public int hashCode() {
        // targetTask is scaled by 31 and clientId is added, with nulls counting as 0; targetTask 1
        // and clientId 2 give 1 * 31 + 2 = 33.
        int hashCode = (this.targetTask == null ? 0 : this.targetTask.hashCode()) * 31;
        Long client = this.clientId;
        return hashCode + (client != null ? client.hashCode() : 0);
    }

    public String toString() {
        return "OpenClients(targetTask=" + this.targetTask + ", clientId=" + this.clientId + ")";
    }

    // Replaces the arguments flagged in the mask with null
    public OpenClients(Long targetTask, Long clientId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls targetTask and bit 2 nulls clientId. Mask 3 yields an instance with both
        // null, and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? null : targetTask, (mask & 2) != 0 ? null : clientId);
    }
}
