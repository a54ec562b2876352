/*
 * Suspend function object that recomputes a total: it parses the quantity text, multiplies it by
 * multiplierState.h() and writes the product with totalState.p. For example, "3" with multiplier 5
 * writes 15. The scope argument is not used.
 */
package app.expenses

import kotlinx.coroutines.CoroutineScope as K_2
import androidx.compose.runtime.MutableIntState
import app.frame.s0_2

// 依數量文字與倍數重新計算總數的協程
internal class QuantityUpdateCoroutine(
    private val totalState: MutableIntState,
    private val quantityText: s0_2<*>,
    private val multiplierState: MutableIntState
) : suspend (K_2) -> Unit {
    override suspend fun invoke(scope: K_2) {
        // 數量文字無法解析時視為 0
        val n = (quantityText.value as String).toIntOrNull() ?: 0
        // Int multiplication wraps on overflow without an error.
        val s = n * multiplierState.h()
        totalState.p(s)
    }
}
