package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the task card's history and files.
 */
final class TaskHistoryRoutes {

    private TaskHistoryRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        return false;
    }

    /** Called by TaskChangesRoutes after a create (POST) or a change (PUT) of {@code task}. */
    static void recordChange(BackendServer server, com.google.gson.JsonObject task, com.google.gson.JsonObject request, String method) {
    }
}
