/*
 * Immutable snapshot of a user belonging to a client. It holds the user id, name, client type and
 * name, a main phone and email plus lists of phones and emails, roles, tags, language and an
 * update stamp. Every String and List argument goes through p_2.g before being stored. The three
 * lists are kept by reference, so changes made later through those same list objects show up in
 * this record. equals and hashCode include the lists, so both list contents and element order take
 * part in comparison and hashing.
 */
package app.db.model;

import d9.p_2;
import java.util.List;

public final class DbClientUser {
    private final long userId;
    private final String name;
    private final int clientType;
    private final String clientName;
    private final String mainPhoneNumber;
    /**
     * This is a raw List, so the element type is not fixed by this class and any objects can be
     * stored.
     */
    private final List phoneNumbers;
    private final String mainEmail;
    private final List emails;
    private final List roles;
    /**
     * tags is a single String, unlike phoneNumbers, emails and roles, which are lists.
     */
    private final String tags;
    private final String language;
    private final String updatedBy;
    private final String updatedAt;
    private final long clientId;

    /**
     * updatedBy comes before updatedAt here, the reverse of DbClientActivity's constructor. Both
     * are String, so a swapped call compiles without error.
     */
    public DbClientUser(long userId, String name, int clientType, String clientName, String mainPhoneNumber, List phoneNumbers, String mainEmail, List emails, List roles, String tags, String language, String updatedBy, String updatedAt, long clientId) {
        p_2.g(name, "name");
        p_2.g(clientName, "clientName");
        p_2.g(mainPhoneNumber, "mainPhoneNumber");
        p_2.g(phoneNumbers, "phoneNumbers");
        p_2.g(mainEmail, "mainEmail");
        p_2.g(emails, "emails");
        p_2.g(roles, "roles");
        p_2.g(tags, "tags");
        p_2.g(language, "language");
        p_2.g(updatedBy, "updatedBy");
        p_2.g(updatedAt, "updatedAt");
        this.userId = userId;
        this.name = name;
        this.clientType = clientType;
        this.clientName = clientName;
        this.mainPhoneNumber = mainPhoneNumber;
        // The lists are assigned without copying. A caller that keeps and mutates its list changes
        // this object's equals and hashCode results, which matters once the object is a key in a
        // hash map or set.
        this.phoneNumbers = phoneNumbers;
        this.mainEmail = mainEmail;
        this.emails = emails;
        this.roles = roles;
        this.tags = tags;
        this.language = language;
        this.updatedBy = updatedBy;
        this.updatedAt = updatedAt;
        this.clientId = clientId;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final int getClientType() {
        return this.clientType;
    }

    public final List getEmails() {
        return this.emails;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMainEmail() {
        return this.mainEmail;
    }

    public final String getMainPhoneNumber() {
        return this.mainPhoneNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final List getRoles() {
        return this.roles;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClientUser)) {
            return false;
        }
        DbClientUser that = (DbClientUser) other;
        if (this.userId != that.userId) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        if (this.clientType != that.clientType) {
            return false;
        }
        if (!p_2.b(this.clientName, that.clientName)) {
            return false;
        }
        if (!p_2.b(this.mainPhoneNumber, that.mainPhoneNumber)) {
            return false;
        }
        if (!p_2.b(this.phoneNumbers, that.phoneNumbers)) {
            return false;
        }
        if (!p_2.b(this.mainEmail, that.mainEmail)) {
            return false;
        }
        if (!p_2.b(this.emails, that.emails)) {
            return false;
        }
        if (!p_2.b(this.roles, that.roles)) {
            return false;
        }
        if (!p_2.b(this.tags, that.tags)) {
            return false;
        }
        if (!p_2.b(this.language, that.language)) {
            return false;
        }
        if (!p_2.b(this.updatedBy, that.updatedBy)) {
            return false;
        }
        if (!p_2.b(this.updatedAt, that.updatedAt)) {
            return false;
        }
        return this.clientId == that.clientId;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + hash. List.hashCode depends on element order, so
        // the same phone numbers in a different order give a different hash.
        int result = Long.hashCode(this.userId) * 31;
        result = (((result + this.name.hashCode()) * 31) + Integer.hashCode(this.clientType)) * 31;
        result = (((((result + this.clientName.hashCode()) * 31) + this.mainPhoneNumber.hashCode()) * 31) + this.phoneNumbers.hashCode()) * 31;
        result = ((((((result + this.mainEmail.hashCode()) * 31) + this.emails.hashCode()) * 31) + this.roles.hashCode()) * 31) + this.tags.hashCode();
        result = (((((result * 31) + this.language.hashCode()) * 31) + this.updatedBy.hashCode()) * 31) + this.updatedAt.hashCode();
        return (result * 31) + Long.hashCode(this.clientId);
    }

    @Override
    public String toString() {
        // The fields are copied into locals before concatenation, which gives the same output as
        // reading them inline.
        long userId = this.userId;
        String name = this.name;
        int clientType = this.clientType;
        String clientName = this.clientName;
        String mainPhoneNumber = this.mainPhoneNumber;
        List phoneNumbers = this.phoneNumbers;
        String mainEmail = this.mainEmail;
        List emails = this.emails;
        List roles = this.roles;
        String tags = this.tags;
        String language = this.language;
        String updatedBy = this.updatedBy;
        String updatedAt = this.updatedAt;
        long clientId = this.clientId;
        // userId is printed under the label "id", and the lists print with their own toString.
        return "DbClientUser(id=" + userId + ", name=" + name + ", clientType=" + clientType + ", clientName=" + clientName + ", mainPhoneNumber=" + mainPhoneNumber + ", phoneNumbers=" + phoneNumbers + ", mainEmail=" + mainEmail + ", emails=" + emails + ", roles=" + roles + ", tags=" + tags + ", language=" + language + ", updatedBy=" + updatedBy + ", updatedAt=" + updatedAt + ", clientId=" + clientId + ")";
    }
}
