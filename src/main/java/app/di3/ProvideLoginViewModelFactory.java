package app.di3;

import I7.b_2;
import I7.d_2;
import app.repeat.NetworkHelper;
import app.splash.SplashViewModel;
import app.task2.UserRepository;

public abstract class ProvideLoginViewModelFactory implements b_2<SplashViewModel> {

	/**
	 * Yields the activity-scoped SplashViewModel through obtainLoginViewModel.
	 */
	public static SplashViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, UserRepository userRepository) {
		return d_2.e(instance.obtainLoginViewModel(networkHelper, userRepository));
	}
}
