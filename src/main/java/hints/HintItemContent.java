/*
 * Renders one hint row and turns a tap on it into a selection result. render reads the name, the
 * keyword and the optional type string id from the ValueItem and draws a labeled row. The row's
 * click lambda calls onHintClick, which wraps the item's BaseHints data in a SelectHint and passes
 * it to HintsSearchFragment.onHintSelected. The fragment then posts that result and closes.
 */
package hints;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.editor.DropDownItemComposables;
import app.informer.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.BaseHints;
import ru.valridex.intradesk.common.data.model.HintsSearchResult;

/**
 * One selectable row in the hint list. The item must be a ListItem.ValueItem, and its data
 * must be BaseHints, or the casts throw.
 */
final class HintItemContent implements Function3 {
    final ListItem item;
    final HintsSearchFragment fragment;

    HintItemContent(ListItem item, HintsSearchFragment hintsSearchFragment) {
        this.item = item;
        this.fragment = hintsSearchFragment;
    }

    /**
     * This runs only when a row is tapped, not during composition. The BaseHints cast therefore
     * happens only at that point, and data of another type fails on the click rather than when the
     * row is drawn.
     */
    private static final Unit onHintClick(HintsSearchFragment fragment, ListItem hintItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(hintItem, "$hintItem");
        HintsSearchFragment.onHintSelected(fragment, new HintsSearchResult.SelectHint((BaseHints) ((ListItem.ValueItem) hintItem).getData(), null, 2, null));
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String name = ((ListItem.ValueItem) this.item).getName();
        String keyword = ((ListItem.ValueItem) this.item).getKeyword();
        Number number = ((ListItem.ValueItem) this.item).getTypeStringId();
        // The replace group wraps the conditional stringResource call, so composition stays
        // consistent whether or not the type id is null. A null id produces a null label and skips
        // the resource lookup entirely.
        composer.startReplaceGroup(-1066801326);
        String stringResource = number == null ? null : StringResources_androidKt.stringResource(number.intValue(), composer, 0);
        composer.endReplaceGroup();
        DropDownItemComposables.renderLabeledText(name, keyword, false, stringResource, null, () -> onHintClick(this.fragment, this.item), composer, 0, 20);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
