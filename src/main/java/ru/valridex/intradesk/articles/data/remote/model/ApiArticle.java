/*
 * Gson model of one article as returned by the remote API; each @SerializedName gives the JSON
 * key, and services and tags are lists of Long ids. The constructor passes name, descriptionShort,
 * createdAt, createdBy, updatedAt, updatedBy, services and userGroups to checkNotNullParameter,
 * while description, files, servicePath, tags and searchHighlights may be null. equals, hashCode
 * and toString cover all twenty-two fields in constructor order. The one-letter methods and the
 * getX methods read the same twelve fields.
 */
package ru.valridex.intradesk.articles.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class ApiArticle {

    /**
     * createdAt and updatedAt are kept as strings exactly as received; nothing in this class
     * parses them.
     */
    @SerializedName("createdat")
    private final String createdAt;

    @SerializedName("createdby")
    private final String createdBy;

    @SerializedName("createdid")
    private final long createdId;

    /**
     * description may be null; equals compares it, hashCode gives it 0 when null, and toString
     * prints it as null.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("descriptionshort")
    private final String descriptionShort;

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

    /**
     * The Java field name can change freely, but the annotation value must stay as spelled, since
     * Gson binds the JSON key by it.
     */
    @SerializedName("rigthsassignmentfromservice")
    private final boolean rigthsAssignmentFromService;

    /**
     * searchHighlights and servicePath are typed Object, so Gson fills them with whatever
     * structure the JSON holds: maps, lists, strings, booleans or numbers read as Double.
     */
    @SerializedName("_searchhighlights")
    private final Object searchHighlights;

    @SerializedName("servicepath")
    private final Object servicePath;

    /**
     * Here services and tags are lists of Long, while ApiArticleDetail types services as
     * List<Object> and tags as ApiArticleTag objects.
     */
    @SerializedName("services")
    private final List<Long> services;

    @SerializedName("status")
    private final long status;

    @SerializedName("tags")
    private final List<Long> tags;

    @SerializedName("updatedat")
    private final String updatedAt;

    @SerializedName("updatedby")
    private final String updatedBy;

    @SerializedName("updatedid")
    private final long updatedId;

    @SerializedName("usergroups")
    private final List<Object> userGroups;

    /**
     * No accessor reads rights, status, weight, isStatus, isArchived, rigthsAssignmentFromService,
     * services, servicePath, userGroups or searchHighlights; they show up only through equals,
     * hashCode and toString.
     */
    @SerializedName("weight")
    private final long weight;

    /**
     * The eight required references are checked before any field is assigned, so a null among them
     * stops construction before anything is stored. userGroups arrives as List<? extends Object>
     * and is stored through an unchecked cast to List<Object>. Both lists are kept by reference.
     */
    public ApiArticle(long id, String name, String descriptionShort, String description, String createdAt, String createdBy, long createdId, String updatedAt, String updatedBy, long updatedId, String files, List<Long> services, Object servicePath, List<Long> tags, long rights, List<? extends Object> userGroups, long status, boolean rigthsAssignmentFromService, Object searchHighlights, boolean isStatus, long weight, boolean isArchived) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(descriptionShort, "descriptionShort");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(userGroups, "userGroups");
        this.id = id;
        this.name = name;
        this.descriptionShort = descriptionShort;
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
     * a() to e() return createdAt, createdBy, createdId, description and descriptionShort, the
     * same fields as the matching getX methods below.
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
        return this.descriptionShort;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiArticle)) {
            return false;
        }
        ApiArticle apiArticle = (ApiArticle) obj;
        // Returns true on identity and false for null or any non-ApiArticle, since instanceof
        // fails on both. Otherwise it compares primitives with != and references through
        // Intrinsics.areEqual, stopping at the first difference. Lists compare in order, so tags
        // [1, 2] and [2, 1] make two articles unequal.
        if (this.id != apiArticle.id || !Intrinsics.areEqual(this.name, apiArticle.name) || !Intrinsics.areEqual(this.descriptionShort, apiArticle.descriptionShort) || !Intrinsics.areEqual(this.description, apiArticle.description) || !Intrinsics.areEqual(this.createdAt, apiArticle.createdAt) || !Intrinsics.areEqual(this.createdBy, apiArticle.createdBy) || this.createdId != apiArticle.createdId || !Intrinsics.areEqual(this.updatedAt, apiArticle.updatedAt) || !Intrinsics.areEqual(this.updatedBy, apiArticle.updatedBy) || this.updatedId != apiArticle.updatedId || !Intrinsics.areEqual(this.files, apiArticle.files) || !Intrinsics.areEqual(this.services, apiArticle.services) || !Intrinsics.areEqual(this.servicePath, apiArticle.servicePath) || !Intrinsics.areEqual(this.tags, apiArticle.tags) || this.rights != apiArticle.rights || !Intrinsics.areEqual(this.userGroups, apiArticle.userGroups) || this.status != apiArticle.status || this.rigthsAssignmentFromService != apiArticle.rigthsAssignmentFromService || !Intrinsics.areEqual(this.searchHighlights, apiArticle.searchHighlights) || this.isStatus != apiArticle.isStatus || this.weight != apiArticle.weight || this.isArchived != apiArticle.isArchived) {
            return false;
        }
        return true;
    }

    /**
     * f(), g() and h() return files, id and name; files may be null.
     */
    public final String f() {
        return this.files;
    }

    public final long g() {
        return this.id;
    }

    public final String h() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in the same
        // order equals uses. Example: id=5 gives Long.hashCode(5)=5, so the start is 155 plus
        // name's hash, and that sum is then multiplied by 31. Null fields add 0, true adds 1231
        // and false 1237, and int overflow wraps silently.
        int result = ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.descriptionShort.hashCode()) * 31;
        String description = this.description;
        result = (((((((result + (description == null ? 0 : description.hashCode())) * 31 + this.createdAt.hashCode()) * 31 + this.createdBy.hashCode()) * 31 + Long.hashCode(this.createdId)) * 31 + this.updatedAt.hashCode()) * 31 + this.updatedBy.hashCode()) * 31 + Long.hashCode(this.updatedId)) * 31;
        String files = this.files;
        result = ((result + (files == null ? 0 : files.hashCode())) * 31 + this.services.hashCode()) * 31;
        Object servicePath = this.servicePath;
        result = (result + (servicePath == null ? 0 : servicePath.hashCode())) * 31;
        List<Long> tags = this.tags;
        result = (((((result + (tags == null ? 0 : tags.hashCode())) * 31 + Long.hashCode(this.rights)) * 31 + this.userGroups.hashCode()) * 31 + Long.hashCode(this.status)) * 31 + Boolean.hashCode(this.rigthsAssignmentFromService)) * 31;
        Object searchHighlights = this.searchHighlights;
        return (((result + (searchHighlights != null ? searchHighlights.hashCode() : 0)) * 31 + Boolean.hashCode(this.isStatus)) * 31 + Long.hashCode(this.weight)) * 31 + Boolean.hashCode(this.isArchived);
    }

    /**
     * i() returns tags, which may be null.
     */
    public final List i() {
        return this.tags;
    }

    /**
     * j(), k() and l() return updatedAt, updatedBy and updatedId.
     */
    public final String j() {
        return this.updatedAt;
    }

    public final String k() {
        return this.updatedBy;
    }

    public final long l() {
        return this.updatedId;
    }

    @Override
    public String toString() {
        return "ApiArticle(id=" + this.id + ", name=" + this.name + ", descriptionShort=" + this.descriptionShort + ", description=" + this.description + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ", createdId=" + this.createdId + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", updatedId=" + this.updatedId + ", files=" + this.files + ", services=" + this.services + ", servicePath=" + this.servicePath + ", tags=" + this.tags + ", rights=" + this.rights + ", userGroups=" + this.userGroups + ", status=" + this.status + ", rigthsAssignmentFromService=" + this.rigthsAssignmentFromService + ", searchHighlights=" + this.searchHighlights + ", isStatus=" + this.isStatus + ", weight=" + this.weight + ", isArchived=" + this.isArchived + ")";
    }

    // Default-arguments constructor: bits set in mask mark optional arguments left out
    public ApiArticle(long id, String name, String descriptionShort, String description, String createdAt, String createdBy, long createdId, String updatedAt, String updatedBy, long updatedId, String files, List services, Object servicePath, List tags, long rights, List userGroups, long status, boolean rigthsAssignmentFromService, Object searchHighlights, boolean isStatus, long weight, boolean isArchived, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n counting from 0: 8 (bit 3) is description, 1024
        // (bit 10) files, 4096 (bit 12) servicePath and 262144 (bit 18) searchHighlights. A set
        // bit replaces that argument with null, so mask 1032 = 8+1024 nulls description and files
        // and keeps the rest. Other bits have no effect, marker is never read, and the required
        // arguments still go through the main constructor's checks.
        this(id, name, descriptionShort, (mask & 8) != 0 ? null : description, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, (mask & 1024) != 0 ? null : files, services, (mask & 4096) != 0 ? null : servicePath, tags, rights, userGroups, status, rigthsAssignmentFromService, (262144 & mask) != 0 ? null : searchHighlights, isStatus, weight, isArchived);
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

    public final String getDescriptionShort() {
        return this.descriptionShort;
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
}
