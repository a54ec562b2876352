/*
 * Fetches a task's edit rules from the network, replaces that task's cached access fields, target
 * statuses and macros in the database with the fresh lists, and emits the converted rules to the
 * collector. If useNetwork is false or any step in the try throws, including a null response body,
 * it logs the error and rebuilds the rules from the cache instead. In that case the macros are
 * sorted with FieldComparator. Each call emits exactly one value unless the cache read itself
 * throws.
 */
package app.task2

import access.model.RulesForEditTask
import app.additionalfields.converter.toAccessFields
import app.additionalfields.converter.toAccessFieldsModel
import app.additionalfields.converter.toMacro
import app.additionalfields.converter.toMacroModel
import app.additionalfields.converter.toRulesForEditTask
import app.additionalfields.converter.toToStatus
import app.additionalfields.converter.toToStatusModel
import app.AppLogger
import appmodel.UriConfiguration
import kotlinx.coroutines.flow.FlowCollector
import app.task2.SettingsRepository.FieldComparator
import ru.valridex.intradesk.data.remote.request.RulesRequest

suspend fun SettingsRepository.runRulesForTaskEdit(
    collector: FlowCollector<RulesForEditTask>,
    useNetwork: Boolean,
    uriConfiguration: UriConfiguration,
    login: String,
    params: Map<String, Any>,
    taskId: Long,
) {
    val res = try {
        // Throwing here skips the request and sends control straight into the cache branch.
        if (!useNetwork) throw Exception()
        val savedResponse = networkService.getRules(
            "${uriConfiguration.apiGatewayUri}rules/api/rules",
            RulesRequest(login, params)
        ).body()!!
        // A null list leaves the cache for this task untouched. A list whose items all map to null
        // still clears it and inserts nothing.
        savedResponse.accessList?.mapNotNull { it.toAccessFields(taskId) }?.let { accessList ->
            dbManager.accessFieldsDao().deleteByTaskId(taskId)
            dbManager.accessFieldsDao().insert(accessList)
        }
        savedResponse.toStatus?.mapNotNull { it.toToStatus(taskId) }?.let { statusList ->
            dbManager.toStatusDao().deleteByTaskId(taskId)
            dbManager.toStatusDao().insertAll(statusList)
        }
        savedResponse.macrosList?.mapNotNull { it.toMacro(taskId) }?.let { macrosList ->
            dbManager.historyEventDao().deleteByParentId(taskId)
            dbManager.historyEventDao().insertAll(macrosList)
        }
        savedResponse.toRulesForEditTask()
    } catch (ex: Exception) {
        AppLogger.logger.log(
            "SettingsRepository", "getRulesForTaskEdit ${ex.localizedMessage}"
        )
        // Fall back to the rules cached in the database
        val accessFieldsDbModel = dbManager.accessFieldsDao().getByTaskId(taskId)
            .map { it.toAccessFieldsModel() }
        val toStatusDbModel = dbManager.toStatusDao().getByTaskId(taskId)
            .map { it.toToStatusModel() }
        val macrosDbModel = dbManager.historyEventDao().getByParentId(taskId).map {
            it.toMacroModel()
        }.sortedWith(FieldComparator())
        when {
            // Only cached access fields decide the outcome: with none, an empty result is emitted
            // even if statuses or macros are cached.
            accessFieldsDbModel.isNotEmpty() -> RulesForEditTask(
                accessFieldsDbModel.toMutableList(),
                toStatusDbModel.toMutableList(),
                macrosDbModel.toMutableList()
            )
            else -> RulesForEditTask()

        }
    }
    collector.emit(res)
}
