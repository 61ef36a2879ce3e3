// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the stored direct
// messages between the caller and another user (ApiService.getConversation, chat/conversation/ConversationResponse),
// oldest first. ChatSocket stores them as they are sent.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/messages/user/{otherUserId}", req -> {
            Store.User other = store.users.get(req.param("otherUserId"));
            if (other == null) throw new HttpError(404, "no such user");
            JsonArray messages = new JsonArray();
            for (Store.ChatMessage m : store.conversation(req.user.id, other.id)) messages.add(message(m));
            return Reply.json(Json.obj(
                    "messages", messages,
                    "selecteduser", Json.obj("name", other.displayName, "thumbnailphoto", other.photo)));
        });
    }

    /** chat/conversation/MessageItem's JSON. */
    static JsonObject message(Store.ChatMessage m) {
        return Json.obj("attachments", m.attachments, "createdatetime", m.createDateTime, "fromuserid", m.fromUserId,
                "message", m.message, "touserid", m.toUserId);
    }
}
