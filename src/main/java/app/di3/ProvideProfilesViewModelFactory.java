package app.di3;

import app.profiles.ProfilesViewModel;
import app.repeat.NetworkHelper;
import app.task2.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The saved accounts screen's view model.
 */
public abstract class ProvideProfilesViewModelFactory implements Factory<ProfilesViewModel> {

	public static ProfilesViewModel provideProfilesViewModel(ViewModelModule instance, NetworkHelper networkHelper, FilesRepository filesRepository, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideUserFilesViewModel(networkHelper, filesRepository, userRepository));
	}
}
