/*
 * Static provider that forwards the list use case, settings repository, user config repository and
 * network status toggle, in that order, to ArticlesModule.provideListViewModel. The result may be
 * a view model already stored in the module's fragment rather than one built from these arguments,
 * and a null result throws.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api3.SettingsApi;
import app.dalvalio.ArticleListViewModel;
import app.repository.SettingsRepository;
import app.repository.UserConfigRepository;

import state.Toggle;

public abstract class ListViewModelFactory implements Factory<ArticleListViewModel> {

    public static ArticleListViewModel provide(
            ArticlesModule instance,
            SettingsApi articleListUseCase,
            SettingsRepository dalvaLioRepo,
            UserConfigRepository articleUserConfigRepo,
            Toggle networkStatusChecker
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideListViewModel(
                articleListUseCase,
                dalvaLioRepo,
                articleUserConfigRepo,
                networkStatusChecker
        ));
    }
}
