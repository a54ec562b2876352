/*
 * Click callback for one toolbar icon: invoke reads the item's getAction() at click time, passes
 * it to onClickAction and returns Unit.
 */
package app.editor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ItemClickHandler implements Function0 {
    final Function1 onClickAction;
    final EditorToolAction item;

    ItemClickHandler(Function1 onClickAction, EditorToolAction item) {
        this.onClickAction = onClickAction;
        this.item = item;
    }

    @Override
    public Object invoke() {
        invokeWithItem();
        return Unit.INSTANCE;
    }

    public final void invokeWithItem() {
        this.onClickAction.invoke(this.item.getAction());
    }
}
