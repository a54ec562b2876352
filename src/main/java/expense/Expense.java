/*
 * Models expense records tied to a task: a draft still being filled in, and saved entries that are
 * either inventory lines (an item, a count and a unit price) or labour time in minutes. Every kind
 * answers the Expense accessors for comment, user, date and type, and the two saved kinds add the
 * sealed EditableExpense contract with edit and archive flags and a title. Each class is an
 * immutable value, so a change means building a new instance through copy, copy$default or
 * withEdit. Equality and hashing cover every stored field. The extra constructors taking an int
 * mask and a DefaultConstructorMarker fill in defaults for the parameters whose bits are set.
 */
package expense;

import app.hints.ParseUtil;
import appmodel.DateOnlyValue;
import expense.ExpenseType.DefaultExpenseType;
import expense.ExpenseType.ExpenseTypeRef;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Common read view over all expense kinds; InventoryExpense narrows the getType result to
 * ExpenseTypeRef, while the other two return the base ExpenseType.
 */
public interface Expense {

    @NotNull String getComment();
    @NotNull String getUserName();
    long getUserId();

    /**
     * NewExpense builds its default date from an ISO text and a display text through currentDate;
     * the saved kinds take the value as passed.
     */
    @NotNull DateOnlyValue getDate();
    @NotNull ExpenseType getType();

    /**
     * Draft expense with no id of its own, holding the minutes of a time entry and the item id,
     * count, price, name and number of an inventory entry in one flat record. equals, hashCode and
     * toString all walk the same twelve fields in constructor order.
     */
    final class NewExpense implements Expense {

        public @NotNull String getComment() {
            return comment;
        }

        @NotNull private final String comment;
        @Override
        public @NotNull String getUserName() {
            return userName;
        }

        @Override
        public long getUserId() {
            return userId;
        }

        /**
         * Task, author and picked-item ids; inventoryItemId is 0 on both default paths.
         */
        private final long userId;
        private final long taskId;
        private final long inventoryItemId;

        @NotNull private final String userName;
        @NotNull private final ExpenseType type;
        @NotNull private final DateOnlyValue date;

        /**
         * count, minutes and price are 0 on both default paths; price is a double, so equals
         * compares it with Double.compare rather than ==.
         */
        private final int count;
        private final int minutes;
        private final double price;
        @NotNull private final String name;
        /**
         * name and number are empty strings on both default paths.
         */
        @NotNull private final String number;

        /**
         * Takes the value of DateOnlyValue.STABILITY when this class is initialised.
         */
        public static final int STABILITY = DateOnlyValue.STABILITY;

        /**
         * Stores every argument as given, with no checks; the short constructor, the masked
         * constructor and copy all end here, so a check added here reaches every path.
         */
        public NewExpense(long taskId, long userId,
                          @NotNull String userName,
                          @NotNull ExpenseType type,
                          @NotNull DateOnlyValue date,
                          @NotNull String comment,
                          long inventoryItemId,
                          int count,
                          int minutes,
                          double price,
                          @NotNull String name,
                          @NotNull String number) {
            this.taskId = taskId;
            this.userId = userId;
            this.userName = userName;
            this.type = type;
            this.date = date;
            this.comment = comment;
            this.inventoryItemId = inventoryItemId;
            this.count = count;
            this.minutes = minutes;
            this.price = price;
            this.name = name;
            this.number = number;
        }

        /** A blank record of the default type for the task and user, dated today. */
        public NewExpense(long taskId, long userId, @NotNull String userName) {
            // Fills the type with DefaultExpenseType.INSTANCE, the date with today's value from
            // currentDate, comment, name and number with empty strings, and item id, count,
            // minutes and price with 0. Each call reads the clock again, so drafts made at
            // different times carry their own date.
            this(taskId, userId, userName, DefaultExpenseType.INSTANCE, currentDate(), "", 0, 0, 0, 0, "", "");
        }

        /**
         * Each set bit in v swaps one argument for the same default the short constructor uses,
         * with bit 1 standing for the first parameter and doubling per position, so bit 8 is type
         * and bit 2048 is number. Bits 1, 2 and 4 are never tested, so taskId, userId and userName
         * always come from the arguments, and the marker is not read.
         */
        public NewExpense(long taskId, long userId,
                          @NotNull String userName,
                          @NotNull ExpenseType type,
                          @NotNull DateOnlyValue date,
                          @NotNull String comment,
                          long inventoryItemId,
                          int count,
                          int minutes,
                          double price,
                          @NotNull String name,
                          @NotNull String number,
                          int v, DefaultConstructorMarker def) {
            // With v = 8 | 32 = 40, type becomes DefaultExpenseType.INSTANCE and comment becomes
            // "", while the date and every other field are taken exactly as passed.
            this(taskId,
                    userId,
                    userName,
                    (v & 8) != 0 ? DefaultExpenseType.INSTANCE : type,
                    (v & 16) != 0 ? currentDate() : date,
                    (v & 32) != 0 ? "" : comment,
                    (v & 64) != 0 ? 0 : inventoryItemId,
                    (v & 128) != 0 ? 0 : count,
                    (v & 256) != 0 ? 0 : minutes,
                    (v & 512) != 0 ? 0 : price,
                    (v & 1024) != 0 ? "" : name,
                    (v & 2048) != 0 ? "" : number);
        }

