// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the in-memory data
// of one running server. It starts from the seed in /standin/seed.json and keeps everything written to it.
// Callers hold the store's lock (Router and ChatSocket synchronize on it) while they read or change it.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        String id, password, displayName, designation, department, mail, mobile, role, status, photo, fcmToken;
        String company = "", manager = "", contact2 = "", office = "";
        /** The user's own profile (aboutme, birthday, favouritequote); null until the user writes one. */
        JsonObject profile;
    }

    static final class Album {
        long id;
        String name, details, coverPhoto;
        final List<String> photos = new ArrayList<>();
    }

    static final class Mood {
        long id;
        String userId, message, fontSize, fontColor, fontType, feeling, activity, checkin, file;
    }

    static final class ChatMessage {
        long id;
        String fromUserId, toUserId, message, attachments, fontSize, fontColor, fontType, createDateTime;
        /** Whether the receiver has loaded the conversation since the message came. */
        boolean read;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Set<String> tokens = new HashSet<>();
    final List<String> skills = new ArrayList<>();
    final List<String> values = new ArrayList<>();
    final Map<Long, Album> albums = new LinkedHashMap<>();
    final List<JsonObject> announcements = new ArrayList<>();
    JsonObject thought;
    final Map<String, Mood> moods = new HashMap<>();
    final List<ChatMessage> messages = new ArrayList<>();
    /** Per user, the notifications addressed to them (Notification2's JSON; unseen while "seen" is false). */
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /**
     * Per user, the recognitions they received (filled by the recognitions routes); each holds at least
     * ProfileSkills' "skills" and "values", comma-separated names (one of them empty).
     */
    final Map<String, List<JsonObject>> receivedRecognitions = new HashMap<>();
    /** Per user, the notification settings (api/model/settings/NotificationSettings' JSON; "Y"/"N"). */
    final Map<String, JsonObject> settings = new HashMap<>();

    // Surveys (SurveyRoutes); they go to the groups below (events').
    static final class Survey {
        long id;
        String ownerId, category, question, deadline, fontSize, fontColor, fontType, file;
        final List<String> options = new ArrayList<>();
        final List<Long> groupIds = new ArrayList<>();
        /** Per voter, the index of the option they chose (one vote a user). */
        final Map<String, Integer> votes = new HashMap<>();
        /** The post sharing its result on its group's timeline (0: none); shared while it is in posts. */
        long postId;
    }

    final Map<Long, Survey> surveys = new LinkedHashMap<>();


    // ---- posts (PostRoutes): every post belongs to a group id; the timeline is the group whose id the app
    // gives it (2). Group feeds, shared survey results and recognitions add theirs through addPost.
    static final class Post {
        long id, groupId;
        /** The author; toUserId is the user on whose timeline it was written ("" for none). */
        String userId, toUserId = "", category, message;
        String fontSize = "Medium", fontColor = "#000000", fontType = "Default", feeling = "", activity = "", checkin = "";
        String createDateTime, updateDateTime;
        /** Image URLs. */
        final List<String> files = new ArrayList<>();
        /** The ids of the users who like it, each once. */
        final Set<String> likes = new LinkedHashSet<>();
        /** Oldest first. */
        final List<Comment> comments = new ArrayList<>();
        /** A survey post's result (PollDetail's JSON, "surveydata"); null for other posts. */
        JsonObject surveyData;
    }

    static final class Comment {
        long id;
        String userId, comment, updateDateTime;
    }

    /** Every post by id, oldest first. */
    final Map<Long, Post> posts = new LinkedHashMap<>();
    private final String baseUrl;
    private long nextId = 1000;

    // ---- events ----
    /** A group an event is for: its audience is its members, or every user when its visibility is "Public". */
    static final class Group {
        long id;
        String name, visibility;
        final Set<String> members = new LinkedHashSet<>();
        /** The groups' own screens (GroupRoutes): the about text, the image URL ("" for none), the owner (null: none). */
        String about = "", theme = "", ownerId;
    }

    static final class Event {
        long id, groupId;
        /** The event's own values under EventDetail's JSON names (eventname..., eventdate, eventtime, location ...). */
        final JsonObject fields = new JsonObject();
        /** Per user id, the RSVP answer ("going": Yes, Maybe or No). */
        final Map<String, String> rsvps = new LinkedHashMap<>();
    }

    /** The groups events, surveys and the groups' own screens use: seeded with one "Public" group (and group 2 below). */
    final List<Group> groups = new ArrayList<>();
    {
        Group publicGroup = new Group();
        publicGroup.id = 1;
        publicGroup.name = "Public";
        publicGroup.visibility = "Public";
        groups.add(publicGroup);
    }
    final Map<Long, Event> events = new LinkedHashMap<>();

    /** The group with this id, or null. */
    Group group(long id) {
        for (Group g : groups) {
            if (g.id == id) return g;
        }
        return null;
    }

    /** Who a group's events and surveys are for: every user for a "Public" group, else its members. */
    Set<String> audience(Group g) {
        return "Public".equalsIgnoreCase(g.visibility) ? users.keySet() : g.members;
    }
    // ---- end of events ----

    // ---- recognitions (RecognitionRoutes) ----
    static final class Recognition {
        long id, postId;
        String fromUserId, skills, values, comment;
        /** The task it was given for ("taskid"), or null. */
        String taskId;
        /** The recipients' ids, in the order sent. */
        final List<String> toUserIds = new ArrayList<>();
    }

    final Map<Long, Recognition> recognitions = new LinkedHashMap<>();

    /** The user with this id, whatever its case (the app upper-cases ids it is handed), or null. */
    User user(String id) {
        for (User u : users.values()) {
            if (u.id.equalsIgnoreCase(id)) return u;
        }
        return null;
    }
    // ---- end of recognitions ----
    // ---- groups (GroupRoutes): the groups' own screens use the events' groups above; group 2 is the parent group
    // whose feed is the timeline (the app's timeline id; the groups list leaves it out), public, with no owner.
    {
        Group timeline = new Group();
        timeline.id = 2;
        timeline.name = "Timeline";
        timeline.visibility = "Public";
        timeline.about = "Everyone's timeline";
        groups.add(timeline);
    }
    // ---- end of groups ----

    /** Reads the seed; baseUrl ("http://127.0.0.1:PORT/") makes the URLs of stored files. */
    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        JsonObject seed = Json.parse(resource("seed.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = Json.str(o, "id");
            u.password = Json.str(o, "password");
            u.displayName = Json.str(o, "displayname");
            u.designation = Json.str(o, "designation");
            u.department = Json.str(o, "department");
            u.mail = Json.str(o, "mail");
            u.mobile = Json.str(o, "mobile");
            u.role = Json.str(o, "role");
            u.status = Json.str(o, "status");
            u.photo = seedFile(Json.str(o, "photo"));
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("skills")) skills.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("values")) values.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("albums")) {
            JsonObject o = e.getAsJsonObject();
            Album a = new Album();
            a.id = o.get("id").getAsLong();
            a.name = Json.str(o, "albumname");
            a.details = Json.str(o, "details");
            a.coverPhoto = seedFile(Json.str(o, "coverphoto"));
            for (JsonElement p : o.getAsJsonArray("photos")) a.photos.add(seedFile(p.getAsString()));
            albums.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("announcements")) announcements.add(e.getAsJsonObject());
        thought = seed.getAsJsonObject("thought");
    }

    long nextId() {
        return ++nextId;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The user a login issued this token to, or null. */
    User userByToken(String token) {
        return token != null && tokens.contains(token) ? users.get(token) : null;
    }

    /** The token is the user's id: the app reads the id back out of "Token <token>". */
    String issueToken(User user) {
        tokens.add(user.id);
        return user.id;
    }

    String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : baseUrl + "files/" + name;
    }

    /** Keeps an uploaded file and returns its URL. */
    String saveFile(String fileName, String contentType, byte[] bytes) {
        String safe = fileName == null ? "upload" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = nextId() + "-" + safe;
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return fileUrl(name);
    }

    /** Adds the author's post (category e.g. "General", "Recognition", "Survey") to a group and returns it. */
    Post addPost(long groupId, User author, String category, String message) {
        Post p = new Post();
        p.id = nextId();
        p.groupId = groupId;
        p.userId = author.id;
        p.category = category;
        p.message = message;
        p.createDateTime = p.updateDateTime = now();
        posts.put(p.id, p);
        return p;
    }

    List<JsonObject> notificationsOf(String userId) {
        return notifications.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /**
     * Tells a user what another did (type: "message", "recognition", "survey", "event" or "group";
     * typeId: the thing's id), as a new unseen notification in Notification2's JSON, newest first.
     */
    void notify(String toUserId, User from, String type, long typeId, String title, String message) {
        if (from != null && from.id.equals(toUserId)) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId());
        n.addProperty("type", type);
        n.addProperty("typeid", typeId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("seen", false);
        n.addProperty("with_image", "no");
        n.addProperty("createdatetime", now());
        n.addProperty("fromuser", from == null ? "" : from.displayName);
        n.addProperty("fromuserphoto", from == null ? "" : from.photo);
        n.addProperty("sender_id", from == null ? "" : from.id);
        n.addProperty("receiver_id", toUserId);
        notificationsOf(toUserId).add(0, n);
    }

    /** The messages between two users, oldest first. */
    List<ChatMessage> conversation(String a, String b) {
        List<ChatMessage> list = new ArrayList<>();
        for (ChatMessage m : messages) {
            if ((m.fromUserId.equals(a) && m.toUserId.equals(b)) || (m.fromUserId.equals(b) && m.toUserId.equals(a))) list.add(m);
        }
        return list;
    }

    /** Loads a seed image into the files and returns its URL. */
    private String seedFile(String name) throws IOException {
        if (!files.containsKey(name)) {
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            files.put(name, new StoredFile(type, resource("files/" + name)));
        }
        return fileUrl(name);
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) throw new IOException("missing seed resource /standin/" + name);
            return in.readAllBytes();
        }
    }
}
