/*
 * Serves a pharmacy's money and claim screens from the shared Store, changing its lists and the
 * user object in place. payForOrder records a payment waiting for withdrawal when a non-cash order
 * is done. withdraw then collects such payments into a payout and marks them as in withdrawal.
 * Payout accounts are kept per pay type in the user's _mpesa object, and saving one with priority
 * "1" clears the priority on all the others. Every claim list and detail is built by claimView. It
 * merges the stored claim with the customer, doctor, clinic and insurer it names, the treatment
 * total and any linked payment. An appeal can be created, but a call-back that reports a
 * successful payment is always refused, so no appeal is ever marked paid.
 */
package com.fenmetor.livia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Payments and payouts (payout accounts, history, amount for withdrawal, withdrawal, withholding
 * tax, insurance payout option), coupons and patient invites, and the pharmacy's insurance claims
 * (documents, list, detail, treatments, appeal). Card payments are not taken: the payment
 * call-back always answers "not paid".
 */
final class MoneyRoutes {

    /** PayoutType status ids. */
    static final int PAYMENT_RECEIVED = 3, WAITING_FOR_WITHDRAWAL = 7, IN_WITHDRAWAL = 9;
    /** ClaimStatus ids. */
    static final int NOT_SENT = -1, TEMPLATE = 1, SENT_TO_INSURANCE = 3, DECLINED = 4, TEMPLATE_WITH_PRESCRIPTION = 5,
            UNDER_APPEAL = 11;
    /** The claims already sent to the insurer (sent, declined, in process, loaded, payment ready, settled, under appeal). */
    static final Set<Long> SENT = Set.of((long) SENT_TO_INSURANCE, (long) DECLINED, 6L, 7L, 8L, 9L, (long) UNDER_APPEAL);
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private MoneyRoutes() {
    }

