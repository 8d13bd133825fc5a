package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The outside services: Google Directions (a route between two points with distance and
 * duration worked out from the coordinates), ip-api (a country for the caller) and what3words
 * (3-word addresses computed from a grid over the seeded word list).
 */
final class GeoRoutes {

    private static final double EARTH_M = 6371000.0;
    /** what3words grid cell, in degrees. */
    private static final double CELL = 1e-4;

    private GeoRoutes() {
    }

    static void register(Router api, Router ext, Store s) {
        Router.Handler directions = q -> directions(s, q);
        ext.open("GET directions/json", directions);
        ext.open("GET maps/api/directions/json", directions);
        ext.open("GET json", q -> ipLocation(s, q));
        ext.open("GET languages", q -> w3wLanguages(s, q));
        ext.open("GET reverse", q -> w3wReverse(s, q));
        ext.open("GET autosuggest", q -> w3wAutosuggest(s, q));
    }

    // ---- geometry ----

    static double[] latLng(Store s, String text) {
        if (text == null) {
            return null;
        }
        String[] p = text.split(",");
        if (p.length == 2) {
            try {
                double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
                return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
            } catch (NumberFormatException ignored) {
                // not coordinates: try a city name
            }
        }
        for (JsonObject c : s.find("cities", c -> Store.str(c, "name").equalsIgnoreCase(text.trim()))) {
            return new double[]{Store.dbl(c, "_lat", 0), Store.dbl(c, "_lng", 0)};
        }
        return null;
    }

    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline format. */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(sb, lat - pLat);
            encodeValue(sb, lng - pLng);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static String km(long m) {
        return m < 1000 ? m + " m" : String.format(Locale.US, "%.1f km", m / 1000.0);
    }

    private static String mins(long sec) {
        long min = Math.max(1, Math.round(sec / 60.0));
        return min < 60 ? min + (min == 1 ? " min" : " mins") : (min / 60) + (min / 60 == 1 ? " hour " : " hours ") + (min % 60) + " mins";
    }

    // ---- Google Directions ----

