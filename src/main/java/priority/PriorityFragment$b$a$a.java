/*
 * Fills the top bar row of the priority screen with a back button that closes the screen, followed
 * by a title whose text comes from a string resource. The invoke method unpacks the row scope,
 * composer and changed flags and passes them to compose. PriorityFragment$b$a creates this object
 * with the same fragment that the back button closes.
 */
package priority;

import androidx.compose.ui.unit.TextUnitKt;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import components.NavigationButtons;

import d9.p_2;

import f0.Q_2;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.f1_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.AppFonts;

import androidx.compose.runtime.Composer;

import z1.j_2;
import z1.t_2;

final class PriorityFragment$b$a$a implements Function3 {
    final PriorityFragment fragment;

    PriorityFragment$b$a$a(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is the back-button callback. closeScreen hides the keyboard and navigates back, so
     * pressing back leaves the screen without posting any priority result.
     */
    private static final Unit onBackClick(PriorityFragment fragment) {
        p_2.g(fragment, "this$0");
        PriorityFragment.closeScreen(fragment);
        return Unit.INSTANCE;
    }

    public final void compose(RowScope topBarScope, Composer composer, int changed) {
        p_2.g(topBarScope, "$this$TopAppBar");
        // If the caller has not said whether the row scope changed, composer.changed decides. When
        // the scope is unchanged and the composer is skipping, the whole bar is left as it was
        // last drawn.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(topBarScope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        NavigationButtons.backButton(0.0F, () -> onBackClick(fragment), composer, 0, 1);
        Modifier titleBase = Q_2.b(topBarScope, androidx.compose.foundation.layout.q.h(Modifier.Companion, 0.0F, 1, null), 1.0F, false, 2,
                null);
        // One value feeds both the top and the bottom spacing of the title, so editing it changes
        // both sides together.
        float vertical = 10;
        float top = A1.h_2.o(vertical);
        float bottom = A1.h_2.o(vertical);
        Modifier titleModifier = n_2.l(titleBase, A1.h_2.o(0), top, A1.h_2.o(24), bottom);
        int textAlign = j_2.b.a();
        // The title uses 16 sp text, the normal font weight and the app's own font family.
        long fontSize = TextUnitKt.getSp(16);
        long textColor = t0_2.b.f();
        FontFamily fontFamily = AppFonts.fontFamily();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        int overflow = t_2.a.b();
        f1_2.b(StringResources_androidKt.stringResource(2131952183, composer, 0), titleModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, j_2.h(textAlign), 0L, overflow, false, 1, 0, null,
                null, composer, 200064, 3120, 120208);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        compose((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
