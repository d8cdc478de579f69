package stubserver;

import static stubserver.StubServer.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.Answer;
import stubserver.State.Category;
import stubserver.State.Grade;
import stubserver.State.PracticeRecord;
import stubserver.State.Question;
import stubserver.State.User;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Practice (question/* of the practice screens, practice/insertPractice): the followed grades, their
 * categories and questions, and the submitted practices (state.practiceRecords).
 */
class PracticeApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("question/queryGs", request -> queryGs(state, request));
        server.route("question/queryCts", request -> queryCts(state, request));
        server.route("question/queryQuestionsByCt", request -> queryQuestionsByCt(state, request));
        server.route("question/getPrize", request -> getPrize(state, request));
        server.route("practice/insertPractice", request -> insertPractice(state, request));
        server.route("question/queryPracticeMobile", request -> queryPracticeMobile(state, request));
        server.route("question/queryPracticeResultMobile", request -> queryPracticeResult(state, request));
        server.route("question/openPractice", request -> openPractice(state, request));
    }

    static String gradeName(State state, String gradeId) {
        for (Grade grade : state.grades) {
            if (grade.id.equals(gradeId)) {
                return grade.name;
            }
        }
        return "";
    }

    /** The followed grades of the user with that phone number, as two lists: [[ids], [names]]; none: []. */
    static Reply queryGs(State state, Request request) {
        User user = state.userByPhone(request.get("mobileNum"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : user.attentionGradeIds.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
                names.add(gradeName(state, id.trim()));
            }
        }
        return ids.isEmpty() ? Reply.ok() : Reply.ok(ids, names);
    }

    /** The categories (knowledge points) of the grade "gid". */
    static Reply queryCts(State state, Request request) {
        List<Object> list = new ArrayList<>();
        for (Category category : state.categories) {
            if (category.gradeId.equals(request.get("gid"))) {
                list.add(map("category_id", category.categoryId, "category_name", category.name,
                        "short_title", category.shortTitle, "grade_id", Integer.parseInt(category.gradeId),
                        "parent_id", 0, "is_money", "0"));
            }
        }
        return Reply.ok(list);
    }

    /** A question as the practice screens read it (PracticeInfo). */
    static Map<String, Object> practiceInfo(Question question) {
        return map("question_id", question.id, "category_id", String.valueOf(question.categoryId),
                "question_name", question.name, "question_name_translate", question.translate,
                "stem", question.stem, "seconds", question.seconds, "answerArr", question.answers);
    }

    static List<Object> questionsOf(State state, int categoryId) {
        List<Object> list = new ArrayList<>();
        for (Question question : state.questions) {
            if (question.categoryId == categoryId) {
                list.add(practiceInfo(question));
            }
        }
        return list;
    }

    static Reply queryQuestionsByCt(State state, Request request) {
        if (state.category(request.getInt("cid", -1)) == null) {
            return Reply.fail("知识点不存在");
        }
        return Reply.ok(questionsOf(state, request.getInt("cid", -1)));
    }

    /** The prize dialog shows the share of right answers: the score sent, as "80%". */
    static Reply getPrize(State state, Request request) {
        int result = request.getInt("result", -1);
        if (result < 0 || result > 100) {
            return Reply.fail("成绩有误");
        }
        return Reply.ok(result + "%");
    }

    /** jsonData: {"studentId", "gradeId", "stuScore", "cId", "questionSeconds", "formStatus", "jsonAry": [...]}. */
    static Reply insertPractice(State state, Request request) {
        JsonObject json = new JsonParser().parse(request.get("jsonData")).getAsJsonObject();
        if (!json.has("studentId") || state.userById(json.get("studentId").getAsInt()) == null) {
            return Reply.fail("请先登录");
        }
        if (state.category(json.get("cId").getAsInt()) == null) {
            return Reply.fail("知识点不存在");
        }
        PracticeRecord record = new PracticeRecord();
        for (PracticeRecord other : state.practiceRecords) {
            record.scoreId = Math.max(record.scoreId, other.scoreId);
        }
        record.scoreId++;
        record.userId = json.get("studentId").getAsInt();
        record.gradeId = json.get("gradeId").getAsString();
        record.categoryId = json.get("cId").getAsString();
        record.stuScore = json.get("stuScore").getAsString();
        record.questionSeconds = json.get("questionSeconds").getAsString();
        record.formStatus = json.get("formStatus").getAsString();
        record.subTime = State.day(0);
        for (JsonElement element : json.getAsJsonArray("jsonAry")) {
            JsonObject item = element.getAsJsonObject();
            Answer answer = new Answer();
            answer.questionId = item.get("questionId").getAsInt();
            answer.question = item.get("question").getAsString();
            answer.stuAnswer = item.get("stuAnswer").getAsString();
            answer.rightAnswer = item.get("rightAnswer").getAsString();
            answer.result = item.get("result").getAsString();
            record.answers.add(answer);
        }
        state.practiceRecords.add(record);
        return Reply.ok();
    }

    /** The student's submitted practices, newest first, one page ("page" from 1, "rows" a page). */
    static Reply queryPracticeMobile(State state, Request request) {
        int userId = request.getInt("studentId", -1);
        if (state.userById(userId) == null) {
            return Reply.fail("请先登录");
        }
        List<PracticeRecord> records = new ArrayList<>();
        for (PracticeRecord record : state.practiceRecords) {
            if (record.userId == userId) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((PracticeRecord record) -> record.subTime)
                .thenComparingInt(record -> record.scoreId).reversed());
        int rows = Math.max(1, request.getInt("rows", 20));
        int from = (Math.max(1, request.getInt("page", 1)) - 1) * rows;
        List<Object> page = new ArrayList<>();
        for (PracticeRecord record : records.subList(Math.min(from, records.size()), Math.min(from + rows, records.size()))) {
            Category category = state.category(Integer.parseInt(record.categoryId));
            page.add(map("scoreId", record.scoreId, "stuScore", record.stuScore, "formStatus", record.formStatus,
                    "categoryId", record.categoryId, "categoryName", category == null ? "" : category.name,
                    "gradeId", Integer.parseInt(record.gradeId), "gradeName", gradeName(state, record.gradeId),
                    "qsSubTime", record.subTime, "questionSeconds", record.questionSeconds,
                    "studentId", String.valueOf(record.userId), "teacherId", ""));
        }
        return Reply.ok(page);
    }

    /** The record of "scoreId" if it is the session user's, else null. */
    static PracticeRecord ownRecord(State state, Request request) {
        User user = state.sessionUser(request);
        for (PracticeRecord record : state.practiceRecords) {
            if (record.scoreId == request.getInt("scoreId", -1) && user != null && record.userId == user.userId) {
                return record;
            }
        }
        return null;
    }

    /** Each answered question of a submitted practice, with the question's accepted answers (answer..answer5). */
    static Reply queryPracticeResult(State state, Request request) {
        PracticeRecord record = ownRecord(state, request);
        if (record == null) {
            return Reply.fail("练习记录不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Answer answer : record.answers) {
            Question question = state.question(answer.questionId);
            List<String> accepted = question == null ? new ArrayList<>() : question.answers;
            Map<String, Object> row = map("question_id", answer.questionId,
                    "category_id", Integer.parseInt(record.categoryId), "question_name", answer.question,
                    "question_name_translate", question == null ? answer.question : question.translate,
                    "stem", question == null ? "" : question.stem,
                    "seconds", question == null ? "5" : question.seconds,
                    "stuAnswer", answer.stuAnswer, "answer", accepted.isEmpty() ? answer.rightAnswer : accepted.get(0),
                    "result", answer.result);
            for (int i = 1; i < accepted.size() && i < 5; i++) {
                row.put("answer" + (i + 1), accepted.get(i));
            }
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** Opens a submitted practice again (the same category): its questions. */
    static Reply openPractice(State state, Request request) {
        PracticeRecord record = ownRecord(state, request);
        if (record == null || !record.categoryId.equals(request.get("categoryId"))) {
            return Reply.fail("练习记录不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Answer answer : record.answers) {
            Question question = state.question(answer.questionId);
            if (question != null) {
                list.add(practiceInfo(question));
            }
        }
        return Reply.ok(list);
    }
}
