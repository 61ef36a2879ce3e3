/*
 * Holds one user's data for the recipient picker and lets it travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must stay in step, because a parcel
 * carries values by position and CREATOR rebuilds each instance through that constructor. The
 * selected flag is plain mutable state that the picker list toggles and the picker screen sets on
 * entries that were already chosen.
 */
package com.soldenex.iconnect.feature.recipient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This model class contains the Recipient data. Which basically is a user data.
 */

public class Recipient implements Parcelable {

    /**
     * Id, department, title and address start as empty strings and avatarUrl as a default address;
     * name, phone and email have no initializer and stay null until set.
     */
    private int type = 0;
    private String id = "";
    private String name;
    private String avatarUrl = "http://images.example/avatar/default.jpg";
    private boolean selected = false;
    private String phone;
    private String email;
    private int level = 0;
    private String department = "";
    private String title = "";
    private String address = "";

    public String getId() {
        return id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhone() {
        return phone;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getLevel() {
        return level;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDepartment() {
        return department;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Returns the name itself, so a Recipient whose name was never set prints as null wherever
        // toString is used.
        return getName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        // Selected is sent as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(this.phone);
        dest.writeInt(this.level);
        dest.writeString(this.department);
        dest.writeString(this.title);
        dest.writeString(this.address);
    }

    public Recipient() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on
     * only one side shifts every later value, so level would then read bytes meant for a string.
     */
    protected Recipient(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.avatarUrl = in.readString();
        this.selected = in.readByte() != 0;
        this.phone = in.readString();
        this.level = in.readInt();
        this.department = in.readString();
        this.title = in.readString();
        this.address = in.readString();
    }

    /**
     * The Parcel machinery uses this static CREATOR to rebuild Recipient objects and arrays, such
     * as the lists passed through the picker's bundle arguments and result intents.
     */
    public static final Creator<Recipient> CREATOR = new Creator<Recipient>() {
        @Override
        public Recipient createFromParcel(Parcel source) {
            return new Recipient(source);
        }

        @Override
        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };
}
