package app.db.dao;

import T8.e_2;

import java.util.List;

/**
 * Each method takes the continuation as its last parameter and returns its result as Object.
 */
public interface ClientUserStore {
   Object insertAll(List items, e_2 continuation);

   Object getByClientId(long clientId, e_2 continuation);

   Object deleteAll(e_2 continuation);
}
