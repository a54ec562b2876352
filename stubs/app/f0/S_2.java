// Bridge: stands in for f0.S_2 of the shrunk build of Compose foundation-layout (its
// RowScopeInstance) and hands the member on to the real
// androidx.compose.foundation.layout.RowScopeInstance, which is internal to Kotlin callers and so
// is named here in Java.
package f0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class S_2 {
    /** RowScopeInstance.INSTANCE. */
    public static final S_2 a = new S_2();

    private S_2() {
    }

    /** RowScopeInstance.weight(modifier, weight, fill). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
