// A stand-in for the app's backend (REST) and chat server, written from the app's callers: events and their RSVPs.
// Lists: ApiService.getTodayEvent / getUpcomingEvent (the caller's events) and getTodayRSVP / getUpcomingRSVP (those
// the caller answered), as event/EventDetails; one event: getEvent (event/detail/EventDetail); rsvpEvent
// (rsvp/GoingRequest {"going": "Yes" | "Maybe" | "No"}, answered by event/MessageInfo "Success"); getRsvpStatus
// (event/rsvp/EventRsvpSummary). The admin's: getEventSummary (event/summary/EventSummaryList, 10 a page by "index"
// from 1, newest first), createEvent and updateEvent (multipart, part names as ApiService declares them: an image
// under "eventnamefiles" / "eventdetailsfiles", a kept image URL under "eventnamefile" / "eventdetailsfile"),
// deleteEvent; and getGroups (event/EventGroup), the groups an event is for. Dates are "dd/MM/yyyy" and times
// "hh:mm a", as CreateEventActivity sends them: an event is today's or upcoming by its date against today's date.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class EventRoutes {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final List<String> ANSWERS = List.of("Yes", "Maybe", "No");
    /** The text parts of createEvent and updateEvent kept as sent (a part not sent keeps its value). */
    private static final String[] TEXT_PARTS = {"eventname", "eventnamefontsize", "eventnamefontcolor", "eventnamefonttype",
            "eventdetails", "eventdetailsfontsize", "eventdetailsfontcolor", "eventdetailsfonttype", "eventdate", "eventtime",
            "rsvpenddate", "rsvpendtime", "location"};

    private EventRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/events/today", req -> list(store, req.user, false, false));
        router.add("GET", "api/events/upcoming", req -> list(store, req.user, true, false));
        router.add("GET", "api/rsvps/today", req -> list(store, req.user, false, true));
        router.add("GET", "api/rsvps/upcoming", req -> list(store, req.user, true, true));
        router.add("GET", "api/event/{id}", req -> Reply.json(detail(store, event(store, req), req.user)));
        router.add("POST", "api/event/{id}/rsvp", req -> {
            Store.Event e = event(store, req);
            String going = Json.str(req.json(), "going");
            if (!ANSWERS.contains(going)) throw new HttpError(400, "going must be one of " + ANSWERS);
            e.rsvps.put(req.user.id, going);
            return Reply.json(Json.obj("message", "Success"));
        });
        router.add("GET", "api/event/{id}/rsvpstatus", req -> {
            Store.Event e = event(store, req);
            JsonObject o = Json.obj("id", e.id, "location", str(e, "location"), "totalaudience", audience(store, e).size(),
                    "rsvpenddate", rsvpOn(e) ? str(e, "rsvpenddate") + " " + str(e, "rsvpendtime") : "",
                    "rsvpstatus", rsvpOn(e) && !rsvpClosed(e) ? "Open" : "Closed");
            for (String name : new String[]{"eventname", "eventnamefile", "eventnamefontcolor", "eventnamefontsize", "eventnamefonttype"}) {
                o.addProperty(name, str(e, name));
            }
            for (String answer : ANSWERS) o.addProperty(answer.toLowerCase(Locale.ROOT), count(e, answer));
            return Reply.json(o);
        });
        router.add("GET", "api/admin/v2/events", req -> {
            admin(req);
            List<Store.Event> all = new ArrayList<>(store.events.values());
            all.sort(Comparator.comparingLong((Store.Event e) -> e.id).reversed());
            JsonArray data = new JsonArray();
            for (int i = req.pageStart("index"); i < all.size() && data.size() < Request.PAGE_SIZE; i++) {
                Store.Event e = all.get(i);
                JsonObject o = brief(e);
                o.addProperty("enablersvp", rsvpOn(e));
                o.addProperty("iseditable", !eventClosed(e));
                data.add(o);
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("POST", "api/admin/v1/event", req -> {
            admin(req);
            Store.Event e = new Store.Event();
            e.id = store.nextId();
            for (String name : TEXT_PARTS) e.fields.addProperty(name, "");
            e.fields.addProperty("eventnamefile", "");
            e.fields.addProperty("eventdetailsfile", "");
            e.fields.addProperty("enablersvp", false);
            fill(store, e, req.multipart());
            store.events.put(e.id, e);
            for (String userId : audience(store, e)) {
                store.notify(userId, req.user, "event", e.id, "New event", str(e, "eventname") + " on " + str(e, "eventdate"));
            }
            return Reply.json(detail(store, e, req.user));
        });
        router.add("PUT", "api/admin/v1/event/{id}", req -> {
            admin(req);
            Store.Event e = event(store, req);
            fill(store, e, req.multipart());
            return Reply.json(detail(store, e, req.user));
        });
        router.add("DELETE", "api/admin/event/{id}", req -> {
            admin(req);
            store.events.remove(event(store, req).id);
            return Reply.json(Json.obj("message", "Success"));
        });
        router.add("GET", "api/groups/{visibility}", req -> {
            JsonArray data = new JsonArray();
            for (Store.Group g : store.groups) {
                if (g.visibility.equalsIgnoreCase(req.param("visibility"))) data.add(Json.obj("id", g.id, "groupname", g.name));
            }
            return Reply.json(data);
        });
    }

    /** Today's (or upcoming) events of the caller's audience, soonest first; only those the caller answered when rsvps. */
    private static Reply list(Store store, Store.User user, boolean upcoming, boolean rsvps) {
        LocalDate today = LocalDate.now();
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            LocalDate date = start(e).toLocalDate();
            if (!audience(store, e).contains(user.id) || (rsvps && !e.rsvps.containsKey(user.id))) continue;
            if (upcoming ? date.isAfter(today) : date.isEqual(today)) found.add(e);
        }
        found.sort(Comparator.comparing(EventRoutes::start));
        JsonArray data = new JsonArray();
        for (Store.Event e : found) {
            JsonObject o = brief(e);
            o.addProperty("canrsvpvisible", rsvpOn(e) && !rsvpClosed(e) && !eventClosed(e));
            o.addProperty("isalreadyrsvp", e.rsvps.containsKey(user.id));
            data.add(o);
        }
        return Reply.json(data);
    }

    /** The values an event's row shows (EventDetails and EventSummary share them). */
    private static JsonObject brief(Store.Event e) {
        JsonObject o = Json.obj("id", e.id);
        for (String name : new String[]{"eventname", "eventnamefontcolor", "eventnamefontsize", "eventnamefonttype",
                "eventdate", "eventtime", "location"}) {
            o.addProperty(name, str(e, name));
        }
        return o;
    }

    /** One event as EventDetail reads it, for this user. */
    private static JsonObject detail(Store store, Store.Event e, Store.User user) {
        JsonObject o = e.fields.deepCopy();
        Store.Group group = store.group(e.groupId);
        o.addProperty("id", e.id);
        o.addProperty("groupid", e.groupId);
        o.addProperty("groupname", group == null ? "" : group.name);
        o.addProperty("isactive", true);
        o.addProperty("isalreadyresponded", e.rsvps.containsKey(user.id));
        o.addProperty("iseventclosed", eventClosed(e));
        o.addProperty("isrsvpclosed", rsvpClosed(e));
        o.addProperty("totalnoofgroupmembers", audience(store, e).size());
        return o;
    }

    /** Takes the parts sent; an image is an uploaded file, else the URL sent (empty: none). Dates must parse. */
    private static void fill(Store store, Store.Event e, Multipart parts) {
        for (String name : TEXT_PARTS) {
            if (parts.field(name) != null) e.fields.addProperty(name, parts.field(name));
        }
        if (parts.field("enablersvp") != null) e.fields.addProperty("enablersvp", Boolean.parseBoolean(parts.field("enablersvp")));
        if (parts.field("groupid") != null) e.groupId = PeopleRoutes.intOr(parts.field("groupid"), -1);
        for (String image : new String[]{"eventname", "eventdetails"}) {
            List<Multipart.Upload> files = parts.files(image + "files");
            if (!files.isEmpty()) {
                Multipart.Upload f = files.get(0);
                e.fields.addProperty(image + "file", store.saveFile(f.fileName, f.contentType, f.bytes));
            } else if (parts.field(image + "file") != null) {
                e.fields.addProperty(image + "file", parts.field(image + "file"));
            }
        }
        e.fields.addProperty("updateddatetime", Store.now());
        if (store.group(e.groupId) == null) throw new HttpError(400, "no such group: " + e.groupId);
        start(e);
        if (rsvpOn(e)) rsvpEnd(e);
    }

    private static Store.Event event(Store store, Request req) {
        Store.Event e = store.events.get(req.longParam("id"));
        if (e == null) throw new HttpError(404, "no such event");
        return e;
    }

    private static void admin(Request req) {
        if (!"Admin".equalsIgnoreCase(req.user.role)) throw new HttpError(403, "only an admin may manage events");
    }

    /** Who an event is for: every user for a "Public" group, else the group's members. */
    private static Set<String> audience(Store store, Store.Event e) {
        Store.Group g = store.group(e.groupId);
        if (g == null) return Set.of();
        return store.audience(g);
    }

    private static long count(Store.Event e, String answer) {
        return e.rsvps.values().stream().filter(answer::equals).count();
    }

    private static String str(Store.Event e, String name) {
        String value = Json.str(e.fields, name);
        return value == null ? "" : value;
    }

    private static boolean rsvpOn(Store.Event e) {
        return e.fields.get("enablersvp").getAsBoolean();
    }

    private static boolean eventClosed(Store.Event e) {
        return start(e).isBefore(LocalDateTime.now());
    }

    private static boolean rsvpClosed(Store.Event e) {
        return rsvpOn(e) && rsvpEnd(e).isBefore(LocalDateTime.now());
    }

    private static LocalDateTime start(Store.Event e) {
        return at(str(e, "eventdate"), str(e, "eventtime"), "eventdate and eventtime");
    }

    private static LocalDateTime rsvpEnd(Store.Event e) {
        return at(str(e, "rsvpenddate"), str(e, "rsvpendtime"), "rsvpenddate and rsvpendtime");
    }

    private static LocalDateTime at(String date, String time, String what) {
        try {
            return LocalDateTime.of(LocalDate.parse(date, DATE), LocalTime.parse(time, TIME));
        } catch (DateTimeParseException e) {
            throw new HttpError(400, what + " must be dd/MM/yyyy and hh:mm a");
        }
    }
}
