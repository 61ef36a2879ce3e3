/*
 * Holds the message editor's state and defaults: labels, note text, three style choices, feeling,
 * activity, check-in, category, attachments, upload field names and a progress value. The style
 * setters validate against option lists in AppConstants and fall back to the constructor's
 * defaults. Only updateProgress notifies Observable observers; every other setter changes its
 * field silently. Instances cross Parcel boundaries, with writeToParcel and the Parcel constructor
 * sharing one field order.
 */
package com.soldenex.iconnect.feature.editor.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldenex.iconnect.util.AppConstants;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.Observable;

public class MessageSettings extends Observable implements Parcelable {

    /**
     * Fixed at construction with no setter; written to the Parcel first.
     */
    private int type;
    private String title;
    private String saveLabel;
    private String note;
    private String fontSize;
    private String color;
    private String font;
    private String emoticon;
    private String feeling;
    private String activity;
    private String checkin;
    private String category;
    /**
     * The public constructor leaves it at 0; only updateProgress changes it.
     */
    private int progress;
    /**
     * Can be null after setAttachments(null) or after reading a Parcel whose marker byte was 0x00;
     * MessagePayload needs it non-null.
     */
    private ArrayList<String> attachments;
    private String fileFieldName;
    private String urlFieldName;

    /**
     * Size, color and font defaults equal their setters' fallbacks, so a new object matches one
     * given invalid style input.
     */
    public MessageSettings(int type){
        this.type = type;
        this.title = "Message";
        this.saveLabel = "Save";
        this.note = "";
        this.fontSize = "Medium";
        this.color = "#000000";
        this.font = "Default";
        this.emoticon = "";
        this.feeling = "";
        this.activity = "";
        this.checkin = "";
        this.category = "General";
        this.attachments = new ArrayList<>();
        this.fileFieldName = "files";
        this.urlFieldName = "file";
    }

    /**
     * Reads values in the order writeToParcel wrote them, with progress last though declared
     * earlier. A marker byte of 0x01 means a list follows; any other value sets attachments to
     * null and reads no list.
     */
    protected MessageSettings(Parcel in) {
        type = in.readInt();
        title = in.readString();
        saveLabel = in.readString();
        note = in.readString();
        fontSize = in.readString();
        color = in.readString();
        font = in.readString();
        emoticon = in.readString();
        feeling = in.readString();
        activity = in.readString();
        checkin = in.readString();
        category = in.readString();
        if (in.readByte() == 0x01) {
            attachments = new ArrayList<>();
            in.readList(attachments, String.class.getClassLoader());
        } else {
            attachments = null;
        }
        fileFieldName = in.readString();
        urlFieldName = in.readString();
        progress = in.readInt();
    }

    private void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setChanged must come first, because java.util.Observable notifies only while its changed
     * flag is set and then clears it. Observers get a null argument and read getProgress.
     */
    public void updateProgress(int progress) {
        setProgress(progress);
        setChanged();
        notifyObservers();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list itself, so later edits to it show up here.
     */
    public void setAttachments(ArrayList<String> attachments) {
        this.attachments = attachments;
    }

    public String getSaveLabel() {
        return saveLabel;
    }

    public void setSaveLabel(String saveLabel) {
        this.saveLabel = saveLabel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        // Null, empty, or any value not in AppConstants.sizeOptions falls back to "Medium". For
        // example, setFontSize("") stores "Medium".
        this.fontSize = StatusUtils.isNullOrEmpty(fontSize) || !AppConstants.sizeOptions.contains(fontSize)? "Medium" : fontSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be written and read at the same position as in the Parcel
     * constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(saveLabel);
        dest.writeString(note);
        dest.writeString(fontSize);
        dest.writeString(color);
        dest.writeString(font);
        dest.writeString(emoticon);
        dest.writeString(feeling);
        dest.writeString(activity);
        dest.writeString(checkin);
        dest.writeString(category);
        if (attachments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(attachments);
        }
        dest.writeString(fileFieldName);
        dest.writeString(urlFieldName);
        dest.writeInt(progress);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        // Null or empty is caught before toUpperCase runs. The check ignores case but the value is
        // stored as given: "#ff0000" passes when "#FF0000" is listed and stays lower case.
        this.color = StatusUtils.isNullOrEmpty(color) || !AppConstants.colorOptions.contains(color.toUpperCase()) ? "#000000" : color;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        // Needs an exact, case-sensitive match in fontOptions; anything else becomes "Default".
        this.font = StatusUtils.isNullOrEmpty(font) || !AppConstants.fontOptions.contains(font) ? "Default" : font;
    }

    public String getEmoticon() {
        return emoticon;
    }

    public void setEmoticon(String emoticon) {
        this.emoticon = emoticon;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<String> getAttachments() {
        return attachments;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setFeeling(String feeling) {
        this.feeling = feeling;
    }

    public int getType() {
        return type;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getFeeling() {
        return feeling;
    }

    public void setFileFieldName(String fileFieldName) {
        this.fileFieldName = fileFieldName;
    }

    public String getActivity() {
        return activity;
    }

    public void setUrlFieldName(String urlFieldName) {
        this.urlFieldName = urlFieldName;
    }

    public String getFileFieldName() {
        return fileFieldName;
    }

    public String getUrlFieldName() {
        return urlFieldName;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Android rebuilds instances from a Parcel through this field; newArray returns an array of
     * null slots.
     */
    public static final Creator<MessageSettings> CREATOR = new Creator<MessageSettings>() {
        @Override
        public MessageSettings createFromParcel(Parcel in) {
            return new MessageSettings(in);
        }

        @Override
        public MessageSettings[] newArray(int size) {
            return new MessageSettings[size];
        }
    };
}
