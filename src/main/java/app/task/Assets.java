/*
 * Immutable record of a string id, a name, two numeric ids and a string value, compared and hashed
 * on all five fields. AssetDetail.toAssets is one producer of it, and that path always fills both
 * numeric ids with 0.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Assets {
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    /**
     * addressId and clientId have no getters, so outside this class they are visible only through
     * equals, hashCode and toString.
     */
    private final long addressId;
    private final long clientId;
    @NotNull
    private final String value;

    public Assets(@NotNull String id, @NotNull String name, long addressId, long clientId, @NotNull String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.name = name;
        this.addressId = addressId;
        this.clientId = clientId;
        this.value = value;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Assets)) {
            return false;
        }
        Assets assets = (Assets) other;
        if (!Intrinsics.areEqual(this.id, assets.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, assets.name)) {
            return false;
        }
        if (this.addressId != assets.addressId) {
            return false;
        }
        if (this.clientId != assets.clientId) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, assets.value)) {
            return true;
        }
        return false;
    }

    /**
     * Uses a 31-multiplier chain in field order; int arithmetic wraps silently on overflow, and
     * reordering fields changes the hash, so any field added to equals must also be added here to
     * keep equal objects hashing alike.
     */
    public int hashCode() {
        return (((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.addressId)) * 31) + Long.hashCode(this.clientId)) * 31) + this.value.hashCode();
    }

    @NotNull
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        long j = this.addressId;
        long j2 = this.clientId;
        return "Assets(id=" + str + ", name=" + str2 + ", addressId=" + j + ", clientId=" + j2 + ", value=" + this.value + ")";
    }
}
