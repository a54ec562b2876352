// Bridge: stands in for checks.ParameterChecks of the shrunk build of the Kotlin standard library
// (kotlin.jvm.internal.Intrinsics) and hands each member on to the real one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
