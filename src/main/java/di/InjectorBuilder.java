/*
 * Joins the application module and the fragment module into an injector for the notifications
 * screen. The builder holds both until build. On each inject, the injector asks the app module for
 * the interactor and informer state and the fragment module for the view model.
 */
package di;

import dagger.internal.Preconditions;

import notifications.NotificationsFragment;
import notifications.NotificationsInjector;

/**
 * Builds the notifications graph (as Dagger would): both modules must be set before build.
 */
public final class InjectorBuilder {
    private AppModule appModule;
    private FragmentModule fragmentModule;

    private InjectorBuilder() {
    }

    public static InjectorBuilder builder() {
        return new InjectorBuilder();
    }

    public InjectorBuilder appModule(AppModule module) {
        // A null module throws here.
        this.appModule = Preconditions.checkNotNull(module);
        return this;
    }

    public InjectorBuilder fragmentModule(FragmentModule module) {
        this.fragmentModule = Preconditions.checkNotNull(module);
        return this;
    }

    public Injector build() {
        Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
        // Both modules were checked above, so InjectorImpl never holds a null module.
        return new InjectorImpl(appModule, fragmentModule);
    }

    private static final class InjectorImpl implements Injector {
        private final AppModule appModule;
        private final FragmentModule fragmentModule;

        InjectorImpl(AppModule appModule, FragmentModule fragmentModule) {
            this.appModule = appModule;
            this.fragmentModule = fragmentModule;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            // Every inject makes a new interactor and informer state, but they reach a view model
            // only when the fragment's store has none yet.
            NotificationsInjector.injectViewModel(fragment, fragmentModule.provideViewModel(
                    appModule.provideNotificationsInteractor(), appModule.provideInformerState()));
        }
    }
}
