/*
 * Holds attachment metadata parsed from JSON by Gson, plus a mutable task link attached
 * afterwards. Seven fields are read from either a capitalised or a camelCase key, while taskId
 * carries no annotation and is set through setTaskId. The companion's fromJson2 turns a JSON
 * string into an instance. equals, hashCode and toString all cover the same eight fields, so two
 * attachments with identical metadata but different task ids are unequal.
 */
package ru.valridex.intradesk.common.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class Attachment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Matches the eight instance fields compared in equals and hashCode.
     */
    public static final int FIELD_COUNT = 8;
    @Expose
    @SerializedName(alternate = {"id"}, value = "Id")
    private final String id;
    @Expose
    @SerializedName(alternate = {"name"}, value = "Name")
    private final String name;
    @Expose
    @SerializedName(alternate = {"contentType"}, value = "ContentType")
    private final String contentType;
    @Expose
    @SerializedName(alternate = {"size"}, value = "Size")
    private final Integer size;
    @Expose
    @SerializedName(alternate = {"target"}, value = "Target")
    private final Integer target;
    @Expose
    @SerializedName(alternate = {"uploadedAt"}, value = "UploadedAt")
    private final String uploadedAt;
    @Expose
    @SerializedName(alternate = {"uploadedBy"}, value = "UploadedBy")
    private final String uploadedBy;
    private Long taskId;

    public Attachment(String id, String name, String contentType, Integer size, Integer target, String uploadedAt, String uploadedBy, Long taskId) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.size = size;
        this.target = target;
        this.uploadedAt = uploadedAt;
        this.uploadedBy = uploadedBy;
        this.taskId = taskId;
    }

    /**
     * Default-argument constructor: bit 128 of defaultsMask stands for the eighth parameter. A
     * mask of 128 forces taskId to null whatever was passed, while a mask of 0 keeps the given
     * value; the other seven arguments always pass through.
     */
    public Attachment(String id, String name, String contentType, Integer size, Integer target, String uploadedAt, String uploadedBy, Long taskId, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, name, contentType, size, target, uploadedAt, uploadedBy, (defaultsMask & 128) != 0 ? null : taskId);
    }


    public final String getContentType() {
        return this.contentType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getTarget() {
        return this.target;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        if (!Intrinsics.areEqual(this.id, attachment.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, attachment.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, attachment.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, attachment.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedAt, attachment.uploadedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedBy, attachment.uploadedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, attachment.taskId)) {
            return false;
        }
        return true;
    }

    public final String getUploadedAt() {
        return this.uploadedAt;
    }

    public final String getUploadedBy() {
        return this.uploadedBy;
    }

    public final void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    /**
     * Folds the fields as a base-31 polynomial in declaration order, with null contributing 0 and
     * taskId added last without a further multiply. For example, with every field null the result
     * is 0, and with only taskId = 5L it is 5, since Long.hashCode(5) is 5.
     */
    public int hashCode() {
        int nameHash;
        String id = this.id;
        int taskIdHash = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int hashWithName = (hashCode + nameHash) * 31;
        String contentType = this.contentType;
        int hashWithContentType = (hashWithName + (contentType == null ? 0 : contentType.hashCode())) * 31;
        Integer size = this.size;
        int hashWithSize = (hashWithContentType + (size == null ? 0 : size.hashCode())) * 31;
        Integer target = this.target;
        int hashWithTarget = (hashWithSize + (target == null ? 0 : target.hashCode())) * 31;
        String uploadedAt = this.uploadedAt;
        int hashWithUploadedAt = (hashWithTarget + (uploadedAt == null ? 0 : uploadedAt.hashCode())) * 31;
        String uploadedBy = this.uploadedBy;
        int hashWithUploadedBy = (hashWithUploadedAt + (uploadedBy == null ? 0 : uploadedBy.hashCode())) * 31;
        Long taskId = this.taskId;
        if (taskId != null) {
            taskIdHash = taskId.hashCode();
        }
        return hashWithUploadedBy + taskIdHash;
    }

    /**
     * Produces Attachment(id=..., name=..., ..., taskId=...), with null fields printed as the text
     * null by StringBuilder.append.
     */
    public String toString() {
        String id = this.id;
        String name = this.name;
        String contentType = this.contentType;
        Integer size = this.size;
        Integer target = this.target;
        String uploadedAt = this.uploadedAt;
        String uploadedBy = this.uploadedBy;
        Long taskId = this.taskId;
        StringBuilder sb = new StringBuilder("Attachment(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", size=");
        sb.append(size);
        sb.append(", target=");
        sb.append(target);
        sb.append(", uploadedAt=");
        sb.append(uploadedAt);
        sb.append(", uploadedBy=");
        sb.append(uploadedBy);
        sb.append(", taskId=");
        sb.append(taskId);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        
        public final Attachment fromJson2(String json) {
            Intrinsics.checkNotNullParameter(json, "json");
            // A new Gson is built on each call. Gson yields null for empty input, so the result is
            // checked before the cast.
            Object result = new Gson().fromJson(json, Attachment.class);
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
            return (Attachment) result;
        }
    }

}
