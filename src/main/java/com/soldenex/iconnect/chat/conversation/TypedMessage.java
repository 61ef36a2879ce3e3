/*
 * Pairs a MessageItem with a type string, read from the "message" and "type" keys; each is null
 * when its key is absent.
 */
package com.soldenex.iconnect.chat.conversation;

import com.google.gson.annotations.SerializedName;

public class TypedMessage {

    @SerializedName("message")
    private MessageItem message;

    @SerializedName("type")
    private String type;

    // Getters Only

    public MessageItem getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
