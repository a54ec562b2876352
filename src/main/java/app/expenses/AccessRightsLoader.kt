package app.expenses

import app.AppLogger
import app.task2.SettingsRepository
import app.task2.bodyOrThrow
import appmodel.UriConfiguration
import permission.AccessRights
import permission.AccessSection

/**
 * Loads the user's access rules into [SettingsRepository.accessRights] (GET {base}settings/api/AccessList,
 * ApiService2.getAccessList; the path is not visible in the code) and tells whether they give the
 * task's expenses: 3 edits one's own records, 60 every record. A failed load keeps the last rules.
 */
suspend fun loadAccessRights(settingsRepository: SettingsRepository, config: UriConfiguration): Boolean {
    runCatching {
        val rules = settingsRepository.networkService.getAccessList("${config.baseUri}settings/api/AccessList").bodyOrThrow()
        settingsRepository.accessRights.value = AccessRights(rules)
    }.onFailure { AppLogger.error("AccessRights", "getAccessList ${it.message}") }
    return settingsRepository.accessRights.value?.hasRights(AccessSection.TASK_EXPENSES.key, listOf(3, 60)) == true
}

/** The user's access code of the task's expenses as the expenses screen takes it: 60 (every record), 3 (own records) or null (none). */
fun expensesAccess(settingsRepository: SettingsRepository): Int? = listOf(60, 3).firstOrNull {
    settingsRepository.accessRights.value?.hasRights(AccessSection.TASK_EXPENSES.key, listOf(it)) == true
}
