/*
 * Immutable request body for a client activity entry: its text, authorship and update stamps, a
 * numeric type, group and creator ids, an optional email recipient, and a list of
 * ClientActivityAttachmentRequest items. Gson writes every field because each one carries @Expose.
 * A second constructor takes a bit mask, fills the masked arguments with defaults and then
 * delegates to the primary one, so callers may omit most values. equals, hashCode and toString
 * cover all eleven fields.
 */
package ru.valridex.intradesk.clients.data.remote.request;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

public final class ClientActivityFileInfoRequest {
   @Expose
   @SerializedName("id")
   private final Long id;
   @Expose
   @SerializedName("createdAt")
   private final String createdAt;
   @Expose
   @SerializedName("createdBy")
   private final String createdBy;
   @Expose
   @SerializedName("updatedAt")
   private final String updatedAt;
   @Expose
   @SerializedName("updatedBy")
   private final String updatedBy;
   @Expose
   @SerializedName("text")
   private final String text;
   /**
    * type, userGroupId and creatorId are primitives, so they can never be null, and equals
    * compares them with != instead of p_2.b.
    */
   @Expose
   @SerializedName("type")
   private final int type;
   @Expose
   @SerializedName("userGroupId")
   private final long userGroupId;
   @Expose
   @SerializedName("creatorId")
   private final long creatorId;
   @Expose
   @SerializedName("emailMessageTo")
   private final String emailMessageTo;
   @Expose
   @SerializedName("attachments")
   private final List<ClientActivityAttachmentRequest> attachments;

   /**
    * createdAt, updatedAt and attachments go through p_2.g before assignment. hashCode later calls
    * hashCode on these three with no null test, so they must be non-null.
    */
   public ClientActivityFileInfoRequest(Long id, String createdAt, String createdBy, String updatedAt, String updatedBy, String text, int type, long userGroupId, long creatorId, String emailMessageTo, List<ClientActivityAttachmentRequest> attachments) {
      p_2.g(createdAt, "createdAt");
      p_2.g(updatedAt, "updatedAt");
      p_2.g(attachments, "attachments");
      this.id = id;
      this.createdAt = createdAt;
      this.createdBy = createdBy;
      this.updatedAt = updatedAt;
      this.updatedBy = updatedBy;
      this.text = text;
      this.type = type;
      this.userGroupId = userGroupId;
      this.creatorId = creatorId;
      this.emailMessageTo = emailMessageTo;
      this.attachments = attachments;
   }

   // Default-arguments constructor: set bits of mask replace the matching arguments with their defaults.
   public ClientActivityFileInfoRequest(Long id, String createdAt, String createdBy, String updatedAt, String updatedBy, String text, int type, long userGroupId, long creatorId, String emailMessageTo, List attachments, int mask, DefaultConstructorMarker marker) {
      // Mask bits map to parameters by position, starting with 1 for id. No bit is tested for
      // userGroupId, so it always passes through unchanged. The defaults are null for the nullable
      // fields, an empty string for createdAt and updatedAt, 30 for type, 0 for creatorId and an
      // empty list for attachments. For mask 1088 (64 + 1024), type becomes 30 and attachments
      // becomes an empty list, while all other arguments are kept.
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? "" : createdAt,
            (mask & 4) != 0 ? null : createdBy,
            (mask & 8) != 0 ? "" : updatedAt,
            (mask & 16) != 0 ? null : updatedBy,
            (mask & 32) != 0 ? null : text,
            (mask & 64) != 0 ? 30 : type,
            userGroupId,
            (mask & 256) != 0 ? 0L : creatorId,
            (mask & 512) != 0 ? null : emailMessageTo,
            (mask & 1024) != 0 ? CollectionsKt.emptyList() : attachments);
   }

   /**
    * Reference fields are compared with p_2.b and primitive fields with !=, in declaration order,
    * and the first difference returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientActivityFileInfoRequest)) {
         return false;
      } else {
         ClientActivityFileInfoRequest request = (ClientActivityFileInfoRequest)other;
         if (!p_2.b(this.id, request.id)) {
            return false;
         } else if (!p_2.b(this.createdAt, request.createdAt)) {
            return false;
         } else if (!p_2.b(this.createdBy, request.createdBy)) {
            return false;
         } else if (!p_2.b(this.updatedAt, request.updatedAt)) {
            return false;
         } else if (!p_2.b(this.updatedBy, request.updatedBy)) {
            return false;
         } else if (!p_2.b(this.text, request.text)) {
            return false;
         } else if (this.type != request.type) {
            return false;
         } else if (this.userGroupId != request.userGroupId) {
            return false;
         } else if (this.creatorId != request.creatorId) {
            return false;
         } else if (!p_2.b(this.emailMessageTo, request.emailMessageTo)) {
            return false;
         } else {
            return p_2.b(this.attachments, request.attachments);
         }
      }
   }

   /**
    * Uses the same 31-fold as the other request types. Nullable fields add 0 when null, while
    * createdAt, updatedAt and attachments are dereferenced directly. Primitives go through
    * Integer.hashCode and Long.hashCode, and the long version folds the high and low 32 bits
    * together with XOR. attachments is added last, after the final multiply by 31.
    */
   @Override
   public int hashCode() {
      int emailHash = 0;
      int hash = this.id == null ? 0 : this.id.hashCode();
      int part = hash * 31;
      hash = this.createdAt.hashCode();
      part = (part + hash) * 31;
      String value = this.createdBy;
      hash = (part + (value == null ? 0 : value.hashCode())) * 31;
      part = this.updatedAt.hashCode();
      part = (hash + part) * 31;
      value = this.updatedBy;
      hash = (part + (value == null ? 0 : value.hashCode())) * 31;
      value = this.text;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      part = Integer.hashCode(this.type);
      hash = (hash + part) * 31;
      part = Long.hashCode(this.userGroupId);
      hash = (hash + part) * 31;
      part = Long.hashCode(this.creatorId);
      part = (hash + part) * 31;
      value = this.emailMessageTo;
      if (value != null) {
         emailHash = value.hashCode();
      }

      return (part + emailHash) * 31 + this.attachments.hashCode();
   }

   /**
    * Lists every field, including the attachments list rendered through its own toString.
    */
   @Override
   public String toString() {
      Long id = this.id;
      String createdAt = this.createdAt;
      String createdBy = this.createdBy;
      String updatedAt = this.updatedAt;
      String updatedBy = this.updatedBy;
      String text = this.text;
      int type = this.type;
      long userGroupId = this.userGroupId;
      long creatorId = this.creatorId;
      String emailMessageTo = this.emailMessageTo;
      List attachments = this.attachments;
      return "ClientActivityFileInfoRequest(id=" + id + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", text=" + text + ", type=" + type + ", userGroupId=" + userGroupId + ", creatorId=" + creatorId + ", emailMessageTo=" + emailMessageTo + ", attachments=" + attachments + ")";
   }
}
