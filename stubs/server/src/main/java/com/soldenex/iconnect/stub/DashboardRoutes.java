// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the dashboard
// (ApiService.getDashboard, feed/FeedResponse) and the user's mood (createMood and updateMood, multipart,
// feed/UserMood; the part names are MessagePayload's: image files under "files", a kept image URL under "file").
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/dashboard", req -> {
            JsonArray config = new JsonArray();
            for (JsonObject a : store.announcements) config.add(a.deepCopy());
            Store.Mood mood = store.moods.get(req.user.id);
            return Reply.json(Json.obj("data", Json.obj(
                    "config", config,
                    "thought", store.thought.deepCopy(),
                    "user", Json.obj("name", req.user.displayName, "thumbnailphoto", req.user.photo),
                    "usermood", mood == null ? null : mood(mood))));
        });
        router.add("POST", "api/usermood1", req -> {
            Store.Mood mood = new Store.Mood();
            mood.id = store.nextId();
            mood.userId = req.user.id;
            mood.message = mood.fontSize = mood.fontColor = mood.fontType = mood.feeling = mood.activity = mood.checkin = "";
            mood.file = "";
            fill(store, mood, req.multipart());
            store.moods.put(req.user.id, mood);
            return Reply.json(mood(mood));
        });
        router.add("PUT", "api/usermood1/{id}", req -> {
            Store.Mood mood = store.moods.get(req.user.id);
            if (mood == null || mood.id != req.longParam("id")) throw new HttpError(404, "no such mood of yours");
            fill(store, mood, req.multipart());
            return Reply.json(mood(mood));
        });
    }

    /** Takes the fields sent (a field not sent keeps its value) and the image: an uploaded file, else the kept URL. */
    private static void fill(Store store, Store.Mood mood, Multipart parts) {
        mood.message = or(parts.field("moodmessage"), mood.message);
        mood.fontSize = or(parts.field("fontsize"), mood.fontSize);
        mood.fontColor = or(parts.field("fontcolor"), mood.fontColor);
        mood.fontType = or(parts.field("fonttype"), mood.fontType);
        mood.feeling = or(parts.field("feeling"), mood.feeling);
        mood.activity = or(parts.field("activity"), mood.activity);
        mood.checkin = or(parts.field("checkin"), mood.checkin);
        List<Multipart.Upload> files = parts.files("files");
        if (!files.isEmpty()) {
            Multipart.Upload f = files.get(0);
            mood.file = store.saveFile(f.fileName, f.contentType, f.bytes);
        } else {
            mood.file = or(parts.field("file"), mood.file);
        }
    }

    private static String or(String value, String old) {
        return value != null ? value : old;
    }

    static JsonObject mood(Store.Mood m) {
        return Json.obj("id", m.id, "moodmessage", m.message, "fontsize", m.fontSize, "fontcolor", m.fontColor,
                "fonttype", m.fontType, "feeling", m.feeling, "activity", m.activity, "checkin", m.checkin, "file", m.file);
    }
}
