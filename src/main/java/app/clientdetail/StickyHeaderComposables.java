/*
 * Wraps the three section-header blocks StickyHeaderContent1 to 3 as Compose lambdas once, in the
 * static block, and exposes each field under two getters: getLambdaN and a named getter that
 * returns the same field.
 */
package app.clientdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class StickyHeaderComposables {
    public static final StickyHeaderComposables INSTANCE = new StickyHeaderComposables();
    public static Function3 lambda1;
    public static Function3 lambda2;
    public static Function3 lambda3;

    static {
        Function3 headerContent = StickyHeaderContent1.INSTANCE;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-19864178, false, headerContent);
        Function3 headerContent2 = StickyHeaderContent2.INSTANCE;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-696937072, false, headerContent2);
        Function3 headerContent3 = StickyHeaderContent3.INSTANCE;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1732280154, false, headerContent3);
    }

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    /** The headers of the info list's sections, under the names InfoListKt reads. */
    public final Function3 getContactPersonHeader() {
        return lambda1;
    }

    /**
     * Same field as getLambda2; this header shows stickyHeaderLabel2 through StickyHeaderContent2.
     */
    public final Function3 getContactFieldsHeader() {
        return lambda2;
    }

    /**
     * Same field as getLambda3, so reassigning lambda3 changes what both getters return.
     */
    public final Function3 getAdditionalFieldsHeader() {
        return lambda3;
    }
}
