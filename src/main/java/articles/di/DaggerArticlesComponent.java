/*
 * Component implementation that wires the articles graph with no caching. Each injection rebuilds
 * its whole chain: injecting the list fragment creates a new ArticleRest, ArticleRepository and
 * list use case before the module returns the fragment's view model. The builder requires both
 * ArticlesDeps and ArticlesModule. External objects are read from ArticlesDeps on each use, and
 * all construction goes through the static factory classes into ArticlesModule. Detail injection
 * builds the repository chain for the detail use case, while the attachments use case takes the
 * file repository straight from the deps.
 */
package articles.di;

import dagger.internal.Preconditions;

import app.api3.ItemApi;
import app.api3.RuleApi;
import app.api3.SettingsApi;
import app.articledetail.ArticleDetailFragment;
import app.articledetail.ArticleDetailViewModel;
import app.articledetail.FieldAssigner;
import app.dalvalio.ArticleListFragment;
import app.dalvalio.ArticleListViewModel;
import app.dalvalio.SettingsBinder;

import app.rest.ArticleRest;

import app.repository.ArticleRepository;

public abstract class DaggerArticlesComponent {

    /**
     * Each call returns a fresh builder; components from different builders share nothing built
     * here.
     */
    public static ArticlesComponent.Builder builder() {
        return new BuilderImpl();
    }

    private static final class BuilderImpl implements ArticlesComponent.Builder {

        private ArticlesModule articlesModule;

        private ArticlesDeps articlesDeps;

        @Override
        public BuilderImpl articlesModule(ArticlesModule module) {
            // A null argument throws here, at the setter, not later at build.
            this.articlesModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BuilderImpl articlesDeps(ArticlesDeps deps) {
            this.articlesDeps = Preconditions.checkNotNull(deps);
            return this;
        }

        @Override
        public ArticlesComponent build() {
            // If either setter was never called, build throws IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(articlesDeps, ArticlesDeps.class);
            Preconditions.checkBuilderRequirement(articlesModule, ArticlesModule.class);
            return new ArticlesComponentImpl(articlesModule, articlesDeps);
        }
    }

    private static final class ArticlesComponentImpl implements ArticlesComponent {

        private final ArticlesComponentImpl articlesComponentImpl = this;

        private final ArticlesModule articlesModule;

        private final ArticlesDeps articlesDeps;

        private ArticlesComponentImpl(
                ArticlesModule articlesModuleParam,
                ArticlesDeps articlesDepsParam
        ) {
            articlesModule = articlesModuleParam;
            articlesDeps = articlesDepsParam;
        }

        /**
         * Needs only the file repository from the deps; unlike the detail use case, it does not
         * touch ArticleRepository.
         */
        private RuleApi attachmentsUseCase() {
            return ArticleAttachmentsUseCaseFactory.provide(articlesModule,
                    Preconditions.checkNotNullFromComponent(articlesDeps.getFilesRepository()));
        }

        private ItemApi detailUseCase() {
            // articleRepository() builds a new repository and REST service on every call.
            return ArticleDetailUseCaseFactory.provide(articlesModule, articleRepository());
        }

        private ArticleDetailViewModel detailViewModel() {
            // Both use cases are built even when the fragment already holds a detail view model,
            // in which case they are not used.
            return DetailViewModelFactory.provide(articlesModule,
                    detailUseCase(),
                    attachmentsUseCase(),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getUserConfigRepo()));
        }

        private SettingsApi listUseCase() {
            return ArticleListUseCaseFactory.provide(articlesModule, articleRepository());
        }

        private ArticleListViewModel listViewModel() {
            return ListViewModelFactory.provide(articlesModule,
                    listUseCase(),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getSettingsRepo()),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getUserConfigRepo()),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getNetworkStatusChecker()));
        }

        /**
         * A null from any ArticlesDeps getter throws NullPointerException through
         * checkNotNullFromComponent before the module is called.
         */
        private ArticleRepository articleRepository() {
            return ArticleRepositoryFactory.provide(articlesModule,
                    articleRest(),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getUserUrlConfigRepo()),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getFilesRepository()),
                    Preconditions.checkNotNullFromComponent(articlesDeps.getDbManager()));
        }

        /**
         * Each call has the module build a new Retrofit instance and service.
         */
        private ArticleRest articleRest() {
            return ArticleRestFactory.provide(articlesModule,
                    Preconditions.checkNotNullFromComponent(articlesDeps.getRetrofitBuilder()));
        }

        private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
            // The view model comes from the store of the fragment held by ArticlesModule, which
            // need not be this instance.
            SettingsBinder.bindSettings(instance, listViewModel());
            return instance;
        }

        private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
            // Same pattern as the list screen: the view model is resolved against the module's
            // fragment and then handed to FieldAssigner together with this instance.
            FieldAssigner.setField(instance, detailViewModel());
            return instance;
        }

        @Override
        public void injectListView(ArticleListFragment fragment) {
            // The returned instance is dropped; injection takes effect only through the binder
            // call.
            injectArticleListFragment(fragment);
        }

        @Override
        public void injectDetailView(ArticleDetailFragment fragment) {
            injectArticleDetailFragment(fragment);
        }
    }
}
