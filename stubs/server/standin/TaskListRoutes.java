package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the saved filters of the task
 * list, the knowledge base and the clients (FiltersRest: a plain list), the search hints
 * (HintsRestApi: {@code data}) and the service catalogue the hints search offers
 * (ServiceListResponse). Filters, hints and services are the items stored under their paths
 * ({@link BackendServer#add}); the task-number hints come from the stored tasks.
 */
final class TaskListRoutes {

    /** Paths of the saved filters, one collection each (FiltersRepositoryImpl). */
    static final List<String> FILTERS = Arrays.asList("tasklist/api/filters", "knowledgebase/api/filters",
            "clients/api/filters", "clients/api/clientusers/filters");
    /** The hints index: items in the shape of ApiHint (id, value, name, field, additionaldata ...). */
    static final String HINTS = "hints/api/hints";
    /** Services: items in the shape of Service (id, name, path, ...), optionally with a serviceusage code. */
    static final String SERVICES = "settings/api/services";

    private TaskListRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (!method.equals("GET")) return false;
        if (FILTERS.contains(path)) {
            BackendServer.send(exchange, 200, array(server.collection(path)));
        } else if (path.equals(HINTS)) {
            BackendServer.send(exchange, 200, data(hints(server, query)));
        } else if (path.equals("tasklist/api/hints/id")) {
            BackendServer.send(exchange, 200, data(taskNumberHints(server, query.getOrDefault("query", ""))));
        } else if (path.equals(SERVICES)) {
            JsonObject list = new JsonObject();
            list.add("services", services(server, exchange.getRequestURI().getRawQuery()));
            list.add("tasktypes", new JsonArray());
            JsonObject result = new JsonObject();
            result.add("r_servicelist", list);
            BackendServer.send(exchange, 200, result);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The stored hints whose name (or search name) holds the typed query, ignoring case (equals it
     * when exact=true), of the fields named in target (all when target is blank), at most limit.
     * A blank query finds nothing.
     */
    private static JsonArray hints(BackendServer server, Map<String, String> query) {
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        String target = query.getOrDefault("target", "").trim().toLowerCase(Locale.ROOT);
        List<String> fields = target.isEmpty() ? null : Arrays.asList(target.split("\\s*,\\s*"));
        boolean exact = "true".equalsIgnoreCase(query.get("exact"));
        int limit = parseInt(query.get("limit"), Integer.MAX_VALUE);
        JsonArray result = new JsonArray();
        if (text.isEmpty()) return result;
        for (JsonObject hint : copy(server.collection(HINTS))) {
            if (result.size() >= limit) break;
            String field = string(hint, "field").toLowerCase(Locale.ROOT);
            if (fields != null && !fields.contains(field)) continue;
            String name = string(hint, "name").toLowerCase(Locale.ROOT);
            String searchName = string(hint, "searchname").toLowerCase(Locale.ROOT);
            boolean match = exact ? name.equals(text) || searchName.equals(text) : name.contains(text) || searchName.contains(text);
            if (match) result.add(hint.deepCopy());
        }
        return result;
    }

    /** The stored tasks whose number starts with the typed digits (ApiTaskHint: id, name, value). */
    private static JsonArray taskNumberHints(BackendServer server, String text) {
        JsonArray result = new JsonArray();
        String digits = text.trim();
        if (digits.isEmpty() || !digits.chars().allMatch(Character::isDigit)) return result;
        for (JsonObject task : copy(server.collection(BackendServer.TASKS))) {
            String number = string(task, "tasknumber");
            if (!number.startsWith(digits)) continue;
            JsonObject hint = new JsonObject();
            hint.add("id", task.get("id"));
            hint.addProperty("name", number);
            hint.addProperty("value", Long.parseLong(number));
            result.add(hint);
        }
        return result;
    }

    /** The stored services of the asked usages (serviceUsages=N, repeated); one without a code serves all. */
    private static JsonArray services(BackendServer server, String rawQuery) {
        List<String> usages = new ArrayList<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("serviceUsages=")) usages.add(pair.substring("serviceUsages=".length()));
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject service : copy(server.collection(SERVICES))) {
            String usage = string(service, "serviceusage");
            if (usage.isEmpty() || usages.isEmpty() || usages.contains(usage)) result.add(service.deepCopy());
        }
        return result;
    }

    /**
     * The dictionaries of a page of the task list (TaskResponse.dictionaries): the tenant's names of the
     * tags its tasks hold (taskform/api/tags), each as {id, name, type "tags"}.
     */
    static JsonArray tagNames(BackendServer server, JsonArray tasks) {
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement task : tasks) {
            com.google.gson.JsonElement tags = task.getAsJsonObject().get("tags");
            if (tags != null && tags.isJsonArray()) tags.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        }
        JsonArray result = new JsonArray();
        for (JsonObject tag : copy(server.collection("taskform/api/tags"))) {
            if (!ids.contains(string(tag, "id"))) continue;
            JsonObject entry = new JsonObject();
            entry.add("id", tag.get("id"));
            entry.add("name", tag.get("name"));
            entry.addProperty("type", "tags");
            result.add(entry);
        }
        return result;
    }

    private static JsonObject data(JsonArray items) {
        JsonObject result = new JsonObject();
        result.add("data", items);
        return result;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray result = new JsonArray();
        for (JsonObject item : copy(items)) result.add(item.deepCopy());
        return result;
    }

    private static List<JsonObject> copy(List<JsonObject> items) {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    private static String string(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : "";
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
