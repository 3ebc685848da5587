// Stand-in for the service's REST API, which can't be had: profile, notifications, directions and support.
package apiserver;

import static apiserver.Store.fail;
import static apiserver.Store.obj;
import static apiserver.Store.ok;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile and its edits (a new e-mail or mobile number waits for the code sent to it), the
 * password change, notifications with the driver and route, and compliment and contact cases.
 */
final class ProfileApi {

    private final Store s;
    /** E-mail or mobile changes waiting for their code, by update_id. */
    private final Map<Integer, ObjectNode> updates = new HashMap<>();
    private int lastUpdate;

    ProfileApi(Store store) {
        s = store;
    }

    void register(Map<String, ApiServer.Route> routes) {
        routes.put("GET Customer/getprofile", this::profile);
        routes.put("POST Customer/updateprofile", this::updateProfile);
        routes.put("POST Customer/verify-update-profile-Otp", this::verifyUpdate);
        routes.put("POST Customer/updatepassword", this::changePassword);
        routes.put("GET Customer/get-notification", this::notifications);
        routes.put("GET Customer/get-notification-by-id", this::notification);
        routes.put("POST caselog", this::caseLog);
        routes.put("GET directions/json", this::directions);
    }

    /** ?id=customer_id: the profile (Customerprofile). */
    private JsonNode profile(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        ObjectNode address = Store.mainAddress(c);
        ObjectNode place = s.placeOf(c, address);
        ObjectNode profile = obj("id", c.path("customer_id").asInt(), "account_id", c.path("account_id").asInt(),
                "customer_type", c.path("customer_type").asText(), "customertype", Store.customerType(c),
                "first_name", c.path("first_name").asText(), "middle_name", c.path("middle_name").asText(),
                "last_name", c.path("last_name").asText(), "customer_email", c.path("email").asText(),
                "cust_phone", c.path("phone").asText(), "image", c.path("image").asText(),
                "address", s.fullAddress(address), "country", place.path("country").asInt(),
                "country_name", place.path("country_name").asText(), "state", place.path("state").asInt(),
                "state_name", place.path("state_name").asText(), "city", place.path("city").asInt(),
                "city_name", place.path("city_name").asText(), "entry_date", c.path("entry_date").asText(),
                "user_identification_number", c.path("user_identification_number").asText(),
                "business_name", c.path("business_name").isTextual() ? c.path("business_name").asText() : null,
                "bussiness_logo", c.path("business_logo").isTextual() ? c.path("business_logo").asText() : null);
        if (address.path("pincode").asText().matches("\\d{1,9}")) {
            profile.put("pincode", Integer.parseInt(address.path("pincode").asText()));
        }
        return obj("status", true, "customerprofile", profile);
    }

    /**
     * {id, is_edit_name "Y", ..., first/middle/last_name}: renames at once. {id, is_edit_name "N",
     * is_mobile_or_email "Y", user_contact_detail [, is_resent "1"]}: a new e-mail address (it has
     * an "@") or 10-digit mobile number waits for the code sent to it (is_otp "Y", update_id).
     * The app sends is_mobile_or_email "Y" for both (ProfileMobileEditActivity.kt:111), so the
     * value tells them apart.
     */
    private JsonNode updateProfile(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        if (q.text("is_edit_name").equals("Y")) {
            if (q.text("first_name").isEmpty() || q.text("last_name").isEmpty()) {
                return fail("Enter your first and last name");
            }
            c.put("first_name", q.text("first_name"));
            c.put("middle_name", q.text("middle_name"));
            c.put("last_name", q.text("last_name"));
            return ok("Your name is updated");
        }
        String value = q.text("user_contact_detail");
        boolean email = value.contains("@");
        int id = c.path("customer_id").asInt();
        if (q.text("is_resent").equals("1")) {
            for (Map.Entry<Integer, ObjectNode> e : updates.entrySet()) {
                if (e.getValue().path("customer_id").asInt() == id && e.getValue().path("value").asText().equalsIgnoreCase(value)) {
                    s.sendCode("update:" + e.getKey(), value, 4);
                    return obj("status", true, "is_otp", "Y", "update_id", e.getKey(), "message", "A new code has been sent to " + value);
                }
            }
            return obj("status", false, "is_otp", "N", "message", "Nothing is waiting for a code. Please start again.");
        }
        String error = null;
        if (email ? !Store.isEmail(value) : !Store.isPhone(value)) {
            error = "Enter a valid e-mail address or 10-digit mobile number";
        } else if (value.equalsIgnoreCase(c.path(email ? "email" : "phone").asText())) {
            error = email ? "This is already your e-mail address" : "This is already your mobile number";
        } else {
            for (JsonNode other : s.list("customers")) {
                if (other != c && "active".equals(other.path("status").asText())
                        && (email ? other.path("email").asText().equalsIgnoreCase(value)
                                && other.path("account_id").asInt() == c.path("account_id").asInt()
                            : other.path("phone").asText().equals(value) && !other.path("email").asText().equalsIgnoreCase(c.path("email").asText()))) {
                    error = email ? "This e-mail address is already used" : "This mobile number is already used";
                }
            }
        }
        if (error != null) {
            // The screens read a refusal as message {user_contact_detail} (strict ProfileEmailMobileEditResponse).
            return obj("status", false, "message", obj("user_contact_detail", error));
        }
        updates.values().removeIf(u -> u.path("customer_id").asInt() == id && u.path("email").asBoolean() == email);
        int updateId = ++lastUpdate;
        updates.put(updateId, obj("customer_id", id, "email", email, "value", value));
        s.sendCode("update:" + updateId, value, 4);
        return obj("status", true, "is_otp", "Y", "update_id", updateId, "message", "We have sent a code to " + value);
    }

