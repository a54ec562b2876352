package app.taskdetail;

import c9.l_2;

import d9.q;

import java.util.List;

/**
 * Maps a list index to function(items.get(index)). An index outside the list throws from List.get.
 */
public final class ItemIndexMapper extends q implements l_2 {
    final l_2 function;
    final List items;

    public ItemIndexMapper(l_2 function, List items) {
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
