/*
 * Turns a list index into a value by fetching the item at that index and applying the wrapped
 * function to it. The index arrives boxed and is read with Number.intValue.
 */
package app.statuses;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyFunction extends Lambda implements Function1 {
    final Function1 keyFunction;
    final List items;

    public ItemKeyFunction(Function1 keyFunction, List list) {
        super(1);
        this.keyFunction = keyFunction;
        items = list;
    }

    public final Object itemAt(int i) {
        return keyFunction.invoke(items.get(i));
    }

    @Override
    public Object invoke(Object p1) {
        return itemAt(((Number) p1).intValue());
    }
}
