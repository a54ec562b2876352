package repository;

/**
 * The settings the assets feature reads (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface AssetsSettingsRepository {
}
