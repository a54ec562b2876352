/*
 * Retrofit interface that downloads from a URL the caller supplies, as a suspending call, with an
 * optional apikey query parameter.
 */
package app.filecall;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface FileCallService {

    abstract class FileCallServiceDefaults {
        // Bit 2 of the mask marks the api key as omitted by the caller
        public static Object doFileCall(FileCallService service, String url, String apiKey, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call, which this default-argument path cannot
            // serve.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doFileCall");
            }
            // A null key makes Retrofit leave the apikey parameter out of the request URL.
            return service.doFileCall(url, (mask & 2) != 0 ? null : apiKey, continuation);
        }
    }

    @GET
    Object doFileCall(@Url String url, @Query("apikey") String apiKey, Continuation<? super Response<ResponseBody>> continuation);
}
