// Bridge: stands in for app.frame.n0_2 of the shrunk build of Compose runtime (its MutableIntState)
// and names the real androidx.compose.runtime.MutableIntState.
package app.frame

import androidx.compose.runtime.MutableIntState

typealias n0_2 = MutableIntState
