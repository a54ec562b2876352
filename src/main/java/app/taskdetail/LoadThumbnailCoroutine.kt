/*
 * Forwards both strings to loadThumbnail, reading fragment.viewModel again on every call.
 */
package app.taskdetail

internal class LoadThumbnailCoroutine(
    private val fragment: TaskDetailFragment,
    ) : suspend (String, String) -> String? {
    override suspend fun invoke(a: String, b: String) = this.fragment.viewModel.loadThumbnail(a, b)

}
