/*
 * Carries one ticket message as Gson reads it: a numeric id, the raw eventat and username strings,
 * a lifetimetype int, and a nested ApiTicketMessageEvents object. The constructor rejects null for
 * eventat, username and events, and hashCode relies on that by calling hashCode on them without
 * checks. equals and hashCode both cover all five fields.
 */
package ru.valridex.support.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiTicketMessage {
   @SerializedName("eventat")
   private final String eventat;
   @SerializedName("username")
   private final String username;
   @SerializedName("id")
   private final long id;
   /**
    * A raw int read from the lifetimetype key; the values are given no meaning here.
    */
   @SerializedName("lifetimetype")
   private final int lifetimeType;
   @SerializedName("events")
   private final ApiTicketMessageEvents events;

   public final String getEventat() {
      return this.eventat;
   }

   public final ApiTicketMessageEvents getEvents() {
      return this.events;
   }

   public final long getId() {
      return this.id;
   }

   public final int getLifetimeType() {
      return this.lifetimeType;
   }

   public final String getUsername() {
      return this.username;
   }

   @Override
   public boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof ApiTicketMessage)) {
         return false;
      } else {
         ApiTicketMessage message = (ApiTicketMessage)other;
         // The primitive id is compared first, the reference fields go through null-aware
         // areEqual, and lifetimeType is checked last.
         if (this.id != message.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventat, message.eventat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, message.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.events, message.events)) {
            return false;
         } else {
            return this.lifetimeType == message.lifetimeType;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields by multiplying by 31 at each step, in the order id, eventat, username,
      // events, lifetimeType; the events term delegates to ApiTicketMessageEvents.hashCode.
      return (((Long.hashCode(this.id) * 31 + this.eventat.hashCode()) * 31 + this.username.hashCode()) * 31 + this.events.hashCode()) * 31 + Integer.hashCode(this.lifetimeType);
   }

   @Override
   public String toString() {
      long id = this.id;
      String eventat = this.eventat;
      String username = this.username;
      ApiTicketMessageEvents events = this.events;
      int lifetimeType = this.lifetimeType;
      return "ApiTicketMessage(id=" + id + ", eventat=" + eventat + ", username=" + username + ", events=" + events + ", lifetimeType=" + lifetimeType + ")";
   }

   /**
    * A null eventat, username or events makes checkNotNullParameter throw before any field is
    * assigned.
    */
   public ApiTicketMessage(long id, String eventat, String username, ApiTicketMessageEvents events, int lifetimeType) {
      super();
      Intrinsics.checkNotNullParameter(eventat, "eventat");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(events, "events");
      this.id = id;
      this.eventat = eventat;
      this.username = username;
      this.events = events;
      this.lifetimeType = lifetimeType;
   }
}
