package repository;

import java.util.Set;

import support.SystemUserData;

/**
 * The signed-in user's configuration as the support feature reads it (UserRepository stands behind it). Its members come with the callers that read them.
 */
public interface SupportUserConfigRepository {
    /** Numbers of the support requests this user created, as stored on the device. */
    Set<String> getTicketNumbers();

    void addTicketNumber(String number);

    /** Tenant host, login and device, appended to a new request's description. */
    SystemUserData getUserData();
}
