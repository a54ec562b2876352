/*
 * Passes the company address to f1_2.b in a section the dialog shows only when showPhoneActions is
 * true. invoke casts the Compose arguments and calls renderItem, which reads the company info
 * through the dialog's static accessor.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import r0.f1_2;

import z1.j_2;

final class PrimaryValueRow implements Function3 {
    final EmployeeDetailDialog this$0;

    PrimaryValueRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    public final void renderItem(androidx.compose.foundation.layout.ColumnScope InformItemRow, Composer composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        // The body is skipped only when changed & 0x51 equals 16 and the composer allows skipping;
        // changed 16 may skip, while changed 0 never does.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // As in PrimaryTitleRow, align comes from j_2.b.b() and reaches the call as j_2.h(align)
        // instead of null.
        int align = j_2.b.b();
        f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getAddress(), modifier, 0L, 0L, null, null, null,
                0L, null, j_2.h(align), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((androidx.compose.foundation.layout.ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
