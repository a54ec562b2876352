package app.filecall;

import C9.E_2;

import ga.x_2;

import ia.f_2;
import ia.t_2;
import ia.y_2;

import kotlin.coroutines.Continuation;

public interface FileCallService {

    abstract class FileCallServiceDefaults {
        // Bit 2 of the mask marks the api key as omitted by the caller
        public static Object doFileCall(FileCallService service, String url, String apiKey, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this target
            // rejects outright.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doFileCall");
            }
            // The url always passes through unchanged; only the api key can fall back to null.
            return service.doFileCall(url, (mask & 2) != 0 ? null : apiKey, continuation);
        }
    }

    @f_2
    Object doFileCall(@y_2 String url, @t_2("apikey") String apiKey, Continuation<? super x_2<E_2>> continuation);
}
