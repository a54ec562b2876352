/*
 * Returns the SplashViewModel from obtainLoginViewModel, built from the network helper and user
 * repository only when the activity's store has none yet.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repeat.NetworkHelper;
import app.splash.SplashViewModel;
import app.task2.UserRepository;

public abstract class ProvideLoginViewModelFactory implements Factory<SplashViewModel> {

	public static SplashViewModel provide(ActivityViewModelModule instance, NetworkHelper networkHelper, UserRepository userRepository) {
		return Preconditions.checkNotNullFromProvides(instance.obtainLoginViewModel(networkHelper, userRepository));
	}
}
