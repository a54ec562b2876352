/*
 * Click handler that forwards the key of one fixed Action to a callback each time it runs.
 * LazyItemContent remembers one per button, so the handler keeps its identity across
 * recompositions until the callback or the action changes.
 */
package app.taskdetail;

import app.hints.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ItemSelectAction implements Function0 {
    final Function1 callback;
    final Action action;

    ItemSelectAction(Function1 callback, Action action) {
        this.callback = callback;
        this.action = action;
    }

    public final void dispatch() {
        this.callback.invoke(this.action.getKey());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        dispatch();
        return kotlin.Unit.INSTANCE;
    }
}
