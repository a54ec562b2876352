// Bridge: stands in for h1.g_2 of the shrunk build of Compose ui (its node.ComposeUiNode) and hands
// each member of its companion on to the real androidx.compose.ui.node.ComposeUiNode.Companion,
// which is internal to Kotlin callers and so is named here in Java.
package h1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    /** ComposeUiNode.Companion. */
    public static final a_2 S = new a_2();

    private g_2() {
    }

    /** The shrunk ComposeUiNode.Companion: its getters in alphabetical order. */
    public static final class a_2 {
        a_2() {
        }

        public Function0<ComposeUiNode> a() {
            return ComposeUiNode.Companion.getConstructor();
        }

        public Function2<ComposeUiNode, Integer, Unit> b() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> c() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, Modifier, Unit> d() {
            return ComposeUiNode.Companion.getSetModifier();
        }

        public Function2<ComposeUiNode, CompositionLocalMap, Unit> e() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }
    }
}
