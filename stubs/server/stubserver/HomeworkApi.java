package stubserver;

import static stubserver.StubServer.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.Answer;
import stubserver.State.Grade;
import stubserver.State.Homework;
import stubserver.State.HomeworkResult;
import stubserver.State.Question;
import stubserver.State.User;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Homework (homework/*): today's homework of a class, its questions, the prize of a score, the
 * submitted results (one per student and homework) and their history.
 */
class HomeworkApi {

    static final String ALREADY_SUBMITTED = "这份作业已经提交过了";

    static void register(StubServer server) {
        State state = server.state;
        server.route("homework/queryHomework", request -> queryHomework(state, request));
        server.route("homework/queryQuestionsByHw", request -> queryQuestionsByHw(state, request));
        server.route("homework/isFinishHomework", request -> isFinishHomework(state, request));
        server.route("homework/getPrize", request -> getPrize(state, request));
        server.route("homework/submitHomework", request -> submitHomework(state, request));
        server.route("homework/queryHomeworkHis", request -> queryHomeworkHis(state, request));
        server.route("homework/queryHomeWorkResultMobile", request -> queryResult(state, request));
    }

    static Homework homework(State state, int homeworkId) {
        for (Homework homework : state.homework) {
            if (homework.homeworkId == homeworkId) {
                return homework;
            }
        }
        return null;
    }

    static HomeworkResult result(State state, int userId, int homeworkId) {
        for (HomeworkResult result : state.homeworkResults) {
            if (result.userId == userId && result.homeworkId == homeworkId) {
                return result;
            }
        }
        return null;
    }

    /** The student of a call: its session, else the userId the app adds. */
    static User student(State state, Request request) {
        User user = state.sessionUser(request);
        return user != null ? user : state.userById(request.getInt("userId", -1));
    }

    /** classId, type: the class's homework of today (daysAgo 0), each with the student's result if any. */
    static Reply queryHomework(State state, Request request) {
        String classId = request.get("classId");
        if (classId.isEmpty()) {
            return Reply.fail("还没有加入班级");
        }
        User user = student(state, request);
        List<Object> today = new ArrayList<>();
        for (Homework homework : state.homework) {
            if (homework.daysAgo == 0 && classId.equals(homework.classId)) {
                HomeworkResult result = user == null ? null : result(state, user.userId, homework.homeworkId);
                today.add(map("homework_id", String.valueOf(homework.homeworkId), "homework_name", homework.name,
                        "status", result == null ? "0" : "1", "homework_time", State.day(homework.daysAgo),
                        "HTYPE", homework.htype, "TEACHER_ID", homework.teacherId, "formstatus", homework.formstatus,
                        "homeworkSeconds", result == null ? "" : result.seconds,
                        "result", result == null ? "" : String.valueOf(result.result), "gradeId", homework.gradeId));
            }
        }
        return Reply.ok(today);
    }

    /** homeworkId: its questions, each with its time and its accepted answers. */
    static Reply queryQuestionsByHw(State state, Request request) {
        Homework homework = homework(state, request.getInt("homeworkId", -1));
        if (homework == null) {
            return Reply.fail("作业不存在");
        }
        List<Object> questions = new ArrayList<>();
        for (int id : homework.questionIds) {
            Question question = state.question(id);
            questions.add(map("question_id", question.id, "category_id", question.categoryId,
                    "question_name", question.name, "question_name_translate", question.translate,
                    "stem", question.stem, "seconds", question.seconds, "answerArr", question.answers));
        }
        return Reply.ok(questions);
    }

    /** homeworkId, studentId: success while the student has not submitted it. */
    static Reply isFinishHomework(State state, Request request) {
        int homeworkId = request.getInt("homeworkId", -1);
        if (homework(state, homeworkId) == null) {
            return Reply.fail("作业不存在");
        }
        if (result(state, request.getInt("studentId", -1), homeworkId) != null) {
            return Reply.fail(ALREADY_SUBMITTED);
        }
        return Reply.ok();
    }

    /** studentId, homeworkId, result (0-100): the prize is the score as a percentage, e.g. "75%". */
    static Reply getPrize(State state, Request request) {
        int score = request.getInt("result", -1);
        if (homework(state, request.getInt("homeworkId", -1)) == null) {
            return Reply.fail("作业不存在");
        }
        if (score < 0 || score > 100) {
            return Reply.fail("成绩不正确");
        }
        return Reply.ok(score + "%");
    }

    /**
     * studentId, homeworkId, gradeId, homeworkSeconds, result, jsonData {"jsonAry": [{"id",
     * "question", "myAnswer", "rightAnswer", "isRight"}...]}: kept as the student's result of today.
     */
    static Reply submitHomework(State state, Request request) {
        User user = state.userById(request.getInt("studentId", -1));
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Homework homework = homework(state, request.getInt("homeworkId", -1));
        if (homework == null) {
            return Reply.fail("作业不存在");
        }
        if (result(state, user.userId, homework.homeworkId) != null) {
            return Reply.fail(ALREADY_SUBMITTED);
        }
        int score = request.getInt("result", -1);
        if (score < 0 || score > 100) {
            return Reply.fail("成绩不正确");
        }
        HomeworkResult result = new HomeworkResult();
        result.homeworkId = homework.homeworkId;
        result.userId = user.userId;
        result.seconds = String.valueOf(request.getInt("homeworkSeconds", 0));
        result.result = score;
        result.subTime = State.day(0);
        JsonObject json = new JsonParser().parse(request.get("jsonData")).getAsJsonObject();
        for (JsonElement element : json.getAsJsonArray("jsonAry")) {
            JsonObject item = element.getAsJsonObject();
            Answer answer = new Answer();
            answer.questionId = item.get("id").getAsInt();
            answer.question = text(item, "question");
            answer.stuAnswer = text(item, "myAnswer");
            answer.rightAnswer = text(item, "rightAnswer");
            answer.result = "1".equals(text(item, "isRight")) ? "1" : "0";
            result.answers.add(answer);
        }
        state.homeworkResults.add(result);
        return Reply.ok();
    }

    /** A string member, "" when the app left it out (Gson drops nulls). */
    static String text(JsonObject item, String name) {
        return item.has(name) ? item.get(name).getAsString() : "";
    }

    /** pageNum (1..), pageSize: the student's submitted homework, newest first. */
    static Reply queryHomeworkHis(State state, Request request) {
        User user = student(state, request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        int pageNum = Math.max(1, request.getInt("pageNum", 1));
        int pageSize = Math.max(1, request.getInt("pageSize", 20));
        List<HomeworkResult> mine = new ArrayList<>();
        for (HomeworkResult result : state.homeworkResults) {
            if (result.userId == user.userId) {
                mine.add(result);
            }
        }
        mine.sort(Comparator.comparing((HomeworkResult result) -> result.subTime).reversed());
        List<Object> page = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            page.add(historyItem(state, mine.get(i)));
        }
        return Reply.ok(page);
    }

    static Map<String, Object> historyItem(State state, HomeworkResult result) {
        Homework homework = homework(state, result.homeworkId);
        String gradeName = "";
        for (Grade grade : state.grades) {
            if (grade.id.equals(homework.gradeId)) {
                gradeName = grade.name;
            }
        }
        // The app's labels: 0 look and write, 1 look and speak, 2 listen and speak.
        int formStatus = "3".equals(homework.formstatus) ? 0 : "2".equals(homework.formstatus) ? 2 : 1;
        return map("homeworkId", homework.homeworkId, "homeworkName", homework.name,
                "homeWorkSubTime", result.subTime, "homeworkSeconds", result.seconds, "result", result.result,
                "formStatus", formStatus, "gradeName", gradeName, "gradeId", Integer.parseInt(homework.gradeId),
                "categoryId", "", "userId", result.userId);
    }

    /** homeworkId: the student's answers of that homework, each marked right ("1") or wrong ("0"). */
    static Reply queryResult(State state, Request request) {
        User user = student(state, request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        HomeworkResult result = result(state, user.userId, request.getInt("homeworkId", -1));
        if (result == null) {
            return Reply.fail("没有这份作业的结果");
        }
        List<Object> answers = new ArrayList<>();
        for (Answer answer : result.answers) {
            answers.add(map("question_id", answer.questionId, "question_name", answer.question,
                    "stuAnswer", answer.stuAnswer, "answer", answer.rightAnswer, "result", answer.result));
        }
        return Reply.ok(answers);
    }
}
