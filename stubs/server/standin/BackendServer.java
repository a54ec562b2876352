package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend and its identity server, which can't be had here (tests and the
 * start command only; it is no part of the app). An in-memory HTTP server on 127.0.0.1 that
 * serves the paths the app's repositories build, with bodies in the shapes of the app's own
 * models (ru/valridex/intradesk/.../data/remote):
 * <ul>
 * <li>GET /configuration: this server's own URIs (UriConfigurationResponse);</li>
 * <li>GET api/authproviders?tenant=: the tenant's sign-in providers (ApiAuthProvider);</li>
 * <li>GET connect/authorize: the identity provider's browser step, a plain stand-in that signs in
 * as the user linked to the provider and redirects with a one-time code;</li>
 * <li>POST connect/token (form): grant types password, refresh_token, authorization_code (codes
 * from connect/authorize and sign-in QR codes), external (tokens handed over by another app);
 * answers AccessToken or ApiAuthErrorBody with 400;</li>
 * <li>GET connect/userinfo: the signed-in user's claims (UserInfoResponse);</li>
 * <li>POST/DELETE users/api/usersettings/devicetoken: push token registration;</li>
 * <li>collections (tasklist/odata/v3/tasks, ...): GET with OData $filter/$orderby/$skip/$top/$count,
 * GET .../{id}, POST stores a new item, PUT/PATCH updates, DELETE removes.</li>
 * </ul>
 * Every call but configuration, providers and connect/* needs a valid bearer token it issued.
 */
public final class BackendServer implements AutoCloseable {

    /** Path of the task list collection (TaskRepository.getTaskList). */
    public static final String TASKS = "tasklist/odata/v3/tasks";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final String tenant;
    private final Tokens tokens = new Tokens();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final List<JsonObject> providers = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> providerUsers = new ConcurrentHashMap<>();
    private final Map<String, String> externalTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    private final List<JsonObject> deviceTokens = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;
    private ExecutorService executor;
    private volatile String apiKey;
    private final Map<String, String> nonces = new ConcurrentHashMap<>();
    private IdentityTls identityTls;
    private volatile String identityUrl;

