/*
 * Models an expense type as a closed hierarchy: one shared object for the default type and value
 * objects for referenced types. The private base constructor limits subclasses to the two nested
 * ones, so checking both covers every case.
 */
package expense;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The type of an expense: the default (labour time) type, or a reference to an inventory type by
 * its id and name.
 */
public abstract class ExpenseType {

    private ExpenseType() {
    }

    /** The default (labour) type, under the short name its callers use. */
    public static final DefaultExpenseType Default = DefaultExpenseType.INSTANCE != null
            ? DefaultExpenseType.INSTANCE : new DefaultExpenseType();

    public static final class DefaultExpenseType extends ExpenseType {
        /**
         * Default and INSTANCE read each other in their initializers. Whichever class initializes
         * first sees the other field still null and creates the object. The other field then takes
         * that object, so both name the same single instance.
         */
        public static final DefaultExpenseType INSTANCE = ExpenseType.Default != null
                ? ExpenseType.Default : new DefaultExpenseType();

        /**
         * Private, so only the two initializers above can create it.
         */
        private DefaultExpenseType() {
        }

        @Override
        public String toString() {
            return "DefaultExpenseType";
        }
    }

    public static final class ExpenseTypeRef extends ExpenseType {
        private final long id;
        private final String name;

        public ExpenseTypeRef(long id, String name) {
            this.id = id;
            this.name = name;
        }

        /** Bit 2 of v leaves the name null. */
        public ExpenseTypeRef(long id, String name, int v, DefaultConstructorMarker marker) {
            this(id, (v & 2) != 0 ? null : name);
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpenseTypeRef)) {
                return false;
            }
            ExpenseTypeRef ref = (ExpenseTypeRef) other;
            // Equal only when both id and name match, with two null names counting as equal. A ref
            // never equals the default object.
            return this.id == ref.id && Objects.equals(this.name, ref.name);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: id 5 with a null name hashes to 5 * 31 = 155.
            return Long.hashCode(this.id) * 31 + (this.name == null ? 0 : this.name.hashCode());
        }

        @Override
        public String toString() {
            return "ExpenseTypeRef(id=" + this.id + ", name=" + this.name + ")";
        }
    }
}
