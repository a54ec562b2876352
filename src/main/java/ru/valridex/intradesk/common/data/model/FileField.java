/*
 * Holds one file's metadata as Gson reads it from JSON, and can convert it to an Attachment. Each
 * exposed field accepts a capitalised key and a camelCase alternate, except isNew and entityId,
 * which accept one key each. The note is the only mutable state, and equals, hashCode, toString
 * and copy all leave it out. Two files that differ only in their note therefore compare equal and
 * share a hash.
 */
package ru.valridex.intradesk.common.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FileField {
    public static final int DEFAULT_CAPACITY = 8;

    @Expose
    @SerializedName(value = "Id", alternate = "id")
    private final String id;

    @Expose
    @SerializedName(value = "Name", alternate = "name")
    private final String name;

    @Expose
    @SerializedName(value = "ContentType", alternate = "contentType")
    private final String contentType;

    @Expose
    @SerializedName(value = "Size", alternate = "size")
    private final Integer size;

    @Expose
    @SerializedName(value = "Target", alternate = "target")
    private final Integer target;

    @Expose
    @SerializedName(value = "UploadedAt", alternate = "uploadedAt")
    private final String uploadedAt;

    @Expose
    @SerializedName(value = "UploadedBy", alternate = "uploadedBy")
    private final String uploadedBy;

    /**
     * Only the exact key "isNew" is read, with no capitalised alternate as the other fields have.
     */
    @Expose
    @SerializedName("isNew")
    private final boolean isNew;

    @Expose
    @SerializedName("entityId")
    private final Long entityId;

    private String note;

    public FileField(String id, String name, String contentType, Integer size,
                     Integer target, String uploadedAt, String uploadedBy, boolean isNew,
                     Long entityId) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.size = size;
        this.target = target;
        this.uploadedAt = uploadedAt;
        this.uploadedBy = uploadedBy;
        this.isNew = isNew;
        this.entityId = entityId;
        // Starting from the empty string means getNote returns "" rather than null for any
        // instance built through a constructor.
        note = "";
    }

    /**
     * Name-only instance: every other reference field is null and isNew is false, so isImage
     * returns false and getSize returns null.
     */
    public FileField(String name) {
        this(null, name, null, null, null, null, null, false, null);
    }

    /**
     * Builds a fresh instance from the arguments alone, so a note set on this object is not
     * carried over and the copy's note is "".
     */
    public final FileField copy(String id, String name, String contentType, Integer size,
                                Integer target, String uploadedAt, String uploadedBy, boolean isNew,
                                Long entityId) {
        return new FileField(id, name, contentType, size, target, uploadedAt, uploadedBy, isNew, entityId);
    }

    public final String getContentType() {
        return contentType;
    }

    public final Long getEntityId() {
        return entityId;
    }

    public final String getId() {
        return id;
    }

    /**
     * Compares the nine constructor fields with null-aware equality, so two null ids match; isNew
     * is compared directly because it is a primitive.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileField)) return false;

        FileField otherFile = (FileField) other;

        if (!Intrinsics.areEqual(this.id, otherFile.id)) return false;
        if (!Intrinsics.areEqual(this.name, otherFile.name)) return false;
        if (!Intrinsics.areEqual(this.contentType, otherFile.contentType)) return false;
        if (!Intrinsics.areEqual(this.size, otherFile.size)) return false;
        if (!Intrinsics.areEqual(this.target, otherFile.target)) return false;
        if (!Intrinsics.areEqual(this.uploadedAt, otherFile.uploadedAt)) return false;
        if (!Intrinsics.areEqual(this.uploadedBy, otherFile.uploadedBy)) return false;
        if (this.isNew != otherFile.isNew) return false;
        if (!Intrinsics.areEqual(this.entityId, otherFile.entityId)) return false;

        return true;
    }

    public final String getName() {
        return name;
    }

    public final String getNote() {
        return note;
    }

    public final Integer getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals with multiplier 31, a null field contributing 0,
        // which keeps hashCode consistent with equals.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (contentType == null ? 0 : contentType.hashCode());
        result = 31 * result + (size == null ? 0 : size.hashCode());
        result = 31 * result + (target == null ? 0 : target.hashCode());
        result = 31 * result + (uploadedAt == null ? 0 : uploadedAt.hashCode());
        result = 31 * result + (uploadedBy == null ? 0 : uploadedBy.hashCode());
        result = 31 * result + Boolean.hashCode(isNew);
        result = 31 * result + (entityId == null ? 0 : entityId.hashCode());

        return result;
    }

    public final Integer getTarget() {
        return target;
    }

    public final String getUploadedAt() {
        return uploadedAt;
    }

    public final String getUploadedBy() {
        return uploadedBy;
    }

    public final boolean isImage() {
        // The match is a case-insensitive substring test anywhere in the type. "IMAGE/PNG" and
        // "image/jpeg" give true, "text/plain" gives false, and a null type gives false without
        // calling contains.
        return contentType != null && StringsKt.contains(contentType, "image", true);
    }

    public final boolean isNew() {
        return isNew;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final Attachment toAttachment() {
        // Forwards the seven fields the two types share. isNew, entityId and the note are not
        // passed on.
        return new Attachment(id, name, contentType, size, target, uploadedAt, uploadedBy, null, 128, null);
    }

    @Override
    public String toString() {
        // Prints the nine constructor fields in declaration order and omits the note, so two
        // instances that print the same may still hold different notes.
        StringBuilder sb = new StringBuilder("FileField(id=")
            .append(id)
            .append(", name=").append(name)
            .append(", contentType=").append(contentType)
            .append(", size=").append(size)
            .append(", target=").append(target)
            .append(", uploadedAt=").append(uploadedAt)
            .append(", uploadedBy=").append(uploadedBy)
            .append(", isNew=").append(this.isNew)
            .append(", entityId=").append(entityId)
            .append(")");

        return sb.toString();
    }
}
