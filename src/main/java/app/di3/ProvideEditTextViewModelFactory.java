package app.di3;

import app.edittext.EditTextViewModel;
import app.repeat.NetworkHelper;
import app.task2.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The rich text editor's view model.
 */
public abstract class ProvideEditTextViewModelFactory implements Factory<EditTextViewModel> {

	public static EditTextViewModel provideEditTextViewModel(ViewModelModule instance, NetworkHelper networkHelper, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(networkHelper, userRepository));
	}
}
