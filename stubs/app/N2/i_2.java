// Bridge: stands in for N2.i_2 of the shrunk build of viewbindingpropertydelegate (its
// ReflectionActivityViewBindings: ComponentActivity.viewBinding(Class, CreateMethod)) and hands the
// member the project calls on to the real by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings.
package N2;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;

public final class i_2 {
    private i_2() {
    }

    /** activity.viewBinding(viewBindingClass, createMethod), with nothing to do when the view is destroyed. */
    public static <T extends ViewBinding> ViewBindingProperty<ComponentActivity, T> a(ComponentActivity activity,
                                                                                   Class<T> viewBindingClass,
                                                                                   CreateMethod createMethod) {
        return ReflectionActivityViewBindings.inflateViewBindingActivity(activity, viewBindingClass, createMethod,
                binding -> Unit.INSTANCE);
    }
}
