/*
 * Holds a service record as offered to an initiator, read from JSON by Gson through the lowercase
 * keys on each field: ids, names, path, task type ids, sort order, access and archive flags, a
 * boxed public flag and a key. It has no child or parent links, only the parent id and path. The
 * mask constructor gives defaults for the last two arguments, and equals, hashCode and toString
 * cover all thirteen fields.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ApiServiceForInitiator {
    @Expose
    @SerializedName(value = "id")
    private final long id;
    @Expose
    @SerializedName(value = "name")
    private final String name;
    @Expose
    @SerializedName(value = "fullname")
    private final String fullName;
    @Expose
    @SerializedName(value = "description")
    private final String description;
    @Expose
    @SerializedName(value = "path")
    private final String path;
    @Expose
    @SerializedName(value = "parentid")
    private final Long parentId;
    @Expose
    @SerializedName(value = "tasktypes")
    private final List<Long> taskTypes;
    @Expose
    @SerializedName(value = "sortorder")
    private final String sortOrder;
    @Expose
    @SerializedName(value = "adminsettingid")
    private final Long adminSettingId;
    @Expose
    @SerializedName(value = "denied")
    private final boolean denied;
    @Expose
    @SerializedName(value = "isarchived")
    private final boolean isArchived;
    /**
     * Boxed, unlike denied and isArchived, so it can be null; null, false and true are three
     * distinct values for equals and hashCode.
     */
    @Expose
    @SerializedName(value = "ispublic")
    private final Boolean isPublic;
    /**
     * The only non-final field, though no method here assigns it after the constructor.
     */
    @Expose
    @SerializedName(value = "key")
    private String key;

    /**
     * Stores each argument as given; taskTypes keeps the caller's list rather than a copy, and
     * null is accepted for every reference.
     */
    public ApiServiceForInitiator(long id,
                                  String name,
                                  String fullName,
                                  String description,
                                  String path,
                                  Long parentId,
                                  List<Long> taskTypes,
                                  String sortOrder,
                                  Long adminSettingId,
                                  boolean denied,
                                  boolean isArchived,
                                  Boolean isPublic,
                                  String key){
        this.id=id;
        this.name=name;
        this.fullName=fullName;
        this.description=description;
        this.path=path;
        this.parentId=parentId;
        this.taskTypes=taskTypes;
        this.sortOrder=sortOrder;
        this.adminSettingId=adminSettingId;
        this.denied=denied;
        this.isArchived=isArchived;
        this.isPublic=isPublic;
        this.key=key;
    }

    // Fills in default values for the arguments flagged in defaultsMask.
    public ApiServiceForInitiator(long id,
                                  String name,
                                  String fullName,
                                  String description,
                                  String path,
                                  Long parentId,
                                  List taskTypes,
                                  String sortOrder,
                                  Long adminSettingId,
                                  boolean denied,
                                  boolean isArchived,
                                  Boolean isPublic,
                                  String key,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker){
        // 0x800 is bit 11, the isPublic position counted from 0, and turns it into false; 0x1000
        // is bit 12 and turns key into null. Mask 0x1800 gives both defaults, while mask 0 passes
        // a null isPublic through as null.
        this(id, name, fullName, description, path, parentId, taskTypes, sortOrder, adminSettingId, denied, isArchived,
                (defaultsMask & 0x800) != 0 ? Boolean.FALSE : isPublic,
                (defaultsMask & 0x1000) != 0 ? null : key);
    }


    public final Long getAdminSettingId() {
        return this.adminSettingId;
    }


    public final boolean getDenied() {
        return this.denied;
    }


    public final String getDescription() {
        return this.description;
    }


    public final String getFullName() {
        return this.fullName;
    }


    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        else if(!(o instanceof ApiServiceForInitiator)) return false;
        else {
            ApiServiceForInitiator other = (ApiServiceForInitiator)o;
            // Checks run in declaration order and stop at the first difference; id, denied and
            // isArchived compare with !=, the rest with Intrinsics.areEqual, which matches two
            // nulls and compares boxed numbers by value.
            if(this.id != other.id) return false;
            else if(!Intrinsics.areEqual(this.name, other.name)) return false;
            else if(!Intrinsics.areEqual(this.fullName, other.fullName)) return false;
            else if(!Intrinsics.areEqual(this.description, other.description)) return false;
            else if(!Intrinsics.areEqual(this.path, other.path)) return false;
            else if(!Intrinsics.areEqual(this.parentId, other.parentId)) return false;
            else if(!Intrinsics.areEqual(this.taskTypes, other.taskTypes)) return false;
            else if(!Intrinsics.areEqual(this.sortOrder, other.sortOrder)) return false;
            else if(!Intrinsics.areEqual(this.adminSettingId, other.adminSettingId)) return false;
            else if(this.denied != other.denied) return false;
            else if(this.isArchived != other.isArchived) return false;
            else if(!Intrinsics.areEqual(this.isPublic, other.isPublic)) return false;
            else if(!Intrinsics.areEqual(this.key, other.key)) return false;
            else return true;
        }
    }


    public final String getName() {
        return this.name;
    }


    public final Long getParentId() {
        return this.parentId;
    }


    public final String getPath() {
        return this.path;
    }

    @Override
    public int hashCode() {
        // Each field's hash, 0 for null, is added and the running total multiplied by 31 before
        // the next field, with int overflow wrapping; this keeps the hash consistent with equals,
        // which compares the same thirteen fields.
        int nullHash = 0;
        int result = Long.hashCode(this.id);
        int hash = result * 31;
        String text = this.name;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.fullName;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.description;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.path;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        Long number = this.parentId;
        result = number != null?number.hashCode():0;
        // taskTypes, like the other reference fields, counts as 0 when null.
        hash = (hash + result) * 31 + (this.taskTypes != null ? this.taskTypes.hashCode() : 0);
        // Completes the 31 step for taskTypes, whose hash was added after the multiply on the line
        // above.
        hash *= 31;
        text = this.sortOrder;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        number = this.adminSettingId;
        result = number != null?number.hashCode():0;
        // The primitive flags hash through Boolean.hashCode, 1231 for true and 1237 for false;
        // isArchived is folded in on the next line, and the multiply after it leaves room for
        // isPublic.
        hash = (hash + result) * 31 + Boolean.hashCode(this.denied);
        hash = hash * 31 + Boolean.hashCode(this.isArchived);
        hash *= 31;
        Boolean publicFlag = this.isPublic;
        // A null isPublic adds 0 while Boolean.FALSE adds 1237, so the mask constructor's default
        // hashes differently from a missing value.
        result = publicFlag != null?publicFlag.hashCode():0;
        hash = (hash + result) * 31;
        text = this.key;
        // key closes the sum with no multiply after it, giving it weight 1.
        return hash + (text != null?text.hashCode():nullHash);
    }


    public final String getSortOrder() {
        return this.sortOrder;
    }


    /**
     * Returns the stored list itself, so changes to it alter the results of equals and hashCode.
     */
    public final List<Long> getTaskTypes() {
        return this.taskTypes;
    }


    public final boolean getIsArchived() {
        return this.isArchived;
    }

    @Override
    public String toString() {
        // Every field is printed, nulls as the text null.
        return "ApiServiceForInitiator(id=" + this.id + ", name=" + this.name + ", fullName=" + this.fullName + ", description=" +
                this.description + ", path=" + this.path + ", parentId=" + this.parentId + ", taskTypes=" + this.taskTypes + ", sortOrder=" +
                this.sortOrder + ", adminSettingId=" + this.adminSettingId + ", denied=" + this.denied + ", isArchived=" + this.isArchived +
                ", isPublic=" + this.isPublic + ", key=" + this.key + ")";
    }
}
