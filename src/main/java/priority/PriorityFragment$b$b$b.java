package priority;

import c9.l_2;

import d9.q;

/**
 * Content type for every item is null, so all rows share one type.
 */
public final class PriorityFragment$b$b$b extends q implements l_2 {

    public static final PriorityFragment$b$b$b INSTANCE = new PriorityFragment$b$b$b();

    public PriorityFragment$b$b$b() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