        // Today's date, as an ISO value plus a "day.month.year" display text
        private static DateOnlyValue currentDate() {
            // The ISO text comes from ParseUtil formatting a Calendar for the current instant; its
            // layout is decided by ParseUtil.
            String isoDate = ParseUtil.INSTANCE.formatIsoDateTime(Calendar.getInstance());
            // A second Calendar supplies the display parts, separate from the one handed to
            // ParseUtil above.
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence the + 1. Parts are not zero-padded, so day 5 of
            // the third month gives "5.3." followed by the year.
            String displayDate = calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR);
            return new DateOnlyValue(isoDate, displayDate);
        }

        /**
         * For each set bit in mask the value comes from expense and the passed argument is
         * ignored, using bit 1 for taskId up to bit 2048 for number; the marker is not read. For
         * example, all twelve bits (4095) minus bit 128 gives 3967, which returns a record equal
         * to expense except that count is the passed value.
         */
        public static Expense.NewExpense copy$default(Expense.NewExpense expense,
                                                      long taskId,
                                                      long userId,
                                                      String userName,
                                                      ExpenseType type,
                                                      DateOnlyValue date,
                                                      String comment,
                                                      long inventoryItemId,
                                                      int count,
                                                      int minutes,
                                                      double price,
                                                      String name,
                                                      String number,
                                                      int mask, Object marker) {
            // Every field is settled before copy runs, so copy always receives twelve concrete
            // values.
            return expense.copy((mask & 1) != 0 ? expense.taskId : taskId,
                    (mask & 2) != 0 ? expense.userId : userId,
                    (mask & 4) != 0 ? expense.userName : userName,
                    (mask & 8) != 0 ? expense.type : type,
                    (mask & 16) != 0 ? expense.date : date,
                    (mask & 32) != 0 ? expense.comment : comment,
                    (mask & 64) != 0 ? expense.inventoryItemId : inventoryItemId,
                    (mask & 128) != 0 ? expense.count : count,
                    (mask & 256) != 0 ? expense.minutes : minutes,
                    (mask & 512) != 0 ? expense.price : price,
                    (mask & 1024) != 0 ? expense.name : name,
                    (mask & 2048) != 0 ? expense.number : number);
        }

        /**
         * Builds a new record from exactly the given values without reading the receiver's fields,
         * so a caller changing one field must pass the rest from the getters or go through
         * copy$default.
         */
        public final Expense.NewExpense copy(long taskId,
                                             long userId,
                                             @NotNull String userName,
                                             @NotNull ExpenseType type,
                                             @NotNull DateOnlyValue date,
                                             @NotNull String comment,
                                             long inventoryItemId,
                                             int count,
                                             int minutes,
                                             double price,
                                             @NotNull String name,
                                             @NotNull String number) {
            return new Expense.NewExpense(taskId,
                    userId,
                    userName,
                    type,
                    date,
                    comment,
                    inventoryItemId,
                    count,
                    minutes,
                    price,
                    name,
                    number);
        }

