/*
 * Receives link clicks from the read-only description WebView through its JavaScript interface and
 * opens the matching task, article or external screen through the fragment.
 */
package app.edittext

import android.net.Uri
import android.webkit.JavascriptInterface
import app.informer.Screen
import app.scrollbar.navigateTo
import ru.valridex.intradesk.common.data.model.IntentTaskDetail

class TaskLinkBridge(
    private val fragment: TaskDescriptionFragment
) {

    @JavascriptInterface
    fun returnArticleNumber(number: String, link: String) {
        val uri = Uri.parse(link)
        // A link that contains "code=" opens as an external link: unchanged if it has a host,
        // otherwise prefixed with the view model's url, so "/kb?code=5" becomes url +
        // "/kb?code=5".
        val isType1 = link.contains("code=")

        when {
            isType1 && uri.host != null && uri.host!!.isNotEmpty() -> {
                fragment.navigateTo(Screen.ExternalLinkScreen(link))
            }

            isType1 && (uri.host == null || uri.host!!.isEmpty()) -> {
                fragment.navigateTo(Screen.ExternalLinkScreen(fragment.viewModel.url.value + link))
            }

            else -> {
                // Any other link opens the article by number; toLong throws if the number is not
                // numeric.
                fragment.navigateTo(Screen.ArticlesDetailScreen(number.toLong()))
            }
        }
    }

    @JavascriptInterface
    fun returnTaskNumber(number: String) {
        // Passes on the selftask attribute string unchanged as the task number.
        fragment.navigateTo(
            Screen.TaskDetailScreen(
                IntentTaskDetail(
                    taskNumber = number
                )
            )
        )
    }

}
