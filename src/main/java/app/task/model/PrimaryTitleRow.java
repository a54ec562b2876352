package app.task.model;

import c9.q;

import r0.f1_2;

import z1.j_2;

/**
 * Item content that shows companyInform's description as one text, drawn inside InformItemRow.
 */
final class PrimaryTitleRow implements q {
    final EmployeeDetailDialog this$0;

    PrimaryTitleRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    public final void renderItem(f0.h_2 InformItemRow, v0.m_2 composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        // Skip rule: changed 16 or 48 masks with 0x51 to 16, so a skip may happen. Changed 17
        // masks to 17 and always draws.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
        int align = j_2.b.b();
        f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getDescription(), modifier, 0L, 0L, null, null, null,
                0L, null, j_2.h(align), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((f0.h_2) receiver, (v0.m_2) composer, ((Number) changed).intValue());
        return P8.C_2.a;
    }
}
