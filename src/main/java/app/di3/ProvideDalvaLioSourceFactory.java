/*
 * Abstract holder of the static step that passes the app.task2 SettingsRepository to
 * bindArticleSettings and returns it as the app.repository type, rejecting null with a
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repository.SettingsRepository;

public abstract class ProvideDalvaLioSourceFactory implements Factory<SettingsRepository> {

	/**
	 * Exposes the app.task2 SettingsRepository as the articles' SettingsRepository.
	 */
	public static SettingsRepository provide(AppModule instance, app.task2.SettingsRepository settingsRepository) {
		return Preconditions.checkNotNullFromProvides(instance.bindArticleSettings(settingsRepository));
	}
}
