/*
 * Immutable contact person: id, name, main email and number, plus lists of extra numbers and extra
 * emails. A second constructor takes a bit mask that can swap either extra list for an empty one.
 * The nested Companion uses that constructor to build a contact with id 0, empty name, email and
 * number strings, and both lists empty. Equality, hashing and the text form cover all six fields.
 */
package app.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactPerson {

   /**
    * This single shared instance is how createEmpty and empty are reached.
    */
   public static final Companion Companion = new Companion(null);
   public static final int STABILITY = 8;

   private final long id;
   private final String name;
   private final String email;
   private final String number;
   private final List<String> additionNumbers;
   private final List<String> additionEmails;

   /**
    * All five reference arguments go through p_2.g with their parameter names before any field is
    * set. id is stored as given.
    */
   public ContactPerson(long id, String name, String email, String number,
                        List<String> additionNumbers, List<String> additionEmails) {
      p_2.g(name, "name");
      p_2.g(email, "email");
      p_2.g(number, "number");
      p_2.g(additionNumbers, "additionNumbers");
      p_2.g(additionEmails, "additionEmails");
      this.id = id;
      this.name = name;
      this.email = email;
      this.number = number;
      this.additionNumbers = additionNumbers;
      this.additionEmails = additionEmails;
   }

   // Bits 16 and 32 of the mask replace the addition lists with empty ones.
   public ContactPerson(long id, String name, String email, String number,
                        List<String> additionNumbers, List<String> additionEmails,
                        int mask, DefaultConstructorMarker marker) {
      // With mask 48, 48&16=16 and 48&32=32 are both nonzero, so both list arguments are ignored
      // even when null. With mask 16, only additionNumbers is replaced and additionEmails passes
      // through unchanged. With mask 0, both are kept. The marker argument is never read.
      this(id, name, email, number,
            (mask & 16) != 0 ? CollectionsKt.emptyList() : additionNumbers,
            (mask & 32) != 0 ? CollectionsKt.emptyList() : additionEmails);
   }

   public final List<String> getAdditionEmails() {
      return this.additionEmails;
   }

   public final List<String> getAdditionNumbers() {
      return this.additionNumbers;
   }

   public final String getEmail() {
      return this.email;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNumber() {
      return this.number;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContactPerson)) return false;
      ContactPerson that = (ContactPerson) other;
      if (this.id != that.id) return false;
      if (!p_2.b(this.name, that.name)) return false;
      if (!p_2.b(this.email, that.email)) return false;
      if (!p_2.b(this.number, that.number)) return false;
      if (!p_2.b(this.additionNumbers, that.additionNumbers)) return false;
      return p_2.b(this.additionEmails, that.additionEmails);
   }

   @Override
   public int hashCode() {
      // Starts from Long.hashCode(id), so a contact built by createEmpty begins at 0. Every field
      // is then folded as result*31+next in declaration order.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.email.hashCode();
      result = result * 31 + this.number.hashCode();
      result = result * 31 + this.additionNumbers.hashCode();
      result = result * 31 + this.additionEmails.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "ContactPerson(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", number="
            + this.number + ", additionNumbers=" + this.additionNumbers + ", additionEmails="
            + this.additionEmails + ")";
   }

   public static final class Companion {

      /**
       * Delegates to the private no-argument constructor, and the marker is not read.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Passes null for both lists together with mask 48, so the masked constructor replaces both
       * nulls with empty lists before the primary constructor sees them. Each call builds a new
       * object.
       */
      public final ContactPerson createEmpty() {
         return new ContactPerson(0L, "", "", "", null, null, 48, null);
      }

      /** The empty contact person, as the converters ask for it. */
      public final ContactPerson empty() {
         // Because this only forwards to createEmpty, each call returns a distinct object and two
         // results are never the same reference.
         return createEmpty();
      }
   }
}
