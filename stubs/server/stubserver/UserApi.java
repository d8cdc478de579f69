/*
 * Registers eight handlers on the StubServer that answer user-account requests from the shared
 * in-memory State: reading and saving a profile, listing and following grades, changing a
 * password, logging out, and listing or undoing third-party bindings. The profile and grade
 * handlers find the user by a phone parameter and fall back to the session's user when that
 * parameter is empty. The handlers change the State's objects in place and answer with Reply.ok or
 * Reply.fail.
 */
package stubserver;

import static stubserver.StubServer.map;

import stubserver.State.Grade;
import stubserver.State.Oauth;
import stubserver.State.User;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user center (appUser/*, grades, password, logout, third-party bindings). */
class UserApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("appUser/queryUserInfo", request -> queryUserInfo(state, request));
        server.route("appUser/updateUserInfo", request -> updateUserInfo(state, request));
        server.route("reg/getFollowGrade", request -> getFollowGrade(state, request));
        server.route("reg/payAttention", request -> payAttention(state, request));
        server.route("reg/getMobileUserPassword", request -> modifyPassword(state, request));
        server.route("reg/mobileLogout", request -> logout(state, request));
        server.route("reg/getUserOAuthInfosByUserId", request -> oauthInfos(state, request));
        server.route("reg/unbindUserAccountByUnionId", request -> unbind(state, request));
    }

    /** The user a phone number names; an account without a phone is found by its session. */
    private static User user(State state, Request request, String phoneParam) {
        String phone = request.get(phoneParam);
        return phone.isEmpty() ? state.sessionUser(request) : state.userByPhone(phone);
    }

    private static String gradeName(State state, String gradeId) {
        for (Grade grade : state.grades) {
            if (grade.id.equals(gradeId)) {
                return grade.name;
            }
        }
        return "";
    }

    static Reply queryUserInfo(State state, Request request) {
        User user = user(state, request, "telNum");
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        return Reply.ok(map("userId", String.valueOf(user.userId), "studentId", user.userId,
                "telNum", user.loginName, "nickName", user.nickName, "sex", user.sex, "birthDay", user.birthDay,
                "picUrl", user.picUrl, "classId", user.classId, "schoolId", user.schoolId,
                "gId", user.gradeId, "gradeId", user.gradeId, "gradeName", gradeName(state, user.gradeId),
                "areaCodeProvince", user.areaCodeProvince, "areaDescProvince", user.areaDescProvince,
                "areaCodeCity", user.areaCodeCity, "areaDescCity", user.areaDescCity,
                "areaCodeCounty", user.areaCodeCounty, "areaDescCounty", user.areaDescCounty));
    }

    /** Saves the profile the app sends; a picture part becomes the head picture. */
    static Reply updateUserInfo(State state, Request request) {
        User user = user(state, request, "telNum");
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        user.nickName = request.get("nickName");
        user.sex = request.get("sex");
        user.birthDay = request.get("birthDay");
        user.classId = request.get("classId");
        user.schoolId = request.get("schoolId");
        user.gradeId = request.get("gradeId");
        user.areaCodeProvince = request.get("areaCodeProvince");
        user.areaDescProvince = request.get("areaDescProvince");
        user.areaCodeCity = request.get("areaCodeCity");
        user.areaDescCity = request.get("areaDescCity");
        user.areaCodeCounty = request.get("areaCodeCounty");
        user.areaDescCounty = request.get("areaDescCounty");
        if (!request.files.isEmpty()) {
            user.picUrl = state.savePicture(request.files.get(0).getKey(), request.files.get(0).getValue());
        }
        return Reply.ok();
    }

    /** The grades a user can choose from. */
    static Reply getFollowGrade(State state, Request request) {
        if (user(state, request, "mobileNum") == null) {
            return Reply.fail("用户不存在");
        }
        List<Map<String, Object>> grades = new ArrayList<>();
        for (Grade grade : state.grades) {
            grades.add(map("id", grade.id, "name", grade.name));
        }
        return Reply.ok(grades);
    }

    /** Follows the grades given (comma-separated ids). */
    static Reply payAttention(State state, Request request) {
        User user = user(state, request, "mobileNum");
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        user.attentionGradeIds = request.get("gradeId");
        return Reply.ok();
    }

    static Reply modifyPassword(State state, Request request) {
        User user = state.userByPhone(request.get("mobileNum"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        if (!user.password.equals(request.get("oldPassword"))) {
            return Reply.fail("原密码错误");
        }
        user.password = request.get("newPassword");
        return Reply.ok();
    }

    static Reply logout(State state, Request request) {
        state.sessions.remove(request.get("S"));
        return Reply.ok();
    }

    /** The third-party accounts bound to the session's user, by kind; none gives one empty object. */
    static Reply oauthInfos(State state, Request request) {
        User user = state.sessionUser(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> bound = map();
        for (Oauth binding : state.oauth) {
            if (binding.userId == user.userId) {
                bound.put(binding.oauthFrom, map("oauthFrom", binding.oauthFrom, "unionid", binding.unionid));
            }
        }
        return Reply.ok(bound);
    }

    /** The third-party account goes back to its own account, no longer bound to the session's user. */
    static Reply unbind(State state, Request request) {
        User user = state.sessionUser(request);
        for (Oauth binding : state.oauth) {
            if (user != null && binding.userId == user.userId && binding.unionid.equals(request.get("unionid"))) {
                binding.userId = binding.originUserId;
                return Reply.ok();
            }
        }
        return Reply.fail("没有绑定这个账号");
    }
}
