/*
 * Immutable request body describing one attachment of a client activity, sent as JSON with seven
 * keys that match the field names. Every field is marked @Expose, so a Gson instance that skips
 * unexposed fields still writes all of them. The class has no getters: it is built through the
 * constructor, and its values leave the object through serialization, equals, hashCode and
 * toString.
 */
package ru.valridex.intradesk.clients.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ClientActivityAttachmentRequest {
   @Expose
   @SerializedName("id")
   private final String id;
   @Expose
   @SerializedName("name")
   private final String name;
   @Expose
   @SerializedName("contentType")
   private final String contentType;
   /**
    * size and target are boxed Integers and may be null, unlike the primitive type and id fields
    * in ClientActivityFileInfoRequest.
    */
   @Expose
   @SerializedName("size")
   private final Integer size;
   @Expose
   @SerializedName("target")
   private final Integer target;
   @Expose
   @SerializedName("uploadedAt")
   private final String uploadedAt;
   @Expose
   @SerializedName("uploadedBy")
   private final String uploadedBy;

   public ClientActivityAttachmentRequest(String id, String name, String contentType, Integer size, Integer target, String uploadedAt, String uploadedBy) {
      this.id = id;
      this.name = name;
      this.contentType = contentType;
      this.size = size;
      this.target = target;
      this.uploadedAt = uploadedAt;
      this.uploadedBy = uploadedBy;
   }

   /**
    * Compares all seven fields in declaration order and stops at the first one that differs.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientActivityAttachmentRequest)) {
         return false;
      } else {
         ClientActivityAttachmentRequest request = (ClientActivityAttachmentRequest)other;
         if (!p_2.b(this.id, request.id)) {
            return false;
         } else if (!p_2.b(this.name, request.name)) {
            return false;
         } else if (!p_2.b(this.contentType, request.contentType)) {
            return false;
         } else if (!p_2.b(this.size, request.size)) {
            return false;
         } else if (!p_2.b(this.target, request.target)) {
            return false;
         } else if (!p_2.b(this.uploadedAt, request.uploadedAt)) {
            return false;
         } else {
            return p_2.b(this.uploadedBy, request.uploadedBy);
         }
      }
   }

   /**
    * Two accumulators, hash and acc, take turns carrying the running value. Each step adds the
    * next field's hash, or 0 for null, then multiplies by 31, and uploadedBy is added last without
    * a multiply. With every field null except size=5, the result is 5*31^3 = 148955.
    */
   @Override
   public int hashCode() {
      int uploadedByHash = 0;
      int hash = this.id == null ? 0 : this.id.hashCode();
      int acc = hash * 31;
      String text = this.name;
      hash = (acc + (text == null ? 0 : text.hashCode())) * 31;
      text = this.contentType;
      acc = (hash + (text == null ? 0 : text.hashCode())) * 31;
      Integer number = this.size;
      hash = (acc + (number == null ? 0 : number.hashCode())) * 31;
      number = this.target;
      acc = (hash + (number == null ? 0 : number.hashCode())) * 31;
      text = this.uploadedAt;
      hash = (acc + (text == null ? 0 : text.hashCode())) * 31;
      text = this.uploadedBy;
      if (text != null) {
         uploadedByHash = text.hashCode();
      }

      return hash + uploadedByHash;
   }

   /**
    * Builds a debug string in the form ClientActivityAttachmentRequest(id=..., ...) and prints
    * null fields as the text null.
    */
   @Override
   public String toString() {
      String id = this.id;
      String name = this.name;
      String contentType = this.contentType;
      Integer size = this.size;
      Integer target = this.target;
      String uploadedAt = this.uploadedAt;
      String uploadedBy = this.uploadedBy;
      return "ClientActivityAttachmentRequest(id=" + id + ", name=" + name + ", contentType=" + contentType + ", size=" + size + ", target=" + target + ", uploadedAt=" + uploadedAt + ", uploadedBy=" + uploadedBy + ")";
   }
}
