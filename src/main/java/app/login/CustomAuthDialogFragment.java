/*
 * Runs an OAuth sign-in page in a full-screen dialog's WebView and hands the resulting AppAuth
 * response Intent to a result listener. onViewCreated restores the AuthorizationRequest if needed,
 * clears web data, configures the WebView and installs AuthWebViewClient with two callbacks into
 * this fragment: LoaderVisibilityFunction switches between loader and page, and
 * AuthSuccessFunction passes the response to finishWithIntent, which calls the listener and
 * dismisses. loadAuthUrl starts or restarts the page, and dismissing clears the web data again.
 * The request has to be set, by the two-argument constructor or from the arguments, before any
 * page loads.
 */
package app.login;

import N2.k_2;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import d9.p_2;

import kotlin.text.StringsKt;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import ru.valridex.intradesk.databinding.FragmentDialogCustomAuthBinding;
import ru.valridex.intradesk.ui.login.LoginActivity;

public final class CustomAuthDialogFragment extends DialogFragment {

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static final kotlin.reflect.KProperty[] viewBindingProperties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(CustomAuthDialogFragment.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogCustomAuthBinding;", 0))
    };

    public static final Companion companion = new Companion(null);
    public static final int stabilityFlag = 8;
    private final ViewBindingProperty viewBindingDelegate = k_2.a(this, FragmentDialogCustomAuthBinding.class, CreateMethod.BIND);
    /**
     * Null after the no-argument constructor until onViewCreated rebuilds it from the arguments;
     * every later use comes after that point.
     */
    private AuthorizationRequest authorizationRequest;
    /**
     * Receives the AuthorizationResponse Intent; the dialog is dismissed right after.
     */
    private final Function1 resultListener;

    public CustomAuthDialogFragment(AuthorizationRequest authorizationRequest, Function1 resultListener) {
        super(2131558493);
        p_2.g(authorizationRequest, "authorizationRequest");
        p_2.g(resultListener, "resultListener");
        this.authorizationRequest = authorizationRequest;
        this.resultListener = resultListener;
        // The request goes into the arguments as well, so a dialog the system rebuilds opens it too.
        Bundle arguments = new Bundle();
        // jsonSerializeString pairs with the jsonDeserialize call in onViewCreated.
        arguments.putString("authorizationRequest", authorizationRequest.jsonSerializeString());
        setArguments(arguments);
    }

