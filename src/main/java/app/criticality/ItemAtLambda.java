/*
 * Maps a list index to a value by reading that entry and passing it through the held function. The
 * criticality list pairs it with NullKeyLambda, so every index gives null. An index outside the
 * list throws.
 */
package app.criticality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemAtLambda extends Lambda implements Function1 {
    final Function1 keyLambda;
    final List items;

    public ItemAtLambda(Function1 keyLambda, List by) {
        super(1);
        this.keyLambda = keyLambda;
        this.items = by;
    }

    public final Object itemAt(int index) {
        return this.keyLambda.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }
}
