package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the dictionaries the task
 * card's pickers read, and the names a change of the card derives from them.
 * <ul>
 * <li>The users (taskform/api/users: id, name, groupId) and the groups and client companies
 * (taskform/api/usergroups: id, name, isclient) are the items stored under those paths; GET of
 * one of them by id is the generic collection's.</li>
 * <li>GET taskform/api/executors, observers, coordinators and initiators answer the users and
 * groups whose name holds the search text (str; all for an empty one) as DropDownListResponse
 * items (the initiators under {@code data}, the others as a plain list); a groupId asks for the
 * users of that group.</li>
 * <li>GET taskform/api/clients answers the clients, the client companies and the client users (the
 * groups and users with isclient) whose name holds str, as HintsResponse items (id and value the
 * item's id, type 2 a company, 1 a user).</li>
 * <li>GET taskform/api/assets answers the stored assets (id, name, addressId, clientId) whose name
 * holds str, of the client asked for (clientid), as TaskAssetsResponse.</li>
 * <li>{@link #deriveNames}: after a change of a task the names the task list shows beside the ids
 * (priorityname, priorityCriticalityName, priorityInfluenceName, servicename, tasktypename,
 * executorName, executorgroupname, initiatorName) follow the stored ids.</li>
 * </ul>
 */
final class TaskCardPickerRoutes {

    static final String USERS = "taskform/api/users";
    static final String GROUPS = "taskform/api/usergroups";
    static final String ASSETS = "taskform/api/assets";
    private static final String MEMBERS = "(?i)taskform/api/(executors|observers|coordinators|initiators)";

    private TaskCardPickerRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!method.equals("GET")) return false;
        String search = query.getOrDefault("str", "").toLowerCase(Locale.ROOT);
        if (path.matches(MEMBERS)) {
            String groupId = query.get("groupId");
            JsonArray result = new JsonArray();
            for (JsonObject user : items(server, USERS)) {
                if (groupId != null && !groupId.equals(text(user, "groupId"))) continue;
                if (text(user, "name").toLowerCase(Locale.ROOT).contains(search)) result.add(member(user, 1));
            }
            if (groupId == null) {
                for (JsonObject group : items(server, GROUPS)) {
                    if (text(group, "name").toLowerCase(Locale.ROOT).contains(search)) result.add(member(group, 2));
                }
            }
            // The initiators answer as InitiatorsResponse ({data}), the others as a plain list.
            if (path.toLowerCase(Locale.ROOT).endsWith("initiators")) {
                JsonObject data = new JsonObject();
                data.add("data", result);
                BackendServer.send(exchange, 200, data);
            } else {
                BackendServer.send(exchange, 200, result);
            }
            return true;
        }
        if (path.equalsIgnoreCase("taskform/api/clients")) {
            JsonArray result = new JsonArray();
            for (String kind : new String[] {GROUPS, USERS}) {
                for (JsonObject item : items(server, kind)) {
                    if (!item.has("isclient") || !item.get("isclient").getAsBoolean()) continue;
                    if (!text(item, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
                    JsonObject hint = member(item, kind.equals(GROUPS) ? 2 : 1);
                    hint.addProperty("value", text(item, "id"));
                    result.add(hint);
                }
            }
            BackendServer.send(exchange, 200, result);
            return true;
        }
        if (path.equalsIgnoreCase(ASSETS)) {
            String client = query.get("clientid");
            JsonArray assets = new JsonArray();
            for (JsonObject asset : items(server, ASSETS)) {
                if (client != null && asset.has("clientId") && !client.equals(text(asset, "clientId"))) continue;
                if (text(asset, "name").toLowerCase(Locale.ROOT).contains(search)) assets.add(asset);
            }
            JsonObject result = new JsonObject();
            result.add("dictionary", new JsonArray());
            result.add("assets", assets);
            BackendServer.send(exchange, 200, result);
            return true;
        }
        return false;
    }

    /** A user (type 1) or a group (type 2) as the pickers list it. */
    private static JsonObject member(JsonObject item, int type) {
        JsonObject result = new JsonObject();
        result.add("id", item.get("id"));
        result.addProperty("name", text(item, "name"));
        result.addProperty("type", type);
        result.addProperty("isclient", item.has("isclient") && item.get("isclient").getAsBoolean());
        if (item.has("groupId")) result.add("groupId", item.get("groupId"));
        return result;
    }

    /** Sets the names of the ids the [task] holds from the tenant's dictionaries. */
    static void deriveNames(BackendServer server, JsonObject task) {
        JsonObject combined = byId(items(server, "settings/api/Priorities"), "Combined");
        if (combined != null) {
            name(task, "priority", "priorityname", list(combined, "priorities"));
            JsonObject priority = byId(list(combined, "priorities"), text(task, "priority"));
            if (priority != null && priority.has("uiColorCode")) task.add("prioritycolor", priority.get("uiColorCode"));
            name(task, "prioritycriticality", "priorityCriticalityName", list(combined, "prioritycriticalities"));
            name(task, "priorityinfluence", "priorityInfluenceName", list(combined, "priorityinfluences"));
        }
        name(task, "service", "servicename", items(server, TaskListRoutes.SERVICES));
        name(task, "tasktype", "tasktypename", items(server, "settings/api/TaskTypes"));
        name(task, "executor", "executorName", items(server, USERS));
        name(task, "executorgroup", "executorgroupname", items(server, GROUPS));
        name(task, "initiator", "initiatorName", items(server, USERS));
    }

    /** task[nameKey] = the name of the item of [dictionary] whose id is task[idKey], when there is one. */
    private static void name(JsonObject task, String idKey, String nameKey, List<JsonObject> dictionary) {
        JsonObject item = task.has(idKey) ? byId(dictionary, text(task, idKey)) : null;
        if (item != null) task.addProperty(nameKey, text(item, "name"));
    }

    private static List<JsonObject> items(BackendServer server, String path) {
        synchronized (server.collection(path)) {
            return new java.util.ArrayList<>(server.collection(path));
        }
    }

    private static List<JsonObject> list(JsonObject item, String key) {
        List<JsonObject> result = new java.util.ArrayList<>();
        if (item.has(key) && item.get(key).isJsonArray()) item.getAsJsonArray(key).forEach(e -> result.add(e.getAsJsonObject()));
        return result;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (id != null && id.equals(text(item, "id"))) return item;
        }
        return null;
    }

    /** The item's value under [key] as text (numbers without a fraction), "" when there is none. */
    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return "";
        if (value.getAsJsonPrimitive().isNumber()) {
            double number = value.getAsDouble();
            if (number == Math.rint(number)) return String.valueOf((long) number);
        }
        return value.getAsString();
    }
}
