// A stand-in for the app's backend (REST) and chat server, written from the app's callers: surveys (feature/survey,
// ApiService getOpenPolls, getPolls, getManagedPolls: PollSummaryResponse; getPoll: poll/Poll; vote: poll.PollOption
// {"option": index}; getPollResult: PollDetail; sharePollResult; deletePoll; createPoll, multipart: category, question,
// deadline (dd/MM/yyyy), "options" and "groups" parts, fontsize, fontcolor, fonttype, an image under "files"; updatePoll:
// poll.PollSummary {category, deadline}) and the groups a survey goes to (getGroupsInfo: groups/GroupsResponse, from
// Store.groups by visibility). A survey is open until the end of its deadline day; its audience is its groups' (every
// user for a "Public" group, else the members); one vote a user.
// A shared result is a "Survey" post (PostRoutes' store) on the survey's group timeline carrying the result
// (PollDetail's JSON, "surveydata"); the survey keeps its id (Store.Survey.postId) and counts as shared while it exists.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

final class SurveyRoutes {

    private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private SurveyRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/groups/info", req -> {
            boolean all = Boolean.parseBoolean(req.query("all"));
            JsonObject lists = Json.obj("publicgroups", new JsonArray(), "privategroups", new JsonArray(),
                    "restrictedgroups", new JsonArray());
            for (Store.Group g : store.groups) {
                JsonArray list = lists.getAsJsonArray(g.visibility.toLowerCase(Locale.ROOT) + "groups");
                if (list != null && (all || store.audience(g).contains(req.user.id))) {
                    list.add(Json.obj("id", g.id, "groupname", g.name, "theme", ""));
                }
            }
            return Reply.json(lists);
        });
        router.add("GET", "api/v2/surveys/open", req ->
                page(store, req, s -> visible(store, s, req.user) && open(s)));
        router.add("GET", "api/v2/surveys", req -> page(store, req, s -> visible(store, s, req.user)));
        router.add("GET", "api/v2/surveys/manage", req -> page(store, req, s -> s.ownerId.equals(req.user.id)));
        router.add("GET", "api/survey/{id}", req -> {
            Store.Survey s = seen(store, req);
            JsonArray groups = new JsonArray();
            for (Long g : s.groupIds) groups.add(Json.obj("groupname", store.group(g).name));
            return Reply.json(Json.obj("id", s.id, "category", s.category, "question", s.question, "deadline", s.deadline,
                    "status", status(s), "file", s.file, "fontsize", s.fontSize, "fontcolor", s.fontColor,
                    "fonttype", s.fontType, "groups", groups, "options", strings(s.options),
                    "selectedoption", s.votes.getOrDefault(req.user.id, -1)));
        });
        router.add("POST", "api/survey/{id}/vote", req -> {
            Store.Survey s = seen(store, req);
            JsonElement option = req.json().get("option");
            int index = option == null || !option.isJsonPrimitive() ? -1 : option.getAsInt();
            if (!open(s)) throw new HttpError(400, "this survey is closed");
            if (s.votes.containsKey(req.user.id)) throw new HttpError(409, "you have already voted");
            if (index < 0 || index >= s.options.size()) throw new HttpError(400, "option must be an option's index");
            s.votes.put(req.user.id, index);
            return Reply.json(Json.obj("message", "Thank you for your vote"));
        });
        router.add("GET", "api/survey/{id}/results", req -> {
            Store.Survey s = seen(store, req);
            return Reply.json(result(store, s, s.ownerId.equals(req.user.id)));
        });
        router.add("POST", "api/survey-result/{surveyId}/group-timeline", req -> {
            Store.Survey s = owned(store, req, "surveyId");
            if (store.posts.containsKey(s.postId)) throw new HttpError(409, "this result is already on the timeline");
            // The create screen sends the survey's one group.
            Store.Post p = store.addPost(s.groupIds.get(0), req.user, "Survey", s.question);
            p.surveyData = result(store, s, false);
            s.postId = p.id;
            return Reply.json(Json.obj("message", "Survey result posted on the group timeline"));
        });
        router.add("DELETE", "api/survey/{id}", req -> {
            Store.Survey s = owned(store, req, "id");
            boolean survey = Boolean.parseBoolean(req.query("delete-survey"));
            boolean timeline = Boolean.parseBoolean(req.query("delete-on-timeline"));
            if (!survey && !timeline) throw new HttpError(400, "nothing to delete");
            if (timeline) store.posts.remove(s.postId);
            if (survey) store.surveys.remove(s.id);
            return Reply.json(new JsonObject());
        });
        router.add("POST", "api/v1/survey", req -> {
            Multipart parts = req.multipart();
            Store.Survey s = new Store.Survey();
            s.ownerId = req.user.id;
            s.category = or(parts.field("category"), "General");
            s.question = parts.field("question");
            if (s.question == null || s.question.isBlank()) throw new HttpError(400, "question is required");
            s.deadline = deadline(parts.field("deadline"));
            for (String o : parts.fields("options")) {
                if (!o.isBlank()) s.options.add(o);
            }
            if (s.options.size() < 2 || s.options.size() > 5) throw new HttpError(400, "a survey has 2 to 5 options");
            for (String g : parts.fields("groups")) {
                Store.Group group = g.matches("\\d{1,18}") ? store.group(Long.parseLong(g)) : null;
                if (group == null) throw new HttpError(400, "no such group: " + g);
                s.groupIds.add(group.id);
            }
            if (s.groupIds.isEmpty()) throw new HttpError(400, "choose a group");
            s.fontSize = or(parts.field("fontsize"), "Medium");
            s.fontColor = or(parts.field("fontcolor"), "#000000");
            s.fontType = or(parts.field("fonttype"), "Default");
            List<Multipart.Upload> files = parts.files("files");
            s.file = files.isEmpty() ? or(parts.field("file"), "")
                    : store.saveFile(files.get(0).fileName, files.get(0).contentType, files.get(0).bytes);
            s.id = store.nextId();
            store.surveys.put(s.id, s);
            for (String member : audience(store, s)) {
                store.notify(member, req.user, "survey", s.id, "New survey", req.user.displayName + " asks: " + s.question);
            }
            return Reply.json(Json.obj("id", s.id));
        });
        router.add("PUT", "api/survey/{id}", req -> {
            Store.Survey s = owned(store, req, "id");
            JsonObject body = req.json();
            s.deadline = deadline(Json.str(body, "deadline"));
            s.category = or(Json.str(body, "category"), s.category);
            return Reply.json(new JsonObject());
        });
    }

    /** One page ("index", from 1) of the surveys that pass, newest first, as PollSummary rows under "data". */
    private static Reply page(Store store, Request req, Predicate<Store.Survey> filter) {
        List<Store.Survey> list = new ArrayList<>();
        for (Store.Survey s : store.surveys.values()) {
            if (filter.test(s)) list.add(0, s);
        }
        int from = req.pageStart("index");
        JsonArray data = new JsonArray();
        for (Store.Survey s : list.subList(Math.min(from, list.size()), Math.min(from + Request.PAGE_SIZE, list.size()))) {
            data.add(Json.obj("id", s.id, "question", s.question, "deadline", s.deadline, "status", status(s),
                    "fontsize", s.fontSize, "fontcolor", s.fontColor, "fonttype", s.fontType,
                    "isvoted", s.votes.containsKey(req.user.id), "candeleteontimeline", store.posts.containsKey(s.postId)));
        }
        return Reply.json(Json.obj("data", data));
    }

    /** The survey's result as PollDetail's JSON; its owner may delete it, and post it while its post is not there. */
    private static JsonObject result(Store store, Store.Survey s, boolean owner) {
        JsonArray results = new JsonArray();
        for (int i = 0; i < s.options.size(); i++) {
            int option = i;
            results.add(Json.obj("optionname", s.options.get(i),
                    "votes", s.votes.values().stream().filter(v -> v == option).count()));
        }
        JsonArray groups = new JsonArray();
        for (Long g : s.groupIds) groups.add(g);
        return Json.obj("id", s.id, "category", s.category, "question", s.question, "deadline", s.deadline,
                "status", status(s), "file", s.file, "fontsize", s.fontSize, "fontcolor", s.fontColor,
                "fonttype", s.fontType, "groups", groups, "htmlcontent", "", "results", results,
                "isowner", owner, "candelete", owner, "canpost", owner && !store.posts.containsKey(s.postId),
                "totalaudience", audience(store, s).size());
    }

    /** The members of the survey's groups. */
    private static Set<String> audience(Store store, Store.Survey s) {
        Set<String> members = new HashSet<>();
        for (Long g : s.groupIds) members.addAll(store.audience(store.group(g)));
        return members;
    }

    private static boolean visible(Store store, Store.Survey s, Store.User u) {
        return s.ownerId.equals(u.id) || audience(store, s).contains(u.id);
    }

    private static boolean open(Store.Survey s) {
        return !LocalDate.parse(s.deadline, DEADLINE).isBefore(LocalDate.now());
    }

    private static String status(Store.Survey s) {
        return open(s) ? "Open" : "Closed";
    }

    /** The survey of the path's id that the caller may see; 404 when there is none. */
    private static Store.Survey seen(Store store, Request req) {
        Store.Survey s = store.surveys.get(req.longParam("id"));
        if (s == null || !visible(store, s, req.user)) throw new HttpError(404, "no such survey");
        return s;
    }

    /** The caller's own survey of that path parameter; 404 when there is none, 403 when it is another's. */
    private static Store.Survey owned(Store store, Request req, String param) {
        Store.Survey s = store.surveys.get(req.longParam(param));
        if (s == null) throw new HttpError(404, "no such survey");
        if (!s.ownerId.equals(req.user.id)) throw new HttpError(403, "only its creator manages a survey");
        return s;
    }

    /** A deadline as dd/MM/yyyy, today or later; 400 otherwise. */
    private static String deadline(String value) {
        try {
            if (value != null && !LocalDate.parse(value, DEADLINE).isBefore(LocalDate.now())) return value;
        } catch (DateTimeParseException e) {
            // answered below
        }
        throw new HttpError(400, "deadline must be a day (dd/MM/yyyy), today or later");
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) array.add(v);
        return array;
    }

    private static String or(String value, String otherwise) {
        return value != null ? value : otherwise;
    }
}
