package app.hints

/**
 * What a card action does; the card picks its icon and handler by it.
 */
enum class ActionType {
    STATUS, MACROS, SHARED, EXPENSES, RELATIONS, SPAM, AI_IMPROVE
}
