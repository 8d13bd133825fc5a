/*
 * Keeps one JsonObject whose top-level keys name arrays of records; list creates a missing array
 * empty and returns the live array, which find, byId and remove work on in place. byId matches the
 * key as a long, skipping absent or null keys, and need turns a miss into a 404 ApiError. nextId
 * takes the larger of the last id it returned and the highest id present: with ids 1, 2 and 5 it
 * gives 6, then 7 even if 6 was removed. page clamps a negative offset to 0 and treats a limit of
 * 0 or less as no limit.
 */
package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * In-memory state of the stub server: named collections of JSON objects, seeded from seed.json and
 * kept in the wire shape the app's DTOs read. Keys starting with "_" are server-only and are never
 * sent. Also holds the session state (SMS codes, tokens).
 */
public final class Store {

    static final String SEED_PATH = "stubs/com/fenmetor/livia/stubserver/seed.json";
    /** Date pattern of the app's Gson (ModelModule). */
    static final String WIRE_DATE = "yyyy-MM-dd'T'HH:mm";

    final JsonObject data;
    /** phone ("254700000001") -> last SMS code issued for it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** access token -> session; refresh token -> session. */
    final Map<String, Session> access = new ConcurrentHashMap<>();
    final Map<String, Session> refresh = new ConcurrentHashMap<>();
    private final Map<String, Long> ids = new HashMap<>();

    static final class Session {
        final long userId;
        final String access, refresh;
        long expires;

        Session(long userId, String access, String refresh, long expires) {
            this.userId = userId;
            this.access = access;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    Store(JsonObject data) {
        this.data = data;
    }

    /** Seed from: the given file, else system property stubserver.seed, else SEED_PATH, else the class path. */
    static Store load(String path) {
        try {
            String p = path != null ? path : System.getProperty("stubserver.seed");
            // the project root is the working folder or one of its parents
            for (File dir = new File("").getAbsoluteFile(); p == null && dir != null; dir = dir.getParentFile()) {
                if (new File(dir, SEED_PATH).isFile()) {
                    p = new File(dir, SEED_PATH).getPath();
                }
            }
            if (p != null) {
                try (Reader r = Files.newBufferedReader(new File(p).toPath(), StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IllegalStateException("seed.json not found; set -Dstubserver.seed=<file>");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- collections ----

    synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        return data.getAsJsonObject(name);
    }

    List<JsonObject> find(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(coll)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject byId(String coll, String key, long id) {
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String coll, String key, long id) {
        JsonObject o = byId(coll, key, id);
        if (o == null) {
            throw new ApiError(404, 404, coll + " " + id + " not found");
        }
        return o;
    }

    synchronized long nextId(String coll, String key) {
        long max = ids.containsKey(coll) ? ids.get(coll) : 0;
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                max = Math.max(max, o.get(key).getAsLong());
            }
        }
        ids.put(coll, max + 1);
        return max + 1;
    }

    boolean remove(String coll, JsonObject o) {
        return list(coll).remove(o);
    }

    // ---- JSON helpers ----

    /** Deep copy without the server-only "_" keys. */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) {
                    out.add(en.getKey(), clean(en.getValue()));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(clean(x));
            }
            return out;
        }
        return e;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        JsonArray m = new JsonArray();
        if (message != null) {
            m.add(message);
        }
        o.add("messages", m);
        return o;
    }

    /** BaseListDTO envelope: the page of items under "body". */
    static JsonObject page(List<JsonObject> items, int offset, int limit) {
        JsonObject o = ok(null);
        JsonArray body = new JsonArray();
        int from = Math.max(0, offset);
        int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
        for (int i = from; i < to; i++) {
            body.add(clean(items.get(i)));
        }
        o.add("body", body);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long lng(JsonObject o, String key, long def) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String key, double def) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    static Date parseDate(String s) {
        if (s == null) {
            return null;
        }
        for (String p : new String[]{WIRE_DATE, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.US).parse(s);
            } catch (java.text.ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
