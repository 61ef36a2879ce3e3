// A stand-in for the app's backend (REST) and chat server, written from the app's callers: routes a request by
// method and path pattern ("api/usermood1/{id}"; a leading "/" is ignored, as on the app's side) to its handler,
// refuses a missing or unknown token with 401 (except on open routes), and writes the answer or the error.
package com.soldenex.iconnect.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.open = open;
            this.handler = handler;
        }

        /** The path parameters when the path fits the pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private final Store store;
    /** Routes without path parameters come first: "api/groups/info" is not taken for "api/groups/{visibility}". */
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    /** A route that needs "Authorization: Token <token>". */
    void add(String method, String pattern, Handler handler) {
        routes.add(pattern.contains("{") ? routes.size() : 0, new Route(method, pattern, false, handler));
    }

    /** A route that anyone may call (the logins, stored files). */
    void open(String method, String pattern, Handler handler) {
        routes.add(pattern.contains("{") ? routes.size() : 0, new Route(method, pattern, true, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Reply reply;
            try {
                reply = dispatch(exchange);
            } catch (HttpError e) {
                reply = Reply.json(e.status, Json.obj("error", e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(500, Json.obj("error", String.valueOf(e)));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String[] path = split(exchange.getRequestURI().getRawPath());
        for (int i = 0; i < path.length; i++) path[i] = Request.decode(path[i].replace("+", "%2B"));
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(exchange, body, params);
            synchronized (store) {
                if (!route.open) {
                    request.user = store.userByToken(token(exchange.getRequestHeaders().getFirst("Authorization")));
                    if (request.user == null) throw new HttpError(401, "missing or unknown token");
                }
                return route.handler.handle(request);
            }
        }
        throw pathKnown ? new HttpError(405, "method not allowed") : new HttpError(404, "not found");
    }

    /** "Token abc" gives "abc"; anything else null. */
    private static String token(String authorization) {
        if (authorization == null) return null;
        String[] words = authorization.trim().split("\\s+");
        return words.length == 2 && words[0].equalsIgnoreCase("Token") ? words[1] : null;
    }

    private static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return segments.toArray(new String[0]);
    }
}
