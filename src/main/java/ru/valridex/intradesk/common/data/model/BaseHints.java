/*
 * Defines twelve small record types nested in one interface. Each one carries a name, a value and
 * an optional keyword, and callers can handle any of them through getName and getValue alone.
 * Every type compares and hashes by all three strings. Each can cross Android component boundaries
 * as a Parcelable: writeToParcel writes name, value and keyword in that order, and the nested
 * Creator reads three strings back in the same order and passes them to the constructor. The write
 * order and the read order are the only link between the two sides, so they must change together.
 * No state is shared between the types or their instances.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d9.p_2;

/**
 * Extending Parcelable means every implementation must supply writeToParcel and describeContents,
 * plus the public static CREATOR field that the platform looks up by convention. Each nested class
 * below provides all three.
 */
public interface BaseHints extends Parcelable {
    /**
     * Every implementation returns the name given to its constructor, so the result is whatever
     * the caller or the parcel reader supplied.
     */
    public abstract String getName();

    /**
     * The keyword has no accessor here or on the concrete types, so code holding a BaseHints can
     * read name and value but not keyword.
     */
    public abstract String getValue();

    /**
     * A final class with three string fields. Being final means the instanceof test in equals can
     * only match this exact type, never a subclass.
     */
    public static final class AssetAddressHint implements BaseHints {
        /**
         * The platform finds this field by its exact name when unparcelling, so it must stay
         * public, static and called CREATOR.
         */
        public static final Parcelable.Creator<AssetAddressHint> CREATOR = new AssetAddressHintCreator();
        private final String name;
        private final String value;
        /**
         * This is the one field allowed to be null. The constructor does not pass it to p_2.g, and
         * hashCode maps a null keyword to 0.
         */
        private String keyword;

        /**
         * name and value are each handed to p_2.g together with their parameter name before the
         * fields are assigned. keyword is stored as given.
         */
        public AssetAddressHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            // Zero tells the platform the parcelled form holds no file descriptors. Only three
            // strings are ever written.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AssetAddressHint)) {
                return false;
            }
            AssetAddressHint hint = (AssetAddressHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Worked example: name "a" (hash 97) and value "b" (hash 98) give (97*31 + 98)*31 =
            // 3105*31 = 96255. A null keyword adds 0, and keyword "c" adds 99 for 96354.
            // name.hashCode() is called directly, so this relies on name being non-null.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            // A null keyword contributes 0 instead of being dereferenced, so hints without a
            // keyword still hash.
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            // String concatenation prints a null keyword as the text null rather than throwing.
            return "AssetAddressHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        /**
         * Rebuilds an AssetAddressHint from a parcel written by writeToParcel. It has no state of
         * its own, so the single instance in CREATOR serves every read.
         */
        public static final class AssetAddressHintCreator implements Parcelable.Creator<AssetAddressHint> {
            @Override
            public final AssetAddressHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString fills name, the
                // second value and the third keyword. Reordering the constructor parameters would
                // silently swap fields.
                return new AssetAddressHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final AssetAddressHint[] newArray(int size) {
                return new AssetAddressHint[size];
            }
        }
    }

