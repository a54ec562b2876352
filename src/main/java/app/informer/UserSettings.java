package app.informer;

/**
 * The user's settings store that the asset card keeps (ActivityContextHolder). Its members come with the callers that read them.
 */
public interface UserSettings {
}
