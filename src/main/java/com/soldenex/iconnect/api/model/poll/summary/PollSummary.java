/*
 * Holds the short form of one poll, as listed in PollSummaryResponse, with each field bound by
 * Gson to the JSON key in its SerializedName. Every field is a boxed or object type, so a key
 * absent from the JSON leaves that field null. Callers that unbox getIsVoted or
 * getCanDeleteOnTimeline into a boolean therefore need a null check. Only canDeleteOnTimeline can
 * be changed after deserialization, through its setter.
 */
package com.soldenex.iconnect.api.model.poll.summary;

import com.google.gson.annotations.SerializedName;

public class PollSummary {

    @SerializedName("candeleteontimeline")
    private Boolean canDeleteOnTimeline;
    @SerializedName("deadline")
    private String deadline;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    @SerializedName("id")
    private Long id;
    /**
     * This is null when the isvoted key is missing or null, which is distinct from false.
     */
    @SerializedName("isvoted")
    private Boolean isVoted;
    @SerializedName("question")
    private String question;
    @SerializedName("status")
    private String status;

    public Boolean getCanDeleteOnTimeline() {
        return canDeleteOnTimeline;
    }

    /**
     * Overwrites the value Gson read. Passing null is accepted and makes getCanDeleteOnTimeline
     * return null.
     */
    public void setCanDeleteOnTimeline(Boolean canDeleteOnTimeline) {
        this.canDeleteOnTimeline = canDeleteOnTimeline;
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
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The isVoted
     */
    public Boolean getIsVoted() {
        return isVoted;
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
     *     The status
     */
    public String getStatus() {
        return status;
    }

}
