/*
 * Keeps a date as two required strings, value and parsValue, in an immutable value that compares,
 * hashes and prints by both.
 */
package appmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateOnlyValue {
    public static final int NO_VALUE = 0;
    public static final int STABILITY = 0;
    public static final Companion Companion = new Companion(null);
    private final String value;
    private final String parsValue;

    /**
     * Both arguments must be non-null, and the Kotlin null check throws before any field is set.
     */
    public DateOnlyValue(String value, String parsValue) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(parsValue, "parsValue");
        this.value = value;
        this.parsValue = parsValue;
    }

    public String getParsValue() {
        return this.parsValue;
    }

    /** The date as shown to the user ("day.month.year"). */
    public String getText() {
        // Returns parsValue as is, so the text and parsValue are always the same string; value is
        // not consulted.
        return parsValue;
    }

    public String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateOnlyValue)) {
            return false;
        }
        DateOnlyValue dateOnlyValue = (DateOnlyValue) other;
        if (!Intrinsics.areEqual(this.value, dateOnlyValue.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.parsValue, dateOnlyValue.parsValue);
    }

    public int hashCode() {
        // The hash is 31 times the hash of value plus the hash of parsValue. Two instances with
        // the same value but a different parsValue are never equal and usually hash apart.
        return (this.value.hashCode() * 31) + this.parsValue.hashCode();
    }

    public String toString() {
        return "DateOnlyValue(value=" + this.value + ", parsValue=" + this.parsValue + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
