// Stand-in for the service's REST API, which can't be had: log-in and forgotten password.
package apiserver;

import static apiserver.Store.fail;
import static apiserver.Store.obj;
import static apiserver.Store.ok;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Account lookup by e-mail, log-in with the stored password, password reset by e-mailed code. */
final class AuthApi {

    private final Store s;
    /** Password resets asked for, by the user_id handed back: e-mail, customer ids, verified. */
    private final Map<Integer, ObjectNode> resets = new HashMap<>();
    private int lastReset;

    AuthApi(Store store) {
        s = store;
    }

    void register(Map<String, ApiServer.Route> routes) {
        routes.put("POST Customer/get-accounts-list-for-login", this::accountsList);
        routes.put("POST Customer/get-accounts-for-login", this::account);
        routes.put("POST Customer/login", this::login);
        routes.put("POST Customer/forget-password", this::forgetPassword);
        routes.put("POST Customer/verify-email-otp", this::verifyEmailOtp);
        routes.put("POST Customer/reset-password", this::resetPassword);
    }

    /**
     * One account of an e-mail address, as AccountsList and the strict AccountsListObject and
     * SwitchAccount read it (those keys only).
     */
    static ObjectNode accountRow(Store s, JsonNode c, String action) {
        ObjectNode account = s.account(c.path("account_id").asInt());
        return obj("account_id", c.path("account_id").asInt(),
                "account_logo", account.path("account_logo").asText(),
                "account_name", account.path("account_name").asText(),
                "action", action,
                "address", s.fullAddress(Store.mainAddress(c)),
                "business_name", c.path("business_name").isTextual() ? c.path("business_name").asText() : null,
                "customer_email", c.path("email").asText(),
                "customer_id", c.path("customer_id").asInt(),
                "customer_name", Store.name(c),
                "customer_type", c.path("customer_type").asText());
    }

