/*
 * Maps one user's details from JSON: company, department, designation, display name, mail,
 * manager, contact2, mobile and a thumbnail photo. Every field is a String read by Gson from its
 * lowercase key, and since no constructor sets defaults, any missing key reads back as null.
 */
package com.soldenex.iconnect.profile2;

import com.google.gson.annotations.SerializedName;

public class UserDetails {

    @SerializedName("company")
    private String company;

    /**
     * Bound to the "contact2" key as it stands, and the getter keeps the same name.
     */
    @SerializedName("contact2")
    private String contact2;

    @SerializedName("department")
    private String department;

    @SerializedName("designation")
    private String designation;

    @SerializedName("displayname")
    private String displayName;

    @SerializedName("mail")
    private String mail;

    @SerializedName("manager")
    private String manager;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Kept as the raw string from the payload; nothing here decodes or checks it.
     */
    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    // Getters Only

    public String getCompany() {
        return company;
    }

    public String getContact2() {
        return contact2;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMail() {
        return mail;
    }

    public String getManager() {
        return manager;
    }

    public String getMobile() {
        return mobile;
    }

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }
}
