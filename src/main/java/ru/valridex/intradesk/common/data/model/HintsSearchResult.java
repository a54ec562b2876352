/*
 * Models the two outcomes of a hint search as Parcelable values under one interface: plain text,
 * or a chosen hint paired with a logical operator. SelectSimpleText routes equals, hashCode,
 * toString, describeContents and parcel writing through static helpers that take the raw string.
 * Its creator rebuilds an instance through readData, checkData and of. SelectHint rejects null
 * fields on construction and parcels the hint first, then the operator's enum name, which its
 * creator reads back in that order.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.LogicalOperator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Результат поиска подсказок: выбранная подсказка или простой текст
 */
public interface HintsSearchResult extends Parcelable {
    /**
     * Wraps a single string; equality and hashing depend only on that string.
     */
    public final class SelectSimpleText implements HintsSearchResult {
        public static final Parcelable.Creator<SelectSimpleText> CREATOR = new SelectSimpleTextCreator();

        private final String data;

        /**
         * Stores the string without a null check; only the parcel path below runs checkData.
         */
        private SelectSimpleText(String data) {
            super();
            this.data = data;
        }

        public static final SelectSimpleText of(String data) {
            return new SelectSimpleText(data);
        }

        /**
         * Returns its argument after a null check that throws on null. readData uses it so that a
         * null string read from a parcel fails here instead of producing an instance.
         */
        public static String checkData(String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return data;
        }

        public static final int contentsFlags(String data) {
            return 0;
        }

        /**
         * True only when obj is another SelectSimpleText whose data matches under
         * Intrinsics.areEqual, which also treats two nulls as equal.
         */
        public static boolean equalsData(String data, Object obj) {
            if (!(obj instanceof SelectSimpleText)) {
                return false;
            }
            if (!Intrinsics.areEqual(data, ((SelectSimpleText) obj).getData())) {
                return false;
            }
            return true;
        }

        public static int hashOf(String data) {
            return data.hashCode();
        }

        public static String stringOf(String data) {
            return "SelectSimpleText(data=" + data + ")";
        }

        /**
         * Writes only the string. SelectSimpleTextCreator.readData reads it back with a single
         * readString, so the two must stay in step.
         */
        public static final void writeData(String data, Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(data);
        }

        @Override
        public final int describeContents() {
            return contentsFlags(data);
        }

        @Override
        public boolean equals(Object obj) {
            return equalsData(data, obj);
        }

        public final String getData() {
            return data;
        }

        @Override
        public int hashCode() {
            return hashOf(data);
        }

        @Override
        public String toString() {
            return stringOf(data);
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            writeData(data, dest, i);
        }

        public static final class SelectSimpleTextCreator implements android.os.Parcelable.Creator {
            public final String readData(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return SelectSimpleText.checkData(parcel.readString());
            }

            @Override
            public final SelectSimpleText[] newArray(int i) {
                return new SelectSimpleText[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                // Goes through readData, so the null check runs before the private constructor is
                // reached.
                return SelectSimpleText.of(readData(parcel));
            }
        }
    }

    /**
     * Выбранная подсказка вместе с логическим условием.
     */
    public final class SelectHint implements HintsSearchResult {

        public static final Parcelable.Creator<SelectHint> CREATOR = new SelectHintCreator();

        private final BaseHints data;

        /**
         * Never null: both constructors end in the checked one.
         */
        private final LogicalOperator condition;

        public SelectHint(BaseHints data, LogicalOperator condition) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(condition, "condition");
            this.data = data;
            this.condition = condition;
        }

        /**
         * Default-argument entry. Bit 0x2 in i replaces condition with LogicalOperator.OR, so new
         * SelectHint(h, null, 2, null) yields an OR hint; data is always taken as passed.
         */
        public SelectHint(BaseHints baseHints, LogicalOperator logicalOperator, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(baseHints, (i & 2) != 0 ? LogicalOperator.OR : logicalOperator);
        }

        public final BaseHints getData() {
            return data;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectHint)) {
                return false;
            }
            SelectHint selectHint = (SelectHint) obj;
            if (!Intrinsics.areEqual(data, selectHint.data)) {
                return false;
            }
            // Enum constants are singletons, so reference comparison is enough for condition.
            return condition == selectHint.condition;
        }

        @Override
        public int hashCode() {
            return data.hashCode() * 31 + condition.hashCode();
        }

        @Override
        public String toString() {
            BaseHints baseHints = data;
            LogicalOperator logicalOperator = condition;
            return "SelectHint(data=" + baseHints + ", condition=" + logicalOperator + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Order is the parcel format: the hint goes first and the operator name second,
            // matching createFromParcel.
            dest.writeParcelable(data, i);
            dest.writeString(condition.name());
        }

        public static final class SelectHintCreator implements android.os.Parcelable.Creator<SelectHint> {
            @Override
            public final SelectHint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the hint with SelectHint's class loader. LogicalOperator.valueOf throws
                // for a null name or one that matches no constant, and the constructor rejects a
                // null hint.
                return new SelectHint(
                        (BaseHints) parcel.readParcelable(SelectHint.class.getClassLoader()),
                        LogicalOperator.valueOf(parcel.readString())
                );
            }

            @Override
            public final SelectHint[] newArray(int i) {
                return new SelectHint[i];
            }
        }
    }
}
