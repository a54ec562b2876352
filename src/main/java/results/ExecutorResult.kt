package results

/** What the executor picker posts on the shared selection result when the executor is cleared. */
enum class ExecutorResult {
    CLEAR_EXECUTOR,
}
