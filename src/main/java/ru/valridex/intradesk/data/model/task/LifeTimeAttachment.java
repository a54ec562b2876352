/*
 * Describes one attachment with seven nullable values that Gson maps: id, name, content type,
 * size, target, upload time and uploader. It adds two more values, an Android Uri and a task id,
 * that carry no Gson annotations. equals, hashCode and toString use all nine fields. Two
 * attachments with the same annotated data but a different Uri or task id are therefore unequal.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class LifeTimeAttachment {

    @SerializedName("Id")
    @Expose
    private final String id;

    @SerializedName("Name")
    @Expose
    private final String name;

    @SerializedName("ContentType")
    @Expose
    private final String contentType;

    /**
     * Boxed Integer, so it is null when the value is absent rather than 0.
     */
    @SerializedName("Size")
    @Expose
    private final Integer size;

    @SerializedName("Target")
    @Expose
    private final Integer target;

    /**
     * Kept as raw text. Nothing in this class parses it, so any date handling falls to the caller.
     */
    @SerializedName("UploadedAt")
    @Expose
    private final String uploadedAt;

    @SerializedName("UploadedBy")
    @Expose
    private final String uploadedBy;

    private Uri fileUri;
    private Long taskId;

    public LifeTimeAttachment(String id,
                              String name,
                              String contentType,
                              Integer size,
                              Integer target,
                              String uploadedAt,
                              String uploadedBy,
                              Uri fileUri,
                              Long taskId) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.size = size;
        this.target = target;
        this.uploadedAt = uploadedAt;
        this.uploadedBy = uploadedBy;
        this.fileUri = fileUri;
        this.taskId = taskId;
    }

    /**
     * All nine fields take part, the two unannotated ones included, in the same order that
     * hashCode uses.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifeTimeAttachment)) {
            return false;
        }
        LifeTimeAttachment lifeTimeAttachment = (LifeTimeAttachment) o;
        if (!Intrinsics.b(this.id, lifeTimeAttachment.id)) {
            return false;
        }
        if (!Intrinsics.b(this.name, lifeTimeAttachment.name)) {
            return false;
        }
        if (!Intrinsics.b(this.contentType, lifeTimeAttachment.contentType)) {
            return false;
        }
        if (!Intrinsics.b(this.size, lifeTimeAttachment.size)) {
            return false;
        }
        if (!Intrinsics.b(this.target, lifeTimeAttachment.target)) {
            return false;
        }
        if (!Intrinsics.b(this.uploadedAt, lifeTimeAttachment.uploadedAt)) {
            return false;
        }
        if (!Intrinsics.b(this.uploadedBy, lifeTimeAttachment.uploadedBy)) {
            return false;
        }
        if (!Intrinsics.b(this.fileUri, lifeTimeAttachment.fileUri)) {
            return false;
        }
        return Intrinsics.b(this.taskId, lifeTimeAttachment.taskId);
    }

    /**
     * Worked example: if every field is null except taskId = 5L, the result is 5. Each null adds
     * 0, and the last field is added without a final multiply by 31.
     */
    public int hashCode() {
        String id = this.id;
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String contentType = this.contentType;
        hash = (hash + (contentType == null ? 0 : contentType.hashCode())) * 31;
        Integer size = this.size;
        hash = (hash + (size == null ? 0 : size.hashCode())) * 31;
        Integer target = this.target;
        hash = (hash + (target == null ? 0 : target.hashCode())) * 31;
        String uploadedAt = this.uploadedAt;
        hash = (hash + (uploadedAt == null ? 0 : uploadedAt.hashCode())) * 31;
        String uploadedBy = this.uploadedBy;
        hash = (hash + (uploadedBy == null ? 0 : uploadedBy.hashCode())) * 31;
        Uri fileUri = this.fileUri;
        hash = (hash + (fileUri == null ? 0 : fileUri.hashCode())) * 31;
        Long taskId = this.taskId;
        return hash + (taskId != null ? taskId.hashCode() : 0);
    }

    public String toString() {
        return "LifeTimeAttachment(id=" + this.id + ", name=" + this.name + ", contentType=" + this.contentType + ", size=" + this.size + ", target=" + this.target + ", uploadedAt=" + this.uploadedAt + ", uploadedBy=" + this.uploadedBy + ", fileUri=" + this.fileUri + ", taskId=" + this.taskId + ")";
    }

    /**
     * Bit 128 of mask nulls fileUri and bit 256 nulls taskId, so a mask of 384 clears both. The
     * seven annotated values are always taken as given.
     */
    public LifeTimeAttachment(String id, String name, String contentType, Integer size, Integer target, String uploadedAt, String uploadedBy, Uri fileUri, Long taskId, int mask, DefaultConstructorMarker marker) {
        this(id, name, contentType, size, target, uploadedAt, uploadedBy, (mask & 128) != 0 ? null : fileUri, (mask & 256) != 0 ? null : taskId);
    }
}
