// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the groups' own screens.
// searchGroupsList (group/list/GroupList: "data" entries of GroupSummary, 10 a page by "index" from 1, newest first,
// "stext" in the name; a Private group only for its members), getGroup (group/detail/GroupDetail), getMemberList
// (group/detail/GroupMemberList), createGroup and editGroup (group/GroupDetails: groupname, about, visibility,
// members [{userid}], theme as "data:image/png;base64,..." for a new image, "NULL" to keep the old one), leave (a
// member leaves; the owner deletes the group) and the group feeds (getGroupRecentFeeds / getGroupPopularFeeds, as
// PostRoutes' feeds). The groups are Store.groups (events' and surveys' too); a post in a group tells its members
// (notifyMembers, called by PostRoutes).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class GroupRoutes {

    private static final List<String> VISIBILITIES = List.of("Public", "Restricted", "Private");
    private static final String IMAGE_PREFIX = "data:image/png;base64,";

    private GroupRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/v2/groups/search/{visibility}", req -> {
            String text = req.query("stext") == null ? "" : req.query("stext").toLowerCase(Locale.ROOT);
            int skip = req.pageStart("index");
            JsonArray data = new JsonArray();
            for (int i = store.groups.size() - 1; i >= 0 && data.size() < Request.PAGE_SIZE; i--) {
                Store.Group g = store.groups.get(i);
                if (!g.visibility.equalsIgnoreCase(req.param("visibility"))) continue;
                if ("Private".equals(g.visibility) && !member(g, req.user)) continue;
                if (!g.name.toLowerCase(Locale.ROOT).contains(text) || skip-- > 0) continue;
                data.add(Json.obj("id", g.id, "groupname", g.name, "theme", g.theme, "visibility", g.visibility,
                        "isowner", req.user.id.equals(g.ownerId), "iscurrentusermember", member(g, req.user)));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("GET", "api/group/{id}", req -> Reply.json(detail(store, group(store, req.longParam("id")), req.user)));
        router.add("GET", "api/group/{id}/members", req ->
                Reply.json(Json.obj("data", members(store, group(store, req.longParam("id"))))));
        router.add("POST", "api/group", req -> {
            Store.Group g = new Store.Group();
            g.id = store.nextId();
            g.ownerId = req.user.id;
            fill(store, g, req.json());
            store.groups.add(g);
            return Reply.json(detail(store, g, req.user));
        });
        router.add("PUT", "api/group/{groupId}", req -> {
            Store.Group g = group(store, req.longParam("groupId"));
            if (!req.user.id.equals(g.ownerId)) throw new HttpError(403, "only the owner edits a group");
            fill(store, g, req.json());
            return Reply.json(detail(store, g, req.user));
        });
        router.add("DELETE", "api/group/{groupId}/exit", req -> {
            Store.Group g = group(store, req.longParam("groupId"));
            if (req.user.id.equals(g.ownerId)) store.groups.remove(g);
            else if (!g.members.remove(req.user.id)) throw new HttpError(400, "not a member of this group");
            return Reply.json(new JsonObject());
        });
        router.add("GET", "api/v1/group/{groupId}/{category}/recentfeeds", req ->
                PostRoutes.feed(store, req, group(store, req.longParam("groupId")).id, p -> true, false));
        router.add("GET", "api/v1/group/{groupId}/{category}/popularfeeds", req ->
                PostRoutes.feed(store, req, group(store, req.longParam("groupId")).id, p -> true, true));
    }

    /** Tells the members of the post's group (but its author) that the author posted there. */
    static void notifyMembers(Store store, Store.Post post, Store.User author) {
        Store.Group g = store.group(post.groupId);
        if (g == null) return;
        for (String member : g.members) {
            store.notify(member, author, "group", g.id, g.name, author.displayName + " posted in " + g.name);
        }
    }

    static Store.Group group(Store store, long id) {
        Store.Group g = store.group(id);
        if (g == null) throw new HttpError(404, "no such group: " + id);
        return g;
    }

    private static boolean member(Store.Group g, Store.User user) {
        return g.members.contains(user.id);
    }

    private static JsonObject detail(Store store, Store.Group g, Store.User viewer) {
        return Json.obj("id", g.id, "groupname", g.name, "about", g.about, "theme", g.theme, "visibility", g.visibility,
                "isowner", viewer.id.equals(g.ownerId), "iscurrentusermember", member(g, viewer), "members", members(store, g));
    }

    /** The members, as fill keeps them: the owner first. */
    private static JsonArray members(Store store, Store.Group g) {
        JsonArray list = new JsonArray();
        for (String id : g.members) {
            Store.User u = store.users.get(id);
            list.add(Json.obj("userid", u.id, "name", u.displayName, "thumbnailphoto", u.photo, "isowner", u.id.equals(g.ownerId)));
        }
        return list;
    }

    /**
     * Takes GroupDetails' fields: name and visibility are needed; the members are the owner and those listed; a new
     * image (a data URL) is stored as a file, anything else ("NULL") keeps the old one.
     */
    private static void fill(Store store, Store.Group g, JsonObject body) {
        String name = Json.str(body, "groupname");
        if (name == null || name.trim().isEmpty()) throw new HttpError(400, "groupname is empty");
        String visibility = Json.str(body, "visibility");
        if (!VISIBILITIES.contains(visibility)) throw new HttpError(400, "visibility must be one of " + VISIBILITIES);
        List<String> members = new ArrayList<>();
        members.add(g.ownerId);
        if (body.has("members") && body.get("members").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("members")) {
                String id = Json.str(e.getAsJsonObject(), "userid");
                if (!store.users.containsKey(id)) throw new HttpError(400, "no such user: " + id);
                if (!members.contains(id)) members.add(id);
            }
        }
        String theme = Json.str(body, "theme");
        if (theme != null && theme.startsWith(IMAGE_PREFIX)) {
            g.theme = store.saveFile("group.png", "image/png", Base64.getDecoder().decode(theme.substring(IMAGE_PREFIX.length())));
        }
        g.name = name;
        g.about = Json.str(body, "about") == null ? "" : Json.str(body, "about");
        g.visibility = visibility;
        g.members.clear();
        g.members.addAll(members);
    }
}
