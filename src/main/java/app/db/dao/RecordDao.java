package app.db.dao;

import java.util.List;

/**
 * records is a raw List, so its element type is unchecked at compile time.
 */
public interface RecordDao {
  Object deleteAll(T8.e_2 completion);
  
  Object insertAll(List records, T8.e_2 completion);
  
  Object getAll(T8.e_2 completion);
}
