/*
 * Finds the focus state seen from a focus event node and passes it to listeners. a() first checks
 * the node's own chain, expanding delegating nodes. It then searches the node's children for the
 * first focus target whose state is Active, ActiveParent or Captured. c() climbs from a focus
 * target through its layout ancestors and calls s1 on each b_2 listener with the result of a() for
 * that listener. Both traversals need an attached node and throw IllegalStateException otherwise.
 */
package N0;

import androidx.compose.ui.focus.FocusTargetNode;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import h1.e0_2;

/** @noinspection DuplicatedCode */
public abstract class c_2 {

    // Looks at the node itself and then its descendants for the first focus target that is
    // Active, ActiveParent or Captured; otherwise reports Inactive.
    public static final l_2 a(b_2 eventNode) {
        // Nodes are matched by ANDing this mask with their N1() bits; c() builds its targetMask
        // from the same 1024.
        int mask = e0_2.a(1024);
        androidx.compose.ui.Modifier.Node node = eventNode.W0();
        // Pending nodes are kept here only after a delegating node yields more than one matching
        // delegate, so the stack is created lazily.
        x0.b_2 stack = null;
        while (node != null) {
            if (node instanceof FocusTargetNode) {
                m_2 state = ((FocusTargetNode) node).s2();
                // Any other state, such as Inactive, falls to the default branch, and the search
                // goes on with the next pending node.
                switch (state) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return state;
                    default:
                        break;
                }
            } else if ((node.N1() & mask) != 0 && node instanceof h1.m_2) {
                androidx.compose.ui.Modifier.Node delegate = ((h1.m_2) node).m2();
                // The first matching delegate replaces node and is visited directly. From the
                // second match on, node and each further match are pushed instead. Example:
                // matches d1, d2 and d3 give node = d1, then d1 and d2 are pushed and node is set
                // to null, then d3 is pushed.
                int count = 0;
                for (; delegate != null; delegate = delegate.J1()) {
                    if ((delegate.N1() & mask) != 0) {
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new x0.b_2(new androidx.compose.ui.Modifier.Node[16], 0);
                            }
                            if (node != null) {
                                stack.c(node);
                                node = null;
                            }
                            stack.c(delegate);
                        }
                    }
                }
                // With exactly one match the loop revisits the new node without using the stack;
                // with zero or several, the next node comes from the stack.
                if (count == 1) {
                    continue;
                }
            }
            node = h1.k_2.b(stack);
        }
        // The own chain has been checked by now; the child search below runs only on an attached
        // node.
        if (!eventNode.W0().S1()) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        x0.b_2 branches = new x0.b_2(new androidx.compose.ui.Modifier.Node[16], 0);
        androidx.compose.ui.Modifier.Node firstChild = eventNode.W0().J1();
        // Without a J1() node, h1.k_2.a fills the starting entries from the event node itself.
        if (firstChild == null) {
            h1.k_2.a(branches, eventNode.W0());
        } else {
            branches.c(firstChild);
        }
        while (branches.u()) {
            // The entry at index q() - 1 is handled next.
            androidx.compose.ui.Modifier.Node current = (androidx.compose.ui.Modifier.Node) branches.z(branches.q() - 1);
            // A chain with none of the mask bits in I1() is not scanned; h1.k_2.a adds its entries
            // instead.
            if ((current.I1() & mask) == 0) {
                h1.k_2.a(branches, current);
                continue;
            }
            for (; current != null; current = current.J1()) {
                // Only the first matching node of a chain is expanded. The break below stops the
                // scan of that chain, and nothing under that node is added to branches.
                if ((current.N1() & mask) != 0) {
                    x0.b_2 nested = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            m_2 state = ((FocusTargetNode) current).s2();
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return state;
                                default:
                                    break;
                            }
                        } else if ((current.N1() & mask) != 0 && current instanceof h1.m_2) {
                            androidx.compose.ui.Modifier.Node inner = ((h1.m_2) current).m2();
                            int count = 0;
                            for (; inner != null; inner = inner.J1()) {
                                if ((inner.N1() & mask) != 0) {
                                    if (++count == 1) {
                                        current = inner;
                                    } else {
                                        if (nested == null) {
                                            nested = new x0.b_2(new androidx.compose.ui.Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            nested.c(current);
                                            current = null;
                                        }
                                        nested.c(inner);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = h1.k_2.b(nested);
                    }
                    break;
                }
            }
        }
        // Reached when neither the node itself nor any visited descendant held an Active,
        // ActiveParent or Captured target.
        return m_2.Inactive;
    }

    public static final void b(b_2 eventNode) {
        h1.k_2.n(eventNode).getFocusOwner().l(eventNode);
    }

    // Sends the current focus state to the event nodes above this target, stopping at the next focus target.
    public static final void c(FocusTargetNode node) {
        int eventMask = e0_2.a(4096);
        int targetMask = e0_2.a(1024);
        androidx.compose.ui.Modifier.Node self = node.W0();
        // Ancestors carrying either bit are examined, and all other nodes are skipped.
        int mask = eventMask | targetMask;
        if (!node.W0().S1()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        androidx.compose.ui.Modifier.Node ancestor = node.W0();
        LayoutNode layoutNode = h1.k_2.m(node);
        while (layoutNode != null) {
            // A layout node whose chain head has no matching bits in I1() is passed over, and the
            // climb moves to its parent.
            if ((layoutNode.k0().k().I1() & mask) != 0) {
                for (; ancestor != null; ancestor = ancestor.P1()) {
                    if ((ancestor.N1() & mask) != 0) {
                        // The starting node carries the target bit itself, so it is excluded here.
                        // The first other focus target above it ends the walk, so listeners above
                        // that target are not updated.
                        if (ancestor != self && (ancestor.N1() & targetMask) != 0) {
                            return;
                        }
                        if ((ancestor.N1() & eventMask) != 0) {
                            androidx.compose.ui.Modifier.Node current = ancestor;
                            x0.b_2 stack = null;
                            while (current != null) {
                                if (current instanceof b_2) {
                                    b_2 listener = (b_2) current;
                                    // Each listener gets its own state from a(), so the value
                                    // reflects the targets under that listener rather than just
                                    // the starting node.
                                    listener.s1(a(listener));
                                } else if ((current.N1() & eventMask) != 0 && current instanceof h1.m_2) {
                                    androidx.compose.ui.Modifier.Node delegate = ((h1.m_2) current).m2();
                                    // Delegates are expanded in the same way as in a(): a single
                                    // match is followed directly, and several matches go onto the
                                    // stack.
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.J1()) {
                                        if ((delegate.N1() & eventMask) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new x0.b_2(new androidx.compose.ui.Modifier.Node[16], 0);
                                                }
                                                if (current != null) {
                                                    stack.c(current);
                                                    current = null;
                                                }
                                                stack.c(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = h1.k_2.b(stack);
                            }
                        }
                    }
                }
            }
            // Moving up restarts the walk at chain.o() of the parent layout node; with no parent,
            // ancestor becomes null and the loop ends.
            layoutNode = layoutNode.o0();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.k0();
                if (chain != null) {
                    ancestor = chain.o();
                    continue;
                }
            }
            ancestor = null;
        }
    }
}
