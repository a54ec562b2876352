package app.di3;

import app.evmevel.TaskUseCase;
import app.repeat.NetworkHelper;
import app.tasks.ServiceRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import services.ServicesViewModel;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The services screen's view model.
 */
public abstract class ProvideServicesViewModelFactory implements Factory<ServicesViewModel> {

	public static ServicesViewModel provideServicesViewModel(ViewModelModule instance, NetworkHelper networkHelper, ServiceRemoteSource servicesInteractor, TaskUseCase taskUseCase) {
		return Preconditions.checkNotNullFromProvides(instance.provideServicesViewModel(networkHelper, servicesInteractor, taskUseCase));
	}
}
