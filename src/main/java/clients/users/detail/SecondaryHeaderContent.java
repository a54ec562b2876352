/*
 * Draws one sticky list header as a single InformItems.TextItem whose text is the string resource
 * InformerState.EMPTY. StickyHeaders wraps the shared INSTANCE in a composable lambda, and invoke
 * unboxes the untyped Function3 arguments and forwards them to render.
 */
package clients.users.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.InformerState;
import app.ui.items.InformItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SecondaryHeaderContent implements Function3 {

    public static final SecondaryHeaderContent INSTANCE = new SecondaryHeaderContent();

    SecondaryHeaderContent() {
    }

    public final void render(LazyItemScope stickyHeaderScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stickyHeaderScope, "$this$stickyHeader");
        // When the change flags show nothing relevant changed and the composer may skip, the
        // previous output is kept and the string is not looked up again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        InformItems.TextItem(StringResources_androidKt.stringResource(InformerState.EMPTY, composer, 0), composer, 0, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
