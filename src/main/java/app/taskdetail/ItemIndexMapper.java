/*
 * Adapts a lazy-list index to a per-item value by fetching the element at that index and passing
 * it to the wrapped function; an index outside the list throws.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemIndexMapper extends Lambda implements Function1 {
    final Function1 function;
    final List items;

    public ItemIndexMapper(Function1 function, List items) {
        super(1);
        this.function = function;
        this.items = items;
    }

    public final Object getItem(int i) {
        return this.function.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
