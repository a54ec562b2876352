/*
 * Short form of a client user: id, user name, client name, one email, one number and UniversalTag
 * tags. Every field has a getter and takes part in value equality, hashing and the text form.
 */
package app.client;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.UniversalTag;

public final class ClientUserLite {

   private final long id;
   private final String userName;
   private final String clientName;
   private final String email;
   private final String number;
   private final List<UniversalTag> tags;

   /**
    * The five reference arguments go through p_2.g with their names before assignment. id is
    * stored as given.
    */
   public ClientUserLite(long id, String userName, String clientName, String email, String number,
                         List<UniversalTag> tags) {
      p_2.g(userName, "userName");
      p_2.g(clientName, "clientName");
      p_2.g(email, "email");
      p_2.g(number, "number");
      p_2.g(tags, "tags");
      this.id = id;
      this.userName = userName;
      this.clientName = clientName;
      this.email = email;
      this.number = number;
      this.tags = tags;
   }

   public final String getClientName() {
      return this.clientName;
   }

   public final String getEmail() {
      return this.email;
   }

   public final long getId() {
      return this.id;
   }

   public final String getNumber() {
      return this.number;
   }

   public final List<UniversalTag> getTags() {
      return this.tags;
   }

   public final String getUserName() {
      return this.userName;
   }

   @Override
   public boolean equals(Object other) {
      // id is compared first as a primitive. The remaining fields go through p_2.b in declaration
      // order, and the first difference returns false.
      if (this == other) return true;
      if (!(other instanceof ClientUserLite)) return false;
      ClientUserLite that = (ClientUserLite) other;
      if (this.id != that.id) return false;
      if (!p_2.b(this.userName, that.userName)) return false;
      if (!p_2.b(this.clientName, that.clientName)) return false;
      if (!p_2.b(this.email, that.email)) return false;
      if (!p_2.b(this.number, that.number)) return false;
      return p_2.b(this.tags, that.tags);
   }

   @Override
   public int hashCode() {
      // With id 2 and userName "a", the hash so far is 2*31+97=159 (since "a".hashCode() is 97).
      // Each later field applies result*31+next in the same way, with silent int overflow.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.userName.hashCode();
      result = result * 31 + this.clientName.hashCode();
      result = result * 31 + this.email.hashCode();
      result = result * 31 + this.number.hashCode();
      result = result * 31 + this.tags.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "ClientUserLite(id=" + this.id + ", userName=" + this.userName + ", clientName=" + this.clientName
            + ", email=" + this.email + ", number=" + this.number + ", tags=" + this.tags + ")";
   }
}
