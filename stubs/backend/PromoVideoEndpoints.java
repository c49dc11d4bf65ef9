// Stands in for the app's backend (part of BackendServer): the endpoints of product-promotion video: products, stock clips, titles, texts, promotion tasks.
package backend;

import static backend.BackendServer.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a fixed catalogue of two categories and three products, each with three storyboards of
 * three clips, on the first request to any endpoint registered through put. Titles and texts are
 * filled in from fixed templates, and a per-product counter steps through them; nothing here
 * writes them. All state lives in static fields, so it is lost when the process ends, and task
 * numbers count up from 100001 on each start.
 */
final class PromoVideoEndpoints {
    /** Product categories, products (by category), their storyboards and stock clips. */
    static final List<Map<String, Object>> categories = new ArrayList<>();
    static final List<Map<String, Object>> commodities = new ArrayList<>();
    static final List<Map<String, Object>> storyboards = new ArrayList<>();
    static final List<Map<String, Object>> clips = new ArrayList<>();
    /** Titles and texts: %1$s the product's title, %2$s its price in yuan, %3$s its sales. */
    private static final String[] TITLES = {"%1$s，今天下单立享优惠", "%1$s：好用不贵，闭眼入", "认准%1$s，已售%3$s件"};
    private static final String[] TEXTS = {"这款%1$s我已经用了一个月，效果看得见，价格才%2$s元。",
            "还在犹豫？%1$s已经卖出%3$s件，点击下方链接马上抢。", "%1$s到货开箱：做工扎实，细节满分，推荐给大家。"};
    /** How many times a product's titles, texts and clip picks were asked for: each ask gives the next ones. */
    private static final Map<String, Integer> turns = new HashMap<>();
    private static long nextTaskNo = 100001;

    private PromoVideoEndpoints() {
    }

    /** Fills the catalogue on the first request (its media URLs name the port the server started on). */
    private static void catalogue() {
        if (!categories.isEmpty()) return;
        categories.add(item("id", 1, "title", "美妆个护"));
        categories.add(item("id", 2, "title", "食品饮料"));
        commodity(11, 1, "保湿精华液", 12900, 3200);
        commodity(12, 1, "氨基酸洗面奶", 5900, 8100);
        commodity(21, 2, "冻干咖啡粉", 4990, 15000);
        String[] scenes = {"开箱展示", "使用过程", "效果对比"};
        for (Map<String, Object> commodity : commodities) {
            for (int s = 0; s < scenes.length; s++) {
                int sid = (int) commodity.get("id") * 10 + s + 1;
                storyboards.add(item("id", sid, "title", scenes[s], "select", false, "cid", commodity.get("id")));
                for (int c = 1; c <= 3; c++) {
                    clips.add(item("id", sid * 10 + c, "sid", sid, "sname", scenes[s], "cid", commodity.get("id"),
                            "duration", 3.5f + c, "cover", BackendServer.media("placeholder.png"),
                            "video", BackendServer.media("placeholder.mp4"), "isChecked", false));
                }
            }
        }
    }

