package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the task card's and the create
 * form's calls.
 * <ul>
 * <li>POST changes/tasks creates a task in the task list collection from its blocks
 * (TaskCreateRequest); PUT changes/tasks applies the blocks of a TaskChangeRequest (fields, a
 * comment, a rating) to the stored task. Both answer a TaskChangeResponse and keep each request
 * in the collection changes/tasks.</li>
 * <li>POST rules/api/rules answers a chain from the rule data the tenant holds (collection
 * rules/chains, by chainName; no data: an empty answer).</li>
 * <li>GET taskform/api/tasks/{id}/relations and settings/api/TaskEvaluations answer the items
 * stored under the path as a plain list.</li>
 * <li>POST taskform/api/taskspam stores the report; POST taskform/api/ai/improve stands in for the
 * AI service: it keeps the request and answers the text tidied (trimmed, capitalised).</li>
 * </ul>
 */
final class TaskChangesRoutes {

    static final String CHANGES = "changes/tasks";

    /** Paths the card posts to, served as plain collections. */
    private static final String[] COLLECTIONS = {"taskform/api/taskspam"};

    /** The tenant's rating marks, which the card reads as a plain list. */
    private static final String[] LISTS = {"settings/api/TaskEvaluations"};

    /** Path of the AI text improvement (ApiService2.improveText). */
    static final String IMPROVE = "taskform/api/ai/improve";

    /**
     * Path of the rules chains (SettingsRepository): the answer of a chain is the tenant's rule data
     * stored in the collection rules/chains under its chainName (an empty answer for no data).
     */
    static final String RULES = "rules/api/rules";
    static final String CHAINS = "rules/chains";

    private TaskChangesRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the generic collections. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        for (String collection : COLLECTIONS) {
            if (path.equalsIgnoreCase(collection)) server.collection(collection);
        }
        if (path.equalsIgnoreCase(IMPROVE) && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            server.add(IMPROVE, request.deepCopy());
            // A plain stand-in of the AI service: the text comes back tidied (trimmed, capitalised).
            JsonObject result = new JsonObject();
            String text = request.has("text") ? request.get("text").getAsString().trim() : "";
            result.addProperty("isSuccess", true);
            result.addProperty("message", text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1));
            send(exchange, 200, result);
            return true;
        }
        for (String list : LISTS) {
            if (method.equals("GET") && path.equalsIgnoreCase(list)) {
                com.google.gson.JsonArray result = new com.google.gson.JsonArray();
                synchronized (server.collection(list)) {
                    server.collection(list).forEach(result::add);
                }
                send(exchange, 200, result);
                return true;
            }
        }
        if (method.equals("GET") && path.matches("taskform/api/tasks/\\d+/relations")) {
            // The related tasks of a task: the list stored under the path (TaskRelationsResponse items).
            com.google.gson.JsonArray result = new com.google.gson.JsonArray();
            synchronized (server.collection(path)) {
                server.collection(path).forEach(result::add);
            }
            send(exchange, 200, result);
            return true;
        }
        if (path.equalsIgnoreCase(RULES) && method.equals("POST")) {
            send(exchange, 200, chainResult(server, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()));
            return true;
        }
        if (!path.equalsIgnoreCase(CHANGES) || !(method.equals("POST") || method.equals("PUT"))) return false;
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject logged = request.deepCopy();
        logged.addProperty("method", method);
        server.collection(CHANGES).add(logged);
        JsonObject task;
        if (method.equals("POST")) {
            task = new JsonObject();
            task.addProperty("createdat", OffsetDateTime.now().toString());
        } else {
            task = find(server, request.has("id") ? request.get("id").getAsString() : "");
            if (task == null) {
                send(exchange, 200, response(request.get("id"), request.get("number"), null, "Task not found"));
                return true;
            }
        }
        JsonObject fields = new JsonObject();
        JsonObject blocks = request.has("blocks") && request.get("blocks").isJsonObject() ? request.getAsJsonObject("blocks") : new JsonObject();
        Map<String, JsonElement> files = new java.util.HashMap<>();
        for (Map.Entry<String, JsonElement> block : blocks.entrySet()) {
            JsonElement value = valueOf(block.getValue());
            if (value.isJsonObject() && value.getAsJsonObject().has("addFiles")) files.put(block.getKey(), fileList(task.get(block.getKey()), value));
            task.add(block.getKey(), value);
            // Fields carries the values in TaskFields' shapes: numbers and texts (objects and nulls as sent).
            if (value.isJsonObject() || value.isJsonNull() || value.isJsonPrimitive() && !isObjectField(block.getKey())) fields.add(block.getKey(), value);
        }
        TaskCardPickerRoutes.deriveNames(server, task);
        task.addProperty("updatedat", OffsetDateTime.now().toString());
        TaskFieldsRoutes.deriveNames(server, task, fields);
        if (method.equals("POST")) {
            // A new task is listed once it holds its fields: a reader of the list never sees it half filled.
            synchronized (server.collection(BackendServer.TASKS)) {
                server.add(BackendServer.TASKS, task);
                task.add("tasknumber", task.get("id"));
            }
        }
        TaskHistoryRoutes.recordChange(server, task, request, method);
        files.forEach(task::add); // the history took the added files; the task keeps them as the app reads them
        send(exchange, 200, response(task.get("id"), task.get("tasknumber"), fields, null));
        return true;
    }

    private static boolean isObjectField(String key) {
        return key.equals("service") || key.equals("executor") || key.equals("initiator");
    }

    /** A task's files as ApiTask.attachments holds them, one JSON text of the list: the kept ones and those the change adds. */
    private static JsonPrimitive fileList(JsonElement kept, JsonElement change) {
        com.google.gson.JsonArray list = kept != null && kept.isJsonPrimitive() ? JsonParser.parseString(kept.getAsString()).getAsJsonArray() : new com.google.gson.JsonArray();
        list.addAll(change.getAsJsonObject().getAsJsonArray("addFiles"));
        return new JsonPrimitive(list.toString());
    }

    /** A block's value: {"value": x} gives x; other text stays as it is. */
    private static JsonElement valueOf(JsonElement block) {
        if (block.isJsonPrimitive()) {
            String text = block.getAsString();
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject() && parsed.getAsJsonObject().has("value")) return parsed.getAsJsonObject().get("value");
            } catch (RuntimeException notJson) {
                // plain text
            }
            return new JsonPrimitive(text);
        }
        return block;
    }

    private static JsonObject chainResult(BackendServer server, JsonObject request) {
        String chain = request.has("chainName") ? request.get("chainName").getAsString() : "";
        JsonObject result = new JsonObject();
        synchronized (server.collection(CHAINS)) {
            for (JsonObject item : server.collection(CHAINS)) {
                if (!item.has("chainName") || !item.get("chainName").getAsString().equals(chain)) continue;
                for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
                    if (!entry.getKey().equals("chainName") && !entry.getKey().equals("id")) result.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    private static JsonObject find(BackendServer server, String id) {
        synchronized (server.collection(BackendServer.TASKS)) {
            for (JsonObject item : server.collection(BackendServer.TASKS)) {
                if (item.has("id") && item.get("id").getAsString().equals(id)) return item;
            }
        }
        return null;
    }

    private static JsonObject response(JsonElement id, JsonElement number, JsonObject fields, String error) {
        JsonObject result = new JsonObject();
        result.add("Id", id);
        result.add("Number", number);
        result.addProperty("IsSuccess", error == null);
        result.addProperty("ErrorMessage", error);
        result.add("Fields", fields);
        result.addProperty("UpdatedAt", OffsetDateTime.now().toString());
        return result;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
