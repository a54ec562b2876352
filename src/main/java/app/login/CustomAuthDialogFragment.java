package app.login;

import N2.k_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.webkit.WebViewClientCompat;

import c9.l_2;

import d9.A_2;
import d9.p_2;

import m9.n_2;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import ru.valridex.intradesk.databinding.FragmentDialogCustomAuthBinding;

/**
 * Runs the OpenID authorization request in an embedded WebView and hands the resulting response
 * intent to resultListener.
 */
public final class CustomAuthDialogFragment extends DialogFragment {

    public static final class Companion {

        private Companion() {
        }

        public Companion(d9.h_2 $constructor_marker) {
            this();
        }
    }

    static final k9.i_2[] viewBindingProperties = new k9.i_2[]{
            d9.H_2.h(new A_2(CustomAuthDialogFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogCustomAuthBinding;", 0))
    };

    public static final Companion companion = new Companion(null);
    public static final int stabilityFlag = 8;
    private final N2.l_2 viewBindingDelegate = k_2.a(this, FragmentDialogCustomAuthBinding.class, N2.c_2.BIND);
    private final AuthorizationRequest authorizationRequest;
    private final l_2 resultListener;

    public CustomAuthDialogFragment(AuthorizationRequest authorizationRequest, l_2 resultListener) {
        super(2131558493);
        p_2.g(authorizationRequest, "authorizationRequest");
        p_2.g(resultListener, "resultListener");
        this.authorizationRequest = authorizationRequest;
        this.resultListener = resultListener;
    }

    public static final void handleAuthSuccessIntent(CustomAuthDialogFragment fragment, Intent intent) {
        fragment.finishWithIntent(intent);
    }

    public static final void handleLoaderVisibility(CustomAuthDialogFragment fragment, boolean visible) {
        fragment.setLoaderVisible(visible);
    }

    // Clears cookies and cached web data so that every sign-in starts from a clean session.
    private final void clearWebViewData() {
        // Any exception here is swallowed; clearing is best effort and never stops the dialog from
        // opening or closing.
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            WebView webView = new WebView(x1());
            // Passing true clears disk files as well as memory.
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearMatches();
            webView.clearView();
        } catch (Exception unused) {
        }
    }

    private final FragmentDialogCustomAuthBinding getViewBinding() {
        return (FragmentDialogCustomAuthBinding) this.viewBindingDelegate.a(this, viewBindingProperties[0]);
    }

    private final void loadAuthUrl() {
        // The loader shows while the page loads; onPageFinished decides when it hides again.
        setLoaderVisible(true);
        Uri uri = this.authorizationRequest.toUri();
        p_2.f(uri, "toUri(...)");
        // The URL is rebuilt from host, path and query, so the scheme is always https and no port
        // or fragment of the request URI is carried over.
        getViewBinding().wMain.loadUrl("https://" + uri.getHost() + uri.getPath() + "?" + uri.getQuery());
    }

    private final void finishWithIntent(Intent intent) {
        // The listener gets the intent before Q1() runs.
        this.resultListener.invoke(intent);
        Q1();
    }

    private final void setLoaderVisible(boolean visible) {
        View view = getViewBinding().llcLoader;
        p_2.f(view, "llcLoader");
        // Loader and WebView are exclusive: exactly one of them is visible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        View view2 = getViewBinding().wMain;
        p_2.f(view2, "wMain");
        view2.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    private static final void onReloadClick(CustomAuthDialogFragment customAuthDialogFragment, View view) {
        p_2.g(customAuthDialogFragment, "this$0");
        customAuthDialogFragment.loadAuthUrl();
    }

    private static final void onRetryClick(CustomAuthDialogFragment customAuthDialogFragment, View view) {
        p_2.g(customAuthDialogFragment, "this$0");
        customAuthDialogFragment.loadAuthUrl();
    }

    private static final void onCloseClick(CustomAuthDialogFragment customAuthDialogFragment, View view) {
        p_2.g(customAuthDialogFragment, "this$0");
        customAuthDialogFragment.Q1();
    }

    @Override
    public void Q0() {
        Window window;
        Window window2;
        super.Q0();
        Dialog dialog = S1();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            Dialog dialog2 = S1();
            WindowManager.LayoutParams layoutParams = null;
            if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null || (layoutParams = window2.getAttributes()) == null)) {
                // Both dimensions are set to -1 here, unlike ChangeLoginDialogFragment, which sets
                // only the width.
                layoutParams.width = -1;
                layoutParams.height = -1;
            }
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p_2.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Clears before the first load so no earlier session's cookies or cache reach the login
        // page.
        clearWebViewData();
        WebView webView = getViewBinding().wMain;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(2);
        // The client reports loader changes and the finished response back to this fragment
        // through the two function objects.
        webView.setWebViewClient(new AuthWebViewClient(this.authorizationRequest, new LoaderVisibilityFunction(this), new AuthSuccessFunction(this)));
        loadAuthUrl();
        // The image button and the retry button both call loadAuthUrl, restarting the same
        // authorization request.
        getViewBinding().imageButton.setOnClickListener(( clickedView ) -> onReloadClick(this, clickedView));
        getViewBinding().button.setOnClickListener(( clickedView ) -> onRetryClick(this, clickedView));
        getViewBinding().toolbar.setNavigationOnClickListener(( clickedView ) -> onCloseClick(this, clickedView));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        p_2.g(dialogInterface, "dialog");
        // Clearing runs before super.onDismiss, on every dismissal, including after a successful
        // sign-in.
        clearWebViewData();
        super.onDismiss(dialogInterface);
    }

