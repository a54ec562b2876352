package app.client;

/**
 * Compared by identity in equals of Client, ClientLite and ClientUser.
 */
public enum ClientType {
   INDIVIDUAL,
   ENTITY;

   private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
