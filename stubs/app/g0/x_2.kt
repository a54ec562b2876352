// Bridge: stands in for g0.x_2 of the shrunk build of Compose foundation's lazy lists (its
// LazyListScope), for the static stickyHeader$default and item$default members that Java cannot
// call on the real androidx.compose.foundation.lazy.LazyListScope; hands each on to the real
// member. The int mask marks the arguments left at their defaults (no key, no content type).
package g0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// Called from a lambda of its own: a cast to the composable function type checks the arity, and a
// ComposableLambda (arity 2 to that check) fails it.
private fun Function3<LazyItemScope, Composer, Int, Any?>.composable(): @Composable LazyItemScope.() -> Unit =
    { this@composable(this, currentComposer, 0) }

object x_2 {
    /** LazyListScope.stickyHeader(key, contentType, content) with defaults. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun b(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int, marker: Any?) =
        scope.stickyHeader(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, content.composable())

    /** LazyListScope.item(key, contentType, content) with defaults. */
    @JvmStatic
    fun f(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int, marker: Any?) =
        scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, content.composable())
}
