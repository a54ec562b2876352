/*
 * Builds one drop-down entry by resolving the item's label and handing it, with the assigned flag,
 * to MenuComponents.titleRow. Before that it records whether item and itemIsAssign changed, so an
 * unchanged entry can be skipped.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.editor.MenuComponents;

import app.ui2.TicketType;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

final class SelectDropDownItemContent implements Function5 {

    public static final SelectDropDownItemContent INSTANCE = new SelectDropDownItemContent();

    public final void content(RowScope SelectDropDown,
                        TicketType item,
                        boolean itemIsAssign,
                        Composer composer,
                        int $changed) {
        RowScope $this$SelectDropDown = SelectDropDown;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter($this$SelectDropDown, "$this$SelectDropDown");
        Intrinsics.checkNotNullParameter(item, "item");

        // Mark which arguments changed so the item can be skipped when nothing did.
        if ((112 & $changed) == 0) {
            // The composer is asked only when the caller's bits in 112 are clear: the result is 32
            // when item changed and 16 when it did not.
            $dirty |= composer.changed(item) ? 32 : 16;
        }

        if ((384 & $changed) == 0) {
            int i = composer.changed(itemIsAssign) ? 256 : 128;
            $dirty |= i;
        }

        // Skipping needs bits 16 and 128, the unchanged answers above; a changed item leaves 32
        // instead of 16, so the masked value misses 1168 and the row is rebuilt.
        if ((($dirty & 5841) != 1168) || !composer.getSkipping()) {
            String rememberText = StringResources_androidKt.stringResource(item.getLabelRes(), composer, 0);

            // Shifting right by 3 moves the itemIsAssign bits 128 and 256 to 16 and 32, inside
            // 112, while the item bits 16 and 32 fall to 2 and 4 and are masked out.
            MenuComponents.titleRow(rememberText, itemIsAssign, composer, ($dirty >> 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * The five arguments are unboxed in order; p3 must be a Boolean and p5 a Number, and the call
     * always returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        content(
                (RowScope) p1,
                (TicketType) p2,
                ((Boolean) p3).booleanValue(),
                (Composer) p4,
                ((Number) p5).intValue()
        );
        return Unit.INSTANCE;
    }
}
