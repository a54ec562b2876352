// Bridge: stands in for app.frame.J0_2 of the shrunk build of Compose runtime (its
// RecomposeScopeImplKt) and hands the member the project calls on to the real
// androidx.compose.runtime.RecomposeScopeImplKt. A Java class, so that the Kotlin files that pass
// the composer by hand can call it.
package app.frame;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class J0_2 {
    private J0_2() {
    }

    /** updateChangedFlags(flags). */
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
