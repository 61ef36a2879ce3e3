// A stand-in for the app's backend (REST) and chat server, written from the app's callers: the two logins of
// ApiService (login with auth/LoginRequest, mobileLogin with auth/TokenRequest), answering LoginResponse.
// The token issued is the user's id, since the app reads the id back out of the stored "Token <token>".
// The mobile login's "token" (the launch token SplashActivity gets from the launching app as the "token"
// extra) is checked against the user's password, as this stand-in has no other credential.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Router router, Store store) {
        router.open("POST", "api/v1/login", req -> login(store, req.json(), "password"));
        router.open("POST", "api/mobile/login", req -> login(store, req.json(), "token"));
    }

    /** Checks userid and the secret under secretKey; answers LoginResponse or 401. */
    private static Reply login(Store store, JsonObject body, String secretKey) {
        Store.User user = store.users.get(Json.str(body, "userid"));
        String secret = Json.str(body, secretKey);
        if (user == null || secret == null || !secret.equals(user.password)) {
            throw new HttpError(401, "invalid credentials");
        }
        String fcmToken = Json.str(body, "fcmtoken");
        if (fcmToken != null) user.fcmToken = fcmToken;
        return Reply.json(Json.obj(
                "token", store.issueToken(user),
                "name", user.displayName,
                "thumbnailphoto", user.photo,
                "designation", user.designation,
                "role", user.role,
                "status", user.status));
    }
}
