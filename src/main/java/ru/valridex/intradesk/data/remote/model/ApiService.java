/*
 * Holds one service record from JSON, mapped by Gson through the lowercase keys on each field,
 * together with its place in a tree: a parent id and path, plus an optional set of child services
 * and a parent service of the shared Service model. Ids, names, texts, task type ids, flags and
 * highlight data are final; children, parent and key are not final, though no method here assigns
 * them after the constructor. The mask constructor can null out those last three. equals, hashCode
 * and toString cover all seventeen fields, so they also reach into the Service objects held in
 * children and parent.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import ru.valridex.intradesk.common.data.model.Service;

public final class ApiService {
    @Expose
    @SerializedName(value = "id")
    private final long id;
    @Expose
    @SerializedName(value = "name")
    private final String name;
    @Expose
    @SerializedName("name_hl")
    private final String name_hl;
    @Expose
    @SerializedName(value = "fullname")
    private final String fullName;
    @Expose
    @SerializedName(value = "description")
    private final String description;
    @Expose
    @SerializedName("description_hl")
    private final String description_hl;
    @Expose
    @SerializedName(value = "path")
    private final String path;
    @Expose
    @SerializedName(value = "parentid")
    private final Long parentId;
    @Expose
    @SerializedName(value = "tasktypes")
    private final List<Long> tasktypes;
    @Expose
    @SerializedName(value = "sortorder")
    private final String sortOrder;
    @Expose
    @SerializedName(value = "adminsettingid")
    private final Long adminSettingId;
    /**
     * denied and isArchived are primitives, so they are never null and compare with != in equals,
     * unlike the boxed parentId and adminSettingId.
     */
    @Expose
    @SerializedName(value = "denied")
    private final boolean denied;
    @Expose
    @SerializedName(value = "isarchived")
    private final boolean isArchived;
    /**
     * Typed Object, so Gson keeps the highlights in its generic JSON form, such as maps, lists,
     * strings or numbers, and equals compares them with that form's equals.
     */
    @Expose
    @SerializedName(value = "highlights")
    private final Object highlights;
    /**
     * Each child is a Service, so set membership, equals and hashCode depend on how Service
     * defines equality.
     */
    @Expose
    @SerializedName(value = "children")
    private Set<Service> children;
    @Expose
    @SerializedName(value = "parent")
    private Service parent;
    @Expose
    @SerializedName(value = "key")
    private String key;

    /**
     * Stores every argument as given, with no null checks or copies; the list and the set are the
     * caller's own objects.
     */
    public ApiService(long id,
                      String name,
                      String name_hl,
                      String fullName,
                      String description,
                      String description_hl,
                      String path,
                      Long parentId,
                      List<Long> tasktypes,
                      String sortOrder,
                      Long adminSettingId,
                      boolean denied,
                      boolean isArchived,
                      Object highlights,
                      Set<Service> children,
                      Service parent,
                      String key
                      ){
        this.id=id;
        this.name=name;
        this.name_hl=name_hl;
        this.fullName=fullName;
        this.description=description;
        this.description_hl=description_hl;
        this.path=path;
        this.parentId=parentId;
        this.tasktypes=tasktypes;
        this.sortOrder=sortOrder;
        this.adminSettingId=adminSettingId;
        this.denied=denied;
        this.isArchived=isArchived;
        this.highlights=highlights;
        this.children=children;
        this.parent=parent;
        this.key=key;
    }

    // Fills in default values for the arguments flagged in defaultsMask.
    public ApiService(long id,
                      String name,
                      String name_hl,
                      String fullName,
                      String description,
                      String description_hl,
                      String path,
                      Long parentId,
                      List tasktypes,
                      String sortOrder,
                      Long adminSettingId,
                      boolean denied,
                      boolean isArchived,
                      Object highlights,
                      Set children,
                      Service parent,
                      String key,
                      int defaultsMask,
                      DefaultConstructorMarker marker
                      ){
        // The bits match argument positions counted from 0: 0x4000 is bit 14 (children), 0x8000 is
        // bit 15 (parent) and 0x10000 is bit 16 (key), and each set bit swaps that argument for
        // null. Other bits change nothing, so mask 0x18000 nulls parent and key but keeps the
        // given children.
        this(id, name, name_hl, fullName, description, description_hl, path, parentId, tasktypes, sortOrder,
                adminSettingId, denied, isArchived, highlights,
                (defaultsMask & 0x4000) != 0 ? null : children,
                (defaultsMask & 0x8000) != 0 ? null : parent,
                (defaultsMask & 0x10000) != 0 ? null : key);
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
        else if(!(o instanceof ApiService)) return false;
        else {
            ApiService other = (ApiService)o;
            // Fields are checked in declaration order and the first mismatch returns false; the
            // primitive id, denied and isArchived use !=, and the rest use Intrinsics.areEqual,
            // where two nulls are equal and two Long objects match by value.
            if(this.id != other.id) return false;
            else if(!Intrinsics.areEqual(this.name, other.name)) return false;
            else if(!Intrinsics.areEqual(this.name_hl, other.name_hl)) return false;
            else if(!Intrinsics.areEqual(this.fullName, other.fullName)) return false;
            else if(!Intrinsics.areEqual(this.description, other.description)) return false;
            else if(!Intrinsics.areEqual(this.description_hl, other.description_hl)) return false;
            else if(!Intrinsics.areEqual(this.path, other.path)) return false;
            else if(!Intrinsics.areEqual(this.parentId, other.parentId)) return false;
            else if(!Intrinsics.areEqual(this.tasktypes, other.tasktypes)) return false;
            else if(!Intrinsics.areEqual(this.sortOrder, other.sortOrder)) return false;
            else if(!Intrinsics.areEqual(this.adminSettingId, other.adminSettingId)) return false;
            else if(this.denied != other.denied) return false;
            else if(this.isArchived != other.isArchived) return false;
            else if(!Intrinsics.areEqual(this.highlights, other.highlights)) return false;
            else if(!Intrinsics.areEqual(this.children, other.children)) return false;
            else if(!Intrinsics.areEqual(this.parent, other.parent)) return false;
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
        // Every field in turn is added and the running sum multiplied by 31, a null counting 0, so
        // equal instances, which match on all fields, also hash the same.
        int nullHash = 0;
        int result = Long.hashCode(this.id);
        int hash = result * 31;
        String text = this.name;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.name_hl;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.fullName;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.description;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.description_hl;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.path;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        Long number = this.parentId;
        result = number != null?number.hashCode():0;
        // tasktypes counts as 0 when it is null, for example when the "tasktypes" key was
        // absent from the JSON.
        hash = (hash + result) * 31 + (this.tasktypes != null ? this.tasktypes.hashCode() : 0);
        // This extra multiply, after tasktypes was added on the line above, keeps every field one
        // factor of 31 apart.
        hash *= 31;
        text = this.sortOrder;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        number = this.adminSettingId;
        result = number != null?number.hashCode():0;
        // Boolean.hashCode gives 1231 for true and 1237 for false; denied is added right after the
        // multiply, then isArchived is folded in, and the extra multiply keeps the stride for
        // highlights.
        hash = (hash + result) * 31 + Boolean.hashCode(this.denied);
        hash = hash * 31 + Boolean.hashCode(this.isArchived);
        hash *= 31;
        Object highlightsValue = this.highlights;
        result = highlightsValue != null?highlightsValue.hashCode():0;
        hash = (hash + result) * 31;
        // Hashing a set of Service calls hashCode on every child, so the cost grows with the
        // number of children.
        Set childSet = this.children;
        result = childSet != null?childSet.hashCode():0;
        hash = (hash + result) * 31;
        Service parentService = this.parent;
        result = parentService != null?parentService.hashCode():0;
        hash = (hash + result) * 31;
        text = this.key;
        // key is added last with no multiply after it, so it alone enters with weight 1.
        return hash + (text != null?text.hashCode():nullHash);
    }


    public final String getSortOrder() {
        return this.sortOrder;
    }


    /**
     * Returns the stored list itself, so callers see the same list this object compares and
     * hashes.
     */
    public final List<Long> getTasktypes() {
        return this.tasktypes;
    }


    public final boolean getIsArchived() {
        return this.isArchived;
    }

    @Override
    public String toString() {
        // children and parent are printed through Service.toString, so the text grows with the
        // size of the child set.
        return "ApiService(id=" + this.id + ", name=" + this.name + ", name_hl=" + this.name_hl + ", fullName=" + this.fullName +
                ", description=" + this.description + ", description_hl=" + this.description_hl + ", path=" + this.path + ", parentId=" +
                this.parentId + ", tasktypes=" + this.tasktypes + ", sortOrder=" + this.sortOrder + ", adminSettingId=" + this.adminSettingId +
                ", denied=" + this.denied + ", isArchived=" + this.isArchived + ", highlights=" + this.highlights + ", children=" +
                this.children + ", parent=" + this.parent + ", key=" + this.key + ")";
    }
}
