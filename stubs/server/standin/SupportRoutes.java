package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): support requests, settings and notifications.
 */
final class SupportRoutes {

    private SupportRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        return false;
    }
}
