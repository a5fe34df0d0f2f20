package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN for the health-welfare back-end that the app's MbdbApi talks to, which cannot be had
 * here. A small HTTP server on 127.0.0.1 (a free port), started in-process by tests and tries
 * (README), or on its own by {@link #main}. It serves MbdbApi's paths under /service/ with the
 * ResponseWrapper envelope ({"results": [...]} or {"result": ...}, "message") and the status codes
 * the app's ServiceManager handles: 200, 204 for no data, 400/500 with a message, 401 for a
 * missing, unknown or expired access token on the api/ paths. It answers from its own data files
 * in stubs/backend/data (read once at start; changes are kept while it runs).
 *
 * Each area's paths live in a routes class that registers them here (AuthRoutes, ...).
 */
public final class BackendStandIn {
    /** One path's answer to one request. */
    public interface Route {
        Reply answer(Request request) throws IOException;
    }

    /** What a route answers: a status code and an envelope (null for an empty body). */
    public static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }

        /** 200 with {"result": value}. */
        public static Reply result(JsonElement value, String message) {
            JsonObject body = new JsonObject();
            body.add("result", value);
            if (message != null) body.addProperty("message", message);
            return new Reply(200, body);
        }

        /** 200 with {"results": [...]}, or 204 when there is nothing to list. */
        public static Reply results(JsonArray values) {
            if (values.size() == 0) return noData();
            JsonObject body = new JsonObject();
            body.add("results", values);
            return new Reply(200, body);
        }

        public static Reply noData() {
            return new Reply(204, null);
        }

        /** An error status (400, 401, 403, 500...) with {"message": message}. */
        public static Reply error(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(code, body);
        }
    }

    /** One request as the routes see it. */
    public static final class Request {
        /** The path under /service/, e.g. "auth/verify". */
        public final String path;
        public final Map<String, String> query;
        /** The JSON body (RequestWrapper), or null. */
        public final JsonObject body;
        /** The token of the Authorization: Bearer header, or null. */
        public final String bearer;
        /** The account of a valid access token (set for api/ paths). */
        public JsonObject account;

        Request(String path, Map<String, String> query, JsonObject body, String bearer) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.bearer = bearer;
        }

        /** The body's single "request" item (RequestWrapper.request), or an empty object. */
        public JsonObject item() {
            return body != null && body.has("request") && body.get("request").isJsonObject()
                    ? body.getAsJsonObject("request") : new JsonObject();
        }

        /** A query parameter, "" when absent. */
        public String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }
    }

    private static final String PREFIX = "/service/";
    private static final long DEFAULT_ACCESS_TOKEN_MILLIS = 15 * 60 * 1000L;

    final Gson gson = new Gson();
    private final File dataDir;
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> loaded = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private volatile long accessTokenMillis = DEFAULT_ACCESS_TOKEN_MILLIS;

    private static final class Session {
        final JsonObject account;
        final long expiresAt;

        Session(JsonObject account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    private BackendStandIn(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        random.nextBytes(signingKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        AuthRoutes.register(this);
        ProfileRoutes.register(this);
        SearchRoutes.register(this);
        DirectpayNewsRoutes.register(this);
    }

    /** Starts a stand-in on a free port of 127.0.0.1 with the data in stubs/backend/data. */
    public static BackendStandIn start() throws IOException {
        return start(0);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(new File("stubs/backend/data"), port);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app's NetworkModule, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** Makes every access token issued so far expired, as time would. */
    public void expireAccessTokens() {
        for (Map.Entry<String, Session> entry : accessTokens.entrySet()) {
            entry.setValue(new Session(entry.getValue().account, 0));
        }
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The live data of a data file of stubs/backend/data (read once; changes are kept). */
    public JsonObject data(String name) {
        return loaded.computeIfAbsent(name, this::load);
    }

    /** Reads a data file of stubs/backend/data. */
    JsonObject load(String name) {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data " + name + " unreadable", e);
        }
    }

    /** A new refresh token for the account. */
    String issueRefreshToken(JsonObject account) {
        String token = randomText();
        refreshTokens.put(token, account);
        return token;
    }

    JsonObject refreshTokenAccount(String token) {
        return token == null ? null : refreshTokens.get(token);
    }

    /** Forgets every token of the account (log-out). */
    void revokeTokens(JsonObject account) {
        refreshTokens.values().removeIf(a -> a == account);
        accessTokens.values().removeIf(s -> s.account == account);
    }

    /** A new access token: a signed JWT carrying the account's userId, pid and ppid. */
    String issueAccessToken(JsonObject account) {
        long now = System.currentTimeMillis();
        long expiresAt = now + accessTokenMillis;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("userId", text(account, "userId"));
        claims.addProperty("pid", text(account, "pid"));
        claims.addProperty("ppid", text(account, "ppid"));
        claims.addProperty("iat", now / 1000);
        claims.addProperty("exp", expiresAt / 1000);
        String unsigned = base64(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        String token = unsigned + "." + base64(sign(unsigned));
        accessTokens.put(token, new Session(account, expiresAt));
        return token;
    }

    private JsonObject accessTokenAccount(String token) {
        Session session = token == null ? null : accessTokens.get(token);
        return session == null || session.expiresAt <= System.currentTimeMillis() ? null : session.account;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomText() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return base64(bytes);
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The media host (the app's ihealthcare.mediaUrl): the files of data/media under /ImageBucket/.
        File media = new File(dataDir, "media/" + exchange.getRequestURI().getPath().replaceFirst("^/ImageBucket/", ""));
        if (exchange.getRequestURI().getPath().startsWith("/ImageBucket/") && media.isFile()) {
            exchange.sendResponseHeaders(200, media.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(media.toPath(), out);
            }
            exchange.close();
            return;
        }
        Reply reply;
        byte[] raw = null;
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) {
                reply = Reply.error(404, "Not found: " + path);
            } else {
                Request request = new Request(path.substring(PREFIX.length()),
                        query(exchange.getRequestURI().getRawQuery()), body(exchange.getRequestBody()),
                        bearer(exchange.getRequestHeaders().getFirst("Authorization")));
                if (request.path.startsWith("api/")) {
                    request.account = accessTokenAccount(request.bearer);
                }
                reply = request.path.startsWith("api/") && request.account == null
                        ? Reply.error(401, "Unauthorized") : route.answer(request);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Stand-in error: " + e);
        }
        if (reply.body != null) raw = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        if (raw == null) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.code, raw.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw);
            }
        }
        exchange.close();
    }

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return null;
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    /** Runs the stand-in on its own for a try: prints its base URL and serves until stopped. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Back-end stand-in at " + standIn.baseUrl());
    }
}
