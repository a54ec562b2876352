/*
 * Turns a list index into a content type by looking up the item in the captured list and passing
 * it to the given function. With PriorityFragment$b$b$b, every index yields null.
 */
package priority;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PriorityFragment$b$b$c extends Lambda implements Function1 {

    final Function1 contentType;

    final List items;

    public PriorityFragment$b$b$c(Function1 contentType, List list) {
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
