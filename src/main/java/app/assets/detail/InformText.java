package app.assets.detail;

import A1.w_2;

import P0.t0_2;

import androidx.compose.ui.Modifier;

import app.assets.model.InformItemSource;
import app.theme.Fonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.f1_2;

import t1.A_2;

import app.frame.m_2;

/**
 * Text body of an inform item. The cast throws ClassCastException unless field is
 * InformItemSource.Text. InformItemContent creates it only in that branch.
 */
final class InformText implements Function2 {
    final InformItemSource field;

    InformText(InformItemSource field) {
        this.field = field;
    }

    public final void content(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.C();
            return;
        }
        Modifier.Companion companion = Modifier.Companion;
        long color = t0_2.b.a();
        t1.k_2 font = Fonts.getAppFont();
        A_2 weight = A_2.b.e();
        long fontSize = w_2.e(14);
        f1_2.b(((InformItemSource.Text) field).getText(), companion, color, fontSize, null, weight, font, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130960);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
