package app.task2

import access.model.Macros
import app.hints.ServiceTaskFilter
import app.logger.AppLogger
import app.task2.mapper.toAccessFields
import app.task2.mapper.toDictionaryItem
import app.task2.mapper.toFieldList
import app.task2.mapper.toMacro
import app.task2.mapper.toToStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ru.valridex.intradesk.data.remote.model.ApiClientFieldsSettings
import ru.valridex.intradesk.data.remote.model.ApiTaskField
import ru.valridex.intradesk.data.remote.response.RulesResponse

class SettingsRepository(private val dbManager: DatabaseBatchManager) {

    /**
     * Сохранение настроек полей в бд
     */
    class SaveFieldsSettings(
        private val settings: ApiClientFieldsSettings,
        private val repository: SettingsRepository
    ) {
        suspend operator fun invoke() {
            val fieldList = settings.toFieldList()
            repository.dbManager.fieldsDao.processBatch(fieldList)
        }
    }

    /**
     * Замена сохранённых правил задачи: удаление старых записей и запись новых
     */
    class ReplaceRulesLog(
        private val response: RulesResponse,
        private val taskId: Long,
        private val outer: SettingsRepository
    ) {
        suspend operator fun invoke() {
            try {
                // Each block runs only when its list is present: null leaves the stored rows
                // untouched, while an empty list clears them for this task.
                response.accessList?.let { accessFields ->
                    val oAccessFields = accessFields.mapNotNull { it.toAccessFields(taskId) }
                    // Mapping runs before the delete, so a mapping exception leaves the old rows
                    // in place.
                    outer.dbManager.accessFieldsDao.deleteByTaskId(taskId)
                    outer.dbManager.accessFieldsDao.insert(oAccessFields)
                }
                response.toStatus?.let { toStatus ->
                    val oTo = toStatus.mapNotNull { it.toToStatus(taskId) }
                    outer.dbManager.toStatusDao.deleteByTaskId(taskId)
                    outer.dbManager.toStatusDao.insertAll(oTo)
                }
                response.macrosList?.let { macroList ->
                    val domainModels = macroList.mapNotNull { it.toMacro(taskId) }
                    outer.dbManager.historyEventDao.deleteByParentId(taskId)
                    outer.dbManager.historyEventDao.insertAll(domainModels)
                }
                response.autoFillNames?.let { names ->
                    outer.dbManager.batchReader.readBatch(names.map { it.toDictionaryItem() })
                }
            } catch (e: Exception) {
                // Any failure is only logged. Blocks that already ran stay applied, because
                // nothing here groups them into one unit.
                AppLogger.log("SettingsRepository","clearLocationLog "+e.localizedMessage)
            }
        }
    }

    /**
     * Поток списков, пропущенных через фильтр услуг с пустой строкой
     */
    class JoinedListFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(JoinedListCollector(collector))
        }
    }
    class JoinedListCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null or non-list value makes this cast throw, and the exception reaches the
            // collector of the flow.
            value as List<*>
            val res = ServiceTaskFilter.filterServices(value, "")
            collector.emit(res)
        }
    }

    class TaskFieldAdditionalComparator : java.util.Comparator<ApiTaskField> {
        override fun compare(o1: ApiTaskField, o2: ApiTaskField): Int {
            // compareValues puts null before any value, and false before true.
            return compareValues(o1.isAdditionalField, o2.isAdditionalField)
        }
    }

    class TaskFieldReverseSortNumberComparator : java.util.Comparator<ApiTaskField> {
        override fun compare(o1: ApiTaskField, o2: ApiTaskField): Int {
            // The arguments are swapped, so larger sort numbers come first (5, 3, 1) and null sort
            // numbers come last.
            return compareValues(o2.sortNumber, o1.sortNumber)
        }
    }

    class CriticalityPriorityComparator : Comparator<CriticalityPriority> {
        override fun compare(o1: CriticalityPriority, o2: CriticalityPriority): Int {
            // Ascending by sortOrder, with null first. InfluencePriorityComparator uses the same
            // rule.
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    class InfluencePriorityComparator : Comparator<InfluencePriority> {
        override fun compare(o1: InfluencePriority, o2: InfluencePriority): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    class FieldComparator : Comparator<Macros> {
        override fun compare(o1: Macros, o2: Macros): Int {
            val i1 = o1.sortOrder
                val i2 = o2.sortOrder
            // Ascending by sortOrder, with null first.
            return compareValues(
                i1,
                i2
            )
        }
    }

}