    static void register(Router r, Store s) {
        r.auth("GET payment?get_amount=amountForWithdrawal", q -> {
            double sum = 0;
            for (JsonObject p : payments(s, q, q.qi("option", 0), null)) {
                sum += Store.lng(p, "status_id", 0) == WAITING_FOR_WITHDRAWAL ? Store.dbl(p, "pharmacy_full_amount", 0) : 0;
            }
            JsonObject o = Store.ok(null);
            o.addProperty("amount_for_withdrawal", String.valueOf(Store.round2(sum)));
            return o;
        });
        r.auth("GET payment", q -> {
            List<JsonObject> list = payments(s, q, q.qi("option", 0), q.q("filter[statuses]"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : list) {
                JsonObject v = Store.copy(p);
                v.addProperty("status_name", statusName(s, Store.lng(p, "status_id", 0)));
                v.add("feeses", fees(s, p));
                views.add(v);
            }
            return Store.page(views, q.qi("offset", 0), q.qi("limit", 0));
        });
        r.auth("GET payment/1", q -> {
            JsonObject o = Store.ok(null);
            o.addProperty("insurance_payment_option", Store.lng(q.user, "_insurance_payment_option", 0));
            o.addProperty("insurance_payment_option_required", Store.lng(q.user, "_insurance_payment_option", 0) == 0 ? 1 : 0);
            o.addProperty("vdps_status", 0);
            o.add("mpesa", Store.clean(mpesa(q.user)));
            return o;
        });
        r.auth("PUT payment", q -> savePayoutAccount(q));
        r.auth("DELETE payment", q -> {
            String type = Store.str(q.b(), "pay_type");
            if (type == null || !mpesa(q.user).has(type)) {
                throw ApiError.text("No saved " + type + " details");
            }
            mpesa(q.user).remove(type);
            return Store.ok("Payment details removed");
        });
        r.auth("POST withdrawal", q -> withdraw(s, q));
        r.auth("GET withholding-tax", q -> withholdingTax(s, q));
        r.auth("GET insurance-payment-option", q -> payoutOption(s, q.user));
        r.auth("POST insurance-payment-option", q -> {
            long option = Store.lng(q.b(), "insurance_payment_option", 0);
            if (option != 1 && option != 2) {
                throw ApiError.text("Choose early or regular payout");
            }
            q.user.addProperty("_insurance_payment_option", option);
            JsonObject o = Store.ok("Payout option saved");
            o.addProperty("insurance_payment_option", String.valueOf(option));
            return o;
        });
        r.auth("GET banner", q -> payoutOverview(s, q));

        r.auth("GET coupon/{pharmacy_id}", q -> coupons(s, q));
        r.auth("POST coupon", q -> createCoupon(s, q));
        r.auth("PUT coupon/{coupon_id}", q -> {
            JsonObject c = s.need("coupons", "id", q.p("coupon_id"));
            if (Store.lng(c, "pharmacy_id", -1) != q.userId()) {
                throw new ApiError(404, 404, "Coupon not found");
            }
            int st = (int) Store.lng(q.b(), "status", 0);
            if (st == 1) {
                for (JsonObject other : s.find("coupons", x -> Store.lng(x, "pharmacy_id", -1) == q.userId())) {
                    other.addProperty("status", "0");
                }
            }
            c.addProperty("status", st == 1 ? "1" : "0");
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("messages", st == 1 ? "Coupon enabled" : "Coupon disabled");
            return o;
        });
        r.auth("PATCH coupon", q -> {
            List<JsonObject> active = s.find("coupons", c -> Store.lng(c, "pharmacy_id", -1) == q.userId()
                    && "1".equals(Store.str(c, "status")) && secondsLeft(c) > 0);
            if (active.isEmpty()) {
                throw ApiError.text("Create or enable a coupon first");
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("link", deeplink(s) + "?type=10&coupon=" + Store.str(active.get(0), "coupon_code"));
            o.addProperty("messages", "Use my coupon " + Store.str(active.get(0), "coupon_code") + " for "
                    + Store.str(active.get(0), "discount") + "% off at " + Store.str(q.user, "pharmacy_name"));
            return o;
        });
        r.auth("PATCH user-pharmacy/2", q -> {
            String phone = String.valueOf(Store.str(q.b(), "login_phone")).replaceAll("\\D", "");
            boolean registered = !phone.isEmpty() && !s.find("customers", c -> String.valueOf(Store.str(c, "phone_number"))
                    .replaceAll("\\D", "").endsWith(phone.replaceFirst("^0+", ""))).isEmpty();
            if (!registered && !phone.isEmpty()) {
                JsonObject invite = new JsonObject();
                invite.addProperty("id", s.nextId("invites", "id"));
                invite.addProperty("phone", phone);
                invite.addProperty("pharmacy_id", q.userId());
                s.list("invites").add(invite);
            }
            JsonObject o = Store.ok(registered || phone.isEmpty() ? null : "An invitation was sent to " + phone);
            o.addProperty("was_registered", registered ? 1 : 0);
            o.addProperty("notification_sent", registered || phone.isEmpty() ? 0 : 1);
            String code = Store.str(q.user, "pharm_qr_code");
            o.addProperty("profile_link", code == null ? null : deeplink(s) + "?type=12&code=" + code);
            return o;
        });

        r.auth("GET pharmacy-claim", q -> {
            String search = q.q("search");
            List<JsonObject> found = s.find("claims", c -> search == null ? Store.lng(c, "_pharmacy_id", -1) == q.userId()
                    : Store.str(c, "id").equals(search) || search.equalsIgnoreCase(Store.str(c, "insurance_number")));
            return Store.page(claimViews(s, found), q.qi("offset", 0), q.qi("limit", 0));
        });
        r.auth("GET pharmacy-claim/{id}", q -> claimView(s, s.need("claims", "id", q.p("id"))));
        r.auth("DELETE pharmacy-claim", q -> {
            JsonObject c = s.need("claims", "id", Store.lng(q.b(), "claim_id", -1));
            String path = Store.str(q.b(), "image_path");
            JsonObject docs = c.has("documents") ? c.getAsJsonObject("documents") : new JsonObject();
            boolean removed = false;
            for (String k : new String[]{"prescription", "claim"}) {
                removed |= Store.arr(docs, k).remove(new com.google.gson.JsonPrimitive(String.valueOf(path)));
            }
            // an image just uploaded by this user and not yet saved on the claim is dropped as well
            for (JsonObject img : s.find("images", i -> String.valueOf(path).equals(Store.str(i, "path"))
                    && Store.lng(i, "_user_id", -1) == q.userId())) {
                removed |= s.remove("images", img);
            }
            if (!removed) {
                throw new ApiError(404, 404, "No image " + path + " on claim " + Store.str(c, "id"));
            }
            return Store.ok("Image removed");
        });
        r.auth("POST upload-prescription", q -> {
            JsonObject b = q.b();
            JsonObject c = s.need("claims", "id", Store.lng(b, "claim_id", -1));
            JsonObject docs = new JsonObject();
            docs.add("prescription", b.has("prescription_arr") ? b.get("prescription_arr") : new JsonArray());
            docs.add("claim", b.has("claim_arr") ? b.get("claim_arr") : new JsonArray());
            c.add("documents", docs);
            c.addProperty("_pharmacy_id", q.userId());
            boolean draft = "1".equals(Store.str(b, "submit_type"));
            c.addProperty("_draft", draft);
            if (!draft && (Store.lng(c, "status", 0) == TEMPLATE || Store.lng(c, "status", 0) == TEMPLATE_WITH_PRESCRIPTION)) {
                c.addProperty("status", String.valueOf(SENT_TO_INSURANCE));
            }
            return Store.ok(draft ? "Draft saved" : "Claim documents sent");
        });
        r.auth("GET claim", q -> {
            Set<Long> st = ids(q.q("filter[statuses]"));
            String search = q.q("search") == null ? "" : q.q("search").toLowerCase();
            List<JsonObject> found = s.find("claims", c -> Store.lng(c, "_pharmacy_id", -1) == q.userId()
                    && (st.isEmpty() || st.contains(Store.lng(c, "status", 0)))
                    && (Store.str(c, "id") + " " + Store.str(c, "insurance_number") + " " + userName(s, c)).toLowerCase().contains(search));
            return Store.page(claimViews(s, found), q.qi("offset", 0), q.qi("limit", 0));
        });
        r.auth("GET claim/{claimFormId}", q -> claimView(s, ownClaim(s, q, q.p("claimFormId"))));
        r.auth("DELETE claim/{claimId}", q -> {
            JsonObject c = ownClaim(s, q, q.p("claimId"));
            long st = Store.lng(c, "status", 0);
            if (st != NOT_SENT && st != TEMPLATE && st != TEMPLATE_WITH_PRESCRIPTION) {
                throw ApiError.text("Only claims that were not sent can be deleted");
            }
            s.remove("claims", c);
            return Store.ok("Claim deleted");
        });
        r.auth("PUT claim/{claimFormId}", q -> {
            JsonObject c = ownClaim(s, q, q.p("claimFormId"));
            c.addProperty("status", String.valueOf(q.qi("status", (int) Store.lng(c, "status", 0))));
            return claimView(s, c);
        });
        r.auth("GET claim-treatment", q -> Store.page(s.find("treatments", t -> Store.lng(t, "claim_id", -1) == q.ql("claim_id", -2)),
                q.qi("offset", 0), q.qi("limit", 0)));
        r.auth("GET claim-treatment/{treatmentId}", q -> {
            JsonObject o = Store.ok(null);
            OrderRoutes.merge(o, s.need("treatments", "id", q.p("treatmentId")));
            return o;
        });
        r.auth("GET claim-procedure-code", q -> {
            String search = q.q("search") == null ? "" : q.q("search").toLowerCase();
            return Store.page(s.find("procedure_codes", p -> Store.lng(p, "insurance_company_id", -1) == q.ql("insurance_company_id", -2)
                    && Store.lng(p, "consultation", 0) == q.qi("consultation", 0)
                    && Store.lng(p, "is_online", 0) == q.qi("is_online", 0)
                    && (Store.str(p, "code") + " " + Store.str(p, "description")).toLowerCase().contains(search)),
                    q.qi("offset", 0), q.qi("limit", 0));
        });
        r.auth("GET appeal/1", q -> {
            JsonObject o = Store.ok(null);
            o.add("appeal_fee", s.obj("settings").get("appeal_fee"));
            o.add("flutter_wave_transaction_percent", s.obj("settings").get("flutter_wave_transaction_percent"));
            return o;
        });
        r.auth("POST appeal", q -> {
            JsonObject c = ownClaim(s, q, Store.lng(q.b(), "claim_id", -1));
            if (Store.lng(c, "show_appeal_button", 0) != 1) {
                throw ApiError.text("This claim can not be appealed");
            }
            JsonObject appeal = new JsonObject();
            long id = s.nextId("appeals", "id");
            appeal.addProperty("id", id);
            appeal.addProperty("claim_id", Store.lng(c, "id", 0));
            appeal.addProperty("pay_type", Store.str(q.b(), "pay_type"));
            appeal.addProperty("transaction_reference", "APL-" + id + "-" + Store.str(c, "id"));
            appeal.addProperty("paid", false);
            s.list("appeals").add(appeal);
            c.addProperty("appeal_status", "Waiting for the appeal fee");
            c.addProperty("show_appeal_button", 0);
            JsonObject o = Store.ok("Appeal created; pay the fee to send it");
            o.addProperty("id", id);
            o.add("transaction_reference", appeal.get("transaction_reference"));
            return o;
        });
        r.auth("POST app-payment-call-back", q -> {
            // No card payment reaches this backend: a reported success is refused, a failure or
            // cancel is recorded on the appeal and acknowledged.
            String ref = Store.str(q.b(), "transaction_reference");
            List<JsonObject> found = s.find("appeals", a -> String.valueOf(ref).equals(Store.str(a, "transaction_reference")));
            if (found.isEmpty()) {
                throw new ApiError(404, 404, "No payment " + ref);
            }
            if ("1".equals(Store.str(q.b(), "status"))) {
                throw ApiError.bad(ApiError.SHOW_DIALOG_ERROR, "The payment was not received");
            }
            found.get(0).addProperty("paid", false);
            found.get(0).add("payment_status", q.b().get("status"));
            found.get(0).add("payment_error", q.b().get("fluter_wave_error"));
            return Store.ok("Payment not completed");
        });
    }

    // ---- payments ----

    private static Set<Long> ids(String csv) {
        Set<Long> out = new HashSet<>();
        if (csv != null) {
            for (String p : csv.split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(Long.parseLong(p.trim()));
                }
            }
        }
        return out;
    }

    private static List<JsonObject> payments(Store s, Router.Req q, int option, String statuses) {
        Set<Long> st = ids(statuses);
        List<JsonObject> out = s.find("payments", p -> Store.lng(p, "_user_id", -1) == q.userId()
                && (option <= 0 || optionGroup(Store.lng(p, "option", 0)) == optionGroup(option))
                && (st.isEmpty() || st.contains(Store.lng(p, "status_id", 0))));
        out.sort((a, b) -> String.valueOf(Store.str(b, "createDate")).compareTo(String.valueOf(Store.str(a, "createDate"))));
        return out;
    }

    /**
     * Options 3 and 4 are both order payments; the pharmacy's "Regular order payments" row
     * (HistoryPaymentOptionFragmentForPharmacy) asks for them as option 2.
     */
    private static long optionGroup(long option) {
        return option == 4 || option == 2 ? 3 : option;
    }

    static String statusName(Store s, long statusId) {
        JsonObject names = s.obj("settings").getAsJsonObject("payment_statuses");
        return names.has(String.valueOf(statusId)) ? names.get(String.valueOf(statusId)).getAsString() : "Unknown";
    }

    /** Feeses of a transaction: the fees are worked out from the percentages in the settings. */
    static JsonObject fees(Store s, JsonObject p) {
        JsonObject cfg = s.obj("settings");
        double full = Store.dbl(p, "pharmacy_full_amount", 0);
        double access = Store.dbl(cfg, "platform_access_fee_percent", 0), trans = Store.dbl(cfg, "transaction_fee_percent", 0),
                tax = Store.dbl(cfg, "withholding_tax_percent", 0);
        JsonObject f = new JsonObject();
        f.add("transaction_id", p.get("transaction_id"));
        f.add("order_id", p.get("order_id"));
        f.add("option", p.get("option"));
        f.addProperty("full_amount", full);
        f.addProperty("platform_access_fee_percent", access);
        f.addProperty("platform_access_fee", Store.round2(full * access / 100));
        f.addProperty("transaction_fee_percent", trans);
        f.addProperty("transaction_fee", Store.round2(full * trans / 100));
        f.addProperty("withholding_tax_fee_percent", tax);
        f.addProperty("withholding_tax_fee", Store.round2(full * tax / 100));
        f.addProperty("livia_fixed_fee", Store.dbl(cfg, "system_fixed_fee", 0));
        return f;
    }

    /** A non-cash order that is done pays the pharmacy its share, waiting for withdrawal. */
    static void payForOrder(Store s, JsonObject order, double drugsTotal) {
        if ("cash".equals(Store.str(order, "pay_type_name"))
                || !s.find("payments", p -> Store.lng(p, "order_id", -1) == Store.lng(order, "order_id", -2)).isEmpty()) {
            return;
        }
        double percent = Store.dbl(s.obj("settings"), "pharmacy_commission_percent", 0);
        JsonObject p = new JsonObject();
        long id = s.nextId("payments", "transaction_id");
        p.addProperty("transaction_id", id);
        p.add("order_id", order.get("order_id"));
        p.addProperty("full_amount", drugsTotal);
        p.addProperty("pharmacy_full_amount", Store.round2(drugsTotal * (100 - percent) / 100));
        p.addProperty("status_id", WAITING_FOR_WITHDRAWAL);
        p.addProperty("option", "insurance".equals(Store.str(order, "pay_type_name")) ? 4 : 3);
        p.add("pay_method", order.get("pay_type_name"));
        p.addProperty("pay_transaction_id", "TX" + id);
        p.addProperty("transaction_type", 1);
        p.add("self_collect", order.get("self_collect"));
        p.add("_user_id", order.get("_pharmacy_id"));
        p.addProperty("transaction_user_id", s.nextId("payments", "transaction_user_id"));
        p.addProperty("createDate", Store.now(Store.WIRE_DATE));
        s.list("payments").add(p);
    }

    static JsonObject mpesa(JsonObject user) {
        if (!user.has("_mpesa") || !user.get("_mpesa").isJsonObject()) {
            user.add("_mpesa", new JsonObject());
        }
        return user.getAsJsonObject("_mpesa");
    }

    private static JsonObject savePayoutAccount(Router.Req q) {
        JsonObject b = q.b();
        String type = Store.str(b, "pay_type");
        if (type == null || !(type.equals("paybill") || type.equals("tillnumbers") || type.equals("phone") || type.equals("bankaccount"))) {
            throw ApiError.text("Unknown payout type " + type);
        }
        JsonObject rec = new JsonObject();
        for (String k : b.keySet()) {
            if (!k.equals("system") && !k.equals("pay_type") && !b.get(k).isJsonNull()) {
                rec.add(k, b.get(k));
            }
        }
        String number = type.equals("bankaccount") ? Store.str(rec, "account_number") : Store.str(rec, "number");
        if (number == null || number.trim().isEmpty()) {
            throw ApiError.text("Enter the account number");
        }
        JsonObject mpesa = mpesa(q.user);
        if ("1".equals(Store.str(rec, "priority"))) {
            for (String k : mpesa.keySet()) {
                mpesa.getAsJsonObject(k).addProperty("priority", "0");
            }
        } else if (mpesa.size() == 0 || (mpesa.size() == 1 && mpesa.has(type))) {
            rec.addProperty("priority", "1");
        }
        mpesa.add(type, rec);
        return Store.ok("Payment details saved");
    }

    private static JsonObject withdraw(Store s, Router.Req q) {
        JsonObject b = q.b();
        if (mpesa(q.user).size() == 0) {
            throw ApiError.bad(ApiError.SHOW_DIALOG_ADD_PAYOUT, "Add your payout details first");
        }
        // The history screen sends the payments' transaction_user_id values; the order and
        // claim screens send a transaction_id or an order_id.
        Set<Long> tx = new HashSet<>();
        for (long userTx : ids(Store.str(b, "transactions"))) {
            JsonObject p = s.byId("payments", "transaction_user_id", userTx);
            tx.add(p == null ? -userTx : Store.lng(p, "transaction_id", -1));
        }
        if (tx.isEmpty() && b.has("transaction_id") && !b.get("transaction_id").isJsonNull()) {
            tx.add(Store.lng(b, "transaction_id", -1));
        }
        if (tx.isEmpty() && b.has("order_id")) {
            for (JsonObject p : s.find("payments", p -> Store.lng(p, "order_id", -1) == Store.lng(b, "order_id", -2))) {
                tx.add(Store.lng(p, "transaction_id", -1));
            }
        }
        if (tx.isEmpty()) {
            throw ApiError.text("Choose the payments to withdraw");
        }
        double amount = 0;
        List<JsonObject> moved = new ArrayList<>();
        for (long id : tx) {
            JsonObject p = s.byId("payments", "transaction_id", id);
            if (p == null || Store.lng(p, "_user_id", -1) != q.userId()
                    || Store.lng(p, "status_id", 0) != WAITING_FOR_WITHDRAWAL) {
                throw ApiError.text("Payment " + id + " is not available for withdrawal");
            }
            moved.add(p);
            amount += Store.dbl(p, "pharmacy_full_amount", 0);
        }
        JsonObject payout = new JsonObject();
        long id = s.nextId("payouts", "id");
        payout.addProperty("id", id);
        payout.addProperty("user_id", q.userId());
        payout.addProperty("amount", Store.round2(amount));
        payout.addProperty("date", Store.now(DATE_TIME));
        JsonArray list = new JsonArray();
        for (JsonObject p : moved) {
            p.addProperty("status_id", IN_WITHDRAWAL);
            p.addProperty("payment_done_id", "PO" + id);
            list.add(p.get("transaction_id"));
        }
        payout.add("transactions", list);
        s.list("payouts").add(payout);
        return Store.ok("Withdrawal of " + Store.round2(amount) + " requested");
    }

    private static JsonObject withholdingTax(Store s, Router.Req q) {
        double pct = Store.dbl(s.obj("settings"), "withholding_tax_percent", 0);
        int month = q.qi("month", 0);
        String year = q.q("year");
        Map<String, JsonObject> byMonth = new LinkedHashMap<>();
        Calendar cal = Calendar.getInstance();
        for (JsonObject p : payments(s, q, 0, q.q("filter[statuses]"))) {
            Date d = Store.parseDate(Store.str(p, "createDate"));
            if (d == null) {
                continue;
            }
            cal.setTime(d);
            int m = cal.get(Calendar.MONTH) + 1;
            String y = String.valueOf(cal.get(Calendar.YEAR));
            if ((month > 0 && m != month) || (year != null && !year.equals(y))) {
                continue;
            }
            JsonObject row = byMonth.get(y + "-" + m);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("month", String.valueOf(m));
                row.addProperty("year", y);
                row.addProperty("total_amount", 0.0);
                row.addProperty("transaction_percent", pct);
                row.addProperty("total_tax_retrieved", 0.0);
                row.addProperty("show_tax_retrieved_btn", 0);
                row.addProperty("transaction_user_id", q.userId());
                byMonth.put(y + "-" + m, row);
            }
            double total = Store.dbl(row, "total_amount", 0) + Store.dbl(p, "pharmacy_full_amount", 0);
            row.addProperty("total_amount", Store.round2(total));
            row.addProperty("transaction_amount", Store.round2(total));
            row.addProperty("total_tax_collected", Store.round2(total * pct / 100));
            row.addProperty("total_tax_paid", Store.round2(total * pct / 100));
        }
        return Store.page(new ArrayList<>(byMonth.values()), q.qi("offset", 0), q.qi("limit", 0));
    }

