/*
 * Holds the detail of one poll, filled by Gson from the JSON keys given in SerializedName and also
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, because a Parcel is read back by position with no field
 * names. The CREATOR hands Android the Parcel constructor. Each Boolean travels as one byte, with
 * 0 for false, 1 for true and 2 for null, and each Long or list is preceded by a 0 or 1 byte that
 * tells whether a value follows.
 */
package com.soldenex.iconnect.api.model.poll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollDetail implements Parcelable {

    @SerializedName("candelete")
    private Boolean canDelete;
    @SerializedName("canpost")
    private Boolean canPost;
    @SerializedName("category")
    private String category;
    @SerializedName("deadline")
    private String deadline;
    @SerializedName("file")
    private String file;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    @SerializedName("groups")
    private List<Long> groups;
    @SerializedName("htmlcontent")
    private String htmlContent;
    @SerializedName("id")
    private Long id;
    @SerializedName("isowner")
    private Boolean isOwner;
    @SerializedName("question")
    private String question;
    @SerializedName("results")
    private List<PollOption> results;
    @SerializedName("status")
    private String status;
    @SerializedName("totalaudience")
    private Long totalAudience;

    /**
     * Sets non-null defaults, such as id -1 and an empty results list. Gson runs this no-arg
     * constructor before it fills fields, so any JSON key that is missing keeps its value from
     * here.
     */
    public PollDetail() {
        this.canDelete = false;
        this.canPost = false;
        this.category = "General";
        this.deadline = "";
        this.file = "";
        this.fontColor = "#000000";
        this.fontSize = "Medium";
        this.fontType = "Default";
        this.groups = new ArrayList<>();
        this.htmlContent = "";
        this.id = -1L;
        this.isOwner = false;
        this.question = "";
        this.results = new ArrayList<>();
        this.status = "";
        this.totalAudience = 0L;
    }

    protected PollDetail(Parcel in) {
        // Example: a byte of 2 restores null, 0 gives false, and any other value, normally 1,
        // gives true.
        byte tmpCanDelete = in.readByte();
        canDelete = tmpCanDelete == 2 ? null : tmpCanDelete != 0;
        byte tmpCanPost = in.readByte();
        canPost = tmpCanPost == 2 ? null : tmpCanPost != 0;
        category = in.readString();
        deadline = in.readString();
        file = in.readString();
        fontColor = in.readString();
        fontSize = in.readString();
        fontType = in.readString();
        // A 0x01 marker means a list follows; otherwise groups stays null, so a null list survives
        // the round trip instead of becoming empty.
        if (in.readByte() == 0x01) {
            groups = new ArrayList<>();
            in.readList(groups, Long.class.getClassLoader());
        } else {
            groups = null;
        }
        htmlContent = in.readString();
        // A 0 marker stands for a null id; writeToParcel writes 1 followed by the long when id is
        // set.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        byte tmpIsOwner = in.readByte();
        isOwner = tmpIsOwner == 2 ? null : tmpIsOwner != 0;
        question = in.readString();
        // The elements are rebuilt with PollOption's class loader, which lets Parcel find
        // PollOption's CREATOR for each stored entry.
        if (in.readByte() == 0x01) {
            results = new ArrayList<>();
            in.readList(results, PollOption.class.getClassLoader());
        } else {
            results = null;
        }
        status = in.readString();
        if (in.readByte() == 0) {
            totalAudience = null;
        } else {
            totalAudience = in.readLong();
        }
    }

    /**
     * Android uses this to rebuild a PollDetail from a Parcel and to create typed arrays of
     * PollDetail.
     */
    public static final Creator<PollDetail> CREATOR = new Creator<PollDetail>() {
        @Override
        public PollDetail createFromParcel(Parcel in) {
            return new PollDetail(in);
        }

        @Override
        public PollDetail[] newArray(int size) {
            return new PollDetail[size];
        }
    };

    /**
     * 
     * @return
     *     The canPost
     */
    public Boolean getCanPost() {
        return canPost;
    }

    /**
     * 
     * @return
     *     The deadline
     */
    public String getDeadline() {
        return deadline;
    }

    /**
     * 
     * @return
     *     The file
     */
    public String getFile() {
        return file;
    }

    /**
     * 
     * @return
     *     The fontColor
     */
    public String getFontColor() {
        return fontColor;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 
     * @return
     *     The fontSize
     */
    public String getFontSize() {
        return fontSize;
    }

    /**
     * 
     * @return
     *     The fontType
     */
    public String getFontType() {
        return fontType;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * 
     * @return
     *     The results
     */
    public List<PollOption> getResults() {
        return results;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @return
     *     The totalAudience
     */
    public Long getTotalAudience() {
        return totalAudience;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Adding, removing or reordering
     * a field here needs the same change there, or every later field is read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (canDelete == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (canDelete ? 0x01 : 0x00));
        }
        if (canPost == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (canPost ? 0x01 : 0x00));
        }
        parcel.writeString(category);
        parcel.writeString(deadline);
        parcel.writeString(file);
        parcel.writeString(fontColor);
        parcel.writeString(fontSize);
        parcel.writeString(fontType);
        if (groups == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            // writeList writes each element with a type tag, and readList in the Parcel
            // constructor relies on that tag.
            parcel.writeList(groups);
        }
        parcel.writeString(htmlContent);
        if (id == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(id);
        }
        if (isOwner == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (isOwner ? 0x01 : 0x00));
        }
        parcel.writeString(question);
        if (results == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(results);
        }
        parcel.writeString(status);
        // Example: a totalAudience of 0 writes byte 1 and then long 0, while null writes only the
        // single 0 byte.
        if (totalAudience == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(totalAudience);
        }
    }


}
