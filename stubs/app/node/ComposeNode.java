// Bridge: stands in for node.ComposeNode of the shrunk build of Compose ui (its ComposeUiNode,
// moved under a project-looking name) and hands the companion's members the project calls on to
// the real androidx.compose.ui.node.ComposeUiNode.Companion.
package node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    public static final Companion Companion = new Companion();

    private ComposeNode() {
    }

    /** The shrunk ComposeUiNode.Companion. */
    public static final class Companion {
        private Companion() {
        }

        /** ComposeUiNode.Constructor. */
        public Function0<ComposeUiNode> getConstructor() {
            return ComposeUiNode.Companion.getConstructor();
        }

        /** ComposeUiNode.SetMeasurePolicy. */
        public Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        /** ComposeUiNode.SetResolvedCompositionLocals. */
        public Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionScope() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        /** ComposeUiNode.SetCompositeKeyHash. */
        public Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        /** ComposeUiNode.SetModifier. */
        public Function2<ComposeUiNode, Modifier, Unit> setModifier() {
            return ComposeUiNode.Companion.getSetModifier();
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return setMeasurePolicy();
        }

        public Function2<ComposeUiNode, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() {
            return setCompositionScope();
        }

        public Function2<ComposeUiNode, Integer, Unit> getSetCompositeKeyHash() {
            return setCompositeKeyHash();
        }

        public Function2<ComposeUiNode, Modifier, Unit> getSetModifier() {
            return setModifier();
        }
    }
}
