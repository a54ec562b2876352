/*
 * Immutable value holder for one asset's id, name, description, client, address and tags, with
 * equals, hashCode and toString computed over all six fields, and a conversion to the smaller
 * Assets record. The constructor rejects null for every reference field, so the getters and
 * hashCode can use those fields without null checks. The id has no getter; it is read only by
 * equality, hashing, toString and toAssets.
 */
package app.task;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssetDetail {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int maxTags = 8;
    private final long id;
    @NotNull
    private final String name;
    @NotNull
    private final String description;
    @NotNull
    private final String client;
    @NotNull
    private final String address;
    @NotNull
    private final List tags;

    /**
     * Each checkNotNullParameter throws, naming the parameter, before any field is assigned, so a
     * half-built instance is never seen. The tags list reference is stored as passed, so later
     * changes to that list show through getTags and equality.
     */
    public AssetDetail(long id, @NotNull String name, @NotNull String description, @NotNull String client, @NotNull String address, @NotNull List tags) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.name = name;
        this.description = description;
        this.client = client;
        this.address = address;
        this.tags = tags;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getClient() {
        return this.client;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetDetail)) {
            return false;
        }
        AssetDetail assetDetail = (AssetDetail) other;
        // Fields are compared in declaration order and the first mismatch returns false; tags uses
        // List equality, so two lists with equal elements in the same order match.
        if (this.id != assetDetail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, assetDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, assetDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, assetDetail.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, assetDetail.address)) {
            return false;
        }
        if (Intrinsics.areEqual(this.tags, assetDetail.tags)) {
            return true;
        }
        return false;
    }

    /**
     * The numeric id becomes its decimal string, the address is carried as the Assets value, and
     * both Assets numeric ids are set to 0; id 42, name "Pump", address "Dock 3" gives
     * Assets("42", "Pump", 0, 0, "Dock 3"). Description, client and tags are not carried over.
     */
    @NotNull
    public final Assets toAssets() {
        return new Assets(String.valueOf(id), name, 0L, 0L, address);
    }

    public int hashCode() {
        return (((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.client.hashCode()) * 31) + this.address.hashCode()) * 31) + this.tags.hashCode();
    }

    @NotNull
    public String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.description;
        String str3 = this.client;
        return "AssetDetail(id=" + j + ", name=" + str + ", description=" + str2 + ", client=" + str3 + ", address=" + this.address + ", tags=" + this.tags + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
