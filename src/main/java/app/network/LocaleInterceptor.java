package app.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.util.Locale;

public final class LocaleInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    // Only Russian is sent as is; every other locale falls back to English.
    String language = !d9.p_2.b(Locale.getDefault().getLanguage(), "ru") ? "en" : "ru";
    return chain.proceed(request.newBuilder().header("accept-language", language).method(request.method(), request.body()).build());
  }
}
