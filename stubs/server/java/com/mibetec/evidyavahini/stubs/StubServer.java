/*
 * Stand-in for the app's back end and biometric server, for the tests and the start harness only
 * (a test source root, never shipped in the app). An HTTP server on 127.0.0.1 that answers the paths
 * utils/APIInterface calls, from the state it holds (StubState). One handler class a part registers
 * its paths here.
 */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one call: what it returns is sent back as JSON (a JsonElement, Map, List or object). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** The port the app's base URLs name (res/values/config.xml). */
    public static final int PORT = 8089;
    /** The biometric base URL is this server under this prefix. */
    public static final String BIO = "bio/";

    private static StubServer running;

    public final StubState state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(StubState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        StartHandlers.register(this);
        ProfileHandlers.register(this);
        AttendanceHandlers.register(this);
        LeaveHandlers.register(this);
        GrievanceHandlers.register(this);
        CertificationHandlers.register(this);
        InspectionHandlers.register(this);
        LtfHandlers.register(this);
        MdmHandlers.register(this);
        LearningHandlers.register(this);
        http.start();
    }

    /** Starts the server once with fresh state from the seed files; later calls reset the state. */
    public static synchronized StubServer start() {
        try {
            if (running == null) {
                running = new StubServer(new StubState());
            } else {
                running.state.reset();
            }
            return running;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** path: as APIInterface names it (e.g. "console/getGrievanceData"); BIO + path for the biometric server. */
    public void route(String path, Handler handler) {
        routes.put(path.trim(), handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1).trim();
        Handler h = routes.get(path);
        byte[] out;
        int code = 200;
        String name = path.startsWith("files/") ? path.substring(6) : null;
        // the app opens a file at its link + "/" + the auth token: a trailing token the server issued is dropped
        if (name != null && state.tokens.containsKey(name.substring(name.lastIndexOf('/') + 1))) name = name.substring(0, Math.max(name.lastIndexOf('/'), 0));
        byte[] file = name == null ? null : state.file(name);
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(name.replace('~', '.'));
            ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        if (h == null) {
            code = 404;
            out = ("{\"status\":\"404\",\"message\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object res = h.handle(new Req(ex));
                out = (res instanceof String ? (String) res : gson.toJson(res)).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                code = 500;
                JsonObject err = new JsonObject();
                err.addProperty("status", "500");
                err.addProperty("message", String.valueOf(e));
                out = err.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
