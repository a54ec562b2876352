package app.client;

/**
 * Compared by identity in equals of Client, ClientLite and ClientUser.
 */
public enum ClientType {
   INDIVIDUAL,
   ENTITY;

   private static final W8.a_2 lookup = W8.b_2.a(values());
}
