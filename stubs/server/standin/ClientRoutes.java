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
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): clients, client users and assets.
 * <ul>
 * <li>GET settings/odata/UserGroupUsers?userGroupId=N: the client users stored under
 * settings/odata/ClientUsers whose groups hold the client N (OData, {@code value});</li>
 * <li>POST settings/api/clientActivity: stores a comment (or an activity) of a client; POST
 * settings/api/clientActivity/files stores each entry's files as an attachments activity;</li>
 * <li>GET tasklist/api/clientactivity/{clientId}?types=T: the client's stored activities of that
 * type, in the lower-case form the app reads (the attachments as one JSON text);</li>
 * <li>POST files/api/ClientActivity/files/target/Comment (multipart, field "file"): keeps the file
 * and answers it as a list of one attachment; GET files/api/ClientActivity/files/{id} and
 * files/api/assets/files/{id} answer the bytes of a kept file (stored with its bytes in base64
 * under "content");</li>
 * <li>GET of the dictionaries (settings/api/AssetTypes/GetCachedTypesDictionary,
 * settings/api/UserGroupFields/GetDictionary, settings/api/UserClientFields/GetDictionary,
 * settings/api/UserColumns/ClientGroups): the items stored under that path as a bare list.</li>
 * </ul>
 */
final class ClientRoutes {

    static final String CLIENT_USERS = "settings/odata/ClientUsers";
    static final String ACTIVITY = "settings/api/clientActivity";
    static final String ACTIVITY_FILES = "files/api/ClientActivity/files";
    static final String ASSET_FILES = "files/api/assets/files";
    private static final List<String> LISTS = Arrays.asList("settings/api/AssetTypes/GetCachedTypesDictionary",
            "settings/api/UserGroupFields/GetDictionary", "settings/api/UserClientFields/GetDictionary",
            "settings/api/UserColumns/ClientGroups");

    private ClientRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        if (method.equals("GET") && LISTS.stream().anyMatch(path::equalsIgnoreCase)) {
            BackendServer.send(exchange, 200, list(server.collection(path)));
        } else if (method.equals("GET") && path.equalsIgnoreCase("settings/odata/UserGroupUsers")) {
            String group = query.getOrDefault("userGroupId", "");
            List<JsonObject> members = new ArrayList<>();
            for (JsonElement user : list(server.collection(CLIENT_USERS))) {
                JsonElement groups = user.getAsJsonObject().get("groups");
                if (groups == null || !groups.isJsonArray()) continue;
                for (JsonElement g : groups.getAsJsonArray()) {
                    if (g.getAsJsonObject().has("userGroupId") && g.getAsJsonObject().get("userGroupId").getAsString().equals(group)) {
                        members.add(user.getAsJsonObject());
                        break;
                    }
                }
            }
            int[] count = new int[1];
            JsonArray value = new JsonArray();
            OData.query(members, query, count).forEach(value::add);
            JsonObject result = new JsonObject();
            result.addProperty("@odata.count", count[0]);
            result.add("value", value);
            BackendServer.send(exchange, 200, result);
        } else if (method.equals("POST") && path.equalsIgnoreCase(ACTIVITY)) {
            BackendServer.send(exchange, 200, addActivity(server, JsonParser.parseString(utf8(body)).getAsJsonObject(), null));
        } else if (method.equals("POST") && path.equalsIgnoreCase(ACTIVITY + "/files")) {
            JsonArray stored = new JsonArray();
            for (JsonElement entry : JsonParser.parseString(utf8(body)).getAsJsonArray()) {
                JsonObject activity = entry.getAsJsonObject();
                stored.add(addActivity(server, activity, activity.get("attachments")));
            }
            BackendServer.send(exchange, 200, stored);
        } else if (method.equals("GET") && path.matches("(?i)tasklist/api/clientactivity/\\d+")) {
            String client = path.substring(path.lastIndexOf('/') + 1);
            String type = query.get("types");
            JsonArray value = new JsonArray();
            for (JsonElement item : list(server.collection(ACTIVITY))) {
                JsonObject activity = item.getAsJsonObject();
                if (!activity.get("userGroupId").getAsString().equals(client)) continue;
                if (type != null && !activity.get("type").getAsString().equals(type)) continue;
                value.add(toApi(activity));
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", value.size());
            result.add("value", value);
            result.add("dictionaries", new JsonArray());
            BackendServer.send(exchange, 200, result);
        } else if (method.equals("POST") && path.equalsIgnoreCase(ACTIVITY_FILES + "/target/Comment")) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject file = multipartFile(body, contentType == null ? "" : contentType);
            file.addProperty("uploadedAt", now());
            server.add(ACTIVITY_FILES, file);
            JsonObject attachment = file.deepCopy();
            attachment.remove("content");
            JsonArray result = new JsonArray();
            result.add(attachment);
            BackendServer.send(exchange, 200, result);
        } else if (method.equals("GET") && (path.startsWith(ACTIVITY_FILES + "/") || path.startsWith(ASSET_FILES + "/"))) {
            String id = path.substring(path.lastIndexOf('/') + 1);
            JsonObject file = null;
            for (JsonElement item : list(server.collection(path.substring(0, path.lastIndexOf('/'))))) {
                if (item.getAsJsonObject().get("id").getAsString().equals(id)) file = item.getAsJsonObject();
            }
            if (file == null) {
                BackendServer.send(exchange, 404, BackendServer.error("not_found", path));
                return true;
            }
            byte[] bytes = Base64.getDecoder().decode(file.get("content").getAsString());
            exchange.getResponseHeaders().set("Content-Type", file.has("contentType") ? file.get("contentType").getAsString() : "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            return false;
        }
        return true;
    }

