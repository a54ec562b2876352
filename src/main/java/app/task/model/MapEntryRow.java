package app.task.model;

import c9.q;

import java.util.Map;

import r0.f1_2;

/**
 * Draws only the entry's value. The caller uses the entry's key as the section title.
 */
final class MapEntryRow implements q {
    /**
     * One instance is captured per map entry when its section is built.
     */
    final Map.Entry<String, String> $entry;

    MapEntryRow(Map.Entry<String, String> entry) {
        this.$entry = entry;
    }

    public final void renderItem(f0.h_2 InformItemColumn, v0.m_2 composer, int changed) {
        d9.p_2.g(InformItemColumn, "$this$InformItemColumn");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
            return;
        }
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
        f1_2.b(this.$entry.getValue(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 48, 0, 131068);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        renderItem((f0.h_2) receiver, (v0.m_2) composer, ((Number) changed).intValue());
        return P8.C_2.a;
    }
}
