/*
 * Renders one hint-list section title by resolving the header item's string id and passing the
 * text to DropDownItemComposables.renderTitleText. The item is fixed at construction, and invoke
 * adapts the untyped Function3 call to render.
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

/**
 * Sticky section header in the hint list. The item must be a ListItem.HeaderItem, or render
 * throws ClassCastException.
 */
final class HintHeaderContent implements Function3 {
    final ListItem item;

    HintHeaderContent(ListItem item) {
        this.item = item;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$stickyHeader");
        // The body is skipped when the flags show no change and the composer permits skipping, so
        // the string id is not resolved again on that pass.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        DropDownItemComposables.renderTitleText(StringResources_androidKt.stringResource(((ListItem.HeaderItem) this.item).getNameStringId(), composer, 0), 0L, composer, 0, 2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