    /** @param tenant the tenant's name; the server also answers for its own host:port. */
    public BackendServer(String tenant) {
        this.tenant = tenant;
        collections.put(TASKS, Collections.synchronizedList(new ArrayList<>()));
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
        if (identityTls != null) identityTls.close();
        if (executor != null) executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's root, which the app reaches as a custom host: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Makes this server the vendor's support system too: a request with an apikey parameter is
     * served by SupportRoutes when the key is this one (403 otherwise), with no bearer token.
     */
    public BackendServer acceptApiKey(String key) {
        apiKey = key;
        return this;
    }

    /**
     * Serves the identity server over https too, at https://HOST/ (port 443 of the loopback address
     * HOST), and names that root as identityServerUri in /configuration. Returns the trust store
     * (PKCS12, password "standin") that holds the certificate.
     */
    public java.io.File serveIdentityOverTls(String host) throws IOException {
        identityTls = new IdentityTls(host, this::handle, executor);
        identityUrl = "https://" + host + "/";
        return identityTls.keyStore;
    }

    private String identityRoot() {
        return identityUrl != null ? identityUrl : url();
    }

    // ---- data the tests and the start command put in ----

    /** Adds a user who signs in with login and password; returns its id (the "sub" claim). */
    public long addUser(String login, String password, String fullName, String email, boolean employee) {
        long id = ids.incrementAndGet();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", id);
        claims.addProperty("name", fullName);
        claims.addProperty("email", email);
        claims.addProperty("customerid", "1");
        claims.addProperty("usertype", employee ? "Employee" : "Client");
        claims.addProperty("roleid", employee ? "1" : "2");
        claims.addProperty("commentsortdirection", "desc");
        claims.add("permission", new JsonArray());
        claims.add("adminserviceid", new JsonArray());
        claims.add("notadminserviceid", new JsonArray());
        claims.add("usergroupid", new JsonArray());
        users.put(login.toLowerCase(Locale.ROOT), claims);
        passwords.put(login.toLowerCase(Locale.ROOT), password);
        return id;
    }

    /** Adds a sign-in provider of the tenant; its browser step signs in as {@code login}. */
    public void addAuthProvider(String name, String provider, boolean isDefault, String login) {
        JsonObject item = new JsonObject();
        item.addProperty("id", ids.incrementAndGet());
        item.addProperty("name", name);
        item.addProperty("provider", provider);
        item.addProperty("isDefault", isDefault);
        item.addProperty("icon", "");
        providers.add(item);
        providerUsers.put(provider.toLowerCase(Locale.ROOT), login.toLowerCase(Locale.ROOT));
    }

    /** A one-time sign-in code for {@code login}, as the web UI's QR code carries it. */
    public String issueQrCode(String login) {
        return tokens.code(login.toLowerCase(Locale.ROOT));
    }

    /** Registers a token of an outside provider that another app may hand over for {@code login}. */
    public void addExternalToken(String externalToken, String login) {
        externalTokens.put(externalToken, login.toLowerCase(Locale.ROOT));
    }

    /** The stored items of a collection (live list; created on first use). */
    public List<JsonObject> collection(String path) {
        return collections.computeIfAbsent(trim(path), p -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Stores an item in a collection, giving it an id when it has none; returns the item. */
    public JsonObject add(String path, JsonObject item) {
        if (!item.has("id") || item.get("id").isJsonNull()) item.addProperty("id", ids.incrementAndGet());
        collection(path).add(item);
        return item;
    }

    /** The push tokens registered so far ({deviceType, deviceToken, login}). */
    public List<JsonObject> deviceTokens() {
        synchronized (deviceTokens) {
            return new ArrayList<>(deviceTokens);
        }
    }

    /** "METHOD path" of every request served so far. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The user's access tokens expire now, as their lifetime would end; refresh tokens stay valid. */
    public void expireAccessTokens(String login) {
        tokens.expireAccessTokens(login.toLowerCase(Locale.ROOT));
    }

    /** Ends all sessions of the user: its tokens stop working. */
    public void revoke(String login) {
        tokens.revoke(login.toLowerCase(Locale.ROOT));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = trim(exchange.getRequestURI().getRawPath());
        path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        requests.add(method + " " + path);
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if (path.equals("configuration") && method.equals("GET")) {
                send(exchange, 200, configuration());
            } else if (path.equalsIgnoreCase("api/authproviders") && method.equals("GET")) {
                send(exchange, 200, authProviders(query.get("tenant")));
            } else if (path.equalsIgnoreCase("connect/authorize")) {
                authorize(exchange, query);
            } else if (path.equalsIgnoreCase("connect/token") && method.equals("POST")) {
                token(exchange, parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (apiKey != null && query.containsKey("apikey")) {
                if (!apiKey.equals(query.get("apikey"))) send(exchange, 403, error("forbidden", "invalid apikey"));
                else if (!SupportRoutes.serveSupport(this, exchange, method, path, query, body)) send(exchange, 404, error("not_found", "No such path: " + path));
            } else {
                String login = tokens.check(bearer(exchange));
                if (login == null || !users.containsKey(login)) {
                    send(exchange, 401, error("invalid_token", "The access token is missing, expired or unknown"));
                } else if (path.equalsIgnoreCase("connect/userinfo")) {
                    send(exchange, 200, userInfo(login));
                } else if (path.equalsIgnoreCase("users/api/usersettings/devicetoken")) {
                    deviceToken(exchange, method, login, body);
                } else if (TaskListRoutes.serve(this, exchange, method, path, query, body)) { // saved filters and hints
                } else if (TaskCreateRoutes.serve(this, exchange, method, path, query, body)) { // the create form and expenses
                } else if (TaskHistoryRoutes.serve(this, exchange, method, path, query, body)) { // the card's history and files
                } else if (ClientRoutes.serve(this, exchange, method, path, query, body)) { // clients, client users and assets
                } else if (KnowledgeBaseRoutes.serve(this, exchange, method, path, query, body)) { // the knowledge base
                } else if (SupportRoutes.serve(this, exchange, method, path, query, body)) { // support, settings, notifications
                } else if (CoordinatorRoutes.serve(this, exchange, method, path, body)) { // a change of the coordinators
                } else if (TaskChangesRoutes.serve(this, exchange, method, path, body)) { // the card's and the create form's writes
                } else if (TaskCardRoutes.serve(this, exchange, method, path, query)) { // the card's reads
                } else if (TaskCardPickerRoutes.serve(this, exchange, method, path, query)) { // the card's pickers
                } else if (TaskFieldsRoutes.serve(this, exchange, method, path)) { // the card's field dictionaries
                } else {
                    collectionCall(exchange, method, path, query, body);
                }
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error("invalid_request", e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error("server_error", String.valueOf(e)));
        }
    }

    private JsonObject configuration() {
        JsonObject result = new JsonObject();
        result.addProperty("baseUri", url());
        result.addProperty("identityServerUri", identityRoot());
        result.addProperty("apiGatewayUri", url());
        result.addProperty("productVersion", "stand-in");
        result.add("customPushConfig", null);
        return result;
    }

    private JsonArray authProviders(String requestedTenant) {
        JsonArray result = new JsonArray();
        if (requestedTenant == null || isOwnTenant(requestedTenant)) {
            synchronized (providers) {
                providers.forEach(result::add);
            }
        }
        return result;
    }

    /** The provider's browser step: signs in as the provider's user and redirects with a code. */
    private void authorize(HttpExchange exchange, Map<String, String> query) throws IOException {
        String redirect = query.get("redirect_uri");
        if (redirect == null) throw new IllegalArgumentException("redirect_uri is missing");
        String acr = query.getOrDefault("acr_values", "");
        String idp = null;
        for (String part : acr.split(" ")) {
            if (part.startsWith("idp:")) idp = part.substring(4);
            if (part.startsWith("tenant:") && !isOwnTenant(part)) {
                redirect(exchange, redirect, "error=access_denied&state=" + encode(query.get("state")));
                return;
            }
        }
        String login = idp == null ? null : providerUsers.get(idp.toLowerCase(Locale.ROOT));
        if (login == null || !users.containsKey(login)) {
            redirect(exchange, redirect, "error=access_denied&state=" + encode(query.get("state")));
            return;
        }
        String code = tokens.code(login);
        if (query.get("nonce") != null) nonces.put(code, query.get("nonce"));
        redirect(exchange, redirect, "code=" + encode(code) + "&state=" + encode(query.get("state")));
    }

    private void redirect(HttpExchange exchange, String redirect, String params) throws IOException {
        exchange.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + params);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grant = form.getOrDefault("grant_type", "");
        String nonce = form.get("code") == null ? null : nonces.remove(form.get("code"));
        String login;
        switch (grant) {
            case "password": {
                String acr = form.getOrDefault("acr_values", "");
                for (String part : acr.split(" ")) {
                    if (part.startsWith("tenant:") && !isOwnTenant(part)) {
                        send(exchange, 400, error("invalid_grant", "Unknown tenant " + part.substring(7)));
                        return;
                    }
                }
                login = form.getOrDefault("Username", form.getOrDefault("username", "")).toLowerCase(Locale.ROOT);
                String password = form.getOrDefault("Password", form.get("password"));
                if (!users.containsKey(login) || !passwords.get(login).equals(password)) {
                    send(exchange, 400, error("invalid_grant", "invalid_username_or_password"));
                    return;
                }
                break;
            }
            case "refresh_token":
                login = tokens.useRefreshToken(form.get("refresh_token"));
                if (login == null) {
                    send(exchange, 400, error("invalid_grant", "invalid refresh token"));
                    return;
                }
                break;
            case "authorization_code":
            case "code":
            case "qrcode":
                login = tokens.useCode(form.get("code"));
                if (login == null) {
                    send(exchange, 400, error("invalid_grant", "invalid code"));
                    return;
                }
                break;
            case "external": {
                if (form.get("tenant") != null && !isOwnTenant(form.get("tenant"))) {
                    send(exchange, 400, error("invalid_grant", "Unknown tenant " + form.get("tenant")));
                    return;
                }
                String token = form.get("external_token");
                if (token == null || token.isEmpty()) {
                    send(exchange, 400, error("invalid_grant", "Token not contains user identity"));
                    return;
                }
                login = externalTokens.get(token);
                if (login == null) {
                    send(exchange, 400, error("invalid_grant", "User not found"));
                    return;
                }
                break;
            }
            default:
                send(exchange, 400, error("unsupported_grant_type", "grant_type " + grant + " is not supported"));
                return;
        }
        if (!users.containsKey(login)) {
            send(exchange, 400, error("invalid_grant", "User not found"));
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("access_token", tokens.accessToken(login, users.get(login), Tokens.ACCESS_LIFETIME_SECONDS));
        result.addProperty("token_type", "Bearer");
        result.addProperty("refresh_token", tokens.refreshToken(login));
        result.addProperty("expires_in", Tokens.ACCESS_LIFETIME_SECONDS);
        JsonObject idClaims = users.get(login).deepCopy();
        if (nonce != null) { // an OpenID id token for the client that asked on connect/authorize
            idClaims.addProperty("iss", identityRoot());
            idClaims.addProperty("aud", form.get("client_id"));
            idClaims.addProperty("nonce", nonce);
        }
        result.addProperty("id_token", tokens.accessToken(login, idClaims, Tokens.ACCESS_LIFETIME_SECONDS));
        result.addProperty("scope", form.getOrDefault("scope", "openid profile email custom.profile api offline_access"));
        send(exchange, 200, result);
    }

    private JsonObject userInfo(String login) {
        JsonObject claims = users.get(login);
        JsonObject result = new JsonObject();
        result.addProperty("sub", claims.get("sub").getAsString());
        result.add("name", claims.get("name"));
        result.add("email", claims.get("email"));
        return result;
    }

    private void deviceToken(HttpExchange exchange, String method, String login, byte[] body) throws IOException {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String deviceToken = request.has("deviceToken") ? request.get("deviceToken").getAsString() : null;
        if (deviceToken == null || deviceToken.isEmpty()) throw new IllegalArgumentException("deviceToken is missing");
        synchronized (deviceTokens) {
            deviceTokens.removeIf(t -> t.get("deviceToken").getAsString().equals(deviceToken));
            if (method.equals("POST")) {
                JsonObject stored = request.deepCopy();
                stored.addProperty("login", login);
                deviceTokens.add(stored);
            } else if (!method.equals("DELETE")) {
                send(exchange, 405, error("method_not_allowed", method));
                return;
            }
        }
        send(exchange, 200, new com.google.gson.JsonPrimitive(true));
    }

    private void collectionCall(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        String name = path;
        String id = null;
        if (!collections.containsKey(name) && name.contains("/")) {
            id = name.substring(name.lastIndexOf('/') + 1);
            name = name.substring(0, name.lastIndexOf('/'));
        }
        List<JsonObject> items = collections.get(name);
        if (items == null) {
            send(exchange, 404, error("not_found", "No such path: " + path));
            return;
        }
        synchronized (items) {
            switch (method) {
                case "GET":
                    if (id != null) {
                        JsonObject item = find(items, id);
                        if (item == null) send(exchange, 404, error("not_found", path));
                        else send(exchange, 200, item);
                        return;
                    }
                    int[] count = new int[1];
                    List<JsonObject> page = OData.query(new ArrayList<>(items), query, count);
                    boolean excludeLifetime = "true".equalsIgnoreCase(query.get("$excludelifetime"));
                    JsonArray value = new JsonArray();
                    for (JsonObject item : page) {
                        JsonObject copy = item.deepCopy();
                        if (excludeLifetime) copy.remove("lifetime");
                        value.add(copy);
                    }
                    JsonObject result = new JsonObject();
                    if ("true".equalsIgnoreCase(query.get("$count"))) result.addProperty("@odata.count", count[0]);
                    result.add("value", value);
                    result.add("dictionaries", name.equals(TASKS) ? TaskListRoutes.tagNames(this, value) : new JsonArray());
                    send(exchange, 200, result);
                    return;
                case "POST": {
                    JsonObject item = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    send(exchange, 200, add(name, item));
                    return;
                }
                case "PUT":
                case "PATCH": {
                    JsonObject changes = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    String key = id != null ? id : changes.has("id") ? changes.get("id").getAsString() : null;
                    JsonObject item = key == null ? null : find(items, key);
                    if (item == null) {
                        send(exchange, 404, error("not_found", path));
                        return;
                    }
                    for (Map.Entry<String, JsonElement> entry : changes.entrySet()) item.add(entry.getKey(), entry.getValue());
                    send(exchange, 200, item);
                    return;
                }
                case "DELETE": {
                    JsonObject item = id == null ? null : find(items, id);
                    if (item == null) {
                        send(exchange, 404, error("not_found", path));
                        return;
                    }
                    items.remove(item);
                    send(exchange, 200, new com.google.gson.JsonPrimitive(true));
                    return;
                }
                default:
                    send(exchange, 405, error("method_not_allowed", method));
            }
        }
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.has("id") && item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }

    /** True when the value (tenant:NAME, a host or a URL) names this tenant or this server. */
    private boolean isOwnTenant(String value) {
        String name = value.trim();
        if (name.startsWith("tenant:")) name = name.substring(7);
        name = name.replaceFirst("^[a-zA-Z]+://", "");
        while (name.endsWith("/")) name = name.substring(0, name.length() - 1);
        return name.equalsIgnoreCase(tenant)
                || name.equalsIgnoreCase("127.0.0.1:" + port())
                || name.equalsIgnoreCase("localhost:" + port());
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        int space = header.indexOf(' ');
        return space < 0 ? null : header.substring(space + 1).trim();
    }

    /** The claims (sub, name, ...) of the user a request is signed in as, or null (for the route files). */
    JsonObject user(HttpExchange exchange) {
        String login = tokens.check(bearer(exchange));
        return login == null ? null : users.get(login);
    }

    static JsonObject error(String error, String description) {
        JsonObject result = new JsonObject();
        result.addProperty("error", error);
        result.addProperty("error_description", description);
        return result;
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.put(key, value);
        }
        return result;
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String trim(String path) {
        String result = path;
        while (result.startsWith("/")) result = result.substring(1);
        while (result.endsWith("/")) result = result.substring(0, result.length() - 1);
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /**
     * Runs the stand-in alone: {@code BackendServer [port]}. Reads users from the environment
     * (STANDIN_USER, STANDIN_PASSWORD; default demo/demo) and serves until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer("demo").start(port);
        String user = System.getenv().getOrDefault("STANDIN_USER", "demo");
        server.addUser(user, System.getenv().getOrDefault("STANDIN_PASSWORD", "demo"), "Demo User", user + "@example.com", true);
        System.out.println("Backend stand-in at " + server.url() + " (custom host for sign-in)");
        Thread.currentThread().join();
    }
}
