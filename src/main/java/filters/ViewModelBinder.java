/*
 * Static setter that stores a view model in the fragment's public field.
 */
package filters;

public abstract class ViewModelBinder {
  public static void setViewModel(FiltersSearchFragment fragment, FiltersSearchViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