        /**
         * Value equality over all twelve fields through the getters, in constructor order,
         * stopping at the first difference. The instanceof test means a saved expense holding the
         * same data is never equal to a draft.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Expense.NewExpense)) {
                return false;
            } else {
                Expense.NewExpense other = (Expense.NewExpense)obj;
                if (this.getTaskId() != other.getTaskId()) {
                    return false;
                } else if (this.getUserId() != other.getUserId()) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getUserName(), other.getUserName())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getType(), other.getType())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getDate(), other.getDate())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getComment(), other.getComment())) {
                    return false;
                } else if (this.getInventoryItemId() != other.getInventoryItemId()) {
                    return false;
                } else if (this.getCount() != other.getCount()) {
                    return false;
                } else if (this.getMinutes() != other.getMinutes()) {
                    return false;
                } else if (Double.compare(this.getPrice(), other.getPrice()) != 0) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getName(), other.getName())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getNumber(), other.getNumber())) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public @NotNull DateOnlyValue getDate() {
            return date;
        }

        @Override
        public @NotNull ExpenseType getType() {
            return type;
        }

        @Override
        public @NotNull String toString() {
            // Reads every field through its getter before concatenating, so type and date print
            // through their own toString, under the prefix "NewExpenses(".
            long taskId = this.getTaskId();
            long userId = this.getUserId();
            String userName = this.getUserName();
            ExpenseType type = this.getType();
            DateOnlyValue date = this.getDate();
            String comment = this.getComment();
            long inventoryItemId = this.getInventoryItemId();
            int count = this.getCount();
            int minutes = this.getMinutes();
            double price = this.getPrice();
            String name = this.getName();
            String number = this.getNumber();
            return "NewExpenses(taskId=" + taskId + ", userId=" + userId + ", userName=" + userName + ", type=" + type + ", date=" + date + ", comment=" + comment + ", inventoryItemId=" + inventoryItemId + ", count=" + count + ", minutes=" + minutes + ", price=" + price + ", name=" + name + ", number=" + number + ')';
        }

        @Override
        public int hashCode() {
            // 31-based fold over the same twelve fields equals compares, in the same order, so
            // equal drafts hash equally. With taskId 1 and userId 2 the seed is 1 * 31 + 2 = 33;
            // each later step multiplies the running value by 31 and adds the next field's hash,
            // and int overflow simply wraps.
            int result = Long.hashCode(this.getTaskId()) * 31 + Long.hashCode(this.getUserId());
            result = result * 31 + this.getUserName().hashCode();
            result = result * 31 + this.getType().hashCode();
            result = result * 31 + this.getDate().hashCode();
            result = result * 31 + this.getComment().hashCode();
            result = result * 31 + Long.hashCode(this.getInventoryItemId());
            result = result * 31 + Integer.hashCode(this.getCount());
            result = result * 31 + Integer.hashCode(this.getMinutes());
            result = result * 31 + Double.hashCode(this.getPrice());
            result = result * 31 + this.getName().hashCode();
            return result * 31 + this.getNumber().hashCode();
        }

        /**
         * Not declared by Expense; each of the three classes supplies its own getTaskId.
         */
        public long getTaskId() {
            return taskId;
        }

        /**
         * count, minutes and price stay 0 on drafts made by the short constructor until a copy
         * replaces them.
         */
        public final int getCount() {
            return count;
        }

        public final int getMinutes() {
            return minutes;
        }

        public final double getPrice() {
            return price;
        }

        @NotNull
        public final String getName() {
            return name;
        }

        @NotNull
        public final String getNumber() {
            return number;
        }

