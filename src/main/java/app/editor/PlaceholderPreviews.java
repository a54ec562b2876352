/*
 * Holds a single composable lambda, created at class load and read through getPlaceholder. It
 * resolves the StringIds.placeholder string in the current composition and hands it to r0.f1_2.b.
 */
package app.editor;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import res.StringIds;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PlaceholderPreviews {
    public static final PlaceholderPreviews INSTANCE = new PlaceholderPreviews();
    public static Function2 placeholder = ComposableLambdaKt.composableLambdaInstance(-832085531, false, Placeholder.INSTANCE);

    static final class Placeholder implements Function2 {
        public static final Placeholder INSTANCE = new Placeholder();

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // The last argument, 131070, has bits 1 through 16 set and bit 0 clear. This lines
                // up with only the first argument, the string, carrying a real value; every other
                // position is passed as null, zero or false.
                r0.f1_2.b(StringResources_androidKt.stringResource(StringIds.placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function2 getPlaceholder() {
        return placeholder;
    }
}
