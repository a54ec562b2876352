package app.network;

import C9.B_2;
import C9.D_2;
import C9.w_2;

import android.text.TextUtils;

import db.AppPreferences;

import ru.valridex.intradesk.data.model.AccessToken;

public final class AuthInterceptor implements w_2 {
  private final AppPreferences userPreferences;

  public AuthInterceptor(AppPreferences userPreferences) {
    this.userPreferences = userPreferences;
  }

  @Override
  public D_2 intercept(w_2.a_2 chain) {
    B_2 request = chain.k();
    // Token requests and requests without a stored token go out unchanged.
    if (m9.n_2.Q(request.k().d(), "connect/token", false, 2, null)) {
      return chain.a(request);
    }
    // Read on every request, so a token saved later applies from the next call.
    AccessToken token = this.userPreferences.getAccessToken();
    if (TextUtils.isEmpty(token.getAccessToken())) {
      return chain.a(request);
    }
    // Token type, one space, then the token: "Bearer" and "abc" give "Bearer abc".
    return chain.a(request.i().g("Authorization", token.getTokenType() + " " + token.getAccessToken()).i(request.h(), request.a()).b());
  }
}
