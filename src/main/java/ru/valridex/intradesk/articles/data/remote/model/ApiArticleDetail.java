/*
 * Gson model of the full article returned by the detail request. Unlike ApiArticle it has no
 * descriptionShort, its services are untyped and its tags are nested ApiArticleTag objects. The
 * constructor passes name, createdAt, createdBy, updatedAt, updatedBy, services and userGroups to
 * checkNotNullParameter, while description, files, servicePath, tags and searchHighlights may be
 * null. description is the one mutable field, changed by l() or setDescription. equals, hashCode
 * and toString cover all twenty-one fields in constructor order.
 */
package ru.valridex.intradesk.articles.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class ApiArticleDetail {

    @SerializedName("createdat")
    private final String createdAt;

    @SerializedName("createdby")
    private final String createdBy;

    @SerializedName("createdid")
    private final long createdId;

    /**
     * description is not final because l() and setDescription replace it; both equals and hashCode
     * read it.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("files")
    private final String files;

    @SerializedName("id")
    private final long id;

    @SerializedName("isarchived")
    private final boolean isArchived;

    @SerializedName("isstatus")
    private final boolean isStatus;

    @SerializedName("name")
    private final String name;

    @SerializedName("rights")
    private final long rights;

    @SerializedName("rigthsassignmentfromservice")
    private final boolean rigthsAssignmentFromService;

    @SerializedName("_searchhighlights")
    private final Object searchHighlights;

    @SerializedName("servicepath")
    private final Object servicePath;

    /**
     * services elements are untyped Object, so Gson gives maps, lists, strings, booleans or
     * Doubles depending on the JSON.
     */
    @SerializedName("services")
    private final List<Object> services;

    @SerializedName("status")
    private final long status;

    /**
     * Gson builds each element as an ApiArticleTag, so equality and hashing of the list go through
     * ApiArticleTag's own equals and hashCode.
     */
    @SerializedName("tags")
    private final List<ApiArticleTag> tags;

    @SerializedName("updatedat")
    private final String updatedAt;

    @SerializedName("updatedby")
    private final String updatedBy;

    @SerializedName("updatedid")
    private final long updatedId;

    @SerializedName("usergroups")
    private final List<Object> userGroups;

    @SerializedName("weight")
    private final long weight;

    /**
     * The seven required references are checked before any field is assigned, so a null among them
     * stops construction before anything is stored. userGroups is stored through an unchecked
     * cast, and both lists are kept by reference.
     */
    public ApiArticleDetail(long id, String name, String description, String createdAt, String createdBy, long createdId, String updatedAt, String updatedBy, long updatedId, String files, List<Object> services, Object servicePath, List<ApiArticleTag> tags, long rights, List<? extends Object> userGroups, long status, boolean rigthsAssignmentFromService, Object searchHighlights, boolean isStatus, long weight, boolean isArchived) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(userGroups, "userGroups");
        this.id = id;
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.createdId = createdId;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.updatedId = updatedId;
        this.files = files;
        this.services = services;
        this.servicePath = servicePath;
        this.tags = tags;
        this.rights = rights;
        this.userGroups = (List<Object>) userGroups;
        this.status = status;
        this.rigthsAssignmentFromService = rigthsAssignmentFromService;
        this.searchHighlights = searchHighlights;
        this.isStatus = isStatus;
        this.weight = weight;
        this.isArchived = isArchived;
    }

    /**
     * a() to e() return createdAt, createdBy, createdId, description and files, the same fields as
     * the matching getX methods below.
     */
    public final String a() {
        return this.createdAt;
    }

    public final String b() {
        return this.createdBy;
    }

    public final long c() {
        return this.createdId;
    }

    public final String d() {
        return this.description;
    }

    public final String e() {
        return this.files;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiArticleDetail)) {
            return false;
        }
        ApiArticleDetail apiArticleDetail = (ApiArticleDetail) obj;
        // Returns true on identity and false for null or another type. Otherwise it compares
        // primitives with != and references through Intrinsics.areEqual, stopping at the first
        // difference. Two details with the same tags in a different order are unequal, since lists
        // compare in order.
        if (this.id != apiArticleDetail.id || !Intrinsics.areEqual(this.name, apiArticleDetail.name) || !Intrinsics.areEqual(this.description, apiArticleDetail.description) || !Intrinsics.areEqual(this.createdAt, apiArticleDetail.createdAt) || !Intrinsics.areEqual(this.createdBy, apiArticleDetail.createdBy) || this.createdId != apiArticleDetail.createdId || !Intrinsics.areEqual(this.updatedAt, apiArticleDetail.updatedAt) || !Intrinsics.areEqual(this.updatedBy, apiArticleDetail.updatedBy) || this.updatedId != apiArticleDetail.updatedId || !Intrinsics.areEqual(this.files, apiArticleDetail.files) || !Intrinsics.areEqual(this.services, apiArticleDetail.services) || !Intrinsics.areEqual(this.servicePath, apiArticleDetail.servicePath) || !Intrinsics.areEqual(this.tags, apiArticleDetail.tags) || this.rights != apiArticleDetail.rights || !Intrinsics.areEqual(this.userGroups, apiArticleDetail.userGroups) || this.status != apiArticleDetail.status || this.rigthsAssignmentFromService != apiArticleDetail.rigthsAssignmentFromService || !Intrinsics.areEqual(this.searchHighlights, apiArticleDetail.searchHighlights) || this.isStatus != apiArticleDetail.isStatus || this.weight != apiArticleDetail.weight || this.isArchived != apiArticleDetail.isArchived) {
            return false;
        }
        return true;
    }

    /**
     * f(), g() and h() return id, name and tags; tags may be null.
     */
    public final long f() {
        return this.id;
    }

    public final String g() {
        return this.name;
    }

    public final List h() {
        return this.tags;
    }

    @Override
    public int hashCode() {
        // Example: id=3 gives Long.hashCode(3)=3, so the start is 93 plus name's hash, then
        // multiplied by 31 before description is added. Null fields add 0, true adds 1231 and
        // false 1237, and int overflow wraps. Because description feeds the hash, changing it
        // moves the object to a different bucket in any HashMap or HashSet already holding it.
        int result = (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        String description = this.description;
        result = (((((((result + (description == null ? 0 : description.hashCode())) * 31 + this.createdAt.hashCode()) * 31 + this.createdBy.hashCode()) * 31 + Long.hashCode(this.createdId)) * 31 + this.updatedAt.hashCode()) * 31 + this.updatedBy.hashCode()) * 31 + Long.hashCode(this.updatedId)) * 31;
        String files = this.files;
        result = ((result + (files == null ? 0 : files.hashCode())) * 31 + this.services.hashCode()) * 31;
        Object servicePath = this.servicePath;
        result = (result + (servicePath == null ? 0 : servicePath.hashCode())) * 31;
        List<ApiArticleTag> tags = this.tags;
        result = (((((result + (tags == null ? 0 : tags.hashCode())) * 31 + Long.hashCode(this.rights)) * 31 + this.userGroups.hashCode()) * 31 + Long.hashCode(this.status)) * 31 + Boolean.hashCode(this.rigthsAssignmentFromService)) * 31;
        Object searchHighlights = this.searchHighlights;
        return (((result + (searchHighlights != null ? searchHighlights.hashCode() : 0)) * 31 + Boolean.hashCode(this.isStatus)) * 31 + Long.hashCode(this.weight)) * 31 + Boolean.hashCode(this.isArchived);
    }

    /**
     * i(), j() and k() return updatedAt, updatedBy and updatedId.
     */
    public final String i() {
        return this.updatedAt;
    }

    public final String j() {
        return this.updatedBy;
    }

    public final long k() {
        return this.updatedId;
    }

    /**
     * Replaces description with the given value, null included, exactly as setDescription does;
     * equals and hashCode change with it.
     */
    public final void l(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "ApiArticleDetail(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ", createdId=" + this.createdId + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", updatedId=" + this.updatedId + ", files=" + this.files + ", services=" + this.services + ", servicePath=" + this.servicePath + ", tags=" + this.tags + ", rights=" + this.rights + ", userGroups=" + this.userGroups + ", status=" + this.status + ", rigthsAssignmentFromService=" + this.rigthsAssignmentFromService + ", searchHighlights=" + this.searchHighlights + ", isStatus=" + this.isStatus + ", weight=" + this.weight + ", isArchived=" + this.isArchived + ")";
    }

    // Default-arguments constructor: bits set in mask mark optional arguments left out
    public ApiArticleDetail(long id, String name, String description, String createdAt, String createdBy, long createdId, String updatedAt, String updatedBy, long updatedId, String files, List services, Object servicePath, List tags, long rights, List userGroups, long status, boolean rigthsAssignmentFromService, Object searchHighlights, boolean isStatus, long weight, boolean isArchived, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n counting from 0: 4 (bit 2) is description, 512 (bit
        // 9) files, 2048 (bit 11) servicePath and 131072 (bit 17) searchHighlights. A set bit
        // turns that argument into null, so mask 516 = 4+512 nulls description and files. Other
        // bits have no effect and marker is never read.
        this(id, name, (mask & 4) != 0 ? null : description, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, (mask & 512) != 0 ? null : files, services, (mask & 2048) != 0 ? null : servicePath, tags, rights, userGroups, status, rigthsAssignmentFromService, (131072 & mask) != 0 ? null : searchHighlights, isStatus, weight, isArchived);
    }


    // The readable accessors that the converters and the repository call.

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final long getCreatedId() {
        return this.createdId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFiles() {
        return this.files;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Can return null, because tags is not checked in the constructor.
     */
    public final List getTags() {
        return this.tags;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final long getUpdatedId() {
        return this.updatedId;
    }

    /**
     * Writes the same field as l(); either call changes the hash of an object already stored in a
     * hashed collection.
     */
    public final void setDescription(String description) {
        this.description = description;
    }
}
