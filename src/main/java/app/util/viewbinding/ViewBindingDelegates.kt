package app.util.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** The view-binding delegate's way of making a binding, as the observer picker names it. */
typealias CreateMethod = by.kirich1409.viewbindingdelegate.CreateMethod

/** The view binding of a fragment's view, through the view-binding delegate library. */
object ViewBindingDelegates {
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        viewBindingClass: Class<T>,
        createMethod: CreateMethod,
    ): ViewBindingProperty<Fragment, T> = fragment.viewBinding(viewBindingClass, createMethod)
}
