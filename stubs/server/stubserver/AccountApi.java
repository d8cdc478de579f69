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
        server.route("reg/checkLoginName", request -> checkLoginName(state, request));
        server.route("reg/getVCode", request -> getVCode(state, request));
        server.route("reg/mobileReg", request -> mobileReg(state, request));
        server.route("reg/setPWD", request -> setPassword(state, request));
        server.route("reg/bindUserAccountByUnionId", request -> bindUserAccount(state, request));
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
        if ("10".equals(from) && unionid.isEmpty()) {
            // A WeChat login sends the authorization code of the WeChat stand-in (stubs/sdk), which
            // names the account: "wxcode-<unionid>".
            String code = request.get("code");
            if (!code.startsWith("wxcode-")) {
                return Reply.fail("微信授权失败");
            }
            unionid = code.substring("wxcode-".length());
        }
        if (from == null || unionid.isEmpty()) {
            return Reply.fail("第三方登录信息不完整");
        }
        Oauth binding = state.oauthBinding(from, unionid);
        if (binding == null) {
            // A first login makes an account of its own, not yet bound to a phone number.
            User user = new User();
            user.userId = state.nextUserId();
            user.platUserId = String.valueOf(1000 + user.userId);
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
                // The bytes are a made-up pattern of the index and versionCode, apkSize of them,
                // not a real APK file.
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

    /** Succeeds when the number is free; a taken number fails with the message the app looks for. */
    static Reply checkLoginName(State state, Request request) {
        if (state.userByPhone(request.get("loginName")) != null) {
            return Reply.fail("用户已存在！");
        }
        return Reply.ok();
    }

    /** Makes a code and its uuid for the number. There is no SMS here: the code is printed and kept in the state. */
    static Reply getVCode(State state, Request request) {
        String phone = request.get("mobileNum");
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        String uuid = java.util.UUID.randomUUID().toString();
        state.vcodes.put(phone, new String[]{code, uuid});
        System.out.println("验证码 " + phone + ": " + code);
        return Reply.ok(map("uuid", uuid));
    }

    private static boolean codeMatches(State state, String phone, String code, String uuid) {
        String[] sent = state.vcodes.get(phone);
        return sent != null && sent[0].equals(code) && sent[1].equals(uuid);
    }

    static Reply mobileReg(State state, Request request) {
        String phone = request.get("mobileNum");
        if (state.userByPhone(phone) != null) {
            return Reply.fail("用户已存在！");
        }
        if (!codeMatches(state, phone, request.get("vCode"), request.get("uuid"))) {
            return Reply.fail("验证码错误");
        }
        state.vcodes.remove(phone);
        User user = new User();
        user.userId = state.nextUserId();
        user.platUserId = String.valueOf(1000 + user.userId);
        user.loginName = phone;
        user.userName = request.get("mobileUseRName");
        user.password = request.get("mobilePassword");
        state.users.add(user);
        return Reply.ok();
    }

    static Reply setPassword(State state, Request request) {
        String phone = request.get("mobileNum");
        User user = state.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (!codeMatches(state, phone, request.get("vcode"), request.get("uuid"))) {
            return Reply.fail("验证码错误");
        }
        state.vcodes.remove(phone);
        user.password = request.get("password");
        return Reply.ok();
    }

    /** Binds the third-party account of the unionid to the phone account that the password opens. */
    static Reply bindUserAccount(State state, Request request) {
        User phoneUser = state.userByPhone(request.get("mobileNum"));
        if (phoneUser == null || !phoneUser.password.equals(request.get("mobilePassword"))) {
            return Reply.fail("手机号或密码错误");
        }
        for (Oauth binding : state.oauth) {
            if (binding.unionid.equals(request.get("unionid"))) {
                binding.userId = phoneUser.userId;
                return Reply.ok(oauthEntity(state, binding));
            }
        }
        return Reply.fail("第三方账号不存在");
    }
}
