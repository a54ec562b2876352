package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the create form's dictionaries and the task's expenses.
 */
final class TaskCreateRoutes {

    private TaskCreateRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        return false;
    }
}
