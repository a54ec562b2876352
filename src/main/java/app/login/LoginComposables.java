package app.login;

import c9.p_2;
import c9.q;

/**
 * Holds one shared content object for the title and each login button; the instance itself carries
 * no state.
 */
public final class LoginComposables {

    public static final LoginComposables instance = new LoginComposables();

    /**
     * The title slot has the two-argument type, unlike the button slots, matching
     * TitleTextContent's content without a column scope.
     */
    public static p_2 titleTextContent = D0.c_2.c(672107924, false, TitleTextContent.instance);

    /**
     * These fields are static and non-final, so the getters return whatever was last assigned.
     */
    public static q primaryButtonTextContent = D0.c_2.c(847575258, false, PrimaryButtonTextContent.instance);

    public static q iconButtonContentA = D0.c_2.c(-1767521633, false, IconButtonContentA.instance);

    public static q secondaryButtonTextContent = D0.c_2.c(470675825, false, SecondaryButtonTextContent.instance);

    public static q iconButtonContentB = D0.c_2.c(880000630, false, IconButtonContentB.instance);

    public static q tertiaryButtonTextContent = D0.c_2.c(-1539551206, false, TertiaryButtonTextContent.instance);

    public static q textAndIconButtonContent = D0.c_2.c(1260240412, false, TextAndIconButtonContent.instance);

    public final p_2 getTitleTextContent () {
        return titleTextContent;
    }

    public final q getPrimaryButtonTextContent () {
        return primaryButtonTextContent;
    }

    public final q getIconButtonContentA () {
        return iconButtonContentA;
    }

    public final q getSecondaryButtonTextContent () {
        return secondaryButtonTextContent;
    }

    public final q getIconButtonContentB () {
        return iconButtonContentB;
    }

    public final q getTertiaryButtonTextContent () {
        return tertiaryButtonTextContent;
    }

    public final q getTextAndIconButtonContent () {
        return textAndIconButtonContent;
    }
}
