/*
 * Lists the company's phone numbers, each as one f1_2.b call whose modifier carries a click lambda
 * that hands that number to the dialog's onCallNumberIntent. invoke casts the Compose arguments
 * and calls renderPhones, which reads the company info and the callback through the dialog's
 * static accessors.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.n_2;

import kotlin.jvm.functions.Function3;

import r0.f1_2;

import theme.AppColors;

import androidx.compose.ui.text.style.TextDecoration;

final class PhoneListRow implements Function3 {
    final EmployeeDetailDialog this$0;

    PhoneListRow(EmployeeDetailDialog employeeDetailDialog) {
        this.this$0 = employeeDetailDialog;
    }

    /**
     * Fetches the callback from the dialog each time it runs, so it always calls the callback the
     * dialog was built with.
     */
    private static final kotlin.Unit renderPhones$lambda$4$lambda$3$lambda$2$lambda$1(EmployeeDetailDialog employeeDetailDialog, String str) {
        d9.p_2.g(employeeDetailDialog, "this$0");
        d9.p_2.g(str, "$it");
        EmployeeDetailDialog.access$getOnCallNumberIntent$p(employeeDetailDialog).invoke(str);
        return kotlin.Unit.INSTANCE;
    }

    // Each phone number is shown as clickable text that starts a call.
    public final void renderPhones(androidx.compose.foundation.layout.ColumnScope InformItemRow, Composer composer, int changed) {
        d9.p_2.g(InformItemRow, "$this$InformItemRow");
        // The body is skipped only when changed & 0x51 equals 16 and the composer allows skipping;
        // changed 16 may skip, while changed 0 never does.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Iterable phoneNumbers = (Iterable) EmployeeDetailDialog.access$getCompanyInform$p(this.this$0).getPhoneNumbers();
        EmployeeDetailDialog employeeDetailDialog = this.this$0;
        // str is captured on each pass of the loop, so each number's lambda passes its own string
        // rather than the last one. An empty list adds nothing, and numbers keep the list's order
        // with AppColors.getLink and an underline.
        for (String str : (Iterable<String>) phoneNumbers) {
            f1_2.b(str,
                    androidx.compose.foundation.d_2.d(n_2.k(androidx.compose.ui.Modifier.Companion, 0.0F, A1.h_2.o(4), 1, null),
                    false, null, null, () -> renderPhones$lambda$4$lambda$3$lambda$2$lambda$1(employeeDetailDialog, str), 7, null),
                    AppColors.getLink(), 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null,
                    0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130808);
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderPhones((androidx.compose.foundation.layout.ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
