/*
 * Passes the company email, read from the dialog through its static accessor, to f1_2.b; the
 * dialog shows this section under the note label only when showPhoneActions is true. invoke casts
 * the Compose arguments and calls renderItem.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import r0.f1_2;

final class NoteRow implements Function3 {
    final EmployeeDetailDialog this$0;

    NoteRow(EmployeeDetailDialog employeeDetailDialog) {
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
        f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getEmail(), modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((androidx.compose.foundation.layout.ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
