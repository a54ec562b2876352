/*
 * Application subclass that builds one AppComponent lazily and, at start-up, runs the startup
 * initializer and then hands that component to each feature's dependency holder. The component is
 * created on the first getAppComponent call through DaggerAppComponent's factory with this
 * application. Kotlin's lazy keeps that instance for later calls, so every holder and every other
 * caller share one component. onCreate fixes the order: platform setup, then the initializer, then
 * the holders.
 */
package ru.valridex.intradesk;

import app.hints.ApplicationInitializer;
import app.hints.DefaultApplicationInitializer;

import app.assets.di.AssetsDepsHolder;

import app.di2.AppComponent;
import app.di2.DaggerAppComponent;

import app.support.di.SupportDepsHolder;

import articles.di.ArticlesDepsHolder;

import clients.di.ClientsDepsProvider;

import filters.di.FiltersDepsHolder;

import tasks.TasksDepsHolder;

import profile.ProfileDepsHolder;

import notifications.NotificationsDepsHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Application;

import d9.Intrinsics;

public final class IntraDeskApp extends Application {
    /**
     * The lambda only calls the static helper with this; no component exists until the first
     * getValue.
     */
    private final Lazy appComponent = LazyKt.lazy(() -> createAppComponent(this));
    private final ApplicationInitializer startupInitializer = new DefaultApplicationInitializer();

    /**
     * Passes the application to the factory before build, so the graph is built against this exact
     * instance.
     */
    private static final AppComponent createAppComponent(IntraDeskApp intraDeskApp) {
        Intrinsics.checkNotNullParameter(intraDeskApp, "this$0");
        return DaggerAppComponent.newComponentFactory().withApplication(intraDeskApp).build();
    }

    // Hands the application component to every feature module
    private final void initModules() {
        // Each of the nine calls reads getAppComponent again, but after the first call the lazy
        // returns the cached object, so all holders receive the same component.
        FiltersDepsHolder.instance.setDeps(getAppComponent());
        TasksDepsHolder.INSTANCE.setDeps(getAppComponent());
        ArticlesDepsHolder.INSTANCE.setDeps(getAppComponent());
        AssetsDepsHolder.INSTANCE.setDeps(getAppComponent());
        ClientsDepsProvider.INSTANCE.setDeps(getAppComponent());
        ProfileDepsHolder.INSTANCE.setDeps(getAppComponent());
        SupportDepsHolder.INSTANCE.setDeps(getAppComponent());
        NotificationsDepsHolder.INSTANCE.setDeps(getAppComponent());
        di.HintsDependenciesHolder.INSTANCE.setDependencies(getAppComponent());
    }

    public final AppComponent getAppComponent() {
        return (AppComponent) this.appComponent.getValue();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, then initialize, and the holders are filled only after
        // initialize has returned.
        super.onCreate();
        this.startupInitializer.initialize(this);
        initModules();
    }
}
