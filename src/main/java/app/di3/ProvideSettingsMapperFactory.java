package app.di3;

import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The settings repository as the screens read it.
 */
public abstract class ProvideSettingsMapperFactory implements Factory<SettingsRepository> {

	public static SettingsRepository provideSettingsMapper(ViewModelModule instance, SettingsRepository settingsRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepo(settingsRepository));
	}
}
