package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.WrongAnswer;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/** The student's mistakes: kept by question/createWrongSet (after a homework or a practice). */
class MistakesApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("question/createWrongSet", request -> createWrongSet(state, request));
    }

    /** jsonData: {"studentId", "gradeId", "jsonAry": [{"questionId", "wrongAnswer"}...]}; kept as today's mistakes. */
    static Reply createWrongSet(State state, Request request) {
        JsonObject json = new JsonParser().parse(request.get("jsonData")).getAsJsonObject();
        if (!json.has("studentId") || state.userById(json.get("studentId").getAsInt()) == null) {
            return Reply.fail("请先登录");
        }
        int userId = json.get("studentId").getAsInt();
        JsonArray wrongs = json.getAsJsonArray("jsonAry");
        for (JsonElement element : wrongs) {
            JsonObject item = element.getAsJsonObject();
            int questionId = item.get("questionId").getAsInt();
            if (state.question(questionId) == null) {
                return Reply.fail("题目不存在：" + questionId);
            }
            WrongAnswer wrong = new WrongAnswer();
            wrong.userId = userId;
            wrong.gradeId = json.has("gradeId") ? json.get("gradeId").getAsString() : "";
            wrong.questionId = questionId;
            wrong.wrongAnswer = item.has("wrongAnswer") ? item.get("wrongAnswer").getAsString() : "";
            wrong.day = State.day(0);
            state.wrongAnswers.add(wrong);
        }
        return Reply.ok();
    }
}
