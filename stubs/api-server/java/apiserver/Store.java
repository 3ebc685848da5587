// Stand-in for the service's REST API, which can't be had: the in-memory state every handler reads and changes.
package apiserver;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data, seeded from the classpath resource seed.json, plus the outbox of the codes sent by
 * e-mail or SMS. Handlers run one at a time (ApiServer locks this object around each).
 */
final class Store {

    static final ObjectMapper JSON = new ObjectMapper();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter DAY_DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
    static final DateTimeFormatter DAY_TEXT = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.US);

    final ObjectNode db;
    /** The last code sent to each e-mail address or phone number (lower case), for lastOtp. */
    final Map<String, String> outbox = new HashMap<>();
    /** Codes sent and not used yet, by what they were sent for (e.g. "otp2:101"). */
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The billing stand-in's answer to a charge: declined until a test switches approval on. */
    boolean chargesApproved;

    Store() throws IOException {
        ObjectMapper reader = new ObjectMapper();
        reader.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new FileNotFoundException("seed.json is not on the classpath");
            }
            db = (ObjectNode) reader.readTree(in);
        }
    }

    // ---- rows ----

    ArrayNode list(String name) {
        return (ArrayNode) db.get(name);
    }

    List<ObjectNode> all(String list, String key, int value) {
        List<ObjectNode> rows = new ArrayList<>();
        for (JsonNode row : list(list)) {
            if (row.path(key).asInt(-1) == value) {
                rows.add((ObjectNode) row);
            }
        }
        return rows;
    }

    ObjectNode one(String list, String key, int value) {
        List<ObjectNode> rows = all(list, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    ObjectNode one(String list, String key, String value) {
        for (JsonNode row : list(list)) {
            if (row.path(key).asText().equals(value)) {
                return (ObjectNode) row;
            }
        }
        return null;
    }

    int nextId(String list, String key) {
        int max = 0;
        for (JsonNode row : list(list)) {
            max = Math.max(max, row.path(key).asInt());
        }
        return max + 1;
    }

    ObjectNode customer(int id) {
        return one("customers", "customer_id", id);
    }

    ObjectNode activeCustomer(int id) {
        ObjectNode c = customer(id);
        return c != null && "active".equals(c.path("status").asText()) ? c : null;
    }

    List<ObjectNode> activeCustomersByEmail(String email) {
        List<ObjectNode> rows = new ArrayList<>();
        for (JsonNode c : list("customers")) {
            if ("active".equals(c.path("status").asText()) && c.path("email").asText().equalsIgnoreCase(email.trim())) {
                rows.add((ObjectNode) c);
            }
        }
        return rows;
    }

    ObjectNode account(int id) {
        return one("accounts", "account_id", id);
    }

    ObjectNode wasteStream(int id) {
        return one("waste_streams", "id", id);
    }

    static String name(JsonNode c) {
        return (c.path("first_name").asText() + " " + c.path("last_name").asText()).trim();
    }

    static String customerType(JsonNode c) {
        return "C".equals(c.path("customer_type").asText()) ? "Commercial" : "Residential";
    }

    // ---- places ----

    ObjectNode city(int id) {
        return one("cities", "id", id);
    }

    ObjectNode state(int id) {
        return one("states", "id", id);
    }

    ObjectNode country(int id) {
        return one("countries", "id", id);
    }

    /** Whether the city exists and lies in that state of that country. */
    boolean isPlace(int country, int state, int city) {
        ObjectNode c = city(city);
        ObjectNode s = state(state);
        return c != null && s != null && country(country) != null
                && c.path("state_id").asInt() == state && s.path("country_id").asInt() == country;
    }

    static ObjectNode mainAddress(JsonNode customer) {
        JsonNode addresses = customer.path("addresses");
        return addresses.size() > 0 ? (ObjectNode) addresses.get(0) : null;
    }

    static ObjectNode address(JsonNode customer, int id) {
        for (JsonNode a : customer.path("addresses")) {
            if (a.path("id").asInt() == id) {
                return (ObjectNode) a;
            }
        }
        return null;
    }

    int nextAddressId() {
        int max = 0;
        for (JsonNode c : list("customers")) {
            for (JsonNode a : c.path("addresses")) {
                max = Math.max(max, a.path("id").asInt());
            }
        }
        return max + 1;
    }

    /** "15 Adeniyi Jones Avenue, Ikeja, Lagos", or "" without an address. */
    String fullAddress(JsonNode address) {
        if (address == null) {
            return "";
        }
        ObjectNode city = city(address.path("city").asInt());
        ObjectNode state = city == null ? null : state(city.path("state_id").asInt());
        return address.path("address").asText()
                + (city == null ? "" : ", " + city.path("name").asText())
                + (state == null ? "" : ", " + state.path("name").asText());
    }

    /** Whether the account collects "trash" or "recyclable" waste in the city. */
    static boolean serves(JsonNode account, int city, String service) {
        for (JsonNode area : account.path("areas")) {
            if (area.path("city").asInt() == city && area.path(service).asBoolean()) {
                return true;
            }
        }
        return false;
    }

    static boolean servesCity(JsonNode account, int city) {
        return serves(account, city, "trash") || serves(account, city, "recyclable");
    }

    /** One address with its place names and what the customer's account collects there. */
    ObjectNode placeOf(JsonNode customer, JsonNode address) {
        int cityId = address.path("city").asInt();
        ObjectNode city = city(cityId);
        ObjectNode state = state(city.path("state_id").asInt());
        ObjectNode country = country(state.path("country_id").asInt());
        ObjectNode account = account(customer.path("account_id").asInt());
        return obj("customer_id", customer.path("customer_id").asInt(),
                "account_id", customer.path("account_id").asInt(),
                "country", country.path("id").asInt(), "country_name", country.path("country_name").asText(),
                "state", state.path("id").asInt(), "state_name", state.path("name").asText(),
                "city", cityId, "city_name", city.path("name").asText(),
                "is_trash_available", serves(account, cityId, "trash") ? "yes" : "no",
                "is_recyclable_available", serves(account, cityId, "recyclable") ? "yes" : "no");
    }

    // ---- codes sent by e-mail or SMS ----

    /** Sends a new random code to an e-mail address or phone number, for the given purpose. */
    String sendCode(String purpose, String to, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        outbox.put(to.trim().toLowerCase(Locale.ROOT), code.toString());
        pendingCodes.put(purpose, code.toString());
        return code.toString();
    }

    /** Whether the code is the one sent for the purpose; a right code is used up. */
    boolean useCode(String purpose, String code) {
        if (!code.isEmpty() && code.equals(pendingCodes.get(purpose))) {
            pendingCodes.remove(purpose);
            return true;
        }
        return false;
    }

    String randomToken(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(letters.charAt(random.nextInt(letters.length())));
        }
        return token.toString();
    }

    // ---- money and points ----

    String currency() {
        return db.path("settings").path("currency_symbol").asText();
    }

    /** "₦ 1,250.00" */
    String money(double amount) {
        return currency() + " " + amount(amount);
    }

    /** "1,250.00" */
    static String amount(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    static double round2(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The currency value of one point. */
    double pointValue() {
        JsonNode s = db.path("settings");
        return s.path("conversion_value").asDouble() / s.path("conversion_points").asInt();
    }

    int minimumPoints() {
        return db.path("settings").path("minimum_points_to_redeem").asInt();
    }

    int earnedPoints(int customerId) {
        int sum = 0;
        for (ObjectNode r : all("reward_history", "customer_id", customerId)) {
            sum += r.path("points_earn").asInt();
        }
        return sum;
    }

    int redeemedPoints(int customerId) {
        int sum = 0;
        for (ObjectNode r : all("redemption_history", "customer_id", customerId)) {
            sum += r.path("points_redeem").asInt();
        }
        return sum;
    }

    int points(int customerId) {
        return earnedPoints(customerId) - redeemedPoints(customerId);
    }

    // ---- dates ----

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** The date, or null when the text isn't one in that format. */
    static LocalDate parseDate(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text, format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "1st", "2nd", "3rd", "4th" ... "11th" ... "21st" */
    static String ordinal(int day) {
        if (day % 100 >= 11 && day % 100 <= 13) {
            return day + "th";
        }
        switch (day % 10) {
            case 1: return day + "st";
            case 2: return day + "nd";
            case 3: return day + "rd";
            default: return day + "th";
        }
    }

    // ---- checks ----

    static boolean isEmail(String text) {
        return text.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }

    static boolean isPhone(String text) {
        return text.matches("\\d{10}");
    }

    // ---- answers ----

    /** An object with the given keys and values, in order: obj("status", true, "message", "Done"). */
    static ObjectNode obj(Object... keysAndValues) {
        ObjectNode o = JSON.createObjectNode();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v == null) {
                o.putNull(key);
            } else if (v instanceof JsonNode) {
                o.set(key, (JsonNode) v);
            } else if (v instanceof Boolean) {
                o.put(key, (Boolean) v);
            } else if (v instanceof Integer) {
                o.put(key, (Integer) v);
            } else if (v instanceof Double) {
                o.put(key, (Double) v);
            } else {
                o.put(key, v.toString());
            }
        }
        return o;
    }

    static ArrayNode arr(List<? extends JsonNode> rows) {
        ArrayNode a = JSON.createArrayNode();
        a.addAll(rows);
        return a;
    }

    static ObjectNode ok(String message) {
        return obj("status", true, "message", message);
    }

    static ObjectNode fail(String message) {
        return obj("status", false, "message", message);
    }
}
