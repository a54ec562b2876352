package repository;

/**
 * The settings the clients feature reads (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface ClientsSettingsRepository {
}
