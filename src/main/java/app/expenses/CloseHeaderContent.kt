/*
 * Builds a header row that holds a title and a close icon button, and turns a tap on the button
 * into a call to onClose. drawHeader sets up the row node by hand. It gets a measure policy from
 * the arrangement and alignment, opens a node on the composer, and writes the policy, locals, key
 * hash and modifier into it. It then emits the title and the button as the node's children and
 * finishes with R(). The click lambda is stored in the composer and rebuilt only when the captured
 * onClose changes.
 */
package app.expenses

import A1.h_2
import A1.w_2
import I0.c_2
import P0.t0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.q
import androidx.compose.ui.d_2
import components.Buttons
import f0.O_2
import f0.S_2
import h1.g_2
import app.images.e_2
import app.images.i_2
import r0.f1_2
import theme.AppColors
import app.frame.A1_2
import app.frame.m_2
import z1.t_2

// 標題列：佔滿寬度的列，內含標題文字與關閉圖示按鈕
internal class CloseHeaderContent(
    private val onClose: () -> Unit
) : (m_2, Int) -> Unit {

    fun drawHeader(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.C()
            return
        }
        val background = androidx.compose.foundation.b_2.b(
            q.h(d_2.a_6, 0.0f, 1, null),
            AppColors.accent(),
            null,
            2,
            null
        )
        // 左右 8dp、上下 4dp 內距
        val rowModifier = n_2.h(background, n_2.b(h_2.o(8f), h_2.o(4f)))
        val verticalAlignment = c_2.a.i()
        val horizontalArrangement = f0.a_2.a.e()
        val closeAction = onClose
        val measurePolicy = O_2.b(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = v0.j_2.a(composer, 0)
        val localMap = composer.G()
        val materialized = androidx.compose.ui.c_2.e(composer, rowModifier)
        val nodeFactory = g_2.S
        val constructor = nodeFactory.a()
        // When composer.v() returns null, v0.j_2.c() runs first; the code then goes on to open the
        // node either way.
        if (composer.v() == null) {
            v0.j_2.c()
        }
        composer.s()
        // composer.m() chooses between building a new node from nodeFactory's constructor and
        // calling composer.I() instead.
        if (composer.m()) {
            composer.u(constructor)
        } else {
            composer.I()
        }
        val updater = A1_2.a(composer)
        A1_2.c(updater, measurePolicy, nodeFactory.c())
        A1_2.c(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The key hash is written only when updater.m() is true or the stored value f() differs
        // from compositeKeyHash, so an unchanged hash causes no write.
        if (updater.m() || updater.f() != compositeKeyHash) {
            updater.K(compositeKeyHash)
            updater.A(compositeKeyHash, setCompositeKeyHash)
        }
        A1_2.c(updater, materialized, nodeFactory.d())

        // The title's padded modifier goes through S_2.a.a with 1.0f and true before being passed
        // to the text call.
        val titleModifier = S_2.a.a(n_2.m(d_2.a_6, h_2.o(28f), 0.0f, h_2.o(8f), 0.0f, 10, null), 1.0f, true)
        f1_2.b(
            i_2.a(2131951908, composer, 0), titleModifier, t0_2.b.f(), w_2.e(16), null, null, null, 0L, null,
            z1.j_2.h(z1.j_2.b.a()), 0L, t_2.a.b(), false, 1, 0, null, null, composer, 3456, 3120, 120304
        )

        val closeIcon = e_2.c(2131231011, composer, 0)
        // 關閉回呼僅在 onClose 改變時重新建立
        composer.U(1372578832)
        // A new lambda is stored when T reports that closeAction changed or when f() returns
        // m_2.a.a(); otherwise the stored lambda is reused. The lambda captures closeAction rather
        // than reading the field at click time.
        val actionChanged = composer.T(closeAction)
        var remembered = composer.f()
        if (actionChanged || remembered == m_2.a.a()) {
            remembered = { this@CloseHeaderContent.invokeClose(closeAction) }
            composer.K(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onCloseClick = remembered as () -> Unit
        composer.J()
        Buttons.iconButton(0.0f, closeIcon, null, onCloseClick, composer, 64, 5)
        // R() comes after both children are emitted and pairs with the s() call made before the
        // node was opened.
        composer.R()
    }

    override fun invoke(composer: m_2, changed: Int) {
        drawHeader(composer, changed)
    }

    private fun invokeClose(onClose: () -> Unit) {
        onClose.invoke()
    }
}
