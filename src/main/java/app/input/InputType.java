/*
 * Represents an input type as a plain int, 1 for touch and 2 for keyboard, with static helpers
 * that operate on the raw int and an object wrapper for when a boxed value is needed. Equality,
 * hashing and text all delegate to the int-based helpers, so a boxed value and its raw int behave
 * alike.
 */
package app.input;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputType {
    private static final int TOUCH_VALUE = constructorImpl(1);
    private static final int KEYBOARD_VALUE = constructorImpl(2);
    private final int value;
    public static final Companion INSTANCE = new Companion(null);

    private InputType(int value) {
        this.value = value;
    }

    public static final int keyboardValue() {
        return KEYBOARD_VALUE;
    }

    public static final int touchValue() {
        return TOUCH_VALUE;
    }

    public static final InputType box(int value) {
        return new InputType(value);
    }

    /**
     * Identity function: the stored value is the int itself, with no range check, so any int is
     * accepted.
     */
    public static int constructorImpl(int value) {
        return value;
    }

    /**
     * Equality needs another InputType; a raw Integer 1 is not equal to a boxed touch value.
     */
    public static boolean equalsImpl(int value, Object obj) {
        return (obj instanceof InputType) && value == ((InputType) obj).unbox();
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static int hashCodeImpl(int value) {
        return Integer.hashCode(value);
    }

    public static String toStringImpl(int value) {
        // Any value other than 1 or 2 prints as Error, so toStringImpl(3) returns "Error".
        return equalsImpl0(value, TOUCH_VALUE) ? "Touch" : equalsImpl0(value, KEYBOARD_VALUE) ? "Keyboard" : "Error";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final int unbox() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    /**
     * Offers the touch and keyboard values as instance getters that read the outer class's static
     * constants.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getKeyboardValue() {
            return InputType.keyboardValue();
        }

        public final int getTouchValue() {
            return InputType.touchValue();
        }

        private Companion() {
        }
    }
}
