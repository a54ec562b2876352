/*
 * Callback handed to each priority row. The tapped Priority goes to onPriorityChosen, which posts
 * it as the screen's result and then closes the screen.
 */
package priority;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import model.Priority;

final class PriorityFragment$b$b$a implements Function1 {
    final PriorityFragment fragment;

    PriorityFragment$b$b$a(PriorityFragment fragment) {
        this.fragment = fragment;
    }

    public final void choose(Priority selectPriority) {
        p_2.g(selectPriority, "selectPriority");
        PriorityFragment.onPriorityChosen(fragment, selectPriority);
    }

    @Override
    public Object invoke(Object obj) {
        choose((Priority) obj);
        return Unit.INSTANCE;
    }
}
