// Stands in for the app's backend (part of BackendServer): the endpoints of lip-sync digital human: samples, the
// script to read, footage recognition, face checks against authorization videos, voices, lip-sync tasks and credits.
package backend;

import static backend.BackendServer.charge;
import static backend.BackendServer.credits;
import static backend.BackendServer.creditConfig;
import static backend.BackendServer.done;
import static backend.BackendServer.endpoints;
import static backend.BackendServer.find;
import static backend.BackendServer.item;
import static backend.BackendServer.list;
import static backend.BackendServer.media;
import static backend.BackendServer.objects;
import static backend.BackendServer.page;
import static backend.BackendServer.signedIn;
import static backend.BackendServer.vip;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LipSyncEndpoints {
    /** The lip-sync samples shown on the video tab, by title. */
    static final List<String> samples = new ArrayList<>(List.of("产品讲解", "知识分享", "门店探店", "新闻播报"));
    /** What a user reads to the camera; the recognition of uploaded footage hears it too. */
    static final String script = "大家好，我正在录制一段数字人口播视频，今天和大家分享一下生活中的小妙招。";
    /** Voice categories and the voices in them (id, name, label, category). */
    static final List<Map<String, Object>> voiceCategories = List.of(item("id", 1, "title", "男声"), item("id", 2, "title", "女声"));
    static final List<Object[]> voices = List.of(new Object[]{101, "云扬", "新闻播报", 1},
            new Object[]{102, "云健", "知识讲解", 1}, new Object[]{201, "晓晓", "温柔亲切", 2});
    private static int nextNo = 1;

    private LipSyncEndpoints() {
    }

    static void register() {
        endpoints.put("GET v1/chatgpt/cj/demo/list", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String title : samples) {
                Map<String, Object> sample = new LinkedHashMap<>();
                sample.put("title", title);
                sample.put("video", media("placeholder.mp4"));
                items.add(sample);
            }
            return page(items, call);
        });
        endpoints.put("GET v1/chatgpt/cj/read/script", call -> Map.of("content", script));
        endpoints.put("GET v1/chatgpt/cj/vip/verify", call -> Map.of("isVip", vip(signedIn(call))));
        endpoints.put("GET v1/chatgpt/cj/user/credit/account", call -> Map.of("credit", credits(call)));
        // A new video waits while one of the user's tasks is still being made.
        endpoints.put("GET v1/chatgpt/cj/user/customised/check", call -> {
            boolean busy = false;
            for (Map<String, Object> task : list(call, "lipSyncTasks")) busy |= (int) task.get("status") != 30;
            return Map.of("result", busy, "msg", busy ? "您有数字人视频正在生成中，请稍后再试" : "");
        });

        // Recognition of the uploaded footage: it hears the script when the footage was uploaded here.
        endpoints.put("POST v1/dubbing/voice/recognition", call -> {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskId", "rec" + nextNo++);
            task.put("mediaAddress", call.fields.getOrDefault("mediaAddress", ""));
            list(call, "recognitions").add(task);
            return Map.of("taskId", task.get("taskId"));
        });
        endpoints.put("GET v1/dubbing/recognition/task", call -> {
            Map<String, Object> task = find(list(call, "recognitions"), "taskId", call.fields.get("taskId"));
            boolean heard = stored((String) task.get("mediaAddress")) != null;
            int status = !done(task) ? 1 : heard ? 2 : -1;
            return Map.of("taskId", task.get("taskId"), "status", status, "textSummary", status == 2 ? script : "");
        });

        // Face checks: the footage against a new authorization video (videoUrl2) or one made before (taskNo).
        endpoints.put("POST v1/chatgpt/cj/face/match", call -> {
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("taskNo", "face" + nextNo++);
            check.put("result", 0);
            check.put("msg", "");
            check.put("footage", call.fields.getOrDefault("videoUrl1", ""));
            String authVideo = call.fields.get("videoUrl2");
            if (authVideo == null) {
                authVideo = (String) find(list(call, "authVideos"), "taskNo", call.fields.get("taskNo")).get("videoUrl");
            } else {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("taskNo", check.get("taskNo"));
                made.put("videoUrl", authVideo);
                made.put("verifyContent", call.fields.getOrDefault("verifyContent", ""));
                list(call, "authVideos").add(made);
            }
            check.put("authVideo", authVideo);
            list(call, "faceChecks").add(check);
            return answer(check);
        });
        endpoints.put("GET v1/chatgpt/cj/face/info", call -> {
            Map<String, Object> check = find(list(call, "faceChecks"), "taskNo", call.fields.get("taskNo"));
            if ((int) check.get("result") == 0 && done(check)) {
                boolean both = stored((String) check.get("footage")) != null && stored((String) check.get("authVideo")) != null;
                check.put("result", both ? 1 : -1);
                check.put("msg", both ? "校验通过" : "视频校验未通过，请上传本人清晰的视频");
            }
            return answer(check);
        });
        endpoints.put("GET v1/chatgpt/cj/face/list", call -> page(newestFirst(list(call, "authVideos")), call));

        endpoints.put("GET v1/dubbing/dubber/classifications", call -> voiceCategories);
        endpoints.put("GET v1/dubbing/dubbers", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object[] voice : voices) {
                if (String.valueOf(voice[3]).equals(call.fields.get("classificationId"))) items.add(voice(voice));
            }
            return page(items, call);
        });

        // Lip-sync tasks: the footage (videoUrl, or the one of the task taskNo) spoken with the text (tts) or the audio.
        endpoints.put("POST v1/chatgpt/cj/user/task/submit", call -> {
            Map<String, String> f = call.fields;
            if (!vip(signedIn(call))) throw new BackendServer.ApiError(402, "开通会员后即可制作数字人视频");
            String footage = f.containsKey("taskNo")
                    ? (String) find(list(call, "lipSyncTasks"), "taskNo", f.get("taskNo")).get("sourceVideoUrl") : f.get("videoUrl");
            if (stored(footage) == null) throw new BackendServer.ApiError(400, "视频不存在，请重新上传");
            int cost;
            if (f.containsKey("audioUrl")) {
                byte[] audio = stored(f.get("audioUrl"));
                if (audio == null) throw new BackendServer.ApiError(400, "音频不存在，请重新上传");
                cost = (int) (seconds(audio) / ((Number) creditConfig.get("second")).doubleValue());
            } else {
                if (f.getOrDefault("tts", "").isEmpty()) throw new BackendServer.ApiError(400, "请输入要合成的文案");
                cost = f.get("tts").length() / ((Number) creditConfig.get("tts")).intValue();
            }
            if (f.containsKey("dubberId")) find(voiceList(), "id", f.get("dubberId"));
            if (credits(call) < cost) throw new BackendServer.ApiError(402, "积分不足，请充值后再试");
            String title = f.getOrDefault("title", "");
            charge(call, cost, "数字人口播：" + title);
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskNo", "cj" + nextNo++);
            task.put("title", title);
            task.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            task.put("status", 0);
            task.put("tts", f.getOrDefault("tts", ""));
            task.put("sourceVideoUrl", footage);
            for (String field : List.of("audioUrl", "audioType", "dubberId", "speed", "volume", "verifyVideoUrl")) {
                if (f.containsKey(field)) task.put(field, f.get(field));
            }
            task.put("credit", cost);
            list(call, "lipSyncTasks").add(task);
            return task;
        });
        endpoints.put("GET v1/chatgpt/cj/user/task/list", call -> {
            for (Map<String, Object> task : list(call, "lipSyncTasks")) poll(task);
            return page(newestFirst(list(call, "lipSyncTasks")), call);
        });
        endpoints.put("GET v1/chatgpt/cj/user/task/info", call ->
                poll(find(list(call, "lipSyncTasks"), "taskNo", call.fields.get("taskNo"))));
        endpoints.put("POST v1/chatgpt/cj/user/task/rename", call -> {
            String title = call.fields.getOrDefault("title", "");
            if (title.isEmpty()) throw new BackendServer.ApiError(400, "请输入视频标题");
            find(list(call, "lipSyncTasks"), "taskNo", call.fields.get("taskNo")).put("title", title);
            return null;
        });
        endpoints.put("POST v1/chatgpt/cj/user/task/del", call -> {
            list(call, "lipSyncTasks").remove(find(list(call, "lipSyncTasks"), "taskNo", call.fields.get("taskNo")));
            return null;
        });
    }

    private static Map<String, Object> voice(Object[] voice) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", voice[0]);
        item.put("dubberName", voice[1]);
        item.put("typeLabel", voice[2]);
        item.put("avatar", media("placeholder.png"));
        item.put("price", "");
        item.put("demoAudio", media("placeholder.mp3"));
        return item;
    }

    private static List<Map<String, Object>> voiceList() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] voice : voices) items.add(voice(voice));
        return items;
    }

    /** A task is made (status 10) from its first poll and done, with its video, from a later one. */
    private static Map<String, Object> poll(Map<String, Object> task) {
        if ((int) task.get("status") != 30) {
            boolean made = done(task);
            task.put("status", made ? 30 : 10);
            if (made) task.put("videoUrl", media("placeholder.mp4"));
        }
        return task;
    }

    private static Map<String, Object> answer(Map<String, Object> check) {
        return Map.of("taskNo", check.get("taskNo"), "result", check.get("result"), "msg", check.get("msg"));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return copy;
    }

    /** The object an upload stored at url on this server, or null. */
    private static byte[] stored(String url) {
        String origin = BackendServer.origin;
        return url != null && url.startsWith(origin) ? objects.get(url.substring(origin.length())) : null;
    }

    /** How long audio plays: from a WAV header's byte rate and data size, else as 128 kbit/s compressed audio. */
    private static double seconds(byte[] audio) {
        ByteBuffer header = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        if (audio.length > 44 && new String(audio, 0, 4).equals("RIFF") && header.getInt(28) > 0) {
            return (double) header.getInt(40) / header.getInt(28);
        }
        return audio.length / 16000.0;
    }
}
