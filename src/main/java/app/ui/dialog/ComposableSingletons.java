/*
 * Keeps one shared wrapper for each content singleton, built once when the class loads, so each
 * read returns the same instance. Each wrapper comes from composableLambdaInstance with its own
 * integer key, tracking turned off, and one content object. The getters only return these static
 * fields.
 */
package app.ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposableSingletons {

    /**
     * Holds no state; the getters read the static fields.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The drop-down item takes five arguments (row scope, item, flag, composer, change bits), so
     * it needs Function5, while the others take three.
     */
    public static Function5 selectDropDownItemLambda = ComposableLambdaKt.composableLambdaInstance(1373308250, false, SelectDropDownItemContent.INSTANCE);

    public static Function3 textButtonLambda1 = ComposableLambdaKt.composableLambdaInstance(216119336, false, TextButtonContentOne.INSTANCE);

    public static Function3 textButtonLambda2 = ComposableLambdaKt.composableLambdaInstance(82081887, false, TextButtonContentTwo.INSTANCE);

    public static Function3 popUpDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(-2025501980, false, PopUpDialogInformerContent.INSTANCE);

    public static Function3 popUpOptionsDialogLambda = ComposableLambdaKt.composableLambdaInstance(1960226557, false, PopUpOptionsDialogInformerContent.INSTANCE);

    public static Function3 popUpDialogLambda2 = ComposableLambdaKt.composableLambdaInstance(257072103, false, PopUpDialogInformerContentTwo.INSTANCE);

    public final Function5 getSelectDropDownItemLambda() {
        return selectDropDownItemLambda;
    }

    public final Function3 getTextButtonLambda1() {
        return textButtonLambda1;
    }

    public final Function3 getTextButtonLambda2() {
        return textButtonLambda2;
    }

    public final Function3 getPopUpDialogLambda1() {
        return popUpDialogLambda1;
    }

    public final Function3 getPopUpOptionsDialogLambda() {
        return popUpOptionsDialogLambda;
    }

    public final Function3 getPopUpDialogLambda2() {
        return popUpDialogLambda2;
    }
}
