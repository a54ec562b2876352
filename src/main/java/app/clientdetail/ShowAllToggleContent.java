/*
 * Renders the switch row that shows or hides hidden fields. It reads the MutableState flag that
 * InfoScreen remembers, shows its current value, and flips it when the switch is used. The change
 * reaches buildInfoList, which reads the same state on its next rebuild.
 */
package app.clientdetail;

import app.ui.items.InformItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

final class ShowAllToggleContent implements kotlin.jvm.functions.Function3 {
    final MutableState isShowAllFields;

    ShowAllToggleContent(MutableState isShowAllFields) {
        this.isShowAllFields = isShowAllFields;
    }

    /**
     * Reads the flag, negates it and writes it back. Example: false becomes true, so hidden base
     * fields and custom fields show up on the next list build.
     */
    private static final Unit toggleShowAll(MutableState isShowAllFields) {
        p_2.g(isShowAllFields, "$isShowAllFields");
        isShowAllFields.setValue(Boolean.valueOf(!(Boolean) isShowAllFields.getValue()));
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope item, Composer composer, int changed) {

        p_2.g(item, "$this$item");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value is read before the group starts, so the switch shows the state as it is
            // during this pass.
            boolean booleanValue = (Boolean)isShowAllFields.getValue();
            composer.startReplaceGroup(-546792463);
            final MutableState isShowAllFields = this.isShowAllFields;
            Object rememberedValue = composer.rememberedValue();
            // The toggle lambda is remembered with no key, so it is created once and keeps the
            // state instance it captured. This holds because InfoScreen also keeps one state
            // instance for the life of its slot.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return toggleShowAll(isShowAllFields);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }

            composer.endReplaceGroup();
            // The switch gets the current boolean and the remembered toggle, with int argument 48.
            InformItems.SwitchItem(booleanValue, (Function0)rememberedValue, composer, 48);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());

        return Unit.INSTANCE;

    }
}
