package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (tests and the start command only): the task card's history and files.
 * <ul>
 * <li>GET taskhistory/api/v2.0/lifetime/{id}/full: the task's history (LifetimeData), newest first
 * or as sortDirection asks, at most top items; each item's likes counted for the asking user.
 * (This read stood in TaskCardRoutes; it is served here, before it.) Each change of a task
 * (TaskChangesRoutes calls {@link #recordChange}) adds an item: its comment or private comment,
 * attachments, status, rating and other field changes as events, by the user who made it; a change
 * of a member, group, tag, asset, service, status, task type or priority carries the names of its new ids,
 * and an additional field's event its value as text in decryptionName, as EventData reads them
 * (a date as the card shows it, a check list as its checks' names).</li>
 * <li>GET taskhistory/api/v2.0/history/{uid}/mails and .../visitors: the mails of a history item
 * and who saw or liked it, from what the tests stored on the item ("mails", "visitors");
 * POST taskhistory/api/v2.0/history/likes (HistoryLikeRequest) likes or unlikes an item;
 * POST taskhistory/api/v2.0/history/visited (HistoryVisitedRequest) adds the asking user to the
 * visitors of each item named; an item the user saw or wrote reads as visited by them.</li>
 * <li>POST tasklist/api/tasks/visited: the ids of tasks the user opened, kept as a collection.</li>
 * <li>POST files/api/tasks/{id}/files/target/{target} (multipart) stores the file and answers
 * [FileField]; GET files/api/tasks/{task_id}/files/{file_id} and its /thumbnail serve it back.</li>
 * <li>POST taskform/api/userplace: the check-ins (UserPlaceRequest), kept as a collection.</li>
 * <li>notifications/notification: a plain stand-in of the SignalR hub of live task updates, which
 * can't be had: negotiate offers the long-polling transport (plain HTTP), the JSON hub protocol's
 * handshake, invocations of TaskAddUserInTaskNumberGroup join the task's group, and each recorded
 * change is sent to its group as TaskUpdate (TaskLifeLite).</li>
 * </ul>
 */
final class TaskHistoryRoutes {

    static final String FILES = "files/api/stored";
    static final String USER_PLACE = "taskform/api/userplace";
    static final String TASKS_VISITED = "tasklist/api/tasks/visited";
    private static final String HUB = "notifications/notification";
    private static final char RS = '\u001e';

    /** The blocks whose new value the app reads by name (EventData.toDataValue), with the tenant's items that name their ids. */
    private static final Map<String, String> NAMED = new java.util.HashMap<>(Map.of("initiator", TaskCardPickerRoutes.USERS, "executor", TaskCardPickerRoutes.USERS,
            "observerlist", TaskCardPickerRoutes.USERS, "executorgroup", TaskCardPickerRoutes.GROUPS, "observergrouplist", TaskCardPickerRoutes.GROUPS,
            "tags", "taskform/api/tags", "service", TaskListRoutes.SERVICES, "status", TaskFieldsRoutes.STATUSES, "tasktype", "settings/api/TaskTypes",
            "priority", TaskFieldsRoutes.PRIORITIES));

    static {
        NAMED.put("assets", TaskCardPickerRoutes.ASSETS);
    }

    /** The user of the request being served (recordChange runs on the same thread, after serve). */
    private static final ThreadLocal<JsonObject> USER = new ThreadLocal<>();
    private static final Map<BackendServer, Hub> HUBS = Collections.synchronizedMap(new WeakHashMap<>());

    private TaskHistoryRoutes() {
    }

    static String lifetime(long taskId) {
        return "taskhistory/api/v2.0/lifetime/" + taskId + "/full";
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        JsonObject user = server.user(exchange);
        USER.set(user);
        server.collection(USER_PLACE);
        if (method.equals("GET") && path.matches("taskhistory/api/v2\\.0/lifetime/\\d+/full")) {
            send(exchange, page(server, path, query, user));
        } else if (method.equals("GET") && path.matches("taskhistory/api/v2\\.0/history/[^/]+/(mails|visitors)")) {
            String[] parts = path.split("/");
            JsonObject item = item(server, parts[4]);
            JsonArray list = item != null && item.has(parts[5]) ? item.getAsJsonArray(parts[5]) : new JsonArray();
            if (parts[5].equals("mails")) {
                send(exchange, list);
            } else {
                JsonObject result = new JsonObject();
                result.add("data", list);
                send(exchange, result);
            }
        } else if (method.equals("POST") && path.equals("taskhistory/api/v2.0/history/likes")) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject item = item(server, request.get("historyUid").getAsString());
            if (item == null) {
                BackendServer.send(exchange, 404, BackendServer.error("not_found", "No such history item"));
                return true;
            }
            like(item, user, request.get("isLiked").getAsBoolean());
            send(exchange, new com.google.gson.JsonPrimitive(true));
        } else if (method.equals("POST") && path.equals("taskhistory/api/v2.0/history/visited")) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement seen : request.getAsJsonArray("visitedList")) {
                JsonObject item = item(server, seen.getAsJsonObject().get("historyUid").getAsString());
                if (item != null) visit(item, user);
            }
            send(exchange, new com.google.gson.JsonPrimitive(true));
        } else if (method.equals("POST") && path.equals(TASKS_VISITED)) {
            for (JsonElement id : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject visit = new JsonObject();
                visit.add("taskId", id);
                visit.add("userId", user.get("sub"));
                server.add(TASKS_VISITED, visit);
            }
            send(exchange, new com.google.gson.JsonPrimitive(true));
        } else if (method.equals("POST") && path.matches("files/api/tasks/\\d+/files/target/.+")) {
            send(exchange, upload(server, exchange, body, path.substring(path.lastIndexOf('/') + 1), user));
        } else if (method.equals("GET") && path.matches("files/api/tasks/\\d+/files/[^/]+(/thumbnail)?")) {
            String[] parts = path.split("/");
            JsonObject file = find(server.collection(FILES), parts[5]);
            if (file == null) {
                BackendServer.send(exchange, 404, BackendServer.error("not_found", path));
                return true;
            }
            byte[] bytes = Base64.getDecoder().decode(file.get("bytes").getAsString());
            exchange.getResponseHeaders().set("Content-Type", file.get("ContentType").getAsString());
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else if (path.equals(HUB) || path.equals(HUB + "/negotiate")) {
            HUBS.computeIfAbsent(server, s -> new Hub()).serve(exchange, method, path, query, body);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Called by TaskChangesRoutes after a create (POST) or a change (PUT) of {@code task}: the
     * change becomes an item of the task's history and goes to the hub's group of the task.
     */
    static void recordChange(BackendServer server, JsonObject task, JsonObject request, String method) {
        JsonObject user = USER.get();
        JsonObject blocks = request.has("blocks") && request.get("blocks").isJsonObject() ? request.getAsJsonObject("blocks") : new JsonObject();
        String now = OffsetDateTime.now().toString();
        JsonArray events = new JsonArray();
        String comment = null;
        for (String key : blocks.keySet()) {
            JsonElement value = task.get(key);
            if (value == null || value.isJsonNull()) continue;
            if (key.endsWith("attachments") && value.isJsonObject() && value.getAsJsonObject().has("addFiles")) {
                for (JsonElement file : value.getAsJsonObject().getAsJsonArray("addFiles")) {
                    events.add(event(key, "stringvalue", file.toString()));
                }
            } else if (NAMED.containsKey(key) && !value.isJsonObject()) {
                events.add(named(server, key, value));
            } else if (key.equals("evaluation") && value.isJsonObject()) {
                // The task keeps the mark as the task list reads it: its value and the mark itself.
                JsonObject mark = value.getAsJsonObject();
                task.add("evaluation", mark.get("value"));
                task.addProperty("evaluationobject", mark.toString());
                task.add("evaluationname", mark.get("name"));
                events.add(event(key, "stringvalue", mark.toString()));
            } else {
                events.add(event(key, "stringvalue", value.isJsonPrimitive() ? value.getAsString() : value.toString()));
                if (key.endsWith("comment")) comment = value.getAsString();
                if (key.toLowerCase(java.util.Locale.ROOT).startsWith("addfield")) events.get(events.size() - 1).getAsJsonObject().addProperty("decryptionName", shown(key, text(value)));
            }
            if (key.endsWith("comment")) event(events.get(events.size() - 1).getAsJsonObject(), now);
        }
        if (events.size() == 0) return;
        JsonObject item = new JsonObject();
        item.addProperty("uid", UUID.randomUUID().toString());
        item.addProperty("correlationid", UUID.randomUUID().toString());
        item.addProperty("lifetimetype", method.equals("POST") ? 10 : 20);
        item.add("userid", user == null ? null : user.get("sub"));
        item.add("username", user == null ? null : user.get("name"));
        item.addProperty("eventat", now);
        JsonObject data = new JsonObject();
        data.add("data", events);
        data.addProperty("count", events.size());
        item.add("events", data);
        server.add(lifetime(task.get("id").getAsLong()), item);
        Hub hub = HUBS.get(server);
        if (hub != null) {
            JsonObject update = new JsonObject();
            update.add("id", item.get("id"));
            update.add("tasknumber", task.get("tasknumber"));
            update.addProperty("comment", comment);
            update.add("correlationId", item.get("correlationid"));
            update.add("updatedat", task.get("updatedat"));
            update.add("updatedby", item.get("username"));
            update.add("userid", item.get("userid"));
            update.add("historyUid", item.get("uid"));
            hub.sendToGroup(task.get("tasknumber").getAsLong(), "TaskUpdate", update);
        }
    }

    private static JsonObject event(String block, String field, Object value) {
        JsonObject event = new JsonObject();
        event.addProperty("blockname", block);
        event.addProperty("type", 0);
        if (value instanceof JsonElement) event.add(field, (JsonElement) value);
        else event.addProperty(field, (String) value);
        return event;
    }

    private static void event(JsonObject commentEvent, String date) {
        commentEvent.addProperty("commentupdatedate", date);
    }

    /**
     * A change of a block whose new value EventData reads by name, with the tenant's names of its ids
     * (an id it has no name for as itself; a list's names joined): entityvalue {valuenew: {id, name}},
     * or for a service, status, task type or priority entitylanguagevalue {valuenew: {id, name: {ru}}}.
     */
    private static JsonObject named(BackendServer server, String key, JsonElement value) {
        List<JsonObject> items = server.collection(NAMED.get(key));
        JsonObject combined = key.equals("priority") ? find(items, "Combined") : null;
        if (combined != null && combined.has("priorities")) { // the priorities are one item holding the list
            items = new ArrayList<>();
            for (JsonElement priority : combined.getAsJsonArray("priorities")) items.add(priority.getAsJsonObject());
        }
        List<String> names = new ArrayList<>();
        for (JsonElement id : value.isJsonArray() ? value.getAsJsonArray() : Collections.singletonList(value)) {
            JsonObject item = find(items, text(id)); // a number as the tenant writes its id (42.0 is 42)
            names.add(item != null && item.has("name") ? item.get("name").getAsString() : id.getAsString());
        }
        boolean language = key.equals("service") || key.equals("status") || key.equals("tasktype") || key.equals("priority");
        JsonObject valueNew = new JsonObject();
        if (!value.isJsonArray()) valueNew.add("id", value);
        if (language) {
            JsonObject name = new JsonObject();
            name.addProperty("ru", String.join(", ", names));
            valueNew.add("name", name);
        } else {
            valueNew.addProperty("name", String.join(", ", names));
        }
        JsonObject change = new JsonObject();
        change.add("valuenew", valueNew);
        return event(key, language ? "entitylanguagevalue" : "entityvalue", change);
    }

    /** One page of a task's history, each item's likes as the asking user sees them. */
    private static JsonObject page(BackendServer server, String path, Map<String, String> query, JsonObject user) {
        List<JsonObject> items;
        synchronized (server.collection(path)) {
            items = new ArrayList<>(server.collection(path));
        }
        Comparator<JsonObject> byDate = Comparator.comparing(e -> e.has("eventat") ? e.get("eventat").getAsString() : "");
        items.sort("asc".equalsIgnoreCase(query.get("sortDirection")) ? byDate : byDate.reversed());
        int top = query.containsKey("top") ? Integer.parseInt(query.get("top")) : items.size();
        JsonArray data = new JsonArray();
        for (JsonObject stored : items.subList(0, Math.min(top, items.size()))) {
            JsonObject item = stored.deepCopy();
            JsonArray likedBy = stored.has("likedBy") ? stored.getAsJsonArray("likedBy") : new JsonArray();
            JsonObject likes = new JsonObject();
            likes.addProperty("events", likedBy.size());
            likes.addProperty("isSelf", user != null && likedBy.contains(user.get("sub")));
            item.add("likes", likes);
            if (user != null && (user.get("sub").equals(stored.get("userid")) || visitor(stored, user) != null)) item.addProperty("isvisitedself", true);
            item.remove("likedBy");
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("count", items.size());
        result.addProperty("lastItemDate", data.size() > 0
                ? data.get(data.size() - 1).getAsJsonObject().get("eventat").getAsString() : OffsetDateTime.now().toString());
        return result;
    }

    private static void like(JsonObject item, JsonObject user, boolean liked) {
        synchronized (item) {
            JsonArray likedBy = item.has("likedBy") ? item.getAsJsonArray("likedBy") : new JsonArray();
            likedBy.remove(user.get("sub"));
            if (liked) likedBy.add(user.get("sub"));
            item.add("likedBy", likedBy);
            JsonObject visitor = visitor(item, user);
            if (visitor != null) visitor.addProperty("isLiked", liked);
        }
    }

    /** Adds the user to the item's visitors (once), liked as the user's like stands. */
    private static void visit(JsonObject item, JsonObject user) {
        synchronized (item) {
            if (visitor(item, user) != null) return;
            JsonArray visitors = item.has("visitors") ? item.getAsJsonArray("visitors") : new JsonArray();
            JsonObject visitor = new JsonObject();
            visitor.add("userId", user.get("sub"));
            visitor.add("userName", user.get("name"));
            visitor.addProperty("isLiked", item.has("likedBy") && item.getAsJsonArray("likedBy").contains(user.get("sub")));
            visitor.addProperty("date", OffsetDateTime.now().toString());
            visitors.add(visitor);
            item.add("visitors", visitors);
        }
    }

    /** The user's entry among the item's visitors, or null. */
    private static JsonObject visitor(JsonObject item, JsonObject user) {
        if (item.has("visitors")) for (JsonElement visitor : item.getAsJsonArray("visitors")) {
            if (visitor.getAsJsonObject().get("userId").equals(user.get("sub"))) return visitor.getAsJsonObject();
        }
        return null;
    }

    /** An additional field's value as text: a text, date or number as such, a flag as Да/Нет, a list or object's parts joined. */
    private static String text(JsonElement value) {
        if (value.isJsonNull()) return "";
        if (value.isJsonPrimitive()) {
            com.google.gson.JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean() ? "Да" : "Нет";
            return primitive.isNumber() ? primitive.getAsBigDecimal().stripTrailingZeros().toPlainString() : primitive.getAsString();
        }
        List<String> parts = new ArrayList<>();
        for (JsonElement part : value.isJsonArray() ? value.getAsJsonArray() : value.getAsJsonObject().asMap().values()) parts.add(text(part));
        parts.removeIf(String::isEmpty);
        return String.join(", ", parts);
    }

    /**
     * A date field's value as the card shows it: dd.MM.yyyy, with HH:mm for a date-time field
     * (addfield_datetime_...); an instant ("2026-11-05T10:20:00Z") in the stand-in's zone, as the
     * card reads it in the device's, other text in the zone it is written in; a check list (its checks as JSON
     * text) as the card names its checks, their names joined; another field's value as it is.
     */
    private static String shown(String key, String text) {
        Matcher date = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2}))?").matcher(text);
        String alias = key.toLowerCase(java.util.Locale.ROOT);
        if (alias.startsWith("addfield_checklist")) {
            List<String> names = new ArrayList<>();
            JsonElement checks = JsonParser.parseString(text);
            if (checks.isJsonArray()) for (JsonElement check : checks.getAsJsonArray()) names.add(check.getAsJsonObject().get("name").getAsString());
            return String.join(", ", names);
        }
        if (!alias.startsWith("addfield_date") || !date.find()) return text;
        try {
            return java.time.Instant.parse(text).atZone(java.time.ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern(alias.startsWith("addfield_datetime") ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy"));
        } catch (java.time.format.DateTimeParseException e) {
            // no instant: its digits
        }
        String day = date.group(3) + "." + date.group(2) + "." + date.group(1);
        return alias.startsWith("addfield_datetime") && date.group(4) != null ? day + " " + date.group(4) + ":" + date.group(5) : day;
    }

    /** The history item with this uid, in any task's history. */
    private static JsonObject item(BackendServer server, String uid) {
        for (JsonObject task : new ArrayList<>(server.collection(BackendServer.TASKS))) {
            for (JsonObject item : new ArrayList<>(server.collection(lifetime(task.get("id").getAsLong())))) {
                if (item.has("uid") && item.get("uid").getAsString().equals(uid)) return item;
            }
        }
        return null;
    }

    /** Stores the file of a multipart upload and answers it as [FileField]. */
    private static JsonArray upload(BackendServer server, HttpExchange exchange, byte[] body, String target, JsonObject user) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String dash = new String(boundary, StandardCharsets.ISO_8859_1);
        JsonArray result = new JsonArray();
        int at = raw.indexOf(dash);
        while (at >= 0) {
            int headersEnd = raw.indexOf("\r\n\r\n", at);
            int next = raw.indexOf("\r\n" + dash, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = raw.substring(at, headersEnd);
            String name = header(headers, "filename=\"", "\"");
            if (name != null) {
                JsonObject file = new JsonObject();
                file.addProperty("Id", UUID.randomUUID().toString());
                file.addProperty("Name", name);
                String contentType = header(headers, "Content-Type: ", "\r");
                file.addProperty("ContentType", contentType != null ? contentType.trim() : "application/octet-stream");
                file.addProperty("Size", next - headersEnd - 4);
                file.addProperty("UploadedAt", OffsetDateTime.now().toString());
                file.add("UploadedBy", user.get("name"));
                file.addProperty("isNew", true);
                JsonObject stored = file.deepCopy();
                stored.addProperty("id", file.get("Id").getAsString());
                stored.addProperty("target", target);
                stored.addProperty("bytes", Base64.getEncoder().encodeToString(raw.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1)));
                server.add(FILES, stored);
                result.add(file);
            }
            at = raw.indexOf(dash, next + 2);
        }
        return result;
    }

    private static String header(String headers, String start, String end) {
        int from = headers.indexOf(start);
        if (from < 0) return null;
        from += start.length();
        int to = headers.indexOf(end, from);
        return to < 0 ? headers.substring(from) : headers.substring(from, to);
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        synchronized (items) {
            for (JsonObject item : items) {
                if (item.has("id") && item.get("id").getAsString().equals(id)) return item;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, JsonElement body) throws IOException {
        BackendServer.send(exchange, 200, body);
    }

    /** The hub stand-in: long-polling connections, each with its queue of messages and its groups. */
    private static final class Hub {
        private final Map<String, LinkedBlockingQueue<String>> connections = new ConcurrentHashMap<>();
        private final Map<String, List<Long>> groups = new ConcurrentHashMap<>();

        void serve(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
            if (path.endsWith("/negotiate")) {
                String token = UUID.randomUUID().toString();
                connections.put(token, new LinkedBlockingQueue<>());
                groups.put(token, new java.util.concurrent.CopyOnWriteArrayList<>());
                JsonObject transport = new JsonObject();
                transport.addProperty("transport", "LongPolling");
                JsonArray formats = new JsonArray();
                formats.add("Text");
                transport.add("transferFormats", formats);
                JsonArray transports = new JsonArray();
                transports.add(transport);
                JsonObject result = new JsonObject();
                result.addProperty("connectionId", token);
                result.addProperty("connectionToken", token);
                result.addProperty("negotiateVersion", 1);
                result.add("availableTransports", transports);
                send(exchange, result);
                return;
            }
            String id = query.get("id");
            LinkedBlockingQueue<String> queue = id == null ? null : connections.get(id);
            if (queue == null) {
                text(exchange, 404, "");
            } else if (method.equals("GET")) {
                StringBuilder out = new StringBuilder();
                try {
                    String message = queue.poll(2, TimeUnit.SECONDS);
                    while (message != null) {
                        out.append(message);
                        message = queue.poll();
                    }
                } catch (InterruptedException stopped) {
                    Thread.currentThread().interrupt();
                }
                text(exchange, connections.containsKey(id) ? 200 : 204, out.toString());
            } else if (method.equals("POST")) {
                for (String message : new String(body, StandardCharsets.UTF_8).split(String.valueOf(RS))) {
                    if (!message.isBlank()) receive(id, queue, JsonParser.parseString(message).getAsJsonObject());
                }
                text(exchange, 200, "");
            } else if (method.equals("DELETE")) {
                connections.remove(id);
                groups.remove(id);
                queue.offer("");
                text(exchange, 202, "");
            }
        }

        private void receive(String id, LinkedBlockingQueue<String> queue, JsonObject message) {
            if (message.has("protocol")) { // the handshake
                queue.offer("{}" + RS);
                return;
            }
            int type = message.get("type").getAsInt();
            if (type == 1 && message.get("target").getAsString().equals("TaskAddUserInTaskNumberGroup")) {
                long number = message.getAsJsonArray("arguments").get(0).getAsLong();
                if (!groups.get(id).contains(number)) groups.get(id).add(number);
            }
            if (type == 1 && message.has("invocationId")) {
                JsonObject completion = new JsonObject();
                completion.addProperty("type", 3);
                completion.add("invocationId", message.get("invocationId"));
                completion.add("result", null);
                queue.offer(completion + String.valueOf(RS));
            }
            if (type == 7) connections.remove(id);
        }

        void sendToGroup(long number, String target, JsonObject argument) {
            JsonObject message = new JsonObject();
            message.addProperty("type", 1);
            message.addProperty("target", target);
            JsonArray arguments = new JsonArray();
            arguments.add(argument);
            message.add("arguments", arguments);
            groups.forEach((id, numbers) -> {
                LinkedBlockingQueue<String> queue = connections.get(id);
                if (queue != null && numbers.contains(number)) queue.offer(message + String.valueOf(RS));
            });
        }

        private static void text(HttpExchange exchange, int status, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            if (status == 204) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
