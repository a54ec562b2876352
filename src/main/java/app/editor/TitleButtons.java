/*
 * Renders a text button that shows a title in a fixed font, weight, size and colour inside a
 * rounded border drawn in Palette.button(). A remembered wrapper forwards clicks to the caller's
 * action. At the end it registers a restart lambda that re-invokes TitleButton with the force bit
 * set.
 */
package app.editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import A1.h_2;
import androidx.compose.ui.unit.TextUnitKt;

import D0.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;

import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import d9.p_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import j0.g_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.FontFamilies;
import theme.Palette;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class TitleButtons {

    /**
     * Slots: title 0xe, onClickAction 0x70. The skip test needs both unchanged (2 + 16 = 18 under
     * mask 0x5b) and the force bit clear.
     */
    public static final void TitleButton(String title, Function0 onClickAction, Composer composer, int changed) {
        p_2.g(title, "title");
        p_2.g(onClickAction, "onClickAction");
        Composer restartComposer = composer.startRestartGroup(-132431668);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        }
        else {
            dirty = changed;
        }

        if((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onClickAction) ? 32 : 16;
        }

        if((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            Modifier padded = PaddingKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), h_2.o(4));
            float radius = 8;
            // Clip and border share one radius-8 shape so the border follows the clipped edge;
            // both are applied after the padding in the chain.
            Modifier bordered = b0.e_2.f(ClipKt.clip(padded, g_2.c(h_2.o(radius))), h_2.o(2), Palette.button(), g_2.c(h_2.o(radius)));
            androidx.compose.material.ButtonColors colors = r0.n_2.a.a(Palette.button(), Palette.onButton(), 0L, 0L, restartComposer, r0.n_2.l << 12 | 0x36, 12);
            PaddingValues contentPadding = PaddingKt.a(h_2.o(16));
            restartComposer.startReplaceGroup(292320100);
            // The wrapper is rebuilt only when onClickAction reads changed (32); otherwise the
            // first captured action keeps being called.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if(actionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeClickAction(onClickAction);
                restartComposer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The trailing 124 (4 + 8 + 16 + 32 + 64) sets default bits for argument positions 2
            // to 6, so TextButton uses its own defaults there and the false and null values passed
            // are ignored. 905969664 (0x36000000) marks positions 8 and 9, the content padding and
            // content lambda, static.
            androidx.compose.material.ButtonKt.TextButton(onClick, bordered, false, null, null, null, null, colors, contentPadding, ComposableLambdaKt.rememberComposableLambda(1356925935, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(RowScope buttonScope, Composer contentComposer, int contentChanged) {
                    p_2.g(buttonScope, "$this$TextButton");
                    // The content is skipped when the 0x51-masked bits equal 16 and the composer
                    // allows skipping.
                    if((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }

                    FontFamily fontFamily = FontFamilies.primary();
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    long textColor = t0_2.b.f();
                    long fontSize = TextUnitKt.getSp(14);
                    // The title uses colour t0_2.b.f(), size 14, FontFamilies.primary() and weight
                    // FontWeight.Medium, regardless of the button colours.
                    r0.f1_2.b(title, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer,
                            1772928, 0, 130962);
                }

                @Override
                public Object invoke(Object buttonScope, Object contentComposer, Object contentChanged) {
                    invoke((RowScope) buttonScope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 905969664, 124);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            scope.updateScope((nextComposer, unused) -> renderTitleButton(title, onClickAction, changed, (Composer) nextComposer, (Integer) unused));
        }
    }

    private static final Unit invokeClickAction(Function0 onClickAction) {
        p_2.g(onClickAction, "$onClickAction");
        onClickAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: changed | 1 sets the force bit so the button recomposes instead of skipping.
     */
    private static final Unit renderTitleButton(String title, Function0 onClickAction, int changed, Composer composer, int unused) {
        p_2.g(title, "$title");
        p_2.g(onClickAction, "$onClickAction");
        TitleButton(title, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
