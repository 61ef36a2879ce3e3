// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the caller's
// notification settings (ApiService.getSettings and updateSettings, settings/NotificationSettings:
// "receiveallnotifications" and "notificationssound", each "Y" or "N"; both "Y" until the user changes them).
package com.soldenex.iconnect.stub;

import com.google.gson.JsonObject;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("GET", "api/settings", req -> Reply.json(settingsOf(store, req.user).deepCopy()));
        router.add("PUT", "api/settings", req -> {
            JsonObject body = req.json();
            JsonObject settings = settingsOf(store, req.user);
            for (String key : new String[] {"receiveallnotifications", "notificationssound"}) {
                String value = Json.str(body, key);
                if (value != null) settings.addProperty(key, value);
            }
            return Reply.json(settings.deepCopy());
        });
    }

    private static JsonObject settingsOf(Store store, Store.User user) {
        return store.settings.computeIfAbsent(user.id, k -> Json.obj("receiveallnotifications", "Y", "notificationssound", "Y"));
    }
}
