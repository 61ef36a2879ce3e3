/*
 * Models one post that Gson parses from JSON, with each field mapped to the key in its
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor walk the same field order. Each Long is prefixed by a byte: 0 for null,
 * or 1 followed by the value. isOwner uses a single byte: 2 for null, 1 for true and 0 for false.
 * Fields start with non-null defaults, but setters and parcels can make them null.
 */
package com.soldenex.iconnect.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Post implements Parcelable {
    @SerializedName("comment")
    private String comment = "";
    @SerializedName("fontType")
    private String fontType = "Ooredoo";
    @SerializedName("groupid")
    private Long groupId = 0L;
    @SerializedName("id")
    private Long id = 0L;
    @SerializedName("isowner")
    private Boolean isOwner = false;
    @SerializedName("name")
    private String name = "";
    @SerializedName("photo")
    private String photo = "";
    @SerializedName("postid")
    private Long postId = 0L;
    @SerializedName("updateddatetime")
    private String updatedDateTime = "2017-01-01T01:01:01Z";

    /**
     * Must mirror writeToParcel field for field. A skipped flag read would misalign every value
     * after it.
     */
    protected Post(Parcel in) {
        this.comment = in.readString();
        this.fontType = in.readString();
        if (in.readByte() == 0) {
            this.groupId = null;
        } else {
            this.groupId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        byte isOwnerVal = in.readByte();
        // Decodes the three-state byte: 2 gives null, 0 gives false and any other value gives
        // true. For example, a written 1 reads back as true.
        isOwner = isOwnerVal == 2 ? null : isOwnerVal != 0;
        this.name = in.readString();
        this.photo = in.readString();

        if (in.readByte() == 0) {
            this.postId = null;
        } else {
            this.postId = in.readLong();
        }
        this.updatedDateTime = in.readString();
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getIsOwner() {
        return this.isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getFontType() {
        return this.fontType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getUpdatedDateTime() {
        return this.updatedDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        dest.writeString(this.fontType);

        // The flag byte comes first, so a null Long never reaches writeLong, where unboxing it
        // would throw.
        if (this.groupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.groupId);
        }

        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }

        // Writes 2 for null so the reader can tell an absent value from false, which a plain 0/1
        // byte could not.
        if (this.isOwner == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.isOwner ? 1 : 0));
        }
        dest.writeString(this.name);
        dest.writeString(this.photo);

        if (this.postId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.postId);
        }

        dest.writeString(this.updatedDateTime);
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    /**
     * Gson can build the object through this no-argument constructor, so the field initializers
     * above supply the values for any key missing from the JSON.
     */
    public Post() {

    }
}
