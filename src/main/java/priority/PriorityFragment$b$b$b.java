/*
 * Content-type function for the priority list that returns null for any item, so every row shares
 * a single content type.
 */
package priority;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PriorityFragment$b$b$b extends Lambda implements Function1 {

    public static final PriorityFragment$b$b$b INSTANCE = new PriorityFragment$b$b$b();

    public PriorityFragment$b$b$b() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
