package app.network;

import C9.B_2;
import C9.D_2;
import C9.w_2;

import java.util.Locale;

public final class LocaleInterceptor implements w_2 {
  @Override
  public D_2 intercept(w_2.a_2 chain) {
    B_2 request = chain.k();
    // Only Russian is sent as is; every other locale falls back to English.
    String language = !d9.p_2.b(Locale.getDefault().getLanguage(), "ru") ? "en" : "ru";
    return chain.a(request.i().g("accept-language", language).i(request.h(), request.a()).b());
  }
}
