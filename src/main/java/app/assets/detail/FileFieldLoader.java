/*
 * Callable reference to AssetsDetailViewModel.onLoadFieldFile bound to one receiver; invoke casts
 * its argument to FileField and forwards it.
 */
package app.assets.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.FileField;

final class FileFieldLoader extends FunctionReferenceImpl implements Function1 {
    FileFieldLoader(Object receiver) {
        super(1, receiver, AssetsDetailViewModel.class, "onLoadFieldFile",
                "onLoadFieldFile(Lru/valridex/intradesk/common/data/model/FileField;)V", 0);
    }

    /**
     * The receiver must be an AssetsDetailViewModel, or the cast throws ClassCastException; a null
     * file fails the parameter check first.
     */
    public final void load(FileField p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AssetsDetailViewModel) receiver).onLoadFieldFile(p0);
    }

    @Override
    public Object invoke(Object fileField) {
        load((FileField) fileField);
        return Unit.INSTANCE;
    }
}
