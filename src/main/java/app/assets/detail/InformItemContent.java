/*
 * Column content of showInformItem. A Text source becomes selectable text through InformText, and
 * a Files source becomes one showFileField row per file, with onLoadFile as each row's click
 * action. Each branch has its own replace-group key, so switching between kinds replaces the drawn
 * content instead of reusing it.
 */
package app.assets.detail;

import D0.ComposableLambdaKt;
import app.assets.model.InformItemSource;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.selection.SelectionContainerKt;

import ru.valridex.intradesk.common.data.model.FileField;

import androidx.compose.runtime.Composer;

final class InformItemContent implements Function3 {
    final InformItemSource field;
    final AssetDetailFragment fragment;
    final Function1 onLoadFile;

    InformItemContent(InformItemSource field, AssetDetailFragment fragment, Function1 onLoadFile) {
        this.field = field;
        this.fragment = fragment;
        this.onLoadFile = onLoadFile;
    }

    public final void content(ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$InformItemContent");
        // Bit 0 is in the 0x51 mask but clear in 16, so a forced call always draws the content
        // again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        InformItemSource source = field;
        if (source instanceof InformItemSource.Text) {
            composer.startReplaceGroup(523757670);
            SelectionContainerKt.SelectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1188145482, true, new InformText(field), composer, 54), composer, 48, 1);
            composer.endReplaceGroup();
            return;
        }
        // Any subtype besides Text and Files ends here, closing its group before throwing
        // NoWhenBranchMatchedException.
        if (!(source instanceof InformItemSource.Files)) {
            composer.startReplaceGroup(-675842661);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        composer.startReplaceGroup(524233458);
        Iterable files = (Iterable) ((InformItemSource.Files) field).getFiles();
        AssetDetailFragment owner = fragment;
        Function1 loadAction = onLoadFile;
        // Flags 0x200 leave both of showFileField's argument slots (0xe and 0x70) empty, so each
        // row compares its own file and action. An empty list draws nothing.
        for (FileField file : (Iterable<FileField>) files) {
            owner.showFileField(file, loadAction, composer, 0x200);
        }
        composer.endReplaceGroup();
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        content((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
