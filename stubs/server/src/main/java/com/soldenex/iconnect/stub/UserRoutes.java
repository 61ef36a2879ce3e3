// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the caller's own
// presence (ApiService.updateStatus with status/StatusRequest; the codes of util/StatusUtils: "0" Available,
// "1" Busy, "2" Away, "3" Offline). The login answer then carries the stored status.
package com.soldenex.iconnect.stub;

import java.util.Set;

final class UserRoutes {

    private static final Set<String> STATUSES = Set.of("0", "1", "2", "3");

    private UserRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("PUT", "api/status", req -> {
            String status = Json.str(req.json(), "status");
            if (!STATUSES.contains(status)) throw new HttpError(400, "status must be one of 0, 1, 2, 3");
            req.user.status = status;
            return Reply.json(Json.obj("status", status));
        });
    }
}