    /** {email, apiFor "1" log-in / "0" forgot password}: the active accounts of the e-mail. */
    private JsonNode accountsList(ApiServer.Request q) {
        String apiFor = q.text("apiFor");
        if (!apiFor.equals("1") && !apiFor.equals("0")) {
            return fail("apiFor must be 1 (log in) or 0 (forgot password)");
        }
        List<ObjectNode> found = s.activeCustomersByEmail(q.text("email"));
        if (found.isEmpty()) {
            // The screens read exactly this message as "no such e-mail: sign up".
            return obj("status", false, "isSingle", false, "is_multiple_account", false,
                    "message", "Unauthorized", "accountsList", Store.JSON.createArrayNode());
        }
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode c : found) {
            rows.add(accountRow(s, c, apiFor.equals("1") ? "login" : "forgot-password"));
        }
        boolean single = found.size() == 1;
        return obj("status", true, "isSingle", single, "is_multiple_account", !single,
                "message", single ? "1 account found" : found.size() + " accounts found", "accountsList", rows);
    }

    /** {account_id, customer_id, email}: that one account (strict LogInSecondStepResponse). */
    private JsonNode account(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null || c.path("account_id").asInt() != q.number("account_id")
                || !c.path("email").asText().equalsIgnoreCase(q.text("email"))) {
            return fail("No account matches this e-mail address");
        }
        return obj("status", true, "is_multiple_account", s.activeCustomersByEmail(q.text("email")).size() > 1,
                "message", "Account found", "accountsList", accountRow(s, c, "login"));
    }

    /** {email, password, customer_id, account_id, is_device, device_token}: checks the password. */
    private JsonNode login(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null || c.path("account_id").asInt() != q.number("account_id")
                || !c.path("email").asText().equalsIgnoreCase(q.text("email"))) {
            return fail("No account matches this e-mail address");
        }
        if (!c.path("password").asText().equals(q.text("password"))) {
            return fail("The password is incorrect");
        }
        if (q.text("is_device").equals("Y") || q.text("is_device").equals("1")) {
            c.put("device_token", q.text("device_token"));
        }
        return obj("status", true, "message", "Welcome back, " + c.path("first_name").asText(), "customer", user(c));
    }

    /** The logged-in customer as User reads it. */
    private ObjectNode user(ObjectNode c) {
        ObjectNode account = s.account(c.path("account_id").asInt());
        return obj("customer_id", c.path("customer_id").asInt(),
                "account_id", c.path("account_id").asInt(),
                "customer_name", Store.name(c),
                "customer_email", c.path("email").asText(),
                "cust_phone", c.path("phone").asText(),
                "customer_image", c.path("image").asText(),
                "customertype", Store.customerType(c),
                "is_email_verified", c.path("email_verified").asBoolean() ? "Y" : "N",
                "status", c.path("status").asText(),
                "user_identification_number", c.path("user_identification_number").asText(),
                "account_name", account.path("account_name").asText(),
                "account_logo", account.path("account_logo").asText(),
                "trash_contract_expired", c.path("trash_contract_expired").asBoolean(false));
    }

    /**
     * {user_id: e-mail, customer_id, account_id [, resend_otp]} for one account, or {user_id:
     * e-mail, from "1"} for every account of the e-mail: e-mails a code, answers the reset's id
     * (strict ForgotPasswordSecondStepResponse: message, status, user_id).
     */
    private JsonNode forgetPassword(ApiServer.Request q) {
        String email = q.text("user_id");
        List<ObjectNode> accounts = new ArrayList<>();
        if (q.has("customer_id")) {
            ObjectNode c = s.activeCustomer(q.number("customer_id"));
            if (c != null && c.path("account_id").asInt() == q.number("account_id")
                    && c.path("email").asText().equalsIgnoreCase(email)) {
                accounts.add(c);
            }
        } else {
            accounts.addAll(s.activeCustomersByEmail(email));
        }
        if (accounts.isEmpty()) {
            return fail("No account matches this e-mail address");
        }
        ArrayNode ids = Store.JSON.createArrayNode();
        for (ObjectNode c : accounts) {
            ids.add(c.path("customer_id").asInt());
        }
        String to = accounts.get(0).path("email").asText();
        // A new code replaces the ones sent to the same address before.
        resets.values().removeIf(r -> r.path("email").asText().equalsIgnoreCase(to));
        int id = ++lastReset;
        resets.put(id, obj("email", to, "customers", ids, "verified", false));
        s.sendCode("reset:" + id, to, 4);
        return obj("message", (q.text("resend_otp").equals("Y") ? "A new code has been sent to " : "A code has been sent to ") + to,
                "status", true, "user_id", id);
    }

    /** {user_id: the reset's id, otp}: checks the e-mailed code and allows the reset. */
    private JsonNode verifyEmailOtp(ApiServer.Request q) {
        int id = q.number("user_id");
        ObjectNode reset = resets.get(id);
        if (reset == null) {
            return fail("This code has expired. Ask for a new one.");
        }
        if (!s.useCode("reset:" + id, q.text("otp"))) {
            return fail("The code is incorrect");
        }
        reset.put("verified", true);
        return ok("Code verified. Choose a new password.");
    }

    /** {account_id, customer_id, email_id, new_Password, cnf_Password}: needs a verified code. */
    private JsonNode resetPassword(ApiServer.Request q) {
        int customerId = q.number("customer_id");
        ObjectNode c = s.activeCustomer(customerId);
        Integer resetId = null;
        for (Map.Entry<Integer, ObjectNode> e : resets.entrySet()) {
            ObjectNode r = e.getValue();
            boolean named = false;
            for (JsonNode id : r.path("customers")) {
                named |= id.asInt() == customerId;
            }
            if (named && r.path("verified").asBoolean() && r.path("email").asText().equalsIgnoreCase(q.text("email_id"))) {
                resetId = e.getKey();
            }
        }
        if (c == null || resetId == null || c.path("account_id").asInt() != q.number("account_id")) {
            return fail("Verify the code sent to your e-mail first");
        }
        String password = q.text("new_Password");
        if (password.length() < 6) {
            return fail("The password must have at least 6 characters");
        }
        if (!password.equals(q.text("cnf_Password"))) {
            return fail("The passwords do not match");
        }
        c.put("password", password);
        resets.remove(resetId);
        return ok("Your password has been changed");
    }
}
