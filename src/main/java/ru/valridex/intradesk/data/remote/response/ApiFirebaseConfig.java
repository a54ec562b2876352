/*
 * Holds three optional strings from a JSON config object, apiKey, projectId and appId, and exposes
 * them through getters. A no-argument constructor builds an all-null instance through the mask
 * constructor. That constructor also gives Gson one to run before it sets the fields.
 */
package ru.valridex.intradesk.data.remote.response;

public final class ApiFirebaseConfig {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "apiKey")
    private final java.lang.String apiKey;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "projectId")
    private final java.lang.String projectId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "appId")
    private final java.lang.String appId;

    public ApiFirebaseConfig(java.lang.String apiKey, java.lang.String projectId, java.lang.String appId) {
        super();
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.appId = appId;
    }

    // Default-argument constructor: each set bit of the mask makes the matching value null.
    public ApiFirebaseConfig(java.lang.String apiKey, java.lang.String projectId, java.lang.String appId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each mask bit selects one argument to replace with null: 1 for apiKey, 2 for projectId,
        // 4 for appId. Mask 5 keeps only projectId as given and nulls the other two.
        this((mask & 1) != 0 ? null : apiKey, (mask & 2) != 0 ? null : projectId, (mask & 4) != 0 ? null : appId);
    }

    public final java.lang.String getApiKey() {
        return apiKey;
    }

    public final java.lang.String getProjectId() {
        return projectId;
    }

    public final java.lang.String getAppId() {
        return appId;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiFirebaseConfig)) {
            return false;
        }
        ApiFirebaseConfig config = (ApiFirebaseConfig) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(apiKey, config.apiKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(projectId, config.projectId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(appId, config.appId)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // An all-null instance hashes to 0 and equals every other all-null instance.
        int result = apiKey == null ? 0 : apiKey.hashCode();
        result = result * 31 + (projectId == null ? 0 : projectId.hashCode());
        result = result * 31 + (appId == null ? 0 : appId.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "ApiFirebaseConfig(apiKey=" + apiKey + ", projectId=" + projectId + ", appId=" + appId + ")";
    }

    public ApiFirebaseConfig() {
        // Mask 7 sets all three bits, so every field is null whatever values are passed; the null
        // marker is not read.
        this(null, null, null, 7, null);
    }
}
