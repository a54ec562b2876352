/*
 * Draws a row with a label and the current total, read from totalState.h() and turned into a
 * string, shown in a text field. The total is read on every call, so a new value shows the next
 * time the row is drawn. The field's change callback ignores whatever it receives, so text entered
 * there never reaches totalState.
 */
package app.expenses

import A1.h_2
import A1.w_2
import P0.t0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.ui.d_2
import components.Labels
import f0.Q_2
import app.coroutines.c_2
import app.images.i_2
import theme.AppColors
import app.frame.m_2
import androidx.compose.runtime.MutableIntState

// 總數列：左側標籤，右側以唯讀文字欄位顯示總數
internal class RowTitleContent(
    private val totalState: MutableIntState
) : (Q_2, m_2, Int) -> Unit {

    fun drawRow(rowScope: Q_2, composer: m_2, changed: Int) {
        // If the low bits of changed under mask 0xe are zero, 4 or 2 is added depending on
        // composer.T(rowScope). A masked value of 18 with t() true calls C() and returns before
        // the label or field is drawn.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.T(rowScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.C()
            return
        }
        Labels.rowLabel(i_2.a(2131951897, composer, 0), null, composer, 0, 2)

        val totalStr = totalState.h().toString()

        val defaultStyle = o1.P_2.d.a()
        val textColor = AppColors.valueText()
        val textAlign = z1.j_2.b.b()
        // The text style copies the default style and sets AppColors.valueText(), size 14 and the
        // alignment from z1.j_2.b.b(); every other argument is passed as a default.
        val textStyle = o1.P_2.c(
            defaultStyle, textColor, w_2.e(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
            null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744444, null
        )

        // 左側 8dp 間距、佔滿剩餘寬度，背景透明
        val modifier = androidx.compose.foundation.b_2.b(
            n_2.k(
                rowScope.a(
                    n_2.m(d_2.a_6, h_2.o(8f), h_2.o(0f), 0.0f, h_2.o(0f), 4, null),
                    1.0f,
                    true
                ),
                h_2.o(8f),
                0.0f,
                2,
                null
            ),
            t0_2.b.d(),
            null,
            2,
            null
        )

        // 唯讀欄位，輸入變更不做任何處理
        c_2.a(
            totalStr, { _: String -> }, modifier, false, true, textStyle, null, null, true, 0, 0, null, null,
            null, null, null, composer, 100687920, 0, 65224
        )
    }

    override fun invoke(rowScope: Q_2, composer: m_2, changed: Int) {
        drawRow(rowScope, composer, changed)
    }
}
