/*
 * Describes a status a task can move to. It holds an id, a name, a legend, a raw data string, a
 * panel flag, the rule id and the button placement, plus validation data that can be parsed from
 * the raw string. Everything is fixed at construction except validationData, which
 * parseValidationData replaces. Equality and hashing include validationData, so their results
 * change once it is parsed.
 */
package access.model;

import app.hints.ParseUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.data.model.task.rules.ValidationData;

public final class ToStatus {
    private final String id;
    private final String name;
    private final String legend;
    /**
     * Raw text that parseValidationData passes to ParseUtil; it stays unchanged after parsing.
     */
    private final String data;
    private final boolean onPanel;
    private final String ruleId;
    private final LocationButton locationButton;
    /**
     * Nullable and mutable; it holds whatever the constructor was given until parseValidationData
     * overwrites it.
     */
    private ValidationData validationData;

    public ToStatus(String id, String name, String legend, String data, boolean onPanel, String ruleId, LocationButton locationButton, ValidationData validationData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(legend, "legend");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(locationButton, "locationButton");
        this.id = id;
        this.name = name;
        this.legend = legend;
        this.data = data;
        this.onPanel = onPanel;
        this.ruleId = ruleId;
        this.locationButton = locationButton;
        this.validationData = validationData;
    }

    public ToStatus(String id, String name, String legend, String data, boolean onPanel, String ruleId, LocationButton locationButton, ValidationData validationData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 128 matches the eighth parameter, validationData: when set, it is replaced by null,
        // otherwise the passed value is used. None of the other seven arguments is defaulted here.
        this(id, name, legend, data, onPanel, ruleId, locationButton, (i & 128) != 0 ? null : validationData);
    }

    public final String getId() {
        return this.id;
    }

    public final LocationButton getLocationButton() {
        return this.locationButton;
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

    public final ValidationData getValidationData() {
        return this.validationData;
    }

    public final void parseValidationData() {
        // Overwrites any earlier value, including one given to the constructor, with what the
        // parser returns for data. Equals and hashCode read this field, so an instance stored in a
        // hashed set or as a map key should not be parsed while it is stored there.
        this.validationData = ParseUtil.INSTANCE.parseValidationData(this.data);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToStatus)) {
            return false;
        }
        ToStatus toStatus = (ToStatus) obj;
        if (!Intrinsics.areEqual(this.id, toStatus.id) || !Intrinsics.areEqual(this.name, toStatus.name) || !Intrinsics.areEqual(this.legend, toStatus.legend) || !Intrinsics.areEqual(this.data, toStatus.data) || this.onPanel != toStatus.onPanel || !Intrinsics.areEqual(this.ruleId, toStatus.ruleId) || this.locationButton != toStatus.locationButton || !Intrinsics.areEqual(this.validationData, toStatus.validationData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the seven fixed fields with multiplier 31, then adds validationData with null
        // counted as 0.
        int iHashCode = ((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.legend.hashCode()) * 31) + this.data.hashCode()) * 31) + Boolean.hashCode(this.onPanel)) * 31) + this.ruleId.hashCode()) * 31) + this.locationButton.hashCode()) * 31;
        int iHashCode2 = iHashCode + (this.validationData == null ? 0 : this.validationData.hashCode());
        return iHashCode2;
    }

    public String toString() {
        return "ToStatus(id=" + this.id + ", name=" + this.name + ", legend=" + this.legend + ", data=" + this.data + ", onPanel=" + this.onPanel + ", ruleId=" + this.ruleId + ", locationButton=" + this.locationButton + ", validationDataFields=" + this.validationData + ")";
    }
}
