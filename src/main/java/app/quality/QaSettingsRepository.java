package app.quality;

/**
 * The settings of the app graph's settings sync (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface QaSettingsRepository {
}
