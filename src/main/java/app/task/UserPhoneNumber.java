/*
 * Value type for a phone number string with a flag marking it as the default. Equality and hashing
 * use both parts, so the same number flagged as default and not default compares unequal.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhoneNumber {
    private final boolean isDefault;
    private final String value;

    public UserPhoneNumber(boolean isDefault, String value) {
        // value must be non-null. isDefault is read only by equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(value, "value");
        this.isDefault = isDefault;
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserPhoneNumber)) {
            return false;
        } else {
            UserPhoneNumber phoneNumber = (UserPhoneNumber)other;
            if (this.isDefault != phoneNumber.isDefault) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, phoneNumber.value);
            }
        }
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.isDefault);
        result = result * 31 + this.value.hashCode();
        return result;
    }

    public String toString() {
        boolean isDefault = this.isDefault;
        String value = this.value;
        // The flag is labelled "default=" here, not "isDefault=".
        return "UserPhoneNumber(default=" + isDefault + ", value=" + value + ")";
    }
}
