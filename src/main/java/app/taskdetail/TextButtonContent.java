/*
 * Label inside an action's TextButton. For status and macro actions it shows the action's title at
 * 13 sp in the app font; for any other Action kind it shows nothing. Each case opens and closes
 * its own replace group, including the empty case, so the composer can tell the cases apart when
 * the action at a position changes kind.
 */
package app.taskdetail;

import androidx.compose.ui.unit.TextUnitKt;

import P0.Color;

import app.hints.Action;
import app.theme.AppFonts;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import r0.TextKt;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;

final class TextButtonContent implements Function3 {
    /**
     * Captured when the label lambda is built; LazyItemContent creates one per row.
     */
    final Action action;

    TextButtonContent(Action action) {
        this.action = action;
    }

    public final void Content(RowScope TextButton, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 keeps bits 0, 4 and 6. Exactly 16 with a skipping composer skips, so a forced call
        // with bit 0 set always redraws.
        if (($changed & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        Action currentAction = this.action;
        // StatusAction and MacrosAction each expose a nested action whose title is shown. The
        // casts use this.action, which is the same object as currentAction.
        if (currentAction instanceof Action.StatusAction) {
            it.startReplaceGroup(-1009761925);
            FontFamily fontFamily = AppFonts.getFontFamily();
            long color = Color.b.f();
            long fontSize = TextUnitKt.getSp(13);
            TextKt.b(((Action.StatusAction) this.action).getAction().getTitle(), null, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3456, 0, 130994);
            it.endReplaceGroup();
        } else if (currentAction instanceof Action.MacrosAction) {
            it.startReplaceGroup(-1009462341);
            FontFamily fontFamily2 = AppFonts.getFontFamily();
            long color2 = Color.b.f();
            long fontSize2 = TextUnitKt.getSp(13);
            TextKt.b(((Action.MacrosAction) this.action).getAction().getTitle(), null, color2, fontSize2, null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3456, 0, 130994);
            it.endReplaceGroup();
        } else {
            // The empty group keeps other Action kinds structurally distinct even though they show
            // no text.
            it.startReplaceGroup(-1009218247);
            it.endReplaceGroup();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
