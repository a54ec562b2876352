package app.ui.base;

import app.informer.ScreenNavigator;
import ui.base.BaseViewModel;
import ui.base.TaskView;

/**
 * Sets the injected members of a {@link TaskView}, one method a member, as the fragment graph
 * calls them.
 */
public final class ViewMembersInjector {
    private ViewMembersInjector() {
    }

    public static <VM extends BaseViewModel> void injectViewModel(TaskView<VM> instance, VM viewModel) {
        instance.setViewModel(viewModel);
    }

    public static void injectNavigation(TaskView<?> instance, ScreenNavigator navigation) {
        instance.setNavigation(navigation);
    }
}
