package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the task card's additional
 * fields. GET taskform/api/additionalFields/{id}/DictionaryValues answers the values stored under
 * that path as a list of {"value": ...} objects (the form the card reads every value of). A change
 * of a task (PUT changes/tasks) also sets the names the task shows for what it refers to: a new
 * status gives statusname and statuscolor from the stored statuses (settings/api/Statuses), a new
 * priority gives priorityname from the stored priorities; a new value of an additional field
 * (addfield_...) goes into the task's additional fields (additionalfields.data), where reads take it.
 */
final class TaskFieldsRoutes {

    static final String STATUSES = "settings/api/Statuses";
    static final String PRIORITIES = "settings/api/Priorities";

    private TaskFieldsRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path) throws IOException {
        if (!method.equals("GET") || !path.matches("(?i)taskform/api/additionalFields/\\d+/DictionaryValues")) return false;
        JsonArray result = new JsonArray();
        synchronized (server.collection(path)) {
            for (JsonObject item : server.collection(path)) {
                JsonObject value = new JsonObject();
                value.add("value", item.get("value"));
                result.add(value);
            }
        }
        byte[] bytes = result.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    /** Sets the derived names and the additional fields of what [fields] changed on [task]. */
    static void deriveNames(BackendServer server, JsonObject task, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (field.getKey().toLowerCase(java.util.Locale.ROOT).startsWith("addfield_")) setAdditionalField(task, field.getKey(), field.getValue());
        }
        if (fields.has("status")) {
            JsonObject status = byId(server, STATUSES, fields.get("status"));
            if (status != null) {
                task.add("statusname", status.get("name"));
                if (status.has("uiColorCode")) task.add("statuscolor", status.get("uiColorCode"));
            }
        }
        if (fields.has("priority")) {
            // The priorities are stored as one object (id "Combined") holding the list.
            JsonObject combined = byId(server, PRIORITIES, new com.google.gson.JsonPrimitive("Combined"));
            if (combined != null && combined.has("priorities")) {
                for (JsonElement priority : combined.getAsJsonArray("priorities")) {
                    if (sameId(priority.getAsJsonObject(), fields.get("priority"))) task.add("priorityname", priority.getAsJsonObject().get("name"));
                }
            }
        }
    }

    /** Sets the value of the task's additional field [alias] (added when the task has none yet). */
    private static void setAdditionalField(JsonObject task, String alias, JsonElement value) {
        if (!task.has("additionalfields") || !task.get("additionalfields").isJsonObject()) task.add("additionalfields", new JsonObject());
        JsonObject block = task.getAsJsonObject("additionalfields");
        if (!block.has("data") || !block.get("data").isJsonArray()) block.add("data", new JsonArray());
        for (JsonElement item : block.getAsJsonArray("data")) {
            JsonObject data = item.getAsJsonObject();
            if (data.has("alias") && data.get("alias").getAsString().equals(alias)) {
                data.add("value", value);
                return;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("alias", alias);
        data.add("value", value);
        block.getAsJsonArray("data").add(data);
    }

    private static JsonObject byId(BackendServer server, String collection, JsonElement id) {
        synchronized (server.collection(collection)) {
            for (JsonObject item : server.collection(collection)) {
                if (sameId(item, id)) return item;
            }
        }
        return null;
    }

    private static boolean sameId(JsonObject item, JsonElement id) {
        return id != null && id.isJsonPrimitive() && item.has("id") && item.get("id").getAsString().equals(id.getAsString());
    }
}
