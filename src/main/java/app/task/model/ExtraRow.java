package app.task.model;

import c9.q;

import r0.f1_2;

/**
 * Renders companyInform's tags as plain text. It is added together with the note row under
 * showPhoneActions.
 */
final class ExtraRow implements q {
    final EmployeeDetailDialog this$0;

    ExtraRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    public final void renderItem(f0.h_2 InformItemRow, v0.m_2 composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        // Changed 16 may skip; changed 17 masks to 17 and always draws.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
        f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getTags(), modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((f0.h_2) receiver, (v0.m_2) composer, ((Number) changed).intValue());
        return P8.C_2.a;
    }
}
