/*
 * Holds one article: id, name, short and full descriptions, createdAt/createdBy and
 * updatedAt/updatedBy strings with matching long ids, an optional files string, optional tags and
 * an int sortForResult. Only descriptionFull and sortForResult have setters. A second constructor
 * fills chosen values from a bit mask. equals, hashCode and toString use all thirteen fields.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbArticle {

    @NotNull
    private final String createdAt;

    @NotNull
    private final String createdBy;

    private final long createdId;

    @NotNull
    private String descriptionFull;

    @NotNull
    private final String descriptionShort;

    @Nullable
    private final String files;

    private final long id;

    @NotNull
    private final String name;

    /**
     * sortForResult is included in equals and hashCode, so two copies of the same article with
     * different sort positions are unequal.
     */
    private int sortForResult;

    /**
     * tags may be null. Null and an empty list are unequal and hash apart (0 versus 1).
     */
    private List<String> tags;

    @NotNull
    private final String updatedAt;

    @NotNull
    private final String updatedBy;

    private final long updatedId;

    /**
     * Seven strings are null-checked. files and tags may be null, and the three long ids and
     * sortForResult take any value.
     */
    public DbArticle(long id, @NotNull String name, @NotNull String descriptionShort, @NotNull String descriptionFull, @NotNull String createdAt, @NotNull String createdBy, long createdId, @NotNull String updatedAt, @NotNull String updatedBy, long updatedId, @Nullable String files, @Nullable List<String> tags, int sortForResult) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(descriptionShort, "descriptionShort");
        Intrinsics.checkNotNullParameter(descriptionFull, "descriptionFull");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        this.id = id;
        this.name = name;
        this.descriptionShort = descriptionShort;
        this.descriptionFull = descriptionFull;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.createdId = createdId;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.updatedId = updatedId;
        this.files = files;
        this.tags = tags;
        this.sortForResult = sortForResult;
    }

    // Default-arguments constructor: set bits in mask replace the matching arguments with their defaults.
    public DbArticle(long id, String name, String descriptionShort, String descriptionFull, String createdAt, String createdBy, long createdId, String updatedAt, String updatedBy, long updatedId, String files, List<String> tags, int sortForResult, int mask, DefaultConstructorMarker marker) {
        // Worked case: mask 4104 (8 plus 4096) replaces descriptionFull with an empty string and
        // sortForResult with 0, while files and tags keep the passed values. name and every other
        // unmasked argument are used as given, so they must be non-null to pass the checks in the
        // main constructor.
        this(id, name, descriptionShort, (mask & 8) != 0 ? "" : descriptionFull, createdAt, createdBy, createdId, updatedAt, updatedBy, updatedId, (mask & 1024) != 0 ? null : files, (mask & 2048) != 0 ? null : tags, (mask & 4096) != 0 ? 0 : sortForResult);
    }

    @NotNull
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final long getCreatedId() {
        return this.createdId;
    }

    @NotNull
    public final String getDescriptionFull() {
        return this.descriptionFull;
    }

    @NotNull
    public final String getDescriptionShort() {
        return this.descriptionShort;
    }

    @Nullable
    public final String getFiles() {
        return this.files;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getSortForResult() {
        return this.sortForResult;
    }

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @NotNull
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final long getUpdatedId() {
        return this.updatedId;
    }

    /**
     * Changing descriptionFull changes equals and hashCode. An article held as a key in a HashMap
     * or HashSet must be removed before the call and added back after.
     */
    public final void setDescriptionFull(@NotNull String descriptionFull) {
        Intrinsics.checkNotNullParameter(descriptionFull, "<set-?>");
        this.descriptionFull = descriptionFull;
    }

    /**
     * Has the same effect on equality and hashing as setDescriptionFull. A sort position set after
     * insertion into a hash-based collection leaves the entry in the wrong bucket.
     */
    public final void setSortForResult(int sortForResult) {
        this.sortForResult = sortForResult;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbArticle)) {
            return false;
        }
        DbArticle dbArticle = (DbArticle) other;
        return this.id == dbArticle.id && Intrinsics.areEqual(this.name, dbArticle.name) && Intrinsics.areEqual(this.descriptionShort, dbArticle.descriptionShort) && Intrinsics.areEqual(this.descriptionFull, dbArticle.descriptionFull) && Intrinsics.areEqual(this.createdAt, dbArticle.createdAt) && Intrinsics.areEqual(this.createdBy, dbArticle.createdBy) && this.createdId == dbArticle.createdId && Intrinsics.areEqual(this.updatedAt, dbArticle.updatedAt) && Intrinsics.areEqual(this.updatedBy, dbArticle.updatedBy) && this.updatedId == dbArticle.updatedId && Intrinsics.areEqual(this.files, dbArticle.files) && Intrinsics.areEqual(this.tags, dbArticle.tags) && this.sortForResult == dbArticle.sortForResult;
    }


    public int hashCode() {
        // The ten non-null fields from id through updatedId are folded first, each followed by a
        // multiply by 31. files and tags then add 0 when null.
        int hashCode = ((((((((((((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.descriptionShort.hashCode()) * 31) + this.descriptionFull.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.createdBy.hashCode()) * 31) + Long.hashCode(this.createdId)) * 31) + this.updatedAt.hashCode()) * 31) + this.updatedBy.hashCode()) * 31) + Long.hashCode(this.updatedId)) * 31;
        String str = this.files;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<String> list = this.tags;
        // sortForResult is the last term and gets no trailing multiply.
        return ((hashCode2 + (list != null ? list.hashCode() : 0)) * 31) + Integer.hashCode(this.sortForResult);
    }

    @NotNull
    public String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.descriptionShort;
        String str3 = this.descriptionFull;
        String str4 = this.createdAt;
        String str5 = this.createdBy;
        long j2 = this.createdId;
        String str6 = this.updatedAt;
        String str7 = this.updatedBy;
        long j3 = this.updatedId;
        String str8 = this.files;
        List<String> list = this.tags;
        int i = this.sortForResult;
        // Absent files or tags print as "null".
        return "DbArticle(id=" + j + ", name=" + str + ", descriptionShort=" + str2 + ", descriptionFull=" + str3 + ", createdAt=" + str4 + ", createdBy=" + str5 + ", createdId=" + j2 + ", updatedAt=" + str6 + ", updatedBy=" + str7 + ", updatedId=" + j3 + ", files=" + str8 + ", tags=" + list + ", sortForResult=" + i + ")";
    }
}