    private static JsonObject directions(Store s, Router.Req q) {
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        out.add("routes", routes);
        out.add("geocoded_waypoints", new JsonArray());
        // Unlike Google Directions, which follows the road network, this always builds two
        // straight steps. The first goes north or south to the corner at the destination's
        // latitude and the origin's longitude, and the second goes east or west from there. Each
        // step is timed at a fixed speed for the mode: 1.4 m/s walking, 4.2 m/s cycling and 11 m/s
        // otherwise. The result is never more than one route with one leg.
        double[] from = latLng(s, q.q("origin")), to = latLng(s, q.q("destination"));
        if (q.q("origin") == null || q.q("destination") == null) {
            out.addProperty("status", "INVALID_REQUEST");
            out.addProperty("error_message", "origin and destination are required");
            return out;
        }
        if (from == null || to == null) {
            out.addProperty("status", "NOT_FOUND");
            return out;
        }
        String mode = q.q("mode") == null ? "driving" : q.q("mode").toLowerCase();
        double speed = mode.equals("walking") ? 1.4 : mode.equals("bicycling") ? 4.2 : 11.0; // metres per second
        double[] corner = {to[0], from[1]};
        double[][] ends = {from, corner, to};
        JsonArray steps = new JsonArray();
        List<double[]> all = new ArrayList<>();
        long totalM = 0, totalS = 0;
        for (int i = 0; i < 2; i++) {
            double[] a = ends[i], b = ends[i + 1];
            long m = Math.round(distance(a, b));
            if (m == 0 && steps.size() > 0) {
                continue;
            }
            long sec = Math.round(m / speed);
            List<double[]> pts = new ArrayList<>();
            for (int k = 0; k <= 4; k++) {
                pts.add(new double[]{a[0] + (b[0] - a[0]) * k / 4, a[1] + (b[1] - a[1]) * k / 4});
            }
            all.addAll(all.isEmpty() ? pts : pts.subList(1, pts.size()));
            JsonObject step = new JsonObject();
            step.add("distance", textValue(km(m), m));
            step.add("duration", textValue(mins(sec), sec));
            step.add("start_location", point(a));
            step.add("end_location", point(b));
            String dir = i == 0 ? (b[0] >= a[0] ? "north" : "south") : (b[1] >= a[1] ? "east" : "west");
            step.addProperty("html_instructions", (i == 0 ? "Head <b>" : "Turn and continue <b>") + dir + "</b>");
            JsonObject poly = new JsonObject();
            poly.addProperty("points", encode(pts));
            step.add("polyline", poly);
            step.addProperty("travel_mode", mode.toUpperCase());
            steps.add(step);
            totalM += m;
            totalS += sec;
        }
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(km(totalM), totalM));
        leg.add("duration", textValue(mins(totalS), totalS));
        leg.add("start_location", point(from));
        leg.add("end_location", point(to));
        leg.addProperty("start_address", nearestPlace(s, from));
        leg.addProperty("end_address", nearestPlace(s, to));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(all));
        route.add("overview_polyline", overview);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", point(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        route.add("bounds", bounds);
        route.addProperty("summary", "Stub route (" + mode + ")");
        route.add("warnings", new JsonArray());
        routes.add(route);
        out.addProperty("status", "OK");
        return out;
    }

    private static JsonObject nearestCity(Store s, double[] p) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : s.find("cities", c -> c.has("_lat"))) {
            double d = distance(p, new double[]{Store.dbl(c, "_lat", 0), Store.dbl(c, "_lng", 0)});
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    private static String nearestPlace(Store s, double[] p) {
        JsonObject c = nearestCity(s, p);
        return c == null ? "" : Store.str(c, "name") + ", " + Store.str(c, "country");
    }

    // ---- ip-api ----

    private static JsonObject ipLocation(Store s, Router.Req q) {
        JsonObject city = null;
        // ip-api locates the caller from IP geolocation data and answers "fail" for private or
        // reserved addresses. This stub instead takes the first seeded prefix that the remote
        // address starts with, falls back to the default city, and always answers "success".
        for (JsonObject loc : s.find("ip_locations", l -> q.remote.startsWith(Store.str(l, "prefix")))) {
            city = s.byId("cities", "id", Store.lng(loc, "city_id", -1));
            break;
        }
        if (city == null) {
            city = s.need("cities", "id", Store.lng(s.obj("settings"), "default_city_id", 1));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("country", Store.str(city, "country"));
        o.addProperty("countryCode", Store.str(city, "country_code"));
        o.addProperty("city", Store.str(city, "name"));
        o.addProperty("lat", Store.dbl(city, "_lat", 0));
        o.addProperty("lon", Store.dbl(city, "_lng", 0));
        o.addProperty("query", q.remote);
        return o;
    }

    // ---- what3words ----

    private static JsonObject w3wStatus(JsonObject o, int status, String reason) {
        JsonObject st = new JsonObject();
        st.addProperty("status", status);
        st.addProperty("reason", reason);
        o.add("status", st);
        return o;
    }

    private static List<String> words(Store s) {
        List<String> w = new ArrayList<>();
        s.obj("w3w").getAsJsonArray("words").forEach(e -> w.add(e.getAsString()));
        return w;
    }

    /** Side of the square grid that the N^3 word triples number. */
    private static long side(int n) {
        return (long) Math.floor(Math.sqrt((double) n * n * n));
    }

    /**
     * Real what3words gives each 3 m square its own words. Here a square is 1e-4 degrees, and the
     * words come from the cell's row and column taken modulo the grid side. The same triple
     * therefore repeats across the globe, and fromWords picks the copy nearest the focus.
     */
    private static String toWords(Store s, double[] p) {
        List<String> w = words(s);
        int n = w.size();
        long g = side(n);
        long i = (long) Math.floor((p[0] + 90) / CELL), j = (long) Math.floor((p[1] + 180) / CELL);
        long idx = (i % g) * g + (j % g);
        return w.get((int) (idx / ((long) n * n))) + "." + w.get((int) ((idx / n) % n)) + "." + w.get((int) (idx % n));
    }

    /** The centre of the cell nearest to focus whose grid position gives these words. */
    private static double[] fromWords(Store s, String[] three, double[] focus) {
        List<String> w = words(s);
        int n = w.size();
        long g = side(n);
        long idx = ((long) w.indexOf(three[0]) * n + w.indexOf(three[1])) * n + w.indexOf(three[2]);
        if (idx >= g * g) {
            return null;
        }
        long fi = (long) Math.floor((focus[0] + 90) / CELL), fj = (long) Math.floor((focus[1] + 180) / CELL);
        long i = fi + wrap(idx / g - fi % g, g), j = fj + wrap(idx % g - fj % g, g);
        return new double[]{(i + 0.5) * CELL - 90, (j + 0.5) * CELL - 180};
    }

    private static long wrap(long d, long g) {
        d = ((d % g) + g) % g;
        return d > g / 2 ? d - g : d;
    }

    private static boolean keyMissing(Router.Req q, JsonObject o) {
        if (q.q("key") == null) {
            w3wStatus(o, 401, "Missing key");
            return true;
        }
        return false;
    }

    private static JsonObject w3wLanguages(Store s, Router.Req q) {
        JsonObject o = new JsonObject();
        if (keyMissing(q, o)) {
            return o;
        }
        o.add("languages", s.obj("w3w").get("languages").deepCopy());
        return w3wStatus(o, 200, "OK");
    }

    private static JsonObject w3wReverse(Store s, Router.Req q) {
        JsonObject o = new JsonObject();
        if (keyMissing(q, o)) {
            return o;
        }
        double[] p = latLng(s, q.q("coords"));
        if (p == null) {
            return w3wStatus(o, 400, "Invalid or missing coords");
        }
        String words = toWords(s, p);
        double[] centre = fromWords(s, words.split("\\."), p);
        o.addProperty("words", words);
        JsonObject bounds = new JsonObject();
        bounds.add("southwest", point(new double[]{centre[0] - CELL / 2, centre[1] - CELL / 2}));
        bounds.add("northeast", point(new double[]{centre[0] + CELL / 2, centre[1] + CELL / 2}));
        o.add("bounds", bounds);
        o.add("geometry", point(centre));
        o.addProperty("language", q.q("lang") == null ? "en" : q.q("lang"));
        o.addProperty("map", "https://w3w.co/" + words);
        return w3wStatus(o, 200, "OK");
    }

    private static JsonObject w3wAutosuggest(Store s, Router.Req q) {
        JsonObject o = new JsonObject();
        if (keyMissing(q, o)) {
            return o;
        }
        String addr = q.q("addr") == null ? "" : q.q("addr").trim().toLowerCase();
        String[] parts = addr.split("\\.", -1);
        JsonArray out = new JsonArray();
        o.add("suggestions", out);
        List<String> w = words(s);
        if (parts.length != 3 || !w.contains(parts[0]) || !w.contains(parts[1])) {
            return w3wStatus(o, 200, "OK");
        }
        double[] focus = latLng(s, q.q("focus"));
        if (focus == null) {
            JsonObject c = s.need("cities", "id", Store.lng(s.obj("settings"), "default_city_id", 1));
            focus = new double[]{Store.dbl(c, "_lat", 0), Store.dbl(c, "_lng", 0)};
        }
        int count = Math.max(1, q.qi("count", 3));
        for (String third : w) {
            if (out.size() >= count || !third.startsWith(parts[2])) {
                continue;
            }
            double[] p = fromWords(s, new String[]{parts[0], parts[1], third}, focus);
            if (p == null) {
                continue;
            }
            JsonObject sug = new JsonObject();
            JsonObject city = nearestCity(s, p);
            sug.addProperty("words", parts[0] + "." + parts[1] + "." + third);
            sug.addProperty("place", city == null ? "" : "near " + Store.str(city, "name") + ", " + Store.str(city, "country"));
            sug.addProperty("country", city == null ? "" : Store.str(city, "country_code").toLowerCase());
            sug.add("geometry", point(p));
            sug.addProperty("distance", Math.round(distance(focus, p) / 1000.0));
            sug.addProperty("rank", out.size() + 1);
            sug.addProperty("score", out.size());
            sug.addProperty("language", q.q("lang") == null ? "en" : q.q("lang"));
            out.add(sug);
        }
        return w3wStatus(o, 200, "OK");
    }
}
