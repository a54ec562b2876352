/*
 * Declares a single suspend method, deleteAll, which in Java form takes a Continuation.
 */
package app.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DbTagDao {
  Object deleteAll(Continuation<? super Unit> $completion);
}
