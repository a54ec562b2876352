/*
 * Defines a field display rule as a state string, where a field counts as hidden only when its
 * state is exactly "hide". Three implementations share that test through FieldRuleHelper.
 * AdditionFieldRule adds an id and a title, BaseFieldRule holds just a name and a state, and
 * EmptyFieldRule is one shared rule whose state is fixed to "show". Each rule compares by value
 * over its own fields, except the empty rule, where any two instances are equal.
 */
package access.model;

import kotlin.jvm.internal.Intrinsics;

public interface FieldRule {
    String getState();

    boolean isHidden();

    public static abstract class FieldRuleHelper {
        /**
         * Uses a null-safe equality, so a null state gives false rather than an exception. The
         * match is case-sensitive, so "Hide" does not count as hidden.
         */
        public static boolean isHidden(FieldRule rule) {
            return Intrinsics.areEqual(rule.getState(), "hide");
        }
    }

    public static final class AdditionFieldRule implements FieldRule {
        private final String name;
        private final String state;
        /**
         * Stored for equality and hashing only; no getter reads the id or the title.
         */
        private final int id;
        private final String title;

        public AdditionFieldRule(String name, String state, int id, String title) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(title, "title");
            this.name = name;
            this.state = state;
            this.id = id;
            this.title = title;
        }

        @Override
        public boolean isHidden() {
            return FieldRuleHelper.isHidden(this);
        }

        public String getName() {
            return this.name;
        }

        /** The field alias the rule applies to: its name. */
        public String getAlias() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdditionFieldRule)) {
                return false;
            }
            AdditionFieldRule additionFieldRule = (AdditionFieldRule) obj;
            if (!Intrinsics.areEqual(this.name, additionFieldRule.name) || !Intrinsics.areEqual(this.state, additionFieldRule.state) || this.id != additionFieldRule.id || !Intrinsics.areEqual(this.title, additionFieldRule.title)) {
                return false;
            }
            return true;
        }

        public String getState() {
            return this.state;
        }

        public int hashCode() {
            // Folds name, state, id and title in that order with multiplier 31.
            int iHashCode = ((((this.name.hashCode() * 31) + this.state.hashCode()) * 31) + Integer.hashCode(this.id)) * 31;
            int iHashCode2 = iHashCode + this.title.hashCode();
            return iHashCode2;
        }

        public String toString() {
            return "AdditionFieldRule(name=" + this.name + ", state=" + this.state + ", id=" + this.id + ", title=" + this.title + ")";
        }
    }

    public static final class EmptyFieldRule implements FieldRule {
        /**
         * The single instance, since the constructor is private. EMPTY below is the same object,
         * so either name works, including in a reference comparison.
         */
        public static final EmptyFieldRule INSTANCE = new EmptyFieldRule();
        public static final EmptyFieldRule EMPTY = INSTANCE;

        private EmptyFieldRule() {
        }

        @Override
        public boolean isHidden() {
            return FieldRuleHelper.isHidden(this);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyFieldRule)) {
                return false;
            }
            // Every EmptyFieldRule is equal, which matches the fixed hashCode below.
            return true;
        }

        public String getState() {
            // Fixed to "show", so isHidden for this rule is always false.
            return "show";
        }

        public int hashCode() {
            // A fixed value: all instances are equal, so all must share one hash.
            return 527615455;
        }

        public String toString() {
            return "EmptyRule";
        }
    }

    public static final class BaseFieldRule implements FieldRule {
        private final String name;
        private final String state;

        public BaseFieldRule(String name, String state) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(state, "state");
            this.name = name;
            this.state = state;
        }

        @Override
        public boolean isHidden() {
            return FieldRuleHelper.isHidden(this);
        }

        public String getName() {
            return this.name;
        }

        /** The field alias the rule applies to: its name. */
        public String getAlias() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BaseFieldRule)) {
                return false;
            }
            BaseFieldRule baseFieldRule = (BaseFieldRule) obj;
            if (!Intrinsics.areEqual(this.name, baseFieldRule.name) || !Intrinsics.areEqual(this.state, baseFieldRule.state)) {
                return false;
            }
            return true;
        }

        public String getState() {
            return this.state;
        }

        public int hashCode() {
            // Name is weighted by 31 and state is added last, so two rules with the same name and
            // different states still hash apart unless their state hashes collide.
            return (this.name.hashCode() * 31) + this.state.hashCode();
        }

        public String toString() {
            return "BaseFieldRule(name=" + this.name + ", state=" + this.state + ")";
        }
    }
}
