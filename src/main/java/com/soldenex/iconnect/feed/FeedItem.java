/*
 * Describes one feed entry: a header, content and type, styled by font colour, size and type
 * strings, all read-only once Gson fills them.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

public class FeedItem {

    @SerializedName("content")
    private String content;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    @SerializedName("header")
    private String header;
    @SerializedName("type")
    private String type;
    /**
     * The only key with an underscore and the only field with a setter, so code can set an item's
     * empty type itself, after or without deserialization.
     */
    @SerializedName("empty_type")
    private String emptyType;

    public FeedItem() {
    }

    public String getContent() {
        return content;
    }

    public void setEmptyType(String emptyType) {
        this.emptyType = emptyType;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getFontType() {
        return fontType;
    }

    public String getHeader() {
        return header;
    }

    public String getType() {
        return type;
    }

    public String getEmptyType() {
        return emptyType;
    }
}
