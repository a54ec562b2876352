package app.task

/**
 * A reply text improved by the AI service.
 */
data class AiResult(val text: String)
