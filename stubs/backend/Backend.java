// Stand-in for the app's REST backend: the `*.example` hosts that pay/netRequest/AppApiService,
// netRequest/APIService, http/APIService, utils/SseClient and com.dorroria.sdk.aidevice.DeviceService
// name. A plain HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that the app reaches
// through the JVM's proxy settings, so each request carries its full URL (https requests come
// through a CONNECT tunnel, see Front.java, which also sets the JVM's trust store to the stand-in's
// CA); a route answers by the END of the request's path, whatever the host or base path (longest
// match wins).
//
// State: one Gson JsonObject in memory, loaded from DIR/backend-state.json if present, else from
// the seed stubs/backend/seed.json (read from the source tree: the working directory, which is the
// project's folder under Maven and CI, or one of its parents; a saved state gets the seed's keys it
// lacks, and its entries the fields their seed entry of the same id has since), and saved to DIR/backend-state.json
// after each call that is not a GET. Log: stdout and DIR/backend.log; an SMS is the log line
// "SMS to <phone>: <code>".
//
// Answers are the app's envelope (bean/MobBaseEntity): {code: 20000, success: true, message,
// messageEn, data: X, body: X}; a route's Fail, or an endpoint nobody serves, answers code != 20000
// with success false and the message.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    static final Gson GSON = new GsonBuilder().create();
    private static final Object LOCK = new Object();
    private static JsonObject state = new JsonObject();
    private static File logFile;
    private static Backend running;
    private static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final File dir;
    private HttpServer server;
    private ExecutorService threads;
    private Front front;
    private Broker broker;

    private Backend(File dir) {
        this.dir = dir;
        // The parts: one line each.
        UserRoutes.register(this);
        HomeRoutes.register(this);
        PlanRoutes.register(this);
        CommunityRoutes.register(this);
        MatchRoutes.register(this);
        AiRoutes.register(this);
        MarathonRoutes.register(this);
        PrescriptionRoutes.register(this);
        BodyRoutes.register(this);
        SportRoutes.register(this);
        DeviceRoutes.register(this);
        CourseRoutes.register(this);
        MemberRoutes.register(this);
    }

    /** Starts the stand-in on 127.0.0.1:port (0: any free port), keeping its state and log in dir. */
    public static Backend start(int port, File dir) throws IOException {
        dir.mkdirs();
        synchronized (LOCK) {
            logFile = new File(dir, "backend.log");
            File saved = new File(dir, "backend-state.json");
            File from = saved.isFile() ? saved : seedFile();
            state = JsonParser.parseString(new String(Files.readAllBytes(from.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (from == saved) { // a state saved from an older seed gets what the seed has added since
                fill(state, JsonParser.parseString(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
            }
            Backend b = new Backend(dir);
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            b.server.createContext("/", b::handle);
            b.threads = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            b.server.setExecutor(b.threads);
            b.server.start();
            b.front = new Front(port, b.server.getAddress().getPort(), b.threads);
            b.broker = new Broker(b.threads);
            running = b;
            log("backend: started on 127.0.0.1:" + b.port() + ", state from " + from);
            return b;
        }
    }

    public int port() {
        return front.port();
    }

    /** The live chat's MQTT broker (Broker), reached as a SOCKS5 proxy. */
    public int brokerPort() {
        return broker.port();
    }

    public void stop() {
        try {
            front.stop();
            broker.stop();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        threads.shutdownNow();
        synchronized (LOCK) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** The shared in-memory store (seeded from seed.json); routes change it in place. */
    public static JsonObject state() {
        return state;
    }

    /** Writes one line to the stand-in's log (stdout and DIR/backend.log). */
    public static void log(String line) {
        System.out.println(line);
        File f = logFile;
        if (f != null) {
            try (PrintStream out = new PrintStream(new FileOutputStream(f, true), true, "UTF-8")) {
                out.println(line);
            } catch (IOException e) {
                System.out.println("backend: cannot write " + f + ": " + e);
            }
        }
    }

    /**
     * Whether the stand-in is answering a request, or answered one within the last quiet ms (the time
     * an app takes to use an answer, e.g. decode a picture): a runner waits on it in real time.
     */
    /** How long the network takes to bring an answer, in ms. */
    private static final long LATENCY_MS = 50;
    /** While held, answers wait (at most 2 s): a runner holds them while a new screen gets its first frame. */
    private static final Object HOLD = new Object();
    private static boolean held;

    public static void hold(boolean on) {
        synchronized (HOLD) {
            held = on;
            HOLD.notifyAll();
        }
    }

    public static boolean busy(long quietMs) {
        return IN_FLIGHT.get() > 0 || System.currentTimeMillis() - lastAnswered < quietMs;
    }

    /** Serves the requests whose path ends with pathEnd (e.g. "user/login", "show/*" for any id). */
    public void on(String pathEnd, Route route) {
        routes.put(pathEnd.startsWith("/") ? pathEnd.substring(1) : pathEnd, route);
    }

    /** An answer with another envelope code than 20000 that still succeeds (older endpoints check code 1). */
    public static Object answer(int code, Object data) {
        return new Answer(code, data, null);
    }

    /** An answer sent as it is, without the envelope (a JSON value, a String or the bytes of the given content type). */
    public static Object raw(String contentType, Object body) {
        return new Answer(0, body, contentType);
    }

    /** The array under key in the state, made if missing. */
    public static JsonArray list(String key) {
        JsonElement e = state.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            state.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static JsonObject userOfToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement u : list("users")) {
            JsonElement t = u.getAsJsonObject().get("token");
            if (t != null && token.equals(t.getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private Route find(String path) {
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> r : routes.entrySet()) {
            String end = r.getKey();
            // A "*" in pathEnd stands for one path segment (an id or a page in the path).
            boolean hit = end.contains("*") ? path.matches("(.*/)?\\Q" + end.replace("*", "\\E[^/]+\\Q") + "\\E")
                    : path.endsWith("/" + end) || path.equals(end);
            if (hit && end.length() > bestLength) {
                best = r.getValue();
                bestLength = end.length();
            }
        }
        return best;
    }

    private void handle(HttpExchange exchange) throws IOException {
        IN_FLIGHT.incrementAndGet();
        try {
            // The network between a phone and its backend: an answer takes a moment (a screen is drawn before it comes).
            Thread.sleep(LATENCY_MS);
            synchronized (HOLD) {
                for (long end = System.currentTimeMillis() + 2000; held && System.currentTimeMillis() < end; ) {
                    HOLD.wait(Math.max(1, end - System.currentTimeMillis()));
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders(), body);
            JsonObject envelope = new JsonObject();
            Object out;
            synchronized (LOCK) {
                Route route = find(call.path());
                try {
                    if (route == null) {
                        throw new Fail(40400, "未提供的接口：" + call.path(), "Endpoint not served: " + call.path());
                    }
                    out = route.answer(call);
                } catch (Fail f) {
                    out = f;
                } catch (Exception | Error e) {
                    log("backend: " + call.path() + " failed: " + e);
                    out = new Fail(50000, "服务器错误：" + e, "Server error: " + e);
                }
                if (!"GET".equals(call.method())) {
                    save();
                }
                String host = exchange.getRequestURI().getHost() == null ? "//" + call.header("Host") : "";
                log("backend: " + call.method() + " " + host + exchange.getRequestURI() + " -> "
                        + (out instanceof Fail ? ((Fail) out).code + " " + ((Fail) out).messageEn : "ok"));
            }
            if (out instanceof Answer && ((Answer) out).contentType != null) {
                Answer a = (Answer) out;
                send(exchange, a.contentType, a.data instanceof byte[] ? (byte[]) a.data
                        : (a.data instanceof String ? (String) a.data : GSON.toJson(a.data)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (out instanceof Fail) {
                Fail f = (Fail) out;
                envelope.addProperty("code", f.code);
                envelope.addProperty("success", false);
                envelope.addProperty("message", f.getMessage());
                envelope.addProperty("messageEn", f.messageEn);
            } else {
                int code = 20000;
                if (out instanceof Answer) {
                    code = ((Answer) out).code;
                    out = ((Answer) out).data;
                }
                JsonElement data = GSON.toJsonTree(out);
                envelope.addProperty("code", code);
                envelope.addProperty("success", true);
                envelope.addProperty("message", "成功");
                envelope.addProperty("messageEn", "Success");
                envelope.add("data", data);
                envelope.add("body", data);
            }
            send(exchange, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            log("backend: cannot answer " + exchange.getRequestURI() + ": " + e);
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
            lastAnswered = System.currentTimeMillis();
            IN_FLIGHT.decrementAndGet();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // a web page the app opens from its assets (file://, e.g. the manual's pdf.js viewer) may read it
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void save() {
        File to = new File(dir, "backend-state.json");
        File tmp = new File(dir, "backend-state.json.tmp");
        try {
            Files.write(tmp.toPath(), GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            log("backend: cannot save " + to + ": " + e);
        }
    }

    /** Adds the seed's keys missing from the state, and the fields missing from its entries of the same id. */
    private static void fill(JsonObject to, JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement have = to.get(e.getKey());
            if (have == null) {
                to.add(e.getKey(), e.getValue().deepCopy());
            } else if (have.isJsonArray() && e.getValue().isJsonArray()) {
                for (JsonElement s : e.getValue().getAsJsonArray()) {
                    for (JsonElement t : have.getAsJsonArray()) {
                        if (s.isJsonObject() && t.isJsonObject() && s.getAsJsonObject().has("id")
                                && s.getAsJsonObject().get("id").equals(t.getAsJsonObject().get("id"))) {
                            for (Map.Entry<String, JsonElement> f : s.getAsJsonObject().entrySet()) {
                                if (!t.getAsJsonObject().has(f.getKey())) {
                                    t.getAsJsonObject().add(f.getKey(), f.getValue().deepCopy());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private static File seedFile() throws IOException {
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/backend/seed.json");
            if (f.isFile()) {
                return f;
            }
        }
        throw new IOException("stubs/backend/seed.json not found from " + System.getProperty("user.dir"));
    }

    private static final class Answer {
        final int code;
        final Object data;
        final String contentType;

        Answer(int code, Object data, String contentType) {
            this.code = code;
            this.data = data;
            this.contentType = contentType;
        }
    }
}
