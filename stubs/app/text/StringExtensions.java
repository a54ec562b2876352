// Bridge: stands in for text.StringExtensions of the shrunk build of the Kotlin standard library
// (its kotlin.text.StringsKt under a borrowed package) and hands each member the project calls on
// to the real kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** String.toLongOrNull(). */
    public static Long toLongOrNull(String value) {
        return StringsKt.toLongOrNull(value);
    }

    /** CharSequence.contains(other, ignoreCase): a request's name holds its type's label. */
    public static boolean matches(String value, String other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }
}
