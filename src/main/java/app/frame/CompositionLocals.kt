package app.frame

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf

/**
 * Indicates whether [key] has been provided in this scope
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> PersistentCompositionLocalMap.containsLocal(key: CompositionLocal<T>) =
    containsKey(key as CompositionLocal<Any?>)

/**
 * Retrieves the value of [key] from this scope. If no value has been provided the
 * default value holder of [key] is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> PersistentCompositionLocalMap.getLocal(key: CompositionLocal<T>): T {
    val local = key as CompositionLocal<Any?>
    // If the key was never provided, the local's default value holder is used, so reading a local
    // that is absent from this scope still gives a value.
    val value = get(local) ?: local.defaultValueHolder
    // The holder is read with this scope passed in, not the scope it came from.
    return value.readValue(this) as T
}

/**
 * Builds a new scope from the provided values. A value is only taken when it may override
 * or [parentScope] does not provide its key yet; the holder found in [scope] for the same key
 * is passed on as the previous state.
 */
@Suppress("UNCHECKED_CAST")
internal fun Array<out ProvidedValue<*>>.resolveProvided(
    parentScope: PersistentCompositionLocalMap,
    scope: PersistentCompositionLocalMap = persistentCompositionLocalHashMapOf()
): PersistentCompositionLocalMap = persistentCompositionLocalHashMapOf().builder().also { scopeBuilder ->
    this.forEach { providedValue ->
        val key = providedValue.compositionLocal as ProvidableCompositionLocal<Any?>
        // A value that may not override is left out when the parent already provides its key, so
        // the parent's value stays in effect.
        if (providedValue.canOverride || !parentScope.containsLocal(key)) {
            // This is null when scope has no holder for the key. It is passed on as the previous
            // state.
            val previous = scope[key]
            scopeBuilder[key] = key.updatedStateOf(providedValue as ProvidedValue<Any?>, previous)
        }
    }
}.build()
