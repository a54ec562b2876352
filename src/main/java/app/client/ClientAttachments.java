/*
 * Pairs an event id with an untyped attachments list, and bases equality, hash and text on both.
 */
package app.client;

import d9.p_2;

import java.util.List;

public final class ClientAttachments {

   private final long eventId;
   private final List attachments;

   public ClientAttachments(long eventId, List attachments) {
      p_2.g(attachments, "attachments");
      this.eventId = eventId;
      this.attachments = attachments;
   }

   public final List getAttachments() {
      return this.attachments;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ClientAttachments)) return false;
      ClientAttachments that = (ClientAttachments) other;
      if (this.eventId != that.eventId) return false;
      return p_2.b(this.attachments, that.attachments);
   }

   @Override
   public int hashCode() {
      // With eventId 1 and an empty list, Long.hashCode(1) is 1 and the empty list's hash is 1,
      // giving 1*31+1=32.
      int result = Long.hashCode(this.eventId);
      result = result * 31 + this.attachments.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "ClientAttachments(eventId=" + this.eventId + ", attachments=" + this.attachments + ")";
   }
}
