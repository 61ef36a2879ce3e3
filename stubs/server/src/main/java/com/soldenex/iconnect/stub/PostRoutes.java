// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the posts of groups
// and timelines (ApiService's timeline feeds, createPost, createTimelinePost, updatePost, deletePost, likePost,
// removeLike, getPostForCommetReply, getAllComments, comment, updateComment, deleteComment). A post is
// api/model/post/Post's JSON (lists in PostListResponse's "data"), a comment model/post/Post's (pages in
// PostResponse's "data"; one added is group/post/GroupPost). Multipart parts are MessagePayload's: new images
// under "files", kept image URLs under "file".
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class PostRoutes {

    /** How many of its latest comments a post carries in a feed list. */
    static final int LIST_COMMENTS = 2;

    private PostRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/v1/timeline/{id}/{category}/feeds", req ->
                feed(store, req, req.longParam("id"), p -> true, false));
        router.add("GET", "api/v1/timeline/{id}/{category}/myfeeds", req ->
                feed(store, req, req.longParam("id"), p -> concerns(p, req.user.id), false));
        router.add("GET", "api/v1/timeline/{id}/{category}/popularfeeds", req ->
                feed(store, req, req.longParam("id"), p -> true, true));
        router.add("GET", "api/v1/timeline/{id}/user/{userId}/{category}/myfeeds", req ->
                feed(store, req, req.longParam("id"), p -> concerns(p, req.param("userId")), false));

        router.add("POST", "api/v1/{groupType}/group/{groupId}/post", req -> {
            Store.Post p = store.addPost(req.longParam("groupId"), req.user, "General", "");
            fill(store, p, req.multipart());
            GroupRoutes.notifyMembers(store, p, req.user);
            return Reply.json(post(store, p, req.user, true));
        });
        router.add("POST", "api/v1/timeline/{timelineId}/post", req -> {
            Multipart parts = req.multipart();
            Store.User to = store.users.get(parts.field("userid"));
            if (to == null) throw new HttpError(404, "no such user: " + parts.field("userid"));
            Store.Post p = store.addPost(req.longParam("timelineId"), req.user, "General", "");
            if (!to.id.equals(req.user.id)) p.toUserId = to.id;
            fill(store, p, parts);
            store.notify(to.id, req.user, "group", p.groupId, "Timeline", req.user.displayName + " posted on your timeline");
            return Reply.json(post(store, p, req.user, true));
        });
        router.add("PUT", "api/v1/{groupType}/group/{groupId}/post/{id}", req -> {
            Store.Post p = own(store, req, "id");
            fill(store, p, req.multipart());
            p.updateDateTime = Store.now();
            return Reply.json(post(store, p, req.user, true));
        });
        router.add("DELETE", "api/group/{groupId}/post/{postId}", req -> {
            store.posts.remove(own(store, req, "postId").id);
            return Reply.json(new JsonObject());
        });

        router.add("POST", "api/group/{groupId}/post/{postId}/like", req -> {
            find(store, req, "postId").likes.add(req.user.id);
            return Reply.json(new JsonObject());
        });
        router.add("DELETE", "api/group/{groupId}/post/{postId}/dislike", req -> {
            find(store, req, "postId").likes.remove(req.user.id);
            return Reply.json(new JsonObject());
        });
        router.add("GET", "api/group/{groupId}/post/{postId}/with-comments", req ->
                Reply.json(post(store, find(store, req, "postId"), req.user, true)));

        router.add("GET", "api/group/{groupId}/post/{postId}/comments", req -> {
            Store.Post p = find(store, req, "postId");
            int skip = req.pageStart("pageindex");
            JsonArray data = new JsonArray();
            for (int i = skip; i < p.comments.size() && i < skip + Request.PAGE_SIZE; i++) {
                data.add(comment(store, p, p.comments.get(i), req.user));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("POST", "api/group/{groupId}/post/{postId}/comment", req -> {
            Store.Post p = find(store, req, "postId");
            Store.Comment c = new Store.Comment();
            c.id = store.nextId();
            c.userId = req.user.id;
            c.comment = text(req.json());
            c.updateDateTime = Store.now();
            p.comments.add(c);
            return Reply.json(comment(store, p, c, req.user));
        });
        router.add("PUT", "api/group/{groupId}/post/{postId}/comment/{id}", req -> {
            Store.Post p = find(store, req, "postId");
            Store.Comment c = ownComment(p, req);
            c.comment = text(req.json());
            c.updateDateTime = Store.now();
            return Reply.json(comment(store, p, c, req.user));
        });
        router.add("DELETE", "api/group/{groupId}/post/{postId}/comment/{id}", req -> {
            Store.Post p = find(store, req, "postId");
            p.comments.remove(ownComment(p, req));
            return Reply.json(new JsonObject());
        });
    }

    /**
     * One page ("index" from 1) of a group's posts that pass the filter and the path's {category} ("All" for
     * every one): newest first, or with the most likes (then comments) first when popular.
     */
    static Reply feed(Store store, Request req, long groupId, Predicate<Store.Post> filter, boolean popular) {
        String category = req.param("category");
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (p.groupId != groupId || !filter.test(p)) continue;
            if (!"All".equalsIgnoreCase(category) && !category.equalsIgnoreCase(p.category)) continue;
            list.add(0, p);
        }
        if (popular) {
            list.sort(Comparator.<Store.Post>comparingInt(p -> p.likes.size()).thenComparingInt(p -> p.comments.size()).reversed());
        }
        int skip = req.pageStart("index");
        JsonArray data = new JsonArray();
        for (int i = skip; i < list.size() && i < skip + Request.PAGE_SIZE; i++) data.add(post(store, list.get(i), req.user, false));
        return Reply.json(Json.obj("data", data));
    }

    /** A post as the app reads it, for the viewer; with all its comments, or (in lists) its latest few. */
    static JsonObject post(Store store, Store.Post p, Store.User viewer, boolean allComments) {
        Store.User author = store.users.get(p.userId);
        Store.User to = store.users.get(p.toUserId);
        JsonArray comments = new JsonArray();
        int from = allComments ? 0 : Math.max(0, p.comments.size() - LIST_COMMENTS);
        for (int i = from; i < p.comments.size(); i++) comments.add(comment(store, p, p.comments.get(i), viewer));
        JsonArray files = new JsonArray();
        for (String f : p.files) files.add(f);
        JsonObject o = Json.obj("id", p.id, "groupid", p.groupId, "groupname", "", "category", p.category,
                "message", p.message, "htmlcontent", "", "fontsize", p.fontSize, "fontcolor", p.fontColor,
                "fonttype", p.fontType, "feeling", p.feeling, "activity", p.activity, "checkin", p.checkin, "file", files,
                "userid", p.userId, "username", author == null ? "" : author.displayName, "photo", author == null ? "" : author.photo,
                "touserid", p.toUserId, "tousername", to == null ? "" : to.displayName, "touserphoto", to == null ? "" : to.photo,
                "createduserid", p.userId, "modifieduserid", p.userId, "createdatetime", p.createDateTime,
                "updateddatetime", p.updateDateTime, "isactive", true, "isowner", p.userId.equals(viewer.id),
                "liked", p.likes.contains(viewer.id), "nooflikes", p.likes.size(), "noofcomments", p.comments.size(),
                "noofviews", 0, "comments", comments);
        if (p.surveyData != null) o.add("surveydata", p.surveyData.deepCopy());
        return o;
    }

    static JsonObject comment(Store store, Store.Post p, Store.Comment c, Store.User viewer) {
        Store.User author = store.users.get(c.userId);
        return Json.obj("id", c.id, "groupid", p.groupId, "postid", p.id, "comment", c.comment,
                "isowner", c.userId.equals(viewer.id), "name", author == null ? "" : author.displayName,
                "photo", author == null ? "" : author.photo, "updateddatetime", c.updateDateTime);
    }

    /** Posts by the user or written on the user's timeline. */
    private static boolean concerns(Store.Post p, String userId) {
        return p.userId.equals(userId) || p.toUserId.equals(userId);
    }

    /** Takes the fields sent (one not sent keeps its value); the images are the kept URLs, then the new files. */
    private static void fill(Store store, Store.Post p, Multipart parts) {
        p.message = or(parts.field("message"), p.message);
        p.category = or(parts.field("category"), p.category);
        p.fontSize = or(parts.field("fontsize"), p.fontSize);
        p.fontColor = or(parts.field("fontcolor"), p.fontColor);
        p.fontType = or(parts.field("fonttype"), p.fontType);
        p.feeling = or(parts.field("feeling"), p.feeling);
        p.activity = or(parts.field("activity"), p.activity);
        p.checkin = or(parts.field("checkin"), p.checkin);
        p.files.clear();
        p.files.addAll(parts.fields("file"));
        for (Multipart.Upload f : parts.files("files")) p.files.add(store.saveFile(f.fileName, f.contentType, f.bytes));
    }

    private static Store.Post find(Store store, Request req, String idParam) {
        Store.Post p = store.posts.get(req.longParam(idParam));
        if (p == null || p.groupId != req.longParam("groupId")) throw new HttpError(404, "no such post");
        return p;
    }

    private static Store.Post own(Store store, Request req, String idParam) {
        Store.Post p = find(store, req, idParam);
        if (!p.userId.equals(req.user.id)) throw new HttpError(403, "not your post");
        return p;
    }

    private static Store.Comment ownComment(Store.Post p, Request req) {
        long id = req.longParam("id");
        for (Store.Comment c : p.comments) {
            if (c.id != id) continue;
            if (!c.userId.equals(req.user.id)) throw new HttpError(403, "not your comment");
            return c;
        }
        throw new HttpError(404, "no such comment");
    }

    /** The "comment" of GroupCommentRequest / Comment; 400 without one. */
    private static String text(JsonObject body) {
        String text = Json.str(body, "comment");
        if (text == null || text.trim().isEmpty()) throw new HttpError(400, "comment is empty");
        return text;
    }

    private static String or(String value, String old) {
        return value != null ? value : old;
    }
}
