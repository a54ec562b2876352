package app.di3;

import I7.b_2;
import I7.d_2;
import app.callbacks.ResultListener;
import app.login.LoginViewModel;
import app.repeat.NetworkHelper;
import app.task2.UserRepository;

public abstract class ProvideHomeViewModelFactory implements b_2<LoginViewModel> {

	/**
	 * Yields the activity's existing LoginViewModel when there is one; the arguments are then not
	 * used.
	 */
	public static LoginViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, ResultListener pushRegistration, UserRepository userRepository) {
		return d_2.e(instance.obtainHomeViewModel(networkHelper, pushRegistration, userRepository));
	}
}
