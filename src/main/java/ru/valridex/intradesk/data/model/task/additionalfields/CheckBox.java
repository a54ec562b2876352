/*
 * Models one checklist item. Server fields such as guid, name, isChecked, timestamps, comment,
 * files and history sit beside fields that are never written back to the server: checkedState,
 * newComment, updated, formatUpdatedAt and origValue. prepareUpdate builds an edited copy through
 * copyWithDefaults and copy, then points the copy's origValue at the value as it was before any
 * edit. Because of that link, later edits compare files against the original and take history from
 * it, not from the edit before. equals and hashCode use every field except origValue.
 */
package ru.valridex.intradesk.data.model.task.additionalfields;

import app.hints.ParseUtil;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import checkbox.CheckBoxValue;

import java.util.ArrayList;
import java.util.List;

import ru.valridex.intradesk.common.data.model.FileField;

public final class CheckBox {

    public static final Companion Companion = new Companion(null);

    public static final int LIMIT = 8;

    @SerializedName("guid")
    @Expose
    private final String guid;

    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("isChecked")
    @Expose
    private final Boolean isChecked;

    /**
     * With serialize = false this is still read from JSON but never written. equals compares it
     * with !=, so two equal states must be the same instance.
     */
    @SerializedName("checkedState")
    @Expose(serialize = false)
    private final CheckBoxValue checkedState;

    @SerializedName("updatedAt")
    @Expose
    private final String updatedAt;

    @SerializedName("updatedBy")
    @Expose
    private final String updatedBy;

    @SerializedName("updatedById")
    @Expose
    private final int updatedById;

    @SerializedName("comment")
    @Expose
    private final String comment;

    @SerializedName("files")
    @Expose
    private final List<FileField> files;

    @SerializedName("history")
    private final List<CheckBoxHistory> history;

    @SerializedName("newComment")
    @Expose(serialize = false)
    private final String newComment;

    @SerializedName("updated")
    @Expose(serialize = false)
    private final boolean updated;

    @SerializedName("formatUpdatedAt")
    @Expose(serialize = false)
    private final String formatUpdatedAt;

    /**
     * This is the value as it was before any prepareUpdate edit. It is the only field that is not
     * final, and equals and hashCode leave it out.
     */
    @SerializedName("origValue")
    @Expose(serialize = false)
    private CheckBox origValue;

    public CheckBox(String guid, String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, int updatedById, String comment, List<FileField> files, List<CheckBoxHistory> history, String newComment, boolean updated, String formatUpdatedAt) {
        // Ten references must be non-null; only isChecked may be null.
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(newComment, "newComment");
        Intrinsics.checkNotNullParameter(formatUpdatedAt, "formatUpdatedAt");
        this.guid = guid;
        this.name = name;
        this.isChecked = isChecked;
        this.checkedState = checkedState;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.updatedById = updatedById;
        this.comment = comment;
        this.files = files;
        this.history = history;
        this.newComment = newComment;
        this.updated = updated;
        this.formatUpdatedAt = formatUpdatedAt;
        // A newly built value is its own original, which includes every result of copy. For that
        // reason prepareUpdate overwrites this link after copying.
        this.origValue = this;
    }

    // Uses the default value for every argument whose bit is set in mask
    public CheckBox(String guid, String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, int updatedById, String comment, List files, List history, String newComment, boolean updated, String formatUpdatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit 4 sets isChecked to null, 256 empties files, 512 empties history, 1024 sets
        // newComment to "", 2048 sets updated to false and 4096 sets formatUpdatedAt to "". For
        // example, 7168 = 1024 + 2048 + 4096 replaces null newComment and formatUpdatedAt
        // arguments before the non-null checks can reject them.
        this(guid, name, (mask & 4) != 0 ? null : isChecked, checkedState, updatedAt, updatedBy, updatedById, comment, (mask & 256) != 0 ? CollectionsKt.emptyList() : files, (mask & 512) != 0 ? CollectionsKt.emptyList() : history, (mask & 1024) != 0 ? "" : newComment, (mask & 2048) != 0 ? false : updated, (mask & 4096) != 0 ? "" : formatUpdatedAt);
    }

