/*
 * Composable body with no receiver that passes the filled Menu icon, with an empty content
 * description, to IconKt. IncidentComposables wraps its single instance as titleContent.
 */
package app.tasklist;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import r0.IconKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;

final class DividerLambda implements Function2 {
    public static final DividerLambda instance = new DividerLambda();

    public final void drawDivider(Composer composer, int changed) {
        // Mask 11 isolates the relevant change bits; a value of 2 together with a skipping
        // composer means nothing changed, so the group is skipped.
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            IconKt.b(androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE), "", null, 0L,
                    composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawDivider((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
