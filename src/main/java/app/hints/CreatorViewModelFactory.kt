package app.hints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Creates view models of [kClass] with [creator]; any other requested class is rejected.
 */
class CreatorViewModelFactory(private val kClass: KClass<*>, private val creator: () -> Any?) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts any supertype of kClass, because the check runs from modelClass toward
        // kClass.
        if (modelClass.isAssignableFrom(kClass.java)) {
            // The creator's result is not checked against modelClass.
            return creator() as T
        }

        throw IllegalArgumentException("Unknown class name")
    }
}
