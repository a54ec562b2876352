package app.task.fields

import app.task.TaskField

/**
 * A task field a list card can show: its key (as in TaskListConfig.showFields) and its title
 * ([name], shown as [title] in the field choice); [isOptional] marks an additional field.
 */
data class TaskFieldInfo(val key: String, val name: String, val isOptional: Boolean = false) {
    val title: String get() = name

    companion object {
        fun of(field: TaskField, name: String) = TaskFieldInfo(field.key, name)

        /** The fields a list card can show (the values TaskItem carries), with their titles. */
        val cardFields: List<TaskFieldInfo> = listOf(
            TaskField.TASK_NUMBER to "Номер заявки", TaskField.SERVICE to "Услуга", TaskField.TASK_TYPE to "Тип заявки",
            TaskField.STATUS to "Статус", TaskField.PRIORITY to "Приоритет", TaskField.PRIORITY_CRITICALITY to "Критичность",
            TaskField.PRIORITY_INFLUENCE to "Влияние", TaskField.EXECUTOR to "Исполнитель", TaskField.EXECUTOR_GROUP to "Группа исполнителей",
            TaskField.INITIATOR to "Инициатор", TaskField.INITIATOR_GROUP to "Группа инициатора", TaskField.CREATE_DATE to "Дата создания",
            TaskField.UPDATE_DAT to "Дата изменения", TaskField.REACTION_DATE_PLAN to "Плановое время реакции",
            TaskField.REACTION_DATE_FACT to "Фактическое время реакции", TaskField.RESOLUTION_DATE_PLAN to "Срок выполнения",
            TaskField.RESOLUTION_DATE_FACT to "Фактическое время выполнения", TaskField.CLOSE_DAT to "Дата закрытия",
            TaskField.EVALUATION to "Оценка", TaskField.MASS_INCIDENT to "Массовый инцидент", TaskField.TAGS to "Теги",
        ).map { (field, title) -> of(field, title) }
    }
}
