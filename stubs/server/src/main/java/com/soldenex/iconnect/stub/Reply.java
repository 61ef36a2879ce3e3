// A stand-in for the app's backend (REST) and chat server, written from the app's callers: one HTTP answer.
package com.soldenex.iconnect.stub;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(JsonElement element) {
        return json(200, element);
    }

    static Reply json(int status, JsonElement element) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(element).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }
}
