/*
 * Holds the last focus state it was given and passes that state's e() result to three child nodes
 * made at construction: a size node bound to the interaction source, a key-input node and a
 * focus-event node. A change to a true result also launches a scroll into view. Key events in t go
 * to the key-input node, and c0 reports the stored state to semantics.
 */
package app.compose.focus

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.node.SemanticsModifierNode as w0_2
import androidx.compose.ui.node.invalidateSemantics
import kotlinx.coroutines.launch

class ComposeFocusNode(modifier: MutableInteractionSource) : h1.m_2(), N0.b_2, w0_2, h1.t_2, N0.k_2 {
    private var focused = false
    private var focusState: N0.l_2? = null

    private val sizeNode =
        l2(SizeModifierNode(modifier))
    private val focusEventNode =
        l2(FocusEventNode())
    private val keyInputNode =
        l2(KeyInputNode())

    init {
        l2(N0.o_2.a())
    }

    override fun Q1(): Boolean {
        return focused
    }

    override fun c0(v: m1.v_2) {
        m1.t_2.W(v, focusState?.e() == true)
        m1.t_2.K(v) { androidx.compose.ui.focus.o_2.a(this@ComposeFocusNode) }
    }

    fun updateModifier(modifier: MutableInteractionSource) {
        sizeNode.update(modifier)
    }

    override fun s1(focusState: N0.l_2) {
        // Equal states are ignored, and the new state is stored only after the children are
        // updated.
        if (this.focusState != focusState) {
            val isFocused = focusState.e()
            if (isFocused) {
                L1().launch {
                    this@ComposeFocusNode.scrollIntoView()
                }
            }

            if (S1()) {
                invalidateSemantics()
            }
            sizeNode.setFocus(isFocused)
            keyInputNode.setFocus(isFocused)
            focusEventNode.setFocus(isFocused)
            this.focusState = focusState
        }
    }

    override fun t(s: f1.s_2) {
        keyInputNode.t(s)
    }
}