        /**
         * Returns 0 unless a caller passed an item id, since both default paths supply 0.
         */
        public final long getInventoryItemId() {
            return inventoryItemId;
        }
    }

    /**
     * Contract for the saved expense kinds, adding edit and archive flags and a title. Being
     * sealed, it admits only InventoryExpense and TimeExpense, so a pattern switch that covers
     * both is exhaustive.
     */
    sealed interface EditableExpense extends Expense permits EditableExpense.InventoryExpense, EditableExpense.TimeExpense {
        /**
         * Held per instance and changed only by building a copy through withEdit; it takes part in
         * equals and hashCode of both kinds.
         */
        boolean isEdit();
        boolean isArchived();

        /** The record's heading in the list and the editor: the name of the user who made it. */
        default String getTitle() {
            // Neither permitted class overrides this, so both return their stored userName.
            return getUserName();
        }

        /**
         * Saved inventory line: an item with unit price and count, plus the texts createdAt,
         * createdBy, updatedAt and updatedBy and the archive and edit flags. Name, number and
         * price are stored both as its own fields and inside the inventoryItem object, and the
         * getters read them from those two places separately. Changes go through copy,
         * copy$default or withEdit.
         */
        final class InventoryExpense implements EditableExpense {

            /**
             * Holder with no members, created once when the class is loaded.
             */
            public static final Companion Companion = new Companion(null);
            public static final int STABILITY;

            static {
                // STABILITY is fixed at 8 in this static block and set once when the class is
                // initialised.
                STABILITY = 8;
            }

            @NotNull private final String comment;
            @NotNull private final String userName;
            @NotNull private final DateOnlyValue date;
            /**
             * ExpenseTypeRef has to be a subtype of ExpenseType, because getType below overrides
             * Expense.getType with this narrower return type.
             */
            private final ExpenseTypeRef type;
            /**
             * Set from the constructor argument, or built from the record's own values when the
             * masked constructor gets bit 65536.
             */
            private final InventoryItem inventoryItem;

            private final boolean isEdit;
            private boolean isArchived;

            private final long id;
            private final long taskId;
            private final long userId;
            private final long inventoryItemId;

            private final int count;
            private final double price;
            /**
             * These four texts take part in equals, hashCode and toString like every other field.
             */
            @NotNull private String createdAt;
            @NotNull private String createdBy;
            @NotNull private String updatedAt;
            @NotNull private String updatedBy;
            @NotNull private final String name;
            @NotNull private final String number;

            /**
             * Stores every argument unchanged. Its parameter order, not the field order above, is
             * the order that copy, copy$default and the mask bits follow.
             */
            public InventoryExpense(long id,
                                    long userId,
                                    @NotNull String userName,
                                    @NotNull DateOnlyValue date,
                                    @NotNull String comment,
                                    @NotNull String createdAt,
                                    @NotNull String createdBy,
                                    @NotNull String updatedAt,
                                    @NotNull String updatedBy,
                                    boolean isArchived,
                                    long taskId,
                                    ExpenseTypeRef type,
                                    long inventoryItemId,
                                    @NotNull String name,
                                    @NotNull String number,
                                    double price,
                                    @NotNull InventoryItem inventoryItem,
                                    int count,
                                    boolean isEdit) {
                this.id = id;
                this.taskId = taskId;
                this.userId = userId;
                this.userName = userName;
                this.date = date;
                this.comment = comment;
                this.createdAt = createdAt;
                this.createdBy = createdBy;
                this.updatedAt = updatedAt;
                this.updatedBy = updatedBy;
                this.isArchived = isArchived;
                this.type = type;
                this.inventoryItemId = inventoryItemId;
                this.name = name;
                this.number = number;
                this.price = price;
                this.inventoryItem = inventoryItem;
                this.count = count;
                this.isEdit = isEdit;
            }

            public InventoryExpense(long id,
                                    long userId,
                                    @NotNull String userName,
                                    @NotNull DateOnlyValue date,
                                    @NotNull String comment,
                                    @NotNull String createdAt,
                                    @NotNull String createdBy,
                                    @NotNull String updatedAt,
                                    @NotNull String updatedBy,
                                    boolean isArchived,
                                    long taskId,
                                    ExpenseTypeRef type,
                                    long inventoryItemId,
                                    @NotNull String name,
                                    @NotNull String number,
                                    double price,
                                    @NotNull InventoryItem inventoryItem,
                                    int count,
                                    boolean isEdit,
                                    int v, DefaultConstructorMarker def) {
                // Only two bits are tested. Bit 65536 (the seventeenth parameter) swaps
                // inventoryItem for one built from type.getId(), text made from inventoryItemId
                // (boxed only when positive), then name, number, an empty string and price. Bit
                // 262144 (the nineteenth) forces isEdit to true. Every other argument, count
                // included, passes through, and the marker is not read.
                this(id,
                        userId,
                        userName,
                        date,
                        comment,
                        createdAt,
                        createdBy,
                        updatedAt,
                        updatedBy,
                        isArchived,
                        taskId,
                        type,
                        inventoryItemId,
                        name,
                        number,
                        price,
                        (v & 65536) != 0 ? new InventoryItem(type.getId(), String.valueOf(inventoryItemId > 0L ? Long.valueOf(inventoryItemId) : null), name, number, "", price) : inventoryItem, count, (v & 262144) != 0 ? true : isEdit);
            }

            public final long getId() {
                return id;
            }

            public long getTaskId() {
                return taskId;
            }

            public final long getUserId() {
                return userId;
            }

            @NotNull
            public final String getUserName() {
                return userName;
            }

            @NotNull
            public final DateOnlyValue getDate() {
                return date;
            }

            @NotNull
            public final String getComment() {
                return comment;
            }

            @NotNull
            public String getUpdatedAt() {
                return updatedAt;
            }

            /**
             * Narrows Expense.getType to ExpenseTypeRef, so code holding an InventoryExpense gets
             * the ref type without a cast.
             */
            @Override
            public ExpenseTypeRef getType() {
                return type;
            }

            public final long getInventoryItemId() {
                return inventoryItemId;
            }

            @NotNull
            public final String getName() {
                return name;
            }

            @NotNull
            public final String getNumber() {
                return number;
            }

            public final double getPrice() {
                return price;
            }

            public final int getCount() {
                return count;
            }

            public final InventoryItem getInventoryItem() {
                return inventoryItem;
            }

            /**
             * Multiplies in double, turns the product into its decimal text, rounds that to three
             * places half-up and converts back. Price 0.1 with count 3 gives 0.30000000000000004,
             * which becomes 0.300, returned as 0.3; price 2.0005 with count 1 rounds up to 2.001.
             * A NaN or infinite product makes the BigDecimal constructor throw
             * NumberFormatException.
             */
            public final double getTotalPrice() {
                return new BigDecimal(String.valueOf(price * count)).setScale(3, RoundingMode.HALF_UP).doubleValue();
            }

            @Override
            public boolean isEdit() {
                return isEdit;
            }

            @Override
            public boolean isArchived() {
                return isArchived;
            }

            /**
             * Compares all nineteen fields directly in constructor parameter order, so two copies
             * differing only in isEdit, as withEdit produces, are not equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Expense.EditableExpense.InventoryExpense)) {
                    return false;
                } else {
                    Expense.EditableExpense.InventoryExpense other = (Expense.EditableExpense.InventoryExpense)obj;
                    if (this.id != other.id) {
                        return false;
                    } else if (this.userId != other.userId) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.date, other.date)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.comment, other.comment)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.createdBy, other.createdBy)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.updatedBy, other.updatedBy)) {
                        return false;
                    } else if (this.isArchived != other.isArchived) {
                        return false;
                    } else if (this.taskId != other.taskId) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.type, other.type)) {
                        return false;
                    } else if (this.inventoryItemId != other.inventoryItemId) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.name, other.name)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.number, other.number)) {
                        return false;
                    } else if (Double.compare(this.price, other.price) != 0) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.inventoryItem, other.inventoryItem)) {
                        return false;
                    } else if (this.count != other.count) {
                        return false;
                    } else if (this.isEdit != other.isEdit) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // 31-based fold over the same nineteen fields in the same order as equals, so
                // equal records hash equally; Boolean.hashCode adds 1231 for true and 1237 for
                // false.
                int result = Long.hashCode(this.id) * 31 + Long.hashCode(this.userId);
                result = result * 31 + this.userName.hashCode();
                result = result * 31 + this.date.hashCode();
                result = result * 31 + this.comment.hashCode();
                result = result * 31 + this.createdAt.hashCode();
                result = result * 31 + this.createdBy.hashCode();
                result = result * 31 + this.updatedAt.hashCode();
                result = result * 31 + this.updatedBy.hashCode();
                result = result * 31 + Boolean.hashCode(this.isArchived);
                result = result * 31 + Long.hashCode(this.taskId);
                result = result * 31 + this.type.hashCode();
                result = result * 31 + Long.hashCode(this.inventoryItemId);
                result = result * 31 + this.name.hashCode();
                result = result * 31 + this.number.hashCode();
                result = result * 31 + Double.hashCode(this.price);
                result = result * 31 + this.inventoryItem.hashCode();
                result = result * 31 + Integer.hashCode(this.count);
                return result * 31 + Boolean.hashCode(this.isEdit);
            }

            @NotNull
            public String toString() {
                // Lists all nineteen fields in constructor order under the prefix
                // "InventoryExpenses(", with the type and item printed through their own toString.
                long id = this.id;
                long userId = this.userId;
                String userName = this.userName;
                DateOnlyValue date = this.date;
                String comment = this.comment;
                String createdAt = this.createdAt;
                String createdBy = this.createdBy;
                String updatedAt = this.updatedAt;
                String updatedBy = this.updatedBy;
                boolean isArchived = this.isArchived;
                long taskId = this.taskId;
                ExpenseTypeRef type = this.type;
                long inventoryItemId = this.inventoryItemId;
                String name = this.name;
                String number = this.number;
                double price = this.price;
                InventoryItem inventoryItem = this.inventoryItem;
                int count = this.count;
                boolean isEdit = this.isEdit;
                return "InventoryExpenses(id=" + id + ", userId=" + userId + ", userName=" + userName + ", date=" + date + ", comment=" + comment + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", isArchived=" + isArchived + ", taskId=" + taskId + ", type=" + type + ", inventoryItemId=" + inventoryItemId + ", name=" + name + ", number=" + number + ", price=" + price + ", inventoryItem=" + inventoryItem + ", count=" + count + ", isEdit=" + isEdit + ')';
            }

            /** The item's name as the list shows it. */
            public final String getItemName() {
                // Reads the record's own name field, not the name inside inventoryItem.
                return name;
            }

            /** The picked item. */
            public final InventoryItem getItem() {
                // Returns the same object as getInventoryItem.
                return inventoryItem;
            }

            /** The line's cost: count times unit price. */
            public final double getSum() {
                // Delegates to getTotalPrice, so it has the same three-place half-up rounding.
                return getTotalPrice();
            }

            /** This record with its edit flag set as given, every other field kept. */
            public final Expense.EditableExpense.InventoryExpense withEdit(boolean isEdit) {
                // Passes every current field to copy with only isEdit replaced. This record is
                // left as it was, and whenever the flag changes the result differs from it in
                // equals and hashCode.
                return copy(id, userId, userName, date, comment, createdAt, createdBy, updatedAt, updatedBy, isArchived, taskId, type, inventoryItemId, name, number, price, inventoryItem, count, isEdit);
            }

            /**
             * New record from exactly the nineteen given values in constructor order, with no
             * defaults applied, so inventoryItem is taken as passed even when name, number or
             * price change.
             */
            public final Expense.EditableExpense.InventoryExpense copy(long id,
                                                                       long userId,
                                                                       @NotNull String userName,
                                                                       @NotNull DateOnlyValue date,
                                                                       @NotNull String comment,
                                                                       @NotNull String createdAt,
                                                                       @NotNull String createdBy,
                                                                       @NotNull String updatedAt,
                                                                       @NotNull String updatedBy,
                                                                       boolean isArchived,
                                                                       long taskId,
                                                                       ExpenseTypeRef type,
                                                                       long inventoryItemId,
                                                                       @NotNull String name,
                                                                       @NotNull String number,
                                                                       double price,
                                                                       @NotNull InventoryItem inventoryItem,
                                                                       int count,
                                                                       boolean isEdit) {
                return new Expense.EditableExpense.InventoryExpense(id,
                        userId,
                        userName,
                        date,
                        comment,
                        createdAt,
                        createdBy,
                        updatedAt,
                        updatedBy,
                        isArchived,
                        taskId,
                        type,
                        inventoryItemId,
                        name,
                        number,
                        price,
                        inventoryItem,
                        count,
                        isEdit);
            }

            /**
             * For each set bit in mask the argument is replaced by the value from expense, from
             * bit 1 for id up to bit 262144 for isEdit in constructor order; the marker is not
             * read. Mask 262143, every bit except isEdit's, yields a copy of expense with only
             * isEdit taken from the argument.
             */
            public static Expense.EditableExpense.InventoryExpense copy$default(Expense.EditableExpense.InventoryExpense expense,
                                                                                long id,
                                                                                long userId,
                                                                                String userName,
                                                                                DateOnlyValue date,
                                                                                String comment,
                                                                                String createdAt,
                                                                                String createdBy,
                                                                                String updatedAt,
                                                                                String updatedBy,
                                                                                boolean isArchived,
                                                                                long taskId,
                                                                                ExpenseTypeRef type,
                                                                                long inventoryItemId,
                                                                                String name,
                                                                                String number,
                                                                                double price,
                                                                                InventoryItem inventoryItem,
                                                                                int count,
                                                                                boolean isEdit,
                                                                                int mask, Object marker) {
                // Each test stands alone, so any mix of kept and replaced fields works; the
                // reassignments only change this method's parameters.
                if ((mask & 1) != 0) {
                    id = expense.id;
                }

                if ((mask & 2) != 0) {
                    userId = expense.userId;
                }

                if ((mask & 4) != 0) {
                    userName = expense.userName;
                }

                if ((mask & 8) != 0) {
                    date = expense.date;
                }

                if ((mask & 16) != 0) {
                    comment = expense.comment;
                }

                if ((mask & 32) != 0) {
                    createdAt = expense.createdAt;
                }

                if ((mask & 64) != 0) {
                    createdBy = expense.createdBy;
                }

                if ((mask & 128) != 0) {
                    updatedAt = expense.updatedAt;
                }

                if ((mask & 256) != 0) {
                    updatedBy = expense.updatedBy;
                }

                if ((mask & 512) != 0) {
                    isArchived = expense.isArchived;
                }

                if ((mask & 1024) != 0) {
                    taskId = expense.taskId;
                }

                if ((mask & 2048) != 0) {
                    type = expense.type;
                }

                if ((mask & 4096) != 0) {
                    inventoryItemId = expense.inventoryItemId;
                }

                if ((mask & 8192) != 0) {
                    name = expense.name;
                }

                if ((mask & 16384) != 0) {
                    number = expense.number;
                }

                if ((mask & 32768) != 0) {
                    price = expense.price;
                }

                // inventoryItem is kept or replaced apart from name, number and price, which have
                // their own bits.
                if ((mask & 65536) != 0) {
                    inventoryItem = expense.inventoryItem;
                }

                if ((mask & 131072) != 0) {
                    count = expense.count;
                }

                if ((mask & 262144) != 0) {
                    isEdit = expense.isEdit;
                }

                // All nineteen values are settled before copy is called.
                return expense.copy(id, userId, userName, date, comment, createdAt, createdBy, updatedAt, updatedBy, isArchived, taskId, type, inventoryItemId, name, number, price, inventoryItem, count, isEdit);
            }

            /**
             * Has no fields or methods. The public constructor taking a marker only calls the
             * private one, and the static Companion field uses it with null.
             */
            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }

        /**
         * Saved labour-time record: minutes of work on a task, with the same user, date, comment,
         * audit and flag fields as InventoryExpense but a plain ExpenseType and no item or price.
         * getHours and getFormattedMinutes split the minutes into zero-padded hour and minute
         * texts on each call.
         */
        final class TimeExpense implements Expense.EditableExpense {

            @NotNull
            private final ExpenseType type;
            @NotNull
            private final String comment;
            @NotNull
            private final String userName;
            @NotNull
            private final DateOnlyValue date;

            private final boolean isEdit;
            private boolean isArchived;

            private final long id;
            private final long taskId;
            private final long userId;

            /**
             * Total minutes; the hour and minute parts are derived from it on each call, not
             * stored.
             */
            private final int minutes;
            @NotNull
            private String createdAt;
            @NotNull
            private String createdBy;

            @NotNull
            private String updatedAt;
            @NotNull
            private String updatedBy;

            /**
             * Stores every argument unchanged. The parameter order puts type second, and copy,
             * copy$default and the mask bits all follow that order.
             */
            public TimeExpense(long id,
                               @NotNull ExpenseType type,
                               long userId,
                               @NotNull String userName,
                               @NotNull DateOnlyValue date,
                               @NotNull String comment, String createdAt,
                               String createdBy, String updatedAt,
                               String updatedBy, boolean isArchived, long taskId, int minutes, boolean isEdit) {
                this.id = id;
                this.type = type;
                this.userId = userId;
                this.userName = userName;
                this.date = date;
                this.comment = comment;

                this.createdAt = createdAt;
                this.createdBy = createdBy;
                this.updatedAt = updatedAt;
                this.updatedBy = updatedBy;
                this.isArchived = isArchived;

                this.taskId = taskId;
                this.minutes = minutes;
                this.isEdit = isEdit;
            }

            public TimeExpense(long id,
                               @NotNull ExpenseType type,
                               long userId,
                               @NotNull String userName,
                               @NotNull DateOnlyValue date,
                               @NotNull String comment,
                               String createdAt,
                               String createdBy,
                               String updatedAt,
                               String updatedBy, boolean isArchived, long taskId, int minutes, boolean isEdit, int v, DefaultConstructorMarker def) {
                // Only bit 2 (type, the second parameter) and bit 8192 (isEdit, the fourteenth)
                // are tested. The first puts in DefaultExpenseType.INSTANCE and the second forces
                // isEdit to true, while every other argument, minutes included, passes through and
                // the marker is not read.
                this(id,
                        (v & 2) != 0 ? DefaultExpenseType.INSTANCE : type,
                        userId,
                        userName,
                        date,
                        comment,
                        createdAt,
                        createdBy,
                        updatedAt,
                        updatedBy,
                        isArchived, taskId,
                        minutes,
                        (v & 8192) != 0 ? true : isEdit);
            }

            public final long getId() {
                return id;
            }

            @NotNull
            public final DateOnlyValue getDate() {
                return date;
            }

            /**
             * Plain ExpenseType, unlike the narrower ExpenseTypeRef that InventoryExpense returns.
             */
            @Override
            @NotNull
            public ExpenseType getType() {
                return type;
            }

            @NotNull
            public String getUpdatedAt() {
                return updatedAt;
            }

            public long getTaskId() {
                return taskId;
            }

            public long getUserId() {
                return userId;
            }

            @NotNull
            public String getUserName() {
                return userName;
            }

            @NotNull
            public String getComment() {
                return comment;
            }

            public final int getMinutes() {
                return minutes;
            }

            public final String getFormattedMinutes() {
                // Minutes left after whole hours, padded to two characters: 125 gives 125 % 60 =
                // 5, shown as "05", and 59 stays "59". '0' + text is string concatenation because
                // the right operand is a String. A negative total keeps its sign, so -5 gives
                // "-5", which is already two characters and gets no zero.
                return String.valueOf((minutes % 60)).length() < 2 ? '0' + String.valueOf(minutes % 60) : String.valueOf(minutes % 60);
            }

            public final String getHours() {
                // Whole hours, padded only when the text is one character: 125 / 60 = 2 gives
                // "02", while 600 minutes give "10" and 6000 give "100" unchanged. Integer
                // division drops the remainder, which getFormattedMinutes shows instead.
                return String.valueOf((minutes / 60)).length() < 2 ? '0' + String.valueOf(minutes / 60) : String.valueOf(minutes / 60);
            }

            @Override
            public boolean isEdit() {
                return isEdit;
            }

            @Override
            public boolean isArchived() {
                return isArchived;
            }

            /**
             * Compares all fourteen fields directly in constructor order, so a withEdit copy with
             * a changed flag is not equal to its source.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Expense.EditableExpense.TimeExpense)) {
                    return false;
                } else {
                    Expense.EditableExpense.TimeExpense other = (Expense.EditableExpense.TimeExpense)obj;
                    if (this.id != other.id) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.type, other.type)) {
                        return false;
                    } else if (this.userId != other.userId) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.date, other.date)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.comment, other.comment)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.createdBy, other.createdBy)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.updatedBy, other.updatedBy)) {
                        return false;
                    } else if (this.isArchived != other.isArchived) {
                        return false;
                    } else if (this.taskId != other.taskId) {
                        return false;
                    } else if (this.minutes != other.minutes) {
                        return false;
                    } else if (this.isEdit != other.isEdit) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Same 31-based fold as the other classes, written in steps. With id 1, a type
                // hash of 7 and userId 2, the first steps give (1 * 31 + 7) * 31 + 2 = 1180, and
                // the fold then goes on through isEdit in the order equals uses.
                int result = Long.hashCode(this.id) * 31;
                int typeHash = this.type.hashCode();
                result = (result + typeHash) * 31 + Long.hashCode(this.userId);
                result = result * 31 + this.userName.hashCode();
                result = result * 31 + this.date.hashCode();
                result = result * 31 + this.comment.hashCode();
                result = result * 31 + this.createdAt.hashCode();
                result = result * 31 + this.createdBy.hashCode();
                result = result * 31 + this.updatedAt.hashCode();
                result = result * 31 + this.updatedBy.hashCode();
                result = result * 31 + Boolean.hashCode(this.isArchived);
                result = result * 31 + Long.hashCode(this.taskId);
                result = result * 31 + Integer.hashCode(this.minutes);
                return result * 31 + Boolean.hashCode(this.isEdit);
            }

            @NotNull
            public String toString() {
                // Prefix "TimeExpenses(" followed by the fourteen fields in constructor order.
                long id = this.id;
                ExpenseType type = this.type;
                long userId = this.userId;
                String userName = this.userName;
                DateOnlyValue date = this.date;
                String comment = this.comment;
                String createdAt = this.createdAt;
                String createdBy = this.createdBy;
                String updatedAt = this.updatedAt;
                String updatedBy = this.updatedBy;
                boolean isArchived = this.isArchived;
                long taskId = this.taskId;
                int minutes = this.minutes;
                boolean isEdit = this.isEdit;
                return "TimeExpenses(id=" + id + ", type=" + type + ", userId=" + userId + ", userName=" + userName + ", date=" + date + ", comment=" + comment + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", isArchived=" + isArchived + ", taskId=" + taskId + ", minutes=" + minutes + ", isEdit=" + isEdit + ')';
            }

            /** The labour time in minutes. */
            public final int getTotalMinutes() {
                // Same value as getMinutes; the split into hours and minutes comes from getHours
                // and getFormattedMinutes.
                return minutes;
            }

            /** This record with its edit flag set as given, every other field kept. */
            public final Expense.EditableExpense.TimeExpense withEdit(boolean isEdit) {
                // Copies every field and replaces only isEdit, leaving this instance unchanged.
                return copy(id, type, userId, userName, date, comment, createdAt, createdBy, updatedAt, updatedBy, isArchived, taskId, minutes, isEdit);
            }

            /**
             * New record from exactly the fourteen given values, with no defaults applied.
             */
            public final Expense.EditableExpense.TimeExpense copy(long id,
                                                                  @NotNull ExpenseType type,
                                                                  long userId,
                                                                  @NotNull String userName,
                                                                  @NotNull DateOnlyValue date,
                                                                  @NotNull String comment,
                                                                  @NotNull String createdAt,
                                                                  @NotNull String createdBy,
                                                                  @NotNull String updatedAt,
                                                                  @NotNull String updatedBy,
                                                                  boolean isArchived,
                                                                  long taskId,
                                                                  int minutes,
                                                                  boolean isEdit) {
                return new Expense.EditableExpense.TimeExpense(id,
                        type,
                        userId,
                        userName,
                        date,
                        comment,
                        createdAt,
                        createdBy,
                        updatedAt,
                        updatedBy,
                        isArchived,
                        taskId,
                        minutes,
                        isEdit);
            }

            /**
             * Bit n of mask, from 1 for id to 8192 for isEdit in constructor order, keeps that
             * field from expense instead of the argument; the marker is not read. Mask 16383 minus
             * 4096, that is 12287, copies expense with only minutes replaced.
             */
            public static Expense.EditableExpense.TimeExpense copy$default(Expense.EditableExpense.TimeExpense expense,
                                                                           long id,
                                                                           ExpenseType type,
                                                                           long userId,
                                                                           String userName,
                                                                           DateOnlyValue date,
                                                                           String comment,
                                                                           String createdAt,
                                                                           String createdBy,
                                                                           String updatedAt,
                                                                           String updatedBy,
                                                                           boolean isArchived,
                                                                           long taskId,
                                                                           int minutes,
                                                                           boolean isEdit,
                                                                           int mask, Object marker) {
                if ((mask & 1) != 0) {
                    id = expense.id;
                }

                // Bit 2 is type here because type is the second parameter, whereas in NewExpense
                // bit 2 is userId.
                if ((mask & 2) != 0) {
                    type = expense.type;
                }

                if ((mask & 4) != 0) {
                    userId = expense.userId;
                }

                if ((mask & 8) != 0) {
                    userName = expense.userName;
                }

                if ((mask & 16) != 0) {
                    date = expense.date;
                }

                if ((mask & 32) != 0) {
                    comment = expense.comment;
                }

                if ((mask & 64) != 0) {
                    createdAt = expense.createdAt;
                }

                if ((mask & 128) != 0) {
                    createdBy = expense.createdBy;
                }

                if ((mask & 256) != 0) {
                    updatedAt = expense.updatedAt;
                }

                if ((mask & 512) != 0) {
                    updatedBy = expense.updatedBy;
                }

                if ((mask & 1024) != 0) {
                    isArchived = expense.isArchived;
                }

                if ((mask & 2048) != 0) {
                    taskId = expense.taskId;
                }

                if ((mask & 4096) != 0) {
                    minutes = expense.minutes;
                }

                if ((mask & 8192) != 0) {
                    isEdit = expense.isEdit;
                }

                // Delegates to copy once all fourteen values are settled.
                return expense.copy(id, type, userId, userName, date, comment, createdAt, createdBy, updatedAt, updatedBy, isArchived, taskId, minutes, isEdit);
            }
        }

    }
}
