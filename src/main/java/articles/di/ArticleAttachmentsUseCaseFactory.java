/*
 * Static provider that asks ArticlesModule for the attachments use case built over a
 * FilesRepository, and throws if the module returns null.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api3.RuleApi;
import files.FilesRepository;

public abstract class ArticleAttachmentsUseCaseFactory implements Factory<RuleApi> {

    public static RuleApi provide(ArticlesModule instance, FilesRepository filesRepo) {
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsUseCase(filesRepo));
    }
}
