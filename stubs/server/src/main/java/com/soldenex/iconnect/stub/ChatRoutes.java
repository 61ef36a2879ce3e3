// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the stored direct
// messages between the caller and another user (ApiService.getConversation, chat/conversation/ConversationResponse),
// oldest first; loading them marks the other user's messages to the caller read. ChatSocket stores them as they are
// sent. The caller's recent contacts (getRecentContacts, chat/ChatSummary): one per user the caller has messages
// with, newest conversation first, with its last message, the unread count and the contact's online status. An image
// for a message (uploadMessageImages, multipart: "id", the image under "file") is stored and its URL answered as
// file/FileInfo's "filename", which the app sends as the message's "attachments".
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/messages/user/{otherUserId}", req -> {
            Store.User other = store.users.get(req.param("otherUserId"));
            if (other == null) throw new HttpError(404, "no such user");
            JsonArray messages = new JsonArray();
            for (Store.ChatMessage m : store.conversation(req.user.id, other.id)) {
                if (m.toUserId.equals(req.user.id)) m.read = true;
                messages.add(message(m));
            }
            return Reply.json(Json.obj(
                    "messages", messages,
                    "selecteduser", Json.obj("name", other.displayName, "thumbnailphoto", other.photo)));
        });
        router.add("GET", "api/recent/contacts", req -> {
            // the caller's messages, newest first: the first seen per contact is the last message
            Map<String, JsonObject> byContact = new LinkedHashMap<>();
            List<Store.ChatMessage> all = store.messages;
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.ChatMessage m = all.get(i);
                String contact = m.fromUserId.equals(req.user.id) ? m.toUserId : m.toUserId.equals(req.user.id) ? m.fromUserId : null;
                if (contact == null) continue;
                JsonObject summary = byContact.get(contact);
                if (summary == null) {
                    Store.User u = store.users.get(contact);
                    summary = Json.obj("id", m.id, "contactid", u.id, "contactname", u.displayName, "thumbnailphoto", u.photo,
                            "onlinestatus", u.status, "message", m.message, "fromuserid", m.fromUserId,
                            "createdatetime", m.createDateTime, "fontsize", m.fontSize, "fontcolor", m.fontColor,
                            "fonttype", m.fontType, "unreadcount", 0);
                    byContact.put(contact, summary);
                }
                if (m.toUserId.equals(req.user.id) && !m.read) {
                    summary.addProperty("unreadcount", summary.get("unreadcount").getAsLong() + 1);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject summary : byContact.values()) list.add(summary);
            return Reply.json(list);
        });
        router.add("POST", "api/message/image", req -> {
            List<Multipart.Upload> files = req.multipart().files("file");
            if (files.isEmpty()) throw new HttpError(400, "no image under \"file\"");
            Multipart.Upload f = files.get(0);
            return Reply.json(Json.obj("filename", store.saveFile(f.fileName, f.contentType, f.bytes)));
        });
    }

    /** chat/conversation/MessageItem's JSON. */
    static JsonObject message(Store.ChatMessage m) {
        return Json.obj("attachments", m.attachments, "createdatetime", m.createDateTime, "fromuserid", m.fromUserId,
                "message", m.message, "touserid", m.toUserId);
    }
}
