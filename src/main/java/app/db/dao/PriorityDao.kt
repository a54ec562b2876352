package app.db.dao;

import app.db.model.Priority

interface PriorityDao {
  suspend fun deleteAll()

  suspend fun insertAll(priorities: List<Priority>)

  // Without an argument the type is "TASK".
  suspend fun getPriorityList(type: String = "TASK"): List<Priority>
}
