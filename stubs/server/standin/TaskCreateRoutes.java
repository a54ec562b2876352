package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the create form's dictionaries and the task's expenses.
 * <ul>
 * <li>GET settings/api/Priorities/Combined answers the item stored under that id (CombinePrioritiesResponse:
 * priorities, prioritycriticalities, priorityinfluences), or three empty lists when the tenant has none.</li>
 * <li>GET settings/api/AccessList answers the user's stored access rules as a list (AccessListResponse).</li>
 * <li>GET taskform/api/inventorytypes answers the stored inventory types (id, name) as a list; GET
 * taskform/api/inventorytypes/{type}/items?str= the items of that type whose name holds the text.</li>
 * <li>PUT changes/taskexpenses and changes/TaskInventory apply each record by its ActionType (10 new,
 * 20 changed, 30 deleted) to the task's records, which GET taskform/api/tasks/{id}/taskexpenses and
 * taskform/api/tasks/{id}/TaskInventory answer as lists.</li>
 * </ul>
 */
final class TaskCreateRoutes {

    static final String PRIORITIES = "settings/api/Priorities";
    static final String INVENTORY_TYPES = "taskform/api/inventorytypes";
    static final String ACCESS_LIST = "settings/api/AccessList";

    private TaskCreateRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (method.equals("GET") && path.equalsIgnoreCase(PRIORITIES + "/Combined")) {
            JsonObject result = null;
            for (JsonObject item : copy(server, PRIORITIES)) {
                if (item.has("id") && item.get("id").getAsString().equals("Combined")) result = item;
            }
            if (result == null) {
                result = new JsonObject();
                for (String name : new String[]{"priorities", "prioritycriticalities", "priorityinfluences"}) result.add(name, new JsonArray());
            }
            BackendServer.send(exchange, 200, result);
            return true;
        }
        if (method.equals("GET") && path.equalsIgnoreCase(ACCESS_LIST)) {
            BackendServer.send(exchange, 200, list(copy(server, ACCESS_LIST), null, null));
            return true;
        }
        if (method.equals("GET") && path.equalsIgnoreCase(INVENTORY_TYPES)) {
            BackendServer.send(exchange, 200, list(copy(server, INVENTORY_TYPES), null, null));
            return true;
        }
        if (method.equals("GET") && path.matches("(?i)taskform/api/inventorytypes/\\d+/items")) {
            String type = path.split("/")[3];
            BackendServer.send(exchange, 200, list(copy(server, INVENTORY_TYPES + "/items"), type, query.getOrDefault("str", "")));
            return true;
        }
        if (method.equals("GET") && path.matches("(?i)taskform/api/tasks/\\d+/(taskexpenses|TaskInventory)")) {
            BackendServer.send(exchange, 200, list(copy(server, path.toLowerCase(Locale.ROOT)), null, null));
            return true;
        }
        boolean expenses = path.equalsIgnoreCase("changes/taskexpenses");
        if (!method.equals("PUT") || !expenses && !path.equalsIgnoreCase("changes/TaskInventory")) return false;
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String taskId = request.get("id").getAsString();
        String records = "taskform/api/tasks/" + taskId + (expenses ? "/taskexpenses" : "/taskinventory");
        JsonArray changed = new JsonArray();
        for (JsonElement element : request.getAsJsonArray(expenses ? "Expenses" : "Inventories")) {
            changed.add(apply(server, records, taskId, element.getAsJsonObject(), expenses));
        }
        JsonObject result = new JsonObject();
        result.addProperty("Id", Long.parseLong(taskId));
        result.addProperty("IsSuccess", true);
        result.add("ErrorMessage", null);
        result.add(expenses ? "Expenses" : "Inventories", changed);
        result.addProperty("UpdatedAt", OffsetDateTime.now().toString());
        BackendServer.send(exchange, 200, result);
        return true;
    }

    /** Applies one record of a change request (its ActionType: 10 new, 20 changed, 30 deleted) to the stored ones. */
    private static JsonObject apply(BackendServer server, String records, String taskId, JsonObject change, boolean expenses) {
        long action = change.has("ActionType") ? change.get("ActionType").getAsLong() : 10;
        String now = OffsetDateTime.now().toString();
        JsonObject record = null;
        if (action != 10) {
            for (JsonObject item : copy(server, records)) {
                if (item.get("id").getAsString().equals(change.get("Id").getAsString())) record = item;
            }
            if (record == null) throw new IllegalArgumentException("No record " + change.get("Id") + " on task " + taskId);
        } else {
            record = new JsonObject();
            record.addProperty("taskId", Long.parseLong(taskId));
            record.addProperty("userName", "");
            record.addProperty("createdAt", now);
            record.add("createdBy", change.get("UserId"));
        }
        // Filled under the list's lock and listed only then: a reader never sees a record half filled.
        synchronized (server.collection(records)) {
            if (action == 10) server.add(records, record);
            record.add("userId", change.get("UserId"));
            record.add("date", change.get("Date"));
            record.add("comment", change.get("Comment"));
            if (expenses) {
                record.add("minutes", change.get("Minutes"));
            } else {
                for (String name : new String[]{"InventoryItemId", "Count", "Price", "Number", "Name"}) {
                    record.add(Character.toLowerCase(name.charAt(0)) + name.substring(1), change.get(name));
                }
                record.add("inventoryItemName", change.get("Name"));
                JsonObject item = find(copy(server, INVENTORY_TYPES + "/items"), change.get("InventoryItemId").getAsString());
                if (item != null) record.add("inventoryTypeId", item.get("typeId"));
            }
            record.addProperty("isArchived", action == 30);
            record.addProperty("updatedAt", now);
            record.add("updatedBy", change.get("UserId"));
        }
        return record;
    }

    /** The items, as a list; with a type, those of the type whose name holds the text. */
    private static JsonArray list(List<JsonObject> items, String type, String text) {
        JsonArray result = new JsonArray();
        for (JsonObject item : items) {
            if (type != null && !(item.has("typeId") && item.get("typeId").getAsString().equals(type))) continue;
            String name = item.has("name") ? item.get("name").getAsString() : "";
            if (text != null && !name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            result.add(item);
        }
        return result;
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.has("id") && item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }

    private static List<JsonObject> copy(BackendServer server, String path) {
        List<JsonObject> items = server.collection(path);
        synchronized (items) {
            return new java.util.ArrayList<>(items);
        }
    }
}
