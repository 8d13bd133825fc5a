package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routing table of the stub server. A route is "METHOD path/{param}[?key=value]" as written in
 * ApiInterface; a route with a fixed query value wins over the same path without one.
 */
final class Router {

    interface Handler {
        JsonElement handle(Req r);
    }

    /** One parsed request. */
    static final class Req {
        final String method;
        final List<String> segments;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers;
        final JsonElement body;
        final String remote;
        /** The caller's user and session, set for authenticated routes. */
        JsonObject user;
        Store.Session session;

        Req(String method, List<String> segments, Map<String, String> query, Map<String, String> headers,
            JsonElement body, String remote) {
            this.method = method;
            this.segments = segments;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.remote = remote;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String key, int def) {
            try {
                return q(key) == null ? def : (int) Double.parseDouble(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long ql(String key, long def) {
            try {
                return q(key) == null ? def : (long) Double.parseDouble(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String ps(String name) {
            return params.get(name);
        }

        long p(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw ApiError.text("Bad " + name + ": " + params.get(name));
            }
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonArray ba() {
            return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        long userId() {
            return user == null ? -1 : user.get("id").getAsLong();
        }
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Map<String, String> cond = new HashMap<>();
        final boolean auth;
        final Handler handler;
        final String spec;

        Route(String spec, boolean auth, Handler handler) {
            this.spec = spec;
            String[] mp = spec.split(" ", 2);
            method = mp[0];
            String path = mp[1];
            int qi = path.indexOf('?');
            if (qi >= 0) {
                for (String kv : path.substring(qi + 1).split("&")) {
                    String[] p = kv.split("=", 2);
                    cond.put(p[0], p.length > 1 ? p[1] : "");
                }
                path = path.substring(0, qi);
            }
            parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(Req r, Map<String, String> params) {
            if (!method.equals(r.method) || parts.length != r.segments.size()) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{")) {
                    params.put(p.substring(1, p.length() - 1), r.segments.get(i));
                } else if (!p.equals(r.segments.get(i))) {
                    return false;
                }
            }
            for (Map.Entry<String, String> c : cond.entrySet()) {
                if (!c.getValue().equals(r.query.get(c.getKey()))) {
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs the LiviaApp-Token header. */
    Router auth(String spec, Handler h) {
        routes.add(new Route(spec, true, h));
        return this;
    }

    /** A route open without a token. */
    Router open(String spec, Handler h) {
        routes.add(new Route(spec, false, h));
        return this;
    }

    Route match(Req r) {
        Route plain = null;
        for (Route route : routes) {
            Map<String, String> params = new HashMap<>();
            if (route.matches(r, params)) {
                if (!route.cond.isEmpty()) {
                    r.params.putAll(params);
                    return route;
                }
                if (plain == null) {
                    plain = route;
                    r.params.putAll(params);
                }
            }
        }
        return plain;
    }

    List<String> specs() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.spec + (r.auth ? "" : "  (no token)"));
        }
        return out;
    }
}
