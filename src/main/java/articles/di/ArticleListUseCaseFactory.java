/*
 * Static provider that gets the list use case, typed SettingsApi, from ArticlesModule for an
 * ArticleRepository; checkNotNullFromProvides throws if the module returns null.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api3.SettingsApi;
import app.repository.ArticleRepository;

public abstract class ArticleListUseCaseFactory implements Factory<SettingsApi> {

    public static SettingsApi provide(
            ArticlesModule instance,
            ArticleRepository articleRepo
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideListUseCase(articleRepo));
    }
}
