/*
 * Checks a task and its pending edits against the conditions attached to a status action, and
 * emits one map from each failing condition's key to that condition's text. triggerStatusActions
 * parses the action's validation data if needed, then walks each group item and its nested
 * condition list. For each condition it resolves the field's current value: a pending change
 * first, then a matching additional field, then a built-in task property. It then compares that
 * value under the condition code. The settingsRepository's ruleListFlow is read only for
 * evaluation comparisons, and all work runs on the injected dispatcher.
 */
package app.evmevel

import access.model.ValueCondition
import fields.FieldType
import app.hints.Action
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.AppLogger
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import app.task2.SettingsRepository
import app.task.Task
import app.task.TaskChanges
import app.task.TaskField

/**
 * Keeps no mutable state between calls. Each collection of the returned flow builds its own
 * results map, so separate calls never share results.
 */
class EvmeVelUseCaseImpl(
    private val settingsRepository: SettingsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) :
    ServiceRepository {

    /**
     * Returns a cold flow that emits exactly one map per collection, after every condition has
     * been checked. A key is added only when its condition is not met, so an empty map means
     * nothing failed. Comparison errors are caught and logged inside each branch and never end the
     * flow.
     */
    override suspend fun triggerStatusActions(
        action: Action.StatusAction,
        task: Task,
        taskChanges: TaskChanges,
        disabledFields: Set<TaskField>
    ): Flow<Map<String, String?>> = flow {
        // Keys are condition key names shared across all group items. If a later failing condition
        // has the same key, it overwrites the earlier text, so only the last message per key
        // remains.
        val results = mutableMapOf<String, String?>()
        // Parses only when nothing is cached on the action yet. If parsing still leaves
        // validationData null, or it has no group, the loops are skipped and an empty map is
        // emitted.
        if (action.action.validationData == null) action.action.parseValidationData()
        val validationData = action.action.validationData
        validationData?.group?.let { group ->
            AppLogger.info(
                "EvmeVelUseCaseImpl",
                "triggerStatusAction start taskChanges ${taskChanges.changes}"
            )
            // Each item in the outer list is logged as a status entry. Only its nested group list
            // holds the condition entries that are evaluated.
            group.list?.forEach { item ->
                AppLogger.info(
                    "EvmeVelUseCaseImpl",
                    "triggerStatusAction select STATUS $item"
                )
                // Each condition entry is read through the keys "bname", "text", "value" and
                // "bcond". The index is used only in log lines.
                item.group?.list?.forEachIndexed { index, it ->
                    AppLogger.info(
                        "EvmeVelUseCaseImpl",
                        "triggerStatusAction select $index - $it"
                    )
                    // The key names the field under test. It may carry an "r_" prefix, which later
                    // lookups strip before matching TaskField keys. If the lookup returns null,
                    // toString gives the text "null".
                    val condTASKKeyName = it["bname"].toString()
                    // ruleText is the message stored in results when this condition fails.
                    val ruleText = it["text"].toString()
                    // ruleValue is the raw rule operand. Each condition branch parses it in its
                    // own way: as a number, a quoted string or a bracketed list.
                    val ruleValue = it["value"].toString()
                    // ruleCondition is compared against the ValueCondition codes below to pick one
                    // comparison branch.
                    val ruleCondition = it["bcond"].toString()
                    // current activeValue
                    var activeValue: Any? = null
                    // A pending change takes priority over stored data. If the change's value is
                    // null, activeValue stays null, and the built-in property lookup below then
                    // supplies the task's stored value.
                    if (taskChanges.changes.containsKey(condTASKKeyName)) {
                        activeValue = taskChanges.changes[condTASKKeyName]
                    } else {
                        // Matches additional fields by exact name and takes the first match. If no
                        // field matches, activeValue stays null here.
                        val find = task.additionalFields?.find { it.name == condTASKKeyName }
                        activeValue = find?.value
                        // Applies only when no pending change and no additional field exist for
                        // the comment key. In that case a pending private comment change stands in
                        // as the comment value.
                        if (find == null && condTASKKeyName == TaskField.COMMENT.key) {
                            if (taskChanges.changes.containsKey(TaskField.PRIVATE_COMMENT.key))
                                activeValue = taskChanges.changes[TaskField.PRIVATE_COMMENT.key]
                        }
                    }
                    AppLogger.info(
                        "EvmeVelUseCaseImpl",
                        "triggerStatusAction activeValue for $condTASKKeyName is $activeValue and validValue is $ruleValue"
                    )
                    // check base fields
                    if (activeValue == null) {
                        // Stripping "r_" lets prefixed and plain keys resolve to the same task
                        // property. Empty tags and assets and a blank description become null, so
                        // they count as unset. For example, a task with description "  " yields
                        // null for the description key.
                        activeValue = when (condTASKKeyName.removePrefix("r_")) {
                            TaskField.NAME.key -> task.name
                            TaskField.PRIORITY.key -> task.priority.toString()
                            TaskField.STATUS.key -> task.status.toString()
                            TaskField.RESOLUTION_DATE_PLAN.key -> task.resolutionDatePlan
                            TaskField.INITIATOR.key -> task.initiator
                            TaskField.INITIATOR_GROUP.key -> task.initiatorGroupId
                            TaskField.EXECUTOR.key -> task.executor
                            TaskField.OBSERVER_LIST.key -> task.observers
                            TaskField.OBSERVER_GROUP_LIST.key -> task.observerGroup
                            TaskField.TAGS.key -> task.tags?.ifEmpty { null }
                            TaskField.ASSETS.key -> task.assets?.ifEmpty { null }
                            TaskField.DESCRIPTION.key -> task.description?.ifBlank { null }
                            TaskField.EVALUATION.key -> task.evaluationId
                            else -> {
                                // The only non-null default. It applies when the key starts with
                                // "addfield_" and also equals the boolean type code, ignoring
                                // case. Every other unmatched key stays null, which makes it a
                                // missing value at the final branch.
                                if (condTASKKeyName.startsWith("addfield_", true)) {
                                    if (condTASKKeyName.equals(FieldType.BOOLEAN.code, true)) {
                                        false
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                        AppLogger.info(
                            "EvmeVelUseCaseImpl",
                            "triggerStatusAction activeValue for $condTASKKeyName after check base fields $activeValue"
                        )
                    }
                    // A condition whose field is disabled is skipped entirely. Nothing is
                    // recorded, even when the value is missing. The prefix is stripped so "r_"
                    // keys match their TaskField.
                    if (disabledFields.contains(TaskField.fromKey(condTASKKeyName.removePrefix("r_")))) {

                    } else if (activeValue != null) {
                        // check values
                        if (condTASKKeyName.startsWith("addfield_", true) && (condTASKKeyName.equals(
                                FieldType.DATE.code,
                                true
                            ) || condTASKKeyName.equals(FieldType.DATE_TIME.code, true))
                        ) {

                        } else {
                            // Keys starting with "addfield_" expect a Value and use its
                            // valueAsString. If the cast fails, for example for the false boolean
                            // default or a raw change value, the catch falls back to toString, so
                            // false becomes "false". Keys equal to the date or date-time codes
                            // never reach this point and record nothing while a value is present.
                            val activeValueAsString = try {
                                if (condTASKKeyName.startsWith("addfield_", true)) {
                                    (activeValue as Value).valueAsString
                                } else {
                                    activeValue.toString()
                                }
                            } catch (ex: Exception) {
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction catch for $condTASKKeyName is activeValue $activeValue"
                                )
                                activeValue.toString()
                            }
                            // VALUE_EQUAL records ruleText when the values differ. The number
                            // branch compares floats, so "5" and "5.0" both become 5.0f and pass.
                            // A parse failure is logged and records nothing.
                            if (ruleCondition == ValueCondition.VALUE_EQUAL.code) {
                                if (condTASKKeyName.startsWith("addfield_", true)
                                    && condTASKKeyName.equals(FieldType.NUMBER.code, true)
                                ) {
                                    try {
                                        if (activeValueAsString.toString().toFloat() != ruleValue.toFloat()) {
                                            results[condTASKKeyName] =
                                                ruleText
                                        }
                                    } catch (ex: Exception) {
                                        AppLogger.error(
                                            "EvmeVelUseCaseImpl",
                                            "triggerStatusAction VALUE_EQUAL NUMBER for $condTASKKeyName ${ex.localizedMessage}"
                                        )
                                    }
                                } else {
                                    // Text, string and name keys compare case-insensitively.
                                    // Quotes are removed only from the rule side. Example: rule
                                    // "\"Done\"" becomes done, and an active value "DONE" becomes
                                    // done, so they match and nothing is recorded.
                                    if (condTASKKeyName.equals(FieldType.TEXT.code, true)
                                        || condTASKKeyName.equals(FieldType.STRING.code, true)
                                        || condTASKKeyName.removePrefix("r_") == TaskField.NAME.key
                                    ) {
                                        try {
                                            if (activeValueAsString.toString().lowercase() != ruleValue.lowercase()
                                                    .removeSurrounding("\"", "\"")
                                            ) {
                                                results[condTASKKeyName] =
                                                    ruleText
                                            }
                                        } catch (ex: Exception) {
                                            AppLogger.error(
                                                "EvmeVelUseCaseImpl",
                                                "triggerStatusAction VALUE_EQUAL TEXT|STRING|NAME for $condTASKKeyName ${ex.localizedMessage}"
                                            )
                                        }
                                    } else if (activeValueAsString != ruleValue) {
                                        // Every other key needs exact string equality. For
                                        // example, active 3 gives "3" and matches rule "3", while
                                        // "3.0" would not match and would be recorded.
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_NOT_SET.code) {
                                // With a value present, VALUE_NOT_SET records only for "addfield_"
                                // keys equal to the HTML type code whose text is neither empty nor
                                // "null". Every other key passes.
                                if (condTASKKeyName.startsWith("addfield_", true)) {
                                    if (condTASKKeyName.equals(
                                            FieldType.HTML.code,
                                            true
                                        ) && activeValueAsString != "null" && activeValueAsString != ""
                                        && activeValueAsString != null
                                    ) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_GREAT.code) {
                                // VALUE_GREAT fails when active is less than or equal to the rule.
                                // The rule must parse as Int: "2.5" throws, is logged, and records
                                // nothing. Example: active "3" and rule "3" give 3.0 <= 3, so
                                // ruleText is recorded.
                                try {
                                    if (activeValueAsString.toString().toFloat() <= ruleValue.toInt()) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_GREAT for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_GREAT_OR_EQUAL.code) {
                                try {
                                    // For evaluation keys, this compares the value fields of
                                    // entries found by id in ruleListFlow, not the ids themselves.
                                    // The current side comes from task.evaluationId, and a missing
                                    // entry counts as 0. Example: current id 2 has value 4 and
                                    // rule id 5 has value 3; 4 < 3 is false, so it passes.
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.EVALUATION.key) {
                                        val allEvaluations =
                                            settingsRepository.ruleListFlow.value

                                        val currentEvaluation =
                                            task.evaluationId?.let { evaluationId ->
                                                allEvaluations?.find { evaluationId.toInt() == it.id }
                                            }
                                        val currentEvaluationValue =
                                            currentEvaluation?.value?.toInt() ?: 0

                                        val validEvaluation =
                                            allEvaluations?.find { ruleValue.toInt() == it.id }
                                        val validEvaluationValue =
                                            validEvaluation?.value?.toInt() ?: 0

                                        AppLogger.info(
                                            "EvmeVelUseCaseImpl",
                                            "triggerStatusAction VALUE_GREAT_OR_EQUAL(EVALUATION) " +
                                                    "currentEvaluationValue:$currentEvaluationValue and validEvaluationValue:$validEvaluationValue"
                                        )

                                        if (currentEvaluationValue < validEvaluationValue) {
                                            results[condTASKKeyName] =
                                                ruleText
                                        }
                                    } else {
                                        // For other keys, a failure means active < rule. For
                                        // example, active "7.5" and rule "8" record ruleText,
                                        // while active "8" passes.
                                        if (activeValueAsString.toString().toFloat() < ruleValue.toInt()) {
                                            results[condTASKKeyName] =
                                                ruleText
                                        }
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_GREAT_OR_EQUAL for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LESS.code) {
                                // VALUE_LESS fails when active >= rule. For example, active "10"
                                // and rule "10" record ruleText, and active "9.9" passes. Parse
                                // errors are logged and record nothing.
                                try {
                                    if (activeValueAsString.toString().toFloat() >= ruleValue.toInt()) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_LESS for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LESS_OR_EQUAL.code) {
                                try {
                                    // This mirrors the evaluation lookup above, failing when the
                                    // current entry's value is greater than the rule entry's
                                    // value. Missing entries on either side count as 0.
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.EVALUATION.key) {
                                        val allEvaluations =
                                            settingsRepository.ruleListFlow.value

                                        val currentEvaluation =
                                            task.evaluationId?.let { evaluationId ->
                                                allEvaluations?.find { evaluationId.toInt() == it.id }
                                            }
                                        val currentEvaluationValue =
                                            currentEvaluation?.value?.toInt() ?: 0

                                        val validEvaluation =
                                            allEvaluations?.find { ruleValue.toInt() == it.id }
                                        val validEvaluationValue =
                                            validEvaluation?.value?.toInt() ?: 0

                                        AppLogger.info(
                                            "EvmeVelUseCaseImpl",
                                            "triggerStatusAction VALUE_LESS_OR_EQUAL(EVALUATION) " +
                                                    "currentEvaluationValue:$currentEvaluationValue and validEvaluationValue:$validEvaluationValue"
                                        )

                                        if (currentEvaluationValue > validEvaluationValue) {
                                            results[condTASKKeyName] =
                                                ruleText
                                        }
                                    } else {
                                        // For other keys, a failure means active > rule. For
                                        // example, active "5.1" and rule "5" record ruleText.
                                        if (activeValueAsString.toString().toFloat() > ruleValue.toInt()) {
                                            results[condTASKKeyName] =
                                                ruleText
                                        }
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_LESS_OR_EQUAL for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_BETWEEN.code) {
                                try {
                                    // The bounds come from splitting the bracketed rule on ".":
                                    // the first piece is the lower bound and the last is the
                                    // upper, and both are inclusive. Example: "[1.10]" gives
                                    // ["1","10"], so active 11 is recorded and 10 passes. With a
                                    // single piece, both bounds equal that piece.
                                    val betweenRuleValue =
                                        ruleValue.removeSurrounding("[", "]").split(".")
                                    val previousValue = activeValueAsString.toString().toFloat()
                                    if (previousValue < betweenRuleValue[0].toInt()
                                        || previousValue > betweenRuleValue.last().toInt()
                                    ) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_BETWEEN for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_BOOLEAN_YES.code) {
                                try {
                                    // toBooleanStrictOrNull accepts only exactly "true" or
                                    // "false". So "True", "1" or any other text counts as not
                                    // true, and the condition records ruleText.
                                    if (activeValueAsString.toString().toBooleanStrictOrNull() != true) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_BOOLEAN_YES for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_BOOLEAN_NO.code) {
                                try {
                                    // VALUE_BOOLEAN_NO records only when the text is exactly
                                    // "true". Any other text, including unparseable text, passes.
                                    if (activeValueAsString.toString().toBooleanStrictOrNull() == true) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_BOOLEAN_NO for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_TEXT_CONTAINS.code) {
                                try {
                                    // This check is a case-insensitive substring test after
                                    // removing quotes from the rule. Example: rule "\"urgent\""
                                    // and active "Very URGENT task" pass. ruleText is recorded
                                    // only when the substring is absent.
                                    if (activeValueAsString?.contains(
                                            ruleValue.lowercase()
                                                .removeSurrounding("\"", "\""),
                                            true
                                        ) != true
                                    ) {
                                        results[condTASKKeyName] =
                                            ruleText
                                    }
                                } catch (ex: Exception) {
                                    AppLogger.error(
                                        "EvmeVelUseCaseImpl",
                                        "triggerStatusAction VALUE_TEXT_CONTAINS for $condTASKKeyName ${ex.localizedMessage}"
                                    )
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_DATE_PLAN_NOT_VIOLATED.code) {
                                // The planned-date conditions only log both values. They never add
                                // to results.
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction newValue is $activeValueAsString"
                                )
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction validValue is $ruleValue"
                                )
                                //not pass
                            } else if (ruleCondition == ValueCondition.VALUE_DATE_PLAN_VIOLATED.code) {
                                // Same as above: this branch logs and records nothing.
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction newValue is $activeValueAsString"
                                )
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction validValue is $ruleValue"
                                )
                                //not pass
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_ONE_OF.code) {
                                // Priority and evaluation rules are bare comma lists like "[1,3]".
                                // Other rules are quoted lists like "[\"a\",\"b\"]", split on the
                                // quote-comma-quote separator. Matching uses
                                // activeValue.toString(), not activeValueAsString. Example:
                                // priority 2 against "[1,3]" gives ["1","3"], so ruleText is
                                // recorded.
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.PRIORITY.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else if (condTASKKeyName.removePrefix("r_") == TaskField.EVALUATION.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction VALUE_LIST_ONE_OF betweenRuleValue is $betweenRuleValue"
                                )
                                AppLogger.info(
                                    "EvmeVelUseCaseImpl",
                                    "triggerStatusAction VALUE_LIST_ONE_OF activeValue is $activeValue"
                                )
                                // VALUE_LIST_ONE_OF records when the active text is missing from
                                // the list. The matching is exact and case-sensitive.
                                if (!betweenRuleValue.contains(activeValue.toString())) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_EXCEPT.code) {
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.PRIORITY.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else if (condTASKKeyName.removePrefix("r_") == TaskField.EVALUATION.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                // VALUE_LIST_EXCEPT is the inverse of VALUE_LIST_ONE_OF. Using the
                                // same parsing, it records when the active text is in the list.
                                if (betweenRuleValue.contains(activeValue.toString())) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_MULTI_ONE_OF.code) {
                                // Tags use a bare comma list. Other keys use the quoted-list form.
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.TAGS.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                // The active side is parsed as a Kotlin-style list string, "[a,
                                // b]", split on a comma followed by a space.
                                val newValueList =
                                    activeValueAsString?.removeSurrounding("[", "]")
                                        ?.split(", ") ?: emptyList()
                                // VALUE_LIST_MULTI_ONE_OF fails when no active item appears in the
                                // rule list. Example: rule "[1,2]" and active "[3, 2]" share 2, so
                                // it passes. An empty active list, "[]", becomes [""] and fails.
                                val result = newValueList.any { betweenRuleValue.contains(it) }
                                if (!result) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_MULTI_EXCEPT_ONE_OF.code) {
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.TAGS.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                val newValueList =
                                    activeValueAsString?.removeSurrounding("[", "]")
                                        ?.split(", ") ?: emptyList()
                                // The inverse check: ruleText is recorded as soon as any active
                                // item appears in the rule list.
                                val result = newValueList.any { betweenRuleValue.contains(it) }
                                if (result) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_MULTI_ALL_OF.code) {
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.TAGS.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                val newValueList =
                                    activeValueAsString?.removeSurrounding("[", "]")
                                        ?.split(", ") ?: emptyList()
                                // Counts the active items found in the rule list and requires that
                                // count to equal the rule list's size. Example: rule "[1,2]" and
                                // active "[2, 1, 5]" give a count of 2, which equals size 2, so it
                                // passes. Active "[1]" is recorded.
                                if (betweenRuleValue.size != newValueList.count {
                                        betweenRuleValue.contains(it)
                                    }) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            } else if (ruleCondition == ValueCondition.VALUE_LIST_MULTI_EXCEPT_ALL_OF.code) {
                                val betweenRuleValue =
                                    if (condTASKKeyName.removePrefix("r_") == TaskField.TAGS.key) {
                                        ruleValue.removeSurrounding("[", "]").split(",")
                                    } else {
                                        ruleValue.removeSurrounding("[\"", "\"]").split("\",\"")
                                    }
                                val newValueList =
                                    activeValueAsString?.removeSurrounding("[", "]")
                                        ?.split(", ") ?: emptyList()
                                // VALUE_LIST_MULTI_EXCEPT_ALL_OF records when the same count
                                // equals the rule size, meaning the whole rule list is present
                                // among the active items.
                                if (betweenRuleValue.size == newValueList.count {
                                        betweenRuleValue.contains(it)
                                    }) {
                                    results[condTASKKeyName] =
                                        ruleText
                                }
                            }
                        }
                    } else if (ruleCondition != ValueCondition.VALUE_NOT_SET.code){
                        // A value that is still null fails every condition except VALUE_NOT_SET,
                        // and ruleText is recorded. Disabled fields never reach this point.
                        results[condTASKKeyName] = ruleText
                    }
                    // Logs the map after each condition, so the accumulated results can be
                    // followed entry by entry.
                    AppLogger.info(
                        "EvmeVelUseCaseImpl",
                        "triggerStatusAction select $index - result ${results}"
                    )
                }
            }
        }
        // Emits once, after every group and condition has been visited. flowOn moves this whole
        // body, including the ruleListFlow reads, onto defaultCoroutineDispatcher, whatever the
        // collector's context.
        emit(results)
    }
    .flowOn(defaultCoroutineDispatcher)

    companion object

}
