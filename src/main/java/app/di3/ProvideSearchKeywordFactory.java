package app.di3;

import app.informer.SearchViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). A new search keyword state for one view model.
 */
public abstract class ProvideSearchKeywordFactory implements Factory<SearchViewModel> {

	public static SearchViewModel provideSearchKeyword(ViewModelModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideSearchKeywordHandlerVmDelegateImpl());
	}
}
