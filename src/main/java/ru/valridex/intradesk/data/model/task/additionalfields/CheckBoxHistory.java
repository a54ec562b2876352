/*
 * Holds one change to a checkbox field as an immutable record that Gson maps to and from JSON,
 * with Kotlin-style value equality and a nested factory that builds a fixed sample entry. The main
 * constructor rejects null for every argument except isChecked. The mask constructor fills in
 * defaults for comment, files and formatUpdatedAt, then delegates to the main constructor.
 * checkedState and formatUpdatedAt are marked @Expose(serialize = false), so when Gson is limited
 * to exposed fields they are read from JSON but left out of its output.
 */
package ru.valridex.intradesk.data.model.task.additionalfields;

import checkbox.CheckBoxValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.FileField;

public final class CheckBoxHistory {
    /**
     * The single shared factory instance; the static initializer creates it through the marker
     * constructor.
     */
    public static final SampleFactory Companion;
    public static final int stable;
    @Expose(serialize = false)
    @SerializedName("checkedState")
    private final CheckBoxValue checkedState;
    @Expose
    @SerializedName("comment")
    private final String comment;
    @Expose
    @SerializedName("files")
    private final List<FileField> files;
    @Expose(serialize = false)
    @SerializedName("formatUpdatedAt")
    private final String formatUpdatedAt;
    @Expose
    @SerializedName("name")
    private final String name;
    @Expose
    @SerializedName("updatedAt")
    private final String updatedAt;
    @Expose
    @SerializedName("updatedBy")
    private final String updatedBy;
    /**
     * The only nullable field: the constructor does not check it, and hashCode uses 0 for it when
     * it is null instead of calling its hashCode.
     */
    @Expose
    @SerializedName("isChecked")
    private final Boolean isChecked;

    /**
     * Each argument other than isChecked goes through Intrinsics.checkNotNullParameter, which
     * fails at once and names the parameter when the value is null. The files list is stored as
     * passed.
     */
    public CheckBoxHistory(String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, String comment, List<FileField> files, String formatUpdatedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(formatUpdatedAt, "formatUpdatedAt");
        this.name = name;
        this.isChecked = isChecked;
        this.checkedState = checkedState;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.comment = comment;
        this.files = files;
        this.formatUpdatedAt = formatUpdatedAt;
    }

    public final CheckBoxValue getCheckedState() {
        return this.checkedState;
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<FileField> getFiles() {
        return this.files;
    }

    public final String getFormatUpdatedAt() {
        return this.formatUpdatedAt;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds all eight fields with multiplier 31, in constructor order. Only isChecked is
        // guarded against null, because the constructor has already rejected null for every other
        // field.
        return (((((((((((((this.name.hashCode() * 31) + (this.isChecked == null ? 0 : this.isChecked.hashCode())) * 31) + this.checkedState.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + this.updatedBy.hashCode()) * 31) + this.comment.hashCode()) * 31) + this.files.hashCode()) * 31) + this.formatUpdatedAt.hashCode();
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public String toString() {
        return "CheckBoxHistory(name=" + this.name + ", isChecked=" + this.isChecked + ", checkedState=" + this.checkedState + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", comment=" + this.comment + ", files=" + this.files + ", formatUpdatedAt=" + this.formatUpdatedAt + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxHistory)) {
            return false;
        }
        CheckBoxHistory checkBoxHistory = (CheckBoxHistory) obj;
        if (!Intrinsics.areEqual(this.name, checkBoxHistory.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, checkBoxHistory.isChecked)) {
            return false;
        }
        // checkedState is compared by reference, not with areEqual, so two entries match here only
        // when they hold the very same CheckBoxValue instance, such as CheckBoxValue.Checked.
        if (this.checkedState != checkBoxHistory.checkedState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, checkBoxHistory.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, checkBoxHistory.updatedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, checkBoxHistory.comment)) {
            return false;
        }
        return Intrinsics.areEqual(this.files, checkBoxHistory.files) && Intrinsics.areEqual(this.formatUpdatedAt, checkBoxHistory.formatUpdatedAt);
    }

    static {
        Companion = new SampleFactory(null);
        stable = 8;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public CheckBoxHistory(String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, String comment, List files, String formatUpdatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit 32 replaces comment with an empty string, bit 64 replaces files with an empty list,
        // and bit 128 replaces formatUpdatedAt with an empty string. Lower bits are ignored, so
        // the first five arguments are always taken as given. For example, mask 160 (32 + 128)
        // keeps files but blanks comment and formatUpdatedAt.
        this(name, isChecked, checkedState, updatedAt, updatedBy, (mask & 32) != 0 ? "" : comment, (mask & 64) != 0 ? CollectionsKt.emptyList() : files, (mask & 128) != 0 ? "" : formatUpdatedAt);
    }

    public static final class SampleFactory {
        private SampleFactory() {
        }

        /**
         * Builds a new entry on each call with the Checked state. isChecked comes from that same
         * state via toBoolean, so the two fields agree. The entry has no files, and updatedAt and
         * formatUpdatedAt hold the same text.
         */
        public final CheckBoxHistory sample() {
            CheckBoxValue checked = CheckBoxValue.Checked;
            Boolean bool = checked.toBoolean();
            List list = CollectionsKt.emptyList();
            return new CheckBoxHistory("name2", bool, checked, "17 сент. 12:51", "Супервизор1 m.", "StaticHistoryCheckbox test comment 2", list, "17 сент. 12:51");
        }

        /**
         * Takes an unused marker argument and delegates to the private constructor; the static
         * initializer calls it with null.
         */
        public SampleFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
