/*
 * Registers the account handlers on a Router and keeps their shared state in a Store: one-time SMS
 * codes keyed by phoneKey, and sessions indexed both by access token and by refresh token. Sign-in
 * runs in order. POST auth stores a random four-digit code. PUT auth must present that code for
 * the same normalised phone; it gets a token pair, and the user is created if needed. PUT auth/1
 * swaps a refresh token for a new pair. Routes registered with auth receive the caller's user
 * object, and the profile, city, online, phone-change and working-hours handlers edit it in place.
 */
package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Start path and account: settings, app-version, auth (SMS code, tokens, registration, logout),
 * user profile, online flag, phone change, city, images, working hours, FAQ.
 */
final class AuthRoutes {

    /** UserStatus codes (constants.UserStatus). */
    static final String ACTIVE = "1", MODERATION = "3", BAN = "5", IN_REGISTRATION = "6";
    /** Server token lifetime; the app refreshes after 90 minutes (TokenManager). */
    static final long TOKEN_MS = 2 * 60 * 60 * 1000L;
    private static final SecureRandom RND = new SecureRandom();

    private AuthRoutes() {
    }

    static void register(Router r, Store s) {
        r.open("GET settings", q -> settings(s));
        r.open("POST app-version", q -> appVersion(s, q.b()));
        r.open("POST auth", q -> requestCode(s, q.b()));
        r.open("POST auth/1", q -> requestCode(s, q.b()));
        r.open("PUT auth", q -> checkCode(s, q.b()));
        r.open("PUT auth/1", q -> refreshToken(s, q.b()));
        r.auth("PATCH auth/1", q -> {
            q.user.addProperty("_push_token", Store.str(q.b(), "push_token"));
            return Store.ok(null);
        });
        r.auth("DELETE auth", q -> logout(s, q));
        r.auth("PATCH auth", q -> registerUser(s, q));
        r.auth("GET user", q -> userView(s, q.user));
        r.auth("GET user?method=user_status", q -> {
            JsonObject o = Store.ok(null);
            o.addProperty("user_status", Store.str(q.user, "user_status"));
            return o;
        });
        r.auth("PATCH user", q -> {
            applyProfile(s, q.user, q.b());
            return userView(s, q.user);
        });
        r.auth("PUT user/{status}", q -> goOnline(q));
        r.auth("PUT user?request_type=change_phone", q -> changePhone(s, q));
        r.auth("POST user", q -> addDeliveryMan(s, q));
        r.open("GET city", q -> cities(s, q));
        r.auth("PUT city", q -> {
            setCity(s, q.user, Store.lng(q.b(), "city_id", -1));
            return Store.ok(null);
        });
        r.auth("POST image", q -> upload(s, q));
        r.auth("PATCH image", q -> upload(s, q));
        r.auth("GET working-hours/{pharmacy_id}", q -> {
            JsonObject owner = s.need("users", "id", q.p("pharmacy_id"));
            List<JsonObject> days = new ArrayList<>();
            for (JsonElement e : Store.arr(owner, "_working_hours")) {
                days.add(e.getAsJsonObject());
            }
            return Store.page(days, 0, 0);
        });
        r.auth("POST working-hours", q -> saveWorkingHours(q));
        r.auth("PATCH faq", q -> Store.page(s.find("faq", o -> true), (int) Store.lng(q.b(), "offset", 0),
                (int) Store.lng(q.b(), "limit", 0)));
    }

    /** "phone_code phone_number (status)" of each seeded user, for the start-up banner. */
    static List<String> phones(Store s) {
        List<String> out = new ArrayList<>();
        for (JsonObject u : s.find("users", o -> true)) {
            out.add("+" + Store.str(u, "phone_code") + " " + Store.str(u, "phone_number") + " role "
                    + Store.str(u, "user_role") + " status " + Store.str(u, "user_status"));
        }
        return out;
    }

    static String phoneKey(JsonObject o) {
        String code = Store.str(o, "phone_code") == null ? "" : Store.str(o, "phone_code").replaceAll("\\D", "");
        String num = Store.str(o, "phone_number") == null ? "" : Store.str(o, "phone_number").replaceAll("\\D", "");
        if (num.startsWith(code) && num.length() > 9) {
            num = num.substring(code.length());
        }
        return code + num.replaceFirst("^0+", "");
    }

