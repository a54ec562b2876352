/*
 * Immutable record of one activity entry: its id, update time and author, creator id, text and an
 * untyped list of attachments. Equality, hashing and the text form all use these six fields.
 */
package app.client;

import d9.p_2;

import java.util.List;

public final class ClientActivity {

   private final long id;
   private final String updatedAt;
   private final String updatedBy;
   private final long creatorId;
   private final String text;
   /**
    * This is a raw List with no element type, so callers must cast whatever they read from it.
    */
   private final List attachments;

   /**
    * All four reference arguments, updatedBy included, go through p_2.g before assignment. id and
    * creatorId are stored as given.
    */
   public ClientActivity(long id, String updatedAt, String updatedBy, long creatorId, String text, List attachments) {
      p_2.g(updatedAt, "updatedAt");
      p_2.g(updatedBy, "updatedBy");
      p_2.g(text, "text");
      p_2.g(attachments, "attachments");
      this.id = id;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.creatorId = creatorId;
      this.text = text;
      this.attachments = attachments;
   }

   public final List getAttachments() {
      return this.attachments;
   }

   public final long getCreatorId() {
      return this.creatorId;
   }

   public final long getId() {
      return this.id;
   }

   public final String getText() {
      return this.text;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      // id and creatorId are compared as primitives. The other fields go through p_2.b, and the
      // first difference returns false.
      if (this == other) return true;
      if (!(other instanceof ClientActivity)) return false;
      ClientActivity that = (ClientActivity) other;
      if (this.id != that.id) return false;
      if (!p_2.b(this.updatedAt, that.updatedAt)) return false;
      if (!p_2.b(this.updatedBy, that.updatedBy)) return false;
      if (this.creatorId != that.creatorId) return false;
      if (!p_2.b(this.text, that.text)) return false;
      return p_2.b(this.attachments, that.attachments);
   }

   public final String getUpdatedBy() {
      return this.updatedBy;
   }

   @Override
   public int hashCode() {
      // With id 1, Long.hashCode gives 1. Each step computes result*31+next, and creatorId enters
      // through Long.hashCode in the same way. The order of these lines fixes the resulting value.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + this.updatedBy.hashCode();
      result = result * 31 + Long.hashCode(this.creatorId);
      result = result * 31 + this.text.hashCode();
      result = result * 31 + this.attachments.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "ClientActivity(id=" + this.id + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy
            + ", creatorId=" + this.creatorId + ", text=" + this.text + ", attachments=" + this.attachments + ")";
   }
}
