/*
 * Static provider that builds the ArticleRepository through ArticlesModule from the REST service,
 * URL config, file repository and database manager, in the module's parameter order.
 * checkNotNullFromProvides turns a null result into an exception instead of injecting null.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.rest.ArticleRest;
import app.repository.ArticleRepository;

import files.FilesRepository;
import app.config.UserUrlConfigRepository;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class ArticleRepositoryFactory implements Factory<ArticleRepository> {

    public static ArticleRepository provide(
            ArticlesModule instance,
            ArticleRest articleRest,
            UserUrlConfigRepository userUrlConfigRepo,
            FilesRepository filesRepo,
            DbManager dbManager
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository(
                articleRest,
                userUrlConfigRepo,
                filesRepo,
                dbManager
        ));
    }
}
