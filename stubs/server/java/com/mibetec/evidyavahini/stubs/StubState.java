/*
 * Stand-in server (tests only): what the server holds. It starts from the seed files stubs/seed*.json
 * (each a JSON object; its members, each a list of rows, become the tables of that name) and keeps what
 * the app posts in the same tables. OTPs it sends, MPINs it stores and the auth tokens it issues are
 * kept here too, so that a test can read them. Files are served at http://127.0.0.1:PORT/files/<path>:
 * those uploaded (kept in files) and those seeded under stubs/files/.
 */
package com.mibetec.evidyavahini.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StubState {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    /** The OTP last sent to each user id or mobile number. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    /** The MPIN each user set. */
    public final Map<String, String> mpins = new ConcurrentHashMap<>();
    /** Auth token -> the user it was issued to. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by their path under /files/. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextId = 1000;

    StubState() {
        reset();
    }

    /** Back to the seed files' rows, with no OTP, MPIN or token. */
    public synchronized void reset() {
        tables.clear();
        otps.clear();
        mpins.clear();
        tokens.clear();
        files.clear();
        File[] seeds = new File(root(), "stubs").listFiles((d, n) -> n.startsWith("seed") && n.endsWith(".json"));
        if (seeds == null) return;
        for (File f : seeds) {
            try {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    List<JsonObject> rows = table(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                }
            } catch (IOException e) {
                throw new IllegalStateException(f + ": " + e);
            }
        }
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    public String keepFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return "http://127.0.0.1:" + StubServer.PORT + "/files/" + path;
    }

    /** A file at this path under /files/: an uploaded one, else a seeded one under stubs/files/; null when neither. */
    public byte[] file(String path) throws IOException {
        byte[] kept = files.get(path);
        if (kept != null) return kept;
        File dir = new File(root(), "stubs/files").getCanonicalFile(), f = new File(dir, path).getCanonicalFile();
        return f.isFile() && f.getPath().startsWith(dir.getPath() + File.separator) ? Files.readAllBytes(f.toPath()) : null;
    }

    private static File root() {
        File d = new File("").getAbsoluteFile();
        while (d != null && !new File(d, "stubs").isDirectory()) d = d.getParentFile();
        return d == null ? new File(".") : d;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Rows whose member `key` has the text `value`. */
    public List<JsonObject> where(String table, String key, String value) {
        return where(table, r -> r.has(key) && !r.get(key).isJsonNull() && Objects.equals(r.get(key).getAsString(), value));
    }

    public JsonObject first(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** Issues a token for a user and remembers it. */
    public String issueToken(String user) {
        String t = "tok-" + user + "-" + nextId();
        tokens.put(t, user);
        return t;
    }

    /** The user of the request's auth-token header, or null when it is missing or unknown. */
    public String user(Req req) {
        String t = req.header("auth-token");
        return t == null ? null : tokens.get(t);
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    public static List<JsonObject> copy(List<JsonObject> rows) {
        return new ArrayList<>(rows);
    }
}
