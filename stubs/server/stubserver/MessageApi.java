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
        server.route("push/readPushMessage", request -> readPushMessage(state, request));
        server.route("push/deletePushMessage", request -> deletePushMessage(state, request));
        server.route("push/deleteAllPush", request -> deleteAllPush(state, request));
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

    /** One visible message by "messageId", with its HTML body. */
    static Reply readPushMessage(State state, Request request) {
        Message message = visible(state, request.get("userId"), request.getInt("messageId", 0));
        if (message == null) {
            return Reply.fail("消息不存在");
        }
        return Reply.ok(map("messageId", message.messageId, "messageTitle", message.messageTitle,
                "messageContent", message.messageContent, "messageIntroduction", "", "type", message.type));
    }

    /** Deletes one message for this user only. */
    static Reply deletePushMessage(State state, Request request) {
        Message message = visible(state, request.get("userId"), request.getInt("messageId", 0));
        if (message == null) {
            return Reply.fail("消息不存在");
        }
        message.deletedBy.add(request.get("userId"));
        return Reply.ok();
    }

    /** Deletes every message this user can see, for this user only. */
    static Reply deleteAllPush(State state, Request request) {
        String platUserId = request.get("userId");
        if (state.userByPlatId(platUserId) == null) {
            return Reply.fail("用户不存在");
        }
        for (Message message : visible(state, platUserId)) {
            message.deletedBy.add(platUserId);
        }
        return Reply.ok();
    }

    /** The message of that id that this (existing) user can see, or null. */
    private static Message visible(State state, String platUserId, int messageId) {
        if (state.userByPlatId(platUserId) == null) {
            return null;
        }
        for (Message message : visible(state, platUserId)) {
            if (message.messageId == messageId) {
                return message;
            }
        }
        return null;
    }
}
