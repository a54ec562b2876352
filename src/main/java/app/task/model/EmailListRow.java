package app.task.model;

import c9.q;

import java.util.List;

import r0.f1_2;

/**
 * Item content that is always added. It lists each getUsers string as plain, non-clickable text,
 * one text per entry.
 */
final class EmailListRow implements q {
    final EmployeeDetailDialog this$0;

    EmailListRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    public final void renderItem(f0.h_2 InformItemRow, v0.m_2 composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        // An empty list draws no text, and a null list throws NullPointerException on iteration.
        for (String str : (List<String>) EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getUsers()) {
            f1_2.b(str, androidx.compose.ui.d_2.a_6, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 48, 0, 131068);
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((f0.h_2) receiver, (v0.m_2) composer, ((Number) changed).intValue());
        return P8.C_2.a;
    }
}
