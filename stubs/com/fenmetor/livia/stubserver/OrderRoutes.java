package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders as the pharmacy sees them (list, detail, quote, item edits, alternatives, status
 * buttons, statistics), the drug index and search, and the counterparts of an order (customer,
 * delivery man, doctor, clinic).
 */
final class OrderRoutes {

    /** OrderStatusType codes. */
    static final int SUBMIT_QUOTE = 1, WAIT_ANSWER = 2, PREPARE = 4, IN_RUNNING = 5, DONE = 7, NOT_RECEIVED = 8,
            PREPARE_PART = 10, TAKE_ORDER = 12, SEND_ALTERNATIVES = 15;
    static final Set<Integer> OPEN = new HashSet<>(Arrays.asList(1, 2, 4, 5, 10, 11, 12, 15, 16));
    static final Set<Integer> PENDING_ACTION = new HashSet<>(Arrays.asList(1, 4, 10, 12, 15));
    private static final List<String> LIST_KEYS = Arrays.asList("order_id", "status_id", "pdffile", "red_circle",
            "customer_name", "doctor_name", "create_date", "claim", "claim_id", "insurance_allowed_to_show_savings",
            "transaction_data", "self_collect", "enable_initiate_payment", "deeplink_url");

    private OrderRoutes() {
    }