    /** {id: update_id, enter_otp, otp_for "1" e-mail / "2" mobile}: applies the change. */
    private JsonNode verifyUpdate(ApiServer.Request q) {
        int updateId = q.number("id");
        ObjectNode update = updates.get(updateId);
        if (update == null || update.path("email").asBoolean() != q.text("otp_for").equals("1")) {
            return fail("Nothing is waiting for this code. Please start again.");
        }
        if (!s.useCode("update:" + updateId, q.text("enter_otp"))) {
            return fail("The code is incorrect");
        }
        updates.remove(updateId);
        ObjectNode c = s.customer(update.path("customer_id").asInt());
        boolean email = update.path("email").asBoolean();
        c.put(email ? "email" : "phone", update.path("value").asText());
        return ok(email ? "Your e-mail address is updated" : "Your mobile number is updated");
    }

    /**
     * {id, old_Password, new_Password, cnf_Password}. A refusal's message is an object with those
     * keys: the screen parses it as ChangePasswordErrorResponse (ChangePasswordActivity.kt:186).
     */
    private JsonNode changePassword(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("id"));
        ObjectNode errors = Store.JSON.createObjectNode();
        String password = q.text("new_Password");
        if (c == null || !c.path("password").asText().equals(q.text("old_Password"))) {
            errors.put("old_Password", "The old password is incorrect");
        } else if (password.length() < 6) {
            errors.put("new_Password", "The new password must have at least 6 characters");
        } else if (!password.equals(q.text("cnf_Password"))) {
            errors.put("cnf_Password", "The passwords do not match");
        }
        if (errors.size() > 0) {
            return obj("status", false, "message", errors);
        }
        c.put("password", password);
        return ok("Your password is changed");
    }

    /** ?customer_id: the notifications, newest first (status false when there are none). */
    private JsonNode notifications(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        List<ObjectNode> found = c == null ? new ArrayList<>() : s.all("notifications", "customer_id", c.path("customer_id").asInt());
        found.sort(Comparator.comparing((ObjectNode n) -> n.path("date").asText()).reversed());
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode n : found) {
            rows.add(message(n));
        }
        return obj("status", rows.size() > 0, "message", rows);
    }

    private ObjectNode message(ObjectNode n) {
        ObjectNode pickup = s.one("pickups", "pickup_id", n.path("pickup_id").asInt());
        return obj("id", n.path("id").asInt(), "heading", n.path("heading").asText(), "content", n.path("content").asText(),
                "date", n.path("date").asText(), "time", n.path("time").asText(),
                "image", pickup == null ? "" : pickup.path("driver_photo").asText(),
                "is_read", n.path("is_read").asText(), "is_pickup", n.path("is_pickup").asText());
    }

    /** ?customer_id&id: one notification with its pickup's driver, vehicle, address and places; marks it read. */
    private JsonNode notification(ApiServer.Request q) {
        ObjectNode n = s.one("notifications", "id", q.number("id"));
        if (n == null || n.path("customer_id").asInt() != q.number("customer_id")) {
            return obj("status", false);
        }
        n.put("is_read", "1");
        ObjectNode message = message(n);
        ObjectNode pickup = s.one("pickups", "pickup_id", n.path("pickup_id").asInt());
        if (pickup != null) {
            ObjectNode c = s.customer(pickup.path("customer_id").asInt());
            ObjectNode address = Store.address(c, pickup.path("address_id").asInt());
            List<String> streams = new ArrayList<>();
            for (JsonNode id : pickup.path("waste_streams")) {
                streams.add(s.wasteStream(id.asInt()).path("waste_stream_name").asText());
            }
            message.set("description", obj("driver_name", pickup.path("driver_name").asText(),
                    "vehicle_number", pickup.path("vehicle_number").asText(), "image", pickup.path("driver_photo").asText(),
                    "cust_wastestream", String.join(", ", streams), "cust_address", s.fullAddress(address),
                    "cust_lat", address.path("latitude").asDouble(), "cust_long", address.path("longitude").asDouble(),
                    "driver_lat", n.path("driver_lat").asDouble(), "driver_long", n.path("driver_long").asDouble()));
        }
        return obj("status", true, "message", message);
    }

    /** {comments, case_type "2" compliment / "3" contact us, generator_type, case_generator_id}: records a case. */
    private JsonNode caseLog(ApiServer.Request q) {
        String type = q.text("case_type");
        if (s.activeCustomer(q.number("case_generator_id")) == null || !(type.equals("2") || type.equals("3"))) {
            return fail("Unknown customer or case type");
        }
        if (q.text("comments").isEmpty()) {
            return fail("Please write a few words");
        }
        int id = s.nextId("cases", "case_id");
        s.list("cases").add(obj("case_id", id, "case_type", type, "generator_type", q.text("generator_type"),
                "customer_id", q.number("case_generator_id"), "comments", q.text("comments"), "created_at", Store.now()));
        return ok(type.equals("2") ? "Thank you for your compliment" : "Your message is sent. Your case number is " + id + ".");
    }

    /**
     * ?origin=lat,lng&destination=lat,lng, answered with the keys of Google's directions API that
     * DirectionTask reads. This stand-in has no road map: the route is the straight line, its
     * length the great-circle distance and its time that distance at 25 km/h.
     */
    private JsonNode directions(ApiServer.Request q) {
        double[] from = latLng(q.text("origin"));
        double[] to = latLng(q.text("destination"));
        if (from == null || to == null) {
            // Anything but a "lat,lng" pair, such as an address or place ID that Google's
            // directions API would geocode, gives an empty routes array here with no status key,
            // whereas Google's responses always carry a status such as NOT_FOUND or
            // INVALID_REQUEST.
            return obj("routes", Store.JSON.createArrayNode());
        }
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            points.add(new double[] {from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10});
        }
        double r = Math.toRadians(1);
        double a = Math.pow(Math.sin((to[0] - from[0]) * r / 2), 2)
                + Math.cos(from[0] * r) * Math.cos(to[0] * r) * Math.pow(Math.sin((to[1] - from[1]) * r / 2), 2);
        int metres = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
        // Each leg holds only the numeric value of distance (metres) and duration (seconds), for
        // example 2500 m at 25000/3600 ≈ 6.94 m/s gives 360 s. Google's legs also give a
        // human-readable text beside each value, along with start and end addresses and steps,
        // which are left out here.
        ObjectNode leg = obj("distance", obj("value", metres), "duration", obj("value", (int) Math.round(metres / (25000 / 3600.0))));
        ObjectNode route = obj("overview_polyline", obj("points", encodePolyline(points)),
                "legs", Store.JSON.createArrayNode().add(leg));
        // The answer has only routes, with no status or geocoded_waypoints. No API key is asked
        // for or checked, so a request without one still gets a route, unlike Google's directions
        // API, which refuses it.
        return obj("routes", Store.JSON.createArrayNode().add(route));
    }

    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Google's encoded polyline: zig-zag deltas in 1e-5 degrees, 5-bit chunks + 63, low chunk first. */
    private static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
