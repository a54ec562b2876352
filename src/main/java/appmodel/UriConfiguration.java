/*
 * Groups the endpoints and version a client needs: the base, identity server and API gateway URIs,
 * a product version string, and an optional CustomPushConfig. The four strings are required and
 * checked at construction, while the push config may be null. It is an immutable value, compared,
 * hashed and printed over all five fields.
 */
package appmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UriConfiguration {
    private final String baseUri;
    private final String identityServerUri;
    private final String apiGatewayUri;
    private final String productVersion;
    private final CustomPushConfig customPushConfig;

    /**
     * Each string check throws before any field is assigned, so a failed check leaves no partly
     * built object.
     */
    public UriConfiguration(String baseUri, String identityServerUri, String apiGatewayUri, String productVersion, CustomPushConfig customPushConfig) {
        Intrinsics.checkNotNullParameter(baseUri, "baseUri");
        Intrinsics.checkNotNullParameter(identityServerUri, "identityServerUri");
        Intrinsics.checkNotNullParameter(apiGatewayUri, "apiGatewayUri");
        Intrinsics.checkNotNullParameter(productVersion, "productVersion");
        this.baseUri = baseUri;
        this.identityServerUri = identityServerUri;
        this.apiGatewayUri = apiGatewayUri;
        this.productVersion = productVersion;
        this.customPushConfig = customPushConfig;
    }

    /**
     * Only bit 16, the fifth argument, has a default: when it is set, customPushConfig becomes
     * null whatever was passed. Other bits have no effect, since the four strings have no
     * defaults. Mask 16 with a non-null push config still gives null.
     */
    public /* synthetic */ UriConfiguration(String baseUri, String identityServerUri, String apiGatewayUri, String productVersion, CustomPushConfig customPushConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(baseUri, identityServerUri, apiGatewayUri, productVersion, (mask & 16) != 0 ? null : customPushConfig);
    }

    public final String getApiGatewayUri() {
        return this.apiGatewayUri;
    }

    public final String getBaseUri() {
        return this.baseUri;
    }

    public final CustomPushConfig getCustomPushConfig() {
        return this.customPushConfig;
    }

    public final String getIdentityServerUri() {
        return this.identityServerUri;
    }

    public final String getProductVersion() {
        return this.productVersion;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. A null
     * push config equals only another null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriConfiguration)) {
            return false;
        }
        UriConfiguration uriConfiguration = (UriConfiguration) other;
        if (!Intrinsics.areEqual(this.baseUri, uriConfiguration.baseUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityServerUri, uriConfiguration.identityServerUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiGatewayUri, uriConfiguration.apiGatewayUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productVersion, uriConfiguration.productVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.customPushConfig, uriConfiguration.customPushConfig);
    }

    public int hashCode() {
        // A 31-multiplier fold over the four strings, followed by the push config's hash, or 0
        // when it is null.
        int hashCode = ((((((this.baseUri.hashCode() * 31) + this.identityServerUri.hashCode()) * 31) + this.apiGatewayUri.hashCode()) * 31) + this.productVersion.hashCode()) * 31;
        CustomPushConfig customPushConfig = this.customPushConfig;
        return hashCode + (customPushConfig == null ? 0 : customPushConfig.hashCode());
    }

    public String toString() {
        return "UriConfiguration(baseUri=" + this.baseUri + ", identityServerUri=" + this.identityServerUri + ", apiGatewayUri=" + this.apiGatewayUri + ", productVersion=" + this.productVersion + ", customPushConfig=" + this.customPushConfig + ")";
    }
}
