/*
 * Static provider that has ArticlesModule build the Retrofit-backed ArticleRest service from a
 * Retrofit.Builder, and throws if the module returns null.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.rest.ArticleRest;

import retrofit2.Retrofit;

public abstract class ArticleRestFactory implements Factory<ArticleRest> {

    public static ArticleRest provide(ArticlesModule instance, Retrofit.Builder retrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideArticleRest(retrofitBuilder));
    }
}
