// Stands in for the app's backend (not part of this project): an HTTP server on this machine that answers the
// Api endpoints the app calls, in the envelope {code, message, data}, keeping its state (users, tokens) in memory.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    /** What a request brings: its form or query fields and the caller's token. */
    public static class Call {
        public final Map<String, String> fields = new HashMap<>();
        public String token;

        public Map<String, Object> user() {
            return token == null ? null : usersByToken.get(token);
        }
    }

    public interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    /** An answer with a code other than 200. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Map<String, Map<String, Object>> usersByDevice = new HashMap<>();
    static final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
    static final List<Map<String, String>> activations = new ArrayList<>();
    /** The newest published version of each package: its code and download url. */
    public static final Map<String, Object[]> releases = new HashMap<>();
    /** Settings an operator may change: the product's review and pay switches, the contact, the credit costs. */
    public static final Map<String, Object> product = new LinkedHashMap<>();
    public static final Map<String, Object> help = new LinkedHashMap<>();
    public static final Map<String, Object> creditConfig = new LinkedHashMap<>();
    /** Goods on sale by category (1 VIP, 2 credits). */
    public static final Map<Integer, List<Map<String, Object>>> goods = new HashMap<>();
    static final Map<String, Endpoint> endpoints = new HashMap<>();
    private static final Gson gson = new Gson();
    private static int nextUserId = 1;

    static {
        product.put("audit", false);
        product.put("wxPay", true);
        product.put("aliPay", true);
        help.put("wxUrl", "");
        help.put("qrCodeUrl", "");
        creditConfig.put("tts", 1);
        creditConfig.put("second", 1.0);
        creditConfig.put("vipCredit", 100);
        creditConfig.put("wordLimit", 500);
        creditConfig.put("note", "");
        creditConfig.put("vdCreditPerTask", 10);
        goods.put(1, new ArrayList<>(List.of(
                good(1, "月度会员", 3000, 1990, 30, 1), good(2, "年度会员", 36000, 9990, 365, 2),
                good(3, "永久会员", 99900, 19900, 36500, 8))));
        goods.put(2, new ArrayList<>(List.of(good(11, "100积分", 1000, 990, 0, 1), good(12, "500积分", 5000, 3990, 0, 2))));

        endpoints.put("POST v1/product/version/verify/", call -> {
            Object[] release = releases.get(call.fields.get("packageName"));
            boolean newer = release != null && (int) release[0] > Integer.parseInt(call.fields.getOrDefault("versionCode", "0"));
            return Map.of("url", newer ? release[1] : "");
        });
        endpoints.put("GET v1/chatgpt/cj/credit/cal/conf", call -> creditConfig);
        endpoints.put("GET v2/good/virtual/", call ->
                Map.of("goods", goods.getOrDefault(Integer.parseInt(call.fields.get("category")), List.of())));
        endpoints.put("POST v1/product/info/", call -> product);
        endpoints.put("GET v1/koc/wx/office", call -> help);
        endpoints.put("POST v3/user/login/", call -> {
            Map<String, Object> user = usersByDevice.computeIfAbsent(call.fields.get("uniqueId"), id -> {
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("userId", nextUserId++);
                created.put("vipGrade", -1);
                created.put("vipExpireDate", "");
                created.put("channel", call.fields.get("channel"));
                return created;
            });
            usersByToken.remove(user.get("token"));
            String token = UUID.randomUUID().toString();
            user.put("token", token);
            usersByToken.put(token, user);
            return user;
        });
        endpoints.put("POST v1/user/info", call -> signedIn(call));
        endpoints.put("POST v1/user/log/activation", call -> {
            Map<String, String> activation = new HashMap<>(call.fields);
            activations.add(activation);
            return activation;
        });
    }

    private static Map<String, Object> good(int id, String desc, int price, int actualPrice, int days, int rank) {
        Map<String, Object> good = new LinkedHashMap<>();
        good.put("id", id);
        good.put("desc", desc);
        good.put("description", desc);
        good.put("price", price);
        good.put("actualPrice", actualPrice);
        good.put("duration", days);
        good.put("amountPerDay", days == 0 ? 0.0 : (double) actualPrice / days);
        good.put("rank", rank);
        good.put("gIdx", rank);
        good.put("product_id", String.valueOf(id));
        good.put("remark", "");
        return good;
    }

    /** The caller's user, or 401 when the token names none. */
    public static Map<String, Object> signedIn(Call call) throws ApiError {
        Map<String, Object> user = call.user();
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    private HttpServer server;

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.token = exchange.getRequestHeaders().getFirst("token");
        parse(exchange.getRequestURI().getRawQuery(), call.fields);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), call.fields);
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            envelope.put("code", 404);
            envelope.put("message", "no such endpoint: " + path);
        } else {
            try {
                Object data;
                synchronized (BackendServer.class) {
                    data = endpoint.answer(call);
                }
                envelope.put("code", 200);
                envelope.put("message", "ok");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("message", e.getMessage());
            }
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty() || form.startsWith("{")) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
