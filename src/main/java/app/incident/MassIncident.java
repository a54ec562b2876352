/*
 * Holds one incident as an immutable value of id, name, planned reaction date string and audience
 * type, and builds equality, hashing and text from all four fields. A second constructor lets a
 * caller leave the date or the audience to defaults chosen by bits of a mask.
 */
package app.incident;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MassIncident {

    private final long id;

    private final String name;

    private final String reactionDatePlan;

    private final AudienceType type;

    /**
     * A null name, date or type fails here, before any field is set; the id is a primitive and
     * needs no check.
     */
    public MassIncident(long id, String name, String reactionDatePlan, AudienceType type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactionDatePlan, "reactionDatePlan");
        Intrinsics.checkNotNullParameter(type, "type");

        this.id = id;
        this.name = name;
        this.reactionDatePlan = reactionDatePlan;
        this.type = type;
    }

    // Default-arguments constructor: bit 4 defaults reactionDatePlan, bit 8 defaults type.
    public MassIncident(
            long id,
            String name,
            String reactionDatePlan,
            AudienceType audienceType,
            int mask,
            DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read: mask 12 gives an empty date and ALL, mask 4 keeps the given
        // audience, and mask 0 keeps both arguments as passed.
        this(id, name, (mask & 4) != 0 ? "" : reactionDatePlan,
                (mask & 8) != 0 ? AudienceType.ALL : audienceType);
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getReactionDatePlan() {
        return reactionDatePlan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MassIncident)) return false;

        MassIncident other = (MassIncident) o;
        // Two incidents match only when all four fields match, and the audience constants are
        // compared by identity.
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(reactionDatePlan, other.reactionDatePlan)) return false;
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields with factor 31, so incidents that are equal also hash alike.
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + reactionDatePlan.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MassIncident(id=" + id
                + ", name=" + name
                + ", reactionDatePlan=" + reactionDatePlan
                + ", type=" + type
                + ")";
    }
}
