/*
 * Gson-mapped page of ClientApi items, with the total under @odata.count and the entries under
 * value, in the same count-plus-list shape as the two user list responses.
 */
package ru.valridex.intradesk.clients.data.remote.response;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.clients.data.remote.model.ClientApi;

public final class ClientsListResponse {
   @SerializedName("@odata.count")
   private final int count;
   @SerializedName("value")
   private final List<ClientApi> value;

   /**
    * No p_2.g call guards value, so it may be null both here and through getValue.
    */
   public ClientsListResponse(int count, List<ClientApi> value) {
      this.count = count;
      this.value = value;
   }

   public final List<ClientApi> getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientsListResponse)) {
         return false;
      } else {
         ClientsListResponse response = (ClientsListResponse)other;
         if (this.count != response.count) {
            return false;
         } else {
            return p_2.b(this.value, response.value);
         }
      }
   }

   /**
    * For count=1 and a one-element list whose element hashes to h, the result is 1*31 + (31 + h),
    * because a list hash starts at 1 and folds in each element with 31.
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
      return "ClientsListResponse(count=" + count + ", value=" + value + ")";
   }
}
