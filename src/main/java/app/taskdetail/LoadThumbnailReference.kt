/*
 * Forwards both strings to the view model fixed at construction and returns its nullable result.
 */
package app.taskdetail

internal class LoadThumbnailReference(
    private val viewModel: TaskDetailViewModel,
    ) : suspend (String, String) -> String? {
    override suspend fun invoke(a: String, b: String): String? = this.viewModel.loadThumbnail(a, b)

}
