package appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tenant's own Firebase project (apiKey, projectId, appId), sent with the server configuration
 * and kept in AppPreferences.
 */
public final class CustomPushConfig {
    @Expose
    @SerializedName("apiKey")
    private final String apiKey;

    @Expose
    @SerializedName("projectId")
    private final String projectId;

    @Expose
    @SerializedName("appId")
    private final String appId;

    public CustomPushConfig(String apiKey, String projectId, String appId) {
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.appId = appId;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getAppId() {
        return this.appId;
    }
}
