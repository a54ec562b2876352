/*
 * Gson-mapped list of client users, with the total under the @odata.count key and the items under
 * value. Its fields match ClientGroupUsersResponse one for one, but an instance never equals one
 * of those, because equals requires a ClientUsersResponse.
 */
package ru.valridex.intradesk.clients.data.remote.response;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.clients.data.remote.model.ClientUserApi;

public final class ClientUsersResponse {
   @SerializedName("@odata.count")
   private final int count;
   @SerializedName("value")
   private final List<ClientUserApi> value;

   /**
    * value is stored as passed, with no p_2.g call, so it may be null and getValue may return
    * null.
    */
   public ClientUsersResponse(int count, List<ClientUserApi> value) {
      this.count = count;
      this.value = value;
   }

   public final List<ClientUserApi> getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientUsersResponse)) {
         return false;
      } else {
         ClientUsersResponse response = (ClientUsersResponse)other;
         if (this.count != response.count) {
            return false;
         } else {
            return p_2.b(this.value, response.value);
         }
      }
   }

   /**
    * A null list adds 0. For count=0 and an empty list, whose hash is 1, the result is 0*31 + 1 =
    * 1.
    */
   @Override
   public int hashCode() {
      int countHash = Integer.hashCode(this.count);
      List value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return countHash * 31 + valueHash;
   }

   @Override
   public String toString() {
      int count = this.count;
      List value = this.value;
      return "ClientUsersResponse(count=" + count + ", value=" + value + ")";
   }
}
