/*
 * Passes each entry of the dialog company's users list to f1_2.b inside an InformItem section.
 * invoke casts the Compose arguments and calls renderItem, which reads the private company info
 * through the dialog's static accessor.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import java.util.List;

import r0.f1_2;

final class EmailListRow implements Function3 {
    final EmployeeDetailDialog this$0;

    EmailListRow(EmployeeDetailDialog employeeDetailDialog) {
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
        // There is one f1_2.b call per string, in list order, so an empty list adds nothing to the
        // section.
        for (String str : (List<String>) EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getUsers()) {
            f1_2.b(str, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 48, 0, 131068);
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((androidx.compose.foundation.layout.ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
