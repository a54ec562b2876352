/*
 * Holds one asset: id, name, description, a client string with an optional clientId, an archived
 * flag, an address, and tags and fields each kept as a single String rather than a list. Six
 * strings are null-checked at construction. All nine fields are final and feed equals, hashCode
 * and toString.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbAsset {
    @NotNull
    private final String address;
    private final long id;

    /**
     * Read through isArchived() rather than a get-prefixed getter.
     */
    private final boolean isArchived;

    /**
     * A boxed Long, so absence is stored as null. Equality goes through Intrinsics.areEqual, so
     * two Long values compare by value, not by reference.
     */
    @Nullable
    private final Long clientId;

    @NotNull
    private final String name;

    @NotNull
    private final String description;

    @NotNull
    private final String client;

    /**
     * tags and fields are single strings that are neither parsed nor checked here, so equality
     * compares them character for character.
     */
    @NotNull
    private final String tags;

    @NotNull
    private final String fields;

    /**
     * clientId is the only reference parameter not checked for null.
     */
    public DbAsset(long id, @NotNull String name, @NotNull String description, @NotNull String client, @Nullable Long clientId, boolean isArchived, @NotNull String address, @NotNull String tags, @NotNull String fields) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.id = id;
        this.name = name;
        this.description = description;
        this.client = client;
        this.clientId = clientId;
        this.isArchived = isArchived;
        this.address = address;
        this.tags = tags;
        this.fields = fields;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getClient() {
        return this.client;
    }

    @Nullable
    public final Long getClientId() {
        return this.clientId;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getFields() {
        return this.fields;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }

    public final boolean isArchived() {
        return this.isArchived;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbAsset)) {
            return false;
        }
        DbAsset dbAsset = (DbAsset) other;
        return this.id == dbAsset.id && Intrinsics.areEqual(this.name, dbAsset.name) && Intrinsics.areEqual(this.description, dbAsset.description) && Intrinsics.areEqual(this.client, dbAsset.client) && Intrinsics.areEqual(this.clientId, dbAsset.clientId) && this.isArchived == dbAsset.isArchived && Intrinsics.areEqual(this.address, dbAsset.address) && Intrinsics.areEqual(this.tags, dbAsset.tags) && Intrinsics.areEqual(this.fields, dbAsset.fields);
    }

    public int hashCode() {
        // The four leading fields are folded first. A null clientId then adds 0, while a non-null
        // one adds Long.hashCode of its value, which for 5 is 5.
        int hashCode = ((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.client.hashCode()) * 31;
        Long l = this.clientId;
        // isArchived contributes Boolean.hashCode, 1231 for true and 1237 for false. address, tags
        // and fields then close the hash.
        return ((((((((hashCode + (l == null ? 0 : l.hashCode())) * 31) + Boolean.hashCode(this.isArchived)) * 31) + this.address.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.fields.hashCode();
    }

    @NotNull
    public String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.description;
        String str3 = this.client;
        Long l = this.clientId;
        boolean z = this.isArchived;
        String str4 = this.address;
        String str5 = this.tags;
        String str6 = this.fields;
        return "DbAsset(id=" + j + ", name=" + str + ", description=" + str2 + ", client=" + str3 + ", clientId=" + l + ", isArchived=" + z + ", address=" + str4 + ", tags=" + str5 + ", fields=" + str6 + ")";
    }
}
