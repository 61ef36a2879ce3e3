/*
 * Carries a group's name, member names, admin names and Recipient list between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: member list, admin list, name, then recipients. Each list is preceded by a flag byte,
 * 0x01 when present and 0x00 when null, so a null list comes back as null rather than empty.
 * CREATOR is what Android uses to rebuild instances, and the getters and setters hand the lists
 * out by reference.
 */
package com.soldenex.iconnect.model.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

public class GroupData implements Parcelable {
    /**
     * Starts as an empty list, but a setter or the Parcel constructor can leave it null, so
     * callers must check before using it.
     */
    private ArrayList<String> memberNames = new ArrayList<>();
    private ArrayList<String> adminNames = new ArrayList<>();
    private String groupName = "";
    private ArrayList<Recipient> recipients = new ArrayList<>();

    public GroupData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Skipping a list's flag byte would shift
     * every later field and corrupt the whole object.
     */
    protected GroupData(Parcel in) {
        if (in.readByte() == 0x01) {
            memberNames = new ArrayList<>();
            in.readList(memberNames, String.class.getClassLoader());
        } else {
            memberNames = null;
        }
        if (in.readByte() == 0x01) {
            adminNames = new ArrayList<>();
            in.readList(adminNames, String.class.getClassLoader());
        } else {
            adminNames = null;
        }
        // Read between the admin and recipient blocks to match the write order. readString gives
        // back null if null was written.
        groupName = in.readString();
        if (in.readByte() == 0x01) {
            recipients = new ArrayList<>();
            in.readList(recipients, Recipient.class.getClassLoader());
        } else {
            recipients = null;
        }
    }

    public ArrayList<String> getMemberNames() {
        return memberNames;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberNames(ArrayList<String> memberNames) {
        this.memberNames = memberNames;
    }

    public ArrayList<String> getAdminNames() {
        return adminNames;
    }

    public void setAdminNames(ArrayList<String> adminNames) {
        this.adminNames = adminNames;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setRecipients(ArrayList<Recipient> recipients) {
        this.recipients = recipients;
    }

    public ArrayList<Recipient> getRecipients() {
        return recipients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (memberNames == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(memberNames);
        }
        if (adminNames == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(adminNames);
        }
        dest.writeString(groupName);
        if (recipients == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(recipients);
        }
    }

    public static final Parcelable.Creator<GroupData> CREATOR = new Parcelable.Creator<GroupData>() {
        @Override
        public GroupData createFromParcel(Parcel in) {
            return new GroupData(in);
        }

        @Override
        public GroupData[] newArray(int size) {
            return new GroupData[size];
        }
    };
}
