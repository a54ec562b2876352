/*
 * Stores pending field edits for one task in a map keyed by alias and publishes them to observers.
 * The mutating methods each edit the map and then call emitChanges, which sends a snapshot through
 * a shared flow on the instance's own scope; observers subscribe through getUpdates. Writes made
 * directly through changes or fields are not published.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TaskChanges(
    val taskId: Long,
    val changes: MutableMap<String, Any?> = mutableMapOf(),
    private val stateScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) {

    companion object

    /** The pending changes by field alias (the same map as [changes]). */
    val fields: MutableMap<String, Any?> get() = changes

    /**
     * Created with no replay and no buffer, so a collector sees only snapshots emitted after it
     * subscribes. Each emit waits for every current collector to take it.
     */
    private val updates = MutableSharedFlow<Map<String, Any?>>()

    fun setChange(alias: String, value: Any?) {
        changes[alias] = value
        emitChanges()
    }

    /**
     * Each call launches a coroutine that emits a copy of the changes map taken at call time; with no replay,
     * nothing is delivered while no one collects.
     */
    private fun emitChanges() {
        val snapshot = changes.toMap()
        stateScope.launch {
            updates.emit(snapshot)
        }
    }

    fun removeChange(alias: String) {
        changes.remove(alias)
        emitChanges()
    }
    /**
     * The prefix test ignores case, so a key like "AddField_3" also counts.
     */
    fun hasAddFields(): Boolean =
        changes.isNotEmpty() && changes.any { it.key.startsWith("addfield_", ignoreCase = true) }
    /**
     * A null or empty list clears every change; otherwise only the listed aliases survive. For
     * example, {a, b, c} with [a, x] becomes {a}.
     */
    fun retainChanges(aliases: List<String>? = null){
        val changesToRetain:Map<String,Any?> = aliases?.let {
            changes.filter { it.key in aliases }
        } ?: mapOf()

        changes.clear()
        changes.putAll(changesToRetain)
        emitChanges()
    }

    /**
     * Keeps every alias without the addfield_ prefix, plus any prefixed alias named in exclude.
     * For example, {title, addfield_1, addfield_2} with exclude [addfield_2] becomes {title,
     * addfield_2}, and a null exclude drops both addfield entries.
     */
    fun removeAddFields(exclude: List<String>?) {
        val changesToRetain: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        exclude?.let {
            changes.forEach { alias, any ->
                if (alias in exclude || !alias.startsWith("addfield_", true)) {
                    changesToRetain[alias] = any
                }
            }
        }?: run{
            changes.forEach { alias, any ->
                if ( !alias.startsWith("addfield_", true)) {
                    changesToRetain[alias] = any
                }
            }
        }

        changes.clear()
        changes.putAll(changesToRetain)
        emitChanges()
    }
    // return a flow that emits updates to the changes of this task
    fun getUpdates(): SharedFlow<Map<String, Any?>> {
        return updates.asSharedFlow()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskChanges) return false

        if (taskId != other.taskId) return false
        if (changes != other.changes) return false
        if (stateScope != other.stateScope) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + changes.hashCode()
        result = 31 * result + stateScope.hashCode()
        return result
    }

    /**
     * Produces one line per pending change, or an empty string when there are no changes.
     */
    override fun toString(): String {
        return changes.map {
            "taskChanges is Task $taskId: - ${it.key} - ${it.value}\n"
        }.joinToString("")
    }
}