    // Copies box, taking every argument whose bit is set in mask from box instead
    public static CheckBox copyWithDefaults(CheckBox box, String guid, String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, int updatedById, String comment, List files, List history, String newComment, boolean updated, String formatUpdatedAt, int mask, Object marker) {
        // Bit 1 << k takes the k-th field from box, in order from 0x1 for guid to 0x1000 for
        // formatUpdatedAt. For example, 4225 = 4096 + 128 + 1.
        return box.copy((mask & 1) != 0 ? box.guid : guid, (mask & 2) != 0 ? box.name : name, (mask & 4) != 0 ? box.isChecked : isChecked,
                (mask & 8) != 0 ? box.checkedState : checkedState, (mask & 0x10) != 0 ? box.updatedAt : updatedAt,
                (mask & 0x20) != 0 ? box.updatedBy : updatedBy, (mask & 0x40) != 0 ? box.updatedById : updatedById,
                (mask & 0x80) != 0 ? box.comment : comment, (mask & 0x100) != 0 ? box.files : files,
                (mask & 0x200) != 0 ? box.history : history, (mask & 0x400) != 0 ? box.newComment : newComment,
                (mask & 0x800) != 0 ? box.updated : updated, (mask & 0x1000) != 0 ? box.formatUpdatedAt : formatUpdatedAt);
    }

    // Calls prepareUpdate with defaults for every argument whose bit is set in mask
    public static CheckBox prepareUpdateWithDefaults(CheckBox box, String name, String comment, CheckBoxValue checkedState, String updatedById, String updatedBy, List files, boolean updateHistory, int mask, Object marker) {
        // Bit 1 takes name from box, 2 passes a null comment (which prepareUpdate turns into the
        // pending newComment), 4 takes checkedState, 0x20 takes files and 0x40 forces
        // updateHistory to true. Bits 8 and 0x10 have no effect, so updatedById and updatedBy must
        // always be supplied.
        return box.prepareUpdate((mask & 1) != 0 ? box.name : name, (mask & 2) != 0 ? null : comment, (mask & 4) != 0 ? box.checkedState : checkedState, updatedById,
                updatedBy, (mask & 0x20) != 0 ? box.files : files, (mask & 0x40) != 0 ? true : updateHistory);
    }

    public final CheckBoxHistory toHistory() {
        // The snapshot carries name, state, timestamp, author, comment and files; updatedById,
        // newComment and the other fields that are never written back are dropped.
        return new CheckBoxHistory(this.name, this.isChecked, this.checkedState, this.updatedAt, this.updatedBy, this.comment, this.files, null, 128, null);
    }

