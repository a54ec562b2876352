package app.taskdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import ui.base.BaseActivity

/**
 * Picker results are handled inside the callback, and this function returns only once that
 * callback has run.
 */
internal suspend fun TaskDetailFragment.fileSave(scope: CoroutineScope, action: MediaAction.ShowGallery) {
    (requireActivity() as? BaseActivity<*>)?.getMultipleFilePicker { files ->
        files.forEach {
            // Null entries are skipped. Refreshing is set only if at least one file was added.
            if (it != null) {
                if (action.single) {
                    viewModel.addAttachment(action.fieldAlias, it)
                } else {
                    viewModel.addUploadFile(action.fieldAlias, it)
                }
                viewModel.setRefreshing(true)
            }
        }
        // The picker opens straight from the field: no sheet to close (the view model's closeScreen closes the card).
        // Without this cancel, the join below never finishes.
        scope.cancel()
    }
    // Suspends until the picker callback cancels this scope
    scope.coroutineContext.job.join()
}