    static void register(Router r, Store s) {
        r.auth("PATCH order", q -> listOrders(s, q));
        r.auth("GET order/{id}", q -> {
            JsonObject order = own(s, q, q.p("id"));
            order.addProperty("red_circle", 0);
            return view(s, order);
        });
        r.auth("PUT order/{id}", q -> submitQuote(s, q));
        r.auth("PUT order?order_type=drug", q -> editItem(s, q));
        r.auth("PUT order", q -> editItem(s, q));
        r.auth("DELETE order", q -> {
            JsonObject order = editable(s, q, Store.lng(q.b(), "order_id", -1));
            JsonObject item = item(order, Store.lng(q.b(), "drug_id", -1), false);
            Store.arr(order, "drugs").remove(item);
            for (JsonObject alt : items(order)) {
                if (Store.lng(alt, "alternative_to_item", -1) == Store.lng(item, "item_id", -2)) {
                    Store.arr(order, "drugs").remove(alt);
                }
            }
            return Store.ok("Item removed");
        });
        r.auth("DELETE order-history", q -> {
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : Store.arr(q.b(), "order_ids")) {
                JsonObject order = own(s, q, id.getAsLong());
                if (OPEN.contains(status(order))) {
                    throw ApiError.text("Order " + id + " is still open and can not be deleted");
                }
                gone.add(order);
            }
            gone.forEach(o -> s.remove("orders", o));
            return Store.ok(gone.size() + " orders deleted");
        });
        r.auth("PUT order-status/{orderId}", q -> changeStatus(s, q));
        r.auth("PUT alternative-order/{orderId}", q -> addAlternative(s, q));
        r.auth("DELETE alternative-order", q -> {
            JsonObject order = editable(s, q, Store.lng(q.b(), "order_id", -1));
            long altId = Store.lng(q.b(), "alternative_item_id", -1);
            for (JsonObject it : items(order)) {
                if (Store.lng(it, "item_id", -1) == altId && Store.lng(it, "alternative_drug", 0) == 1) {
                    Store.arr(order, "drugs").remove(it);
                    JsonObject orig = byItemId(order, Store.lng(it, "alternative_to_item", -1));
                    if (orig != null) {
                        orig.addProperty("has_alternative", 0);
                    }
                    return Store.ok("Alternative removed");
                }
            }
            throw new ApiError(404, 404, "No alternative item " + altId);
        });
        r.auth("PUT alternative-order", q -> {
            JsonObject order = own(s, q, Store.lng(q.b(), "order_id", -1));
            if (status(order) != SEND_ALTERNATIVES) {
                throw ApiError.text("Alternatives can not be sent for this order now");
            }
            order.addProperty("status_id", String.valueOf(WAIT_ANSWER));
            return Store.ok("Alternatives sent");
        });
        r.auth("GET order-statistics", q -> statistics(s, q));
        r.auth("GET search-index", q -> search(s, q.q("name"), 0, 30));
        r.auth("POST search", q -> search(s, Store.str(q.b(), "name"), 0, 20));
        r.auth("GET drug-index/{drugId}", q -> drug(s, q.p("drugId")));
        r.auth("GET drug/{id}", q -> drug(s, q.p("id")));
        r.auth("PATCH banner", q -> {
            JsonObject banner = s.need("banners", "id", Store.lng(q.b(), "banner_id", -1));
            banner.addProperty("_views", Store.lng(banner, "_views", 0) + 1);
            return Store.ok(null);
        });
        r.auth("GET user/{customer_id}", q -> customer(s, q));
        r.auth("GET delivery-men/{id}", q -> {
            JsonObject o = Store.ok(null);
            merge(o, s.need("delivery_men", "id", q.p("id")));
            return o;
        });
        r.auth("PATCH delivery-men", q -> Store.page(s.find("delivery_men", d -> Store.lng(d, "_pharmacy_id", -1) == q.userId()),
                (int) Store.lng(q.b(), "offset", 0), (int) Store.lng(q.b(), "limit", 0)));
        r.auth("POST delivery-men", q -> {
            JsonObject order = own(s, q, Store.lng(q.b(), "order_id", -1));
            JsonObject man = s.need("delivery_men", "id", Store.lng(q.b(), "delivery_id", -1));
            order.addProperty("delivery_men_id", Store.lng(man, "id", 0));
            return Store.ok("Delivery man assigned");
        });
        r.auth("DELETE delivery-men/{id}", q -> {
            s.need("delivery_men", "id", q.p("id")).remove("_pharmacy_id");
            return Store.ok("Delivery man removed");
        });
        r.auth("GET delivery-men", q -> page(s, s.find("orders", o -> Store.lng(o, "delivery_men_id", -1) == q.ql("user_id", -2)),
                q.qi("offset", 0), q.qi("limit", 0), q));
        r.auth("GET user-doctor/{doctor_id}", q -> doctor(s, q.p("doctor_id")));
        r.auth("GET hospital/{hospitalId}", q -> clinic(s, q.p("hospitalId")));
        r.auth("GET hospital?my_hospitals=2", q -> {
            JsonObject doc = s.need("doctors", "id", q.ql("doctor_id", -1));
            List<JsonObject> clinics = new ArrayList<>();
            for (JsonElement id : Store.arr(doc, "_hospital_ids")) {
                JsonObject c = s.need("clinics", "id", id.getAsLong()).deepCopy();
                c.add("physical_address", c.get("address"));
                clinics.add(c);
            }
            return Store.page(clinics, q.qi("offset", 0), q.qi("limit", 0));
        });
    }

    // ---- orders ----

    static int status(JsonObject order) {
        return (int) Store.lng(order, "status_id", -1);
    }

    static List<JsonObject> items(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.arr(order, "drugs")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject own(Store s, Router.Req q, long id) {
        JsonObject order = s.byId("orders", "order_id", id);
        if (order == null || Store.lng(order, "_pharmacy_id", -1) != q.userId()) {
            throw new ApiError(404, 404, "Order " + id + " not found");
        }
        return order;
    }

    private static JsonObject editable(Store s, Router.Req q, long id) {
        JsonObject order = own(s, q, id);
        if (status(order) != SUBMIT_QUOTE && status(order) != SEND_ALTERNATIVES) {
            throw ApiError.text("The order can no longer be changed");
        }
        return order;
    }

    private static JsonObject item(JsonObject order, long drugId, boolean alternative) {
        for (JsonObject it : items(order)) {
            if (Store.lng(it, "drug_id", -1) == drugId && (Store.lng(it, "alternative_drug", 0) == 1) == alternative) {
                return it;
            }
        }
        throw new ApiError(404, 404, "No drug " + drugId + " in order " + Store.str(order, "order_id"));
    }

    private static String itemName(Store s, JsonObject it) {
        return Store.str(it, "drug_name") != null ? Store.str(it, "drug_name")
                : Store.str(s.byId("drugs", "id", Store.lng(it, "drug_id", -1)), "name");
    }

    private static JsonObject byItemId(JsonObject order, long itemId) {
        for (JsonObject it : items(order)) {
            if (Store.lng(it, "item_id", -1) == itemId) {
                return it;
            }
        }
        return null;
    }

    private static long nextItemId(Store s) {
        long max = 0;
        for (JsonObject o : s.find("orders", x -> true)) {
            for (JsonObject it : items(o)) {
                max = Math.max(max, Store.lng(it, "item_id", 0));
            }
        }
        return max + 1;
    }

    /** Lines that count for the quote: priced, in stock, active, and not replaced by an alternative. */
    static double drugsTotal(JsonObject order) {
        double total = 0;
        for (JsonObject it : items(order)) {
            if (Store.lng(it, "active_item", 1) == 1 && Store.lng(it, "item_status_id", 1) == 1
                    && Store.lng(it, "has_alternative", 0) == 0) {
                total += Store.dbl(it, "price", 0) * Store.dbl(it, "quantity", 1);
            }
        }
        return Store.round2(total);
    }

    /** OrderDTO: the stored order with names, catalogue data and money fields worked out. */
    static JsonObject view(Store s, JsonObject order) {
        JsonObject cfg = s.obj("settings");
        JsonObject o = Store.ok(null);
        merge(o, order);
        JsonObject cust = s.byId("customers", "user_id", Store.lng(order, "customer_id", -1));
        if (cust != null) {
            o.addProperty("customer_name", Store.str(cust, "name"));
            o.addProperty("customer_phone", Store.str(cust, "phone_number"));
            o.addProperty("customer_avatar", Store.str(cust, "avatar"));
            o.add("customer_latitude", cust.get("latitude"));
            o.add("customer_longitude", cust.get("longitude"));
        }
        JsonObject doc = s.byId("doctors", "id", Store.lng(order, "doctor_id", -1));
        if (doc != null) {
            o.addProperty("doctor_name", Store.str(doc, "name"));
            o.addProperty("doctor_phone", Store.str(doc, "phone"));
            o.addProperty("doctor_avatar", Store.str(doc, "avatar"));
            o.addProperty("is_doctor_order", 1);
        }
        JsonObject clinic = s.byId("clinics", "id", Store.lng(order, "hospital_id", -1));
        if (clinic != null) {
            o.add("hospital_name", clinic.get("name"));
            o.add("hospital_phone", clinic.get("phone"));
            o.add("hospital_avatar", clinic.get("avatar"));
            o.add("hospital_physical_address", clinic.get("address"));
        }
        JsonObject man = s.byId("delivery_men", "id", Store.lng(order, "delivery_men_id", -1));
        if (man != null) {
            o.addProperty("delivery_men_name", Store.str(man, "first_name") + " " + Store.str(man, "last_name"));
        }
        JsonObject pharmacy = s.byId("users", "id", Store.lng(order, "_pharmacy_id", -1));
        JsonArray drugs = new JsonArray();
        for (JsonObject it : items(order)) {
            JsonObject d = Store.copy(it);
            JsonObject cat = s.byId("drugs", "id", Store.lng(it, "drug_id", -1));
            if (cat != null) {
                putIfAbsent(d, "drug_name", Store.str(cat, "name"));
                putIfAbsent(d, "dosage", Store.str(cat, "dosage"));
                putIfAbsent(d, "dosage_units_name", Store.str(cat, "dosage_units"));
                putIfAbsent(d, "quantity_measuring", Store.str(cat, "quantity_measuring"));
                putIfAbsent(d, "pack_size", Store.str(cat, "pack_size"));
                putIfAbsent(d, "type", Store.str(cat, "type"));
            }
            putIfAbsent(d, "item_status_id", "1");
            putIfAbsent(d, "active_item", "1");
            if (pharmacy != null) {
                d.addProperty("pharmacy_id", Store.lng(pharmacy, "id", 0));
                d.addProperty("pharmacy_name", Store.str(pharmacy, "pharmacy_name"));
                d.addProperty("pharmacy_status_id", Store.str(order, "status_id"));
                d.add("latitude", pharmacy.get("latitude"));
                d.add("longitude", pharmacy.get("longitude"));
            }
            drugs.add(Store.clean(d));
        }
        o.add("drugs", drugs);
        double drugsTotal = drugsTotal(order);
        double delivery = Store.lng(order, "self_collect", 0) == 1 ? 0 : Store.dbl(cfg, "delivery_cost", 0);
        double percent = Store.dbl(cfg, "pharmacy_commission_percent", 0);
        double discount = 0;
        for (JsonObject c : s.find("coupons", c -> Store.str(c, "coupon_code").equals(Store.str(order, "coupon_code")))) {
            discount = Store.dbl(c, "discount", 0);
            o.addProperty("discount", Store.str(c, "discount"));
        }
        double afterDiscount = Store.round2(drugsTotal * (100 - discount) / 100);
        o.addProperty("total_price_drugs", drugsTotal);
        o.addProperty("delivery_cost", delivery);
        o.addProperty("config_delivery_cost", Store.dbl(cfg, "delivery_cost", 0));
        o.addProperty("system_fixed_fee", Store.dbl(cfg, "system_fixed_fee", 0));
        o.addProperty("total_price", Store.round2(drugsTotal + delivery));
        o.addProperty("price_with_sys_percent", Store.round2(drugsTotal + Store.dbl(cfg, "system_fixed_fee", 0)));
        o.addProperty("pharm_commission", Store.round2(drugsTotal * percent / 100));
        o.addProperty("total_price_after_discount", Store.round2(afterDiscount + delivery));
        o.addProperty("pharm_commission_after_discount", Store.round2(afterDiscount * percent / 100));
        o.addProperty("count_pharm", 1);
        o.addProperty("office_phone_number", Store.str(cfg, "office_phone_number"));
        for (JsonObject p : s.find("payments", p -> Store.lng(p, "order_id", -1) == Store.lng(order, "order_id", -2))) {
            JsonObject td = new JsonObject();
            td.addProperty("enable_initiate_payment", Store.lng(p, "status_id", 0) == 7 ? 1 : 0);
            td.add("full_amount", p.get("pharmacy_full_amount"));
            td.add("transaction_user_id", p.get("transaction_user_id"));
            td.add("feeses", MoneyRoutes.fees(s, p));
            o.add("transaction_data", td);
            o.addProperty("enable_initiate_payment", Store.lng(p, "status_id", 0) == 7 ? 1 : 0);
            o.addProperty("pay_transaction_id", Store.str(p, "pay_transaction_id"));
            o.addProperty("pay_transaction_status", MoneyRoutes.statusName(s, Store.lng(p, "status_id", 0)));
        }
        return o;
    }

    private static JsonObject page(Store s, List<JsonObject> orders, int offset, int limit, Router.Req q) {
        orders.sort((a, b) -> String.valueOf(Store.str(b, "create_date")).compareTo(String.valueOf(Store.str(a, "create_date"))));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject full = view(s, order), small = new JsonObject();
            for (String k : LIST_KEYS) {
                if (full.has(k)) {
                    small.add(k, full.get(k));
                }
            }
            views.add(small);
        }
        return Store.page(views, offset, limit);
    }

    private static JsonObject listOrders(Store s, Router.Req q) {
        Set<Integer> statuses = new HashSet<>();
        if (q.q("filter[statuses]") != null) {
            for (String p : q.q("filter[statuses]").split(",")) {
                if (!p.trim().isEmpty()) {
                    statuses.add(Integer.parseInt(p.trim()));
                }
            }
        }
        long customer = q.ql("user_id", -1);
        List<JsonObject> mine = s.find("orders", o -> Store.lng(o, "_pharmacy_id", -1) == q.userId());
        List<JsonObject> found = new ArrayList<>();
        JsonArray red = new JsonArray();
        Set<Integer> redSeen = new HashSet<>();
        for (JsonObject o : mine) {
            if (Store.lng(o, "red_circle", 0) == 1 && redSeen.add(status(o))) {
                red.add(String.valueOf(status(o)));
            }
            if ((statuses.isEmpty() || statuses.contains(status(o))) && (customer < 0 || Store.lng(o, "customer_id", -1) == customer)) {
                found.add(o);
            }
        }
        JsonObject out = page(s, found, (int) Store.lng(q.b(), "offset", 0), (int) Store.lng(q.b(), "limit", 0), q);
        out.add("red_circle_status_ids", red);
        return out;
    }

    private static JsonObject submitQuote(Store s, Router.Req q) {
        JsonObject order = own(s, q, q.p("id"));
        if (status(order) != SUBMIT_QUOTE) {
            throw ApiError.text("The quote for this order was already sent");
        }
        for (JsonObject it : items(order)) {
            if (Store.lng(it, "item_status_id", 1) == 1 && Store.dbl(it, "price", 0) <= 0) {
                throw ApiError.text("Set a price for " + itemName(s, it) + " or mark it out of stock");
            }
        }
        if (drugsTotal(order) <= 0) {
            throw ApiError.text("At least one item must be in stock");
        }
        order.addProperty("status_id", String.valueOf(WAIT_ANSWER));
        return Store.ok("Quote sent");
    }

    private static JsonObject editItem(Store s, Router.Req q) {
        JsonObject b = q.b();
        JsonObject order = editable(s, q, Store.lng(b, "order_id", -1));
        if (b.has("name") && !b.has("drug_id")) {
            // UpdateOrderSearchItemBody: a line added by name, matched in the drug index when possible
            String name = Store.str(b, "name");
            JsonObject it = new JsonObject();
            it.addProperty("item_id", nextItemId(s));
            List<JsonObject> match = s.find("drugs", d -> Store.str(d, "name").equalsIgnoreCase(name));
            it.addProperty("drug_id", match.isEmpty() ? -it.get("item_id").getAsLong() : Store.lng(match.get(0), "id", 0));
            it.addProperty("drug_name", name);
            it.addProperty("quantity", 1);
            it.addProperty("item_status_id", "1");
            it.addProperty("from_customer", 0);
            Store.arr(order, "drugs").add(it);
            return Store.ok("Item added");
        }
        JsonObject it = item(order, Store.lng(b, "drug_id", -1), false);
        if (b.has("price") && !b.get("price").isJsonNull()) {
            if (Store.dbl(b, "price", 0) < 0) {
                throw ApiError.text("The price can not be negative");
            }
            it.addProperty("price", Store.round2(Store.dbl(b, "price", 0)));
        }
        if (b.has("quantity") && Store.dbl(b, "quantity", 0) > 0) {
            it.addProperty("quantity", Store.dbl(b, "quantity", 1));
        }
        if (b.has("in_stock")) {
            it.addProperty("item_status_id", Store.str(b, "in_stock"));
        }
        for (String k : new String[]{"doctor_form", "drug_name"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                it.add(k, b.get(k));
            }
        }
        if (b.has("type") && Store.lng(b, "type", 0) > 0) {
            it.addProperty("type", Store.str(b, "type"));
        }
        return Store.ok("Item saved");
    }

    private static JsonObject addAlternative(Store s, Router.Req q) {
        JsonObject order = editable(s, q, q.p("orderId"));
        JsonObject b = q.b();
        JsonObject orig = item(order, Store.lng(b, "current_drug_id", -1), false);
        JsonObject alt = b.getAsJsonObject("alternative_drug");
        if (alt == null || Store.dbl(alt, "alternative_drug_price", 0) <= 0) {
            throw ApiError.text("Set the price of the alternative");
        }
        for (JsonObject it : items(order)) {
            if (Store.lng(it, "alternative_to_item", -1) == Store.lng(orig, "item_id", -2)) {
                Store.arr(order, "drugs").remove(it);
            }
        }
        JsonObject it = new JsonObject();
        it.addProperty("item_id", nextItemId(s));
        it.addProperty("drug_id", Store.lng(alt, "alternative_drug_id", 0));
        JsonObject cat = s.byId("drugs", "id", Store.lng(alt, "alternative_drug_id", -1));
        it.addProperty("drug_name", Store.str(alt, "alternative_drug_name") != null ? Store.str(alt, "alternative_drug_name") : Store.str(cat, "name"));
        it.addProperty("price", Store.round2(Store.dbl(alt, "alternative_drug_price", 0)));
        it.addProperty("quantity", Store.dbl(alt, "alternative_drug_quantity", Store.dbl(orig, "quantity", 1)));
        if (alt.has("alternative_drug_type")) {
            it.add("type", alt.get("alternative_drug_type"));
        }
        it.addProperty("item_status_id", Store.lng(alt, "alternative_drug_in_stock", 1) == 2 ? "2" : "1");
        it.addProperty("alternative_drug", 1);
        it.addProperty("alternative_to_item", Store.lng(orig, "item_id", 0));
        it.addProperty("alternative_item_name", itemName(s, orig));
        it.addProperty("active_item", 1);
        Store.arr(order, "drugs").add(it);
        orig.addProperty("has_alternative", 1);
        JsonObject o = Store.ok("Alternative added");
        return o;
    }

    private static JsonObject changeStatus(Store s, Router.Req q) {
        JsonObject order = own(s, q, q.p("orderId"));
        boolean received = "1".equals(Store.str(q.b(), "button_type"));
        int st = status(order), next;
        if ((st == PREPARE || st == PREPARE_PART) && received) {
            next = Store.lng(order, "self_collect", 0) == 1 ? TAKE_ORDER : IN_RUNNING;
        } else if (st == TAKE_ORDER || st == IN_RUNNING) {
            next = received ? DONE : NOT_RECEIVED;
        } else {
            throw ApiError.text("This action is not available for the order now");
        }
        order.addProperty("status_id", String.valueOf(next));
        if (next == DONE) {
            MoneyRoutes.payForOrder(s, order, drugsTotal(order));
        }
        return Store.ok(null);
    }

    private static JsonObject statistics(Store s, Router.Req q) {
        List<JsonObject> mine = s.find("orders", o -> Store.lng(o, "_pharmacy_id", -1) == q.userId());
        int open = 0, pending = 0;
        for (JsonObject o : mine) {
            open += OPEN.contains(status(o)) ? 1 : 0;
            pending += PENDING_ACTION.contains(status(o)) ? 1 : 0;
        }
        JsonObject cfg = s.obj("settings");
        JsonObject out = Store.ok(null);
        out.addProperty("count_all_orders", mine.size());
        out.addProperty("count_open_orders", open);
        out.addProperty("count_orders_pending_action", pending);
        out.addProperty("count_all_draft_claims", s.find("claims", c -> Store.lng(c, "_pharmacy_id", -1) == q.userId()
                && c.has("_draft") && c.get("_draft").getAsBoolean()).size());
        int missing = 0, expired = 0;
        for (String doc : new String[]{"business_permit", "license_of_pharmacy", "practice_certificate", "tax_compliance"}) {
            String file = Store.str(q.user, doc), exp = Store.str(q.user, doc + "_expiry");
            missing += file == null || file.isEmpty() ? 1 : 0;
            java.util.Date d = Store.parseDate(exp);
            expired += d != null && d.getTime() < System.currentTimeMillis() - 86400000L ? 1 : 0;
        }
        // a 0/1 flag in the app (BaseProfilePresenter): any missing document
        out.addProperty("pharmacy_documents_needed", missing > 0 ? 1 : 0);
        out.addProperty("is_user_document_expired", expired > 0 ? 1 : 0);
        out.addProperty("is_qr_action_taken", Store.lng(q.user, "_qr_action_taken", 0));
        out.addProperty("coupon_status", !s.find("coupons", c -> Store.lng(c, "pharmacy_id", -1) == q.userId()
                && "1".equals(Store.str(c, "status"))).isEmpty());
        out.addProperty("withholding_tax_percent", Store.dbl(cfg, "withholding_tax_percent", 0));
        double tax = 0;
        boolean funds = false;
        for (JsonObject p : s.find("payments", p -> Store.lng(p, "_user_id", -1) == q.userId())) {
            funds |= Store.lng(p, "status_id", 0) == 7;
            tax += Store.dbl(p, "pharmacy_full_amount", 0) * Store.dbl(cfg, "withholding_tax_percent", 0) / 100;
        }
        out.addProperty("withholding_tax_amount", Store.round2(tax));
        out.addProperty("is_fund_available", funds ? 1 : 0);
        out.addProperty("profile_views", Store.lng(q.user, "_profile_views", 0));
        return out;
    }

    // ---- drugs ----

    private static JsonObject search(Store s, String name, int offset, int limit) {
        String n = name == null ? "" : name.toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        // the app also sends back a hit's name (generic name + dosage) as a recent search
        for (JsonObject d : s.find("drugs", d -> Store.str(d, "name").toLowerCase().contains(n)
                || String.valueOf(Store.str(d, "brand_name")).toLowerCase().contains(n)
                || (Store.str(d, "name") + " " + Store.str(d, "dosage") + Store.str(d, "dosage_units")).toLowerCase().contains(n))) {
            JsonObject h = new JsonObject();
            h.add("id", d.get("id"));
            h.add("type", d.get("type"));
            h.addProperty("name", Store.str(d, "name") + " " + Store.str(d, "dosage") + Store.str(d, "dosage_units"));
            h.add("api", d.get("_api"));
            h.addProperty("is_api", d.has("_api") ? 1 : 0);
            hits.add(h);
        }
        return Store.page(hits, offset, limit);
    }

    private static JsonObject drug(Store s, long id) {
        JsonObject d = s.need("drugs", "id", id);
        JsonObject o = Store.ok(null);
        merge(o, d);
        double price = Store.dbl(d, "price", 0);
        JsonArray subs = new JsonArray();
        for (JsonElement e : Store.arr(d, "_substitutes")) {
            JsonObject sub = s.need("drugs", "id", e.getAsLong()), offer = new JsonObject();
            offer.addProperty("id", Store.str(sub, "id"));
            offer.add("brand_name", sub.get("brand_name"));
            offer.add("manufacturer_company", sub.get("manufacturer_company"));
            offer.add("quantity_measuring", sub.get("quantity_measuring"));
            offer.add("price", sub.get("price"));
            offer.addProperty("savings", price > 0 ? (int) Math.round((price - Store.dbl(sub, "price", 0)) * 100 / price) : 0);
            subs.add(offer);
        }
        o.add("substitutes", subs);
        o.add("banner_list", Store.clean(new JsonArray()));
        for (JsonObject b : s.find("banners", b -> Store.lng(b, "_drug_id", -1) == id)) {
            o.getAsJsonArray("banner_list").add(Store.clean(b));
        }
        return o;
    }

    // ---- counterparts ----

    private static JsonObject customer(Store s, Router.Req q) {
        JsonObject c = s.need("customers", "user_id", q.p("customer_id"));
        JsonObject o = Store.ok(null);
        merge(o, c);
        long orderId = q.ql("order_id", -1);
        JsonObject order = orderId > 0 ? s.byId("orders", "order_id", orderId) : null;
        JsonArray ins = c.has("insurance_companies") ? c.getAsJsonArray("insurance_companies") : new JsonArray();
        if (order != null && order.has("_insurance_id")) {
            for (JsonElement e : ins) {
                JsonObject i = e.getAsJsonObject();
                if (Store.lng(i, "id", -1) == Store.lng(order, "_insurance_id", -2)) {
                    o.add("insurance_id", i.get("id"));
                    o.add("insurance_name", i.get("name"));
                    o.add("insurance_avatar", i.get("avatar"));
                    o.add("insurance_number", i.get("insurance_company_member_id"));
                    o.add("insurance_country_id", i.get("country_id"));
                    o.add("max_benefit", i.get("max_benefit"));
                    o.add("balance_status", i.get("balance_status"));
                }
            }
        }
        return o;
    }

    private static JsonObject doctor(Store s, long id) {
        JsonObject d = s.need("doctors", "id", id);
        JsonObject o = Store.ok(null);
        merge(o, d);
        JsonArray hs = Store.arr(d, "_hospital_ids");
        if (hs.size() > 0) {
            JsonObject c = s.need("clinics", "id", hs.get(0).getAsLong());
            o.add("hospital_id", c.get("id"));
            o.add("hospital_name", c.get("name"));
            o.add("hospital_avatar", c.get("avatar"));
            o.add("hospital_latitude", c.get("latitude"));
            o.add("hospital_longitude", c.get("longitude"));
            o.add("hospital_physical_address", c.get("address"));
            o.add("hospital_phone", c.get("phone"));
            JsonObject small = new JsonObject();
            for (String k : new String[]{"id", "name", "avatar", "phone", "latitude", "longitude"}) {
                small.add(k, c.get(k));
            }
            small.add("physical_address", c.get("address"));
            o.add("hospital", small);
        }
        return o;
    }

    private static JsonObject clinic(Store s, long id) {
        JsonObject c = s.need("clinics", "id", id);
        JsonObject o = Store.ok(null);
        merge(o, c);
        JsonArray doctors = new JsonArray();
        for (JsonObject d : s.find("doctors", d -> Store.arr(d, "_hospital_ids").contains(c.get("id")))) {
            JsonObject small = new JsonObject();
            for (String k : new String[]{"id", "name", "avatar", "experience_years", "qualification", "consultation_fees",
                    "specializations", "rating", "number_of_reviews"}) {
                if (d.has(k)) {
                    small.add(k, d.get(k));
                }
            }
            small.add("hospital_id", c.get("id"));
            small.add("hospital_name", c.get("name"));
            doctors.add(small);
        }
        o.add("doctors", doctors);
        return o;
    }

    // ---- helpers ----

    static void merge(JsonObject into, JsonObject from) {
        for (java.util.Map.Entry<String, JsonElement> e : ((JsonObject) Store.clean(from)).entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    private static void putIfAbsent(JsonObject o, String k, String v) {
        if ((!o.has(k) || o.get(k).isJsonNull()) && v != null) {
            o.addProperty(k, v);
        }
    }
}
