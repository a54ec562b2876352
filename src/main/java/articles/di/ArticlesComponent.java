/*
 * Injection interface for the two article screens; its Builder must receive both ArticlesDeps and
 * ArticlesModule before build returns a component.
 */
package articles.di;

import app.articledetail.ArticleDetailFragment;
import app.dalvalio.ArticleListFragment;

public interface ArticlesComponent {

    void injectListView(ArticleListFragment fragment);

    void injectDetailView(ArticleDetailFragment fragment);

    interface Builder{

        Builder articlesDeps(ArticlesDeps deps);

        Builder articlesModule(ArticlesModule module);

        ArticlesComponent build();
    }
}
