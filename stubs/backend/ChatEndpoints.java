// Stands in for the app's backend (part of BackendServer): the endpoints of AI chat and AI companions: chat submit and streamed answers, sessions, companions.
package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.done;
import static backend.BackendServer.find;
import static backend.BackendServer.item;
import static backend.BackendServer.list;
import static backend.BackendServer.media;
import static backend.BackendServer.page;
import static backend.BackendServer.signedIn;
import static backend.BackendServer.store;
import static backend.BackendServer.vip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the companion catalog, the suggested questions and each user's conversations and chats in
 * memory, and answers without any language model. A submitted question becomes a fixed set of
 * pieces built from the question text and the companion's title, with two reasoning pieces first
 * when the endpoint field is dsr1. How far an answer has got depends only on how often it is
 * polled, not on time. Chat info gives the whole answer from its second poll on. The stream
 * endpoint releases two more pieces on each poll, counted per chat in the user's store. A user who
 * is not VIP may ask freeChats questions (5 as set here), counted down in the store, and then gets
 * 402. Avatars are set to this server's placeholder image each time they are read, so they follow
 * the port chosen at start.
 */
final class ChatEndpoints {
    /** Companion categories and the companions themselves (the first one is the default counselor). */
    public static final List<Map<String, Object>> classifications = new ArrayList<>();
    public static final List<Map<String, Object>> counselors = new ArrayList<>();
    /** The suggested questions of the chat's start page. */
    public static final List<Map<String, Object>> questions = new ArrayList<>();
    /** Questions a user who is not VIP may ask before the answer is 402 (VIP needed). */
    public static int freeChats = 5;
    /** How many pieces of a streamed answer each poll releases. */
    static final int PIECES_PER_POLL = 2;
    /** The pieces of each streamed answer, by chatNo. */
    private static final Map<String, List<Map<String, Object>>> pieces = new HashMap<>();
    private static int nextChatId = 1000;

    private ChatEndpoints() {
    }

