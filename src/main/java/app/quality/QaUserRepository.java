package app.quality;

/**
 * The signed-in user as the profile feature reads it (UserRepository stands behind it). Its members come with the callers that read them.
 */
public interface QaUserRepository {
}
