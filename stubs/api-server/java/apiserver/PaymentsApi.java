// Stand-in for the service's REST API, which can't be had: invoices, payments, rewards and banks.
package apiserver;

import static apiserver.Store.fail;
import static apiserver.Store.obj;
import static apiserver.Store.ok;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Invoices, saved payment methods, paying (with or without reward points) through the billing
 * stand-in, payment history, rewards and the bank accounts points are paid out to.
 *
 * Paying: pay-now-for-invoice quotes the amount and is remembered per customer (pay-now carries
 * no amount); pay-now is the charge: the billing stand-in declines it unless a test has switched
 * approval on (ApiServer.setChargesApproved), else it texts a code to the customer's phone;
 * card/otp-verification with that code completes the payment: invoices paid, points spent.
 */
final class PaymentsApi {

    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("dd MMM", Locale.US);

    private final Store s;
    /** The last quote of each customer: invoices, amount, points, deduction. */
    private final Map<Integer, ObjectNode> quotes = new HashMap<>();
    /** Charges the billing stand-in approved, waiting for their code, by reference. */
    private final Map<String, ObjectNode> charges = new HashMap<>();

    PaymentsApi(Store store) {
        s = store;
    }

    void register(Map<String, ApiServer.Route> routes) {
        routes.put("GET payment-and-invoice/multiple-pending-invoice", this::pendingInvoices);
        routes.put("GET payment-and-invoice/single-paid-and-unpaid-invoice", this::invoice);
        routes.put("GET payment-and-invoice/pay-now-for-invoice", this::quote);
        routes.put("GET payment-and-invoice/pay-now", this::charge);
        routes.put("GET payment/card/otp-verification", this::completeCharge);
        routes.put("GET payment/get-method", this::methods);
        routes.put("PUT payment/delete-method", this::deleteMethod);
        routes.put("GET payment/get-method-type", this::methodTypes);
        routes.put("POST payment/add-method", this::addMethod);
        routes.put("GET payment/history", this::history);
        routes.put("GET payment/history-details", this::historyDetails);
        routes.put("GET reward/get-customer-rewards", this::rewards);
        routes.put("GET reward/get-redeem-methods", this::redeemMethods);
        routes.put("GET bank/get-details", this::bankAccounts);
        routes.put("GET bank/lists", this::banks);
        routes.put("POST bank/add-details", this::addBankAccount);
        routes.put("POST Customer/send-customer-email-otp", this::sendEmailOtp);
    }

    // ---- invoices ----

    private static double subtotal(JsonNode invoice) {
        double sum = 0;
        for (JsonNode line : invoice.path("order_details")) {
            sum += line.path("amount").asDouble();
        }
        return sum;
    }

    private static double total(JsonNode invoice) {
        return subtotal(invoice) - invoice.path("discount").asDouble();
    }

    private List<ObjectNode> unpaid(int customerId) {
        List<ObjectNode> invoices = new ArrayList<>();
        for (ObjectNode i : s.all("invoices", "customer_id", customerId)) {
            if (i.path("status").asText().equals("unpaid")) {
                invoices.add(i);
            }
        }
        invoices.sort(Comparator.comparing(i -> i.path("due_date").asText()));
        return invoices;
    }

    private static String dayText(String date) {
        return LocalDate.parse(date.substring(0, 10)).format(Store.DAY_TEXT);
    }

    /** The points a bill can take: all available ones (up to the maximum), if at least the minimum, worth at most the bill. */
    private int redeemablePoints(int customerId, double bill) {
        int points = s.points(customerId);
        if (points < s.minimumPoints()) {
            return 0;
        }
        points = Math.min(points, s.db.path("settings").path("maximum_points_to_redeem").asInt());
        return (int) Math.min(points, Math.floor(bill / s.pointValue()));
    }

