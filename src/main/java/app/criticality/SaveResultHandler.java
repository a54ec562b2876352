/*
 * Function reference bound to a CriticalityFragment that turns a chosen priority into a submitted
 * result. handle passes the priority to CriticalityFragment.saveResult, which posts it to the
 * shared view model, closes the screen and then refreshes.
 */
package app.criticality;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.Intrinsics;

import ru.valridex.intradesk.data.model.settings.CriticalityPriority;

final class SaveResultHandler extends FunctionReferenceImpl implements Function1 {
    SaveResultHandler(Object obj) {
        super(1, obj, CriticalityFragment.class, "saveResultHandler", "saveResultHandler(Lru/valridex/intradesk/data/model/settings/CriticalityPriority;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        handle((CriticalityPriority) obj);
        return Unit.INSTANCE;
    }

    public final void handle(CriticalityPriority p0) {
        Intrinsics.g(p0, "p0");
        CriticalityFragment.saveResult((CriticalityFragment) this.receiver, p0);
    }
}
