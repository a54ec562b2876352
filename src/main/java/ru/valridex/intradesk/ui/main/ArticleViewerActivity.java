/*
 * Shows a single article page in a WebView. onCreate first wipes cookies and web cache and reads
 * the link from the ARTICLE_LINK extra. It then configures the WebView and its download handler.
 * It either loads the link, or, when the link is absent or blank, shows the loader panel whose
 * button restarts the process. Once a page becomes visible, ArticleWebViewClient injects a script
 * that strips the site's search box and header; load errors are only logged. Every access to the
 * screen's views goes through getViewBinding.
 */
package ru.valridex.intradesk.ui.main;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import N2.i_2;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import kotlin.reflect.KProperty;

import androidx.activity.ComponentActivity;

import com.jakewharton.processphoenix.ProcessPhoenix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.webkit.WebResourceErrorCompat;

import kotlin.text.StringsKt;

import logging.AppLogger;

import ru.valridex.intradesk.databinding.ActivityArticleViewerBinding;

public final class ArticleViewerActivity extends ComponentActivity {
    /**
     * Reflective reference to the viewBinding property; getViewBinding passes it to the delegate's
     * getValue, which is the form a property delegate is read through.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            ArticleViewerActivity.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/databinding/ActivityArticleViewerBinding;", 0))};
    public static final ArticleViewerActivity.Companion Companion = new ArticleViewerActivity.Companion(null);
    public static final int stableFlag = 8;
    /**
     * CreateMethod.BIND means the binding attaches to the content view already created from the
     * layout given to the super constructor, rather than inflating a second copy.
     */
    private final ViewBindingProperty viewBindingDelegate = i_2.a(this, ActivityArticleViewerBinding.class, CreateMethod.BIND);

    public ArticleViewerActivity() {
        super(2131558428);
    }

    /**
     * Removes all cookies and persists the removal with flush, then uses a throwaway WebView to
     * clear cache, history, form data and find matches before destroying it; the WebView cache is
     * shared within the app, so the screen's own WebView starts empty. Any exception is swallowed
     * so onCreate continues.
     */
    private final void clearWebCache() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            WebView webView = new WebView(this);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearMatches();
            webView.clearView();
            webView.destroy();
        } catch (Exception e) {
        }

    }

    private final ActivityArticleViewerBinding getViewBinding() {
        return (ActivityArticleViewerBinding) viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Sets the WebView to VISIBLE (0) before loading, so a retry shows the page even if the view
     * had been hidden.
     */
    private final void loadArticle(String url) {
        View webView = getViewBinding().webView;
        Intrinsics.f(webView, "wMain");
        webView.setVisibility(0);
        getViewBinding().webView.loadUrl(url);
    }

    private static final void onNavigationClick(ArticleViewerActivity activity, View view) {
        Intrinsics.g(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Only the URL is used: it is handed to any app that can VIEW it, and when none exists the
     * ActivityNotFoundException is logged instead of crashing; user agent, content disposition,
     * MIME type and length are ignored.
     */
    private static final void onDownloadRequested(ArticleViewerActivity activity, String url, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        Intrinsics.g(activity, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.instance.error("ArticleViewerActivity", "No activity to handle download " + url);
        }
    }

    /**
     * Restarts the whole app process through ProcessPhoenix; this is the button action when the
     * screen opened without a usable link.
     */
    private static final void restartApp(ArticleViewerActivity activity, View view) {
        Intrinsics.g(activity, "this$0");
        ProcessPhoenix.triggerRebirth(activity.getApplicationContext());
    }

    private static final void onRetryClick(ArticleViewerActivity activity, String url, View view) {
        Intrinsics.g(activity, "this$0");
        activity.loadArticle(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks for the keyboard instead of the
        // keyboard covering the page.
        this.getWindow().setSoftInputMode(16);
        this.clearWebCache();
        // The key must match the one SplashActivity writes; a missing extra gives null and takes
        // the blank-link branch below.
        String articleLink = this.getIntent().getStringExtra("ARTICLE_LINK");
        getViewBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        WebView webView = getViewBinding().webView;
        // JavaScript must stay enabled or the script injected in onPageCommitVisible cannot run;
        // zoom controls are built in and shown, and local file access is turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setAllowFileAccess(false);
        // Cache mode 2 is LOAD_NO_CACHE, so every load goes to the network, in line with the cache
        // wipe done in clearWebCache.
        webView.getSettings().setCacheMode(2);
        webView.setWebViewClient(new ArticleViewerActivity.ArticleWebViewClient());
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                onDownloadRequested(this, url, userAgent, contentDisposition, mimeType, contentLength));
        // isBlank treats an empty or whitespace-only link like a missing one: the loader panel is
        // shown, the WebView is set to GONE (8), and the button is relabelled to restart the app
        // instead of retrying.
        if (articleLink == null || StringsKt.isBlank(articleLink)) {
            View loader = getViewBinding().linearLayout;
            Intrinsics.f(loader, "llcLoader");
            loader.setVisibility(0);
            View mainView = getViewBinding().webView;
            Intrinsics.f(mainView, "wMain");
            mainView.setVisibility(8);
            getViewBinding().button.setText(this.getString(2131951782));
            getViewBinding().button.setOnClickListener(view -> restartApp(this, view));
        } else {
            // The retry listener captures the link, so pressing the button reloads the same URL
            // through loadArticle.
            getViewBinding().button.setOnClickListener(view -> onRetryClick(this, articleLink, view));
            this.loadArticle(articleLink);
        }

    }

    /**
     * Tidies each article page once it becomes visible and logs load errors; its Companion holds
     * no state.
     */
    public static final class ArticleWebViewClient extends WebViewClientCompat {
        public static final ArticleViewerActivity.ArticleWebViewClient.Companion companion = new ArticleViewerActivity.ArticleWebViewClient.Companion((DefaultConstructorMarker) null);

        // Hides the page's search box and header, leaving only the article content
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            Intrinsics.g(view, "view");
            Intrinsics.g(url, "url");
            AppLogger.instance.debug("CustomArticleWebViewClient", "onPageCommitVisible for " + url);
            // The script removes the elements with classes search and header. It then checks
            // card-header: if that box already shows the not-found-or-no-access notice, its
            // content is replaced by a larger heading with that notice; otherwise card-header is
            // removed. The script runs as a javascript: URL, which depends on JavaScript being
            // enabled in onCreate.
            view.loadUrl(
                    "javascript:(function f() {" + "document.querySelector('.search').remove();" + "document.querySelector('.header').remove();" + "var headerBox = document.querySelector('.card-header');" + "if(headerBox.innerHTML.includes('Статья не найдена или у вас нет прав')) " + "{headerBox.innerHTML = '<h2>Статья не найдена или у вас нет прав на просмотр</h2>';} " + "else " + "{headerBox.remove();};" + "})()");
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
            Intrinsics.g(view, "view");
            Intrinsics.g(request, "request");
            Intrinsics.g(error, "error");
            // Errors are only logged with the request URL and the error; the superclass call keeps
            // default handling, and reloading is left to the retry button.
            AppLogger.instance.error("CustomArticleWebViewClient",
                    "CustomArticleWebViewClient onReceivedError, " + request.getUrl() + ", " + error);
            super.onReceivedError(view, request, error);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
