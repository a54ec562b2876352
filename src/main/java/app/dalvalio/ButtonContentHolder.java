/*
 * Exposes one composable lambda that renders `ArticleButtonContent.instance`. It is created once
 * with a fixed key and without state tracking. `content` is a public mutable static, so
 * reassigning it changes what `getContent` returns for every caller.
 */
package app.dalvalio;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ButtonContentHolder {

    public static final ButtonContentHolder instance = new ButtonContentHolder();

    public static Function3 content = ComposableLambdaKt.composableLambdaInstance(
            1569274559,
            false,
            ArticleButtonContent.instance
    );

    public final Function3 getContent() {
        return content;
    }
}