    /**
     * Watches navigation for the redirect back to the app and turns it into an authorization
     * response intent.
     */
    private static final class AuthWebViewClient extends WebViewClientCompat {

        public static final class Companion {

            private Companion() {
            }

            public Companion(d9.h_2 $constructor_marker) {
                this();
            }
        }

        public static final Companion companion = new Companion(null);
        private final AuthorizationRequest authorizationRequest;
        private final l_2 onLoaderVisibleControl;
        private final l_2 onAuthSuccessResult;

        public AuthWebViewClient(AuthorizationRequest authorizationRequest, l_2 onLoaderVisibleControl, l_2 onAuthSuccessResult) {
            p_2.g(authorizationRequest, "authorizationRequest");
            p_2.g(onLoaderVisibleControl, "onLoaderVisibleControl");
            p_2.g(onAuthSuccessResult, "onAuthSuccessResult");
            this.authorizationRequest = authorizationRequest;
            this.onLoaderVisibleControl = onLoaderVisibleControl;
            this.onAuthSuccessResult = onAuthSuccessResult;
        }

        // A redirect to the app's OAuth scheme completes the sign-in.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            p_2.g(webView, "view");
            p_2.g(request, "request");
            // Only redirects are checked, so a direct navigation to the same URL loads normally;
            // returning true keeps the WebView from loading the app-scheme URL.
            if (request.isRedirect() && n_2.I(request.getUrl().toString(), "com.example.oauth://", true)) {
                // The loader stays up while the response is passed on, keeping the WebView hidden.
                this.onLoaderVisibleControl.invoke(true);
                Intent intent = new AuthorizationResponse.Builder(this.authorizationRequest).fromUri(request.getUrl()).build().toIntent();
                p_2.f(intent, "toIntent(...)");
                this.onAuthSuccessResult.invoke(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The loader stays shown only when the finished URL passes the same app-scheme test;
            // otherwise the page is revealed. A null url becomes the string "null" instead of
            // throwing.
            this.onLoaderVisibleControl.invoke(n_2.I(String.valueOf(url), "com.example.oauth://", true));
            super.onPageFinished(view, url);
        }

        @Override
        public void a(WebView view, WebResourceRequest request, L2.b_2 error) {
            p_2.g(view, "view");
            p_2.g(request, "request");
            p_2.g(error, "error");
            super.a(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }
}
