/*
 * Defines the events the comment panel can emit. Five events carry no data and each exists as a
 * single shared instance, so they compare by identity. Three events wrap one value each (a focus
 * flag, the current text, and the text to send) and compare by that value. Their equals, hashCode
 * and toString delegate to static *Impl helpers. Instances of these three are made through the
 * static of factories, because their constructors are private.
 */
package app.editor;

import d9.p_2;

public interface PanelEvent {

    public static final class OnAttachmentsClick implements PanelEvent {
        /**
         * The private constructor leaves INSTANCE as the only object, so == and equals agree for
         * this event and for the other data-less events.
         */
        public static final OnAttachmentsClick INSTANCE = new OnAttachmentsClick();

        private OnAttachmentsClick() {
        }
    }

    public static final class OnEditorToolsClick implements PanelEvent {
        public static final OnEditorToolsClick INSTANCE = new OnEditorToolsClick();

        private OnEditorToolsClick() {
        }
    }

    public static final class OnOptionsClick implements PanelEvent {
        public static final OnOptionsClick INSTANCE = new OnOptionsClick();

        private OnOptionsClick() {
        }
    }

    public static final class OnStartRecording implements PanelEvent {
        public static final OnStartRecording INSTANCE = new OnStartRecording();

        private OnStartRecording() {
        }
    }

    public static final class OnStopRecording implements PanelEvent {
        public static final OnStopRecording INSTANCE = new OnStopRecording();

        private OnStopRecording() {
        }
    }

    public static final class OnChangeInputFocus implements PanelEvent {
        /**
         * Two events are equal when both are OnChangeInputFocus with the same flag, so of(true)
         * equals another of(true) even though they are distinct objects.
         */
        private final boolean value;

        private OnChangeInputFocus(boolean z) {
            this.value = z;
        }

        /**
         * Goes straight to the private constructor; constructorImpl is a separate static path and
         * is not invoked here.
         */
        public static final OnChangeInputFocus of(boolean z) {
            return new OnChangeInputFocus(z);
        }

        /**
         * Returns its argument unchanged; the wrapper keeps no other state, so the raw boolean is
         * its whole value.
         */
        public static boolean constructorImpl(boolean z) {
            return z;
        }

        public static boolean equalsImpl(boolean z, Object obj) {
            // The instanceof test rejects null and other event kinds before the cast is made.
            return (obj instanceof OnChangeInputFocus) && z == ((OnChangeInputFocus) obj).getValue();
        }

        public static int hashCodeImpl(boolean z) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which is consistent with
            // equalsImpl comparing only the flag.
            return Boolean.hashCode(z);
        }

        public static String toStringImpl(boolean z) {
            return "OnChangeInputFocus(value=" + z + ")";
        }

        public boolean equals(Object obj) {
            return equalsImpl(this.value, obj);
        }

        public final boolean getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeImpl(this.value);
        }

        public String toString() {
            return toStringImpl(this.value);
        }
    }

    public static final class OnChangeText implements PanelEvent {
        /**
         * Holds the text as given; equality and hashing both use it, so two events with the same
         * text are equal.
         */
        private final String value;

        private OnChangeText(String str) {
            this.value = str;
        }

        public static final OnChangeText of(String str) {
            return new OnChangeText(str);
        }

        public static String constructorImpl(String str) {
            p_2.g(str, "value");
            return str;
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OnChangeText)) {
                return false;
            }
            if (p_2.b(str, ((OnChangeText) obj).getValue())) {
                return true;
            }
            return false;
        }

        public static int hashCodeImpl(String str) {
            // Calls hashCode on the held string, which is consistent with equalsImpl comparing
            // that same string.
            return str.hashCode();
        }

        public static String toStringImpl(String str) {
            return "OnChangeText(value=" + str + ")";
        }

        public boolean equals(Object obj) {
            return equalsImpl(this.value, obj);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeImpl(this.value);
        }

        public String toString() {
            return toStringImpl(this.value);
        }
    }

    public static final class OnSendMessage implements PanelEvent {
        /**
         * Has the same shape as OnChangeText but is a separate type. An OnSendMessage never equals
         * an OnChangeText with identical text, because equalsImpl checks the class first.
         */
        private final String value;

        private OnSendMessage(String str) {
            this.value = str;
        }

        public static final OnSendMessage of(String str) {
            return new OnSendMessage(str);
        }

        public static String constructorImpl(String str) {
            p_2.g(str, "value");
            return str;
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OnSendMessage)) {
                return false;
            }
            if (p_2.b(str, ((OnSendMessage) obj).getValue())) {
                return true;
            }
            return false;
        }

        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        public static String toStringImpl(String str) {
            return "OnSendMessage(value=" + str + ")";
        }

        public boolean equals(Object obj) {
            return equalsImpl(this.value, obj);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeImpl(this.value);
        }

        public String toString() {
            return toStringImpl(this.value);
        }
    }
}
