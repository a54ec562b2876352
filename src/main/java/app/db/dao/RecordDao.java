package app.db.dao;

import java.util.List;

/**
 * records is a raw List, so its element type is unchecked at compile time.
 */
public interface RecordDao {
  Object deleteAll(kotlin.coroutines.Continuation completion);
  
  Object insertAll(List records, kotlin.coroutines.Continuation completion);
  
  Object getAll(kotlin.coroutines.Continuation completion);
}
