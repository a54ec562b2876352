package app.task2

import app.additionalfields.converter.ClientCompanyConverters
import app.additionalfields.converter.DropDownListConverter
import app.additionalfields.converter.HintsConverter
import app.task.ClientCompanyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.common.data.model.DropDownList

// The task card's pickers (executors, clients, observers, coordinators). No caller in the tree
// shows these paths; they follow the sibling {base}taskform/api/initiators.

/** Executors (users and groups) matching [query], of one group or leaving one group out: GET {base}taskform/api/executors. */
fun TaskRepository.getExecutors(query: String?, groupId: Long?, excludeGroupIds: Long?): Flow<List<DropDownList>> = flow {
    val response = networkService.doExecutorsCall(
        apiConfig.baseUrl + "taskform/api/executors", query.orEmpty(), groupId, excludeGroupIds, 999
    ).bodyOrThrow()
    emit(response.map { DropDownListConverter.INSTANCE.toDropDownList(it) })
}.flowOn(ioDispatcher)

/** The clients (client companies and client users) matching the search text: GET {base}taskform/api/clients. */
fun TaskRepository.searchMembers(searchKey: String): Flow<List<DropDownList>> = flow {
    val response = networkService.doClientsCall(apiConfig.baseUrl + "taskform/api/clients", searchKey, "usergroup", true, true).bodyOrThrow()
    emit(response.mapNotNull { HintsConverter.toDropDownList(it, true, true, 2) })
}.flowOn(ioDispatcher)

/** The card of a client company (its groups and members). */
fun TaskRepository.getClientCompanyInfo(clientGroupId: Long): Flow<ClientCompanyInfo> = flow {
    val response = networkService.getClientCompany(apiConfig.baseUrl + "taskform/api/usergroups/$clientGroupId").bodyOrThrow()
    emit(ClientCompanyConverters.toCompanyInfo(response))
}.flowOn(ioDispatcher)

/** Whether the user [userId] is among the executors of the group [groupId]. */
fun TaskRepository.checkGroupMembership(groupId: Long, userId: Long): Flow<Boolean> = flow {
    val response = networkService.doExecutorsCall(
        apiConfig.baseUrl + "taskform/api/executors", "", groupId, null, 999
    ).bodyOrThrow()
    emit(response.any { it.id == userId })
}.flowOn(ioDispatcher)

/** Whether the executor belongs to the client group. */
fun TaskRepository.getExecutorState(executorId: Long, clientGroupId: Long): Flow<Boolean> =
    checkGroupMembership(clientGroupId, executorId)

/**
 * Users and groups that can observe a task, matching [search], for the task's initiator and its
 * group, leaving out the users [excludeUserIds] and groups [excludeGroupIds]: GET {base}taskform/api/observers.
 */
fun TaskRepository.loadTasks(
    search: String,
    initiatorId: Long?,
    initiatorGroupId: Long?,
    excludeUserIds: List<Long>?,
    excludeGroupIds: List<Long>?,
): Flow<List<DropDownList>> = flow {
    val response = networkService.getDropDownList(
        apiConfig.baseUrl + "taskform/api/observers", search, initiatorId, initiatorGroupId, excludeUserIds, excludeGroupIds
    ).bodyOrThrow()
    emit(response.map { DropDownListConverter.INSTANCE.toDropDownList(it) })
}.flowOn(ioDispatcher)

/**
 * The users and groups that can coordinate a task, matching [searchKey], for the task's initiator
 * [selectedId] (0 while not known): GET {base}taskform/api/coordinators.
 */
fun TaskRepository.findItems(selectedId: Long, searchKey: String): Flow<List<DropDownList>> = flow {
    val response = networkService.getDropDownList(
        apiConfig.baseUrl + "taskform/api/coordinators", searchKey, selectedId.takeIf { it != 0L }, null, null, null
    ).bodyOrThrow()
    emit(response.map { DropDownListConverter.INSTANCE.toDropDownList(it) })
}.flowOn(ioDispatcher)