    /**
     * The system rebuilds the dialog through this one: the request comes back from the arguments,
     * and the response goes to the sign-in screen, as DelayedAuthDialogCoroutine's listener does.
     */
    public CustomAuthDialogFragment() {
        super(2131558493);
        this.resultListener = intent -> {
            ((LoginActivity) requireActivity()).handleAuthIntent((Intent) intent);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Static bridges that AuthSuccessFunction and LoaderVisibilityFunction call, since the methods
     * they reach are private.
     */
    public static final void handleAuthSuccessIntent(CustomAuthDialogFragment fragment, Intent intent) {
        fragment.finishWithIntent(intent);
    }

    public static final void handleLoaderVisibility(CustomAuthDialogFragment fragment, boolean visible) {
        fragment.setLoaderVisible(visible);
    }

    // Clears cookies and cached web data so that every sign-in starts from a clean session.
    private final void clearWebViewData() {
        // Any exception is swallowed, so a failure to clear never stops the dialog from opening or
        // closing.
        try {
            // removeAllCookies with a null callback does not wait for completion; flush then
            // writes the cookie store to disk.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            // A throwaway WebView is enough because the cache it clears is shared by the app's
            // WebViews; it is destroyed at once.
            WebView webView = new WebView(requireContext());
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearMatches();
            webView.clearView();
            webView.destroy();
        } catch (Exception unused) {
        }
    }

    private final FragmentDialogCustomAuthBinding getViewBinding() {
        return (FragmentDialogCustomAuthBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    private final void loadAuthUrl() {
        // The loader covers the page until onPageFinished reports a normal page.
        setLoaderVisible(true);
        Uri uri = this.authorizationRequest.toUri();
        p_2.f(uri, "toUri(...)");
        getViewBinding().wMain.loadUrl("https://" + uri.getHost() + uri.getPath() + "?" + uri.getQuery());
    }

    private final void finishWithIntent(Intent intent) {
        // The listener runs before dismiss, and dismissing then triggers onDismiss, which clears
        // the web data.
        this.resultListener.invoke(intent);
        dismiss();
    }

    private final void setLoaderVisible(boolean visible) {
        View view = getViewBinding().llcLoader;
        p_2.f(view, "llcLoader");
        // The loader and the WebView always have opposite visibility: true shows the loader and
        // removes the page from layout, false does the reverse.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        View view2 = getViewBinding().wMain;
        p_2.f(view2, "wMain");
        view2.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reload and retry both restart the sign-in page from the request's URL.
     */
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
        // Closing dismisses without calling the listener, so no response is delivered.
        customAuthDialogFragment.dismiss();
    }

    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            Dialog dialog2 = getDialog();
            WindowManager.LayoutParams layoutParams = null;
            if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null || (layoutParams = window2.getAttributes()) == null)) {
                // Both dimensions become -1 (MATCH_PARENT), making the dialog fill the screen.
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
        // Set only after the two-argument constructor; after the system rebuilds the dialog it
        // comes back from the JSON in the arguments, and malformed JSON is rethrown as
        // IllegalStateException.
        if (this.authorizationRequest == null) {
            try {
                this.authorizationRequest = AuthorizationRequest.jsonDeserialize(requireArguments().getString("authorizationRequest"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // Clearing comes before the first load, so the page starts with no cookies or cached data.
        clearWebViewData();
        WebView webView = getViewBinding().wMain;
        // JavaScript and DOM storage are turned on for the sign-in page; cache mode 2
        // (LOAD_NO_CACHE) makes every load go to the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(2);
        // The client captures the request at this point, so the restore above has to run first.
        webView.setWebViewClient(new AuthWebViewClient(this.authorizationRequest, new LoaderVisibilityFunction(this), new AuthSuccessFunction(this)));
        loadAuthUrl();
        getViewBinding().imageButton.setOnClickListener(( clickedView ) -> onReloadClick(this, clickedView));
        getViewBinding().button.setOnClickListener(( clickedView ) -> onRetryClick(this, clickedView));
        getViewBinding().toolbar.setNavigationOnClickListener(( clickedView ) -> onCloseClick(this, clickedView));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        p_2.g(dialogInterface, "dialog");
        // Cleared before super.onDismiss, so the session is gone whichever way the dialog is
        // dismissed.
        clearWebViewData();
        super.onDismiss(dialogInterface);
    }

    /**
     * Watches the WebView's navigation for the redirect that ends the sign-in, and reports loader
     * state and the final response through two callbacks.
     */
    private static final class AuthWebViewClient extends WebViewClientCompat {

        public static final class Companion {

            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static final Companion companion = new Companion(null);
        private final AuthorizationRequest authorizationRequest;
        private final Function1 onLoaderVisibleControl;
        private final Function1 onAuthSuccessResult;

        public AuthWebViewClient(AuthorizationRequest authorizationRequest, Function1 onLoaderVisibleControl, Function1 onAuthSuccessResult) {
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
            // Both conditions must hold: the navigation is a server redirect, and the URL starts
            // with the scheme, compared ignoring case.
            if (request.isRedirect() && StringsKt.startsWith(request.getUrl().toString(), "com.example.oauth://", true)) {
                this.onLoaderVisibleControl.invoke(true);
                // AuthorizationResponse.Builder reads the response parameters from the redirect
                // URL and ties them to the original request; the loader is shown before the
                // response is handed on.
                Intent intent = new AuthorizationResponse.Builder(this.authorizationRequest).fromUri(request.getUrl()).build().toIntent();
                p_2.f(intent, "toIntent(...)");
                this.onAuthSuccessResult.invoke(intent);
                // Returning true stops the WebView from loading the custom-scheme URL itself;
                // false lets every other URL load normally.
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
            // A finished page hides the loader unless its URL starts with the scheme, which keeps
            // it showing; String.valueOf turns a null url into "null", which hides it.
            this.onLoaderVisibleControl.invoke(StringsKt.startsWith(String.valueOf(url), "com.example.oauth://", true));
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, androidx.webkit.WebResourceErrorCompat error) {
            p_2.g(view, "view");
            p_2.g(request, "request");
            p_2.g(error, "error");
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Left to the default handling, which cancels the load on an SSL error.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }
}
