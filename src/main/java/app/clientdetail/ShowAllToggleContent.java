package app.clientdetail;

import app.ui.items.InformItems;

import P8.C_2;

import c9.a_2;

import d9.p_2;

import g0.c_2;

import app.frame.m_2;
import app.frame.s0_2;

/**
 * Switch row bound to the show-all flag that InfoScreen remembers.
 */
final class ShowAllToggleContent implements c9.q {
    final s0_2 isShowAllFields;

    ShowAllToggleContent(s0_2 isShowAllFields) {
        this.isShowAllFields = isShowAllFields;
    }

    private static final C_2 toggleShowAll(s0_2 isShowAllFields) {
        p_2.g(isShowAllFields, "$isShowAllFields");
        // Each call negates the current value, so two taps restore it. buildInfoList reads the
        // value to decide which fields appear.
        isShowAllFields.setValue(Boolean.valueOf(!(Boolean) isShowAllFields.getValue()));
        return C_2.a;
    }

    public final void renderContent(c_2 item, m_2 composer, int changed) {

        p_2.g(item, "$this$item");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
        } else {
            boolean booleanValue = (Boolean)isShowAllFields.getValue();
            composer.U(-546792463);
            final s0_2 isShowAllFields = this.isShowAllFields;
            Object rememberedValue = composer.f();
            // The callback is created once, with no change check, because its only capture is
            // isShowAllFields, the same object on every pass.
            if (rememberedValue == m_2.a.a()) {
                rememberedValue = new a_2() {
                    @Override
                    public Object invoke() {
                        return toggleShowAll(isShowAllFields);
                    }
                };
                composer.K(rememberedValue);
            }

            composer.J();
            InformItems.SwitchItem(booleanValue, (a_2)rememberedValue, composer, 48);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((c_2) obj, (m_2) obj2, ((Number) obj3).intValue());

        return C_2.a;

    }
}
