// Stands in for the app's backend (part of BackendServer): the endpoints of VIP, activation codes, credits: goods, comments, orders (always unpaid), codes, credit history.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Orders are made at the good's price and stay unpaid (payStatus 0); only test code may set an order's payStatus to 1.
 * A paid order takes effect once, the next time the user's status, info, balance or history is read: a VIP good adds
 * its days, a credit good adds the credits its name says and shows in the credit history.
 */
public final class VipEndpoints {
    /** When set (as an operator may), WeChat prepay answers a pay page on this server instead of a request for the WeChat app. */
    public static boolean payPage = false;
    /** Activation codes (v1/koc/code/active): code to the VIP days it grants; none until an operator (or a test) adds one. */
    public static final Map<String, Integer> codes = new LinkedHashMap<>();
    /** Device-bound codes (v1/livem/active): code to the VIP days it grants on the first device that uses it; none at first. */
    public static final Map<String, Integer> deviceCodes = new LinkedHashMap<>();
    /** Who used a code: code to user id (activation codes) or device id (device-bound codes). */
    static final Map<String, Object> usedBy = new HashMap<>();

    private VipEndpoints() {
    }

    static void register() {
        BackendServer.Endpoint goods = BackendServer.endpoints.get("GET v2/good/virtual/");
        BackendServer.endpoints.put("GET v2/good/virtual", goods);
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/comments", call -> List.of(
                comment("小林", "写文案快多了，会员很值"), comment("阿杰", "画图和视频都能用，客服也及时"),
                comment("Mia", "开了年度会员，积分每月都够用")));
        for (String path : new String[] {"v1/wechat/pay/prepay", "v1/wechat/pay/prepay/", "v1/ali/pay/prepay", "v1/ali/pay/prepay/"}) {
            BackendServer.endpoints.put("POST " + path, call -> prepay(call, path.startsWith("v1/ali")));
        }
        BackendServer.endpoints.put("POST v1/wechat/pay/status/", call -> {
            settle(call);
            Map<String, Object> order = order(call);
            return Map.of("payStatus", order == null ? 2 : order.get("payStatus"));
        });
        BackendServer.endpoints.put("POST v1/conversion/event/report/log", call -> {
            Map<String, Object> report = new LinkedHashMap<>(call.fields);
            BackendServer.list(call, "conversionReports").add(report);
            settle(call);
            return report;
        });
        BackendServer.Endpoint info = BackendServer.endpoints.get("POST v1/user/info");
        BackendServer.endpoints.put("POST v1/user/info", call -> {
            settle(call);
            return info.answer(call);
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/credit", call -> {
            settle(call);
            return Map.of("credit", BackendServer.credits(call));
        });
        BackendServer.Endpoint history = call -> {
            settle(call);
            List<Map<String, Object>> records = new ArrayList<>(BackendServer.list(call, "creditRecords"));
            Collections.reverse(records);
            return BackendServer.page(records, call);
        };
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/credit/list", history);
        BackendServer.endpoints.put("GET v1/chatgpt/cj/user/credit/list", history);
        BackendServer.endpoints.put("POST v1/koc/code/active", call -> {
            Map<String, Object> user = BackendServer.signedIn(call);
            String code = call.fields.getOrDefault("code", "");
            Integer days = codes.get(code);
            if (days == null) throw new BackendServer.ApiError(400, "激活码不存在");
            if (usedBy.containsKey(code)) throw new BackendServer.ApiError(400, "激活码已被使用");
            usedBy.put(code, user.get("userId"));
            BackendServer.list(call, "codes").add(new LinkedHashMap<>(Map.of("code", code, "days", days)));
            addVip(user, days);
            return Map.of("result", "success");
        });
        BackendServer.endpoints.put("POST v1/livem/active", call -> {
            Map<String, Object> user = BackendServer.signedIn(call);
            String code = call.fields.getOrDefault("code", "");
            String device = call.fields.getOrDefault("mac", "");
            Integer days = deviceCodes.get(code);
            if (days == null) throw new BackendServer.ApiError(400, "激活码不存在");
            if (usedBy.containsKey(code)) throw new BackendServer.ApiError(400,
                    device.equals(usedBy.get(code)) ? "激活码已被使用" : "激活码已绑定其他设备");
            usedBy.put(code, device);
            BackendServer.list(call, "codes").add(new LinkedHashMap<>(Map.of("code", code, "days", days, "mac", device)));
            addVip(user, days);
            return Map.of("expireTime", user.get("vipExpireDate"), "isExpire", false);
        });
    }

    private static Map<String, Object> comment(String name, String content) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("nickName", name);
        comment.put("headUrl", BackendServer.media("placeholder.png"));
        comment.put("content", content);
        return comment;
    }

    /** Makes an unpaid order for the good asked for, at its price; WeChat answers a signed request, Alipay an order string. */
    private static Object prepay(BackendServer.Call call, boolean ali) throws BackendServer.ApiError {
        String goodId = call.fields.getOrDefault("goodId", "");
        Map<String, Object> good = null;
        int category = 0;
        for (Map.Entry<Integer, List<Map<String, Object>>> entry : BackendServer.goods.entrySet()) {
            for (Map<String, Object> item : entry.getValue()) {
                if (String.valueOf(item.get("id")).equals(goodId)) {
                    good = item;
                    category = entry.getKey();
                }
            }
        }
        if (good == null) throw new BackendServer.ApiError(404, "商品不存在");
        String tradeNo = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", tradeNo);
        order.put("goodId", good.get("id"));
        order.put("category", category);
        order.put("desc", good.get("desc"));
        order.put("price", good.get("actualPrice"));
        order.put("payStatus", 0);
        order.put("createTime", now());
        BackendServer.list(call, "orders").add(order);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> signature = new LinkedHashMap<>();
        signature.put("appid", "wxstandin");
        signature.put("partnerid", "standin");
        signature.put("packageValue", "Sign=WXPay");
        signature.put("noncestr", nonce);
        signature.put("prepayid", "wx" + tradeNo);
        signature.put("timestamp", System.currentTimeMillis() / 1000);
        signature.put("sign", Integer.toHexString((tradeNo + nonce).hashCode()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tradeNo", tradeNo);
        answer.put("partnerId", "standin");
        answer.put("prepayId", "wx" + tradeNo);
        answer.put("signature", signature);
        answer.put("payUrl", ali ? "app_id=standin&out_trade_no=" + tradeNo + "&total_amount=" + good.get("actualPrice")
                + "&subject=" + good.get("desc") + "&sign=" + signature.get("sign") : payPage ? BackendServer.origin + "pay/" + tradeNo : "");
        return answer;
    }

    private static Map<String, Object> order(BackendServer.Call call) throws BackendServer.ApiError {
        for (Map<String, Object> order : BackendServer.list(call, "orders")) {
            if (order.get("tradeNo").equals(call.fields.get("tradeNo"))) return order;
        }
        return null;
    }

    /** Applies the user's paid orders that have not taken effect yet. */
    private static void settle(BackendServer.Call call) throws BackendServer.ApiError {
        if (call.user() == null) return;
        for (Map<String, Object> order : BackendServer.list(call, "orders")) {
            if (!Integer.valueOf(1).equals(order.get("payStatus")) || order.containsKey("paidTime")) continue;
            order.put("paidTime", now());
            if ((int) order.get("category") == 1) {
                addVip(call.user(), (int) BackendServer.find(BackendServer.goods.get(1), "id", order.get("goodId")).get("duration"));
            } else {
                int credits = Integer.parseInt(String.valueOf(order.get("desc")).replaceAll("\\D", ""));
                BackendServer.store(call).put("credits", BackendServer.credits(call) + credits);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("title", "购买" + order.get("desc"));
                record.put("credit", credits);
                record.put("createTime", now());
                BackendServer.list(call, "creditRecords").add(record);
            }
        }
    }

    /** Makes the user VIP for days more, from the later of today and the current expiry. */
    private static void addVip(Map<String, Object> user, int days) {
        LocalDate from = LocalDate.now();
        String expiry = String.valueOf(user.get("vipExpireDate"));
        if ((int) user.get("vipGrade") > 0 && !expiry.isEmpty() && LocalDate.parse(expiry).isAfter(from)) from = LocalDate.parse(expiry);
        user.put("vipGrade", 1);
        user.put("vipExpireDate", from.plusDays(days).toString());
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
