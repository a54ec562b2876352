package app.articledetail;

/**
 * Writes the fragment's field directly, so viewModel must stay visible from this package.
 */
public abstract class FieldAssigner {
    // Assigns the injected view model to the fragment.
    public static void setField(ArticleDetailFragment fragment, ArticleDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
