package app.task2

import app.additionalfields.converter.DropDownListConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import ru.valridex.intradesk.common.data.model.DropDownList

/**
 * The users, groups and clients that can be a task's initiator and match the query, optionally
 * narrowed to one initiator or one group. A failed call ends the flow with the error.
 */
fun TaskRepository.searchTasks(query: String, initiatorId: Long?, groupId: Long?): Flow<List<DropDownList>> = flow {
    val response = networkService.doInitiatorsCall(
        apiConfig.baseUrl() + "taskform/api/initiators", query, initiatorId, groupId, null, null, 999
    )
    if (!response.isSuccessful) throw HttpException(response)
    emit(response.body()?.data.orEmpty().map { DropDownListConverter.INSTANCE.toDropDownList(it) })
}.flowOn(ioDispatcher)
