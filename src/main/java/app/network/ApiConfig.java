package app.network;

import db.AppPreferences;

/**
 * The service URLs of the signed-in tenant, read from the stored server configuration at each
 * call, so a host change reaches every repository at once. Each URL ends with "/" as the
 * configuration gives it; callers append their paths.
 */
public final class ApiConfig {
    private final AppPreferences userPreferences;

    public ApiConfig(AppPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    /** The tenant's REST base ({base}). */
    public final String getBaseUrl() {
        return this.userPreferences.getServerConfiguration().getBaseUri();
    }

    public final String baseUrl() {
        return getBaseUrl();
    }

    /** The identity server ({id}), where connect/token lives. */
    public final String getIdentityUrl() {
        return this.userPreferences.getServerConfiguration().getIdentityServerUri();
    }

    /** The API gateway ({gw}): rules and the SignalR hub. */
    public final String getGatewayUrl() {
        return this.userPreferences.getServerConfiguration().getApiGatewayUri();
    }
}
