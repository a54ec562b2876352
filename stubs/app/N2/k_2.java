// Bridge: stands in for N2.k_2 of the shrunk build of viewbindingpropertydelegate (its
// ReflectionFragmentViewBindings: Fragment.viewBinding(Class, CreateMethod)) and hands the member
// the project calls on to the real by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings.
package N2;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;

public final class k_2 {
    private k_2() {
    }

    /** fragment.viewBinding(viewBindingClass, createMethod), with nothing to do when the view is destroyed. */
    public static <T extends ViewBinding> ViewBindingProperty<Fragment, T> a(Fragment fragment, Class<T> viewBindingClass,
                                                                          CreateMethod createMethod) {
        return ReflectionFragmentViewBindings.viewBindingFragment(fragment, viewBindingClass, createMethod, binding -> Unit.INSTANCE);
    }
}
