/*
 * Immutable full record of a client: identity, type, contact person, contact strings, tag and
 * domain lists, manager, language, last-update info, and two field lists. One list holds
 * AdditionField extras; the other holds ClientField constants marked as hidden. The constructor
 * takes all eighteen values at once, and equals, hashCode and toString cover every field. Getters
 * exist for sixteen fields; id and updatedBy have none.
 */
package app.client;

import d9.p_2;

import java.util.List;

public final class Client {

   private final long id;
   private final ClientType clientType;
   private final String name;
   private final ContactPerson contactPerson;
   private final String taxpayerNumber;
   private final String address;
   private final String email;
   private final String basePhone;
   private final String web;
   private final String description;
   private final List<String> tags;
   private final List<String> domains;
   private final String manager;
   private final String language;
   private final String updatedAt;
   /**
    * This is the only reference field not passed to p_2.g in the constructor, and hashCode treats
    * it as possibly null.
    */
   private final String updatedBy;
   private final List<AdditionField> additionFields;
   /**
    * Each entry is a ClientField constant, which names a base field through its fieldName string.
    */
   private final List<ClientField> hiddenBaseFields;

   /**
    * Sixteen of the seventeen reference arguments go through p_2.g with their parameter names
    * before any assignment. id is a primitive, and updatedBy is skipped. The lists are stored as
    * the same references that were passed in.
    */
   public Client(long id, ClientType clientType, String name, ContactPerson contactPerson,
                 String taxpayerNumber, String address, String email, String basePhone, String web,
                 String description, List<String> tags, List<String> domains, String manager,
                 String language, String updatedAt, String updatedBy, List<AdditionField> additionFields,
                 List<ClientField> hiddenBaseFields) {
      p_2.g(clientType, "clientType");
      p_2.g(name, "name");
      p_2.g(contactPerson, "contactPerson");
      p_2.g(taxpayerNumber, "taxpayerNumber");
      p_2.g(address, "address");
      p_2.g(email, "email");
      p_2.g(basePhone, "basePhone");
      p_2.g(web, "web");
      p_2.g(description, "description");
      p_2.g(tags, "tags");
      p_2.g(domains, "domains");
      p_2.g(manager, "manager");
      p_2.g(language, "language");
      p_2.g(updatedAt, "updatedAt");
      p_2.g(additionFields, "additionFields");
      p_2.g(hiddenBaseFields, "hiddenBaseFields");
      this.id = id;
      this.clientType = clientType;
      this.name = name;
      this.contactPerson = contactPerson;
      this.taxpayerNumber = taxpayerNumber;
      this.address = address;
      this.email = email;
      this.basePhone = basePhone;
      this.web = web;
      this.description = description;
      this.tags = tags;
      this.domains = domains;
      this.manager = manager;
      this.language = language;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.additionFields = additionFields;
      this.hiddenBaseFields = hiddenBaseFields;
   }

   public final List<AdditionField> getAdditionFields() {
      return this.additionFields;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getBasePhone() {
      return this.basePhone;
   }

   public final ClientType getClientType() {
      return this.clientType;
   }

   public final ContactPerson getContactPerson() {
      return this.contactPerson;
   }

   @Override
   public boolean equals(Object other) {
      // id and clientType are compared with != (for enum constants this matches equals). The
      // remaining fields go through p_2.b in declaration order, returning false at the first
      // mismatch. This field set must stay the same as hashCode's: adding a field to one but not
      // the other lets equal clients hash differently.
      if (this == other) return true;
      if (!(other instanceof Client)) return false;
      Client that = (Client) other;
      if (this.id != that.id) return false;
      if (this.clientType != that.clientType) return false;
      if (!p_2.b(this.name, that.name)) return false;
      if (!p_2.b(this.contactPerson, that.contactPerson)) return false;
      if (!p_2.b(this.taxpayerNumber, that.taxpayerNumber)) return false;
      if (!p_2.b(this.address, that.address)) return false;
      if (!p_2.b(this.email, that.email)) return false;
      if (!p_2.b(this.basePhone, that.basePhone)) return false;
      if (!p_2.b(this.web, that.web)) return false;
      if (!p_2.b(this.description, that.description)) return false;
      if (!p_2.b(this.tags, that.tags)) return false;
      if (!p_2.b(this.domains, that.domains)) return false;
      if (!p_2.b(this.manager, that.manager)) return false;
      if (!p_2.b(this.language, that.language)) return false;
      if (!p_2.b(this.updatedAt, that.updatedAt)) return false;
      if (!p_2.b(this.updatedBy, that.updatedBy)) return false;
      if (!p_2.b(this.additionFields, that.additionFields)) return false;
      return p_2.b(this.hiddenBaseFields, that.hiddenBaseFields);
   }

   public final String getDescription() {
      return this.description;
   }

   public final List<String> getDomains() {
      return this.domains;
   }

   public final String getEmail() {
      return this.email;
   }

   @Override
   public int hashCode() {
      // Starts from Long.hashCode(id), which is id xor its upper 32 bits, so id 5 gives 5. Each
      // later field is added as result*31+hash, with int overflow wrapping silently. Reordering
      // these lines changes every hash value.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.clientType.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.contactPerson.hashCode();
      result = result * 31 + this.taxpayerNumber.hashCode();
      result = result * 31 + this.address.hashCode();
      result = result * 31 + this.email.hashCode();
      result = result * 31 + this.basePhone.hashCode();
      result = result * 31 + this.web.hashCode();
      result = result * 31 + this.description.hashCode();
      result = result * 31 + this.tags.hashCode();
      result = result * 31 + this.domains.hashCode();
      result = result * 31 + this.manager.hashCode();
      result = result * 31 + this.language.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      // A null updatedBy counts as 0. Every other field is dereferenced directly, so it depends on
      // the constructor having received a non-null value for it.
      result = result * 31 + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
      result = result * 31 + this.additionFields.hashCode();
      result = result * 31 + this.hiddenBaseFields.hashCode();
      return result;
   }

   public final List<ClientField> getHiddenBaseFields() {
      return this.hiddenBaseFields;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getManager() {
      return this.manager;
   }

   public final String getName() {
      return this.name;
   }

   public final List<String> getTags() {
      return this.tags;
   }

   public final String getTaxpayerNumber() {
      return this.taxpayerNumber;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getWeb() {
      return this.web;
   }

   @Override
   public String toString() {
      // Nested values appear through their own toString, so contactPerson prints as
      // ContactPerson(...) and the lists print as bracketed contents. A missing updatedBy prints
      // as null.
      return "Client(id=" + this.id + ", clientType=" + this.clientType + ", name=" + this.name
            + ", contactPerson=" + this.contactPerson + ", taxpayerNumber=" + this.taxpayerNumber
            + ", address=" + this.address + ", email=" + this.email + ", basePhone=" + this.basePhone
            + ", web=" + this.web + ", description=" + this.description + ", tags=" + this.tags
            + ", domains=" + this.domains + ", manager=" + this.manager + ", language=" + this.language
            + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy
            + ", additionFields=" + this.additionFields + ", hiddenBaseFields=" + this.hiddenBaseFields + ")";
   }
}
