package app.repository;

/**
 * The settings the articles feature reads (app.task2.SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface SettingsRepository {
}
