/*
 * Stand-in for the app's own backend server, which can't be had here (see README). A small HTTP
 * server on loopback with in-memory state seeded from stubs/server/seed.json, answering in the JSON
 * shape of the app's beans: {"ret": true|false, "errMsg": "...", "info": ...}.
 * Run alone: mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendServer
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer implements AutoCloseable {

    public static final int PORT = 28080;

    /** One request as the server got it: its path and its query and form fields. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    /**
     * What an endpoint gets: the path, the query and form fields, the file parts of a multipart body,
     * and the logged-in user (or null).
     */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final JsonObject user;

        Request(String path, Map<String, String> params, Map<String, byte[]> files, JsonObject user) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.user = user;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }
    }

    /** An endpoint: answers the info of a successful call, or throws Refused. */
    public interface Endpoint {
        JsonElement answer(Request request);
    }

    /** A refused call: answered with ret false and this message. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Map<String, Endpoint> wholeAnswers = new LinkedHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Map<String, byte[]> servedFiles = new ConcurrentHashMap<>();

    public BackendServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // A new IM server with it, which reaches a group's members as this state holds them.
        io.rong.imlib.RongIMClient.startServer(group -> { synchronized (state) {
            return Data.where(state, "im_group_members", m -> Data.str(m, "unique_id").equals(group)).stream()
                    .map(m -> Data.str(m, "user_id")).collect(java.util.stream.Collectors.toList()); } });
        AccountApi.register(this);
        HomeApi.register(this);
        RoomApi.register(this);
        LiveRoomApi.register(this);
        LiveRoomExtrasApi.register(this);
        LiveRoomMoreApi.register(this);
        PostApi.register(this);
        MessageApi.register(this);
        MineApi.register(this);
        GroupApi.register(this);
        UploadApi.register(this);
        SettingsApi.register(this);
        WalletApi.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint whose answer has fields beside info (e.g. a login's is_first_login). */
    public void onWhole(String path, Endpoint endpoint) {
        wholeAnswers.put(path, endpoint);
    }

    /** Answers GET path with the bytes of a stored file (an upload, fetched at its key). */
    public void serveFile(String path, byte[] bytes) {
        servedFiles.put(path, bytes);
    }

    /** The user whose session the request carries, or null. */
    JsonObject sessionUser(Map<String, String> params) {
        JsonElement id = state.getAsJsonObject("sessions").get(params.getOrDefault("session_id", ""));
        return id == null ? null : user(id.getAsInt());
    }

    public JsonObject user(int id) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Starts on PORT; while another run holds the port, waits for it (up to a minute). */
    public static BackendServer start() throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                BackendServer backend = new BackendServer(PORT);
                backend.server.start();
                return backend;
            } catch (java.net.BindException busy) {
                if (attempt == 600) {
                    throw busy;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The in-memory data: "answers" holds the info of each read-only path. */
    public JsonObject state() {
        return state;
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(exchange.getRequestMethod()) && type != null && type.startsWith("multipart/form-data")) {
            UploadApi.parseMultipart(readAll(exchange.getRequestBody()), type, params, files);
        } else if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        }
        calls.add(new Call(path, params));
        byte[] file = "GET".equals(exchange.getRequestMethod()) ? servedFiles.get(path) : null;
        JsonObject answer = null;
        if (file == null) {
            synchronized (state) {
                answer = answer(path, params, files);
            }
        }
        byte[] body = file != null ? file : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> params, Map<String, byte[]> files) {
        Endpoint endpoint = endpoints.containsKey(path) ? endpoints.get(path) : wholeAnswers.get(path);
        if (endpoint != null) {
            try {
                JsonElement info = endpoint.answer(new Request(path, params, files, sessionUser(params)));
                if (!wholeAnswers.containsKey(path)) {
                    return ok(info);
                }
                JsonObject answer = ok(null);
                for (Map.Entry<String, JsonElement> field : info.getAsJsonObject().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
                return answer;
            } catch (Refused refused) {
                return fail(refused.getMessage());
            }
        }
        JsonObject answers = state.getAsJsonObject("answers");
        if (answers.has(path)) {
            return ok(answers.get(path).deepCopy());
        }
        if (state.getAsJsonArray("logged").contains(new Gson().toJsonTree(path))) {
            return ok(null);
        }
        return fail("接口不存在：" + path);
    }

    static JsonObject ok(JsonElement info) {
        JsonObject json = new JsonObject();
        json.addProperty("ret", true);
        json.addProperty("errMsg", "");
        if (info != null) {
            json.add("info", info);
        }
        return json;
    }

    static JsonObject fail(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("ret", false);
        json.addProperty("errMsg", message);
        return json;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT);
    }
}
