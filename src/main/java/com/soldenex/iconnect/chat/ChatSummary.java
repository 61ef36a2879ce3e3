/*
 * Holds one chat-list entry that Gson reads from JSON, with each field bound to its lowercase JSON
 * key through @SerializedName. Gson runs the no-argument constructor before it fills the fields,
 * so any key missing from the payload keeps the default set there instead of null. The class
 * exposes only getters, for the contact, the last message, online status, photo and unread count.
 */
package com.soldenex.iconnect.chat;

import com.google.gson.annotations.SerializedName;

public class ChatSummary {

    @SerializedName("contactid")
    private String contactId;

    @SerializedName("contactname")
    private String contactName;

    @SerializedName("createdatetime")
    private String createDateTime;

    @SerializedName("date")
    private String date;

    @SerializedName("fontcolor")
    private String fontColor;

    @SerializedName("fontsize")
    private String fontSize;

    @SerializedName("fonttype")
    private String fontType;

    @SerializedName("fromuserid")
    private String fromUserId;

    @SerializedName("htmlcontent")
    private String htmlContent;

    @SerializedName("id")
    private Long id;

    @SerializedName("message")
    private String message;

    @SerializedName("onlinestatus")
    private String onlineStatus;

    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    @SerializedName("time")
    private String time;

    @SerializedName("unreadcount")
    private Long unreadCount;

    /**
     * Gives every field a non-null value: empty strings for text, -1 for id, 0 for unreadCount and
     * fixed values for the three font fields. A key sent with an explicit JSON null still
     * overwrites its default with null.
     */
    public ChatSummary () {
        this.contactId = "";
        this.contactName = "";
        this.createDateTime = "";
        this.date = "";
        this.fontColor = "#000000";
        this.fontSize = "Medium";
        this.fontType = "Default";
        this.fromUserId = "";
        this.htmlContent = "";
        this.id = -1L;
        this.message = "";
        this.onlineStatus = "";
        this.thumbnailPhoto = "";
        this.time = "";
        this.unreadCount = 0L;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMessage() {
        return message;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }

    /**
     * Returns 0 when the payload has no unreadcount key, and null only if the payload sends an
     * explicit null for it.
     */
    public Long getUnreadCount() {
        return unreadCount;
    }
}