    /**
     * The checks repeat those of the constructor, and the result's origValue is the result itself,
     * not this value's original.
     */
    public final CheckBox copy(String guid, String name, Boolean isChecked, CheckBoxValue checkedState, String updatedAt, String updatedBy, int updatedById, String comment, List<FileField> files, List<CheckBoxHistory> history, String newComment, boolean updated, String formatUpdatedAt) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(newComment, "newComment");
        Intrinsics.checkNotNullParameter(formatUpdatedAt, "formatUpdatedAt");
        return new CheckBox(guid, name, isChecked, checkedState, updatedAt, updatedBy, updatedById, comment, files, history, newComment, updated, formatUpdatedAt);
    }

    public final CheckBox prepareUpdate(String name, String comment, CheckBoxValue checkedState, String updatedById, String updatedBy, List<FileField> files, boolean updateHistory) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(updatedById, "updatedById");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(files, "files");
        // A null comment keeps the newComment from an earlier edit, and a non-null one replaces
        // it. The server-side comment field is left as it is.
        String newComment = comment == null ? this.newComment : comment;
        // isChecked is always derived from checkedState, so the two cannot disagree in the result.
        Boolean isChecked = checkedState.toBoolean();
        String timestamp = ParseUtil.INSTANCE.getCurrentTimestamp();
        // A non-numeric id throws NumberFormatException here, before any copy is made.
        int updatedById2 = Integer.parseInt(updatedById);
        // A value built by Gson has no origValue set; it is then its own original.
        CheckBox orig = this.origValue == null ? this : this.origValue;
        // Keep only the files that the original value does not have yet
        List<FileField> list = new ArrayList<>();
        // A file is dropped when its id equals the id of a file already on orig, compared
        // null-safely. For example, if orig has ids 1 and 2 and files has 2 and 3, list holds only
        // 3. Duplicates inside files are both kept when they are new.
        outer:
        for (FileField file : files) {
            for (FileField origFile : orig.files) {
                if (Intrinsics.areEqual(origFile.getId(), file.getId())) {
                    continue outer;
                }
            }
            list.add(file);
        }
        // orig's snapshot goes first, then orig's own history. Because orig is the original,
        // repeated edits do not pile up: if orig's history is [h1], the first edit gives [orig,
        // h1] and an edit of that result gives [orig, h1] again.
        List<CheckBoxHistory> newHistory = CollectionsKt.createListBuilder();
        if (updateHistory) {
            // When updateHistory is false, the history is orig's unchanged.
            newHistory.add(orig.toHistory());
        }
        newHistory.addAll(orig.history);
        // Mask 4225 keeps guid, comment and formatUpdatedAt of this value
        CheckBox newValue = copyWithDefaults(this, null, name, isChecked, checkedState, timestamp, updatedBy, updatedById2, null, list, CollectionsKt.build(newHistory), newComment, true, null, 4225, null);
        // This must follow the copy, which left origValue pointing at newValue itself; without it
        // the next edit would treat this edit as the original.
        newValue.origValue = orig;
        return newValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckBox)) return false;
        CheckBox that = (CheckBox) other;
        if (!Intrinsics.areEqual(this.guid, that.guid)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.isChecked, that.isChecked)) return false;
        // This compares by reference, not with equals.
        if (this.checkedState != that.checkedState) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.updatedBy, that.updatedBy)) return false;
        if (this.updatedById != that.updatedById) return false;
        if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
        if (!Intrinsics.areEqual(this.files, that.files)) return false;
        if (!Intrinsics.areEqual(this.history, that.history)) return false;
        if (!Intrinsics.areEqual(this.newComment, that.newComment)) return false;
        if (this.updated != that.updated) return false;
        return Intrinsics.areEqual(this.formatUpdatedAt, that.formatUpdatedAt);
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

    @Override
    public int hashCode() {
        // Only isChecked is checked for null, because the constructor rejects null for every other
        // reference field; origValue is left out to match equals.
        int result = this.guid.hashCode();
        result = (31 * result) + this.name.hashCode();
        result = (31 * result) + (this.isChecked == null ? 0 : this.isChecked.hashCode());
        result = (31 * result) + this.checkedState.hashCode();
        result = (31 * result) + this.updatedAt.hashCode();
        result = (31 * result) + this.updatedBy.hashCode();
        result = (31 * result) + Integer.hashCode(this.updatedById);
        result = (31 * result) + this.comment.hashCode();
        result = (31 * result) + this.files.hashCode();
        result = (31 * result) + this.history.hashCode();
        result = (31 * result) + this.newComment.hashCode();
        result = (31 * result) + Boolean.hashCode(this.updated);
        return (31 * result) + this.formatUpdatedAt.hashCode();
    }

    public final String getFormatUpdatedAt() {
        return this.formatUpdatedAt;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final List<CheckBoxHistory> getHistory() {
        return this.history;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNewComment() {
        return this.newComment;
    }

    public final CheckBox getOrigValue() {
        return this.origValue;
    }

    public final boolean getUpdated() {
        return this.updated;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final int getUpdatedById() {
        return this.updatedById;
    }

    public final Boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public String toString() {
        return "CheckBox("
                + "guid=" + this.guid
                + ", name=" + this.name
                + ", isChecked=" + this.isChecked
                + ", checkedState=" + this.checkedState
                + ", updatedAt=" + this.updatedAt
                + ", updatedBy=" + this.updatedBy
                + ", updatedById=" + this.updatedById
                + ", comment=" + this.comment
                + ", files=" + this.files
                + ", history=" + this.history
                + ", newComment=" + this.newComment
                + ", updated=" + this.updated
                + ", formatUpdatedAt=" + this.formatUpdatedAt
                + ")";
    }

    /**
     * Holds the static factory for sample values, reached through the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a checked sample whose guid, name and comment end in number, with fixed literal
         * date and author strings and updatedById 1. Mask 7168 replaces the two null string
         * arguments and the false flag with their defaults.
         */
        public final CheckBox createSample(int number, List<CheckBoxHistory> list) {
            Intrinsics.checkNotNullParameter(list, "history");
            return new CheckBox(
                    "guid" + number,
                    "name" + number,
                    CheckBoxValue.Checked.toBoolean(),
                    CheckBoxValue.Checked,
                    "17 \u0441\u0435\u043d\u0442. 12:51",
                    "\u0421\u0443\u043f\u0435\u0440\u0432\u0438\u0437\u043e\u04401 m.",
                    1,
                    "CheckBox test comment " + number,
                    CollectionsKt.emptyList(),
                    list,
                    null,
                    false,
                    null,
                    7168,
                    null
            );
        }
    }
}