    /** Stores a client activity as posted, dated now; {@code attachments} replaces the posted ones. */
    private static JsonObject addActivity(BackendServer server, JsonObject activity, JsonElement attachments) {
        if (!activity.has("userGroupId") || activity.get("userGroupId").getAsLong() == 0) {
            throw new IllegalArgumentException("userGroupId is missing");
        }
        activity.remove("id");
        if (attachments != null) activity.add("attachments", attachments);
        activity.addProperty("updatedAt", now());
        return server.add(ACTIVITY, activity);
    }

    /** A stored activity in the shape of the app's ClientActivityApi. */
    private static JsonObject toApi(JsonObject activity) {
        JsonObject api = new JsonObject();
        api.add("id", activity.get("id"));
        api.add("type", activity.get("type"));
        api.add("text", activity.get("text"));
        api.add("creatorid", activity.get("creatorId"));
        api.add("emailmessageto", activity.get("emailMessageTo"));
        api.addProperty("isarchived", false);
        api.add("updatedat", activity.get("updatedAt"));
        JsonElement attachments = activity.get("attachments");
        api.addProperty("attachments", attachments == null || attachments.isJsonNull() ? "[]" : attachments.toString());
        return api;
    }

    /** The first part of a multipart/form-data body: its file name, type, size and bytes (base64). */
    private static JsonObject multipartFile(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("not a multipart body");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        int start = text.indexOf(boundary);
        int headersEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) throw new IllegalArgumentException("no file part");
        String headers = text.substring(start, headersEnd);
        String name = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
        String type = headers.matches("(?is).*Content-Type:\\s*([^\\r\\n]+).*")
                ? headers.replaceFirst("(?is).*Content-Type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
        byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
        JsonObject file = new JsonObject();
        file.addProperty("name", new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        file.addProperty("contentType", type);
        file.addProperty("size", content.length);
        file.addProperty("content", Base64.getEncoder().encodeToString(content));
        return file;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray result = new JsonArray();
        synchronized (items) {
            items.forEach(result::add);
        }
        return result;
    }

    private static String utf8(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }
}
