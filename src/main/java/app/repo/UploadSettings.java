package app.repo;

/**
 * The upload settings (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface UploadSettings {
}
