package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (tests and the start command only): support requests, settings and notifications.
 * <ul>
 * <li>GET users/api/connection?connectionId= links the web session waiting under that id (the
 * items the web UI's QR codes stand for, stored in the collection users/api/connection): 200 once
 * linked, 404 for an id no web session waits under.</li>
 * <li>The vendor's support system, on a server made to accept an apikey ({@link
 * BackendServer#acceptApiKey}): GET tasklist/odata/tasks (OData over the requests, with the
 * statuses of settings/api/Statuses as dictionaries); POST changes/tasks creates a request from
 * its blocks, PUT changes/tasks adds a comment; GET taskhistory/api/v2.0/lifetime/{id}/full answers
 * a request's conversation (newest first), the lifetimes stored under that path; POST
 * files/api/tasks/0/files/target/Description stores an uploaded file, its bytes among the files
 * the help desk holds, and answers its file field; GET files/api/tasks/{id}/files/{file_id}
 * serves a file the help desk holds (stored as the task card's files are, {@link
 * TaskHistoryRoutes#FILES}).</li>
 * </ul>
 */
final class SupportRoutes {

    static final String CONNECTION = "users/api/connection";
    static final String TICKETS = "tasklist/odata/tasks";
    static final String STATUSES = "settings/api/Statuses";
    static final String FILES = "files/api/tasks/0/files/target/Description";

    private SupportRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (!path.equalsIgnoreCase(CONNECTION) || !method.equals("GET")) return false;
        String id = query.getOrDefault("connectionId", "");
        synchronized (server.collection(CONNECTION)) {
            for (JsonObject session : server.collection(CONNECTION)) {
                if (session.has("connectionId") && session.get("connectionId").getAsString().equals(id)) {
                    session.addProperty("linked", true);
                    BackendServer.send(exchange, 200, new JsonPrimitive(true));
                    return true;
                }
            }
        }
        BackendServer.send(exchange, 404, BackendServer.error("not_found", "No web session " + id));
        return true;
    }

    /** The support system's calls (the apikey checked by BackendServer); false for other paths. */
    static boolean serveSupport(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (path.equalsIgnoreCase(TICKETS) && method.equals("GET")) {
            int[] count = new int[1];
            JsonArray value = new JsonArray();
            OData.query(new ArrayList<>(server.collection(TICKETS)), query, count).forEach(value::add);
            JsonArray dictionaries = new JsonArray();
            server.collection(STATUSES).forEach(dictionaries::add);
            JsonObject result = new JsonObject();
            result.add("value", value);
            result.add("dictionaries", dictionaries);
            BackendServer.send(exchange, 200, result);
            return true;
        }
        if (path.equalsIgnoreCase(TaskChangesRoutes.CHANGES) && (method.equals("POST") || method.equals("PUT"))) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject blocks = request.has("blocks") ? request.getAsJsonObject("blocks") : new JsonObject();
            JsonObject ticket;
            String text;
            if (method.equals("POST")) {
                String description = text(blocks, "description");
                ticket = server.add(TICKETS, new JsonObject());
                ticket.add("tasknumber", ticket.get("id"));
                ticket.addProperty("name", text(blocks, "name"));
                ticket.addProperty("description", description);
                ticket.addProperty("tasktype", text(blocks, "tasktype"));
                ticket.addProperty("service", text(blocks, "service"));
                List<JsonObject> statuses = server.collection(STATUSES);
                ticket.addProperty("status", statuses.isEmpty() ? 0 : statuses.get(0).get("id").getAsLong());
                text = description;
            } else {
                ticket = find(server, request.has("id") ? request.get("id").getAsString() : "");
                if (ticket == null) throw new IllegalArgumentException("no request " + request.get("id"));
                text = text(blocks, "comment");
            }
            String now = OffsetDateTime.now().toString();
            ticket.addProperty("updatedat", now);
            addLifetime(server, ticket, method.equals("POST") ? 10 : 20, text, blocks, now);
            JsonObject result = new JsonObject();
            result.add("Id", ticket.get("id"));
            result.add("Number", ticket.get("tasknumber"));
            result.addProperty("UpdatedAt", now);
            BackendServer.send(exchange, 200, result);
            return true;
        }
        if (path.matches("taskhistory/api/v2\\.0/lifetime/\\d+/full") && method.equals("GET")) {
            List<JsonObject> lifetimes = new ArrayList<>(server.collection(path));
            lifetimes.sort((a, b) -> b.get("eventat").getAsString().compareTo(a.get("eventat").getAsString()));
            JsonArray items = new JsonArray();
            lifetimes.forEach(items::add);
            JsonObject result = new JsonObject();
            result.add("lifetimes", items);
            BackendServer.send(exchange, 200, result);
            return true;
        }
        if (path.matches("files/api/tasks/\\d+/files/[^/]+") && method.equals("GET")) {
            return TaskHistoryRoutes.serve(server, exchange, method, path, query, body);
        }
        if (path.equalsIgnoreCase(FILES) && method.equals("POST")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(raw);
            if (!name.find()) throw new IllegalArgumentException("no file in the request");
            int start = raw.indexOf("\r\n\r\n", name.end()) + 4;
            int end = raw.indexOf("\r\n--", start);
            JsonObject file = new JsonObject();
            file.addProperty("id", UUID.randomUUID().toString());
            file.addProperty("name", new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            file.addProperty("size", Math.max(0, end - start));
            file.addProperty("target", 1);
            file.addProperty("uploadedAt", OffsetDateTime.now().toString());
            server.collection(FILES).add(file);
            // Its bytes and type are kept with the files the help desk holds, which the GET above serves.
            JsonObject stored = file.deepCopy();
            Matcher type = Pattern.compile("Content-Type: *([^\r]+)").matcher(raw.substring(name.end(), start));
            stored.addProperty("ContentType", type.find() ? type.group(1).trim() : "application/octet-stream");
            stored.addProperty("bytes", Base64.getEncoder().encodeToString(raw.substring(start, end).getBytes(StandardCharsets.ISO_8859_1)));
            server.add(TaskHistoryRoutes.FILES, stored);
            JsonArray result = new JsonArray();
            result.add(file);
            BackendServer.send(exchange, 200, result);
            return true;
        }
        return false;
    }

    /**
     * Keeps a lifetime of the request (10 created, 20 changed): its text as an event of type 50 and
     * each attachment as an event of type 80, as the support screens read them.
     */
    private static void addLifetime(BackendServer server, JsonObject ticket, int type, String text, JsonObject blocks, String now) {
        JsonArray events = new JsonArray();
        events.add(event(type == 10 ? "description" : "comment", 50, text));
        JsonElement attachments = blocks.has("attachments") ? value(blocks.get("attachments")) : new JsonArray();
        if (attachments.isJsonArray()) {
            for (JsonElement attachment : attachments.getAsJsonArray()) events.add(event("attachments", 80, attachment.getAsString()));
        }
        JsonObject eventsBlock = new JsonObject();
        eventsBlock.add("items", events);
        JsonObject lifetime = new JsonObject();
        lifetime.addProperty("eventat", now);
        lifetime.addProperty("username", "API");
        lifetime.addProperty("lifetimetype", type);
        lifetime.add("events", eventsBlock);
        server.add("taskhistory/api/v2.0/lifetime/" + ticket.get("id").getAsString() + "/full", lifetime);
    }

    private static JsonObject event(String block, int type, String value) {
        JsonObject event = new JsonObject();
        event.addProperty("blockname", block);
        event.addProperty("type", type);
        event.addProperty("stringvalue", value);
        return event;
    }

    /** A block's value: the blocks carry {"value": x} as text. */
    private static JsonElement value(JsonElement block) {
        JsonElement parsed = block.isJsonPrimitive() ? JsonParser.parseString(block.getAsString()) : block;
        return parsed.isJsonObject() && parsed.getAsJsonObject().has("value") ? parsed.getAsJsonObject().get("value") : parsed;
    }

    private static String text(JsonObject blocks, String key) {
        if (!blocks.has(key)) return "";
        JsonElement value = value(blocks.get(key));
        return value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject find(BackendServer server, String id) {
        synchronized (server.collection(TICKETS)) {
            for (JsonObject item : server.collection(TICKETS)) {
                if (item.get("id").getAsString().equals(id)) return item;
            }
        }
        return null;
    }
}
