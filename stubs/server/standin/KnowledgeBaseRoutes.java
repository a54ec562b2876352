package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (tests and the start command only): the knowledge base, in the
 * shapes of the app's ArticleRest and FilesRest.
 * <ul>
 * <li>GET knowledgebase/odata/kb: the articles of {@link #KB} (OData options), without their full
 * description, each with its files; {@code dictionaries} names the tags of the page ({@link #TAGS});</li>
 * <li>GET knowledgebase/api/kb/{id}: the article with its tags as objects; .../description its text;</li>
 * <li>POST knowledgebase/api/Visited {kbIds}: stored in {@link #VISITED};</li>
 * <li>POST knowledgebase/api/Kb/CreateShareKeys [ids]: a key per article (kept in {@link #SHARE_KEYS}),
 * answered as {id: key};</li>
 * <li>GET files/api/Kbs/{article_id}/files/{file_id} and its /thumbnail: the bytes of a file of
 * {@link #FILES} ({id, kbid, name, contentType, base64}).</li>
 * </ul>
 */
final class KnowledgeBaseRoutes {

    static final String KB = "knowledgebase/odata/kb";
    static final String TAGS = "knowledgebase/odata/tags";
    static final String VISITED = "knowledgebase/api/Visited";
    static final String SHARE_KEYS = "knowledgebase/api/Kb/CreateShareKeys";
    static final String FILES = "files/api/Kbs";

    private static final Pattern ARTICLE = Pattern.compile("(?i)knowledgebase/api/kb/(\\d+)(/description)?");
    private static final Pattern FILE = Pattern.compile("(?i)files/api/Kbs/(\\d+)/files/([^/]+)(/thumbnail)?");

    private KnowledgeBaseRoutes() {
    }

    /** Serves the request when it is one of these paths; false leaves it to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        Matcher article = ARTICLE.matcher(path);
        Matcher file = FILE.matcher(path);
        if (path.equalsIgnoreCase(KB) && method.equals("GET")) {
            BackendServer.send(exchange, 200, list(server, query));
        } else if (article.matches() && method.equals("GET")) {
            JsonObject item = find(server.collection(KB), article.group(1), "id");
            if (item == null) {
                BackendServer.send(exchange, 404, BackendServer.error("not_found", path));
            } else if (article.group(2) != null) {
                JsonObject result = new JsonObject();
                result.add("id", item.get("id"));
                result.add("description", item.get("description"));
                BackendServer.send(exchange, 200, result);
            } else {
                BackendServer.send(exchange, 200, detail(server, item));
            }
        } else if (path.equalsIgnoreCase(VISITED) && method.equals("POST")) {
            for (JsonElement id : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("kbIds")) {
                JsonObject visit = new JsonObject();
                visit.add("kbid", id);
                server.collection(VISITED).add(visit);
            }
            BackendServer.send(exchange, 200, new JsonPrimitive(true));
        } else if (path.equalsIgnoreCase(SHARE_KEYS) && method.equals("POST")) {
            JsonObject result = new JsonObject();
            for (JsonElement id : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                result.add(id.getAsString(), shareKey(server, id.getAsString()).get("code"));
            }
            BackendServer.send(exchange, 200, result);
        } else if (file.matches() && method.equals("GET")) {
            JsonObject item = find(server.collection(FILES), file.group(2), "id");
            if (item == null || !item.get("kbid").getAsString().equals(file.group(1))) {
                BackendServer.send(exchange, 404, BackendServer.error("not_found", path));
                return true;
            }
            byte[] bytes = Base64.getDecoder().decode(item.get("base64").getAsString());
            exchange.getResponseHeaders().set("Content-Type", item.get("contentType").getAsString());
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            return false;
        }
        return true;
    }

    private static JsonObject list(BackendServer server, Map<String, String> query) {
        int[] count = new int[1];
        List<JsonObject> page;
        List<JsonObject> items = server.collection(KB);
        synchronized (items) {
            page = OData.query(new ArrayList<>(items), query, count);
        }
        JsonArray value = new JsonArray();
        Set<String> tagIds = new HashSet<>();
        for (JsonObject item : page) {
            JsonObject copy = item.deepCopy();
            copy.remove("description");
            copy.addProperty("files", files(server, item).toString());
            value.add(copy);
            if (item.has("tags")) item.getAsJsonArray("tags").forEach(t -> tagIds.add(t.getAsString()));
        }
        JsonArray dictionaries = new JsonArray();
        for (JsonObject tag : new ArrayList<>(server.collection(TAGS))) {
            if (!tagIds.contains(tag.get("id").getAsString())) continue;
            JsonObject entry = tag.deepCopy();
            if (!entry.has("type")) entry.addProperty("type", "tags");
            dictionaries.add(entry);
        }
        JsonObject result = new JsonObject();
        if ("true".equalsIgnoreCase(query.get("$count"))) result.addProperty("@odata.count", count[0]);
        result.add("value", value);
        result.add("dictionaries", dictionaries);
        return result;
    }

    /** The article as knowledgebase/api/kb/{id} answers: its tags as objects, its files as JSON text. */
    private static JsonObject detail(BackendServer server, JsonObject item) {
        JsonObject result = item.deepCopy();
        JsonArray tags = new JsonArray();
        if (item.has("tags")) {
            for (JsonElement id : item.getAsJsonArray("tags")) {
                JsonObject tag = find(server.collection(TAGS), id.getAsString(), "id");
                if (tag != null) tags.add(tag);
            }
        }
        result.add("tags", tags);
        result.addProperty("files", files(server, item).toString());
        return result;
    }

    /** The stored files of the article, as FileField objects (without their contents). */
    private static JsonArray files(BackendServer server, JsonObject article) {
        JsonArray result = new JsonArray();
        for (JsonObject file : new ArrayList<>(server.collection(FILES))) {
            if (!file.get("kbid").getAsString().equals(article.get("id").getAsString())) continue;
            JsonObject field = new JsonObject();
            field.add("id", file.get("id"));
            field.add("name", file.get("name"));
            field.add("contentType", file.get("contentType"));
            field.addProperty("size", Base64.getDecoder().decode(file.get("base64").getAsString()).length);
            result.add(field);
        }
        return result;
    }

    /** The article's share key, made on its first request. */
    private static JsonObject shareKey(BackendServer server, String id) {
        List<JsonObject> keys = server.collection(SHARE_KEYS);
        synchronized (keys) {
            JsonObject key = find(keys, id, "kbid");
            if (key == null) {
                key = new JsonObject();
                key.addProperty("kbid", id);
                key.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
                keys.add(key);
            }
            return key;
        }
    }

    private static JsonObject find(List<JsonObject> items, String id, String field) {
        synchronized (items) {
            for (JsonObject item : items) {
                if (item.has(field) && item.get(field).getAsString().equals(id)) return item;
            }
        }
        return null;
    }
}
