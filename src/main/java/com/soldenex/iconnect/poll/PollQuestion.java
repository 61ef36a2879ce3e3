/*
 * Holds a poll question with its category, deadline, list of option texts and font styling.
 * Question, category, deadline and options can be read and set, but the font fields have only
 * setters, so they are written out and never read back here.
 */
package com.soldenex.iconnect.poll;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollQuestion {

    @SerializedName("category")
    private String category;
    /**
     * Kept as a raw string; no date parsing or range check happens here.
     */
    @SerializedName("deadline")
    private String deadline;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    @SerializedName("options")
    private List<String> options;
    @SerializedName("question")
    private String question;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The list is stored by reference and getOptions returns that same list, so edits through
     * either side change the one list.
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getQuestion() {
        return question;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
