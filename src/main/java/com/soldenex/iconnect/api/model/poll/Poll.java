/*
 * Holds one poll as read from JSON by Gson, with each field bound to the JSON key named in its
 * SerializedName annotation. The class has only the implicit no-arg constructor and getters, so
 * after deserialization a key missing from the JSON leaves its field null. The getters return the
 * stored lists themselves, so a caller that changes the list from getGroups or getOptions changes
 * this Poll.
 */
package com.soldenex.iconnect.api.model.poll;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Poll {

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
    /**
     * Gson builds each element as a PollGroup, which reads only the groupname key.
     */
    @SerializedName("groups")
    private List<PollGroup> groups;
    @SerializedName("id")
    private Long id;
    @SerializedName("options")
    private List<String> options;
    @SerializedName("question")
    private String question;
    /**
     * This is a boxed Long, so it is null when the JSON has no selectedoption key rather than
     * reading as 0.
     */
    @SerializedName("selectedoption")
    private Long selectedOption;
    @SerializedName("status")
    private String status;

    /**
     * 
     * @return
     *     The category
     */
    public String getCategory() {
        return category;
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
     *     The groups
     */
    public List<PollGroup> getGroups() {
        return groups;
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
     *     The options
     */
    public List<String> getOptions() {
        return options;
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
     *     The selectedOption
     */
    public Long getSelectedOption() {
        return selectedOption;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

}
