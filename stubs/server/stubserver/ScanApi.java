package stubserver;

import static stubserver.StubServer.map;

import stubserver.State.Homework;
import stubserver.State.HomeworkResult;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.Collections;

/** The scanned QR codes (homework/scanHomework). */
class ScanApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("homework/scanHomework", request -> scanHomework(state, request));
    }

    /**
     * The homework whose QR code carries codeNumber. One that the student (studentId, "" for a guest)
     * has already submitted fails, with its result as data; the app then opens that result.
     */
    static Reply scanHomework(State state, Request request) {
        Homework homework = null;
        for (Homework each : state.homework) {
            if (each.codeNumber.equals(request.get("codeNumber"))) {
                homework = each;
            }
        }
        if (homework == null) {
            return Reply.fail("没有找到这份作业");
        }
        int studentId = request.getInt("studentId", 0);
        for (HomeworkResult done : state.homeworkResults) {
            if (done.homeworkId == homework.homeworkId && done.userId == studentId) {
                Reply reply = Reply.fail("这份作业已经完成了");
                reply.json.put("data", Collections.singletonList(map("homework_id", homework.homeworkId,
                        "homework_name", homework.name, "homework_seconds", done.seconds, "result", done.result)));
                return reply;
            }
        }
        return Reply.ok(map("homeworkId", homework.homeworkId, "homeworkName", homework.name,
                "htype", homework.htype, "formstatus", homework.formstatus, "isCode", homework.isCode,
                "teacherId", homework.teacherId, "gradeId", homework.gradeId));
    }
}
