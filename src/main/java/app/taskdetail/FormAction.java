/*
 * Immutable value classes that each implement FormAction and carry the data of one form event:
 * editing a field's HTML, single or multi file changes, checkbox changes, thumbnail loads, date
 * changes, plain value changes and scrolling to a position. Each class stores its final fields
 * from the constructor, returns them through getters, and builds equals, hashCode and toString
 * from those same fields, so two actions with equal contents compare equal. Some actions also
 * carry a Kotlin Function2 callback, and that callback is part of their equality and hash.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function2;
import checks.CheckAction;
import checks.FileChange;
import checks.FileRequest;
import fields.AdditionFields;

import java.util.Objects;

/**
 * Action invoke from form
 */
public interface FormAction {

    /**
     * Wraps the addition field whose HTML content is to be edited; equality is decided by that
     * field alone.
     */
    final class OpenHtmlEditor implements FormAction{
        private final AdditionFields.AdditionField additionField;

        public OpenHtmlEditor(AdditionFields.AdditionField additionField) {
            this.additionField = additionField;
        }

        public final AdditionFields.AdditionField getAdditionField() {
            return additionField;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenHtmlEditor)) {
                return false;
            }
            OpenHtmlEditor other = (OpenHtmlEditor) o;
            return Objects.equals(additionField, other.additionField);
        }

        /**
         * Requires a non-null additionField, because this calls hashCode on it directly while
         * equals tolerates null through Objects.equals.
         */
        @Override
        public int hashCode() {
            return additionField.hashCode();
        }

        @Override
        public String toString() {
            return "OpenHtmlEditor(additionField=" + additionField + ")";
        }

    }

    /**
     * Pairs a field alias with one FileChange for that field; both values take part in equality.
     */
    final class FileSingleAction implements FormAction{
        private final String fieldAlias;
        private final FileChange fieldFileEvent;

        public FileSingleAction(String fieldAlias,FileChange fieldFileEvent){
            this.fieldAlias = fieldAlias;
            this.fieldFileEvent = fieldFileEvent;
        }

        public final String getFieldAlias() {
            return fieldAlias;
        }

        public final FileChange getFieldFileEvent() {
            return fieldFileEvent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileSingleAction)) {
                return false;
            }
            FileSingleAction other = (FileSingleAction) o;
            if (!Objects.equals(fieldAlias, other.fieldAlias)) {
                return false;
            }
            return Objects.equals(fieldFileEvent, other.fieldFileEvent);
        }

        /**
         * Combines the two hashes as 31 * alias hash + event hash, for example alias "a" (hash 97)
         * gives 3007 plus the event's hash, with int overflow wrapping silently; neither field may
         * be null here.
         */
        @Override
        public int hashCode() {
            return fieldAlias.hashCode() * 31 + fieldFileEvent.hashCode();
        }

        @Override
        public String toString() {
            return "FileSingleAction(fieldAlias=" + fieldAlias + ", fieldFileEvent=" + fieldFileEvent + ")";
        }

    }

    /**
     * Pairs a field alias with a FileRequest for a field that holds a list of files; it uses the
     * same equality and hashing scheme as FileSingleAction.
     */
    final class FileMultiAction implements FormAction{
        private final String fieldAlias;
        private final FileRequest fieldFilesListEvent;

        public FileMultiAction(String fieldAlias,FileRequest fieldFilesListEvent){
            this.fieldAlias = fieldAlias;
            this.fieldFilesListEvent = fieldFilesListEvent;
        }

        public final String getFieldAlias() {
            return fieldAlias;
        }

        public final FileRequest getFieldFilesListEvent() {
            return fieldFilesListEvent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileMultiAction)) {
                return false;
            }
            FileMultiAction other = (FileMultiAction) o;
            if (!Objects.equals(fieldAlias, other.fieldAlias)) {
                return false;
            }
            return Objects.equals(fieldFilesListEvent, other.fieldFilesListEvent);
        }

        /**
         * Both fieldAlias and fieldFilesListEvent must be non-null, because their hashCode is
         * called without a null check.
         */
        @Override
        public int hashCode() {
            return fieldAlias.hashCode() * 31 + fieldFilesListEvent.hashCode();
        }

        @Override
        public String toString() {
            return "FileMultiAction(fieldAlias=" + fieldAlias + ", fieldFilesListEvent=" + fieldFilesListEvent + ")";
        }
    }

    /**
     * Pairs a field alias with the CheckAction raised by its checkboxes; equality needs both the
     * alias and the event to match.
     */
    final class CheckBoxesAction implements FormAction{
        private final String fieldAlias;
        private final CheckAction fieldCheckBoxEvent;

        public CheckBoxesAction(String fieldAlias, CheckAction fieldCheckBoxEvent){
            this.fieldAlias = fieldAlias;
            this.fieldCheckBoxEvent = fieldCheckBoxEvent;
        }

        public final String getFieldAlias() {
            return fieldAlias;
        }

        public final CheckAction getFieldCheckBoxEvent() {
            return fieldCheckBoxEvent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckBoxesAction)) {
                return false;
            }
            CheckBoxesAction other = (CheckBoxesAction) o;
            if (!Objects.equals(fieldAlias, other.fieldAlias)) {
                return false;
            }
            return Objects.equals(fieldCheckBoxEvent, other.fieldCheckBoxEvent);
        }

        /**
         * Same 31-based combination as the other alias actions; a null alias or event throws
         * NullPointerException here rather than hashing to zero.
         */
        @Override
        public int hashCode() {
            return fieldAlias.hashCode() * 31 + fieldCheckBoxEvent.hashCode();
        }

        @Override
        public String toString() {
            return "CheckBoxesAction(fieldAlias=" + fieldAlias + ", fieldCheckBoxEvent=" + fieldCheckBoxEvent + ")";
        }
    }

    final class LoadFileThumbnail implements FormAction{
        private final String fileId;
        private final String fileName;
        /**
         * Raw Function2 callback, so its argument and result types are not checked by the
         * compiler; any caller must know what it expects.
         */
        private final Function2 onResultBitmap;

        public LoadFileThumbnail(String fileId,String fileName,Function2 onResultBitmap){
            this.fileId = fileId;
            this.fileName = fileName;
            this.onResultBitmap = onResultBitmap;
        }

        public final String getFileId() {
            return fileId;
        }

        public final String getFileName() {
            return fileName;
        }

        public final Function2 getOnResultBitmap() {
            return onResultBitmap;
        }

        /**
         * Compares fileId, then fileName, then the callback using the callback's own equals, so
         * two requests for the same file with different callback instances may not be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadFileThumbnail)) {
                return false;
            }
            LoadFileThumbnail other = (LoadFileThumbnail) o;
            if (!Objects.equals(fileId, other.fileId)) {
                return false;
            }
            if (!Objects.equals(fileName, other.fileName)) {
                return false;
            }
            return Objects.equals(onResultBitmap, other.onResultBitmap);
        }

        /**
         * Folds three hashes left to right as (id * 31 + name) * 31 + callback; all three fields
         * must be non-null.
         */
        @Override
        public int hashCode() {
            return (fileId.hashCode() * 31 + fileName.hashCode()) * 31 + onResultBitmap.hashCode();
        }

        @Override
        public String toString() {
            return "LoadFileThumbnail(fileId=" + fileId + ", fileName=" + fileName + ", onResultBitmap=" + onResultBitmap + ")";
        }
    }

    /**
     * Identifies the file to load by a path string instead of an id and name; the path may be
     * null, since hashCode guards it.
     */
    final class LoadNewFileThumbnail implements FormAction{
        private final String filePath;
        private final Function2 onResultBitmap;

        public LoadNewFileThumbnail(String filePath,Function2 onResultBitmap){
            this.filePath = filePath;
            this.onResultBitmap = onResultBitmap;
        }

        public final String getFilePath() {
            return filePath;
        }

        public final Function2 getOnResultBitmap() {
            return onResultBitmap;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadNewFileThumbnail)) {
                return false;
            }
            LoadNewFileThumbnail other = (LoadNewFileThumbnail) o;
            if (!Objects.equals(filePath, other.filePath)) {
                return false;
            }
            return Objects.equals(onResultBitmap, other.onResultBitmap);
        }

        /**
         * A null filePath counts as 0, so a null path with callback hash h hashes to h, but the
         * callback itself must be non-null.
         */
        @Override
        public int hashCode() {
            return (filePath == null ? 0 : filePath.hashCode()) * 31 + onResultBitmap.hashCode();
        }

        @Override
        public String toString() {
            return "LoadNewFileThumbnail(filePath=" + filePath + ", onResultBitmap=" + onResultBitmap + ")";
        }
    }

    /**
     * Holds the current date text, the onlyDate flag and the callback to call with the changed
     * date; all three take part in equality.
     */
    final class ChangeDate implements FormAction{
        private final String dateValue;
        private final boolean onlyDate;
        private final Function2 onChangeDate;

        public ChangeDate(String dateValue, boolean onlyDate, Function2 onChangeDate){
            this.dateValue = dateValue;
            this.onlyDate = onlyDate;
            this.onChangeDate = onChangeDate;
        }

        public final String getDateValue() {
            return dateValue;
        }

        public final boolean getOnlyDate() {
            return onlyDate;
        }

        public final Function2 getOnChangeDate() {
            return onChangeDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeDate)) {
                return false;
            }
            ChangeDate other = (ChangeDate) o;
            if (!Objects.equals(dateValue, other.dateValue)) {
                return false;
            }
            if (onlyDate != other.onlyDate) {
                return false;
            }
            return Objects.equals(onChangeDate, other.onChangeDate);
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so a null dateValue with
         * onlyDate true yields (0 * 31 + 1231) * 31 = 38161 plus the callback's hash; only
         * onChangeDate must be non-null.
         */
        @Override
        public int hashCode() {
            return ((dateValue == null ? 0 : dateValue.hashCode()) * 31 + Boolean.hashCode(onlyDate)) * 31 + onChangeDate.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeDate(dateValue=" + dateValue + ", onlyDate=" + onlyDate + ", onChangeDate=" + onChangeDate + ")";
        }
    }

    /**
     * Carries a new value for the field named by alias; the value is untyped, so the receiver must
     * cast it to the type it expects.
     */
    final class ChangeValue implements FormAction{
        private final String alias;
        private final Object value;

        public ChangeValue(String alias, Object value){
            this.alias = alias;
            this.value = value;
        }

        public final String getAlias(){
            return alias;
        }

        public final Object getValue(){
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeValue)) {
                return false;
            }
            ChangeValue other = (ChangeValue) o;
            if (!Objects.equals(alias, other.alias)) {
                return false;
            }
            return Objects.equals(value, other.value);
        }

        /**
         * The value may be null and then adds 0, for example alias "a" with a null value hashes to
         * 97 * 31 = 3007; alias must not be null.
         */
        @Override
        public int hashCode() {
            return alias.hashCode() * 31 + (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return "ChangeValue(alias=" + alias + ", value=" + value + ")";
        }
    }

    /**
     * The only class here whose constructor is private, so instances are made through box.
     */
    final class ScrollToInvalidateField implements FormAction{
        private final float position;

        private ScrollToInvalidateField(float position){
            this.position = position;
        }

        /**
         * Factory that always returns a new instance; it neither caches nor reuses instances, so
         * identity never says whether two positions match.
         */
        public static final ScrollToInvalidateField box(float position) {
            return new ScrollToInvalidateField(position);
        }

        public final float getPosition() {
            return position;
        }

        /**
         * Has no identity shortcut and compares with Float.compare, so NaN equals NaN while 0.0f
         * and -0.0f are unequal; this matches Float.hashCode, which hashes the float's bit
         * pattern, keeping equal objects at equal hashes.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ScrollToInvalidateField)) {
                return false;
            }
            return Float.compare(position, ((ScrollToInvalidateField) o).getPosition()) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(position);
        }

        @Override
        public String toString() {
            return "ScrollToInvalidateField(position=" + position + ")";
        }

    }
}
