/*
 * Adds an Authorization header built from the stored access token to outgoing OkHttp requests.
 * Requests that pass the connect/token check, or that go out while no token text is stored, are
 * forwarded unchanged.
 */
package app.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import android.text.TextUtils;

import db.AppPreferences;

import ru.valridex.intradesk.data.model.AccessToken;

public final class AuthInterceptor implements Interceptor {
  private final AppPreferences userPreferences;

  public AuthInterceptor(AppPreferences userPreferences) {
    this.userPreferences = userPreferences;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    // Token requests and requests without a stored token go out unchanged.
    if (m9.n_2.Q(request.url().encodedPath(), "connect/token", false, 2, null)) {
      return chain.proceed(request);
    }
    AccessToken token = this.userPreferences.getAccessToken();
    if (TextUtils.isEmpty(token.getAccessToken())) {
      return chain.proceed(request);
    }
    // The header value is the token type, a space, then the token, for example "Bearer abc".
    // Calling header replaces any Authorization value already set.
    return chain.proceed(request.newBuilder().header("Authorization", token.getTokenType() + " " + token.getAccessToken()).method(request.method(), request.body()).build());
  }
}
