/*
 * A function reference bound to one StatusesFragment. Invoking it with a Status runs that
 * fragment's saveResultHandler through the static accessor, then returns Unit. StatusItemContent
 * builds a new one for each row it renders and uses it as the row's click action.
 */
package app.statuses;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.Intrinsics;

import ru.valridex.intradesk.data.model.settings.Status;

final class SaveResultFunction extends FunctionReferenceImpl implements Function1 {
    SaveResultFunction(Object o) {
        super(1, o, StatusesFragment.class, "saveResultHandler", "saveResultHandler(Lru/valridex/intradesk/data/model/settings/Status;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        saveResult((Status) p1);
        return Unit.INSTANCE;
    }

    public final void saveResult(Status p0) {
        Intrinsics.g(p0, "p0");
        StatusesFragment.accessSaveResultHandler((StatusesFragment) receiver, p0);
    }
}
