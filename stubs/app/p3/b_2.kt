// Bridge: stands in for p3.b_2 of the shrunk build of accompanist flowlayout (p3 is
// com.google.accompanist.flowlayout; b_2 its FlowKt), for the member Java cannot call
// (FlowRow-07r0xoM, whose spacings are Dp); hands it on to the real FlowRow, the Java composable
// lambda (typed to return Object) called from a Unit lambda of its own.
@file:JvmName("b_2")
@file:Suppress("DEPRECATION")

package p3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/** FlowRow(modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing, lastLineMainAxisAlignment, content). */
@JvmName("b")
@Composable
fun flowRow(
    modifier: Modifier = Modifier,
    mainAxisSize: SizeMode = SizeMode.Wrap,
    mainAxisAlignment: MainAxisAlignment = MainAxisAlignment.Start,
    mainAxisSpacing: Float = 0f,
    crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
    crossAxisSpacing: Float = 0f,
    lastLineMainAxisAlignment: MainAxisAlignment = mainAxisAlignment,
    content: @Composable () -> Any?
) = FlowRow(modifier, mainAxisSize, mainAxisAlignment, Dp(mainAxisSpacing), crossAxisAlignment, Dp(crossAxisSpacing),
    lastLineMainAxisAlignment) { content() }
