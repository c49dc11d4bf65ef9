// Stands in for the app's backend (part of BackendServer): the endpoints of AI writing (templates, free times,
// writing tasks and their streamed articles). No model: an article is composed from the template's inputs.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves three fixed writing templates in two categories and keeps each user's writing tasks in
 * memory. The article is not generated text: it is the template's title, one "title：content。"
 * sentence per submitted param, and a closing line. The stream endpoint returns an empty list on a
 * task's first poll. After that, each call gives the one piece at the sentenceId asked for, and
 * asking for the last piece fills in answer, words and status 2. A user who is not VIP has two
 * free writing tasks, counted in the store as freeTimes2, and then gets 402.
 */
final class CreationEndpoints {
    private CreationEndpoints() {
    }

    static final List<Map<String, Object>> categories = new ArrayList<>();
    static final List<Map<String, Object>> templates = new ArrayList<>();
    /** Free uses a user who is not VIP has of each scene (2: writing). */
    static final int FREE_TIMES = 2;

    static void register() {
        categories.add(Map.of("id", 1, "title", "职场办公"));
        categories.add(Map.of("id", 2, "title", "生活娱乐"));
        templates.add(template(101, 1, "工作总结", "总结一段时间的工作成果",
                config("工作内容", 0, List.of(), "", "完成了新版本的上线"),
                config("文章风格", 1, List.of("正式", "轻松", "自定义"), "正式", "")));
        templates.add(template(102, 1, "会议纪要", "整理会议要点", config("会议主题", 0, List.of(), "", "季度计划")));
        templates.add(template(201, 2, "旅行游记", "记录一次旅行", config("目的地", 0, List.of(), "", "杭州西湖")));

        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/creator/classifications", call -> categories);
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/creator/list", call -> {
            String cid = call.fields.get("cid");
            String keyword = call.fields.getOrDefault("keyword", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> template : templates) {
                if ((cid == null || cid.equals(String.valueOf(template.get("cid"))))
                        && (template.get("title") + " " + template.get("desc")).contains(keyword)) {
                    template.put("cover", BackendServer.media("placeholder.png"));
                    found.add(template);
                }
            }
            return BackendServer.page(found, call);
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/creator/info", call ->
                Map.of("configs", BackendServer.find(templates, "id", call.fields.get("id")).get("configs")));
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/freetimes", call ->
                Map.of("times", freeTimes(call, call.fields.getOrDefault("scene", "2"))));
        BackendServer.endpoints.put("POST v1/chatgpt/aiopen/creator/task/submit", call -> {
            Map<String, Object> template = BackendServer.find(templates, "id", call.fields.get("creatorId"));
            List<Map<String, String>> params = new Gson().fromJson(call.fields.getOrDefault("params", "[]"),
                    new TypeToken<List<Map<String, String>>>() { }.getType());
            if (!BackendServer.vip(BackendServer.signedIn(call))) {
                int times = freeTimes(call, "2");
                if (times <= 0) throw new BackendServer.ApiError(402, "免费次数已用完，开通会员可无限创作");
                BackendServer.store(call).put("freeTimes2", times - 1);
            }
            List<String> pieces = new ArrayList<>();
            pieces.add("以下是按您的要求写成的《" + template.get("title") + "》。");
            for (Map<String, String> param : params) pieces.add(param.get("title") + "：" + param.get("content") + "。");
            pieces.add("全文到此结束，祝您使用愉快。");
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskNo", UUID.randomUUID().toString());
            task.put("title", template.get("title"));
            task.put("answer", "");
            task.put("words", 0);
            task.put("status", 1);
            task.put("pieces", pieces);
            task.put("params", params);
            BackendServer.list(call, "creations").add(task);
            return task;
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/creator/task/list", call -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(BackendServer.list(call, "creations"));
            java.util.Collections.reverse(newestFirst);
            return BackendServer.page(newestFirst, call);
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/creator/task/stream/info", call -> {
            Map<String, Object> task = BackendServer.find(BackendServer.list(call, "creations"), "taskNo",
                    call.fields.get("taskNo"));
            @SuppressWarnings("unchecked")
            List<String> pieces = (List<String>) task.get("pieces");
            int sentence = Integer.parseInt(call.fields.getOrDefault("sentenceId", "0"));
            if (!BackendServer.done(task) || sentence >= pieces.size()) return List.of();
            boolean end = sentence == pieces.size() - 1;
            if (end) {
                String answer = String.join("", pieces);
                task.put("answer", answer);
                task.put("words", answer.length());
                task.put("status", 2);
            }
            Map<String, Object> piece = new LinkedHashMap<>();
            piece.put("answer", pieces.get(sentence));
            piece.put("isEnd", end);
            piece.put("sentenceId", sentence);
            return List.of(piece);
        });
    }

    static int freeTimes(BackendServer.Call call, String scene) throws BackendServer.ApiError {
        return (int) BackendServer.store(call).getOrDefault("freeTimes" + scene, FREE_TIMES);
    }

    private static Map<String, Object> template(int id, int cid, String title, String desc, Object... configs) {
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("id", id);
        template.put("cid", cid);
        template.put("title", title);
        template.put("desc", desc);
        template.put("useNum", 0);
        template.put("type", 0);
        template.put("tag", "");
        template.put("configs", List.of(configs));
        return template;
    }

    private static Map<String, Object> config(String title, int type, List<String> tags, String tagDemo, String demo) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("title", title);
        config.put("cType", type);
        config.put("tags", tags);
        config.put("tagDemo", tagDemo);
        config.put("contentDemo", demo);
        return config;
    }
}