    private static void commodity(int id, int cid, String title, int price, int sales) {
        Map<String, Object> commodity = item("id", id, "cid", cid, "title", title, "cover", BackendServer.media("placeholder.png"),
                "video", BackendServer.media("placeholder.mp4"), "price", price, "commissionRate", 20,
                "commissionAmount", price / 5, "salesVolume", sales, "shareUrl", BackendServer.origin + "goods/" + id,
                "promotionId", "p" + id, "promotionUrl", BackendServer.origin + "goods/" + id,
                "promotionUrl1", BackendServer.origin + "goods/" + id + "?from=video", "doneNum", 0);
        commodity.put("covers", List.of(BackendServer.media("placeholder.png")));
        commodities.add(commodity);
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> items, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) if (String.valueOf(item.get(field)).equals(String.valueOf(value))) found.add(item);
        return found;
    }

    /** The product a request names by cid (or id). */
    private static Map<String, Object> product(BackendServer.Call call, String field) throws BackendServer.ApiError {
        return BackendServer.find(commodities, "id", call.fields.get(field));
    }

    private static int turn(String kind, Object cid) {
        return turns.merge(kind + cid, 1, Integer::sum) - 1;
    }

    /** A title or text composed from the product's own fields; its id names it (product id * 10 + template). */
    private static Map<String, Object> compose(Map<String, Object> product, String[] templates, int index) {
        int k = index % templates.length;
        return item("id", (int) product.get("id") * 10 + k, "content", String.format(templates[k], product.get("title"),
                String.format("%.2f", (int) product.get("price") / 100.0), product.get("salesVolume")));
    }

    /** A task as the app reads it: in progress at first, done on a later poll with the made video. */
    private static Map<String, Object> polled(Map<String, Object> task) {
        if ((int) task.get("status") == 0 && BackendServer.done(task)) {
            task.put("status", 2);
            task.put("video", BackendServer.media("placeholder.mp4"));
        }
        return task;
    }

    private static void put(String key, BackendServer.Endpoint endpoint) {
        BackendServer.endpoints.put(key, call -> {
            catalogue();
            return endpoint.answer(call);
        });
    }

    static void register() {
        put("GET v1/kocqd/hwcp/category/list", call -> categories);
        put("GET v1/kocqd/hwcp/commodity/list", call ->
                BackendServer.page(call.fields.containsKey("cid") ? where(commodities, "cid", call.fields.get("cid")) : commodities, call));
        put("GET v1/kocqd/hwcp/commodity/info", call -> product(call, "id"));
        put("GET v1/kocqd/hwcp/random/avatar/list", call -> List.of(
                item("avatar", BackendServer.media("placeholder.png"), "nickname", "小林"),
                item("avatar", BackendServer.media("placeholder.png"), "nickname", "阿May")));
        put("GET v1/kocqd/hwcp/storyboard/list", call -> where(storyboards, "cid", product(call, "cid").get("id")));
        put("GET v1/kocqd/hwcp/video/list", call -> {
            String sid = call.fields.getOrDefault("sid", "0");
            return sid.equals("0") ? where(clips, "cid", call.fields.get("cid")) : where(clips, "sid", sid);
        });
        put("GET v1/kocqd/hwcp/random/title", call -> {
            Map<String, Object> product = product(call, "cid");
            return compose(product, TITLES, turn("title", product.get("id")));
        });
        put("GET v1/kocqd/hwcp/random/text", call -> {
            Map<String, Object> product = product(call, "cid");
            return compose(product, TEXTS, turn("text", product.get("id")));
        });
        // One clip of each storyboard of the product, the next ones on each ask.
        put("GET v1/kocqd/hwcp/random/videos", call -> {
            Map<String, Object> product = product(call, "cid");
            int turn = turn("videos", product.get("id"));
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Map<String, Object> board : where(storyboards, "cid", product.get("id"))) {
                List<Map<String, Object>> own = where(clips, "sid", board.get("id"));
                picked.add(own.get(turn % own.size()));
            }
            return picked;
        });
        put("GET v1/user/dy/status", call ->
                Map.of("isBanding", BackendServer.store(call).getOrDefault("dyBound", false)));
        put("POST v1/user/dy/binding", call -> {
            // Any non-empty code binds the account here; the code itself is never exchanged or
            // checked.
            if (call.fields.getOrDefault("code", "").isEmpty()) throw new BackendServer.ApiError(400, "授权码为空");
            BackendServer.store(call).put("dyBound", true);
            return Map.of("isBanding", true);
        });
        // The chosen clips' URLs are kept in the task under "clips", but the finished task's video
        // is always the placeholder, not a cut of those clips.
        put("POST v1/kocqd/hwcp/task/submit", call -> {
            BackendServer.signedIn(call);
            Map<String, Object> product = product(call, "cid");
            List<String> videos = new ArrayList<>();
            for (String id : call.fields.getOrDefault("videos", "").split(",")) {
                if (!id.trim().isEmpty()) videos.add(String.valueOf(BackendServer.find(clips, "id", id.trim()).get("video")));
            }
            if (videos.isEmpty()) throw new BackendServer.ApiError(400, "请选择视频素材");
            String tid = call.fields.get("tid");
            Map<String, Object> task = item("taskNo", String.valueOf(nextTaskNo++), "status", 0,
                    "title", product.get("title"), "cover", product.get("cover"), "videoCover", product.get("cover"),
                    "video", "", "commodity", product, "commodityId", product.get("id"),
                    "subtitle", Integer.parseInt(call.fields.getOrDefault("subtitle", "1")),
                    "text", tid == null ? "" : compose(product, TEXTS, Integer.parseInt(tid) % 10).get("content"),
                    "clips", videos, "dubberId", call.fields.get("dubberId"), "bgm", call.fields.getOrDefault("bgm", ""));
            BackendServer.list(call, "promoTasks").add(task);
            return task;
        });
        put("GET v1/kocqd/hwcp/task/list", call -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(BackendServer.list(call, "promoTasks"));
            java.util.Collections.reverse(newestFirst);
            Map<String, Object> page = BackendServer.page(newestFirst, call);
            for (Object task : (List<?>) page.get("data")) polled((Map<String, Object>) task);
            return page;
        });
        put("GET v1/kocqd/hwcp/task/info", call ->
                polled(BackendServer.find(BackendServer.list(call, "promoTasks"), "taskNo", call.fields.get("taskNo"))));
    }
}
