/*
 * Holds one Compose lambda per piece of login content, each created once in a static field by
 * wrapping a content singleton with composableLambdaInstance. The title lambda takes a Composer
 * and change flags; the others also take the button's RowScope. The getters only return these
 * static fields, so every caller shares the same lambda objects.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginComposables {

    public static final LoginComposables instance = new LoginComposables();

    /**
     * Each int is a key that identifies its lambda to the Compose runtime, and no two fields share
     * one; false marks the lambda as not tracked.
     */
    public static Function2 titleTextContent = ComposableLambdaKt.composableLambdaInstance(672107924, false, TitleTextContent.instance);

    public static Function3 primaryButtonTextContent = ComposableLambdaKt.composableLambdaInstance(847575258, false, PrimaryButtonTextContent.instance);

    /**
     * iconButtonContentA and iconButtonContentB wrap classes that draw the same image, but each
     * has its own key.
     */
    public static Function3 iconButtonContentA = ComposableLambdaKt.composableLambdaInstance(-1767521633, false, IconButtonContentA.instance);

    public static Function3 secondaryButtonTextContent = ComposableLambdaKt.composableLambdaInstance(470675825, false, SecondaryButtonTextContent.instance);

    public static Function3 iconButtonContentB = ComposableLambdaKt.composableLambdaInstance(880000630, false, IconButtonContentB.instance);

    public static Function3 tertiaryButtonTextContent = ComposableLambdaKt.composableLambdaInstance(-1539551206, false, TertiaryButtonTextContent.instance);

    public static Function3 textAndIconButtonContent = ComposableLambdaKt.composableLambdaInstance(1260240412, false, TextAndIconButtonContent.instance);

    public final Function2 getTitleTextContent () {
        return titleTextContent;
    }

    public final Function3 getPrimaryButtonTextContent () {
        return primaryButtonTextContent;
    }

    public final Function3 getIconButtonContentA () {
        return iconButtonContentA;
    }

    public final Function3 getSecondaryButtonTextContent () {
        return secondaryButtonTextContent;
    }

    public final Function3 getIconButtonContentB () {
        return iconButtonContentB;
    }

    public final Function3 getTertiaryButtonTextContent () {
        return tertiaryButtonTextContent;
    }

    public final Function3 getTextAndIconButtonContent () {
        return textAndIconButtonContent;
    }
}
