package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The stand-in's data: loaded from the seed file, then changed by the requests. */
public class State {
    public List<Grade> grades = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Oauth> oauth = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();

    /** The codes reg/getVCode made, by phone number: {code, uuid}. There is no SMS: tests and runs read them here. */
    public transient Map<String, String[]> vcodes = new HashMap<>();
    /** Session token (the "S" parameter) to user id. */
    transient Map<String, Integer> sessions = new HashMap<>();
    /** What reg/openApp recorded: openId, user id (0 when logged out) and action. */
    public transient List<int[]> openActions = new ArrayList<>();

    public static State load(Path seed) throws IOException {
        State state = StubServer.GSON.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), State.class);
        state.sessions = new HashMap<>();
        state.vcodes = new HashMap<>();
        state.openActions = new ArrayList<>();
        return state;
    }

    public static class Grade {
        public String id;
        public String name;
    }

    public static class User {
        public int userId;
        public String platUserId;
        /** The phone number; empty for an account made by a third-party login and not yet bound. */
        public String loginName = "";
        public String password = "";
        public String userName = "";
        public String nickName = "";
        public String schoolId = "";
        public String classId = "";
        public String gradeId = "";
        /** The followed grades, comma-separated. */
        public String attentionGradeIds = "";
        public String sex = "";
        public String birthDay = "";
        public String picUrl = "";
        public String areaCodeProvince = "";
        public String areaDescProvince = "";
        public String areaCodeCity = "";
        public String areaDescCity = "";
        public String areaCodeCounty = "";
        public String areaDescCounty = "";
    }

    /** A third-party account: the account made for it (origin) and the one it is bound to now. */
    public static class Oauth {
        public String oauthFrom;
        public String unionid;
        public int originUserId;
        public int userId;
        public String accessToken = "";
        public String refreshToken = "";
    }

    public static class Version {
        public int versionCode;
        public String versionNum;
        public String memo;
        public boolean coercion;
        /** Size in bytes of the APK that the download serves. */
        public int apkSize;
    }

    public static class Message {
        public int messageId;
        /** "all", or the platform user id of the one user it is for. */
        public String to = "all";
        public String messageTitle;
        public String messageContent;
        public String pushTime;
        public int type;
        /** Platform user ids that deleted it. */
        public Set<String> deletedBy = new LinkedHashSet<>();
    }

    User userById(int userId) {
        for (User user : users) {
            if (user.userId == userId) {
                return user;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User user : users) {
            if (!phone.isEmpty() && phone.equals(user.loginName)) {
                return user;
            }
        }
        return null;
    }

    User userByPlatId(String platUserId) {
        for (User user : users) {
            if (user.platUserId.equals(platUserId)) {
                return user;
            }
        }
        return null;
    }

    /** The user of the request's session (the "S" parameter), or null. */
    User sessionUser(StubServer.Request request) {
        Integer userId = sessions.get(request.get("S"));
        return userId == null ? null : userById(userId);
    }

    String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.userId);
        return token;
    }

    public Oauth oauthBinding(String oauthFrom, String unionid) {
        for (Oauth binding : oauth) {
            if (binding.oauthFrom.equals(oauthFrom) && binding.unionid.equals(unionid)) {
                return binding;
            }
        }
        return null;
    }

    Version latestVersion() {
        Version latest = null;
        for (Version version : versions) {
            if (latest == null || version.versionCode > latest.versionCode) {
                latest = version;
            }
        }
        return latest;
    }

    int nextUserId() {
        int max = 0;
        for (User user : users) {
            max = Math.max(max, user.userId);
        }
        return max + 1;
    }
}
