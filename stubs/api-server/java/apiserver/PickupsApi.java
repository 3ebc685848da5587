// Stand-in for the service's REST API, which can't be had: the dashboard and pickups.
package apiserver;

import static apiserver.Store.fail;
import static apiserver.Store.obj;
import static apiserver.Store.ok;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Pickup availability, switching accounts, and the pickups: a row of "pickups" with a pickup_date
 * is one visit (requested on demand, or made under a weekly schedule); a row with "days" is a
 * weekly schedule (days 0 = Sunday .. 6 = Saturday).
 */
final class PickupsApi {

    private static final String[] DAY_KEYS = {"isSun", "isMon", "isTue", "isWed", "isThu", "isFri", "isSat"};
    private static final String[] DAY_NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final Store s;

    PickupsApi(Store store) {
        s = store;
    }

    void register(Map<String, ApiServer.Route> routes) {
        routes.put("POST Customer/verify-pickup-availability", this::availability);
        routes.put("POST Customer/get-switch-accounts-list", this::switchAccounts);
        routes.put("GET Pickup/get-cust-waste-address", this::wasteAndAddresses);
        routes.put("POST Pickup/Schedule", this::schedules);
        routes.put("POST Pickup/pickup-request", this::requestPickup);
        routes.put("POST Pickup/past", this::pickupDays);
        routes.put("POST Pickup/total-Pickup-details", this::pickupDetails);
        routes.put("POST Customer/missedpickup", this::missedPickup);
    }

    /** {customer_id}: whether the customer's operator collects trash / recyclables at its addresses. */
    private JsonNode availability(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        boolean trash = false;
        boolean recyclable = false;
        ArrayNode places = Store.JSON.createArrayNode();
        for (JsonNode a : c.path("addresses")) {
            ObjectNode place = s.placeOf(c, a);
            trash |= place.path("is_trash_available").asText().equals("yes");
            recyclable |= place.path("is_recyclable_available").asText().equals("yes");
            places.add(place);
        }
        String message = trash && recyclable ? "Trash and recyclable pickups are available"
                : trash ? "Recyclable pickup is not available at your address yet"
                : recyclable ? "Trash pickup is not available at your address yet"
                : "Pickups are not available at your address yet";
        boolean franchisee = s.account(c.path("account_id").asInt()).path("franchisee").asBoolean();
        return obj("status", true, "isFranchisee", franchisee ? "yes" : "no", "isTrash", trash, "isRecyclable", recyclable,
                "message", message, "availability", places);
    }

