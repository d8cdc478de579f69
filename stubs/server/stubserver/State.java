package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in's data: loaded from the seed files (every *.json in the seed folder, each holding
 * some of the top-level lists below), then changed by the requests.
 */
public class State {
    public List<Grade> grades = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Oauth> oauth = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /** The arithmetic questions, each in a category. */
    public List<Question> questions = new ArrayList<>();
    /** The knowledge points (practice categories) of each grade. */
    public List<Category> categories = new ArrayList<>();
    public List<Homework> homework = new ArrayList<>();
    public List<HomeworkResult> homeworkResults = new ArrayList<>();
    public List<PracticeRecord> practiceRecords = new ArrayList<>();
    public List<WrongAnswer> wrongAnswers = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    /** Uploaded pictures by name, served at http://service.example:81/jl-ksdr/pic/<name>. */
    public transient Map<String, byte[]> pictures = new HashMap<>();

    /** The codes reg/getVCode made, by phone number: {code, uuid}. There is no SMS: tests and runs read them here. */
    public transient Map<String, String[]> vcodes = new HashMap<>();
    /** Session token (the "S" parameter) to user id. */
    transient Map<String, Integer> sessions = new HashMap<>();
    /** What reg/openApp recorded: openId, user id (0 when logged out) and action. */
    public transient List<int[]> openActions = new ArrayList<>();

    public static State load(Path seedFolder) throws IOException {
        JsonObject all = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedFolder, "*.json")) {
            for (Path file : files) {
                JsonObject part = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String key : part.keySet()) {
                    all.add(key, part.get(key));
                }
            }
        }
        State state = StubServer.GSON.fromJson(all, State.class);
        state.sessions = new HashMap<>();
        state.vcodes = new HashMap<>();
        state.pictures = new HashMap<>();
        for (HomeworkResult result : state.homeworkResults) {
            if (result.subTime == null) {
                result.subTime = day(result.daysAgo);
            }
        }
        for (WrongAnswer wrong : state.wrongAnswers) {
            if (wrong.day == null) {
                wrong.day = day(wrong.daysAgo);
            }
        }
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

    public static class Question {
        public int id;
        public int categoryId;
        /** The question as shown, e.g. "3+4=". */
        public String name;
        /** The question as read out, e.g. "3加4等于几". */
        public String translate;
        public String stem = "";
        /** Seconds to answer it. */
        public String seconds = "5";
        /** The accepted answers, the first one shown as the right answer. */
        public List<String> answers = new ArrayList<>();
    }

    public static class Category {
        public int categoryId;
        public String gradeId;
        public String name;
        public String shortTitle;
    }

    public static class Homework {
        public int homeworkId;
        public String classId;
        public String name;
        /** Assigned this many days before today (0: today's homework). */
        public int daysAgo;
        public String htype = "0";
        /** "1" look, "2" listen, "3" write. */
        public String formstatus = "1";
        /** "1": may be answered without logging in. */
        public String isCode = "1";
        public String teacherId = "";
        public String gradeId;
        /** What its QR code carries after "ks.htm?m=". */
        public String codeNumber;
        public List<Integer> questionIds = new ArrayList<>();
    }

    /** One answered question of a submitted homework or practice. */
    public static class Answer {
        public int questionId;
        public String question;
        public String stuAnswer;
        public String rightAnswer;
        /** "1" right, "0" wrong. */
        public String result;
    }

    public static class HomeworkResult {
        public int homeworkId;
        public int userId;
        public String seconds;
        /** The score, 0 to 100. */
        public int result;
        /** yyyy-MM-dd; a seed gives daysAgo instead. */
        public String subTime;
        public int daysAgo;
        public List<Answer> answers = new ArrayList<>();
    }

    public static class PracticeRecord {
        public int scoreId;
        public int userId;
        public String gradeId;
        public String categoryId;
        public String stuScore;
        public String questionSeconds;
        /** "1" look, "2" listen. */
        public String formStatus;
        public String subTime;
        public List<Answer> answers = new ArrayList<>();
    }

    /** A question the student got wrong and chose to keep, on a day (yyyy-MM-dd). */
    public static class WrongAnswer {
        public int userId;
        public String gradeId;
        public int questionId;
        public String wrongAnswer;
        /** yyyy-MM-dd; a seed gives daysAgo instead. */
        public String day;
        public int daysAgo;
    }

    public static class Feedback {
        public int feedbackId;
        public int userId;
        /** "1" product, "2" scan, "3" practice, "4" other. */
        public String adviceType;
        public String adviceContent;
        public String contactInfo = "";
        public String subTime;
        public String adviceResult = "";
        public String feedTime = "";
        /** "0" while a reply is unread. */
        public String readed = "1";
        /** URLs of its pictures. */
        public List<String> pics = new ArrayList<>();
    }

    /** The date (yyyy-MM-dd) this many days before today. */
    public static String day(int daysAgo) {
        return java.time.LocalDate.now().minusDays(daysAgo).toString();
    }

    Question question(int id) {
        for (Question question : questions) {
            if (question.id == id) {
                return question;
            }
        }
        return null;
    }

    Category category(int categoryId) {
        for (Category category : categories) {
            if (category.categoryId == categoryId) {
                return category;
            }
        }
        return null;
    }

    /** Stores an uploaded picture and gives the URL it is served at. */
    public String savePicture(String fileName, byte[] content) {
        String name = (pictures.size() + 1) + "-" + fileName;
        pictures.put(name, content);
        return "http://service.example:81/jl-ksdr/pic/" + name;
    }

    public User userById(int userId) {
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
