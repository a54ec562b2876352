/*
 * Builds the per-activity injector: a builder collects an activity module and the application
 * graph, and the injector it returns fills the members of three activities. Each inject call
 * builds a fresh presenter from application bindings, null-checked as they leave the graph, and
 * adds helper objects provided by the module. It hands them to ActivityMembersInjector setters,
 * and the login activity also gets a navigator. This class caches nothing, so every injection asks
 * the factories again. Repositories are whatever the application graph returns.
 */
package app.di2;

import ui.base.ActivityMembersInjector;

import app.callbacks.ResultListener;
import app.employee.EmployeeViewModel;
import app.location.AnalyticsTracker;
import app.login.LoginActivityInjector;
import app.login.LoginViewModel;
import app.repeat.NetworkHelper;
import app.splash.SplashViewModel;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import app.di3.ActivityViewModelModule;
import app.di3.ProvideBaseViewModelFactory;
import app.di3.ProvideFormatterFactory;
import app.di3.ProvideHomeViewModelFactory;
import app.di3.ProvideListViewModelFactory;
import app.di3.ProvideLoginViewModelFactory;
import app.di3.ProvideNavigatorFactory;
import app.di3.ProvidePresenterFactory;
import app.di3.ProvideViewModelHelperFactory;

import state.AttachmentRepository;

import dagger.internal.Preconditions;

import files.FilesRepository;

import ru.valridex.intradesk.ui.login.LoginActivity;
import ru.valridex.intradesk.ui.main.EmployeeActivity;
import ru.valridex.intradesk.ui.splash.SplashActivity;

public abstract class DaggerActivityComponent {
    /**
     * Each call returns a new builder with both fields unset.
     */
    public static ActivityComponentBuilder newBuilder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Holds the module and the application graph for its whole lifetime; every injection reads
     * bindings from them afresh and keeps no per-activity state.
     */
    private static final class ActivityInjectorImpl implements ActivityInjector {
        private final ActivityViewModelModule activityModule;
        private final AppComponent appComponent;
        private final ActivityInjectorImpl self;

        private ActivityInjectorImpl(ActivityViewModelModule activityModule, AppComponent appComponent) {
            this.self = this;
            this.activityModule = activityModule;
            this.appComponent = appComponent;
        }

        @Override
        public void injectEmployeeActivity(EmployeeActivity employeeActivity) {
            // The private variant returns the activity, which this void method discards.
            injectEmployeeActivity2(employeeActivity);
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginActivity2(loginActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        /**
         * Each call builds a new login view model from three application bindings.
         * checkNotNullFromComponent throws a NullPointerException if the graph hands back null for
         * any of them.
         */
        private LoginViewModel createLoginPresenter() {
            return ProvideHomeViewModelFactory.provide(this.activityModule, (NetworkHelper) Preconditions.checkNotNullFromComponent(this.appComponent.getSettingsStore()), (ResultListener) Preconditions.checkNotNullFromComponent(this.appComponent.getClockProvider()), (UserRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheManager()));
        }

        /**
         * Needs six application bindings, each null-checked in argument order. The first one that
         * is null throws before the view model factory runs.
         */
        private EmployeeViewModel createEmployeePresenter() {
            return ProvideListViewModelFactory.provide(this.activityModule, (NetworkHelper) Preconditions.checkNotNullFromComponent(this.appComponent.getSettingsStore()), (AttachmentRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getTaskRepository()), (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getPresenterFactory()), (UserRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheManager()), (SettingsRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getOfflineDataSource()), (FilesRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getFilesRepository()));
        }

        /**
         * The splash view model takes only the network helper and the user repository from the
         * application graph.
         */
        private SplashViewModel createSplashPresenter() {
            return ProvideLoginViewModelFactory.provide(this.activityModule, (NetworkHelper) Preconditions.checkNotNullFromComponent(this.appComponent.getSettingsStore()), (UserRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheManager()));
        }

        /**
         * Sets the presenter first, then the four members every activity gets from the module, and
         * last the navigator, which only the login activity receives. Each provide call asks the
         * module again, so this class shares nothing between two injected activities.
         */
        private LoginActivity injectLoginActivity2(LoginActivity loginActivity) {
            ActivityMembersInjector.injectPresenter(loginActivity, createLoginPresenter());
            ActivityMembersInjector.injectBaseViewModel(loginActivity, ProvideBaseViewModelFactory.provide(this.activityModule));
            ActivityMembersInjector.injectFormatter(loginActivity, ProvideFormatterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectPresenterFactory(loginActivity, ProvidePresenterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectViewModelHelper(loginActivity, ProvideViewModelHelperFactory.provide(this.activityModule));
            LoginActivityInjector.injectDependency(loginActivity, ProvideNavigatorFactory.provide(this.activityModule));
            return loginActivity;
        }

        /**
         * Sets the same members as the login activity minus the navigator, using the employee
         * presenter built from six bindings.
         */
        private EmployeeActivity injectEmployeeActivity2(EmployeeActivity employeeActivity) {
            ActivityMembersInjector.injectPresenter(employeeActivity, createEmployeePresenter());
            ActivityMembersInjector.injectBaseViewModel(employeeActivity, ProvideBaseViewModelFactory.provide(this.activityModule));
            ActivityMembersInjector.injectFormatter(employeeActivity, ProvideFormatterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectPresenterFactory(employeeActivity, ProvidePresenterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectViewModelHelper(employeeActivity, ProvideViewModelHelperFactory.provide(this.activityModule));
            return employeeActivity;
        }

        /**
         * Sets the same five members as the employee activity, using the splash presenter built
         * from two bindings.
         */
        private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
            ActivityMembersInjector.injectPresenter(splashActivity, createSplashPresenter());
            ActivityMembersInjector.injectBaseViewModel(splashActivity, ProvideBaseViewModelFactory.provide(this.activityModule));
            ActivityMembersInjector.injectFormatter(splashActivity, ProvideFormatterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectPresenterFactory(splashActivity, ProvidePresenterFactory.provide(this.activityModule));
            ActivityMembersInjector.injectViewModelHelper(splashActivity, ProvideViewModelHelperFactory.provide(this.activityModule));
            return splashActivity;
        }
    }

    /**
     * Both setters must run before build. Each rejects null at once, so a missing value is caught
     * here rather than when an activity is injected.
     */
    public static final class ActivityComponentBuilder {
        private ActivityViewModelModule activityModule;
        private AppComponent appComponent;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder setActivityModule(ActivityViewModelModule activitymodule) {
            this.activityModule = (ActivityViewModelModule) Preconditions.checkNotNull(activitymodule);
            return this;
        }

        public ActivityComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class if a setter was
         * skipped. The builder keeps its fields, so calling build twice yields two injectors over
         * the same module and application graph.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityViewModelModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ActivityInjectorImpl(this.activityModule, this.appComponent);
        }
    }
}
