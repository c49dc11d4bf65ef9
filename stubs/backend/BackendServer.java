// Stands in for the app's backend (not part of this project): an HTTP server on this machine that answers the
// Api endpoints the app calls, in the envelope {code, message, data}, keeping its state (users, tokens) in memory.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
    public static final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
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
    /** Per user (by user id): what the user owns and submitted, by kind; never sent with the user. */
    public static final Map<Object, Map<String, Object>> stores = new HashMap<>();
    /** Objects stored by PUT (the OSS uploads), by path. */
    static final Map<String, byte[]> objects = new HashMap<>();
    /** Where this server answers, e.g. http://127.0.0.1:8080/ (set by start). */
    public static String origin = "http://127.0.0.1:8080/";
    private static final Map<Object, Integer> polls = new java.util.IdentityHashMap<>();
    private static final Gson gson = new Gson();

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
                good(1, "月度会员", 3000, 1990, 30, 1, 25), good(2, "年度会员", 36000, 9990, 365, 2, 55),
                good(3, "永久会员", 99900, 19900, 36500, 8, 20))));
        goods.put(2, new ArrayList<>(List.of(good(11, "100积分", 1000, 990, 0, 1, 60), good(12, "500积分", 5000, 3990, 0, 2, 40))));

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
        endpoints.put("POST v3/user/login/", call -> AccountEndpoints.signIn(usersByDevice.computeIfAbsent(
                call.fields.get("uniqueId"), id -> AccountEndpoints.newUser(call.fields.get("channel")))));
        endpoints.put("POST v1/user/info", call -> signedIn(call));
        endpoints.put("POST v1/user/log/activation", call -> {
            Map<String, String> activation = new HashMap<>(call.fields);
            activations.add(activation);
            return activation;
        });
        AccountEndpoints.register();
        VipEndpoints.register();
        ChatEndpoints.register();
        CreationEndpoints.register();
        DrawEndpoints.register();
        VideoEndpoints.register();
        PromoVideoEndpoints.register();
        PhotoEffectEndpoints.register();
        SupportEndpoints.register();
        LipSyncEndpoints.register();
    }

    /** A good; share is the percentage of buyers who chose it. */
    private static Map<String, Object> good(int id, String desc, int price, int actualPrice, int days, int rank, int share) {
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
        good.put("payPercentage", share);
        return good;
    }

    /** The caller's user, or 401 when the token names none. */
    public static Map<String, Object> signedIn(Call call) throws ApiError {
        Map<String, Object> user = call.user();
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    /** The signed-in user's own store. */
    public static Map<String, Object> store(Call call) throws ApiError {
        return stores.computeIfAbsent(signedIn(call).get("userId"), id -> new HashMap<>());
    }

    /** The signed-in user's list of one kind (tasks, chats, works ...), newest last. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Call call, String kind) throws ApiError {
        return (List<Map<String, Object>>) store(call).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public static int credits(Call call) throws ApiError {
        return (int) store(call).getOrDefault("credits", 0);
    }

    /** Takes credits from the user's balance and records it in the credit history; too few: an error. */
    public static void charge(Call call, int amount, String title) throws ApiError {
        int balance = credits(call);
        if (balance < amount) throw new ApiError(400, "积分不足");
        store(call).put("credits", balance - amount);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("title", title);
        record.put("credit", -amount);
        record.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        list(call, "creditRecords").add(record);
    }

    /** One page of items as ApiPagerResponse reads it (pageIdx from 1, pageSize 10 unless asked). */
    public static Map<String, Object> page(List<?> items, Call call) {
        int idx = Math.max(1, Integer.parseInt(call.fields.getOrDefault("pageIdx", "1")));
        int size = Integer.parseInt(call.fields.getOrDefault("pageSize", "10"));
        int from = Math.min(items.size(), (idx - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageIdx", idx);
        page.put("pageCount", Math.max(1, (items.size() + size - 1) / size));
        page.put("dataSum", items.size());
        page.put("dataCount", Math.min(size, items.size() - from));
        page.put("pageSize", size);
        page.put("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        return page;
    }

    /** Counts the polls of a submitted task: false on the first, true from the second on (the task is done). */
    public static boolean done(Object task) {
        int count = polls.merge(task, 1, Integer::sum);
        return count >= 2;
    }

    /** The URL of a placeholder file in stubs/backend/media (placeholder.png, .mp4, .mp3). */
    public static String media(String name) {
        return origin + "media/" + name;
    }

    /** Whether the user is VIP now: a vipGrade above 0, as the app reads it. */
    public static boolean vip(Map<String, Object> user) {
        Object grade = user.get("vipGrade");
        return grade instanceof Number && ((Number) grade).intValue() > 0;
    }

    /** A map of the given field and value pairs, in order. */
    public static Map<String, Object> item(Object... pairs) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) item.put((String) pairs[i], pairs[i + 1]);
        return item;
    }

    /** Finds an item of a list by a field's value. */
    public static Map<String, Object> find(List<Map<String, Object>> items, String field, Object value) throws ApiError {
        for (Map<String, Object> item : items) if (String.valueOf(item.get(field)).equals(String.valueOf(value))) return item;
        throw new ApiError(404, "不存在");
    }

    private HttpServer server;

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.token = exchange.getRequestHeaders().getFirst("token");
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if (exchange.getRequestMethod().equals("PUT")) {
            synchronized (BackendServer.class) {
                objects.put(path, raw);
            }
            send(exchange, 200, new byte[0], "text/plain");
            return;
        }
        Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
        byte[] file = objects.get(path);
        if (endpoint == null && file == null && path.startsWith("media/") && !path.contains("..")) {
            Path media = Path.of("stubs/backend", path);
            if (Files.exists(media)) file = Files.readAllBytes(media);
        }
        if (endpoint == null && file != null) {
            send(exchange, 200, file, path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg"
                    : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
            return;
        }
        parse(exchange.getRequestURI().getRawQuery(), call.fields);
        String body = new String(raw, StandardCharsets.UTF_8);
        if (body.startsWith("{")) {
            gson.fromJson(body, Map.class).forEach((k, v) -> call.fields.put(String.valueOf(k),
                    v instanceof String ? (String) v : v instanceof Double && (Double) v % 1 == 0
                            ? String.valueOf(((Double) v).longValue()) : gson.toJson(v)));
        } else {
            parse(body, call.fields);
        }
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
        send(exchange, status, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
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
