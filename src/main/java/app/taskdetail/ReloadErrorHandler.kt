/*
 * Logs a failed field-and-rule reload at debug level with the throwable's localized message;
 * nothing is rethrown.
 */
package app.taskdetail

import app.AppLogger

private class ReloadErrorHandler {
    /**
     * Обработчик ошибки перезагрузки полей задачи.
     */
    operator fun invoke(throwable: Throwable) {
        AppLogger.d(
            "TaskDetailViewModel",
            "reloadFieldAndRules catch ${throwable.localizedMessage}"
        )
    }
}
