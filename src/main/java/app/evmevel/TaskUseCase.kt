package app.evmevel

import app.task.model.PreloadedTaskCreate
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.Service

/**
 * Prepares the creation form of a task for a chosen service (CreateTaskFormChain rules).
 */
interface TaskUseCase {
    suspend fun createTask(
        serviceItem: Service,
        initiatorId: Long?,
        initiatorGroupId: Long?,
        description: String?,
        assetId: Long?
    ): Flow<PreloadedTaskCreate>

    /**
     * The creation form for [service] as the service list asks for it: the initiator picked there
     * ([initiatorId]) or else the one the list was opened for ([companyId]), in the client company
     * [clientCompanyId] (its name is only shown by the list).
     */
    suspend fun prepareTask(
        service: Service,
        companyId: Long?,
        clientCompanyId: Long?,
        clientCompanyName: String?,
        initiatorId: Long?
    ): Flow<PreloadedTaskCreate> = createTask(service, initiatorId ?: companyId, clientCompanyId, null, null)
}
