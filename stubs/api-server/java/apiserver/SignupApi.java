// Stand-in for the service's REST API, which can't be had: sign-up and waste operators.
package apiserver;

import static apiserver.Store.fail;
import static apiserver.Store.obj;
import static apiserver.Store.ok;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Look-up lists, the residential and commercial sign-up (a pending customer, made active by the
 * e-mailed code), the codes sent by SMS and e-mail, and the waste operators of an area.
 */
final class SignupApi {

    private final Store s;

    SignupApi(Store store) {
        s = store;
    }

    void register(Map<String, ApiServer.Route> routes) {
        routes.put("GET location", this::location);
        routes.put("GET business-category", this::businessCategories);
        routes.put("GET waste-streams", this::wasteStreams);
        routes.put("POST Customer/add-customer", this::addCustomer);
        routes.put("POST verifyOtp", this::verifyOtp);
        routes.put("POST Customer/resend-mobile-otp", this::resendMobileOtp);
        routes.put("POST Customer/AddWasteStream", this::addWasteStream);
        routes.put("POST Customer/add-customer-login-details", this::addLoginDetails);
        routes.put("POST operator/find", this::findOperators);
        routes.put("POST operator/connect", this::connectOperator);
        routes.put("POST operator/report-your-waste-operator", this::reportOperator);
    }

    /** ?from=android: countries; ?countryid=N: its states; ?stateid=N: its cities (LGAs). */
    private JsonNode location(ApiServer.Request q) {
        if (q.has("countryid")) {
            ArrayNode states = rows("states", "country_id", q.number("countryid"));
            return obj("status", states.size() > 0, "states", states);
        }
        if (q.has("stateid")) {
            ArrayNode cities = rows("cities", "state_id", q.number("stateid"));
            return obj("status", cities.size() > 0, "cities", cities);
        }
        ArrayNode countries = Store.JSON.createArrayNode();
        for (JsonNode c : s.list("countries")) {
            countries.add(obj("id", c.path("id").asInt(), "country_name", c.path("country_name").asText()));
        }
        return obj("status", true, "countries", countries);
    }

