/*
 * Holds one access rule for a set of named blocks: the block names, a mutable access level, a
 * required flag, the rule id and optional validation data. Equality and hashing cover all five
 * fields, including the mutable access, so a call to setAccess changes both. Two nested holders,
 * TextItem and FileItem, each pair a value with the AccessFields rule that governs it.
 */
package access.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccessFields {
    /**
     * Checked for null in the constructor and stored as given, so the caller and this object share
     * the same list.
     */
    private final List blockNames;
    /**
     * The only field that can change after construction, through setAccess.
     */
    private int access;
    private final boolean required;
    private final String ruleId;
    /**
     * May be null; equals compares it with a null-safe check and hashCode counts null as 0.
     */
    private final Object validationData;

    public AccessFields(List blockNames, int access, boolean required, String ruleId, Object validationData) {
        Intrinsics.checkNotNullParameter(blockNames, "blockNames");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.blockNames = blockNames;
        this.access = access;
        this.required = required;
        this.ruleId = ruleId;
        this.validationData = validationData;
    }

    /**
     * Builds a new instance from the current values, including the current access, so calling
     * setAccess on the copy leaves this one unchanged. The block names list and the validation
     * data are passed along as the same objects, not duplicated.
     */
    public final AccessFields copy() {
        return new AccessFields(this.blockNames, this.access, this.required, this.ruleId, this.validationData);
    }

    public final int getAccess() {
        return this.access;
    }

    public final List<String> getBlockNames() {
        return this.blockNames;
    }

    public final boolean isRequired() {
        return this.required;
    }

    /**
     * Access takes part in equals and hashCode, so an instance held in a hashed set or used as a
     * map key must not be changed here while it is stored.
     */
    public final void setAccess(int access) {
        this.access = access;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessFields)) {
            return false;
        }
        AccessFields accessFields = (AccessFields) obj;
        if (!Intrinsics.areEqual(this.blockNames, accessFields.blockNames) || this.access != accessFields.access || this.required != accessFields.required || !Intrinsics.areEqual(this.ruleId, accessFields.ruleId) || !Intrinsics.areEqual(this.validationData, accessFields.validationData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31: blockNames, access, required, ruleId, then
        // validationData, with null counted as 0. For example, two instances that differ only by 1
        // in access differ in hash by 31 cubed, 29791, before int overflow wraps.
        int iHashCode = ((((this.blockNames.hashCode() * 31) + Integer.hashCode(this.access)) * 31) + Boolean.hashCode(this.required)) * 31;
        int iHashCode2 = ((iHashCode + this.ruleId.hashCode()) * 31) + (this.validationData == null ? 0 : this.validationData.hashCode());
        return iHashCode2;
    }

    public String toString() {
        return "AccessFields(blockNames=" + this.blockNames + ", access=" + this.access + ", required=" + this.required + ", ruleId=" + this.ruleId + ", validationData=" + this.validationData + ")";
    }

    /** A text field under its access rule, as the plain text view reads it: its text and its rule. */
    public static final class TextItem {
        private final String text;
        private final AccessFields access;

        /**
         * Neither argument is checked for null.
         */
        public TextItem(String text, AccessFields access) {
            this.text = text;
            this.access = access;
        }

        public final String getBlockNames() {
            return text;
        }

        public final AccessFields getAccess() {
            return access;
        }
    }

    /** A single-file field under its access rule: its file and its rule. */
    public static final class FileItem {
        private final ru.valridex.intradesk.common.data.model.FileField fileField;
        private final AccessFields access;

        public FileItem(ru.valridex.intradesk.common.data.model.FileField fileField, AccessFields access) {
            this.fileField = fileField;
            this.access = access;
        }

        public final ru.valridex.intradesk.common.data.model.FileField getFileField() {
            return fileField;
        }

        public final AccessFields getAccess() {
            return access;
        }
    }
}
