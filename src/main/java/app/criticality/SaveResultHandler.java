package app.criticality;

import P8.Unit;

import c9.Function1;

import d9.FunctionReferenceImpl;
import d9.Intrinsics;

import ru.valridex.intradesk.data.model.settings.CriticalityPriority;

/**
 * this.b must be the CriticalityFragment given to the constructor, because handle casts it. Each
 * call saves the priority and closes the screen.
 */
final class SaveResultHandler extends FunctionReferenceImpl implements Function1 {
    SaveResultHandler(Object obj) {
        super(1, obj, CriticalityFragment.class, "saveResultHandler", "saveResultHandler(Lru/valridex/intradesk/data/model/settings/CriticalityPriority;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        handle((CriticalityPriority) obj);
        return Unit.a;
    }

    public final void handle(CriticalityPriority p0) {
        Intrinsics.g(p0, "p0");
        CriticalityFragment.saveResult((CriticalityFragment) this.b, p0);
    }
}
