/*
 * Wraps one message string read from the message key of a JSON body.
 */
package com.soldenex.iconnect.event;

import com.google.gson.annotations.SerializedName;

public class MessageInfo {

    @SerializedName("message")
    private String message;

    public MessageInfo() {
    }

    public String getMessage() {
        return message;
    }
}
