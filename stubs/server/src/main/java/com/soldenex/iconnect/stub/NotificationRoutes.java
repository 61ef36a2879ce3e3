// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the caller's
// notifications (ApiService.getNotificationsCount, notifications/NotificationCount: the unseen ones).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    }
}
