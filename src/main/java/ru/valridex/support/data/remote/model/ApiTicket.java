/*
 * Describes one ticket entry as Gson maps it from lowercase JSON keys such as updatedat and
 * tasknumber onto camelCase fields. All fields are final and set only by the constructor. id,
 * name, taskNumber and updatedAt may be null, while status is a primitive long. equals, hashCode
 * and toString each cover all five fields.
 */
package ru.valridex.support.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiTicket {
   @SerializedName("id")
   private final Long id;
   @SerializedName("name")
   private final String name;
   @SerializedName("status")
   private final long status;
   @SerializedName("updatedat")
   private final String updatedAt;
   @SerializedName("tasknumber")
   private final Long taskNumber;

   /**
    * The parameter order differs from the field order: taskNumber comes before updatedAt, and
    * status is last.
    */
   public ApiTicket(Long id, String name, Long taskNumber, String updatedAt, long status) {
      super();
      this.id = id;
      this.name = name;
      this.taskNumber = taskNumber;
      this.updatedAt = updatedAt;
      this.status = status;
   }

   public final Long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final long getStatus() {
      return this.status;
   }

   public final Long getTaskNumber() {
      return this.taskNumber;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiTicket)) {
         return false;
      } else {
         ApiTicket ticket = (ApiTicket)other;
         // Boxed Long values are compared with areEqual, which uses equals, so two tickets with id
         // 5 match even when they hold different Long objects.
         if (!Intrinsics.areEqual(this.id, ticket.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, ticket.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskNumber, ticket.taskNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, ticket.updatedAt)) {
            return false;
         } else {
            return this.status == ticket.status;
         }
      }
   }

   @Override
   public int hashCode() {
      Long id = this.id;
      // Each null reference contributes 0. For example, if every reference field is null, the 0
      // stays 0 through each multiplication and the result is just Long.hashCode(status).
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String name = this.name;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      Long taskNumber = this.taskNumber;
      result = (result + (taskNumber == null ? 0 : taskNumber.hashCode())) * 31;
      String updatedAt = this.updatedAt;
      return (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31 + Long.hashCode(this.status);
   }

   @Override
   public String toString() {
      return "ApiTicket(id=" + this.id + ", name=" + this.name + ", taskNumber=" + this.taskNumber + ", updatedAt=" + this.updatedAt + ", status=" + this.status + ")";
   }
}
