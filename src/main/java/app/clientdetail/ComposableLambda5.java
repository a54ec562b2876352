/*
 * Singleton Compose content block: invoke converts the composer and the change flags, calls render
 * with them and returns Unit.
 */
package app.clientdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

final class ComposableLambda5 implements Function2 {
    public static final ComposableLambda5 INSTANCE = new ComposableLambda5();

    ComposableLambda5() {
    }

    @Override // functions.Function2
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // Flags 2 with a skipping composer skip the group; any other masked value, such as 8 & 11
        // = 8, falls through.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
    }
}
