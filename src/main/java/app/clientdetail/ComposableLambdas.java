/*
 * Holds five content blocks, each a ComposableLambdaN singleton wrapped once by
 * composableLambdaInstance in the static block and kept in a public static field that the getters
 * return. Callers reach the getters through INSTANCE, which runs the whole static initialiser
 * first, so from outside the class they get the wrapped blocks; the fields are not final, so a
 * reassignment changes what every later getter call returns.
 */
package app.clientdetail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();

    public static Function2 lambda1;

    public static Function2 lambda2;

    public static Function2 lambda3;

    public static Function2 lambda4;

    public static Function2 lambda5;

    static {
        // Each local is named for the NavigationItem that reads its field: lambda1 goes to
        // ThirdItem, lambda2 to FirstItem, lambda3 to FifthItem, lambda4 to FourthItem and lambda5
        // to SecondItem.
        Function2 thirdItemThumbnail = ComposableLambda1.INSTANCE;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(707211459, false, thirdItemThumbnail);
        Function2 firstItemThumbnail = ComposableLambda2.INSTANCE;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1880333637, false, firstItemThumbnail);
        Function2 fifthItemThumbnail = ComposableLambda3.INSTANCE;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1739359154, false, fifthItemThumbnail);
        Function2 fourthItemThumbnail = ComposableLambda4.INSTANCE;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(479958380, false, fourthItemThumbnail);
        Function2 secondItemThumbnail = ComposableLambda5.INSTANCE;
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1835556337, false, secondItemThumbnail);
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }
}
