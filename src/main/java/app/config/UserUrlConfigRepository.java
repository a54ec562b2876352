package app.config;

import app.network.ApiConfig;

/**
 * Gives the feature repositories the URLs of the signed-in tenant. The callers read it as
 * urlConfig, config and userUrlConfig: one configuration under those names.
 */
public interface UserUrlConfigRepository {
    ApiConfig getUrlConfig();

    default ApiConfig getConfig() {
        return getUrlConfig();
    }

    default ApiConfig getUserUrlConfig() {
        return getUrlConfig();
    }
}
