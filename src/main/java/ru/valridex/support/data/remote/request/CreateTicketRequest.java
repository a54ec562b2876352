/*
 * Request body for creating a ticket: a string-to-string blocks map and a correlation id, which
 * Gson writes under "blocks" and "CreateCorrelationId". Callers either supply the id or use an
 * extra constructor that generates a random UUID string, so each such request gets a fresh id.
 * equals and hashCode compare both fields.
 */
package ru.valridex.support.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.UUID;

public final class CreateTicketRequest {
   @Expose
   @SerializedName("CreateCorrelationId")
   private final String createCorrelationId;
   @Expose
   @SerializedName("blocks")
   private final Map<String, String> blocks;

   @Override
   public boolean equals(Object other) {
         if (this == other) {
         return true;
      } else if (!(other instanceof CreateTicketRequest)) {
         return false;
      } else {
         CreateTicketRequest request = (CreateTicketRequest)other;
         if (!Intrinsics.areEqual(this.blocks, request.blocks)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.createCorrelationId, request.createCorrelationId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are non-null after construction, so hashCode is called on them without checks;
      // if the caller later changes the map's entries, this hash changes too.
      int blocksHash = this.blocks.hashCode();
      return blocksHash * 31 + this.createCorrelationId.hashCode();
   }

   @Override
   public String toString() {
      Map blocks = this.blocks;
      String createCorrelationId = this.createCorrelationId;
      return "CreateTicketRequest(blocks=" + blocks + ", createCorrelationId=" + createCorrelationId + ")";
   }

   /**
    * The map is stored as given, not copied, so later changes made by the caller show up in the
    * request.
    */
   public CreateTicketRequest(Map<String, String> blocks, String createCorrelationId) {
      super();
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      Intrinsics.checkNotNullParameter(createCorrelationId, "createCorrelationId");
      this.blocks = blocks;
      this.createCorrelationId = createCorrelationId;
   }

   /** A new request with a random correlation id (the Kotlin default of createCorrelationId). */
   public CreateTicketRequest(Map<String, String> blocks) {
      this(blocks, UUID.randomUUID().toString());
   }

   // A random correlation id is used when bit 2 of mask is set.
   public CreateTicketRequest(Map blocks, String createCorrelationId, int mask, DefaultConstructorMarker marker) {
      // Only the value 2 is tested, so mask 3 also replaces the passed id, while mask 0 or 1 keeps
      // it; blocks always passes through unchanged.
      this(blocks, (mask & 2) != 0 ? UUID.randomUUID().toString() : createCorrelationId);
   }
}
