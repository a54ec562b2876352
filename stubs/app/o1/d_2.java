// Bridge: stands in for o1.d_2 of the shrunk build of Compose ui-text (its AnnotatedString) and
// hands the members of its builder (a_2) that the project calls on to the real
// androidx.compose.ui.text.AnnotatedString.Builder.
package o1;

import androidx.compose.ui.text.AnnotatedString;

public final class d_2 {
    private d_2() {
    }

    /** The shrunk AnnotatedString.Builder. */
    public static final class a_2 {
        private final AnnotatedString.Builder builder;

        /** Builder(capacity) with defaults: mask bit 1 leaves the capacity at its default, 16. */
        public a_2(int capacity, int mask, Object marker) {
            builder = new AnnotatedString.Builder((mask & 1) != 0 ? 16 : capacity);
        }

        /** append(String). */
        public void f(String text) {
            builder.append(text);
        }

        /** addStyle(SpanStyle, start, end). */
        public void b(C_2 style, int start, int end) {
            builder.addStyle(style.style, start, end);
        }

        /** toAnnotatedString(). */
        public AnnotatedString m() {
            return builder.toAnnotatedString();
        }
    }
}
