package app.db.dao;

import java.util.List;

import app.db.model.DbAccessFields;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method suspends: it takes a Continuation and returns Object, which is either the result or
 * a suspension marker.
 */
public interface DbAccessFieldsDao {
  Object deleteAll(Continuation<? super Unit> $completion);

  Object insert(List<DbAccessFields> entity, Continuation<? super Unit> $completion);

  Object getByTaskId(long taskId, Continuation<? super List<DbAccessFields>> $completion);

  Object deleteByTaskId(long taskId, Continuation<? super Unit> $completion);
}
