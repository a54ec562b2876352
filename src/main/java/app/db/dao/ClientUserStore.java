package app.db.dao;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each method takes the continuation as its last parameter and returns its result as Object.
 */
public interface ClientUserStore {
   Object insertAll(List items, Continuation continuation);

   Object getByClientId(long clientId, Continuation continuation);

   Object deleteAll(Continuation continuation);
}
