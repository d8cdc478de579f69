package stubserver;

import static stubserver.StubServer.map;

import stubserver.State.Message;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Push messages (push/*): each for all users or for one, until that user deletes it. */
class MessageApi {

    static void register(StubServer server) {
        State state = server.state;
        server.route("push/getPushList", request -> getPushList(state, request));
    }

    /** The messages that the platform user of the "userId" parameter can see. */
    static List<Message> visible(State state, String platUserId) {
        List<Message> list = new ArrayList<>();
        for (Message message : state.messages) {
            if (("all".equals(message.to) || message.to.equals(platUserId)) && !message.deletedBy.contains(platUserId)) {
                list.add(message);
            }
        }
        return list;
    }

    static Reply getPushList(State state, Request request) {
        String platUserId = request.get("userId");
        if (state.userByPlatId(platUserId) == null) {
            return Reply.fail("用户不存在");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Message message : visible(state, platUserId)) {
            data.add(map("messageId", message.messageId, "messageTitle", message.messageTitle,
                    "pushTime", message.pushTime, "type", message.type));
        }
        return Reply.ok(data);
    }
}