    private ArrayNode rows(String list, String parentKey, int parent) {
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode r : s.all(list, parentKey, parent)) {
            rows.add(obj("id", r.path("id").asInt(), "name", r.path("name").asText()));
        }
        return rows;
    }

    /** Industries, each with its (possibly empty) list of child categories. */
    private JsonNode businessCategories(ApiServer.Request q) {
        return obj("status", true, "businessCategories", s.list("business_categories").deepCopy());
    }

    private JsonNode wasteStreams(ApiServer.Request q) {
        ArrayNode streams = Store.JSON.createArrayNode();
        for (JsonNode w : s.list("waste_streams")) {
            streams.add(obj("id", w.path("id").asInt(), "waste_stream_name", w.path("waste_stream_name").asText(),
                    "icon", w.path("icon").asText(), "child_categories", w.path("child_categories").deepCopy()));
        }
        return obj("status", true, "wastestreams", streams);
    }

    /**
     * Residential {account_id, customer_type "R", first/middle/last_name, phone_no, address...} or
     * commercial {account_id, customer_type "C", parent_buiness_category_id[], buiness_category_id[],
     * company_name, address...}: creates a pending customer; a resident gets an SMS code. Field
     * errors come back as message {field: text} (RegResMessage / RegComErrMessage).
     */
    private JsonNode addCustomer(ApiServer.Request q) {
        String type = q.text("customer_type");
        ObjectNode errors = Store.JSON.createObjectNode();
        ObjectNode account = s.account(q.number("account_id"));
        if (account == null) {
            errors.put("account_id", "Unknown account");
        }
        if (type.equals("R")) {
            if (q.text("first_name").isEmpty()) {
                errors.put("first_name", "Enter your first name");
            }
            if (q.text("last_name").isEmpty()) {
                errors.put("last_name", "Enter your last name");
            }
            if (!Store.isPhone(q.text("phone_no"))) {
                errors.put("phone_no", "Enter a 10-digit mobile number");
            } else if (phoneTaken(q.text("phone_no"), -1)) {
                errors.put("phone_no", "This mobile number already has an account");
            }
        } else if (type.equals("C")) {
            if (q.text("company_name").isEmpty()) {
                errors.put("company_name", "Enter the company name");
            }
            String categoryError = checkCategories(q.node("parent_buiness_category_id"), q.node("buiness_category_id"));
            if (categoryError != null) {
                errors.put("parent_buiness_category_id", categoryError);
            }
        } else {
            errors.put("customer_type", "The customer type must be R or C");
        }
        if (q.text("address").isEmpty()) {
            errors.put("address", "Enter the address");
        }
        int country = q.number("country");
        int state = q.number("state");
        int city = q.number("city");
        if (s.country(country) == null) {
            errors.put("country", "Choose a country");
        } else if (s.state(state) == null || s.state(state).path("country_id").asInt() != country) {
            errors.put("state", "Choose a state");
        } else if (!s.isPlace(country, state, city)) {
            errors.put("city", "Choose a city");
        }
        if (errors.size() > 0) {
            return obj("status", false, "message", errors);
        }
        int id = s.nextId("customers", "customer_id");
        ObjectNode c = obj("customer_id", id, "account_id", account.path("account_id").asInt(), "customer_type", type,
                "status", "pending", "email", "", "password", "",
                "first_name", q.text("first_name"), "middle_name", q.text("middle_name"), "last_name", q.text("last_name"),
                "phone", q.text("phone_no"), "phone_verified", false, "email_verified", false, "image", "",
                "user_identification_number", "CUS-" + String.format("%06d", id),
                "entry_date", Store.today().format(Store.DAY), "device_token", "");
        if (type.equals("C")) {
            c.put("business_name", q.text("company_name"));
            c.put("business_logo", "");
            c.set("parent_categories", q.node("parent_buiness_category_id").deepCopy());
            c.set("categories", q.node("buiness_category_id").deepCopy());
        }
        c.set("waste_streams", Store.JSON.createArrayNode());
        c.set("addresses", Store.JSON.createArrayNode().add(obj("id", s.nextAddressId(),
                "address", q.text("address"), "google_location", q.text("google_location"), "pincode", q.text("pincode"),
                "city", city, "latitude", parseDouble(q.text("latitude")), "longitude", parseDouble(q.text("longitude")))));
        s.list("customers").add(c);
        String message = "Your details are saved";
        if (type.equals("R")) {
            s.sendCode("otp2:" + id, q.text("phone_no"), 4);
            message = "We have sent a code to " + q.text("phone_no");
        }
        return obj("status", true, "message", message, "customer_id", id, "customer_type", type);
    }

    /** Known industries, and each child category under one of the chosen industries; null when fine. */
    private String checkCategories(JsonNode parents, JsonNode children) {
        if (!parents.isArray() || parents.size() == 0) {
            return "Choose at least one industry";
        }
        Set<Integer> chosen = new HashSet<>();
        for (JsonNode p : parents) {
            if (s.one("business_categories", "id", p.asInt()) == null) {
                return "Unknown industry " + p.asText();
            }
            chosen.add(p.asInt());
        }
        for (JsonNode child : children) {
            boolean found = false;
            for (JsonNode p : s.list("business_categories")) {
                for (JsonNode ch : p.path("child_categories")) {
                    found |= ch.path("id").asInt() == child.asInt() && chosen.contains(p.path("id").asInt());
                }
            }
            if (!found) {
                return "Unknown category " + child.asText();
            }
        }
        return null;
    }

    private boolean phoneTaken(String phone, int exceptCustomer) {
        for (JsonNode c : s.list("customers")) {
            if ("active".equals(c.path("status").asText()) && c.path("phone").asText().equals(phone)
                    && c.path("customer_id").asInt() != exceptCustomer) {
                return true;
            }
        }
        return false;
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * {enter_otp, user_id, user_type, otp_for "2" mobile / "1" e-mail, is_user_active}: checks the
     * code sent for that customer. The sign-up's e-mail code activates the account and tells whether
     * its account collects in the customer's area (else action "Find Your Waste Operator"). Also
     * checks the e-mail code of Customer/send-customer-email-otp for an active customer.
     */
    private JsonNode verifyOtp(ApiServer.Request q) {
        ObjectNode c = s.customer(q.number("user_id"));
        String kind = q.text("otp_for");
        if (c == null || !(kind.equals("1") || kind.equals("2"))) {
            return fail("Unknown user or code type");
        }
        boolean signup = "pending".equals(c.path("status").asText());
        if (signup && kind.equals("1") && !c.path("phone_verified").asBoolean()) {
            return fail("Verify your mobile number first");
        }
        if (!s.useCode("otp" + kind + ":" + c.path("customer_id").asInt(), q.text("enter_otp"))) {
            return fail("The code is incorrect");
        }
        if (kind.equals("2")) {
            c.put("phone_verified", true);
            return ok("Your mobile number is verified");
        }
        c.put("email_verified", true);
        if (!signup) {
            return ok("The code is verified");
        }
        if (q.text("is_user_active").equals("1")) {
            c.put("status", "active");
        }
        ObjectNode address = Store.mainAddress(c);
        ObjectNode account = s.account(c.path("account_id").asInt());
        ObjectNode place = s.placeOf(c, address);
        boolean served = Store.servesCity(account, address.path("city").asInt());
        return obj("status", true,
                "heading", served ? "Welcome to " + account.path("account_name").asText() : "Your account is ready",
                "message", served ? "Log in to place your first order."
                        : account.path("account_name").asText() + " doesn't collect in " + place.path("city_name").asText()
                        + " yet. Find a waste operator near you.",
                "action", served ? "Place Your First Order" : "Find Your Waste Operator",
                "user_id", String.valueOf(c.path("customer_id").asInt()),
                "availability", place);
    }

    /** {id, mobile_no}: a new SMS code (strict ResidentResentMobileOtpResponse). */
    private JsonNode resendMobileOtp(ApiServer.Request q) {
        ObjectNode c = s.customer(q.number("id"));
        if (c == null || !"pending".equals(c.path("status").asText()) || !c.path("phone").asText().equals(q.text("mobile_no"))) {
            return obj("status", false, "is_otp_sent", "N", "message", "This is not the number you signed up with");
        }
        s.sendCode("otp2:" + c.path("customer_id").asInt(), c.path("phone").asText(), 4);
        return obj("status", true, "is_otp_sent", "Y", "customer_id", String.valueOf(c.path("customer_id").asInt()),
                "message", "A new code has been sent to " + c.path("phone").asText());
    }

    /** {parent_wastestream_category_id[], customer_id}: the streams the customer wants collected. */
    private JsonNode addWasteStream(ApiServer.Request q) {
        ObjectNode c = s.customer(q.number("customer_id"));
        JsonNode ids = q.node("parent_wastestream_category_id");
        if (c == null) {
            return fail("Unknown customer");
        }
        if (!ids.isArray() || ids.size() == 0) {
            return fail("Choose at least one waste stream");
        }
        ArrayNode streams = Store.JSON.createArrayNode();
        for (JsonNode id : ids) {
            if (s.wasteStream(id.asInt()) == null) {
                return fail("Unknown waste stream " + id.asText());
            }
            streams.add(id.asInt());
        }
        c.set("waste_streams", streams);
        return obj("status", true, "message", "Your waste streams are saved", "customer_type", c.path("customer_type").asText(),
                "inserted_cust_id", String.valueOf(c.path("customer_id").asInt()));
    }

    /**
     * Residential {customer_id, customer_type "R", customer_email, password, is_authorize} or
     * commercial {... first/middle/last_name, customer_phone}: the log-in details of the pending
     * customer. A resident then gets the e-mail code; a company the SMS and the e-mail codes.
     */
    private JsonNode addLoginDetails(ApiServer.Request q) {
        ObjectNode c = s.customer(q.number("customer_id"));
        if (c == null || !"pending".equals(c.path("status").asText())) {
            return fail("This sign-up has expired. Please start again.");
        }
        String type = c.path("customer_type").asText();
        ObjectNode errors = Store.JSON.createObjectNode();
        if (!type.equals(q.text("customer_type"))) {
            errors.put("customer_type", "The customer type doesn't match the sign-up");
        }
        String email = q.text("customer_email");
        ObjectNode account = s.account(c.path("account_id").asInt());
        if (!Store.isEmail(email)) {
            errors.put("customer_email", "Enter a valid e-mail address");
        } else {
            for (ObjectNode other : s.activeCustomersByEmail(email)) {
                if (other.path("account_id").asInt() == c.path("account_id").asInt()) {
                    errors.put("customer_email", "This e-mail address already has an account with " + account.path("account_name").asText());
                }
            }
        }
        if (q.text("password").length() < 6) {
            errors.put("password", "The password must have at least 6 characters");
        }
        if (type.equals("C")) {
            if (q.text("first_name").isEmpty()) {
                errors.put("first_name", "Enter the contact's first name");
            }
            if (q.text("last_name").isEmpty()) {
                errors.put("last_name", "Enter the contact's last name");
            }
            if (!Store.isPhone(q.text("customer_phone"))) {
                errors.put("customer_phone", "Enter a 10-digit mobile number");
            } else if (phoneTaken(q.text("customer_phone"), c.path("customer_id").asInt())) {
                errors.put("customer_phone", "This mobile number already has an account");
            }
            if (!q.text("is_authorize").equals("1")) {
                errors.put("is_authorize", "Confirm that you may act for the company");
            }
        }
        if (errors.size() > 0) {
            return obj("status", false, "message", errors);
        }
        int id = c.path("customer_id").asInt();
        c.put("email", email);
        c.put("password", q.text("password"));
        String message = "We have sent a code to " + email;
        if (type.equals("C")) {
            c.put("first_name", q.text("first_name"));
            c.put("middle_name", q.text("middle_name"));
            c.put("last_name", q.text("last_name"));
            c.put("phone", q.text("customer_phone"));
            s.sendCode("otp2:" + id, q.text("customer_phone"), 4);
            message = "We have sent codes to " + q.text("customer_phone") + " and " + email;
        }
        s.sendCode("otp1:" + id, email, 4);
        return obj("status", true, "message", message, "customer_id", String.valueOf(id), "customer_type", type);
    }

    /** Operators collecting in the city (lga), for the city in that state and country. */
    private List<ObjectNode> operatorsOf(int country, int state, int city) {
        List<ObjectNode> found = new ArrayList<>();
        if (s.isPlace(country, state, city)) {
            for (JsonNode a : s.list("accounts")) {
                if (Store.servesCity(a, city)) {
                    found.add((ObjectNode) a);
                }
            }
        }
        return found;
    }

    /** {country_id, state_id, lga_id, limit, page (from 0)}: one page (strict OperatorListResponse). */
    private JsonNode findOperators(ApiServer.Request q) {
        if (!s.isPlace(q.number("country_id"), q.number("state_id"), q.number("lga_id"))) {
            return obj("status", false);
        }
        List<ObjectNode> found = operatorsOf(q.number("country_id"), q.number("state_id"), q.number("lga_id"));
        int limit = q.number("limit") > 0 ? q.number("limit") : 10;
        int page = Math.max(0, q.number("page"));
        ArrayNode data = Store.JSON.createArrayNode();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            ObjectNode a = found.get(i);
            data.add(obj("account_name", a.path("account_name").asText(), "address", a.path("address").asText(),
                    "logo", a.path("account_logo").asText(), "operator_id", a.path("account_id").asInt()));
        }
        return obj("status", true, "operators", obj("data", data, "page_limit", String.valueOf(limit),
                "page_no", String.valueOf(page), "total_operators", found.size()));
    }

    /** {account_id: the operator, customer_id}: moves the customer to that operator. */
    private JsonNode connectOperator(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        ObjectNode operator = s.account(q.number("account_id"));
        if (c == null || operator == null) {
            return fail("Unknown customer or operator");
        }
        String name = operator.path("account_name").asText();
        if (c.path("account_id").asInt() == operator.path("account_id").asInt()) {
            return fail("You are already connected to " + name);
        }
        if (!Store.servesCity(operator, Store.mainAddress(c).path("city").asInt())) {
            return fail(name + " doesn't collect at your address");
        }
        for (ObjectNode other : s.activeCustomersByEmail(c.path("email").asText())) {
            if (other.path("account_id").asInt() == operator.path("account_id").asInt()) {
                return fail("You already have an account with " + name);
            }
        }
        c.put("account_id", operator.path("account_id").asInt());
        return ok("You are now connected to " + name + ". Log in to place your first order.");
    }

    /**
     * {customer_id, operator_name, email, mobile, address, country, state, lga}: records a suggested
     * operator. Errors come back as message {those 8 keys only} (strict ReportOperatorErrorResponse).
     */
    private JsonNode reportOperator(ApiServer.Request q) {
        ObjectNode errors = Store.JSON.createObjectNode();
        if (s.customer(q.number("customer_id")) == null) {
            errors.put("customer_id", "Unknown customer");
        }
        if (q.text("operator_name").length() < 3) {
            errors.put("operator_name", "Enter the operator's name");
        }
        if (!Store.isEmail(q.text("email"))) {
            errors.put("email", "Enter a valid e-mail address");
        }
        if (!Store.isPhone(q.text("mobile"))) {
            errors.put("mobile", "Enter a 10-digit mobile number");
        }
        if (q.text("address").isEmpty()) {
            errors.put("address", "Enter the operator's address");
        }
        if (s.country(q.number("country")) == null) {
            errors.put("country", "Choose a country");
        } else if (s.state(q.number("state")) == null || s.state(q.number("state")).path("country_id").asInt() != q.number("country")) {
            errors.put("state", "Choose a state");
        } else if (!s.isPlace(q.number("country"), q.number("state"), q.number("lga"))) {
            errors.put("lga", "Choose a city");
        }
        if (errors.size() > 0) {
            return obj("status", false, "message", errors);
        }
        s.list("operator_reports").add(obj("id", s.nextId("operator_reports", "id"), "customer_id", q.number("customer_id"),
                "operator_name", q.text("operator_name"), "email", q.text("email"), "mobile", q.text("mobile"),
                "address", q.text("address"), "city", q.number("lga"), "reported_on", Store.now()));
        return ok("Thank you. We will get in touch with " + q.text("operator_name") + ".");
    }
}
