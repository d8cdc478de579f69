package stubserver;

import static stubserver.StubServer.map;

import stubserver.State.Feedback;
import stubserver.State.User;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Feedback (feedbackM/*): each user's own, newest first; a reply stays unread until its detail is opened. */
class FeedbackApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("feedbackM/queryAdviceByPage", request -> queryAdviceByPage(state, request));
        server.route("feedbackM/findAdviceById", request -> findAdviceById(state, request));
        server.route("feedbackM/saveAdvice", request -> saveAdvice(state, request));
    }

    /** The user's feedback, newest first; with "readed" only the replied ones in that read state. */
    static Reply queryAdviceByPage(State state, Request request) {
        User user = state.sessionUser(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        List<Feedback> mine = new ArrayList<>();
        for (Feedback feedback : state.feedback) {
            if (feedback.userId == user.userId && (!request.params.containsKey("readed")
                    || !feedback.adviceResult.isEmpty() && feedback.readed.equals(request.get("readed")))) {
                mine.add(0, feedback);
            }
        }
        int rows = Math.max(1, request.getInt("rows", 20));
        int from = (Math.max(1, request.getInt("page", 1)) - 1) * rows;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Feedback feedback : mine.subList(Math.min(from, mine.size()), Math.min(from + rows, mine.size()))) {
            data.add(map("feedbackId", feedback.feedbackId, "adviceContent", feedback.adviceContent,
                    "state", feedback.adviceResult.isEmpty() ? "0" : "1", "readed", feedback.readed));
        }
        return Reply.ok(data);
    }

    /** One of the user's feedback by "id"; opening it marks its reply read. */
    static Reply findAdviceById(State state, Request request) {
        User user = state.sessionUser(request);
        int id = request.getInt("id", 0);
        for (Feedback feedback : state.feedback) {
            if (user != null && feedback.userId == user.userId && feedback.feedbackId == id) {
                if (!feedback.adviceResult.isEmpty()) {
                    feedback.readed = "1";
                }
                return Reply.ok(map("adviceContent", feedback.adviceContent, "adviceType", feedback.adviceType,
                        "adviceResult", feedback.adviceResult, "subTime", feedback.subTime, "feedTime", feedback.feedTime,
                        "advicePic1", feedback.pics.size() > 0 ? feedback.pics.get(0) : "",
                        "advicePic2", feedback.pics.size() > 1 ? feedback.pics.get(1) : ""));
            }
        }
        return Reply.fail("反馈不存在");
    }

    /** Stores the text, kind and contact of a new feedback and its picture parts (served by the "pic" route). */
    static Reply saveAdvice(State state, Request request) {
        User user = state.sessionUser(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        String content = request.get("adviceContent").trim();
        if (content.isEmpty() || content.length() > 200) {
            return Reply.fail("反馈内容应为1到200个字");
        }
        if (!request.get("adviceType").matches("[1-4]")) {
            return Reply.fail("请选择反馈类型");
        }
        Feedback feedback = new Feedback();
        for (Feedback other : state.feedback) {
            feedback.feedbackId = Math.max(feedback.feedbackId, other.feedbackId);
        }
        feedback.feedbackId++;
        feedback.userId = user.userId;
        feedback.adviceType = request.get("adviceType");
        feedback.adviceContent = content;
        feedback.contactInfo = request.get("contactInfo");
        feedback.subTime = LocalDateTime.now().withNano(0).toString();
        for (Map.Entry<String, byte[]> file : request.files) {
            feedback.pics.add(state.savePicture(file.getKey(), file.getValue()));
        }
        state.feedback.add(feedback);
        return Reply.ok();
    }
}