    /** ?customer_id: the unpaid invoices, their total and what the customer's points take off it. */
    private JsonNode pendingInvoices(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        int id = c.path("customer_id").asInt();
        double outstanding = 0;
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode i : unpaid(id)) {
            outstanding += total(i);
            rows.add(obj("invoice_number", i.path("invoice_number").asText(), "heading", i.path("title").asText(),
                    "amount", s.money(total(i)), "due_date", dayText(i.path("due_date").asText())));
        }
        int points = redeemablePoints(id, outstanding);
        double deduction = points * s.pointValue();
        boolean redeem = points > 0;
        return obj("status", true, "lists", obj("customer_id", id, "customer_name", Store.name(c),
                "customer_address", s.fullAddress(Store.mainAddress(c)), "customer_image", c.path("image").asText(),
                "button", "Pay Now", "currrency_symbol", s.currency(), "is_redeem", redeem ? "Y" : "N",
                "your_outstanding_balance", Store.amount(outstanding),
                "your_outstanding_balance_with_currency", s.money(outstanding),
                "redemable_points", String.format(Locale.US, "%,d", points),
                "deduction_on_bill", s.money(deduction), "deduction_on_bill_amount", s.money(deduction),
                "you_pay_balance", Store.round2(outstanding - deduction), "payment_details", rows));
    }

    /**
     * ?customer_id&invoice_number&pdf_download&invoice_type=U (unpaid) | P (paid): one invoice, or
     * with pdf_download=true its PDF's link.
     */
    private JsonNode invoice(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        ObjectNode i = s.one("invoices", "invoice_number", q.text("invoice_number"));
        boolean paid = q.text("invoice_type").equals("P");
        if (c == null || i == null || i.path("customer_id").asInt() != c.path("customer_id").asInt()
                || !i.path("status").asText().equals(paid ? "paid" : "unpaid")) {
            // PaidInvoiceDetailsResponse's lists is non-null.
            return paid ? obj("status", false, "lists", Store.JSON.createObjectNode()) : obj("status", false);
        }
        if (q.text("pdf_download").equals("true")) {
            return obj("status", true, "download_link", "https://example.com/invoices/" + i.path("invoice_number").asText() + ".pdf");
        }
        ArrayNode lines = Store.JSON.createArrayNode();
        for (JsonNode line : i.path("order_details")) {
            lines.add(obj("heading", line.path("heading").asText(), "title", line.path("title").asText(),
                    "amount", s.money(line.path("amount").asDouble()), "subtotal", s.money(line.path("amount").asDouble())));
        }
        double total = total(i);
        ObjectNode lists = obj("customer_id", c.path("customer_id").asInt(), "customer_name", Store.name(c),
                "customer_address", s.fullAddress(Store.mainAddress(c)), "customer_image", c.path("image").asText(),
                "currrency_symbol", s.currency(), "invoice_date", dayText(i.path("invoice_date").asText()),
                "subtotal", s.money(subtotal(i)), "discount", s.money(i.path("discount").asDouble()),
                "discount_percentage", (int) Math.round(100 * i.path("discount").asDouble() / subtotal(i)),
                "you_pay_balance", s.money(total), "order_details", lines);
        if (paid) {
            ObjectNode payment = s.one("payments", "payment_reference", i.path("payment_reference").asText());
            lists.put("paid_on", dayText(i.path("paid_on").asText()));
            lists.put("your_paid_balance", Store.amount(total));
            lists.put("your_paid_balance_with_currency", s.money(total));
            lists.put("card_number", payment == null ? "" : payment.path("card_number").asText());
            lists.put("card_icon", payment == null ? "" : payment.path("icon").asText());
        } else {
            lists.put("due_date", dayText(i.path("due_date").asText()));
            lists.put("your_outstanding_balance", Store.amount(total));
            lists.put("your_outstanding_balance_with_currency", s.money(total));
            lists.put("is_redeem", redeemablePoints(c.path("customer_id").asInt(), total) > 0 ? "Y" : "N");
            lists.put("button", "Pay Now");
        }
        return obj("status", true, "lists", lists);
    }

    // ---- paying ----

    /** A saved method as PaymentMethodList and PaymentRedeemMethod read it. */
    private static ObjectNode methodRow(JsonNode m) {
        return obj("payment_method_id", m.path("payment_method_id").asInt(), "customer_id", m.path("customer_id").asInt(),
                "card_type", m.path("card_type").asText(), "card_number", m.path("card_number").asText(),
                "expiry_month", m.path("expiry_month").asText(), "expiry_year", m.path("expiry_year").asText(),
                "name_on_card", m.path("name_on_card").asText(), "icon", m.path("icon").asText(),
                "payment_gateway_user_id", m.path("payment_gateway_user_id").asText());
    }

    private ArrayNode methodRows(int customerId) {
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode m : s.all("payment_methods", "customer_id", customerId)) {
            rows.add(methodRow(m));
        }
        return rows;
    }

    /**
     * ?customer_id[&invoice_number]&is_redeem=Y|N: what paying one invoice (or all unpaid ones)
     * costs, with or without points, and the saved methods to pay with. Remembered for pay-now.
     */
    private JsonNode quote(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        int id = c.path("customer_id").asInt();
        List<ObjectNode> invoices = unpaid(id);
        if (q.has("invoice_number")) {
            invoices.removeIf(i -> !i.path("invoice_number").asText().equals(q.text("invoice_number")));
        }
        if (invoices.isEmpty()) {
            return fail("There is nothing to pay");
        }
        double outstanding = 0;
        ArrayNode numbers = Store.JSON.createArrayNode();
        for (ObjectNode i : invoices) {
            outstanding += total(i);
            numbers.add(i.path("invoice_number").asText());
        }
        int points = q.text("is_redeem").equals("Y") ? redeemablePoints(id, outstanding) : 0;
        double deduction = points * s.pointValue();
        double pay = Store.round2(outstanding - deduction);
        quotes.put(id, obj("invoices", numbers, "amount", pay, "points", points, "deduction", deduction));
        return obj("status", true, "lists", obj("customer_id", id, "currrency_symbol", s.currency(),
                "invoice_number", q.has("invoice_number") ? q.text("invoice_number") : null,
                "is_redeem", points > 0 ? "Y" : "N", "label", "You pay",
                "your_outstanding_balance", Store.amount(outstanding),
                "redemable_points", String.format(Locale.US, "%,d", points),
                "deduction_on_bill", s.money(deduction), "deduction_on_bill_amount", s.money(deduction),
                "you_pay_balance", Store.amount(pay), "PaymentMethod", methodRows(id)));
    }

    /**
     * ?customer_id&payment_method_id&cvv&pin: charges the quoted amount to a saved method. The
     * billing stand-in declines unless approval is on; an approved charge waits for the code it
     * texts to the customer (data {display_text, reference}).
     */
    private JsonNode charge(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        ObjectNode method = s.one("payment_methods", "payment_method_id", q.number("payment_method_id"));
        String refusal = null;
        if (c == null || method == null || method.path("customer_id").asInt() != c.path("customer_id").asInt()) {
            refusal = "Choose one of your saved payment methods";
        } else if (!quotes.containsKey(c.path("customer_id").asInt())) {
            refusal = "Open your invoices and choose what to pay first";
        } else if (!q.text("cvv").matches("\\d{3}")) {
            refusal = "Enter the 3-digit CVV";
        } else if (!q.text("pin").matches("\\d{4}")) {
            refusal = "Enter the 4-digit card PIN";
        } else if (!s.chargesApproved) {
            refusal = "Your bank declined the payment. You have not been charged.";
        }
        if (refusal != null) {
            return obj("status", false, "message", refusal, "data", obj("status", "failed", "message", refusal));
        }
        String reference = "PAY-" + s.randomToken(8);
        ObjectNode charge = quotes.remove(c.path("customer_id").asInt());
        charge.put("customer_id", c.path("customer_id").asInt());
        charge.put("payment_method_id", method.path("payment_method_id").asInt());
        charges.put(reference, charge);
        String phone = c.path("phone").asText();
        s.sendCode("card:" + reference, phone, 6);
        String text = "Enter the code sent to your phone ending " + phone.substring(Math.max(0, phone.length() - 4));
        return obj("status", true, "message", "Waiting for the code", "payment_verification", "otp",
                "data", obj("status", "send_otp", "reference", reference, "display_text", text));
    }

    /** ?customer_id&reference&otp: completes the charge: invoices paid, points spent, payment recorded. */
    private JsonNode completeCharge(ApiServer.Request q) {
        String reference = q.text("reference");
        ObjectNode charge = charges.get(reference);
        if (charge == null || charge.path("customer_id").asInt() != q.number("customer_id")) {
            return fail("This payment has expired. Please start again.");
        }
        if (!s.useCode("card:" + reference, q.text("otp"))) {
            return fail("The code is incorrect");
        }
        charges.remove(reference);
        int customerId = charge.path("customer_id").asInt();
        int points = charge.path("points").asInt();
        if (points > s.points(customerId)) {
            return fail("Your points have changed. Please start again.");
        }
        for (JsonNode number : charge.path("invoices")) {
            if (!s.one("invoices", "invoice_number", number.asText()).path("status").asText().equals("unpaid")) {
                return fail("Invoice " + number.asText() + " is already paid. Please start again.");
            }
        }
        String now = Store.now();
        for (JsonNode number : charge.path("invoices")) {
            ObjectNode invoice = s.one("invoices", "invoice_number", number.asText());
            invoice.put("status", "paid");
            invoice.put("paid_on", now);
            invoice.put("payment_reference", reference);
        }
        Integer redemption = null;
        if (points > 0) {
            redemption = s.nextId("redemption_history", "id");
            s.list("redemption_history").add(obj("id", redemption, "customer_id", customerId,
                    "created_date", Store.today().format(Store.DAY), "created_time", LocalDateTime.now().format(Store.TIME),
                    "points_redeem", points, "method", "Redeem on bill"));
        }
        ObjectNode method = s.one("payment_methods", "payment_method_id", charge.path("payment_method_id").asInt());
        s.list("payments").add(obj("payment_reference", reference, "customer_id", customerId,
                "payment_method_id", method.path("payment_method_id").asInt(), "card_type", method.path("card_type").asText(),
                "card_number", method.path("card_number").asText(), "icon", method.path("icon").asText(), "paid_on", now,
                "amount", charge.path("amount").asDouble(), "invoices", charge.path("invoices"),
                "points_redeemed", points, "deduction", charge.path("deduction").asDouble(), "redemption_id", redemption));
        return ok("Payment of " + s.money(charge.path("amount").asDouble()) + " received. Reference " + reference + ".");
    }

    // ---- payment methods ----

    /** ?customer_id: the saved cards and PayPal accounts. */
    private JsonNode methods(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        return obj("status", true, "message", "", "lists", methodRows(c.path("customer_id").asInt()));
    }

    /** PUT ?customer_id&payment_method_id, no body. */
    private JsonNode deleteMethod(ApiServer.Request q) {
        ObjectNode m = s.one("payment_methods", "payment_method_id", q.number("payment_method_id"));
        if (m == null || m.path("customer_id").asInt() != q.number("customer_id")) {
            return fail("This payment method is not saved");
        }
        s.list("payment_methods").remove(indexOf(s.list("payment_methods"), m));
        return ok("The payment method is removed");
    }

    private static int indexOf(ArrayNode list, JsonNode row) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    /** ?token=true: the kinds of payment method; the first letter of the title is its code. */
    private JsonNode methodTypes(ApiServer.Request q) {
        ArrayNode rows = Store.JSON.createArrayNode();
        for (JsonNode t : s.list("payment_method_types")) {
            rows.add(obj("payment_method_type_id", t.path("payment_method_type_id").asInt(),
                    "payment_method_type_title", t.path("payment_method_type_title").asText(), "icon", t.path("icon").asText()));
        }
        return obj("status", true, "lists", rows);
    }

    /**
     * Card {customer_id, payment_method_type, name_on_card, card_number, expiry_month, expiry_year}
     * or PayPal {customer_id, payment_method_type "P", paypal_user_id}. The billing stand-in keeps
     * only the card's last digits. Card errors come back as message {card_number, expiry_month,
     * expiry_year} (CardErrorResponse).
     */
    private JsonNode addMethod(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        String code = q.text("payment_method_type");
        ObjectNode type = null;
        for (JsonNode t : s.list("payment_method_types")) {
            if (!code.isEmpty() && t.path("payment_method_type_title").asText().startsWith(code)) {
                type = (ObjectNode) t;
            }
        }
        if (c == null || type == null) {
            return fail("Choose a payment method type");
        }
        int customerId = c.path("customer_id").asInt();
        ObjectNode method = obj("payment_method_id", s.nextId("payment_methods", "payment_method_id"), "customer_id", customerId,
                "payment_method_type", code);
        if (code.equals("P")) {
            String account = q.text("paypal_user_id");
            if (!Store.isEmail(account)) {
                return fail("Enter the e-mail address of your PayPal account");
            }
            for (ObjectNode m : s.all("payment_methods", "customer_id", customerId)) {
                if (m.path("card_number").asText().equalsIgnoreCase(account)) {
                    return fail("This PayPal account is already saved");
                }
            }
            method.put("card_type", "PayPal");
            method.put("card_number", account);
            method.put("expiry_month", "");
            method.put("expiry_year", "");
            method.put("name_on_card", Store.name(c));
            method.put("icon", type.path("icon").asText());
            method.put("payment_gateway_user_id", account);
            s.list("payment_methods").add(method);
            return ok("Your PayPal account is added");
        }
        String number = q.text("card_number").replace(" ", "");
        int month = parseInt(q.text("expiry_month"));
        int year = parseInt(q.text("expiry_year"));
        ObjectNode errors = Store.JSON.createObjectNode();
        if (!number.matches("\\d{15,19}") || !luhn(number)) {
            errors.put("card_number", "Enter a valid card number");
        }
        if (month < 1 || month > 12) {
            errors.put("expiry_month", "Enter the expiry month (1 to 12)");
        }
        if (!q.text("expiry_year").matches("\\d{4}")) {
            errors.put("expiry_year", "Enter the expiry year (4 digits)");
        } else if (month >= 1 && month <= 12 && YearMonth.of(year, month).isBefore(YearMonth.now())) {
            errors.put("expiry_year", "This card has expired");
        }
        String masked = number.length() < 4 ? "" : "**** **** **** " + number.substring(number.length() - 4);
        for (ObjectNode m : s.all("payment_methods", "customer_id", customerId)) {
            if (errors.size() == 0 && m.path("card_number").asText().equals(masked)
                    && parseInt(m.path("expiry_month").asText()) == month && parseInt(m.path("expiry_year").asText()) == year) {
                errors.put("card_number", "This card is already saved");
            }
        }
        if (errors.size() > 0) {
            return obj("status", false, "message", errors);
        }
        String brand = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "Mastercard"
                : number.matches("50[06].*|650.*") ? "Verve" : type.path("payment_method_type_title").asText();
        method.put("card_type", brand);
        method.put("card_number", masked);
        method.put("expiry_month", String.format("%02d", month));
        method.put("expiry_year", String.valueOf(year));
        method.put("name_on_card", q.text("name_on_card"));
        method.put("icon", "");
        method.put("payment_gateway_user_id", "AUTH_" + s.randomToken(10));
        s.list("payment_methods").add(method);
        return ok("Your card is added");
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- history ----

    /** ?customer_id: the customer's payments, newest first. */
    private JsonNode history(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        List<ObjectNode> payments = s.all("payments", "customer_id", c.path("customer_id").asInt());
        payments.sort(Comparator.comparing((ObjectNode p) -> p.path("paid_on").asText()).reversed());
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode p : payments) {
            LocalDate day = LocalDate.parse(p.path("paid_on").asText().substring(0, 10));
            rows.add(obj("payment_reference", p.path("payment_reference").asText(), "paid_on", p.path("paid_on").asText(),
                    "paid_on_year", String.valueOf(day.getYear()), "paid_on_month_day", day.format(MONTH_DAY),
                    "card_number", p.path("card_number").asText(), "paid_amount", s.money(p.path("amount").asDouble()),
                    "payment_icon", p.path("icon").asText(), "payment_type", p.path("card_type").asText()));
        }
        return obj("status", true, "data", rows);
    }

    /**
     * ?customer_id&reference: one payment's invoices (rows without heading) and the points
     * redeemed on it (a row with heading).
     */
    private JsonNode historyDetails(ApiServer.Request q) {
        ObjectNode p = s.one("payments", "payment_reference", q.text("reference"));
        if (p == null || p.path("customer_id").asInt() != q.number("customer_id")) {
            return obj("status", false);
        }
        LocalDate day = LocalDate.parse(p.path("paid_on").asText().substring(0, 10));
        ArrayNode rows = Store.JSON.createArrayNode();
        for (JsonNode number : p.path("invoices")) {
            ObjectNode i = s.one("invoices", "invoice_number", number.asText());
            LocalDate due = LocalDate.parse(i.path("due_date").asText());
            rows.add(obj("invoice_number", number.asText(), "amount", s.money(total(i)),
                    "due_on", due.format(Store.DAY_DMY), "due_on_month", due.format(DateTimeFormatter.ofPattern("MMM", Locale.US)),
                    "due_on_year", String.valueOf(due.getYear())));
        }
        if (p.path("points_redeemed").asInt() > 0) {
            rows.add(obj("heading", "Points redeemed", "reward_redemable_id", p.path("redemption_id").asInt(),
                    "point_redemption", String.format(Locale.US, "%,d points", p.path("points_redeemed").asInt()),
                    "deduction_on_bill", s.money(p.path("deduction").asDouble())));
        }
        return obj("status", true, "data", obj("reference", p.path("payment_reference").asText(),
                "card_number", p.path("card_number").asText(), "card_type", p.path("card_type").asText(),
                "card_type_file_path", p.path("icon").asText(), "paid_on", p.path("paid_on").asText(),
                "paid_on_month_day", day.format(MONTH_DAY), "paid_on_year", String.valueOf(day.getYear()),
                "total_paid_amount", s.money(p.path("amount").asDouble()), "payment_details", rows));
    }

    // ---- rewards ----

    /** ?customer_id: points earned (from pickups) and redeemed, and whether they can be redeemed. */
    private JsonNode rewards(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        int id = c.path("customer_id").asInt();
        int points = s.points(id);
        int minimum = s.minimumPoints();
        JsonNode settings = s.db.path("settings");
        List<ObjectNode> redeemed = s.all("redemption_history", "customer_id", id);
        redeemed.sort(Comparator.comparing((ObjectNode r) -> r.path("created_date").asText()).reversed());
        ArrayNode redemptionRows = Store.JSON.createArrayNode();
        for (ObjectNode r : redeemed) {
            redemptionRows.add(obj("id", r.path("id").asInt(), "created_date", r.path("created_date").asText(),
                    "created_time", r.path("created_time").asText(), "points_redeem", String.valueOf(r.path("points_redeem").asInt())));
        }
        List<ObjectNode> earned = s.all("reward_history", "customer_id", id);
        earned.sort(Comparator.comparing((ObjectNode r) -> r.path("created_date").asText()).reversed());
        ArrayNode rewardRows = Store.JSON.createArrayNode();
        for (ObjectNode r : earned) {
            LocalDate day = LocalDate.parse(r.path("created_date").asText());
            int grams = r.path("weight_in_gms").asInt();
            rewardRows.add(obj("id", r.path("id").asInt(), "pickup_id", r.path("pickup_id").asInt(),
                    "created_date", Store.ordinal(day.getDayOfMonth()) + " " + day.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)),
                    "created_time", r.path("created_time").asText(),
                    "waste_stream_name", s.wasteStream(r.path("waste_stream").asInt()).path("waste_stream_name").asText(),
                    "total_weight_in_kg", String.format(Locale.US, "%.1f", grams / 1000.0), "total_weight_in_gms", String.valueOf(grams),
                    "points_earn", String.valueOf(r.path("points_earn").asInt())));
        }
        return obj("status", true, "lists", obj("total_redeem_balance", String.format(Locale.US, "%,d", points),
                "total_available_points", String.valueOf(points),
                "total_redeem_amount", s.money(points * s.pointValue()),
                "conversion_points_value", String.valueOf(settings.path("conversion_points").asInt()),
                "conversion_currency_value", Store.amount(settings.path("conversion_value").asDouble()),
                "currency_symbol", s.currency(),
                "total_redeem_points", String.format(Locale.US, "%,d", s.redeemedPoints(id)),
                "total_earn_points", String.format(Locale.US, "%,d", s.earnedPoints(id)),
                "is_redeem", points >= minimum ? "Yes" : "No",
                "minimum_points_redeen_allowed", minimum,
                "miximum_points_redeen_allowed", settings.path("maximum_points_to_redeem").asInt(),
                "earned_point_percentage", Math.min(100, points * 100 / minimum),
                "points_away_from_redeemption", String.valueOf(Math.max(0, minimum - points)),
                "redeemptionHistory", redemptionRows, "rewardHistory", rewardRows));
    }

    /** ?customer_id: the ways to redeem; "disable" when not offered or not possible for the customer now. */
    private JsonNode redeemMethods(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        int id = c.path("customer_id").asInt();
        boolean redeemable = s.points(id) >= s.minimumPoints();
        ArrayNode rows = Store.JSON.createArrayNode();
        for (JsonNode m : s.list("redeem_methods")) {
            boolean onBill = m.path("method_name").asText().equals("Redeem on bill");
            boolean enabled = m.path("offered").asBoolean() && redeemable && (!onBill || !unpaid(id).isEmpty());
            rows.add(obj("method_id", m.path("method_id").asInt(), "method_name", m.path("method_name").asText(),
                    "description", m.path("description").asText(), "method_status", enabled ? "enable" : "disable"));
        }
        return obj("status", true, "lists", rows);
    }

    // ---- banks ----

    /** ?customer_id&account_for=1 (cash out) | 2 (donate): the customer's accounts for that. */
    private JsonNode bankAccounts(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        String purpose = q.text("account_for");
        if (c == null || !(purpose.equals("1") || purpose.equals("2"))) {
            return fail("Unknown customer or account type");
        }
        ArrayNode rows = Store.JSON.createArrayNode();
        for (ObjectNode a : s.all("bank_accounts", "customer_id", c.path("customer_id").asInt())) {
            if (a.path("account_for").asText().equals(purpose)) {
                ObjectNode bank = s.one("banks", "id", a.path("bank_id").asInt());
                rows.add(obj("account_holder_name", a.path("account_holder_name").asText(),
                        "account_number", a.path("account_number").asText(), "bank_id", bank.path("id").asInt(),
                        "bank_name", bank.path("name").asText(), "bank_code", bank.path("code").asText(),
                        "bank_logo", bank.path("logo").asText(), "currency_code", a.path("currency_code").asText(),
                        "recipient_code", a.path("recipient_code").asText()));
            }
        }
        return obj("status", true, "lists", rows);
    }

    private JsonNode banks(ApiServer.Request q) {
        ArrayNode rows = Store.JSON.createArrayNode();
        for (JsonNode b : s.list("banks")) {
            rows.add(obj("id", b.path("id").asInt(), "name", b.path("name").asText(), "code", b.path("code").asText(),
                    "currency", b.path("currency").asText(), "country", b.path("country").asText(), "slug", b.path("slug").asText(),
                    "type", b.path("type").asText(), "active", b.path("active").asBoolean(), "bank_logo", b.path("logo").asText()));
        }
        return obj("status", true, "message", "Banks", "data", rows);
    }

    /**
     * {customer_id, account_holder_name, account_no, confirm_account_no, account_for, bank_name,
     * bank_code, currency_code}: a 10-digit account of a listed bank becomes a payout recipient.
     */
    private JsonNode addBankAccount(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        ObjectNode bank = s.one("banks", "code", q.text("bank_code"));
        String number = q.text("account_no");
        String purpose = q.text("account_for");
        if (c == null || !(purpose.equals("1") || purpose.equals("2"))) {
            return fail("Unknown customer or account type");
        }
        if (bank == null) {
            return fail("Choose your bank");
        }
        if (q.text("account_holder_name").length() < 3) {
            return fail("Enter the account holder's name");
        }
        if (!number.matches("\\d{10}")) {
            return fail("The account number must have 10 digits");
        }
        if (!number.equals(q.text("confirm_account_no"))) {
            return fail("The account numbers do not match");
        }
        for (ObjectNode a : s.all("bank_accounts", "customer_id", c.path("customer_id").asInt())) {
            if (a.path("account_number").asText().equals(number) && a.path("bank_id").asInt() == bank.path("id").asInt()
                    && a.path("account_for").asText().equals(purpose)) {
                return fail("This account is already saved");
            }
        }
        s.list("bank_accounts").add(obj("id", s.nextId("bank_accounts", "id"), "customer_id", c.path("customer_id").asInt(),
                "account_for", purpose, "account_holder_name", q.text("account_holder_name"), "account_number", number,
                "bank_id", bank.path("id").asInt(), "currency_code", q.text("currency_code").isEmpty() ? bank.path("currency").asText() : q.text("currency_code"),
                "recipient_code", "RCP_" + s.randomToken(12)));
        return ok("Your " + bank.path("name").asText() + " account is added");
    }

    /** {customer_id, otp_for "1" e-mail / "2" SMS, otp_type}: sends a code that verifyOtp checks. */
    private JsonNode sendEmailOtp(ApiServer.Request q) {
        ObjectNode c = s.activeCustomer(q.number("customer_id"));
        if (c == null) {
            return fail("Unknown customer");
        }
        String kind = q.text("otp_for").equals("2") ? "2" : "1";
        String to = kind.equals("2") ? c.path("phone").asText() : c.path("email").asText();
        s.sendCode("otp" + kind + ":" + c.path("customer_id").asInt(), to, 4);
        return ok("We have sent a code to " + to);
    }
}
