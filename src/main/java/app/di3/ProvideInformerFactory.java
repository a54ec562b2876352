package app.di3;

import app.informer.StateViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). A new informer state for one view model.
 */
public abstract class ProvideInformerFactory implements Factory<StateViewModel> {

	public static StateViewModel provideInformer(ViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideInformerHandlerVmDelegateImpl());
	}
}
