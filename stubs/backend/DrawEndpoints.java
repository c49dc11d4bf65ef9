// Stands in for the app's backend (part of BackendServer): the endpoints of AI drawing: gallery samples, drawing configurations, drawing tasks; pictures to video.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.charge;
import static backend.BackendServer.credits;
import static backend.BackendServer.done;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.media;
import static backend.BackendServer.page;
import static backend.BackendServer.item;
import static backend.BackendServer.signedIn;
import static backend.BackendServer.vip;

final class DrawEndpoints {
    /** The gallery's categories and the samples in each (id, category, prompt); their covers are placeholders. */
    static final List<Map<String, Object>> categories = new ArrayList<>();
    static final List<Map<String, Object>> samples = new ArrayList<>();
    /** The painting styles a prompt may be drawn in. */
    static final List<Map<String, Object>> styles = new ArrayList<>();
    /** The music a picture video may be set to. */
    static final List<Map<String, Object>> musics = new ArrayList<>();
    private static int nextTask = 1;

    private DrawEndpoints() {
    }

    static void register() {
        BackendServer.creditConfig.put("drawCredit", 2);
        String[][] gallery = {{"动漫", "樱花树下的少女，日系动漫风格", "机甲少年站在城市屋顶"},
                {"风景", "雪山脚下的湖泊，清晨薄雾", "海边灯塔与晚霞"}, {"国风", "水墨山水间的一叶扁舟"}};
        for (String[] category : gallery) {
            int cid = categories.size() + 1;
            categories.add(item("id", cid, "title", category[0]));
            for (int i = 1; i < category.length; i++) samples.add(item("id", samples.size() + 1, "cid", cid, "prompt", category[i]));
        }
        for (String name : new String[]{"动漫", "写实", "水彩", "赛博朋克"}) styles.add(item("id", styles.size() + 1, "name", name));
        for (String title : new String[]{"轻快", "抒情"}) musics.add(item("title", title, "duration", 30));

        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/composition/classifications", call -> categories);
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/composition/list", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> sample : samples) {
                if (String.valueOf(sample.get("cid")).equals(call.fields.get("cid"))) {
                    Map<String, Object> shown = new LinkedHashMap<>(sample);
                    shown.put("cover", media("placeholder.png"));
                    found.add(shown);
                }
            }
            return page(found, call);
        });
        BackendServer.endpoints.put("POST v1/chatgpt/aiopen/composition/simulate", call -> {
            Map<String, Object> sample = find(samples, "id", call.fields.get("id"));
            return submit(call, (String) sample.get("prompt"), 0);
        });
        BackendServer.endpoints.put("GET v1/ait2i/configurations", call -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> style : styles) {
                Map<String, Object> one = new LinkedHashMap<>(style);
                one.put("image", media("placeholder.png"));
                shown.add(one);
            }
            return Map.of("styles", shown);
        });
        BackendServer.endpoints.put("POST v1/chatgpt/aiopen/t2i/task/submit", call -> {
            String prompt = call.fields.getOrDefault("description", "").trim();
            if (prompt.isEmpty()) throw new BackendServer.ApiError(400, "请输入画面描述");
            return submit(call, prompt, Integer.parseInt(call.fields.getOrDefault("styleId", "0")));
        });
        BackendServer.endpoints.put("GET v1/ait2i/task/info", call ->
                finish(find(list(call, "drawTasks"), "taskNo", call.fields.get("taskNo")), "image", "placeholder.png"));
        BackendServer.endpoints.put("GET v1/ait2i/task/list", call -> page(newestFirst(list(call, "drawTasks")), call));

        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/i2v/bgm/list", call -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> music : musics) {
                Map<String, Object> one = new LinkedHashMap<>(music);
                one.put("cover", media("placeholder.png"));
                one.put("url", media("placeholder.mp3"));
                shown.add(one);
            }
            return shown;
        });
        BackendServer.endpoints.put("POST v1/chatgpt/aiopen/i2v/task/submit", call -> {
            if (!vip(signedIn(call))) throw new BackendServer.ApiError(402, "开通会员后即可使用图片转视频");
            String images = call.fields.getOrDefault("images", "");
            if (images.isEmpty()) throw new BackendServer.ApiError(400, "请选择要合成的图片");
            Map<String, Object> task = task("i2v", "images", images, "bgm", call.fields.getOrDefault("bgm", ""),
                    "interval", Integer.parseInt(call.fields.getOrDefault("interval", "3")),
                    "cover", images.split(",")[0], "video", "");
            list(call, "picVideoTasks").add(task);
            return task;
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/i2v/task/info", call ->
                finish(find(list(call, "picVideoTasks"), "taskNo", call.fields.get("taskNo")), "video", "placeholder.mp4"));
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/i2v/task/list", call -> page(newestFirst(list(call, "picVideoTasks")), call));
    }

    /** A drawing task for the prompt, charged from the user's credits; too few credits: 402 (the app's VIP guide). */
    private static Map<String, Object> submit(BackendServer.Call call, String prompt, int styleId) throws BackendServer.ApiError {
        int cost = (int) BackendServer.creditConfig.get("drawCredit");
        if (credits(call) < cost) throw new BackendServer.ApiError(402, "积分不足，开通会员即可获得积分");
        charge(call, cost, "AI绘画");
        Map<String, Object> task = task("t2i", "prompt", prompt, "styleId", styleId, "image", "");
        list(call, "drawTasks").add(task);
        return task;
    }

    /** A submitted task: in progress (status 0) until a later poll finishes it with the placeholder file. */
    private static Map<String, Object> task(String kind, Object... fields) {
        Map<String, Object> task = item(fields);
        task.put("taskNo", kind + (nextTask++));
        task.put("status", 0);
        task.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return task;
    }

    private static Map<String, Object> finish(Map<String, Object> task, String field, String file) {
        if ((int) task.get("status") != 2) {
            boolean finished = done(task);
            task.put("status", finished ? 2 : 1);
            if (finished) task.put(field, media(file));
        }
        return task;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return copy;
    }
}
