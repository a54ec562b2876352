/*
 * Supplies the label inside a date button as a function object: each call writes the text of the
 * current DateValue and then a calendar icon whose modifier is padded on one side and fixed in
 * size. invoke only forwards to drawLabel, and the date is read from the shared state on every
 * call, so a changed date shows the next time the label is drawn.
 */
package app.expenses

import A1.h_2
import A1.w_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.ui.d_2
import dates.DateValue
import f0.Q_2
import r0.f1_2
import r0.j0_2
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import app.frame.m_2
import app.frame.s0_2

// 外框按鈕內容：日期文字，後接 8dp 間距與 24dp 圖示
internal class ButtonLabelContent(
    private val value: s0_2<*>
) : (Q_2, m_2, Int) -> Unit {

    fun drawLabel(outlinedButtonScope: Q_2, composer: m_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.C()
            return
        }
        val modifier = d_2.a_6
        // The state's value is cast to DateValue with no check, so a state holding any other type
        // throws ClassCastException here before anything is drawn.
        f1_2.b(
            (value.value as DateValue).text, modifier, o1.P_2.d.a().h(), w_2.e(14), null, FontWeight.Medium, null,
            w_2.c(1.25), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782640, 0, 130896
        )
        val padded = n_2.m(modifier, h_2.o(8f), 0.0f, 0.0f, 0.0f, 14, null)
        val iconModifier = androidx.compose.foundation.layout.q.s(
            androidx.compose.foundation.layout.q.u(padded, h_2.o(24f), h_2.o(24f)),
            h_2.o(24f)
        )
        j0_2.b(androidx.compose.material.icons.Icons.Filled.CalendarToday, "", iconModifier, AppColors.accent(), composer, 432, 0)
    }

    override fun invoke(outlinedButtonScope: Q_2, composer: m_2, changed: Int) {
        drawLabel(outlinedButtonScope, composer, changed)
    }
}
