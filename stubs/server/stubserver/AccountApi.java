package stubserver;

import static stubserver.StubServer.map;

import stubserver.State.Oauth;
import stubserver.State.User;
import stubserver.State.Version;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.Map;

/** Logins, the version check with its download, and the record of opened screens (reg/openApp). */
class AccountApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("reg/mobileLogin", request -> mobileLogin(state, request));
        server.route("reg/oauth2Login", request -> oauth2Login(state, request));
        server.route("exec?m=getAppVersionUp", request -> checkVersion(state, request));
        server.route("download", request -> download(state, request));
        server.route("reg/openApp", request -> openApp(state, request));
    }

    static Reply mobileLogin(State state, Request request) {
        User user = state.userByPhone(request.get("mobileNum"));
        if (user == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (!user.password.equals(request.get("mobilePassword"))) {
            return Reply.fail("密码错误");
        }
        return Reply.ok(loginUserInfo(user, state.newSession(user)));
    }

    static Map<String, Object> loginUserInfo(User user, String session) {
        return map("userId", user.userId, "platUserId", user.platUserId, "s", session,
                "schoolID", user.schoolId, "gradeID", user.gradeId, "classID", user.classId,
                "loginName", user.loginName, "userName", user.userName, "nickName", user.nickName,
                "picUrl", user.picUrl, "attentionGradeID", user.attentionGradeIds);
    }

    /** The app's names of the sign-in services and the codes the app reads back (oauthFrom). */
    static String oauthFrom(String oauth) {
        switch (oauth) {
            case "WEIXIN":
                return "10";
            case "QQ":
                return "11";
            case "SINA_WEIBO":
                return "20";
            default:
                return null;
        }
    }

    static Reply oauth2Login(State state, Request request) {
        String from = oauthFrom(request.get("oauth"));
        String unionid = request.get("unionid");
        if (from == null || unionid.isEmpty()) {
            return Reply.fail("第三方登录信息不完整");
        }
        Oauth binding = state.oauthBinding(from, unionid);
        if (binding == null) {
            // A first login makes an account of its own, not yet bound to a phone number.
            User user = new User();
            user.userId = state.nextUserId();
            user.platUserId = String.valueOf(1000 + user.userId);
            user.nickName = "10".equals(from) ? "微信用户" : "11".equals(from) ? "QQ用户" : "微博用户";
            state.users.add(user);
            binding = new Oauth();
            binding.oauthFrom = from;
            binding.unionid = unionid;
            binding.originUserId = user.userId;
            binding.userId = user.userId;
            state.oauth.add(binding);
        }
        binding.accessToken = request.get("access_token");
        binding.refreshToken = request.get("refresh_token");
        return Reply.ok(oauthEntity(state, binding));
    }

    static Map<String, Object> oauthEntity(State state, Oauth binding) {
        User user = state.userById(binding.userId);
        Map<String, Object> entity = loginUserInfo(user, state.newSession(user));
        entity.put("oauth", map("oauthFrom", binding.oauthFrom, "unionid", binding.unionid,
                "accessToken", binding.accessToken, "refreshToken", binding.refreshToken,
                "userId", binding.userId, "originUserId", binding.originUserId));
        return entity;
    }

    static Reply checkVersion(State state, Request request) {
        Version latest = state.latestVersion();
        if (latest == null) {
            return Reply.fail("没有版本信息");
        }
        int client = request.getInt("versionNum", 0);
        boolean update = latest.versionCode > client;
        return Reply.ok(map("update", update, "coercion", update && latest.coercion,
                "versionNum", latest.versionNum, "memo", latest.memo,
                "path", "http://www.app.example/download/ksdr-" + latest.versionNum + ".apk"));
    }

    /** The APK of a version, at /download/ksdr-<versionNum>.apk. */
    static Object download(State state, Request request) {
        for (Version version : state.versions) {
            if (request.path.endsWith("/ksdr-" + version.versionNum + ".apk")) {
                byte[] apk = new byte[version.apkSize];
                for (int i = 0; i < apk.length; i++) {
                    apk[i] = (byte) (i * 31 + version.versionCode);
                }
                return apk;
            }
        }
        return null;
    }

    static Reply openApp(State state, Request request) {
        User user = state.sessionUser(request);
        int openId = state.openActions.size() + 1;
        state.openActions.add(new int[]{openId, user == null ? 0 : user.userId, request.getInt("action", -1)});
        return Reply.ok(map("openId", openId));
    }
}
