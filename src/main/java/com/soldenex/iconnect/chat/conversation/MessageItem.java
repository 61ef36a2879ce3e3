/*
 * Carries one chat message that Gson maps from lowercase JSON keys, keeping attachments and the
 * timestamp as raw strings. It defines value equality over all five fields and builds hashCode
 * from the same fields, so instances behave consistently in comparisons, list lookups and
 * hash-based collections.
 */
package com.soldenex.iconnect.chat.conversation;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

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

    /**
     * Equal when every field is, so a message received over the socket matches its copy in the
     * loaded history.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof MessageItem)) return false;
        MessageItem other = (MessageItem) o;
        // Objects.equals counts two null fields as equal, so two messages that both lack
        // attachments can still match.
        return Objects.equals(attachments, other.attachments) && Objects.equals(createDateTime, other.createDateTime)
                && Objects.equals(fromUserId, other.fromUserId) && Objects.equals(message, other.message)
                && Objects.equals(toUserId, other.toUserId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal messages get equal hashes.
        // A field added to one method must be added to the other.
        return Objects.hash(attachments, createDateTime, fromUserId, message, toUserId);
    }
}
