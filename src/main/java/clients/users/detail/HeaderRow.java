package clients.users.detail;

import P8.C_2;

import app.client.AdditionField;

import app.ui.items.InformItems;

import c9.q;

import d9.p_2;

import g0.c_2;

import app.frame.m_2;

/**
 * Row for one extra field. The field's own name is the heading and its value is the text.
 */
final class HeaderRow implements q {
    final AdditionField additionField;

    HeaderRow(AdditionField additionField) {
        this.additionField = additionField;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((c_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(c_2 $this$item, m_2 $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.C();
            return;
        }
        // No empty check is made, so a field with an empty value still gets a row.
        InformItems.InformItem(this.additionField.getName(), this.additionField.getValue(), false, $composer, 0, 4);
    }
}