    /** {loggedIn_id, account_id}: the logged-in account and the other accounts of its e-mail. */
    private JsonNode switchAccounts(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("loggedIn_id"));
        if (c == null || c.path("account_id").asInt() != q.number("account_id")) {
            return fail("Unknown account");
        }
        ObjectNode account = s.account(c.path("account_id").asInt());
        ArrayNode others = Store.JSON.createArrayNode();
        for (ObjectNode other : s.activeCustomersByEmail(c.path("email").asText())) {
            if (other != c) {
                others.add(AuthApi.accountRow(s, other, "login"));
            }
        }
        ObjectNode loggedUser = obj("account_id", c.path("account_id").asInt(),
                "account_logo", account.path("account_logo").asText(), "account_name", account.path("account_name").asText(),
                "business_name", c.path("business_name").isTextual() ? c.path("business_name").asText() : null,
                "customer_email", c.path("email").asText(), "customer_id", c.path("customer_id").asInt(),
                "customer_name", Store.name(c), "customer_type", c.path("customer_type").asText());
        // The dashboard reads isSwitched with !! (DashBoardActivity.kt:194), so it is always sent.
        return obj("status", true, "message", others.size() > 0 ? "" : "You have no other accounts",
                "is_multiple_account", others.size() > 0, "isSwitched", "N", "loggedUser", loggedUser, "switchAccount", others);
    }

    /**
     * ?customer_id&wasteType=1 trash / 2 recyclables&isAddress=1&is_demand_pickup=Y|N: the
     * customer's streams of that kind, the bin types (trash) and the addresses with what each has.
     */
    private JsonNode wasteAndAddresses(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        boolean trash = q.text("wasteType").equals("1");
        ArrayNode streams = Store.JSON.createArrayNode();
        for (JsonNode id : c.path("waste_streams")) {
            ObjectNode w = s.wasteStream(id.asInt());
            if (w.path("trash").asBoolean() == trash) {
                streams.add(obj("waste_stream_name_id", w.path("id").asInt(), "waste_stream_name", w.path("waste_stream_name").asText(),
                        "icon", w.path("icon").asText()));
            }
        }
        ArrayNode containers = Store.JSON.createArrayNode();
        if (trash) {
            for (JsonNode k : s.list("containers")) {
                containers.add(obj("id", k.path("id").asInt(), "container_name", k.path("container_name").asText()));
            }
        }
        ArrayNode addresses = Store.JSON.createArrayNode();
        if (q.text("isAddress").equals("1")) {
            for (JsonNode a : c.path("addresses")) {
                ObjectNode place = s.placeOf(c, a);
                place.remove("customer_id");
                place.put("id", a.path("id").asInt());
                place.put("address", s.fullAddress(a));
                addresses.add(place);
            }
        }
        return obj("status", true, "wastestream", streams, "containers", containers, "address", addresses,
                "is_multiple_address", addresses.size() > 1 ? "Yes" : "No");
    }

    /**
     * {customer_id, request_type O|W, requested_waste_type T|R}: the customer's coming on-demand
     * pickups (O) or weekly schedules (W) of trash (T) or recyclables (R), one row per stream.
     * {customer_id, is_custom}: myschedule {One: coming on-demand pickups, two: weekly schedules}.
     */
    private JsonNode schedules(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        if (q.has("is_custom")) {
            return obj("status", true, "myschedule", obj("One", rows(c, "O", null), "two", rows(c, "W", null)));
        }
        ArrayNode rows = rows(c, q.text("request_type"), q.text("requested_waste_type").equals("T"));
        return obj("status", true, "message", rows.size() > 0 ? "" : "No pickups yet", "schedules", rows);
    }

    /** Coming on-demand pickups (O) or active weekly schedules (W), of trash, recyclables or both (null). */
    private ArrayNode rows(ObjectNode c, String type, Boolean trash) {
        ArrayNode rows = Store.JSON.createArrayNode();
        List<ObjectNode> pickups = s.all("pickups", "customer_id", c.path("customer_id").asInt());
        pickups.sort(Comparator.comparing(p -> p.path("pickup_date").asText()));
        for (ObjectNode p : pickups) {
            boolean wanted = type.equals("O")
                    ? p.path("request_type").asText().equals("O") && p.path("status").asText().equals("scheduled")
                            && !LocalDate.parse(p.path("pickup_date").asText()).isBefore(Store.today())
                    : p.has("days") && p.path("status").asText().equals("active");
            if (!wanted) {
                continue;
            }
            for (JsonNode id : p.path("waste_streams")) {
                ObjectNode w = s.wasteStream(id.asInt());
                if (trash == null || w.path("trash").asBoolean() == trash) {
                    rows.add(scheduleRow(c, p, w));
                }
            }
        }
        return rows;
    }

    /** One pickup or schedule of one stream, as ScheduleBelowList and WeeklySchedule read it. */
    private ObjectNode scheduleRow(ObjectNode c, ObjectNode p, ObjectNode stream) {
        boolean once = !p.has("days");
        String created = LocalDate.parse(p.path("created_at").asText()).format(Store.DAY_DMY);
        ObjectNode row = obj("pickup_id", p.path("pickup_id").asInt(), "customer_id", c.path("customer_id").asInt(),
                "pickup_waste_stream_id", stream.path("id").asInt(), "waste_stream_name", stream.path("waste_stream_name").asText(),
                "caticon", stream.path("icon").asText(), "heading", once ? "On-demand pickup" : "Weekly pickup",
                "isOnce", once ? "1" : "0", "PickupDate", once ? p.path("pickup_date").asText() : null,
                "schedule_created_at", created, "service_date", created,
                "address", s.fullAddress(Store.address(c, p.path("address_id").asInt())),
                "pickup_status", once ? "Scheduled" : "Active");
        for (int day = 0; day < 7; day++) {
            row.put(DAY_KEYS[day], "0");
        }
        for (JsonNode day : p.path("days")) {
            row.put(DAY_KEYS[day.asInt()], "1");
        }
        ArrayNode bins = Store.JSON.createArrayNode();
        if (stream.path("trash").asBoolean()) {
            Iterator<Map.Entry<String, JsonNode>> it = p.path("bins").fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> bin = it.next();
                ObjectNode container = s.one("containers", "id", Integer.parseInt(bin.getKey()));
                bins.add(obj("id", container.path("id").asInt(), "bin_id", container.path("id").asInt(),
                        "bin_name", container.path("container_name").asText(), "bin_quantity", bin.getValue().asInt()));
            }
        }
        row.set("bins", bins);
        return row;
    }

    /**
     * {customer_id, is_demand_pickup Y, address_id, wastestrm[], pickup_date yyyy-MM-dd [, bins]}
     * books an on-demand pickup; {..., is_demand_pickup N, scheduledays[] [, bins]} sets a weekly
     * schedule, or changes schedule pickupScheduleId. bins is {"containerId": "quantity"} (trash).
     */
    private JsonNode requestPickup(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        ObjectNode address = Store.address(c, q.number("address_id"));
        if (address == null) {
            return fail("Choose a pickup address");
        }
        JsonNode ids = q.node("wastestrm");
        if (!ids.isArray() || ids.size() == 0) {
            return fail("Choose at least one waste stream");
        }
        ObjectNode account = s.account(c.path("account_id").asInt());
        List<String> names = new ArrayList<>();
        boolean trash = false;
        ArrayNode streams = Store.JSON.createArrayNode();
        for (JsonNode id : ids) {
            ObjectNode w = s.wasteStream(id.asInt());
            if (w == null) {
                return fail("Unknown waste stream " + id.asText());
            }
            boolean isTrash = w.path("trash").asBoolean();
            if (!Store.serves(account, address.path("city").asInt(), isTrash ? "trash" : "recyclable")) {
                return fail(w.path("waste_stream_name").asText() + " pickup is not available at " + address.path("address").asText());
            }
            trash |= isTrash;
            names.add(w.path("waste_stream_name").asText());
            streams.add(id.asInt());
        }
        ObjectNode bins = Store.JSON.createObjectNode();
        int binCount = 0;
        Iterator<Map.Entry<String, JsonNode>> it = q.node("bins").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> bin = it.next();
            int quantity;
            try {
                quantity = Integer.parseInt(bin.getValue().asText().trim());
            } catch (NumberFormatException e) {
                quantity = -1;
            }
            ObjectNode container = s.one("containers", "id", parseInt(bin.getKey()));
            if (container == null || quantity < 0) {
                return fail("Enter a number of bins for each bin type");
            }
            if (quantity > 0) {
                bins.put(bin.getKey(), String.valueOf(quantity));
                binCount += quantity;
            }
        }
        if (trash && binCount == 0) {
            return fail("At least one bin must be more than zero");
        }
        String what = String.join(", ", names);
        if (q.text("is_demand_pickup").equals("Y")) {
            LocalDate date = Store.parseDate(q.text("pickup_date"), Store.DAY);
            if (date == null) {
                return fail("Choose a pickup date");
            }
            if (date.isBefore(Store.today())) {
                return fail("The pickup date can't be in the past");
            }
            for (ObjectNode p : s.all("pickups", "customer_id", c.path("customer_id").asInt())) {
                if (p.path("pickup_date").asText().equals(date.format(Store.DAY)) && !p.path("status").asText().equals("cancelled")
                        && shares(p.path("waste_streams"), streams)) {
                    return fail("You already have a pickup of " + what + " on " + date.format(Store.DAY_TEXT));
                }
            }
            s.list("pickups").add(obj("pickup_id", s.nextId("pickups", "pickup_id"), "customer_id", c.path("customer_id").asInt(),
                    "address_id", address.path("id").asInt(), "request_type", "O", "waste_streams", streams, "bins", bins,
                    "pickup_date", date.format(Store.DAY), "status", "scheduled", "created_at", Store.today().format(Store.DAY)));
            return ok("Your " + what + " pickup is booked for " + date.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US)) + ".");
        }
        JsonNode dayIds = q.node("scheduledays");
        TreeSet<Integer> days = new TreeSet<>();
        for (JsonNode day : dayIds) {
            if (day.asInt(-1) < 0 || day.asInt(-1) > 6) {
                return fail("Unknown day " + day.asText());
            }
            days.add(day.asInt());
        }
        if (days.isEmpty()) {
            return fail("Choose at least one day");
        }
        List<String> dayNames = new ArrayList<>();
        ArrayNode dayArray = Store.JSON.createArrayNode();
        for (int day : days) {
            dayNames.add(DAY_NAMES[day]);
            dayArray.add(day);
        }
        ObjectNode schedule = null;
        for (ObjectNode p : s.all("pickups", "customer_id", c.path("customer_id").asInt())) {
            if (p.has("days") && p.path("status").asText().equals("active")) {
                if (q.has("pickupScheduleId") ? p.path("pickup_id").asInt() == q.number("pickupScheduleId")
                        : p.path("address_id").asInt() == address.path("id").asInt() && shares(p.path("waste_streams"), streams)) {
                    schedule = p;
                }
            }
        }
        if (q.has("pickupScheduleId") && schedule == null) {
            return fail("That schedule no longer exists");
        }
        if (!q.has("pickupScheduleId") && schedule != null) {
            return fail("You already have a weekly " + what + " pickup at this address. Change it instead.");
        }
        if (schedule == null) {
            schedule = obj("pickup_id", s.nextId("pickups", "pickup_id"), "customer_id", c.path("customer_id").asInt(),
                    "request_type", "W", "status", "active", "created_at", Store.today().format(Store.DAY));
            s.list("pickups").add(schedule);
        }
        schedule.put("address_id", address.path("id").asInt());
        schedule.set("waste_streams", streams);
        schedule.set("bins", bins);
        schedule.set("days", dayArray);
        return ok("Your weekly " + what + " pickup is " + (q.has("pickupScheduleId") ? "now" : "set") + " on " + String.join(", ", dayNames) + ".");
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean shares(JsonNode a, JsonNode b) {
        for (JsonNode y : b) {
            if (holds(a, y.asInt())) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(JsonNode ids, int id) {
        for (JsonNode x : ids) {
            if (x.asInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** Visits (done or booked) of the customer on the date, cancelled ones left out. */
    private List<ObjectNode> visits(ObjectNode c, String date) {
        List<ObjectNode> visits = new ArrayList<>();
        for (ObjectNode p : s.all("pickups", "customer_id", c.path("customer_id").asInt())) {
            if (p.path("pickup_date").asText().equals(date) && !p.path("status").asText().equals("cancelled")) {
                visits.add(p);
            }
        }
        return visits;
    }

    /** {customer_id, filter_by_month_year yyyy-MM, is_custom}: the days of the month with a pickup. */
    private JsonNode pickupDays(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        YearMonth month;
        try {
            month = YearMonth.parse(q.text("filter_by_month_year"));
        } catch (RuntimeException e) {
            month = null;
        }
        if (c == null || month == null) {
            return fail("Choose a month");
        }
        TreeSet<String> dates = new TreeSet<>();
        for (ObjectNode p : s.all("pickups", "customer_id", c.path("customer_id").asInt())) {
            String date = p.path("pickup_date").asText();
            if (date.startsWith(month.toString()) && !p.path("status").asText().equals("cancelled")) {
                dates.add(date);
            }
        }
        ArrayNode days = Store.JSON.createArrayNode();
        for (String date : dates) {
            LocalDate d = LocalDate.parse(date);
            days.add(obj("pickup_date", date, "pickupdate", date, "pickup_days", String.format("%02d", d.getDayOfMonth()),
                    "pickup_weakdays", DAY_NAMES[d.getDayOfWeek().getValue() % 7]));
        }
        return obj("status", true, "message", days.size() > 0 ? "" : "No pickups this month", "pickupsCalendarDate", days);
    }

    /** {customer_id, pickup_date yyyy-MM-dd}: each pickup of that day, with driver, photos and amounts. */
    private JsonNode pickupDetails(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return obj("status", false, "success", Store.JSON.createArrayNode());
        }
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode p : visits(c, q.text("pickup_date"))) {
            boolean done = p.path("status").asText().equals("completed");
            List<String> names = new ArrayList<>();
            ArrayNode containers = Store.JSON.createArrayNode();
            for (JsonNode id : p.path("waste_streams")) {
                ObjectNode w = s.wasteStream(id.asInt());
                names.add(w.path("waste_stream_name").asText());
                int grams = 0;
                for (JsonNode collected : p.path("collected")) {
                    if (collected.path("waste_stream").asInt() == id.asInt()) {
                        grams += collected.path("weight_in_gms").asInt();
                    }
                }
                containers.add(obj("id", id.asInt(), "waste_stream_name", w.path("waste_stream_name").asText(),
                        "bindetails", w.path("trash").asBoolean() ? binText(p.path("bins")) : "",
                        "quantityinkg", String.valueOf(grams / 1000), "quantityingms", String.valueOf(grams % 1000)));
            }
            ArrayNode images = Store.JSON.createArrayNode();
            for (JsonNode image : p.path("images")) {
                images.add(obj("pickup_id", p.path("pickup_id").asInt(), "image_taken", image.path("image_taken").asText(),
                        "pickup_image", image.path("pickup_image").asText()));
            }
            rows.add(obj("id", p.path("pickup_id").asInt(), "order_id", "PU-" + p.path("pickup_id").asInt(),
                    "wasteid", p.path("waste_streams").path(0).asInt(), "waste_stream_name", String.join(", ", names),
                    "pickup_date", p.path("pickup_date").asText(),
                    "driver_name", done ? p.path("driver_name").asText() : "Not assigned yet",
                    "driving_license_number", p.path("driving_license_number").asText(""),
                    "driver_photo", p.path("driver_photo").asText(""),
                    "address", s.fullAddress(Store.address(c, p.path("address_id").asInt())),
                    "Images", images, "containers", containers));
        }
        return obj("status", rows.size() > 0, "success", rows);
    }

    /** "2 x Wheelie bin (240 L)" */
    private String binText(JsonNode bins) {
        List<String> parts = new ArrayList<>();
        Iterator<Map.Entry<String, JsonNode>> it = bins.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> bin = it.next();
            parts.add(bin.getValue().asText() + " x " + s.one("containers", "id", parseInt(bin.getKey())).path("container_name").asText());
        }
        return String.join(", ", parts);
    }

    /**
     * {customer_id, reason, user_type, pickup_date dd-MM-yyyy, waste_id [, donot_agree "1"]}:
     * refuses when the records show the stream collected that day or no pickup of it was due, unless
     * the customer disagrees (donot_agree); else records the report.
     */
    private JsonNode missedPickup(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        LocalDate date = Store.parseDate(q.text("pickup_date"), Store.DAY_DMY);
        ObjectNode stream = s.wasteStream(q.number("waste_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        if (date == null || date.isAfter(Store.today())) {
            return fail("Choose the date of the missed pickup");
        }
        if (stream == null) {
            return fail("Choose the material that was not collected");
        }
        String name = stream.path("waste_stream_name").asText();
        String when = date.format(Store.DAY_DMY);
        ObjectNode collected = null;
        ObjectNode due = null;
        for (ObjectNode p : visits(c, date.format(Store.DAY))) {
            if (holds(p.path("waste_streams"), stream.path("id").asInt())) {
                if (p.path("status").asText().equals("completed")) {
                    collected = p;
                } else {
                    due = p;
                }
            }
        }
        for (ObjectNode p : s.all("pickups", "customer_id", c.path("customer_id").asInt())) {
            boolean onThatDay = false;
            for (JsonNode day : p.path("days")) {
                onThatDay |= day.asInt() == date.getDayOfWeek().getValue() % 7;
            }
            if (due == null && onThatDay && p.path("status").asText().equals("active")
                    && !LocalDate.parse(p.path("created_at").asText()).isAfter(date)
                    && holds(p.path("waste_streams"), stream.path("id").asInt())) {
                due = p;
            }
        }
        if (!q.text("donot_agree").equals("1")) {
            if (collected != null) {
                return fail("Our records show your " + name + " was collected on " + when + " by "
                        + collected.path("driver_name").asText() + " (" + collected.path("vehicle_number").asText() + ").");
            }
            if (due == null) {
                return fail("You had no " + name + " pickup booked for " + when + ".");
            }
        }
        ObjectNode pickup = collected != null ? collected : due;
        int id = s.nextId("missed_pickup_reports", "id");
        s.list("missed_pickup_reports").add(obj("id", id, "customer_id", c.path("customer_id").asInt(),
                "pickup_date", date.format(Store.DAY), "waste_id", stream.path("id").asInt(), "reason", q.text("reason"),
                "disputed", q.text("donot_agree").equals("1"), "pickup_id", pickup == null ? null : pickup.path("pickup_id").asInt(),
                "reported_on", Store.now()));
        return obj("status", true, "message", "Thank you. Your report #" + id + " is recorded and we will get back to you.",
                "InsertId", String.valueOf(id), "pickup_id", pickup == null ? null : pickup.path("pickup_id").asInt());
    }
}
