/*
 * Passes the value of one custom-field map entry to f1_2.b, while the dialog hands the entry's key
 * to LabeledInformSection as the label. Unlike the other row classes, it holds the entry rather
 * than the dialog.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import java.util.Map;

import r0.f1_2;

final class MapEntryRow implements Function3 {
    final Map.Entry<String, String> $entry;

    MapEntryRow(Map.Entry<String, String> entry) {
        this.$entry = entry;
    }

    public final void renderItem(androidx.compose.foundation.layout.ColumnScope InformItemColumn, Composer composer, int changed) {
        d9.p_2.g(InformItemColumn, "$this$InformItemColumn");
        // The body is skipped only when changed & 0x51 equals 16 and the composer allows skipping;
        // changed 16 may skip, while changed 0 never does.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        f1_2.b(this.$entry.getValue(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 48, 0, 131068);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((androidx.compose.foundation.layout.ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
