/*
 * Passes the network helper, push registration listener and user repository to obtainHomeViewModel
 * and returns its LoginViewModel. If the activity's store already holds one, that instance comes
 * back and the arguments go unused.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.callbacks.ResultListener;
import app.login.LoginViewModel;
import app.repeat.NetworkHelper;
import app.task2.UserRepository;

public abstract class ProvideHomeViewModelFactory implements Factory<LoginViewModel> {

	public static LoginViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, ResultListener pushRegistration, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.obtainHomeViewModel(networkHelper, pushRegistration, userRepository));
	}
}
