/*
 * Lazy-list item that shows one additional field of a client user as a single entry, with the
 * field's name as its title and the field's value as its text.
 */
package clients.users.detail;

import kotlin.Unit;

import app.client.AdditionField;

import app.ui.items.InformItems;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

final class HeaderRow implements Function3 {
    final AdditionField additionField;

    HeaderRow(AdditionField additionField) {
        this.additionField = additionField;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The entry comes from the stored field alone; no check is made here for an empty name or
        // value.
        InformItems.InformItem(this.additionField.getName(), this.additionField.getValue(), false, $composer, 0, 4);
    }
}
