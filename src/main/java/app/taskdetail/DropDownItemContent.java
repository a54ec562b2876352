/*
 * Renders one row of the drop-down lazy list. Given the item scope and an index, it looks up that
 * DropDownList entry and wraps it in a top-start Box whose size changes feed a
 * HeightUpdateListener. The entry itself goes to DropDownItemComposables.renderUserItem together
 * with the click, filter and avatar callbacks captured at construction. DropDownListScreen creates
 * one instance for each list composition and hands it to LazyListScope.items, which invokes it for
 * each composed index. The Box node is assembled directly from Compose runtime calls, so each
 * start call must stay paired with its end call in reverse order.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;

import app.editor.DropDownItemComposables;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import ru.valridex.intradesk.common.data.model.DropDownList;

import app.frame.A1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class DropDownItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Rows are looked up here by lazy-list index; DropDownListScreen passes this same list again
     * as allItems, whose size alone decides whether the height is doubled.
     */
    final List items;
    final Density density;
    /**
     * Height state shared by every row: each row's listener writes it, and the LazyColumn modifier
     * in DropDownListScreen reads it.
     */
    final MutableState maxHeightDp;
    final List allItems;
    final Function1 onClick;
    final String filter;
    final Function2 onLoadAvatar;

    public DropDownItemContent(List list, Density density, MutableState maxHeightDp, List list2, Function1 onClick, String filter, Function2 onLoadAvatar) {
        super(4);
        this.items = list;
        this.density = density;
        this.maxHeightDp = maxHeightDp;
        this.allItems = list2;
        this.onClick = onClick;
        this.filter = filter;
        this.onLoadAvatar = onLoadAvatar;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The index and flags arrive boxed as Number; the typed overload does the work, and Unit
        // is returned to satisfy Function4.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        // Each argument owns a three-bit slot in the changed flags; a blank scope slot is filled
        // by composer.changed with 4 (changed) or 2 (same), and the index slot under mask 48 gets
        // 32 or 16 the same way.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The masked flags equal 146 only when bit 1 is clear, both slots read same (2 and 16) and
        // bit 128 is set; only then, and only if the composer may skip, is the previous output
        // kept.
        if ((i3 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // LazyListScope.items was given items.size() as the count, so i stays in range while
            // this list is unchanged; get throws otherwise.
            DropDownList item = (DropDownList) this.items.get(i);
            composer.startReplaceGroup(670868432);
            // A new listener is built on each recomposition; onSizeChanged calls it after this row
            // is first measured and whenever the row's size changes.
            androidx.compose.ui.Modifier modifierOnGloballyPositioned = OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion, new HeightUpdateListener(this.density, this.maxHeightDp, this.allItems));
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicyRememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierOnGloballyPositioned);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the layout node; later passes reuse the existing node, and
            // only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor = A1_2.a(composer);
            A1_2.c(composerConstructor, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            A1_2.c(composerConstructor, compositionScope, companion.getSetResolvedCompositionLocals());
            Function2 function2 = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !d9.p_2.b(composerConstructor.rememberedValue(), currentCompositeKeyHash)) {
                composerConstructor.updateRememberedValue(currentCompositeKeyHash);
                composerConstructor.apply(currentCompositeKeyHash, function2);
            }
            A1_2.c(composerConstructor, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            DropDownItemComposables.renderUserItem(item, false, this.onClick, null, false, this.filter, false, null, this.onLoadAvatar, composer, DropDownList.MAX_DEPTH | 0x8186000, 138);
            // endNode closes the Box opened by startReusableNode, then endReplaceGroup closes
            // group 670868432, unwinding in reverse order of opening.
            composer.endNode();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
