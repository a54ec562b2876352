/*
 * Immutable record of a user tied to a client: the user's id and name, and the client's type and
 * name. It also holds a main phone and email, lists of phones, emails, roles, tags and additional
 * fields, the language, and last-update info. The list fields are wildcard lists, so their element
 * types are not fixed here. All fourteen fields take part in equality, hashing and text, while
 * only id and updatedBy lack getters.
 */
package app.client;

import d9.p_2;

import java.util.List;

public final class ClientUser {

   private final long id;
   private final String name;
   private final ClientType clientType;
   private final String clientName;
   private final String mainPhoneNumber;
   /**
    * As a List<?>, elements read only as Object, and through this type nothing but null can be
    * added.
    */
   private final List<?> phoneNumbers;
   private final String mainEmail;
   private final List<?> emails;
   private final List<?> roles;
   private final List<?> tags;
   private final List<?> additionalFields;
   private final String language;
   private final String updatedBy;
   private final String updatedAt;

   /**
    * All thirteen reference arguments go through p_2.g with their names, updatedBy included,
    * unlike Client where it is skipped. id is stored as given.
    */
   public ClientUser(long id, String name, ClientType clientType, String clientName,
                     String mainPhoneNumber, List<?> phoneNumbers, String mainEmail, List<?> emails,
                     List<?> roles, List<?> tags, List<?> additionalFields, String language,
                     String updatedBy, String updatedAt) {
      p_2.g(name, "name");
      p_2.g(clientType, "clientType");
      p_2.g(clientName, "clientName");
      p_2.g(mainPhoneNumber, "mainPhoneNumber");
      p_2.g(phoneNumbers, "phoneNumbers");
      p_2.g(mainEmail, "mainEmail");
      p_2.g(emails, "emails");
      p_2.g(roles, "roles");
      p_2.g(tags, "tags");
      p_2.g(additionalFields, "additionalFields");
      p_2.g(language, "language");
      p_2.g(updatedBy, "updatedBy");
      p_2.g(updatedAt, "updatedAt");
      this.id = id;
      this.name = name;
      this.clientType = clientType;
      this.clientName = clientName;
      this.mainPhoneNumber = mainPhoneNumber;
      this.phoneNumbers = phoneNumbers;
      this.mainEmail = mainEmail;
      this.emails = emails;
      this.roles = roles;
      this.tags = tags;
      this.additionalFields = additionalFields;
      this.language = language;
      this.updatedBy = updatedBy;
      this.updatedAt = updatedAt;
   }

   public final List<?> getAdditionalFields() {
      return this.additionalFields;
   }

   public final String getClientName() {
      return this.clientName;
   }

   public final ClientType getClientType() {
      return this.clientType;
   }

   public final List<?> getEmails() {
      return this.emails;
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

   @Override
   public boolean equals(Object other) {
      // id and clientType come first because they are plain compares; clientType is an enum and
      // compared by identity. The remaining fields go through p_2.b in declaration order, stopping
      // at the first mismatch. The field set here must match hashCode's.
      if (this == other) return true;
      if (!(other instanceof ClientUser)) return false;
      ClientUser that = (ClientUser) other;
      if (this.id != that.id) return false;
      if (!p_2.b(this.name, that.name)) return false;
      if (this.clientType != that.clientType) return false;
      if (!p_2.b(this.clientName, that.clientName)) return false;
      if (!p_2.b(this.mainPhoneNumber, that.mainPhoneNumber)) return false;
      if (!p_2.b(this.phoneNumbers, that.phoneNumbers)) return false;
      if (!p_2.b(this.mainEmail, that.mainEmail)) return false;
      if (!p_2.b(this.emails, that.emails)) return false;
      if (!p_2.b(this.roles, that.roles)) return false;
      if (!p_2.b(this.tags, that.tags)) return false;
      if (!p_2.b(this.additionalFields, that.additionalFields)) return false;
      if (!p_2.b(this.language, that.language)) return false;
      if (!p_2.b(this.updatedBy, that.updatedBy)) return false;
      return p_2.b(this.updatedAt, that.updatedAt);
   }

   public final List<?> getPhoneNumbers() {
      return this.phoneNumbers;
   }

   public final List<?> getRoles() {
      return this.roles;
   }

   public final List<?> getTags() {
      return this.tags;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public int hashCode() {
      // All fourteen fields are folded as result*31+hash, with int overflow wrapping. updatedBy is
      // dereferenced directly here, since the constructor passed it to p_2.g, while Client guards
      // it against null. Two users with equal hashes may still differ, so callers must use equals
      // to decide.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.clientType.hashCode();
      result = result * 31 + this.clientName.hashCode();
      result = result * 31 + this.mainPhoneNumber.hashCode();
      result = result * 31 + this.phoneNumbers.hashCode();
      result = result * 31 + this.mainEmail.hashCode();
      result = result * 31 + this.emails.hashCode();
      result = result * 31 + this.roles.hashCode();
      result = result * 31 + this.tags.hashCode();
      result = result * 31 + this.additionalFields.hashCode();
      result = result * 31 + this.language.hashCode();
      result = result * 31 + this.updatedBy.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // The list fields print through their own toString, so the string grows with the size of the
      // lists.
      return "ClientUser(id=" + this.id + ", name=" + this.name + ", clientType=" + this.clientType
            + ", clientName=" + this.clientName + ", mainPhoneNumber=" + this.mainPhoneNumber
            + ", phoneNumbers=" + this.phoneNumbers + ", mainEmail=" + this.mainEmail
            + ", emails=" + this.emails + ", roles=" + this.roles + ", tags=" + this.tags
            + ", additionalFields=" + this.additionalFields + ", language=" + this.language
            + ", updatedBy=" + this.updatedBy + ", updatedAt=" + this.updatedAt + ")";
   }
}
