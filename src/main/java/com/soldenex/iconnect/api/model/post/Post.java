/*
 * Represents one timeline post, filled by Gson from the JSON keys named in SerializedName and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the fields in one fixed order. Each Boolean is a 0, 1 or 2 (null) byte, and each Long or list is
 * preceded by a presence byte. A post can carry a recognition payload as GroupData, either
 * deserialized or built by parseRecognitionData from a delimited message, and a survey payload as
 * PollDetail. The liked flag, the like and comment counts and the recognition data are the only
 * fields with mutators.
 */
package com.soldenex.iconnect.api.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.model.group.GroupData;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Post implements Parcelable {

    @SerializedName("activity")
    private String activity;
    @SerializedName("category")
    private String category;
    @SerializedName("checkin")
    private String checkin;
    /**
     * The elements are of the other Post type, com.soldenex.iconnect.model.post.Post, not this
     * class. The no-arg constructor leaves this list null, unlike file, which starts empty.
     */
    @SerializedName("comments")
    private List<com.soldenex.iconnect.model.post.Post> comments;
    @SerializedName("createdatetime")
    private String createDateTime;
    @SerializedName("createduserid")
    private String createdUserId;
    @SerializedName("feeling")
    private String feeling;
    @SerializedName("file")
    private List<String> file;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    @SerializedName("groupid")
    private Long groupId;
    @SerializedName("groupname")
    private String groupName;
    @SerializedName("htmlcontent")
    private String htmlContent;
    @SerializedName("id")
    private Long id;
    @SerializedName("isactive")
    private Boolean isActive;
    @SerializedName("isowner")
    private Boolean isOwner;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("message")
    private String message;
    @SerializedName("modifieduserid")
    private String modifiedUserId;
    @SerializedName("noofcomments")
    private Long noOfComments;
    @SerializedName("nooflikes")
    private Long noOfLikes;
    @SerializedName("noofviews")
    private Long noOfViews;
    @SerializedName("photo")
    private String photo;
    @SerializedName("touserid")
    private String toUserId;
    @SerializedName("tousername")
    private String toUserName;
    @SerializedName("touserphoto")
    private String toUserPhoto;
    @SerializedName("updateddatetime")
    private String updatedDateTime;
    @SerializedName("userid")
    private String userId;
    @SerializedName("username")
    private String userName;
    /**
     * This is either deserialized from recognitiondata or replaced by parseRecognitionData; the
     * no-arg constructor starts it as an empty GroupData.
     */
    @SerializedName("recognitiondata")
    private GroupData recognitionData;
    @SerializedName("surveydata")
    private PollDetail surveyData;

    /**
     * Gives every field except comments a non-null default. A Post built here, or by Gson with
     * missing keys, therefore returns empty strings, -1 ids, false flags, zero counts, an empty
     * GroupData and a default PollDetail rather than null.
     */
    public Post() {
        this.activity = "";
        this.category = "";
        this.checkin = "";
        this.createDateTime = "";
        this.createdUserId = "";
        this.feeling = "";
        this.file = new ArrayList<>();
        this.fontColor = "#000000";
        this.fontSize = "Medium";
        this.fontType = "Default";
        this.groupId = -1L;
        this.groupName = "";
        this.htmlContent = "";
        this.id = -1L;
        this.isActive = false;
        this.isOwner = false;
        this.liked = false;
        this.message = "";
        this.modifiedUserId = "";
        this.noOfComments = 0L;
        this.noOfLikes = 0l;
        this.noOfViews = 0L;
        this.photo = "";
        this.toUserId = "";
        this.toUserName = "";
        this.toUserPhoto = "";
        this.updatedDateTime = "";
        this.userId = "";
        this.userName = "";
        this.recognitionData = new GroupData();
        this.surveyData = new PollDetail();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A marker byte of 0 restores null
     * for lists and Longs, and a byte of 2 restores null for Booleans.
     */
    protected Post(Parcel in) {
        activity = in.readString();
        category = in.readString();
        checkin = in.readString();
        // comments is read with the other Post class's loader, so its elements must be of a type
        // that Parcel can write and read back through writeList and readList.
        if (in.readByte() == 0x01) {
            comments = new ArrayList<com.soldenex.iconnect.model.post.Post>();
            in.readList(comments, com.soldenex.iconnect.model.post.Post.class.getClassLoader());
        } else {
            comments = null;
        }
        createDateTime = in.readString();
        createdUserId = in.readString();
        feeling = in.readString();
        if (in.readByte() == 0x01) {
            file = new ArrayList<String>();
            in.readList(file, String.class.getClassLoader());
        } else {
            file = null;
        }
        fontColor = in.readString();
        fontSize = in.readString();
        fontType = in.readString();
        if (in.readByte() == 0) {
            groupId = null;
        } else {
            groupId = in.readLong();
        }
        groupName = in.readString();
        htmlContent = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 2 ? null : tmpIsActive != 0;
        byte tmpIsOwner = in.readByte();
        isOwner = tmpIsOwner == 2 ? null : tmpIsOwner != 0;
        // Example: liked written as true gives byte 1 and reads back as true; liked written as
        // null gives byte 2 and reads back as null.
        byte tmpLiked = in.readByte();
        liked = tmpLiked == 2 ? null : tmpLiked != 0;
        message = in.readString();
        modifiedUserId = in.readString();
        if (in.readByte() == 0) {
            noOfComments = null;
        } else {
            noOfComments = in.readLong();
        }
        if (in.readByte() == 0) {
            noOfLikes = null;
        } else {
            noOfLikes = in.readLong();
        }
        if (in.readByte() == 0) {
            noOfViews = null;
        } else {
            noOfViews = in.readLong();
        }
        photo = in.readString();
        toUserId = in.readString();
        toUserName = in.readString();
        toUserPhoto = in.readString();
        updatedDateTime = in.readString();
        userId = in.readString();
        userName = in.readString();
        // readValue reads the type tag that writeValue stored. A null recognitionData or
        // surveyData therefore comes back as null, and PollDetail is rebuilt through its CREATOR.
        recognitionData = (GroupData) in.readValue(GroupData.class.getClassLoader());
        surveyData = (PollDetail) in.readValue(PollDetail.class.getClassLoader());
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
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
     *
     * @return
     *     The activity
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Changes only the liked flag; noOfLikes is set separately through setNoOfLikes and is not
     * adjusted here.
     */
    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    /**
     * Replaces the comment count without touching the comments list, so this class does not keep
     * the count and the list size in step.
     */
    public void setNoOfComments(Long noOfComments) {
        this.noOfComments = noOfComments;
    }

    /**
     * Parses a message of the form members_#_admins_#_groupName[_#_recipients],
     * where names are comma separated and recipients are name_|_avatar entries joined by |#|.
     */
    public void parseRecognitionData(String message) {

        // A null message throws NullPointerException here, before the try block, so the exception
        // reaches the caller. split drops trailing empty strings, so "m_#_a_#_" gives only two
        // parts, and a message ending in an empty group name with no recipients is handled as
        // malformed.
        String[] parts = message.split(Pattern.quote("_#_"));

        // This GroupData is assigned at the end only when parsing succeeds. A malformed message
        // leaves the previous data in place.
        GroupData recognitionData = new GroupData();
        // Fewer than three parts throws ArrayIndexOutOfBoundsException, and the catch returns
        // without replacing the previous data.
        try {
            // Example: "ann,,bob_#_cat_#_Team" gives members ann and bob, admin cat and group name
            // Team. The empty name between the commas is left out where StatusUtils.isNullOrEmpty
            // returns true.
            String[] mMemberArray = parts[0].split(Pattern.quote(","));
            String[] mAdminArray = parts[1].split(Pattern.quote(","));

            ArrayList<String> mMemberList = new ArrayList<>();
            for (String mName : mMemberArray) {
                if (!StatusUtils.isNullOrEmpty(mName)) {
                    mMemberList.add(mName);
                }
            }

            ArrayList<String> mAdminList = new ArrayList<>();
            for (String mName : mAdminArray) {
                if (!StatusUtils.isNullOrEmpty(mName)) {
                    mAdminList.add(mName);
                }
            }

            recognitionData.setMemberNames(mMemberList);
            recognitionData.setAdminNames(mAdminList);
            recognitionData.setGroupName(parts[2]);
            ArrayList<Recipient> recipientArray = new ArrayList<>();
            // Only the fourth part is read for recipients, and any parts after it are ignored.
            // Without a fourth part, the recipient list is set empty rather than left null.
            if (parts.length > 3) {
                // Pattern.quote makes |#| a literal separator; unquoted, its | characters would
                // act as regex alternation and match empty strings.
                String[] rec = parts[3].split(Pattern.quote("|#|"));
                for (String recipient : rec) {
                    // Example: "Ann_|_a.png" gives name Ann and avatar URL a.png, and "Ann_|_" an
                    // empty avatar URL. An entry without _|_ is skipped.
                    String[] rParts = recipient.split(Pattern.quote("_|_"), -1);
                    if (rParts.length < 2) {
                        continue;
                    }
                    // Only the first two pieces are used, so "Ann_|_a.png_|_x" still gives the
                    // name Ann and the avatar a.png.
                    Recipient recipient1 = new Recipient();
                    recipient1.setName(rParts[0]);
                    recipient1.setAvatarUrl(rParts[1]);
                    recipientArray.add(recipient1);
                }
            }
            recognitionData.setRecipients(recipientArray);
        } catch (Exception e) {
            // Any exception inside the try block, not only one from a short message, is printed
            // and leaves the earlier recognitionData unchanged.
            e.printStackTrace();
            return;
        }
        this.recognitionData = recognitionData;
    }

    /**
     * 
     * @return
     *     The category
     */
    public String getBusinessCategory() {
        // The getter name differs from the field name; it returns the value of the category JSON
        // key.
        return category;
    }

    public void setNoOfLikes(Long noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    /**
     *
     * @return
     *     The checkin
     */
    public String getCheckin() {
        return checkin;
    }

    /**
     *
     * @return
     *     The comments
     */
    public List<com.soldenex.iconnect.model.post.Post> getComments() {
        return comments;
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
     *     The feeling
     */
    public String getFeeling() {
        return feeling;
    }

    /**
     *
     * @return
     *     The file
     */
    public List<String> getFile() {
        // This is null after unparceling a Post whose file list was null, or when the JSON gives
        // file as null.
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
     *     The groupId
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     *
     * @return
     *     The groupName
     */
    public String getGroupName() {
        return groupName;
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
     *     The isOwner
     */
    public Boolean getIsOwner() {
        return isOwner;
    }

    /**
     *
     * @return
     *     The liked
     */
    public Boolean getLiked() {
        return liked;
    }

    /**
     *
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     *     The noOfComments
     */
    public Long getNoOfComments() {
        return noOfComments;
    }

    /**
     *
     * @return
     *     The noOfLikes
     */
    public Long getNoOfLikes() {
        return noOfLikes;
    }

    /**
     *
     * @return
     *     The photo
     */
    public String getPhoto() {
        return photo;
    }

    /**
     *
     * @return
     *     The toUserId
     */
    public String getToUserId() {
        return toUserId;
    }

    /**
     *
     * @return
     *     The toUserName
     */
    public String getToUserName() {
        return toUserName;
    }

    /**
     *
     * @return
     *     The updatedDateTime
     */
    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     *
     * @return
     *     The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * This must stay in step with the Parcel constructor: a field added, dropped or moved here
     * without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(activity);
        parcel.writeString(category);
        parcel.writeString(checkin);
        // The presence byte comes first so the reader can tell a null list (byte 0) from an empty
        // one (byte 1 followed by a zero-length list).
        if (comments == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(comments);
        }
        parcel.writeString(createDateTime);
        parcel.writeString(createdUserId);
        parcel.writeString(feeling);
        if (file == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(file);
        }
        parcel.writeString(fontColor);
        parcel.writeString(fontSize);
        parcel.writeString(fontType);
        if (groupId == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(groupId);
        }
        parcel.writeString(groupName);
        parcel.writeString(htmlContent);
        if (id == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(id);
        }
        if (isActive == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (isActive ? 0x01 : 0x00));
        }
        if (isOwner == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (isOwner ? 0x01 : 0x00));
        }
        if (liked == null) {
            parcel.writeByte((byte) (0x02));
        } else {
            parcel.writeByte((byte) (liked ? 0x01 : 0x00));
        }
        parcel.writeString(message);
        parcel.writeString(modifiedUserId);
        // Example: a noOfComments of 5 writes byte 1 and then long 5; null writes only byte 0,
        // which the reader turns back into null.
        if (noOfComments == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(noOfComments);
        }
        if (noOfLikes == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(noOfLikes);
        }
        if (noOfViews == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeLong(noOfViews);
        }
        parcel.writeString(photo);
        parcel.writeString(toUserId);
        parcel.writeString(toUserName);
        parcel.writeString(toUserPhoto);
        parcel.writeString(updatedDateTime);
        parcel.writeString(userId);
        parcel.writeString(userName);
        // writeValue stores a type tag before each object, so readValue reads the GroupData and
        // PollDetail payloads, or null, back in the same slots.
        parcel.writeValue(recognitionData);
        parcel.writeValue(surveyData);
    }

    /**
     * @return
     *     Data containing group name, group admins, group members and recipients
     */
    public GroupData getRecognitionData() {
        return recognitionData;
    }

    /**
     * Returns the PollDetail attached to the post; a new Post holds a default PollDetail with id
     * -1, not null.
     */
    public PollDetail getSurveyData() {
        return surveyData;
    }

}
