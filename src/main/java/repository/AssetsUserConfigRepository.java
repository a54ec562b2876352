package repository;

/**
 * The signed-in user's configuration as the assets feature reads it (UserRepository stands behind it). Its members come with the callers that read them.
 */
public interface AssetsUserConfigRepository {
}
