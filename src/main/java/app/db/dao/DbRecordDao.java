/*
 * Declares suspend operations, seen from Java as methods that take a Continuation and return
 * Object, that clear, fetch by id or task, delete by id and upsert TaskLocationLog records.
 */
package app.db.dao;

import java.util.List;

import app.db.model.TaskLocationLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DbRecordDao {
  Object deleteAll(Continuation<? super Unit> $completion);

  Object getById(long id, Continuation<? super TaskLocationLog> $completion);

  Object getByTaskId(long taskId, Continuation<? super List<TaskLocationLog>> $completion);

  Object deleteById(long id, Continuation<? super Unit> $completion);

  Object upsert(TaskLocationLog entity, Continuation<? super Unit> $completion);
}
