/*
 * Forwards the three JavaScript callbacks from the article HTML: image ids go to the fragment's
 * view model, and article and task numbers go to its navigation methods.
 */
package app.articledetail

import android.webkit.JavascriptInterface

/**
 * Bridge between JavaScript in webview and the fragment.
 */
class JsBridge(private val fragment: ArticleDetailFragment) {

    @JavascriptInterface
    fun returnImageId(imageId: String) {
        fragment.viewModel.loadImageLink(imageId)
    }

    @JavascriptInterface
    fun returnArticleNumber(number: String) {
        fragment.openArticle(number)
    }

    @JavascriptInterface
    fun returnTaskNumber(number: String) {
        fragment.openTask(number)
    }

}
