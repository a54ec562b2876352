package repository;

import app.config.UserUrlConfigRepository;
import java.net.URI;

/**
 * The signed-in user's configuration as the assets feature reads it (UserRepository stands behind it). Its members come with the callers that read them.
 */
public interface AssetsUserConfigRepository extends UserUrlConfigRepository {
    /** The host of the user's service (asset links of other hosts belong to another tenant), or null. */
    default String getUserDomain() {
        try {
            return URI.create(getUrlConfig().getBaseUrl()).getHost();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the user may sync assets to the device: nothing restricts it. */
    default boolean isSyncAllowed() {
        return true;
    }
}
