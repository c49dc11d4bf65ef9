// Stands in for the app's backend (part of BackendServer): the endpoints of start and account: device, SMS-code,
// WeChat and one-click logins, SMS codes, phone binding. Every user record carries the fields the app's UserBean and
// LoginBean read. SMS codes are kept per phone and printed instead of being sent.
package backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.endpoints;
import static backend.BackendServer.signedIn;
import static backend.BackendServer.usersByToken;

public final class AccountEndpoints {
    /** The last SMS code "sent" to each phone, until a login or binding uses it. */
    public static final Map<String, String> smsCodes = new HashMap<>();
    /** WeChat authorization codes already used (WeChat's codes are good for one login). */
    private static final Set<String> usedWxCodes = new HashSet<>();
    private static final Random random = new Random();
    private static int nextUserId = 1;

    private AccountEndpoints() {
    }

    static void register() {
        endpoints.put("POST v1/verification/code/issue/", call -> {
            String phone = phone(call);
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return Map.of("status", 1);
        });
        // Market channels: log in by phone, making the phone's user on its first login.
        endpoints.put("POST v5/user/login/", call -> {
            String phone = usedCode(call);
            Map<String, Object> user = byPhone(phone);
            if (user == null) {
                user = newUser(null);
                user.put("phoneNum", phone);
            }
            return signIn(user);
        });
        // Other channels: the phone goes to the signed-in (device) user; a phone that already has its user logs into it.
        BackendServer.Endpoint binding = call -> {
            if (!call.fields.containsKey("phoneNum")) throw oneClickToken();
            String phone = usedCode(call);
            Map<String, Object> user = byPhone(phone);
            if (user != null && user != call.user()) return signIn(user);
            user = call.user() != null ? call.user() : signIn(newUser(null));
            user.put("phoneNum", phone);
            return user;
        };
        endpoints.put("POST v2/phone/binding/", binding);
        endpoints.put("POST v2/phone/binding", binding);
        // The JiGuang stand-in issues no login token, so there is none to verify.
        endpoints.put("POST v2/jg/token/verify/", call -> {
            throw oneClickToken();
        });
        // WeChat login: the stand-in can't ask WeChat whose code it is, so the code signs in the caller (or a new user).
        endpoints.put("POST v1/user/login/", call -> {
            String code = call.fields.getOrDefault("code", "");
            if (code.isEmpty() || !usedWxCodes.add(code)) throw new BackendServer.ApiError(400, "微信授权已失效，请重新登录");
            Map<String, Object> user = call.user() != null ? call.user() : signIn(newUser(null));
            if ("".equals(user.get("openId"))) user.put("openId", "wx_" + code);
            return user;
        });
    }

    /** A new user, not VIP, with no phone and no WeChat. */
    static Map<String, Object> newUser(String channel) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", nextUserId++);
        user.put("vipGrade", -1);
        user.put("vipExpireDate", "");
        user.put("channel", channel);
        for (String field : "nickName province city country openId unionId headUrl appId alipayId createTime createTimeTimestamp updateTime phoneNum status remark invitationCode deviceId".split(" ")) {
            user.put(field, "");
        }
        user.put("nickName", "用户" + user.get("userId"));
        user.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        for (String field : "sex rank userType cashBalance pointBalance signSerialDay".split(" ")) {
            user.put(field, 0);
        }
        return user;
    }

    /** Gives the user a new token (the old one no longer signs in). */
    static Map<String, Object> signIn(Map<String, Object> user) {
        usersByToken.remove(user.get("token"));
        String token = UUID.randomUUID().toString();
        user.put("token", token);
        usersByToken.put(token, user);
        return user;
    }

    private static String phone(BackendServer.Call call) throws BackendServer.ApiError {
        String phone = call.fields.getOrDefault("phoneNum", "");
        if (!phone.matches("1[3-9]\\d{9}")) throw new BackendServer.ApiError(400, "手机号格式不正确");
        return phone;
    }

    /** The request's phone, once its code is the one sent to it (the code is used up). */
    private static String usedCode(BackendServer.Call call) throws BackendServer.ApiError {
        String phone = phone(call);
        if (!call.fields.getOrDefault("code", "").equals(smsCodes.get(phone))) throw new BackendServer.ApiError(400, "验证码错误");
        smsCodes.remove(phone);
        return phone;
    }

    private static Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> user : usersByToken.values()) if (phone.equals(user.get("phoneNum"))) return user;
        return null;
    }

    private static BackendServer.ApiError oneClickToken() {
        return new BackendServer.ApiError(400, "一键登录校验失败，请使用验证码登录");
    }
}
