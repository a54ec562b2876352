/*
 * Turns an index into a mapped element. invoke unboxes the Number, getItem reads items at that
 * position, and the captured mapper converts it, so invoke(0) returns mapper(items.get(0)). An
 * index out of range throws IndexOutOfBoundsException from List.get.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MappedItemList extends Lambda implements Function1 {
    final Function1 mapper;
    final List items;

    public MappedItemList(Function1 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    public final Object getItem(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
