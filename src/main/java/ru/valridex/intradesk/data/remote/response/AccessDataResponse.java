/*
 * Holds a JSON pair of an integer list and a count, mapped by Gson through @Expose and
 * @SerializedName, with equality, hashing and text built from both fields.
 */
package ru.valridex.intradesk.data.remote.response;

public final class AccessDataResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "data")
    private final java.util.List<java.lang.Integer> data;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "count")
    private final java.lang.Integer count;

    public AccessDataResponse(java.util.List<java.lang.Integer> data, java.lang.Integer count) {
        super();
        this.data = data;
        this.count = count;
    }

    public final java.util.List<java.lang.Integer> getData() {
        return data;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessDataResponse)) {
            return false;
        }
        AccessDataResponse response = (AccessDataResponse) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so a null list matches
        // only another null list, never an empty one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(data, response.data)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(count, response.count)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Null fields count as 0. For data [1, 2] and count 5, the list hash is 31 * (31 * 1 + 1)
        // + 2 = 994, so the result is 994 * 31 + 5 = 30819.
        int result = data == null ? 0 : data.hashCode();
        result = result * 31 + (count == null ? 0 : count.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "AccessDataResponse(data=" + data + ", count=" + count + ")";
    }
}
