package app.expenses

import kotlinx.coroutines.CoroutineScope
import r0.j_2

private class ScrollStateSuspendLambda(private val scrollStateHolder: j_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // Calls b() only when e() is not 1.0F and g() holds; otherwise nothing.
            scrollStateHolder.a().e() != 1.0F && scrollStateHolder.a().g() -> scrollStateHolder.a().b()
            else -> Unit
        }
    }
}
