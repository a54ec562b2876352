/*
 * Fixed set of navigation entries, each a singleton subclass that pairs a label resource id from
 * InformerState with a content block from ComposableLambdas. The private constructor is reached
 * through the public one taking a DefaultConstructorMarker, which the nested subclasses call with
 * null. The class is abstract, so instances come only from subclasses.
 */
package app.clientdetail;

import values.InformerState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationItem {
    private final Function2 content;
    private final int labelResId;

    private NavigationItem(int labelResId, Function2 content) {
        this.labelResId = labelResId;
        this.content = content;
    }

    public NavigationItem(int i, Function2 function2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, function2);
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

    /**
     * Reading ComposableLambdas.INSTANCE runs that class's static block first, so each getter here
     * returns an already wrapped block; the getter numbers do not follow the item order, as
     * ThirdItem takes lambda1.
     */
    public static final class ThirdItem extends NavigationItem {
        public static final ThirdItem INSTANCE = new ThirdItem();

        private ThirdItem() {
            super(InformerState.thirdItemLabel, ComposableLambdas.INSTANCE.getLambda1(), null);
        }
    }

    public static final class FirstItem extends NavigationItem {
        public static final FirstItem INSTANCE = new FirstItem();

        private FirstItem() {
            super(InformerState.firstItemLabel, ComposableLambdas.INSTANCE.getLambda2(), null);
        }
    }

    public static final class FifthItem extends NavigationItem {
        public static final FifthItem INSTANCE = new FifthItem();

        private FifthItem() {
            super(InformerState.fifthItemLabel, ComposableLambdas.INSTANCE.getLambda3(), null);
        }
    }

    public static final class FourthItem extends NavigationItem {
        public static final FourthItem INSTANCE = new FourthItem();

        private FourthItem() {
            super(InformerState.fourthItemLabel, ComposableLambdas.INSTANCE.getLambda4(), null);
        }
    }

    public static final class SecondItem extends NavigationItem {
        public static final SecondItem INSTANCE = new SecondItem();

        private SecondItem() {
            super(InformerState.secondItemLabel, ComposableLambdas.INSTANCE.getLambda5(), null);
        }
    }
}
