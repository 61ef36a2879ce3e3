/*
 * Maps one endorsement record from JSON: the sender's name, photo and designation, a post id, the
 * endorsed users as EndorsedUser objects, and skills and values as plain strings. No constructor
 * sets defaults, so any absent key leaves its field null.
 */
package com.soldenex.iconnect.endorsements;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Endorsement {

    @SerializedName("designation")
    private String designation;

    @SerializedName("fromusername")
    private String fromUserName;

    @SerializedName("fromuserphoto")
    private String fromUserPhoto;

    /**
     * A boxed Boolean, so it reads as null rather than false when the key is missing.
     */
    @SerializedName("isalreadyreplied")
    private Boolean isAlreadyReplied;

    @SerializedName("postid")
    private Long postId;

    @SerializedName("skills")
    private String skills;

    /**
     * The nested array is parsed into EndorsedUser objects, and the field is null rather than an
     * empty list when the key is absent.
     */
    @SerializedName("users")
    private List<EndorsedUser> users;

    @SerializedName("values")
    private String values;

    // Getters Only

    public String getDesignation() {
        return designation;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserPhoto() {
        return fromUserPhoto;
    }

    public Boolean getIsAlreadyReplied() {
        return isAlreadyReplied;
    }

    public Long getPostId() {
        return postId;
    }

    public String getSkills() {
        return skills;
    }

    public List<EndorsedUser> getUsers() {
        return users;
    }

    public String getValues() {
        return values;
    }
}
