// Bridge: stands in for v0.j_2 of the shrunk build of Compose runtime (its ComposablesKt) and hands
// each member the project calls on to the real androidx.compose.runtime.ComposablesKt. A Java
// class, so that the Kotlin files that pass the composer by hand can call it as a plain function.
package v0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class j_2 {
    private j_2() {
    }

    /** currentCompositeKeyHash. */
    public static int a(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    /** invalidApplier(). */
    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
