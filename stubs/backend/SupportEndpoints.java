// Stands in for the app's backend (part of BackendServer): the endpoints of feedback, customer service and upgrades.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class SupportEndpoints {
    private SupportEndpoints() {
    }

    static void register() {
        // The customer-service contact an operator set in help; while none is set, the contact card this server serves.
        BackendServer.endpoints.put("GET v1/koc/wx/office", call -> {
            Map<String, Object> info = new LinkedHashMap<>(BackendServer.help);
            if ("".equals(info.get("wxUrl"))) info.put("wxUrl", BackendServer.media("placeholder.png"));
            if ("".equals(info.get("qrCodeUrl"))) info.put("qrCodeUrl", BackendServer.media("placeholder.png"));
            return info;
        });
        // Feedback is kept in the user's store with what was typed.
        BackendServer.endpoints.put("GET v1/product/feedback", call -> {
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("content", call.fields.getOrDefault("content", ""));
            feedback.put("contacts", call.fields.getOrDefault("contacts", ""));
            feedback.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            BackendServer.list(call, "feedback").add(feedback);
            return feedback;
        });
    }
}
