// A stand-in for the app's backend (REST) and chat server, written from the app's callers: people search
// (ApiService.searchPeople / searchPeopleList: "data" entries of groups/ContactItem and feed2/RecentContact) and
// a user's profile (ApiService.getUserProfile, profile2/ProfileResponse: moodmessage, profile, userdetails).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class PeopleRoutes {

    static final int PAGE_SIZE = 10;

    private PeopleRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/people/search", req -> {
            String text = req.query("stext") == null ? "" : req.query("stext").toLowerCase(Locale.ROOT);
            int page = Math.max(1, intOr(req.query("index"), 1));
            JsonArray data = new JsonArray();
            int skip = (page - 1) * PAGE_SIZE;
            for (Store.User u : store.users.values()) {
                if (u.id.equals(req.user.id)) continue;
                if (!u.displayName.toLowerCase(Locale.ROOT).contains(text) && !u.id.contains(text)) continue;
                if (skip-- > 0) continue;
                if (data.size() == PAGE_SIZE) break;
                data.add(person(u));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("GET", "api/user/{id}/profile", req -> {
            Store.User u = store.users.get(req.param("id"));
            if (u == null) throw new HttpError(404, "no such user");
            Store.Mood mood = store.moods.get(u.id);
            JsonObject moodMessage = mood == null ? null : DashboardRoutes.mood(mood);
            return Reply.json(Json.obj("moodmessage", moodMessage,
                    "profile", u.profile == null ? null : u.profile.deepCopy(),
                    "userdetails", Json.obj("company", u.company, "contact2", u.contact2, "department", u.department,
                            "designation", u.designation, "displayname", u.displayName, "mail", u.mail,
                            "manager", u.manager, "mobile", u.mobile, "thumbnailphoto", u.photo)));
        });
    }

    /** One person as the people search lists them. */
    static JsonObject person(Store.User u) {
        return Json.obj("id", u.id, "displayname", u.displayName, "mail", u.mail, "mobile", u.mobile,
                "thumbnailphoto", u.photo, "designation", u.designation, "department", u.department);
    }

    static int intOr(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
