package app.di3;

import I7.b_2;
import I7.d_2;
import N8.a_2;

import android.app.Application;

/**
 * Provider of a String that the module derives from the Application.
 */
public final class ApplicationStringFactory implements b_2<String> {

	private final AppModule module;

	private final a_2<Application> applicationProvider;

	public ApplicationStringFactory(AppModule module, a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		return provideString(module, applicationProvider.get());
	}

	/**
	 * Equivalent to calling the constructor.
	 */
	public static ApplicationStringFactory create(AppModule module, a_2<Application> applicationProvider) {
		return new ApplicationStringFactory(module, applicationProvider);
	}

	/**
	 * The string is whatever provideFilesDirPath returns for the given Application.
	 */
	public static String provideString(AppModule instance, Application application) {
		return d_2.e(instance.provideFilesDirPath(application));
	}
}
