package stubserver;

import static stubserver.StubServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.Category;
import stubserver.State.Grade;
import stubserver.State.Question;
import stubserver.State.WrongAnswer;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The student's mistakes: kept by question/createWrongSet (after a homework or a practice), then
 * counted per grade, per knowledge point and per day, and handed back as questions to practise.
 */
class MistakesApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("question/createWrongSet", request -> createWrongSet(state, request));
        server.route("question/queryByStudentId", request -> queryByStudentId(state, request));
        server.route("question/queryByGradeId2", request -> queryByGradeId(state, request));
        server.route("question/queryQuestionsBy", request -> queryQuestionsBy(state, request));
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

    /** The wrong answers of the "studentId" student in a grade ("" for every grade), or null for an unknown student. */
    static List<WrongAnswer> wrongs(State state, Request request, String gradeId) {
        if (state.userById(request.getInt("studentId", -1)) == null) {
            return null;
        }
        List<WrongAnswer> list = new ArrayList<>();
        for (WrongAnswer wrong : state.wrongAnswers) {
            if (wrong.userId == request.getInt("studentId", -1) && (gradeId.isEmpty() || gradeId.equals(wrong.gradeId))) {
                list.add(wrong);
            }
        }
        return list;
    }

    /** Adds a question to the set of its key: the mistakes are counted as the questions got wrong, each once. */
    static void count(Map<String, Set<Integer>> counts, String key, WrongAnswer wrong) {
        counts.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(wrong.questionId);
    }

    /** Per grade: [{gradeId, gradeName, wscount}], the grades with mistakes only. */
    static Reply queryByStudentId(State state, Request request) {
        List<WrongAnswer> wrongs = wrongs(state, request, "");
        if (wrongs == null) {
            return Reply.fail("学生不存在");
        }
        Map<String, Set<Integer>> counts = new TreeMap<>();
        for (WrongAnswer wrong : wrongs) {
            count(counts, wrong.gradeId, wrong);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Grade grade : state.grades) {
            if (counts.containsKey(grade.id)) {
                data.add(map("gradeId", Integer.parseInt(grade.id), "gradeName", grade.name, "wscount", counts.get(grade.id).size()));
            }
        }
        return Reply.ok(data);
    }

    /**
     * type 1: the knowledge points of the grade with mistakes, [{categoryId, categoryName, wscount}], page by
     * rows; type 2: the days of the month "time" (yyyy-MM) with mistakes, [{dayTime, wscount}].
     */
    static Reply queryByGradeId(State state, Request request) {
        List<WrongAnswer> wrongs = wrongs(state, request, request.get("gradeId"));
        if (wrongs == null) {
            return Reply.fail("学生不存在");
        }
        Map<String, Set<Integer>> counts = new TreeMap<>();
        List<Map<String, Object>> data = new ArrayList<>();
        if ("1".equals(request.get("type"))) {
            for (WrongAnswer wrong : wrongs) {
                count(counts, String.valueOf(state.question(wrong.questionId).categoryId), wrong);
            }
            for (Category category : state.categories) {
                String id = String.valueOf(category.categoryId);
                if (counts.containsKey(id)) {
                    data.add(map("categoryId", id, "categoryName", category.name, "wscount", counts.get(id).size()));
                }
            }
            int rows = request.getInt("rows", 20);
            int from = Math.max(0, Math.min(data.size(), (request.getInt("page", 1) - 1) * rows));
            data = data.subList(from, Math.min(data.size(), from + rows));
        } else if ("2".equals(request.get("type"))) {
            for (WrongAnswer wrong : wrongs) {
                if (wrong.day.startsWith(request.get("time") + "-")) {
                    count(counts, wrong.day, wrong);
                }
            }
            for (Map.Entry<String, Set<Integer>> day : counts.entrySet()) {
                data.add(map("dayTime", day.getKey(), "wscount", day.getValue().size()));
            }
        } else {
            return Reply.fail("type 只能是 1 或 2");
        }
        return Reply.ok(data);
    }

    /** The questions got wrong in the grade, of the knowledge point "categoryId" or on the "days" (yyyy-MM-dd,...). */
    static Reply queryQuestionsBy(State state, Request request) {
        List<WrongAnswer> wrongs = wrongs(state, request, request.get("gradeId"));
        if (wrongs == null) {
            return Reply.fail("学生不存在");
        }
        String categoryId = request.get("categoryId");
        List<String> days = Arrays.asList(request.get("days").split(","));
        Set<Integer> ids = new LinkedHashSet<>();
        for (WrongAnswer wrong : wrongs) {
            Question question = state.question(wrong.questionId);
            if ((categoryId.isEmpty() || categoryId.equals(String.valueOf(question.categoryId)))
                    && (request.get("days").isEmpty() || days.contains(wrong.day))) {
                ids.add(wrong.questionId);
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("没有找到错题");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (int id : ids) {
            Question question = state.question(id);
            data.add(map("question_id", question.id, "category_id", String.valueOf(question.categoryId),
                    "question_name", question.name, "question_name_translate", question.translate,
                    "stem", question.stem, "seconds", question.seconds, "answerArr", question.answers,
                    "answer", question.answers.get(0)));
        }
        return Reply.ok(data);
    }
}
