/*
 * Compose content for a button's row that shows one string resource as text through f1_2.b; it
 * differs from the primary and secondary contents only in the resource it reads.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.f1_2;

import androidx.compose.runtime.Composer;

final class TertiaryButtonTextContent implements Function3 {
    public static final TertiaryButtonTextContent instance = new TertiaryButtonTextContent();

    TertiaryButtonTextContent() {
    }

    public final void content(RowScope columnScope, Composer composer, int i) {
        p_2.g(columnScope, "$this$Button");
        // With i = 16 and a composer that can skip, the group is skipped; with i = 0 the text is
        // emitted whatever the composer allows.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f1_2.b(StringResources_androidKt.stringResource(2131952024, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
