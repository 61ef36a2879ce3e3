// A stand-in for the app's backend (REST) and chat server, written from the app's callers: people search
// (ApiService.searchPeople / searchPeopleList: "data" entries of groups/ContactItem and feed2/RecentContact),
// a user's profile (ApiService.getUserProfile, profile2/ProfileResponse: moodmessage, profile, userdetails),
// the caller's own profile edits (createProfile / updateProfile with profile/ProfileInfo: aboutme, birthday,
// favouritequote; updateUser with profile/WorkProfile: company, contact2, department, designation, mail, mobile;
// updateProfileImage: multipart "file", answering feature/profile/model/ProfileImageResponse's thumbnailphoto)
// and the recognitions a user received (getReceivedRecognitions: a list of profile2/ProfileSkills).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PeopleRoutes {

    private PeopleRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/people/search", req -> {
            String text = req.query("stext") == null ? "" : req.query("stext").toLowerCase(Locale.ROOT);
            JsonArray data = new JsonArray();
            int skip = req.pageStart("index");
            for (Store.User u : store.users.values()) {
                if (u.id.equals(req.user.id)) continue;
                if (!u.displayName.toLowerCase(Locale.ROOT).contains(text) && !u.id.contains(text)) continue;
                if (skip-- > 0) continue;
                if (data.size() == Request.PAGE_SIZE) break;
                data.add(person(u));
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("GET", "api/user/{id}/profile", req -> {
            Store.User u = store.user(req.param("id"));
            if (u == null) throw new HttpError(404, "no such user");
            return Reply.json(profile(store, u));
        });
        router.add("POST", "api/profile", req -> {
            req.json();
            req.user.profile = new JsonObject();
            return Reply.json(editProfile(store, req));
        });
        router.add("PUT", "api/profile", req -> {
            if (req.user.profile == null) throw new HttpError(404, "no profile yet");
            return Reply.json(editProfile(store, req));
        });
        router.add("PUT", "api/user", req -> {
            JsonObject body = req.json();
            Store.User u = req.user;
            if (body.has("company")) u.company = Json.str(body, "company");
            if (body.has("contact2")) u.contact2 = Json.str(body, "contact2");
            if (body.has("department")) u.department = Json.str(body, "department");
            if (body.has("designation")) u.designation = Json.str(body, "designation");
            if (body.has("mail")) u.mail = Json.str(body, "mail");
            if (body.has("mobile")) u.mobile = Json.str(body, "mobile");
            return Reply.json(userDetails(u));
        });
        router.add("PUT", "api/profile/image", req -> {
            List<Multipart.Upload> files = req.multipart().files("file");
            if (files.isEmpty()) throw new HttpError(400, "expected an image part named file");
            Multipart.Upload image = files.get(0);
            req.user.photo = store.saveFile(image.fileName, image.contentType, image.bytes);
            return Reply.json(Json.obj("thumbnailphoto", req.user.photo));
        });
        router.add("GET", "api/user/{userId}/recognitions/received", req -> {
            if (!store.users.containsKey(req.param("userId"))) throw new HttpError(404, "no such user");
            JsonArray list = new JsonArray();
            for (JsonObject r : store.receivedRecognitions.getOrDefault(req.param("userId"), new ArrayList<>())) {
                list.add(Json.obj("skills", orEmpty(Json.str(r, "skills")), "values", orEmpty(Json.str(r, "values"))));
            }
            return Reply.json(list);
        });
    }

    /** A user's profile as profile2/ProfileResponse carries it. */
    static JsonObject profile(Store store, Store.User u) {
        Store.Mood mood = store.moods.get(u.id);
        JsonObject moodMessage = mood == null ? null : DashboardRoutes.mood(mood);
        return Json.obj("moodmessage", moodMessage, "profile", u.profile == null ? null : u.profile.deepCopy(),
                "userdetails", userDetails(u));
    }

    static JsonObject userDetails(Store.User u) {
        return Json.obj("company", u.company, "contact2", u.contact2, "department", u.department,
                "designation", u.designation, "displayname", u.displayName, "mail", u.mail,
                "manager", u.manager, "mobile", u.mobile, "thumbnailphoto", u.photo);
    }

    /** Writes the ProfileInfo keys sent into the caller's profile and answers the whole profile. */
    private static JsonObject editProfile(Store store, Request req) {
        JsonObject body = req.json();
        for (String key : new String[]{"aboutme", "birthday", "favouritequote"}) {
            if (body.has(key)) req.user.profile.addProperty(key, Json.str(body, key));
        }
        return profile(store, req.user);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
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
