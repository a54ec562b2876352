package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Подсказки для дат.
 */
public interface DateHints extends BaseHints {

    /**
     * Подсказка для даты создания.
     */
    final class CreateDateHint implements DateHints {

        /**
         * Name and value are required by the constructor, while keyword alone may be null. All
         * three travel through the parcel and take part in equality.
         */
        private final String name;
        private final String value;
        private String keyword;

        /**
         * Конструктор класса [CreateDateHint].
         *
         * @param name    Название подсказки
         * @param value   Значение подсказки
         * @param keyword Ключевое слово, может быть null
         */
        /** Without a keyword (Kotlin callers leave out the default). */
        public CreateDateHint(String name, String value) {
            this(name, value, null);
        }

        public CreateDateHint(String name, String value, String keyword) {
            // Only name and value are checked here. A parcel that yields null in either of the
            // first two string slots makes createFromParcel throw instead of building a hint.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        // Конструктор со значениями по умолчанию: при установленном бите 4 в mask keyword равен null.
        public CreateDateHint(String name, String value, String keyword, int mask, DefaultConstructorMarker marker) {
            // Any keyword passed together with bit 4 is discarded. For example, mask 4 with
            // keyword "x" stores null, while mask 0 keeps "x". Name and value have no defaults.
            this(name, value, (mask & 4) != 0 ? null : keyword);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "CreateDateHint(name=" + name + ", value=" + value + ", keyword=" + keyword + ")";
        }

        @Override
        public int hashCode() {
            // This uses the usual 31-multiplier combination over the same three fields that equals
            // compares, so equal hints hash alike. A null keyword contributes 0.
            int result = name.hashCode();
            result = 31 * result + value.hashCode();
            result = 31 * result + (keyword == null ? 0 : keyword.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // The check is against this exact final class, so a ResolutionDateHint or
            // UpdateDateHint holding the same name, value and keyword is never equal to this one.
            if (!(o instanceof DateHints.CreateDateHint)) {
                return false;
            }

            CreateDateHint createDateHint = (CreateDateHint) o;
            // areEqual treats two null keywords as equal and does not throw on a null keyword.
            return Intrinsics.areEqual(name, createDateHint.name)
                    && Intrinsics.areEqual(value, createDateHint.value)
                    && Intrinsics.areEqual(keyword, createDateHint.keyword);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Fields are written in the order name, value, keyword, and createFromParcel reads
            // them back in that order. Reordering only one side silently swaps fields.
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(keyword);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания CreateDateHint объектов
         * из Parcel данных и создания массивов CreateDateHint объектов.
         */
        public static final class CreateDateHintCreator implements Parcelable.Creator<DateHints.CreateDateHint> {

            @Override
            public DateHints.CreateDateHint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the three reads come out as name,
                // value, keyword in write order.
                return new DateHints.CreateDateHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public DateHints.CreateDateHint[] newArray(int size) {
                return new DateHints.CreateDateHint[size];
            }
        }

        /**
         * Статическое поле CREATOR для [DateHints.CreateDateHint].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [DateHints.CreateDateHint]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<DateHints.CreateDateHint> CREATOR = new DateHints.CreateDateHint.CreateDateHintCreator();
    }

    /**
     * Подсказка для даты решения.
     */
    final class ResolutionDateHint implements DateHints {

        private final String name;
        private final String value;
        private String keyword;

        /**
         * Конструктор класса [ResolutionDateHint].
         *
         * @param name    Название подсказки
         * @param value   Значение подсказки
         * @param keyword Ключевое слово, может быть null
         */
        /** Without a keyword (Kotlin callers leave out the default). */
        public ResolutionDateHint(String name, String value) {
            this(name, value, null);
        }

        public ResolutionDateHint(String name, String value, String keyword) {
            // As in CreateDateHint, only name and value are checked. A null read from the parcel
            // in either slot throws here.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        // Конструктор со значениями по умолчанию: при установленном бите 4 в mask keyword равен null.
        public ResolutionDateHint(String name, String value, String keyword, int mask, DefaultConstructorMarker marker) {
            // Any keyword passed together with bit 4 is dropped and null is stored. For example,
            // mask 4 with "x" gives null, and mask 0 keeps "x".
            this(name, value, (mask & 4) != 0 ? null : keyword);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ResolutionDateHint(name=" + name + ", value=" + value + ", keyword=" + keyword + ")";
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + value.hashCode();
            result = 31 * result + (keyword == null ? 0 : keyword.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // Only this exact class matches, so a CreateDateHint or UpdateDateHint with the same
            // fields is not equal.
            if (!(o instanceof DateHints.ResolutionDateHint)) {
                return false;
            }

            ResolutionDateHint resolutionDateHint = (ResolutionDateHint) o;
            return Intrinsics.areEqual(this.name, resolutionDateHint.name)
                    && Intrinsics.areEqual(this.value, resolutionDateHint.value)
                    && Intrinsics.areEqual(this.keyword, resolutionDateHint.keyword);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The order name, value, keyword must stay in step with createFromParcel below.
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(keyword);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания ResolutionDateHint объектов
         * из Parcel данных и создания массивов ResolutionDateHint объектов.
         */
        public static final class ResolutionDateHintCreator implements Parcelable.Creator<DateHints.ResolutionDateHint> {

            @Override
            public DateHints.ResolutionDateHint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The left-to-right argument evaluation matches the write order.
                return new DateHints.ResolutionDateHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public DateHints.ResolutionDateHint[] newArray(int size) {
                return new DateHints.ResolutionDateHint[size];
            }
        }

        /**
         * Статическое поле CREATOR для [DateHints.ResolutionDateHint].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [DateHints.ResolutionDateHint]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<DateHints.ResolutionDateHint> CREATOR = new DateHints.ResolutionDateHint.ResolutionDateHintCreator();
    }

    /**
     * Подсказка для даты обновления.
     */
    final class UpdateDateHint implements DateHints {

        private final String name;
        private final String value;
        private String keyword;

        /**
         * Конструктор класса [UpdateDateHint].
         *
         * @param name    Название подсказки
         * @param value   Значение подсказки
         * @param keyword Ключевое слово, может быть null
         */
        /** Without a keyword (Kotlin callers leave out the default). */
        public UpdateDateHint(String name, String value) {
            this(name, value, null);
        }

        public UpdateDateHint(String name, String value, String keyword) {
            // Only name and value are checked. A null read from the parcel in either slot throws
            // here.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        // Конструктор со значениями по умолчанию: при установленном бите 4 в mask keyword равен null.
        public UpdateDateHint(String name, String value, String keyword, int mask, DefaultConstructorMarker marker) {
            // Any keyword passed together with bit 4 is dropped and null is stored. For example,
            // mask 4 with "x" gives null, and mask 0 keeps "x".
            this(name, value, (mask & 4) != 0 ? null : keyword);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "UpdateDateHint(name=" + name + ", value=" + value + ", keyword=" + keyword + ")";
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + value.hashCode();
            result = 31 * result + (keyword == null ? 0 : keyword.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // Only this exact class matches, so a CreateDateHint or ResolutionDateHint with the
            // same fields is not equal.
            if (!(o instanceof DateHints.UpdateDateHint)) {
                return false;
            }

            UpdateDateHint updateDateHint = (UpdateDateHint) o;
            return Intrinsics.areEqual(name, updateDateHint.name)
                    && Intrinsics.areEqual(value, updateDateHint.value)
                    && Intrinsics.areEqual(keyword, updateDateHint.keyword);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The order name, value, keyword must stay in step with createFromParcel below.
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(keyword);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания UpdateDateHint объектов
         * из Parcel данных и создания массивов UpdateDateHint объектов.
         */
        public static final class UpdateDateHintCreator implements Parcelable.Creator<DateHints.UpdateDateHint> {

            @Override
            public DateHints.UpdateDateHint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The left-to-right argument evaluation matches the write order.
                return new DateHints.UpdateDateHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public DateHints.UpdateDateHint[] newArray(int size) {
                return new DateHints.UpdateDateHint[size];
            }
        }

        /**
         * Статическое поле CREATOR для [DateHints.UpdateDateHint].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [DateHints.UpdateDateHint]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<DateHints.UpdateDateHint> CREATOR = new DateHints.UpdateDateHint.UpdateDateHintCreator();
    }
}
