// Stands in for the app's backend (part of BackendServer): the endpoints of AI video: video scripts and their dubbing, text to video.
package backend;

import static backend.BackendServer.done;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.media;
import static backend.BackendServer.page;
import static backend.BackendServer.item;
import static backend.BackendServer.signedIn;
import static backend.BackendServer.vip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scripts are assembled from four fixed sentences that combine the template with the topic;
 * nothing here writes them. Dubbing and text-to-video tasks finish only when BackendServer.done
 * reports that the task or its dubbing is done, and the result is always the placeholder audio or
 * video. The style, speaker and music lists are fixed and are laid out on the first request.
 */
final class VideoEndpoints {
    /** Video script templates (CreationListBean). */
    static final List<Map<String, Object>> templates = new ArrayList<>();
    /** Text-to-video picture styles, speakers and background music (also the dubbing music list). */
    static final List<Map<String, Object>> styles = new ArrayList<>();
    static final List<Map<String, Object>> speakers = new ArrayList<>();
    static final List<Map<String, Object>> musics = new ArrayList<>();
    /** The dubbing under way of each script task: its poll counter for done(). */
    private static final Map<Object, Object> dubbings = new HashMap<>();

    private VideoEndpoints() {
    }

    static void register() {
        // Video scripts: a template and a topic make a script that streams in sentence by sentence; an empty
        // topic is the template's demo, done at once. Dubbing it gives the placeholder audio on a later poll.
        put("GET v1/chatgpt/aiopen/video/creator/list", call -> page(templates, call));
        put("POST v1/chatgpt/aiopen/video/creator/task/submit", call -> {
            signedIn(call);
            Map<String, Object> template = find(templates, "id", call.fields.get("creatorId"));
            String topic = call.fields.getOrDefault("content", "").trim();
            if (!topic.isEmpty() && !vip(signedIn(call))) throw new BackendServer.ApiError(402, "开通会员即可生成视频文案");
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskNo", UUID.randomUUID().toString());
            task.put("creatorId", template.get("id"));
            task.put("title", topic.isEmpty() ? template.get("titleDemo") : topic);
            task.put("content", topic.isEmpty() ? template.get("contentDemo") : String.join("", script(template, topic)));
            task.put("status", topic.isEmpty() ? 2 : 0);
            task.put("audioStatus", 0);
            task.put("audio", null);
            task.put("video", "");
            list(call, "videoScripts").add(task);
            return task;
        });
        // Each sentenceId returns one whole sentence, rebuilt from the template and the stored
        // title. Ids 0 to 3 give one piece each, the last with isEnd true; a larger id gives an
        // empty list.
        put("GET v1/chatgpt/aiopen/video/creator/task/stream/info", call -> {
            Map<String, Object> task = find(list(call, "videoScripts"), "taskNo", call.fields.get("taskNo"));
            List<String> sentences = script(find(templates, "id", task.get("creatorId")), (String) task.get("title"));
            int id = Integer.parseInt(call.fields.getOrDefault("sentenceId", "0"));
            List<Map<String, Object>> pieces = new ArrayList<>();
            if (id < sentences.size()) {
                pieces.add(Map.of("sentenceId", id, "answer", sentences.get(id), "isEnd", id == sentences.size() - 1));
                if (id == sentences.size() - 1) task.put("status", 2);
            }
            return pieces;
        });
        // The dubbing ignores any voice or music fields in the request; its only effect is a
        // marker that BackendServer.done later checks.
        put("POST v1/chatgpt/aiopen/video/creator/dubbing/submit", call -> {
            Map<String, Object> task = find(list(call, "videoScripts"), "taskNo", call.fields.get("taskNo"));
            if ((int) task.get("status") != 2) throw new BackendServer.ApiError(400, "文案生成中，请稍后");
            task.put("audioStatus", 1);
            task.put("audio", null);
            dubbings.put(task.get("taskNo"), new Object());
            return task;
        });
        put("GET v1/chatgpt/aiopen/video/creator/task/info", call -> {
            Map<String, Object> task = find(list(call, "videoScripts"), "taskNo", call.fields.get("taskNo"));
            if ((int) task.get("audioStatus") == 1 && done(dubbings.get(task.get("taskNo")))) {
                task.put("audioStatus", 2);
                task.put("audio", media("placeholder.mp3"));
            }
            return task;
        });

        // Text to video: the script, a style, a speaker and music make one task, done on a later poll (status 1).
        put("GET v1/chatgpt/aiopen/jrl/style/list", call -> styles);
        put("GET v1/chatgpt/aiopen/jrl/speaker/list", call -> speakers);
        put("GET v1/chatgpt/aiopen/jrl/bgm/list", call -> page(musics, call));
        put("GET v1/dubbing/musics", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> music : musics) {
                if (!call.fields.containsKey("classificationId")
                        || String.valueOf(music.get("classificationId")).equals(call.fields.get("classificationId"))) found.add(music);
            }
            if ("1".equals(call.fields.get("needShuffle"))) Collections.shuffle(found);
            return page(found, call);
        });
        put("POST v1/chatgpt/aiopen/jrl/task/submit", call -> {
            signedIn(call);
            if (!vip(signedIn(call))) throw new BackendServer.ApiError(402, "开通会员即可使用文字成视频");
            String content = call.fields.getOrDefault("content", "").trim();
            if (content.isEmpty()) throw new BackendServer.ApiError(400, "请输入视频文案");
            Map<String, Object> task = new LinkedHashMap<>(call.fields);
            task.put("style", find(styles, "id", call.fields.get("styleId")).get("name"));
            task.put("speaker", find(speakers, "id", call.fields.get("speakerId")).get("name"));
            task.put("status", 0);
            task.put("taskNo", UUID.randomUUID().toString());
            task.put("cover", "");
            task.put("video", "");
            list(call, "txtToVideoTasks").add(task);
            return task;
        });
        put("GET v1/chatgpt/aiopen/jrl/task/info", call ->
                advance(find(list(call, "txtToVideoTasks"), "taskNo", call.fields.get("taskNo"))));
        put("GET v1/chatgpt/aiopen/jrl/task/list", call -> {
            List<Map<String, Object>> tasks = new ArrayList<>(list(call, "txtToVideoTasks"));
            Collections.reverse(tasks);
            tasks.forEach(VideoEndpoints::advance);
            return page(tasks, call);
        });
    }

    /** Registers an endpoint that first lays out the catalogue (its media URLs name the server's origin once started). */
    private static void put(String key, BackendServer.Endpoint endpoint) {
        BackendServer.endpoints.put(key, call -> {
            if (templates.isEmpty()) catalogue();
            return endpoint.answer(call);
        });
    }

    private static void catalogue() {
        templates.add(template(1, "带货口播", "三句话讲清卖点，适合短视频口播", "夏季防晒霜",
                "姐妹们，夏天出门最怕晒黑！这款防晒霜清爽不黏腻，一抹就化开，通勤旅行都能用，点击下方链接带走它。"));
        templates.add(template(2, "知识科普", "用生活里的例子讲明白一个知识点", "为什么天空是蓝色的",
                "阳光里的蓝光波长短，更容易被空气分子散射，所以我们抬头看到的天空是蓝色的。"));
        templates.add(template(3, "探店分享", "带观众逛一家店，说清环境、招牌和价格", "街角咖啡馆",
                "今天来到街角这家咖啡馆，木质装修很安静，招牌燕麦拿铁只要十八元，适合周末来坐坐。"));
        styles.add(item("id", 1, "name", "写实", "cover", media("placeholder.png")));
        styles.add(item("id", 2, "name", "动漫", "cover", media("placeholder.png")));
        styles.add(item("id", 3, "name", "水彩", "cover", media("placeholder.png")));
        speakers.add(item("id", 1, "name", "晓晓", "cover", media("placeholder.png"), "audioUrl", media("placeholder.mp3")));
        speakers.add(item("id", 2, "name", "云扬", "cover", media("placeholder.png"), "audioUrl", media("placeholder.mp3")));
        speakers.add(item("id", 3, "name", "童童", "cover", media("placeholder.png"), "audioUrl", media("placeholder.mp3")));
        musics.add(item("id", 1, "title", "轻快吉他", "cover", media("placeholder.png"), "url", media("placeholder.mp3"),
                "duration", 30, "classificationId", 1));
        musics.add(item("id", 2, "title", "城市夜色", "cover", media("placeholder.png"), "url", media("placeholder.mp3"),
                "duration", 45, "classificationId", 1));
        musics.add(item("id", 3, "title", "温暖钢琴", "cover", media("placeholder.png"), "url", media("placeholder.mp3"),
                "duration", 60, "classificationId", 2));
    }

    /** A text-to-video task is done (status 1, the placeholder video) from its second look on. */
    private static Map<String, Object> advance(Map<String, Object> task) {
        if ((int) task.get("status") == 0 && done(task)) {
            task.put("status", 1);
            task.put("cover", media("placeholder.png"));
            task.put("video", media("placeholder.mp4"));
        }
        return task;
    }

    /** The script a template writes on a topic, in the sentences it streams. */
    private static List<String> script(Map<String, Object> template, String topic) {
        return List.of("【" + template.get("title") + "】" + topic + "\n",
                "开场：说到" + topic + "，很多人都想知道它好在哪里。\n",
                "要点：" + template.get("desc") + "。\n",
                "结尾：关于" + topic + "，你怎么看？欢迎留言。");
    }

    private static Map<String, Object> template(int id, String title, String desc, String titleDemo, String contentDemo) {
        return item("id", id, "title", title, "desc", desc, "titleDemo", titleDemo, "contentDemo", contentDemo,
                "cover", media("placeholder.png"), "useNum", 100 * id, "type", 1, "tag", "热门");
    }
}
