/*
 * Per-index function for LazyRow items: it takes the item at the index from items and returns what
 * key gives for it. With NoKeyProvider, as toolbarRow uses it, the result is null for every index.
 */
package app.editor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemAccessor extends Lambda implements Function1 {
    final Function1 key;
    final List items;

    public ItemAccessor(Function1 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.key.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
