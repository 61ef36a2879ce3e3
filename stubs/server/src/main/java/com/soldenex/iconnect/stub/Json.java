// A stand-in for the app's backend (REST) and chat server, written from the app's callers: JSON helpers.
package com.soldenex.iconnect.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

final class Json {

    /** Writes explicit nulls (e.g. "usermood": null); the objects built here hold only the keys put in. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement parse(byte[] bytes) {
        return new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
    }

    static JsonElement parse(String text) {
        return new JsonParser().parse(text);
    }

    static String write(JsonElement element) {
        return GSON.toJson(element);
    }

    /** An object from key/value pairs; a value is a String, Number, Boolean, JsonElement or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], element(pairs[i + 1]));
        return o;
    }

    static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** The string (or number, as text) at key, or null when it is absent or JSON null; 400 for an object or array. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new HttpError(400, key + " must be a string");
        return e.getAsString();
    }
}
