/*
 * Holds the editable fields of a group (id, about text, name, privacy, image URL and member
 * recipients) and carries them between screens as a Parcelable. writeToParcel and the private
 * Parcel constructor must stay in step: both handle id, about, name, privacy and imageUrl in that
 * order, then a flag byte, then the member list when the flag is 1. A draft made with the public
 * constructor starts with an empty member list, so null members can only come from a parcel
 * written with a null list.
 */
package com.soldenex.iconnect.feature.group.group_create_update.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.soldenex.iconnect.feature.recipient.model.Recipient;

public class GroupDraft implements Parcelable {

    private long id;
    private String about;
    private String name;
    private String privacy;
    private String imageUrl;

    private ArrayList<Recipient> members;

    /**
     * Starting values are id -1, empty about, name and image URL, privacy "Public" and an empty
     * member list.
     */
    public GroupDraft() {
        id = -1;
        about = "";
        name = "";
        privacy = "Public";
        imageUrl = "";
        members = new ArrayList<>();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show in the draft.
     */
    public void setMembers(ArrayList<Recipient> members) {
        this.members = members;
    }

    public String getAbout() {
        return about;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Parcel uses this to rebuild drafts; createFromParcel and newArray only forward to
     * readFromParcel and createArray.
     */
    public static final Creator<GroupDraft> CREATOR = new Creator() {
        public GroupDraft readFromParcel(Parcel source) {
            return new GroupDraft(source);
        }

        public GroupDraft[] createArray(int size) {
            return new GroupDraft[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    private GroupDraft(Parcel parcel) {
        this.id = parcel.readLong();
        this.about = parcel.readString();
        this.name = parcel.readString();
        this.privacy = parcel.readString();
        this.imageUrl = parcel.readString();

        // A leading flag byte tells whether a member list follows
        if (parcel.readByte() == 1) {
            members = new ArrayList<>();
            parcel.readList(members, Recipient.class.getClassLoader());
        } else {
            members = null;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<Recipient> getMembers() {
        return members;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(about);
        out.writeString(name);
        out.writeString(privacy);
        out.writeString(imageUrl);

        // A null list is written as flag 0 with no list after it, so it comes back as null rather
        // than empty; otherwise flag 1 is followed by the list.
        if (members == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(members);
        }
    }
}
