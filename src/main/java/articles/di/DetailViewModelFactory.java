/*
 * Static provider that passes the detail and attachments use cases and the user config repository,
 * in that order, to ArticlesModule.provideDetailViewModel. The module resolves the view model
 * through its fragment's ViewModelProvider, and a null result throws.
 */
package articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api3.ItemApi;
import app.api3.RuleApi;
import app.articledetail.ArticleDetailViewModel;
import app.repository.UserConfigRepository;

public abstract class DetailViewModelFactory implements Factory<ArticleDetailViewModel> {

    public static ArticleDetailViewModel provide(
            ArticlesModule instance,
            ItemApi detailUseCase,
            RuleApi attachmentsUseCase,
            UserConfigRepository userConfigRepo
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideDetailViewModel(
                detailUseCase,
                attachmentsUseCase,
                userConfigRepo
        ));
    }
}
