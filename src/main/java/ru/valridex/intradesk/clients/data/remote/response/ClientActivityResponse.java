/*
 * Gson-mapped response holding a total count, a list of ClientActivityDictionaryApi entries and a
 * list of ClientActivityApi items, under the JSON keys count, dictionaries and value. Only the two
 * lists have getters; count appears only in equals, hashCode and toString.
 */
package ru.valridex.intradesk.clients.data.remote.response;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.clients.data.remote.model.ClientActivityApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientActivityDictionaryApi;

public final class ClientActivityResponse {
   @SerializedName("count")
   private final int count;
   @SerializedName("dictionaries")
   private final List<ClientActivityDictionaryApi> dictionaries;
   @SerializedName("value")
   private final List<ClientActivityApi> value;

   /**
    * Both lists pass through p_2.g here, and hashCode calls hashCode on them with no null test.
    */
   public ClientActivityResponse(int count, List<ClientActivityDictionaryApi> dictionaries, List<ClientActivityApi> value) {
      p_2.g(dictionaries, "dictionaries");
      p_2.g(value, "value");
      this.count = count;
      this.dictionaries = dictionaries;
      this.value = value;
   }

   public final List<ClientActivityDictionaryApi> getDictionaries() {
      return this.dictionaries;
   }

   public final List<ClientActivityApi> getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientActivityResponse)) {
         return false;
      } else {
         ClientActivityResponse response = (ClientActivityResponse)other;
         if (this.count != response.count) {
            return false;
         } else if (!p_2.b(this.dictionaries, response.dictionaries)) {
            return false;
         } else {
            return p_2.b(this.value, response.value);
         }
      }
   }

   /**
    * For count=2 and two empty lists, each of which hashes to 1, the result is (2*31+1)*31+1 =
    * 1954.
    */
   @Override
   public int hashCode() {
      int countHash = Integer.hashCode(this.count);
      return (countHash * 31 + this.dictionaries.hashCode()) * 31 + this.value.hashCode();
   }

   @Override
   public String toString() {
      int count = this.count;
      List dictionaries = this.dictionaries;
      List value = this.value;
      return "ClientActivityResponse(count=" + count + ", dictionaries=" + dictionaries + ", value=" + value + ")";
   }
}
