/*
 * Holds three composable lambdas, built once in static fields when the class loads. Each wraps the
 * singleton INSTANCE of IconComposable, StickyHeaderComposable or ItemComposable through
 * composableLambdaInstance, so every caller of the getters shares one wrapper per lambda.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-942001511, false, IconComposable.INSTANCE);

    public static Function3 stickyHeaderLambda = ComposableLambdaKt.composableLambdaInstance(925868007, false, StickyHeaderComposable.INSTANCE);

    public static Function3 itemLambda = ComposableLambdaKt.composableLambdaInstance(-114128397, false, ItemComposable.INSTANCE);

    /**
     * The getters read the public static fields, so a later reassignment of one of those fields is
     * what callers see from then on.
     */
    public final Function3 getItemLambda() {
        return itemLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getStickyHeaderLambda() {
        return stickyHeaderLambda;
    }
}