    private static JsonObject payoutOption(Store s, JsonObject user) {
        JsonObject o = Store.ok(null);
        JsonObject texts = s.obj("settings").getAsJsonObject("insurance_payout_texts");
        OrderRoutes.merge(o, texts);
        o.addProperty("insurance_payment_option", Store.lng(user, "_insurance_payment_option", 0));
        return o;
    }

    private static JsonObject payoutOverview(Store s, Router.Req q) {
        JsonObject o = Store.ok(null);
        o.add("body", Store.clean(s.list("banners")));
        int claim = 0, others = 0;
        for (JsonObject p : payments(s, q, 0, String.valueOf(WAITING_FOR_WITHDRAWAL))) {
            if (Store.lng(p, "option", 0) == 1) {
                claim = 1;
            } else {
                others = 1;
            }
        }
        o.addProperty("funds_in_claim", claim);
        o.addProperty("funds_in_others", others);
        o.addProperty("funds_in_charged_prescription", 0);
        o.addProperty("funds_in_online_consultation", 0);
        o.addProperty("funds_in_vdps", 0);
        o.addProperty("funds_in_withholding", 0);
        o.addProperty("vdps_status", 0);
        o.addProperty("is_subscribed", 0);
        o.addProperty("withholding_tax_enabled", Store.dbl(s.obj("settings"), "withholding_tax_percent", 0) > 0 ? 1 : 0);
        o.addProperty("withholding_tax_history", payments(s, q, 0, null).isEmpty() ? 0 : 1);
        return o;
    }