    private static JsonObject findUser(Store s, String key, String role) {
        for (JsonObject u : s.find("users", o -> true)) {
            if (phoneKey(u).equals(key) && (role == null || role.equals(Store.str(u, "user_role")))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject settings(Store s) {
        JsonObject o = Store.ok(null);
        JsonObject cfg = s.obj("settings");
        o.addProperty("is_rating_needed", 0);
        o.add("nature_of_teatment_options", cfg.get("nature_of_treatment_options"));
        JsonArray countries = new JsonArray();
        for (JsonObject c : s.find("countries", x -> true)) {
            JsonObject copy = Store.copy(c);
            JsonArray ins = new JsonArray();
            for (JsonObject i : s.find("insurance_companies", x -> Store.lng(x, "country_id", -1) == Store.lng(c, "id", -2))) {
                ins.add(Store.clean(i));
            }
            copy.add("list_of_insurance_company", ins);
            countries.add(Store.clean(copy));
        }
        o.add("list_of_countries", countries);
        o.add("list_of_currency", Store.clean(s.list("currencies")));
        return o;
    }

    private static JsonObject appVersion(Store s, JsonObject b) {
        JsonObject v = s.obj("settings").getAsJsonObject("app_versions");
        String current = Store.str(b, "current_version") == null ? "0" : Store.str(b, "current_version");
        JsonObject o = Store.ok(null);
        o.addProperty("need_to_update", compareVersions(current, Store.str(v, "latest")) < 0 ? 1 : 0);
        o.addProperty("allow_to_continue", compareVersions(current, Store.str(v, "minimum")) >= 0 ? 1 : 0);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int yi = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (xi != yi) {
                return Integer.compare(xi, yi);
            }
        }
        return 0;
    }

    private static JsonObject requestCode(Store s, JsonObject b) {
        String key = phoneKey(b);
        if (key.length() < 7) {
            throw ApiError.text("Enter a valid phone number");
        }
        JsonObject user = findUser(s, key, Store.str(b, "user_role"));
        if (user != null && BAN.equals(Store.str(user, "user_status"))) {
            throw ApiError.bad(ApiError.SHOW_DIALOG_ERROR, "This account is blocked");
        }
        String code = String.format("%04d", RND.nextInt(10000));
        s.smsCodes.put(key, code);
        // The code is only printed to standard output and nothing goes out by SMS, though the
        // reply says it was sent.
        System.out.println("[stubserver] SMS code for +" + key + ": " + code);
        JsonObject o = Store.ok("The code was sent by SMS");
        o.addProperty("user_status", user == null ? IN_REGISTRATION : Store.str(user, "user_status"));
        return o;
    }

    private static JsonObject checkCode(Store s, JsonObject b) {
        String key = phoneKey(b);
        String expected = s.smsCodes.get(key);
        if (expected == null || !expected.equals(Store.str(b, "auth_code"))) {
            throw ApiError.bad(ApiError.AUTHORIZATION_CODE_ERROR, "Wrong SMS code");
        }
        s.smsCodes.remove(key);
        String role = Store.str(b, "user_role") == null ? "3" : Store.str(b, "user_role");
        JsonObject user = findUser(s, key, role);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", s.nextId("users", "id"));
            user.addProperty("phone_code", Store.str(b, "phone_code").replaceAll("\\D", ""));
            user.addProperty("phone_number", key.substring(Store.str(b, "phone_code").replaceAll("\\D", "").length()));
            user.addProperty("user_status", IN_REGISTRATION);
            user.addProperty("user_role", role);
            user.addProperty("was_registered", 0);
            user.addProperty("online", 0);
            for (JsonObject c : s.find("countries", x -> key.startsWith(Store.str(x, "phone_country_code")))) {
                user.addProperty("country_code", Store.str(c, "country_code"));
                user.addProperty("country_id", Store.lng(c, "id", 0));
                user.addProperty("country_name", Store.str(c, "name"));
            }
            s.list("users").add(user);
        }
        user.addProperty("_phone_id", Store.str(b, "phone_id"));
        return tokens(s, user);
    }

    private static JsonObject tokens(Store s, JsonObject user) {
        Store.Session session = new Store.Session(user.get("id").getAsLong(), UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_MS);
        s.access.put(session.access, session);
        s.refresh.put(session.refresh, session);
        JsonObject o = Store.ok(null);
        o.addProperty("access_token", session.access);
        o.addProperty("refresh_token", session.refresh);
        o.addProperty("user_status", Store.str(user, "user_status"));
        return o;
    }

    private static JsonObject refreshToken(Store s, JsonObject b) {
        Store.Session old = Store.str(b, "refresh_token") == null ? null : s.refresh.remove(Store.str(b, "refresh_token"));
        JsonObject user = old == null ? null : s.byId("users", "id", old.userId);
        if (user == null) {
            throw ApiError.bad(2400, "Your session has ended. Please log in again");
        }
        s.access.remove(old.access);
        return tokens(s, user);
    }

    private static JsonObject logout(Store s, Router.Req q) {
        boolean all = q.qi("full_logout", 0) == 1;
        s.access.values().removeIf(x -> x == q.session || (all && x.userId == q.session.userId));
        s.refresh.values().removeIf(x -> x == q.session || (all && x.userId == q.session.userId));
        q.user.addProperty("online", 0);
        return Store.ok(null);
    }

    /** Copies the non-null RegistrationBody fields onto the user. */
    private static void applyProfile(Store s, JsonObject user, JsonObject b) {
        for (String k : b.keySet()) {
            if (!b.get(k).isJsonNull() && !k.equals("phone_code") && !k.equals("phone_number")
                    && !k.equals("user_role") && !k.startsWith("_")) {
                JsonElement v = b.get(k);
                // latitude/longitude go out as strings in UserDTO
                user.add(k, (k.equals("latitude") || k.equals("longitude")) && v.isJsonPrimitive()
                        ? new com.google.gson.JsonPrimitive(v.getAsString()) : v);
            }
        }
        if (b.has("country_code") && !b.get("country_code").isJsonNull()) {
            for (JsonObject c : s.find("countries", x -> Store.str(b, "country_code").equalsIgnoreCase(Store.str(x, "country_code")))) {
                user.addProperty("country_id", Store.lng(c, "id", 0));
                user.addProperty("country_name", Store.str(c, "name"));
            }
        }
    }

    private static JsonObject registerUser(Store s, Router.Req q) {
        applyProfile(s, q.user, q.b());
        if (IN_REGISTRATION.equals(Store.str(q.user, "user_status"))) {
            q.user.addProperty("user_status", MODERATION);
        }
        q.user.addProperty("was_registered", 1);
        if (Store.str(q.user, "pharm_qr_code") == null) {
            String code = "PH" + q.userId();
            q.user.addProperty("pharm_qr_code", code);
            q.user.addProperty("pharm_qr_image", "/images/qr/" + code + ".png");
            q.user.addProperty("pharm_qr_deeplink", s.obj("settings").get("deeplink_base").getAsString() + "?type=12&code=" + code);
        }
        return userView(s, q.user);
    }

    /** UserDTO: the stored profile, with the city and country names looked up. */
    static JsonObject userView(Store s, JsonObject user) {
        JsonObject o = Store.ok(null);
        JsonObject city = user.has("city_id") ? s.byId("cities", "id", Store.lng(user, "city_id", -1)) : null;
        if (city != null) {
            user.addProperty("city_name", Store.str(city, "name"));
        }
        for (java.util.Map.Entry<String, JsonElement> e : ((JsonObject) Store.clean(user)).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject goOnline(Router.Req q) {
        int online = (int) q.p("status");
        if (online == 1 && !ACTIVE.equals(Store.str(q.user, "user_status"))) {
            throw ApiError.bad(ApiError.MODERATION_ERROR, "Your account is not active yet");
        }
        q.user.addProperty("online", online == 1 ? 1 : 0);
        return Store.ok(online == 1 ? "You are online" : "You are offline");
    }

    private static JsonObject changePhone(Store s, Router.Req q) {
        JsonObject b = q.b();
        String key = phoneKey(b);
        JsonObject other = findUser(s, key, Store.str(q.user, "user_role"));
        if (other != null && other != q.user) {
            throw ApiError.text("This phone number is already registered");
        }
        String code = Store.str(b, "confirmation_code");
        JsonObject o = Store.ok(null);
        if (code == null || code.isEmpty()) {
            String c = String.format("%04d", RND.nextInt(10000));
            s.smsCodes.put(key, c);
            // As at sign-in, the code is printed to standard output instead of being sent by SMS.
            System.out.println("[stubserver] SMS code for new phone +" + key + ": " + c);
            o.get("messages").getAsJsonArray().add("The code was sent by SMS");
            return o;
        }
        if (!code.equals(s.smsCodes.get(key))) {
            throw ApiError.bad(ApiError.AUTHORIZATION_CODE_ERROR, "Wrong SMS code");
        }
        s.smsCodes.remove(key);
        String pc = Store.str(b, "phone_code").replaceAll("\\D", "");
        q.user.addProperty("phone_code", pc);
        q.user.addProperty("phone_number", key.substring(pc.length()));
        o.addProperty("confirmation_code", code);
        return o;
    }

    private static JsonObject addDeliveryMan(Store s, Router.Req q) {
        String key = phoneKey(q.b());
        for (JsonObject d : s.find("delivery_men", x -> true)) {
            if (Store.str(d, "phone").replaceAll("\\D", "").equals(key)) {
                d.addProperty("_pharmacy_id", q.userId());
                return Store.ok("Delivery man added");
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", s.nextId("delivery_men", "id"));
        d.addProperty("phone", "+" + key);
        d.addProperty("status", IN_REGISTRATION);
        d.addProperty("_pharmacy_id", q.userId());
        s.list("delivery_men").add(d);
        return Store.ok("Delivery man added");
    }

    private static JsonObject cities(Store s, Router.Req q) {
        String search = q.q("search") == null ? "" : q.q("search").toLowerCase();
        boolean activeOnly = q.qi("active", 0) == 1;
        List<JsonObject> found = s.find("cities", c -> Store.str(c, "name").toLowerCase().contains(search)
                && (!activeOnly || !c.has("_active") || c.get("_active").getAsBoolean()));
        return Store.page(found, q.qi("offset", 0), q.qi("limit", 0));
    }

    static void setCity(Store s, JsonObject user, long cityId) {
        JsonObject city = s.need("cities", "id", cityId);
        user.addProperty("city_id", cityId);
        user.addProperty("city_name", Store.str(city, "name"));
        user.addProperty("country_id", Store.lng(city, "country_id", 0));
        user.addProperty("country_name", Store.str(city, "country"));
        user.addProperty("country_code", Store.str(city, "country_code"));
    }

    private static JsonObject upload(Store s, Router.Req q) {
        JsonObject b = q.b();
        String image = Store.str(b, "image");
        if (image == null || image.isEmpty()) {
            throw ApiError.text("No image in the request");
        }
        String type = Store.str(b, "type") == null ? "users" : Store.str(b, "type");
        JsonObject rec = new JsonObject();
        long id = s.nextId("images", "id");
        rec.addProperty("id", id);
        rec.addProperty("path", "/" + type + "/" + q.userId() + "_" + id + ".jpg");
        rec.addProperty("_data", image);
        rec.addProperty("_user_id", q.userId());
        s.list("images").add(rec);
        JsonObject o = Store.ok(null);
        o.addProperty("image", Store.str(rec, "path"));
        return o;
    }

    /**
     * The bytes served at an image path (StubServer serves them under /img): the QR code of the
     * pharmacy whose pharm_qr_image it is, drawn from its deep link, or an uploaded image; else null.
     */
    static byte[] image(Store s, String path) {
        for (JsonObject u : s.find("users", u -> path.equals(Store.str(u, "pharm_qr_image")))) {
            return qrPng(Store.str(u, "pharm_qr_deeplink"));
        }
        for (JsonObject i : s.find("images", i -> path.equals(Store.str(i, "path")))) {
            return java.util.Base64.getMimeDecoder().decode(Store.str(i, "_data"));
        }
        return null;
    }

    private static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject saveWorkingHours(Router.Req q) {
        JsonArray days = q.ba();
        JsonArray keep = new JsonArray();
        boolean[] seen = new boolean[7];
        for (JsonElement e : days) {
            JsonObject d = e.getAsJsonObject();
            int day = (int) Store.lng(d, "day_in_week", -1);
            if (day < 0 || day > 6 || seen[day]) {
                throw ApiError.text("Bad or repeated day_in_week: " + day);
            }
            seen[day] = true;
            if (Store.lng(d, "day_type", 0) == 1 && Store.lng(d, "start_work", 0) >= Store.lng(d, "end_work", 0)) {
                throw ApiError.text("The working day must start before it ends");
            }
            keep.add(d);
        }
        JsonArray old = Store.arr(q.user, "_working_hours");
        for (JsonElement e : old) {
            int day = (int) Store.lng(e.getAsJsonObject(), "day_in_week", -1);
            if (day >= 0 && day < 7 && !seen[day]) {
                keep.add(e);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        keep.forEach(sorted::add);
        sorted.sort((a, b2) -> Long.compare(Store.lng(a.getAsJsonObject(), "day_in_week", 0), Store.lng(b2.getAsJsonObject(), "day_in_week", 0)));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        q.user.add("_working_hours", out);
        return Store.ok("Working hours saved");
    }
}
