// Stands in for the app's backend (part of BackendServer): the endpoints of photo effects: categories, examples,
// photo-effect tasks. No model: a task keeps the uploaded photos' URLs and its result is the placeholder video.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PhotoEffectEndpoints {
    private PhotoEffectEndpoints() {
    }

    static final List<Map<String, Object>> categories = new ArrayList<>();
    static final List<Map<String, Object>> examples = new ArrayList<>();

    static void register() {
        // The ids the home banner opens: 12 the old photos, 2 the hugs.
        categories.add(Map.of("id", 12, "title", "老照片动起来"));
        categories.add(Map.of("id", 2, "title", "跨越时空的拥抱"));
        examples.add(example(1201, 12, "老照片微笑", 1));
        examples.add(example(1202, 12, "老照片眨眼", 1));
        examples.add(example(201, 2, "温暖拥抱", 2));

        BackendServer.endpoints.put("GET v1/ait2i/vd/category1/list", call -> categories);
        BackendServer.endpoints.put("GET v1/ait2i/vd/example/list", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> example : examples) {
                if (String.valueOf(example.get("cid")).equals(call.fields.get("cid"))) {
                    example.put("cover", BackendServer.media("placeholder.png"));
                    example.put("video", BackendServer.media("placeholder.mp4"));
                    found.add(example);
                }
            }
            return found;
        });
        BackendServer.endpoints.put("POST v1/ait2i/vd/task/submit", call -> {
            Map<String, Object> example = BackendServer.find(examples, "id", call.fields.get("id"));
            List<String> imgs = new ArrayList<>();
            for (String img : call.fields.getOrDefault("imgs", "").split(",")) if (!img.isEmpty()) imgs.add(img);
            if (imgs.isEmpty()) throw new BackendServer.ApiError(400, "请上传照片");
            BackendServer.charge(call, ((Number) BackendServer.creditConfig.get("vdCreditPerTask")).intValue(),
                    "AI特效-" + example.get("title"));
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskNo", UUID.randomUUID().toString());
            task.put("status", 0);
            task.put("cover", imgs.get(0));
            task.put("video", "");
            task.put("id", example.get("id"));
            task.put("title", example.get("title"));
            task.put("imgs", imgs);
            BackendServer.list(call, "vdTasks").add(task);
            return task;
        });
        // With pageIdx a page of the tasks, newest first; without it (the app's check before a submit) the same
        // answer is read for "processing": whether a task is still generating.
        BackendServer.endpoints.put("GET v1/ait2i/vd/task/list", call -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(BackendServer.list(call, "vdTasks"));
            Collections.reverse(newestFirst);
            boolean processing = false;
            for (Map<String, Object> task : newestFirst) processing |= (int) poll(task).get("status") == 0;
            Map<String, Object> page = BackendServer.page(newestFirst, call);
            page.put("processing", processing);
            return page;
        });
        BackendServer.endpoints.put("GET v1/ait2i/vd/task/info", call ->
                poll(BackendServer.find(BackendServer.list(call, "vdTasks"), "taskNo", call.fields.get("taskNo"))));
    }

    /** A generating task is done from its second poll on, its result the placeholder video. */
    private static Map<String, Object> poll(Map<String, Object> task) {
        if ((int) task.get("status") == 0 && BackendServer.done(task)) {
            task.put("status", 2);
            task.put("video", BackendServer.media("placeholder.mp4"));
        }
        return task;
    }

    private static Map<String, Object> example(int id, int cid, String title, int picNum) {
        Map<String, Object> example = new LinkedHashMap<>();
        example.put("id", id);
        example.put("cid", cid);
        example.put("title", title);
        example.put("picNum", picNum);
        return example;
    }
}