    /**
     * Holds the same three strings with the same rules as AssetAddressHint, but as a separate
     * final type. A collection can hold both kinds, and equals still tells them apart by class.
     */
    public static final class AssetsHint implements BaseHints {
        public static final Parcelable.Creator<AssetsHint> CREATOR = new AssetsHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        /**
         * Only name and value go through p_2.g. A null keyword is kept and later written to the
         * parcel as null.
         */
        public AssetsHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AssetsHint)) {
                return false;
            }
            AssetsHint hint = (AssetsHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // The formula is the same as in the other hint types. With keyword null the result
            // depends only on name and value, for example 96255 for "a" and "b".
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "AssetsHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class AssetsHintCreator implements Parcelable.Creator<AssetsHint> {
            @Override
            public final AssetsHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // The three reads sit in one argument list that runs left to right, so the parcel
                // must hold exactly name, value and keyword in that order.
                return new AssetsHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final AssetsHint[] newArray(int size) {
                return new AssetsHint[size];
            }
        }
    }

    /**
     * Another three-string hint type. Its behaviour matches the others, and only the class name
     * and the toString prefix differ.
     */
    public static final class ClientCompanyHint implements BaseHints {
        public static final Parcelable.Creator<ClientCompanyHint> CREATOR = new ClientCompanyHintCreator();
        private final String name;
        private final String value;
        /**
         * Although not final, keyword is assigned only in the constructor; no method of this class
         * changes it afterwards.
         */
        private String keyword;

        public ClientCompanyHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClientCompanyHint)) {
                return false;
            }
            ClientCompanyHint hint = (ClientCompanyHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // int arithmetic wraps on overflow, so long strings can produce a negative hash.
            // Hash-based collections accept any int, so this is harmless there.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "ClientCompanyHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class ClientCompanyHintCreator implements Parcelable.Creator<ClientCompanyHint> {
            @Override
            public final ClientCompanyHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // A parcel holding fewer than three strings for this record would shift later
                // reads, because nothing here marks where the record ends.
                return new ClientCompanyHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final ClientCompanyHint[] newArray(int size) {
                return new ClientCompanyHint[size];
            }
        }
    }

    /**
     * Same shape as the hint types above: a name and value required at construction, and a keyword
     * that may be absent.
     */
    public static final class ClientHint implements BaseHints {
        public static final Parcelable.Creator<ClientHint> CREATOR = new ClientHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        /**
         * The arguments are stored in parameter order. createFromParcel relies on this order
         * matching the order in which writeToParcel emits the fields.
         */
        public ClientHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also returns false for null, so equals(null) yields false without a
            // separate null check.
            if (!(o instanceof ClientHint)) {
                return false;
            }
            ClientHint hint = (ClientHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // 31 multiplies the running total before each field is added, so field order matters.
            // Swapping name and value usually changes the hash.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "ClientHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class ClientHintCreator implements Parcelable.Creator<ClientHint> {
            @Override
            public final ClientHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // Each call builds a new ClientHint. The creator keeps nothing between calls.
                return new ClientHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final ClientHint[] newArray(int size) {
                return new ClientHint[size];
            }
        }
    }

    /**
     * A three-string record like the others. Despite the class name, its value is a plain String
     * with no parsing or range check.
     */
    public static final class PriorityHint implements BaseHints {
        public static final Parcelable.Creator<PriorityHint> CREATOR = new PriorityHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        /**
         * The value is stored as text exactly as received. Nothing here converts or validates it
         * beyond the p_2.g call.
         */
        public PriorityHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PriorityHint)) {
                return false;
            }
            PriorityHint hint = (PriorityHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "PriorityHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // The keyword is written last, so a reader must consume name and value before it can
            // reach the keyword.
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class PriorityHintCreator implements Parcelable.Creator<PriorityHint> {
            @Override
            public final PriorityHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return new PriorityHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final PriorityHint[] newArray(int size) {
                return new PriorityHint[size];
            }
        }
    }

    /**
     * Same contract as the other hint types. Only the class identity and the toString label set it
     * apart.
     */
    public static final class ServiceHint implements BaseHints {
        public static final Parcelable.Creator<ServiceHint> CREATOR = new ServiceHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        public ServiceHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServiceHint)) {
                return false;
            }
            ServiceHint hint = (ServiceHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            // The label in front of the fields is the only output that names the concrete type.
            return "ServiceHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class ServiceHintCreator implements Parcelable.Creator<ServiceHint> {
            @Override
            public final ServiceHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // Rebuilding goes through the public constructor, so a parcel-read instance passes
                // through the same p_2.g calls as one built directly.
                return new ServiceHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final ServiceHint[] newArray(int size) {
                return new ServiceHint[size];
            }
        }
    }

    /**
     * The record holds text only, so any set of allowed values is enforced elsewhere, if at all.
     */
    public static final class StatusHint implements BaseHints {
        public static final Parcelable.Creator<StatusHint> CREATOR = new StatusHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        public StatusHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatusHint)) {
                return false;
            }
            StatusHint hint = (StatusHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Example with a keyword: name "a", value "b" and keyword "c" give 96255 + 99 = 96354.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "StatusHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Fields go out in declaration order, and StatusHintCreator reads them back in that
            // same order.
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class StatusHintCreator implements Parcelable.Creator<StatusHint> {
            @Override
            public final StatusHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return new StatusHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final StatusHint[] newArray(int size) {
                return new StatusHint[size];
            }
        }
    }

    /**
     * A tag entry stored as name, value and optional keyword. It follows the same equality and
     * parcel rules as every other hint type here.
     */
    public static final class TagHint implements BaseHints {
        public static final Parcelable.Creator<TagHint> CREATOR = new TagHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        public TagHint(String name, String value, String keyword) {
            // Both required strings pass through p_2.g before any field is set, so a constructor
            // call that throws leaves no instance behind.
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TagHint)) {
                return false;
            }
            TagHint hint = (TagHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            // A null keyword is handled explicitly, while name and value are dereferenced
            // directly.
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "TagHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class TagHintCreator implements Parcelable.Creator<TagHint> {
            @Override
            public final TagHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // Three sequential reads match the three writes in writeToParcel. Adding a fourth
                // field requires changing both methods together.
                return new TagHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final TagHint[] newArray(int size) {
                return new TagHint[size];
            }
        }
    }

    /**
     * Despite the name, the value is held as a String, so leading zeros or non-digit text survive
     * unchanged.
     */
    public static final class TaskNumberHint implements BaseHints {
        public static final Parcelable.Creator<TaskNumberHint> CREATOR = new TaskNumberHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        /**
         * No numeric conversion happens here. Whatever text arrives, whether from a caller or from
         * a parcel, is stored as is.
         */
        public TaskNumberHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskNumberHint)) {
                return false;
            }
            TaskNumberHint hint = (TaskNumberHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // The hash comes from string hashes only, so "007" and "7" in the value field hash
            // differently.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "TaskNumberHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class TaskNumberHintCreator implements Parcelable.Creator<TaskNumberHint> {
            @Override
            public final TaskNumberHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // The read order name, value, keyword matches the constructor's parameter order.
                return new TaskNumberHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final TaskNumberHint[] newArray(int size) {
                return new TaskNumberHint[size];
            }
        }
    }

    /**
     * Another three-string hint with the shared equality, hashing and parcel layout.
     */
    public static final class TaskTypeHint implements BaseHints {
        public static final Parcelable.Creator<TaskTypeHint> CREATOR = new TaskTypeHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        public TaskTypeHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskTypeHint)) {
                return false;
            }
            TaskTypeHint hint = (TaskTypeHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "TaskTypeHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            dest.writeString(this.name);
            // value is written second. Moving this line would make the creator read the keyword
            // into value.
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class TaskTypeHintCreator implements Parcelable.Creator<TaskTypeHint> {
            @Override
            public final TaskTypeHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return new TaskTypeHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final TaskTypeHint[] newArray(int size) {
                // Returns a fresh array of the requested length for the platform to fill.
                return new TaskTypeHint[size];
            }
        }
    }

    /**
     * Same record layout as the rest. The only type-specific parts are the class checked in
     * equals, the toString label and the creator's return type.
     */
    public static final class UserGroupHint implements BaseHints {
        public static final Parcelable.Creator<UserGroupHint> CREATOR = new UserGroupHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        public UserGroupHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserGroupHint)) {
                return false;
            }
            UserGroupHint hint = (UserGroupHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // With name "a" and value "b", the running total before the keyword is (97*31 + 98)*31
            // = 96255.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "UserGroupHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Parcel.writeString handles each field independently, so a null keyword does not
            // affect how name and value are read back.
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class UserGroupHintCreator implements Parcelable.Creator<UserGroupHint> {
            @Override
            public final UserGroupHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // The argument order is the field order here too. This creator is the only place
                // that maps parcel positions to fields for UserGroupHint.
                return new UserGroupHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final UserGroupHint[] newArray(int size) {
                return new UserGroupHint[size];
            }
        }
    }

    /**
     * The last of the hint types, with the same fields and rules as the others.
     */
    public static final class UserHint implements BaseHints {
        public static final Parcelable.Creator<UserHint> CREATOR = new UserHintCreator();
        private final String name;
        private final String value;
        private String keyword;

        /**
         * The keyword is optional and may be null. Only name and value are passed to p_2.g.
         */
        public UserHint(String name, String value, String keyword) {
            p_2.g(name, "name");
            p_2.g(value, "value");
            this.name = name;
            this.value = value;
            this.keyword = keyword;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserHint)) {
                return false;
            }
            UserHint hint = (UserHint) o;
            if (!p_2.b(this.name, hint.name)) {
                return false;
            }
            if (!p_2.b(this.value, hint.value)) {
                return false;
            }
            if (!p_2.b(this.keyword, hint.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // The result is used with equals in hash-based collections. Both methods use all three
            // fields, so changing one without the other would break lookups.
            int hash = ((this.name.hashCode()*31 + this.value.hashCode()) * 31);
            String str = this.keyword;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "UserHint(name=" + this.name + ", value=" + this.value + ", keyword=" + this.keyword + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // The writes must stay in step with UserHintCreator. The parcel stores no field names,
            // only three strings in sequence.
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.keyword);
        }

        public static final class UserHintCreator implements Parcelable.Creator<UserHint> {
            @Override
            public final UserHint createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // Reconstruction goes through the constructor, so the same p_2.g calls run for
                // parcelled instances as for directly built ones.
                return new UserHint(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final UserHint[] newArray(int size) {
                return new UserHint[size];
            }
        }
    }
}
