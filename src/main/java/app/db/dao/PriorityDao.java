package app.db.dao;

import java.util.List;

public interface PriorityDao {
  Object deleteAll(kotlin.coroutines.Continuation completion);
  
  Object insertAll(List priorities, kotlin.coroutines.Continuation completion);
  
  Object getPriorityList(String type, kotlin.coroutines.Continuation completion);
  
  public abstract static class DefaultImpls {
    // Bit 0 of the mask marks the type as omitted, so "TASK" is used instead.
    public static Object getPriorityList(
        PriorityDao $this,
        String type,
        kotlin.coroutines.Continuation completion,
        int i,
        Object o) {
      // Any non-null last argument is rejected. Only null is accepted.
      if (o != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPriorityList");
      }
      if ((i & 1) != 0) {
        type = "TASK";
      }
      // For example, i = 1 replaces type with "TASK", while i = 0 passes type through unchanged,
      // even if null.
      return $this.getPriorityList(type, completion);
    }
  }
}
