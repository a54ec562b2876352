/*
 * Static provider that gets the detail use case from ArticlesModule for a given ArticleRepository,
 * and rejects a null result.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api3.ItemApi;
import app.repository.ArticleRepository;

public abstract class ArticleDetailUseCaseFactory implements Factory<ItemApi> {

    public static ItemApi provide(ArticlesModule instance, ArticleRepository articleRepo) {
        return Preconditions.checkNotNullFromProvides(instance.provideDetailUseCase(articleRepo));
    }
}
