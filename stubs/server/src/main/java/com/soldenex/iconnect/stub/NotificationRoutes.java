// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the caller's
// notifications (ApiService.getNotificationsCount, notifications/NotificationCount: the unseen ones;
// getNotifications, notifications/NotificationList: a page of Notification2's JSON, newest first, pages from 1;
// updateNotification: marks one of the caller's notifications seen).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/user/notifications/count", req -> {
            long unseen = 0;
            for (JsonObject n : store.notificationsOf(req.user.id)) {
                JsonElement seen = n.get("seen");
                if (seen == null || !seen.getAsBoolean()) unseen++;
            }
            return Reply.json(Json.obj("notifications_count", unseen));
        });
        router.add("GET", "api/notifications/{index}", req -> {
            List<JsonObject> all = store.notificationsOf(req.user.id);
            long page = Math.max(1, req.longParam("index"));
            JsonArray data = new JsonArray();
            for (long i = (page - 1) * Request.PAGE_SIZE; i < all.size() && data.size() < Request.PAGE_SIZE; i++) {
                data.add(all.get((int) i).deepCopy());
            }
            return Reply.json(Json.obj("data", data));
        });
        router.add("PUT", "api/notification/{notificationId}", req -> {
            long id = req.longParam("notificationId");
            for (JsonObject n : store.notificationsOf(req.user.id)) {
                if (n.get("id").getAsLong() == id) {
                    n.addProperty("seen", true);
                    return Reply.json(n.deepCopy());
                }
            }
            throw new HttpError(404, "no such notification of yours");
        });
    }
}
