package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builds the one view model class it is made for with [create]; the fragment graph
 * (app.di3.ViewModelModule) hands one to ViewModelProvider per view model it provides.
 */
class ViewModelFactory<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val create: () -> VM,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(viewModelClass.java)) {
            "${viewModelClass.java.name} is no ${modelClass.name}"
        }
        return create() as T
    }
}
