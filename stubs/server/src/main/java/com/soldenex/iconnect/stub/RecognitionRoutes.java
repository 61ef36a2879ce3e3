// A stand-in for the app's backend (REST) and chat server, written from the app's callers: recognitions
// (ApiService getSkills and getValues: lists of endorsements/Skill {"skill"} and Value {"value"} from the seed;
// createRecognition and createTaskRecognition, multipart: a "toid" part per recipient, skills, values (comma-separated
// names), "taskid" (task recognitions only), images under "files", comment, fontsize, fontcolor, fonttype;
// getRecognition: endorsements/Endorsement). A recognition is posted on the timeline (group 2) as a "Recognition" post
// whose message the timeline's card parses (Post.parseRecognitionData: skills_#_values_#_comment_#_recipients, each
// recipient name_|_photo, joined by |#|), so a reply to it is a comment on that post (PostRoutes). Each recipient gets it
// in their received recognitions and a "recognition" notification.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RecognitionRoutes {

    /** The group whose posts the app's timeline shows. */
    static final long TIMELINE = 2;

    private RecognitionRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/skills", req -> {
            JsonArray list = new JsonArray();
            for (String s : store.skills) list.add(Json.obj("skill", s));
            return Reply.json(list);
        });
        router.add("GET", "api/values", req -> {
            JsonArray list = new JsonArray();
            for (String v : store.values) list.add(Json.obj("value", v));
            return Reply.json(list);
        });

        router.add("POST", "api/v1/recognition", req -> {
            Multipart parts = req.multipart();
            List<Store.User> to = new ArrayList<>();
            for (String id : parts.fields("toid")) {
                Store.User u = store.user(id);
                if (u == null) throw new HttpError(404, "no such user: " + id);
                to.add(u);
            }
            if (to.isEmpty()) throw new HttpError(400, "expected a toid part");
            Store.Recognition r = new Store.Recognition();
            r.id = store.nextId();
            r.fromUserId = req.user.id;
            r.skills = orEmpty(parts.field("skills"));
            r.values = orEmpty(parts.field("values"));
            r.comment = orEmpty(parts.field("comment"));
            r.taskId = parts.field("taskid");
            StringBuilder recipients = new StringBuilder();
            for (Store.User u : to) {
                r.toUserIds.add(u.id);
                recipients.append(recipients.length() == 0 ? "" : "|#|").append(u.displayName).append("_|_").append(u.photo);
            }
            Store.Post p = store.addPost(TIMELINE, req.user, "Recognition",
                    r.skills + "_#_" + r.values + "_#_" + r.comment + "_#_" + recipients);
            if (parts.field("fontsize") != null) p.fontSize = parts.field("fontsize");
            if (parts.field("fontcolor") != null) p.fontColor = parts.field("fontcolor");
            if (parts.field("fonttype") != null) p.fontType = parts.field("fonttype");
            for (Multipart.Upload f : parts.files("files")) p.files.add(store.saveFile(f.fileName, f.contentType, f.bytes));
            r.postId = p.id;
            store.recognitions.put(r.id, r);
            for (Store.User u : to) {
                store.receivedRecognitions.computeIfAbsent(u.id, k -> new ArrayList<>())
                        .add(Json.obj("id", r.id, "skills", r.skills, "values", r.values));
                store.notify(u.id, req.user, "recognition", r.id, "Recognition", req.user.displayName + " recognized you");
            }
            return Reply.json(Json.obj("id", r.id, "postid", r.postId));
        });

        router.add("GET", "api/recognition/{id}", req -> {
            Store.Recognition r = store.recognitions.get(req.longParam("id"));
            if (r == null) throw new HttpError(404, "no such recognition");
            Store.User from = store.users.get(r.fromUserId);
            JsonArray users = new JsonArray();
            for (String id : r.toUserIds) {
                Store.User u = store.users.get(id);
                users.add(Json.obj("name", u.displayName, "thumbnailphoto", u.photo));
            }
            boolean replied = false;
            Store.Post p = store.posts.get(r.postId);
            for (Store.Comment c : p == null ? new ArrayList<Store.Comment>() : p.comments) {
                replied |= c.userId.equals(req.user.id);
            }
            return Reply.json(Json.obj("id", r.id, "fromusername", from.displayName, "fromuserphoto", from.photo,
                    "designation", from.designation, "skills", r.skills, "values", r.values, "users", users,
                    "postid", r.postId, "isalreadyreplied", replied));
        });
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
