/*
 * Maps one notification from JSON, including sender and receiver ids, title, message, a type with
 * a numeric typeid, and a seen flag. Gson runs the no-argument constructor first, so keys absent
 * from the payload keep non-null defaults instead of null. seen is the only field with a setter,
 * so callers can change it after loading, while every other field is read only through getters.
 */
package com.soldenex.iconnect.notifications;

import com.google.gson.annotations.SerializedName;

public class Notification2 {

    @SerializedName("createdatetime")
    private String createDateTime;

    @SerializedName("fromuser")
    private String fromUser;

    @SerializedName("fromuserphoto")
    private String fromUserPhoto;

    @SerializedName("id")
    private Long id;

    @SerializedName("image")
    private String image;

    @SerializedName("message")
    private String message;

    @SerializedName("seen")
    private Boolean seen;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("typeid")
    private Long typeId;

    @SerializedName("with_image")
    private String withImage;

    @SerializedName("group_visibility")
    private String groupVisibility;

    /**
     * Sender and receiver ids arrive as strings, unlike the Long id and typeId.
     */
    @SerializedName("sender_id")
    private String senderId;

    @SerializedName("receiver_id")
    private String receiverId;

    // Public Setters Getters

    public Notification2() {
        // Defaults are empty strings for text, 0 for id and typeId, false for seen, and "Public"
        // for groupVisibility. A payload without group_visibility therefore reads as public.
        this.createDateTime = "";
        this.fromUser = "";
        this.fromUserPhoto = "";
        this.id = 0L;
        this.image = "";
        this.message = "";
        this.seen = false;
        this.title = "";
        this.type = "";
        this.typeId = 0L;
        this.withImage = "";
        this.groupVisibility = "Public";
        this.senderId = "";
        this.receiverId = "";
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Takes a boxed Boolean, so null can be stored, and getSeen then returns null despite the
     * false default.
     */
    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public Long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSeen() {
        return seen;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getGroupVisibility() {
        return groupVisibility;
    }
}
