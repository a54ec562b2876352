/*
 * Immutable short form of a client: id, type, name, contact strings, description, and tags stored
 * as UniversalTag objects rather than plain strings. Equality, hash and text cover all nine
 * fields. Unlike Client, it has no contact person, domains, manager or update info. Neither
 * address nor web has a getter.
 */
package app.client;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.UniversalTag;

public final class ClientLite {

   private final long id;
   private final ClientType clientType;
   private final String name;
   private final String address;
   private final String email;
   private final String basePhone;
   private final String web;
   private final String description;
   /**
    * These tags are UniversalTag objects, whereas Client keeps its tags as plain strings.
    */
   private final List<UniversalTag> tags;

   /**
    * All eight reference arguments go through p_2.g with their names before any field is set. id
    * is stored as given.
    */
   public ClientLite(long id, ClientType clientType, String name, String address, String email,
                     String basePhone, String web, String description, List<UniversalTag> tags) {
      p_2.g(clientType, "clientType");
      p_2.g(name, "name");
      p_2.g(address, "address");
      p_2.g(email, "email");
      p_2.g(basePhone, "basePhone");
      p_2.g(web, "web");
      p_2.g(description, "description");
      p_2.g(tags, "tags");
      this.id = id;
      this.clientType = clientType;
      this.name = name;
      this.address = address;
      this.email = email;
      this.basePhone = basePhone;
      this.web = web;
      this.description = description;
      this.tags = tags;
   }

   public final String getBasePhone() {
      return this.basePhone;
   }

   public final ClientType getClientType() {
      return this.clientType;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getEmail() {
      return this.email;
   }

   public final long getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are checked in declaration order, and the first mismatch returns false. id and
      // clientType use direct comparison, which for enum constants is the same as equals.
      if (this == other) return true;
      if (!(other instanceof ClientLite)) return false;
      ClientLite that = (ClientLite) other;
      if (this.id != that.id) return false;
      if (this.clientType != that.clientType) return false;
      if (!p_2.b(this.name, that.name)) return false;
      if (!p_2.b(this.address, that.address)) return false;
      if (!p_2.b(this.email, that.email)) return false;
      if (!p_2.b(this.basePhone, that.basePhone)) return false;
      if (!p_2.b(this.web, that.web)) return false;
      if (!p_2.b(this.description, that.description)) return false;
      return p_2.b(this.tags, that.tags);
   }

   public final String getName() {
      return this.name;
   }

   public final List<UniversalTag> getTags() {
      return this.tags;
   }

   @Override
   public int hashCode() {
      // Every field is dereferenced without a null check. Each step computes result*31+next, so id
      // 7 starts result at 7 and each later field multiplies in. Any change to the field set must
      // be made here and in equals together.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.clientType.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.address.hashCode();
      result = result * 31 + this.email.hashCode();
      result = result * 31 + this.basePhone.hashCode();
      result = result * 31 + this.web.hashCode();
      result = result * 31 + this.description.hashCode();
      result = result * 31 + this.tags.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // tags prints through the list's toString, which in turn calls each UniversalTag's own
      // toString.
      return "ClientLite(id=" + this.id + ", clientType=" + this.clientType + ", name=" + this.name
            + ", address=" + this.address + ", email=" + this.email + ", basePhone=" + this.basePhone
            + ", web=" + this.web + ", description=" + this.description + ", tags=" + this.tags + ")";
   }
}
