package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

/**
 * Part of the backend stand-in (tests and the start command only): the coordination of a task.
 * A change of the task's coordinators (PUT changes/tasks with a {@code coordinatorlist} block,
 * the users' ids) also updates the task's {@code coordinations}, the JSON text of its
 * coordination rounds as the app reads them (CoordinatorsState: Date, StatusId, CoordinationType,
 * FinalResult, CoordinatorResults of UserId, UserName, Result): the open round (the last one not
 * approved, FinalResult other than 10) takes the new coordinators, each keeping the result it
 * had, their names from the users (taskform/api/users); with no open round a new one starts. The
 * change itself is then applied as any other (TaskChangesRoutes). The coordinators' search
 * (GET taskform/api/coordinators) is TaskCardPickerRoutes'.
 */
final class CoordinatorRoutes {

    static final String BLOCK = "coordinatorlist";
    private static final int APPROVED = 10;

    private CoordinatorRoutes() {
    }

    /** Serves a change of the coordinators; false leaves any other request to the other routes. */
    static boolean serve(BackendServer server, HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        if (!method.equals("PUT") || !path.equalsIgnoreCase(TaskChangesRoutes.CHANGES)) return false;
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject blocks = request.has("blocks") && request.get("blocks").isJsonObject() ? request.getAsJsonObject("blocks") : new JsonObject();
        JsonObject task = request.has("id") ? find(server, request.get("id").getAsString()) : null;
        if (task == null || !blocks.has(BLOCK)) return false;
        JsonElement block = blocks.get(BLOCK);
        JsonElement value = block.isJsonPrimitive() ? JsonParser.parseString(block.getAsString()) : block;
        if (value.isJsonObject()) value = value.getAsJsonObject().get("value");
        JsonArray ids = value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
        task.addProperty("coordinations", rounds(server, task, ids).toString());
        return TaskChangesRoutes.serve(server, exchange, method, path, body);
    }

    /** The task's rounds with the open one holding the coordinators [ids]. */
    private static JsonArray rounds(BackendServer server, JsonObject task, JsonArray ids) {
        JsonArray rounds = new JsonArray();
        if (task.has("coordinations") && task.get("coordinations").isJsonPrimitive()) {
            rounds = JsonParser.parseString(task.get("coordinations").getAsString()).getAsJsonArray();
        }
        JsonObject open = null;
        for (int i = rounds.size() - 1; i >= 0 && open == null; i--) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            if (!round.has("FinalResult") || round.get("FinalResult").isJsonNull() || round.get("FinalResult").getAsInt() != APPROVED) open = round;
        }
        if (open == null) {
            open = new JsonObject();
            open.addProperty("Date", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            open.addProperty("StatusId", task.has("status") && !task.get("status").isJsonNull() ? task.get("status").getAsInt() : 0);
            open.addProperty("CoordinationType", 0);
            rounds.add(open);
        }
        JsonArray results = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject result = new JsonObject();
            result.addProperty("UserId", id.getAsLong());
            result.addProperty("UserName", name(server, id.getAsLong()));
            result.addProperty("Result", earlierResult(open, id.getAsLong()));
            results.add(result);
        }
        open.add("CoordinatorResults", results);
        return rounds;
    }

    /** The result the user had in the round, 0 (none yet) for a new coordinator. */
    private static int earlierResult(JsonObject round, long userId) {
        if (!round.has("CoordinatorResults")) return 0;
        for (JsonElement item : round.getAsJsonArray("CoordinatorResults")) {
            JsonObject result = item.getAsJsonObject();
            if (result.get("UserId").getAsLong() == userId && result.has("Result")) return result.get("Result").getAsInt();
        }
        return 0;
    }

    private static String name(BackendServer server, long userId) {
        synchronized (server.collection(TaskCardPickerRoutes.USERS)) {
            for (JsonObject user : server.collection(TaskCardPickerRoutes.USERS)) {
                if (user.get("id").getAsLong() == userId && user.has("name")) return user.get("name").getAsString();
            }
        }
        return "";
    }

    private static JsonObject find(BackendServer server, String id) {
        synchronized (server.collection(BackendServer.TASKS)) {
            for (JsonObject item : server.collection(BackendServer.TASKS)) {
                if (item.has("id") && item.get("id").getAsString().equals(id)) return item;
            }
        }
        return null;
    }
}
