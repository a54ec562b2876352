/*
 * Copies preloaded task-creation data into the view model. When both fields and rules are present,
 * it rebuilds field lists and rules, converting the task's existing additional fields, and
 * publishes the pair. It then applies dictionaries, target statuses and a recommendation, each
 * only if present.
 */
package app.taskdetail

import app.additionalfields.converter.converterModelDataToDomain
import app.task.model.PreloadedTaskCreate
import kotlinx.coroutines.CoroutineScope

class ApplyTaskFields(
    private val preloaded: PreloadedTaskCreate,
    private val viewModel: TaskCreateViewModel,
) {

    suspend fun invokeCoroutine(scope: CoroutineScope) {
        // The block runs only when both fields and rules are non-null. If the task or its
        // additional fields are missing, additionFields is null, and entries the converter maps to
        // null are dropped.
        preloaded.fields?.let { fields ->
            preloaded.rules?.let { rules ->
                val additionFields = viewModel.taskNewLiveData.value?.additionalFields?.fields
                    ?.mapNotNull { converterModelDataToDomain(it) }

                viewModel.updateFieldLists(fields, rules, additionFields)
                viewModel.updateRules(fields, rules)
                viewModel.preloadedLiveData.value = fields to rules
            }
        }

        preloaded.rules?.let { viewModel.applyDictionaries(it) }
        preloaded.toStatus?.let { viewModel.resolveToStatuses(it) }
        preloaded.recommendation?.let { viewModel.commandFlow.emit(RecommendationState.Recommendation(it)) }
    }
}
