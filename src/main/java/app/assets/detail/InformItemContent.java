package app.assets.detail;

import app.assets.model.InformItemSource;

import f0.h_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q0.x_2;

import ru.valridex.intradesk.common.data.model.FileField;

import app.frame.m_2;

/**
 * Body of an inform item. Text shows one line through InformText. Files shows one showFileField
 * row per file, in iteration order, all sharing onLoadFile. An empty list shows nothing.
 */
final class InformItemContent implements Function3 {
    final InformItemSource field;
    final AssetDetailFragment fragment;
    final Function1 onLoadFile;

    InformItemContent(InformItemSource field, AssetDetailFragment fragment, Function1 onLoadFile) {
        this.field = field;
        this.fragment = fragment;
        this.onLoadFile = onLoadFile;
    }

    public final void content(h_2 columnScope, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$InformItemContent");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        InformItemSource source = field;
        if (source instanceof InformItemSource.Text) {
            composer.U(523757670);
            x_2.a(null, D0.c_2.e(1188145482, true, new InformText(field), composer, 54), composer, 48, 1);
            composer.J();
            return;
        }
        // Any other subtype closes its group and then throws NoWhenBranchMatchedException.
        if (!(source instanceof InformItemSource.Files)) {
            composer.U(-675842661);
            composer.J();
            throw new NoWhenBranchMatchedException();
        }
        composer.U(524233458);
        Iterable files = (Iterable) ((InformItemSource.Files) field).getFiles();
        AssetDetailFragment owner = fragment;
        Function1 loadAction = onLoadFile;
        for (FileField file : (Iterable<FileField>) files) {
            owner.showFileField(file, loadAction, composer, FileField.$stable | 0x200);
        }
        composer.J();
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        content((h_2) columnScope, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
