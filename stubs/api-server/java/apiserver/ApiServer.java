// Stand-in for the service's REST API, which can't be had: a small working replacement serving the endpoints the app calls.
package apiserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves http://127.0.0.1:&lt;port&gt;/api/ on the JDK's HTTP server, with in-memory state seeded
 * from seed.json. Every request must carry the Basic credentials the app sends (Constant.kt:
 * basic + encode(userName + ":" + password)), else 401. Answers the screens read are HTTP 200,
 * refusals included (status false); the app's networking sends any other code to onError.
 */
public final class ApiServer {

    static final String AUTHORIZATION = "Basic "
            + Base64.getEncoder().encodeToString("admin:PASSWORD_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));

    /** One endpoint: the answer to a request. */
    interface Route {
        JsonNode answer(Request request);
    }

    /** A request's parameters: the JSON body's keys, then the query string's. */
    static final class Request {
        final ObjectNode body;
        final Map<String, String> query;

        Request(ObjectNode body, Map<String, String> query) {
            this.body = body;
            this.query = query;
        }

        boolean has(String key) {
            return body.has(key) || query.containsKey(key);
        }

        /** The value as trimmed text, "" when absent. */
        String text(String key) {
            JsonNode n = body.get(key);
            if (n != null && !n.isNull()) {
                return n.isValueNode() ? n.asText().trim() : n.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q.trim();
        }

        /** The value as a whole number, -1 when absent or not a number. */
        int number(String key) {
            try {
                return Integer.parseInt(text(key));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        JsonNode node(String key) {
            return body.path(key);
        }
    }

    private final HttpServer http;
    private volatile Store store;
    private volatile Map<String, Route> routes;

    private ApiServer(HttpServer http) throws IOException {
        this.http = http;
        reset();
        http.createContext("/api/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the port (0 = a free one), with the seed's state. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http);
        http.start();
        return server;
    }

    /** Test-only: back to the seed's state, as after a fresh start. */
    public void reset() throws IOException {
        Store fresh = new Store();
        Map<String, Route> freshRoutes = new HashMap<>();
        new AuthApi(fresh).register(freshRoutes);
        new SignupApi(fresh).register(freshRoutes);
        new PickupsApi(fresh).register(freshRoutes);
        new PaymentsApi(fresh).register(freshRoutes);
        new ProfileApi(fresh).register(freshRoutes);
        store = fresh;
        routes = freshRoutes;
    }

    /** "http://127.0.0.1:&lt;port&gt;/api/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Test-only: the last code (OTP) sent to this e-mail address or phone number, or null. The
     * real service e-mails or texts it; here it stays in the outbox.
     */
    public String lastOtp(String to) {
        synchronized (store) {
            return store.outbox.get(to.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Test-only: one list of the current data (e.g. "cases", "customers") as JSON text. */
    public String data(String list) {
        synchronized (store) {
            return store.list(list).toString();
        }
    }

    /** Test-only: whether the billing stand-in approves card charges (it starts declining them). */
    public void setChargesApproved(boolean approved) {
        synchronized (store) {
            store.chargesApproved = approved;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonNode answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Store store = this.store;
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (!AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                answer = Store.fail("Unauthorized");
            } else if (route == null) {
                code = 404;
                answer = Store.fail("No such endpoint: " + exchange.getRequestMethod() + " " + path);
            } else {
                Request request = new Request(readBody(exchange), readQuery(exchange.getRequestURI().getRawQuery()));
                synchronized (store) {
                    answer = route.answer(request);
                }
            }
        } catch (JsonProcessingException | ClassCastException e) {
            code = 400;
            answer = Store.fail("The body is not a JSON object");
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = Store.fail("Server error: " + e);
        }
        byte[] bytes = Store.JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static ObjectNode readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length == 0) {
                return Store.JSON.createObjectNode();
            }
            return (ObjectNode) Store.JSON.readTree(bytes);
        }
    }

    private static Map<String, String> readQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Runs the server on the port given as the first argument (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }
}
