package app.task.model;

import c9.q;

import r0.f1_2;

/**
 * Renders companyInform's getEmail value as plain text. It is added only when showPhoneActions is
 * true.
 */
final class NoteRow implements q {
    final EmployeeDetailDialog this$0;

    NoteRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    public final void renderItem(f0.h_2 InformItemRow, v0.m_2 composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        // The skip is tried only when changed & 0x51 is 16, for example changed 16 or 48.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
        f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getEmail(), modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((f0.h_2) receiver, (v0.m_2) composer, ((Number) changed).intValue());
        return P8.C_2.a;
    }
}
