package di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hints.CreatorViewModelFactory;
import app.informer.StateViewModel;
import app.notifications.NotificationsInteractor;

import kotlin.jvm.internal.Reflection;

import notifications.NotificationsViewModel;

/**
 * The screen part of the notifications graph: the view model, kept by the fragment's
 * ViewModelStore, so it is built only when the store has none yet.
 */
public final class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public final NotificationsViewModel provideViewModel(NotificationsInteractor interactor, StateViewModel informerState) {
        return new ViewModelProvider(fragment, new CreatorViewModelFactory(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class),
                () -> new NotificationsViewModel(interactor, informerState))).get(NotificationsViewModel.class);
    }
}
