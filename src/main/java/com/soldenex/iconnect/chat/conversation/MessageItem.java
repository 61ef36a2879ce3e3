package com.soldenex.iconnect.chat.conversation;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so any key missing from the JSON leaves its field null rather
 * than empty.
 */
public class MessageItem {

    @SerializedName("attachments")
    private String attachments;

    @SerializedName("createdatetime")
    private String createDateTime;

    @SerializedName("fromuserid")
    private String fromUserId;

    @SerializedName("message")
    private String message;

    @SerializedName("touserid")
    private String toUserId;

    public String getAttachments() {
        return attachments;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getMessage() {
        return message;
    }

    public String getToUserId() {
        return toUserId;
    }
}