    static void register() {
        classifications.add(item("id", 1, "title", "情感陪伴"));
        classifications.add(item("id", 2, "title", "学习助手"));
        classifications.add(item("id", 3, "title", "职场顾问"));
        counselors.add(counselor(1, 2, "小智", "有问必答的全能助手", "你好，我是小智，想问什么都可以。", "百科", "写作"));
        counselors.add(counselor(2, 1, "暖暖", "温柔的倾听者，陪你聊聊心事", "你好呀，今天过得怎么样？", "倾听", "治愈"));
        counselors.add(counselor(3, 1, "阿哲", "幽默的老朋友，专治不开心", "嘿，又见面了，说说有什么烦恼？", "幽默", "开导"));
        counselors.add(counselor(4, 2, "林老师", "耐心讲解数学与作文", "同学你好，今天想学点什么？", "数学", "作文"));
        counselors.add(counselor(5, 2, "Lily", "英语口语陪练", "Hi! Let's practice English together.", "英语", "口语"));
        counselors.add(counselor(6, 3, "周经理", "简历修改与面试辅导", "你好，我们先从你的简历说起吧。", "面试", "简历"));
        questions.add(question(101, "如何写好一份周报？"));
        questions.add(question(102, "怎样养成早睡的习惯？"));
        questions.add(question(103, "给孩子讲一个关于勇气的故事"));

        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/counselor/classifications", call -> classifications);
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/default/counselor", call -> counselors().get(0));
        // By category (cid) and by keyword (in the title, description or tags), as the request asks.
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/counselors", call -> {
            String cid = call.fields.get("cid");
            String keyword = call.fields.getOrDefault("keyword", "");
            List<Map<String, Object>> matched = new ArrayList<>();
            for (Map<String, Object> counselor : counselors()) {
                String text = counselor.get("title") + " " + counselor.get("description") + " " + counselor.get("tags");
                if ((cid == null || cid.equals(String.valueOf(counselor.get("cid")))) && text.contains(keyword)) {
                    matched.add(counselor);
                }
            }
            return page(matched, call);
        });
        BackendServer.endpoints.put("GET v1/chatgpt/aiopen/homepage/questions", call -> questions);

        BackendServer.endpoints.put("GET v1/chatgpt/conversation/submit", call -> {
            Map<String, Object> conversation = new LinkedHashMap<>();
            conversation.put("title", "新对话");
            conversation.put("conversationNo", UUID.randomUUID().toString());
            conversation.put("createTime", now());
            list(call, "conversations").add(conversation);
            return conversation;
        });
        BackendServer.endpoints.put("GET v1/chatgpt/conversation/list", call -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(list(call, "conversations"));
            java.util.Collections.reverse(newestFirst);
            return newestFirst;
        });
        BackendServer.endpoints.put("POST v1/chatgpt/conversation/del", call -> {
            Map<String, Object> conversation = find(list(call, "conversations"), "conversationNo", call.fields.get("conversationNo"));
            list(call, "conversations").remove(conversation);
            list(call, "chats").removeIf(chat -> conversation.get("conversationNo").equals(chat.get("conversationNo")));
            return conversation;
        });
        BackendServer.endpoints.put("GET v1/chatgpt/chat/list", call -> {
            List<Map<String, Object>> chats = new ArrayList<>();
            for (Map<String, Object> chat : list(call, "chats")) {
                if (chat.get("conversationNo").equals(call.fields.get("conversationNo"))) chats.add(chat);
            }
            return chats;
        });

        BackendServer.endpoints.put("POST v1/chatgpt/voice/chat/submit", call -> {
            Map<String, Object> user = signedIn(call);
            String question = call.fields.getOrDefault("question", "").trim();
            if (question.isEmpty()) throw new ApiError(400, "请输入问题");
            Map<String, Object> conversation = find(list(call, "conversations"), "conversationNo", call.fields.get("conversationNo"));
            Map<String, Object> counselor = find(counselors, "id", call.fields.getOrDefault("nCounselorId", "1"));
            if (!vip(user)) {
                int left = ((Number) store(call).getOrDefault("freeChats", freeChats)).intValue();
                if (left <= 0) throw new ApiError(402, "免费提问次数已用完，开通会员后可继续提问");
                store(call).put("freeChats", left - 1);
            }
            if ("新对话".equals(conversation.get("title"))) {
                conversation.put("title", question.length() > 16 ? question.substring(0, 16) + "…" : question);
            }
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("id", nextChatId++);
            chat.put("status", 1);
            chat.put("question", question);
            chat.put("answer", "");
            chat.put("chatNo", UUID.randomUUID().toString());
            chat.put("audioUrl", "");
            chat.put("type", 2);
            chat.put("isPlay", false);
            chat.put("reasoning", "");
            chat.put("createTime", now());
            chat.put("answerType", 0);
            chat.put("conversationNo", conversation.get("conversationNo"));
            list(call, "chats").add(chat);
            pieces.put((String) chat.get("chatNo"), compose((String) chat.get("chatNo"), counselor, question, "dsr1".equals(call.fields.get("endpoint"))));
            return chat;
        });
        // Polled until done: the whole answer at once.
        BackendServer.endpoints.put("GET v1/chatgpt/chat/info", call -> {
            Map<String, Object> chat = find(list(call, "chats"), "chatNo", call.fields.get("chatNo"));
            if (done(chat)) release(chat, Integer.MAX_VALUE);
            return chat;
        });
        // Polled with the last sentenceId received: the pieces after it, a few more on each poll; the last is marked isEnd.
        BackendServer.endpoints.put("GET v1/chatgpt/chat/stream/info", call -> {
            Map<String, Object> chat = find(list(call, "chats"), "chatNo", call.fields.get("chatNo"));
            int after = Integer.parseInt(call.fields.getOrDefault("sentenceId", "0"));
            int released = release(chat, (int) store(call).merge("released:" + chat.get("chatNo"), PIECES_PER_POLL, (a, b) -> (int) a + (int) b));
            List<Map<String, Object>> batch = new ArrayList<>();
            for (Map<String, Object> piece : pieces.get((String) chat.get("chatNo"))) {
                int id = (int) piece.get("sentenceId");
                if (id > after && id <= released) batch.add(piece);
            }
            return batch;
        });
    }

    /** Puts the first count pieces into the chat's answer and reasoning (all of them: done); returns how many are out. */
    private static int release(Map<String, Object> chat, int count) {
        List<Map<String, Object>> all = pieces.get((String) chat.get("chatNo"));
        int released = Math.min(count, all.size());
        StringBuilder answer = new StringBuilder();
        StringBuilder reasoning = new StringBuilder();
        for (Map<String, Object> piece : all.subList(0, released)) {
            ((int) piece.get("streamType") == 1 ? reasoning : answer).append(piece.get("answer"));
        }
        chat.put("answer", answer.toString());
        chat.put("reasoning", reasoning.toString());
        chat.put("status", released == all.size() ? 2 : 1);
        return released;
    }

    /** The answer as pieces, composed from the question (no model): the reasoning first when deep-think is on. */
    private static List<Map<String, Object>> compose(String chatNo, Map<String, Object> counselor, String question, boolean deep) {
        List<String[]> parts = new ArrayList<>();
        if (deep) {
            parts.add(new String[]{"1", "问题是「" + question + "」，共" + question.length() + "个字。"});
            parts.add(new String[]{"1", "先弄清它想解决什么，再分步回答。"});
        }
        parts.add(new String[]{"0", "我是" + counselor.get("title") + "。关于「" + question + "」：\n"});
        parts.add(new String[]{"0", "1. 先想清楚「" + question + "」要达到的目标。\n"});
        parts.add(new String[]{"0", "2. 把它拆成几个小步骤，一步一步来。\n"});
        parts.add(new String[]{"0", "3. 有不清楚的地方，欢迎继续追问。"});
        List<Map<String, Object>> result = new ArrayList<>();
        for (String[] part : parts) {
            Map<String, Object> piece = new LinkedHashMap<>();
            piece.put("chatNo", chatNo);
            piece.put("sentenceId", result.size() + 1);
            piece.put("streamType", Integer.parseInt(part[0]));
            piece.put("answer", part[1]);
            piece.put("isEnd", result.size() == parts.size() - 1);
            result.add(piece);
        }
        return result;
    }

    private static Map<String, Object> counselor(int id, int cid, String title, String description, String prologue, String... tags) {
        Map<String, Object> counselor = new LinkedHashMap<>();
        counselor.put("id", id);
        counselor.put("cid", cid);
        counselor.put("title", title);
        counselor.put("description", description);
        counselor.put("prologue", prologue);
        counselor.put("tags", List.of(tags));
        return counselor;
    }

    /** The companions, their avatars served by this server (its port is known once it started). */
    private static List<Map<String, Object>> counselors() {
        for (Map<String, Object> counselor : counselors) counselor.put("avatar", media("placeholder.png"));
        return counselors;
    }

    private static Map<String, Object> question(int id, String text) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("id", id);
        question.put("title", text);
        question.put("question", text);
        question.put("answer", String.join("", compose("", Map.of("title", "小智"), text, false).stream()
                .map(piece -> (String) piece.get("answer")).toList()));
        return question;
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
