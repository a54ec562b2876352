/*
 * Keeps three composable lambdas created once at class load: the Menu-icon body, the button-label
 * text and the sample incident banner. Only titleContent and subtitleContent have getters.
 * MassIncidentBanner reads subtitleContent through the shared instance to fill its hide button.
 */
package app.tasklist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IncidentComposables {
    public static final IncidentComposables instance = new IncidentComposables();
    public static Function2 titleContent =
            ComposableLambdaKt.composableLambdaInstance(-499405062, false, DividerLambda.instance);
    public static Function3 subtitleContent =
            ComposableLambdaKt.composableLambdaInstance(-210595890, false, ButtonLabelLambda.instance);
    public static Function2 buttonContent =
            ComposableLambdaKt.composableLambdaInstance(-1098351359, false, IncidentCardLambda.instance);

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final Function3 getSubtitleContent() {
        return subtitleContent;
    }
}
