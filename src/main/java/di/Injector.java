package di;

import notifications.NotificationsFragment;

/**
 * Graph of the notifications screen; inject sets the fragment's view model.
 */
public interface Injector {
    void inject(NotificationsFragment fragment);
}
