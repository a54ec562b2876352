package profile;

import app.quality.QaUserRepository;

/**
 * Outside dependencies of the profile feature; the application component provides them.
 */
public interface ProfileDeps {
    QaUserRepository getProfileUserSource();
}
