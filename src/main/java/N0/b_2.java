package N0;

import h1.j_2;

public interface b_2 extends j_2 {
    /**
     * c_2.c calls this with the state that c_2.a finds for this node.
     */
    void s1(l_2 state);
}
