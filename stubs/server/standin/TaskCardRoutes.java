package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the backend stand-in (tests and the start command only): the reads of the task card.
 * GET taskform/api/tasktypes/{type}/fields answers the form fields of the task type stored under
 * that path as a list (none stored: an empty list); so do GET settings/api/Statuses and
 * settings/api/TaskTypes (the tenant's statuses and task types, read again after each save).
 * GET taskform/api/tags?search= answers the stored tags whose name holds the search text.
 * GET taskhistory/api/v2.0/lifetime/{id}/full
 * answers the task's history events stored under that path as one LifetimeData page, honouring
 * the top and sortDirection (by eventAt) the card asks for.
 */
final class TaskCardRoutes {

    private TaskCardRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, java.util.Map<String, String> query) throws IOException {
        if (!method.equals("GET")) return false;
        if (path.matches("taskform/api/tasktypes/\\d+/fields") || path.equalsIgnoreCase("settings/api/Statuses")
                || path.equalsIgnoreCase("settings/api/TaskTypes")) {
            JsonArray result = new JsonArray();
            synchronized (server.collection(path)) {
                server.collection(path).forEach(result::add);
            }
            send(exchange, result);
            return true;
        }
        if (path.equalsIgnoreCase("taskform/api/tags")) {
            // The tenant's tags whose name holds the search text (all of them for an empty search).
            String search = query.getOrDefault("search", "").toLowerCase(java.util.Locale.ROOT);
            JsonArray result = new JsonArray();
            synchronized (server.collection(path)) {
                for (JsonObject tag : server.collection(path)) {
                    String name = tag.has("name") ? tag.get("name").getAsString() : "";
                    if (name.toLowerCase(java.util.Locale.ROOT).contains(search)) result.add(tag);
                }
            }
            send(exchange, result);
            return true;
        }
        if (path.matches("taskhistory/api/v2\\.0/lifetime/\\d+/full")) {
            java.util.List<JsonObject> events;
            synchronized (server.collection(path)) {
                events = new java.util.ArrayList<>(server.collection(path));
            }
            java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing(e -> e.has("eventAt") ? e.get("eventAt").getAsString() : "");
            events.sort("asc".equalsIgnoreCase(query.get("sortDirection")) ? byDate : byDate.reversed());
            int top = query.containsKey("top") ? Integer.parseInt(query.get("top")) : events.size();
            JsonArray data = new JsonArray();
            events.stream().limit(top).forEach(data::add);
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("count", events.size());
            // The date of the page's last event; the server's time when there is none.
            if (data.size() > 0 && data.get(data.size() - 1).getAsJsonObject().has("eventAt")) {
                result.add("lastItemDate", data.get(data.size() - 1).getAsJsonObject().get("eventAt"));
            } else {
                result.addProperty("lastItemDate", java.time.OffsetDateTime.now().toString());
            }
            send(exchange, result);
            return true;
        }
        return false;
    }

    private static void send(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
