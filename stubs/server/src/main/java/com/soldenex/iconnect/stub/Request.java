// A stand-in for the app's backend (REST) and chat server, written from the app's callers: one HTTP request as
// a handler sees it: path parameters, query, JSON or multipart body, and the user its token belongs to.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Request {

    /** The rows of a page of the app's lists. */
    static final int PAGE_SIZE = 10;

    final HttpExchange exchange;
    final byte[] body;
    final Map<String, String> params;
    final Map<String, String> query = new HashMap<>();
    /** The caller, resolved from "Authorization: Token <token>"; null only on open routes. */
    Store.User user;
    private Multipart multipart;

    Request(HttpExchange exchange, byte[] body, Map<String, String> params) {
        this.exchange = exchange;
        this.body = body;
        this.params = params;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    String param(String name) {
        return params.get(name);
    }

    /** A path parameter as a number; 404 when it is none. */
    long longParam(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "no such " + name + ": " + params.get(name));
        }
    }

    String query(String name) {
        return query.get(name);
    }

    /** The first row of the page (from 1; page 1 when absent or not a number) that query parameter name asks for. */
    int pageStart(String name) {
        return (Math.max(1, PeopleRoutes.intOr(query(name), 1)) - 1) * PAGE_SIZE;
    }

    /** The body as a JSON object; 400 when it is none. */
    JsonObject json() {
        try {
            JsonElement e = Json.parse(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException e) {
            // answered below
        }
        throw new HttpError(400, "expected a JSON object body");
    }

    Multipart multipart() {
        if (multipart == null) multipart = new Multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        return multipart;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
