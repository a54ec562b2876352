package priority;

import c9.l_2;

import d9.q;

import java.util.List;

/**
 * Maps a list index to that item's content type. The index must be valid for the same list the
 * item factory uses.
 */
public final class PriorityFragment$b$b$c extends q implements l_2 {

    final l_2 contentType;

    final List items;

    public PriorityFragment$b$b$c(l_2 contentType, List list) {
        super(1);
        this.contentType = contentType;
        this.items = list;
    }

    public final Object contentTypeAt(int index) {
        return this.contentType.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
