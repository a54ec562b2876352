/*
 * Declares the callback that receives a focus state of type l_2.
 */
package N0;

import androidx.compose.ui.node.DelegatableNode;

public interface b_2 extends DelegatableNode {
    void s1(l_2 state);
}
