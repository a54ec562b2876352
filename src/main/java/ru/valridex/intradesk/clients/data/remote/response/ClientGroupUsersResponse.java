/*
 * Gson-mapped page of client users taken from an OData-style body, with the total under
 * @odata.count and the items under value. Only the list has a getter. Unlike
 * ClientActivityResponse, the constructor makes no p_2.g call on the list, so it may be null.
 */
package ru.valridex.intradesk.clients.data.remote.response;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.clients.data.remote.model.ClientUserApi;

public final class ClientGroupUsersResponse {
   @SerializedName("@odata.count")
   private final int count;
   @SerializedName("value")
   private final List<ClientUserApi> value;

   public ClientGroupUsersResponse(int count, List<ClientUserApi> value) {
      this.count = count;
      this.value = value;
   }

   public final List<ClientUserApi> getValue() {
      return this.value;
   }

   /**
    * count is compared first, then the two lists through p_2.b.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientGroupUsersResponse)) {
         return false;
      } else {
         ClientGroupUsersResponse response = (ClientGroupUsersResponse)other;
         if (this.count != response.count) {
            return false;
         } else {
            return p_2.b(this.value, response.value);
         }
      }
   }

   /**
    * A null list counts as 0, so count=3 with value=null hashes to 3*31 = 93.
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
      return "ClientGroupUsersResponse(count=" + count + ", value=" + value + ")";
   }
}
