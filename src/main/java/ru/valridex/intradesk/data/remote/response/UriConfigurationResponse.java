/*
 * Holds the tenant's service addresses and product version as decoded from the configuration
 * answer. Every field is final and set once, by the constructor or by Gson's reflective fill, and
 * each getter returns its field unchanged, so an instance does not change after it is built.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import appmodel.CustomPushConfig;

/**
 * Answer of {@code https://<host>/configuration}: the tenant's service URIs. customPushConfig is
 * sent only by tenants with their own push project.
 */
public final class UriConfigurationResponse {
    @Expose
    @SerializedName("baseUri")
    private final String baseUri;

    @Expose
    @SerializedName("identityServerUri")
    private final String identityServerUri;

    @Expose
    @SerializedName("apiGatewayUri")
    private final String apiGatewayUri;

    @Expose
    @SerializedName("productVersion")
    private final String productVersion;

    /**
     * Null whenever the answer carries no customPushConfig key, so callers of getCustomPushConfig
     * must handle null.
     */
    @Expose
    @SerializedName("customPushConfig")
    private final CustomPushConfig customPushConfig;

    /**
     * Takes the values in the same order as the fields and checks none of them, so any may be
     * null.
     */
    public UriConfigurationResponse(String baseUri, String identityServerUri, String apiGatewayUri,
                                    String productVersion, CustomPushConfig customPushConfig) {
        this.baseUri = baseUri;
        this.identityServerUri = identityServerUri;
        this.apiGatewayUri = apiGatewayUri;
        this.productVersion = productVersion;
        this.customPushConfig = customPushConfig;
    }

    public final String getBaseUri() {
        return this.baseUri;
    }

    public final String getIdentityServerUri() {
        return this.identityServerUri;
    }

    public final String getApiGatewayUri() {
        return this.apiGatewayUri;
    }

    public final String getProductVersion() {
        return this.productVersion;
    }

    public final CustomPushConfig getCustomPushConfig() {
        return this.customPushConfig;
    }
}
