package app.taskdetail;

import A1.TextUnitKt;

import P0.Color;

import app.hints.Action;
import app.theme.AppFonts;

import c9.Function3;

import d9.Intrinsics;

import f0.RowScope;

import r0.TextKt;

import t1.FontFamily;

import app.frame.Composer;

/**
 * Label for one action button. Status and macros actions show their action's title at 13 sp in the
 * app font.
 */
final class TextButtonContent implements Function3 {
    final Action action;

    TextButtonContent(Action action) {
        this.action = action;
    }

    public final void Content(RowScope TextButton, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip redrawing when the caller marks the inputs unchanged and the composer allows
        // skipping.
        if (($changed & 81) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        Action currentAction = this.action;
        // Each branch opens a group with its own key and closes it with J. Switching action kind
        // therefore replaces the label instead of reusing it.
        if (currentAction instanceof Action.StatusAction) {
            it.U(-1009761925);
            FontFamily fontFamily = AppFonts.getFontFamily();
            long color = Color.b.f();
            long fontSize = TextUnitKt.e(13);
            TextKt.b(((Action.StatusAction) this.action).getAction().getTitle(), null, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3456, 0, 130994);
            it.J();
        } else if (currentAction instanceof Action.MacrosAction) {
            it.U(-1009462341);
            FontFamily fontFamily2 = AppFonts.getFontFamily();
            long color2 = Color.b.f();
            long fontSize2 = TextUnitKt.e(13);
            TextKt.b(((Action.MacrosAction) this.action).getAction().getTitle(), null, color2, fontSize2, null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3456, 0, 130994);
            it.J();
        } else {
            it.U(-1009218247);
            it.J();
        }
    }

    @Override // c9.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return P8.Unit.INSTANCE;
    }
}
