package app.repository;

import appmodel.ArticleListConfig;

/**
 * The signed-in user's configuration as the articles feature reads it (UserRepository stands behind it). Its members come with the callers that read them.
 */
public interface UserConfigRepository {

    /** The signed-in tenant's host, or null when no one is signed in. */
    String getTenant();

    /** Whether the article list is sorted by search weight first (else newest first). */
    boolean isWeightSort();

    /** The domain (host) of the signed-in tenant; a shared link of another domain is not opened. */
    String currentDomain();

    /** Which parts of an article the list shows. */
    ArticleListConfig getListConfig();

    void saveListConfig(ArticleListConfig config);
}
