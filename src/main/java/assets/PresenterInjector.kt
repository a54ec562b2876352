package assets

/** Hands the list screen its view model (DaggerAssetsComponent's members injection). */
object PresenterInjector {
    @JvmStatic
    fun injectViewModel(fragment: AssetsListFragment, viewModel: AssetsListViewModel) {
        fragment.viewModel = viewModel
    }
}