    // ---- coupons ----

    private static String deeplink(Store s) {
        return s.obj("settings").get("deeplink_base").getAsString();
    }

    private static long secondsLeft(JsonObject c) {
        Date d = Store.parseDate(Store.str(c, "expiry_date"));
        return d == null ? 0 : Math.max(0, (d.getTime() - System.currentTimeMillis()) / 1000);
    }

    private static JsonObject coupons(Store s, Router.Req q) {
        long pharmacy = q.p("pharmacy_id");
        if (pharmacy != q.userId()) {
            throw new ApiError(403, 403, "Not your coupons");
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : s.find("coupons", c -> Store.lng(c, "pharmacy_id", -1) == pharmacy)) {
            JsonObject view = (JsonObject) Store.clean(c);
            view.addProperty("expiry_time_in_seconds", String.valueOf(secondsLeft(c)));
            data.add(view);
        }
        JsonObject o = Store.ok(null);
        o.add("data", data);
        // in hours: the create dialog says "will expire in %s hours"
        o.addProperty("expiry_time", String.valueOf(Store.lng(s.obj("settings"), "coupon_validity_days", 30) * 24));
        o.addProperty("pharmacy_code", Store.str(q.user, "pharm_qr_code"));
        return o;
    }

    private static JsonObject createCoupon(Store s, Router.Req q) {
        JsonObject b = q.b();
        String code = Store.str(b, "coupon_code") == null ? "" : Store.str(b, "coupon_code").trim().toUpperCase();
        double discount = Store.dbl(b, "discount", 0);
        if (code.length() < 3) {
            throw ApiError.text("The coupon code needs at least 3 characters");
        }
        if (discount <= 0 || discount > Store.dbl(s.obj("settings"), "coupon_max_discount", 50)) {
            throw ApiError.text("The discount must be between 1 and " + Store.str(s.obj("settings"), "coupon_max_discount") + "%");
        }
        if (!s.find("coupons", c -> code.equalsIgnoreCase(Store.str(c, "coupon_code"))).isEmpty()) {
            throw ApiError.text("The coupon code " + code + " is taken");
        }
        for (JsonObject other : s.find("coupons", x -> Store.lng(x, "pharmacy_id", -1) == q.userId())) {
            other.addProperty("status", "0");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("coupons", "id"));
        c.addProperty("coupon_code", code);
        c.addProperty("discount", String.valueOf((int) discount));
        c.addProperty("is_city", String.valueOf(Store.lng(b, "is_city", 0)));
        c.addProperty("city_id", Store.str(q.user, "city_id"));
        c.addProperty("country_id", Store.str(q.user, "country_id"));
        c.addProperty("pharmacy_id", q.userId());
        c.addProperty("name", Store.str(q.user, "pharmacy_name"));
        c.addProperty("available_in", Store.lng(b, "is_city", 0) == 1 ? Store.str(q.user, "city_name") : Store.str(q.user, "country_name"));
        c.addProperty("status", "1");
        c.addProperty("notification_status", "0");
        c.addProperty("used_count", 0);
        String now = Store.now(DATE_TIME);
        c.addProperty("created_date", now);
        c.addProperty("updated_date", now);
        c.addProperty("start_date", now);
        long days = Store.lng(s.obj("settings"), "coupon_validity_days", 30);
        c.addProperty("expiry_date", new java.text.SimpleDateFormat(DATE_TIME, java.util.Locale.US)
                .format(new Date(System.currentTimeMillis() + days * 86400000L)));
        s.list("coupons").add(c);
        JsonObject o = Store.ok("Coupon " + code + " created");
        o.add("id", c.get("id"));
        return o;
    }

