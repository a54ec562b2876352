/*
 * Wrapper that Gson fills from a JSON object holding a single tag key, which nests a UserTag.
 * Equality, hash and text form all delegate to that one nested tag.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class UserTagsApi {
   @SerializedName("tag")
   private final UserTag tag;

   public UserTagsApi(UserTag tag) {
      this.tag = tag;
   }

   public final UserTag getTag() {
      return this.tag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserTagsApi)) {
         return false;
      } else {
         UserTagsApi api = (UserTagsApi)other;
         return p_2.b(this.tag, api.tag);
      }
   }

   /**
    * A null tag hashes to 0. Otherwise the result is exactly the UserTag hash, so a wrapper and
    * its tag share a hash value.
    */
   @Override
   public int hashCode() {
      UserTag tag = this.tag;
      return tag == null ? 0 : tag.hashCode();
   }

   @Override
   public String toString() {
      UserTag tag = this.tag;
      return "UserTagsApi(tag=" + tag + ")";
   }
}
