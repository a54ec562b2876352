/*
 * Assigns a view model directly to a fragment's public injection field.
 */
package notifications;

public abstract class NotificationsInjector {
    public static void injectViewModel(NotificationsFragment fragment, NotificationsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
