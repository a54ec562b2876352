/*
 * Forwards the Long argument to loadUserAvatar and returns its untyped result.
 */
package app.taskdetail

internal class LoadUserAvatarReference(
    private val viewModel: TaskDetailViewModel,
    ) : suspend (Long) -> Any? {
    override suspend fun invoke(a: Long) = this.viewModel.loadUserAvatar(a)


}
