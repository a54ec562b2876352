/*
 * One event record with a blockname, an int type and a stringvalue, which Gson reads from keys
 * spelled exactly like the fields. The constructor requires blockname and stringvalue to be
 * non-null. equals, hashCode and toString use all three fields.
 */
package ru.valridex.support.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiTicketMessageEvent {
   @SerializedName("blockname")
   private final String blockname;
   @SerializedName("type")
   private final int type;
   @SerializedName("stringvalue")
   private final String stringvalue;

   public final String getBlockname() {
      return this.blockname;
   }

   public final String getStringvalue() {
      return this.stringvalue;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {

            if (this == other) {
         return true;
      } else if (!(other instanceof ApiTicketMessageEvent)) {
         return false;
      } else {
         ApiTicketMessageEvent event = (ApiTicketMessageEvent)other;
         // Compares blockname first, then the int type, then stringvalue; all three must match.
         if (!Intrinsics.areEqual(this.blockname, event.blockname)) {
            return false;
         } else if (this.type != event.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.stringvalue, event.stringvalue);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, blockname "a" (hash 97), type 1 and stringvalue "b" (hash 98) give
      // (97*31+1)*31+98 = 3008*31+98 = 93346.
      return (this.blockname.hashCode() * 31 + Integer.hashCode(this.type)) * 31 + this.stringvalue.hashCode();
   }

   @Override
   public String toString() {
      String blockname = this.blockname;
      int type = this.type;
      String stringvalue = this.stringvalue;
      return "ApiTicketMessageEvent(blockname=" + blockname + ", type=" + type + ", stringvalue=" + stringvalue + ")";
   }

   /**
    * checkNotNullParameter throws for a null blockname or stringvalue, so hashCode can call them
    * directly.
    */
   public ApiTicketMessageEvent(String blockname, int type, String stringvalue) {
      super();
      Intrinsics.checkNotNullParameter(blockname, "blockname");
      Intrinsics.checkNotNullParameter(stringvalue, "stringvalue");
      this.blockname = blockname;
      this.type = type;
      this.stringvalue = stringvalue;
   }
}
