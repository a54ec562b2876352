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
}
