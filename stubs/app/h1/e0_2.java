// Bridge: stands in for h1.e0_2 of the shrunk build of Compose ui (its node.NodeKind). NodeKind is
// a value class over its int mask; its constructor-impl, which Java cannot call, hands the mask
// back as is, and so does this member.
package h1;

public final class e0_2 {
    private e0_2() {
    }

    /** NodeKind(mask): the mask itself. */
    public static int a(int mask) {
        return mask;
    }
}
