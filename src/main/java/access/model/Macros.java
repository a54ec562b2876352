/*
 * Immutable description of a macro attached to a rule. It holds the rule id, name, description, a
 * panel flag, a numeric type, whether it forces a task save, an optional target status, an
 * optional data map and a sort order string. Equality and hashing cover all nine fields.
 */
package access.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Macros {
    private final String ruleId;
    private final String name;
    /**
     * Required at construction and used by equals, hashCode and toString, but no getter returns
     * it.
     */
    private final String description;
    private final boolean onPanel;
    /**
     * Hashed with Long.hashCode, which XORs the high and low 32 bits into one int.
     */
    private final long type;
    private final boolean forceSaveTask;
    /**
     * Boxed so that it can be null, meaning no forced status. Equals compares it null-safely and
     * hashCode counts null as 0.
     */
    private final Long forceToStatus;
    /**
     * May be null; stored as given, so this object and the caller share the same map.
     */
    private final Map data;
    private final String sortOrder;

    public Macros(String ruleId, String name, String description, boolean onPanel, long type, boolean forceSaveTask, Long forceToStatus, Map data, String sortOrder) {
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        this.ruleId = ruleId;
        this.name = name;
        this.description = description;
        this.onPanel = onPanel;
        this.type = type;
        this.forceSaveTask = forceSaveTask;
        this.forceToStatus = forceToStatus;
        this.data = data;
        this.sortOrder = sortOrder;
    }

    public final Map getData() {
        return this.data;
    }

    public final boolean isForceSaveTask() {
        return this.forceSaveTask;
    }

    public final Long getForceToStatus() {
        return this.forceToStatus;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isOnPanel() {
        return this.onPanel;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final long getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Macros)) {
            return false;
        }
        Macros macros = (Macros) obj;
        if (!Intrinsics.areEqual(this.ruleId, macros.ruleId) || !Intrinsics.areEqual(this.name, macros.name) || !Intrinsics.areEqual(this.description, macros.description) || this.onPanel != macros.onPanel || this.type != macros.type || this.forceSaveTask != macros.forceSaveTask || !Intrinsics.areEqual(this.forceToStatus, macros.forceToStatus) || !Intrinsics.areEqual(this.data, macros.data) || !Intrinsics.areEqual(this.sortOrder, macros.sortOrder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = ((((this.ruleId.hashCode() * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31;
        // Continues the 31-multiplier fold over onPanel, type, forceSaveTask and forceToStatus.
        // Together with the next lines, the fold follows the constructor's field order.
        int iHashCode2 = (((((((iHashCode + Boolean.hashCode(this.onPanel)) * 31) + Long.hashCode(this.type)) * 31) + Boolean.hashCode(this.forceSaveTask)) * 31) + (this.forceToStatus == null ? 0 : this.forceToStatus.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.data != null ? this.data.hashCode() : 0)) * 31;
        int iHashCode4 = iHashCode3 + this.sortOrder.hashCode();
        return iHashCode4;
    }

    public String toString() {
        return "Macros(ruleId=" + this.ruleId + ", name=" + this.name + ", description=" + this.description + ", onPanel=" + this.onPanel + ", type=" + this.type + ", forceSaveTask=" + this.forceSaveTask + ", forceToStatus=" + this.forceToStatus + ", data=" + this.data + ", sortOrder=" + this.sortOrder + ")";
    }
}
