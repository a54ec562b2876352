/*
 * Base client fields, where each constant carries the field name it maps to, for example INN to
 * "taxpayerNumber" and URL to "web". lookup holds the constants as Kotlin EnumEntries in
 * declaration order.
 */
package app.client;

public enum ClientField {
   INN("taxpayerNumber"),
   PHONE_NUMBERS("phoneNumbersList"),
   EMAIL("email"),
   ADDRESS("address"),
   URL("web"),
   DESCRIPTION("description"),
   TAGS("tags"),
   TIME_ZONE("timeZoneCode"),
   DOMAINS("domains"),
   LANGUAGE("language");

   private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String fieldName;

   ClientField(String fieldName) {
      this.fieldName = fieldName;
   }

   public final String getFieldName() {
      return this.fieldName;
   }
}