    // ---- claims ----

    private static JsonObject ownClaim(Store s, Router.Req q, long id) {
        JsonObject c = s.byId("claims", "id", id);
        if (c == null || Store.lng(c, "_pharmacy_id", -1) != q.userId()) {
            throw new ApiError(404, 404, "Claim " + id + " not found");
        }
        return c;
    }

    private static String userName(Store s, JsonObject claim) {
        JsonObject u = s.byId("customers", "user_id", Store.lng(claim, "user_id", -1));
        return u == null ? "" : Store.str(u, "name");
    }

    private static List<JsonObject> claimViews(Store s, List<JsonObject> claims) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : claims) {
            out.add(claimView(s, c));
        }
        return out;
    }

    /** ClaimFormFullDTO with patient, doctor and insurer looked up and the treatment total added. */
    static JsonObject claimView(Store s, JsonObject c) {
        JsonObject o = Store.ok(null);
        OrderRoutes.merge(o, c);
        // 1 only for claims of an online (video) consultation; the seeded ones were made in person
        o.addProperty("is_online", Store.lng(c, "is_online", 0));
        // the insurer's verification: a claim counts as verified once it was sent to the insurer
        o.addProperty("is_verified", SENT.contains(Store.lng(c, "status", 0)) ? 1 : 0);
        if (c.has("icd10_code")) {
            JsonObject code = new JsonObject();
            code.add("code", c.get("icd10_code"));
            code.add("code_description", c.get("icd10_code_description"));
            JsonArray codes = new JsonArray();
            codes.add(code);
            o.add("icd10_list", codes);
        }
        JsonObject u = s.byId("customers", "user_id", Store.lng(c, "user_id", -1));
        if (u != null) {
            o.add("user_name", u.get("name"));
            o.add("user_avatar", u.get("avatar"));
            o.add("user_phone", u.get("phone_number"));
            o.add("user_date_birth", u.get("date_birth"));
        }
        JsonObject d = s.byId("doctors", "id", Store.lng(c, "doctor_id", -1));
        if (d != null) {
            o.add("doctor_name", d.get("name"));
            o.add("doctor_avatar", d.get("avatar"));
            o.add("doctor_phone", d.get("phone"));
            o.add("qualification", d.get("qualification"));
        }
        JsonObject h = s.byId("clinics", "id", Store.lng(c, "hospital_id", -1));
        if (h != null) {
            o.add("hospital_name", h.get("name"));
            o.add("hospital_avatar", h.get("avatar"));
        }
        JsonObject i = s.byId("insurance_companies", "id", Store.lng(c, "insurance_company_id", -1));
        if (i != null) {
            o.add("insurance_name", i.get("name"));
            o.add("insurance_avatar", i.get("avatar"));
            o.add("insurance_country_id", i.get("country_id"));
            o.add("insurance_country_name", i.get("country_name"));
        }
        double total = Store.dbl(c, "consultation_fee", 0);
        for (JsonObject t : s.find("treatments", t -> Store.lng(t, "claim_id", -1) == Store.lng(c, "id", -2))) {
            total += Store.dbl(t, "amount", 0) * Store.dbl(t, "quantity", 1);
        }
        o.addProperty("total_amount_full", String.valueOf(Store.round2(total)));
        JsonObject docs = c.has("documents") ? c.getAsJsonObject("documents") : new JsonObject();
        o.addProperty("is_prescription_added", Store.arr(docs, "prescription").size() > 0 ? "1" : "0");
        // a paid claim carries its payment: the fee breakdown and whether a payout can be asked for
        for (JsonObject p : s.find("payments", p -> Store.lng(p, "claim_id", -1) == Store.lng(c, "id", -2))) {
            JsonObject t = new JsonObject();
            t.addProperty("enable_initiate_payment", Store.lng(p, "status_id", 0) == WAITING_FOR_WITHDRAWAL ? 1 : 0);
            t.add("feeses", fees(s, p));
            t.add("full_amount", p.get("pharmacy_full_amount"));
            t.add("transaction_user_id", p.get("transaction_user_id"));
            o.add("transaction_data", t);
        }
        return o;
    }
}
