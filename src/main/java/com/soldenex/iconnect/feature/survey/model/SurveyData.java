package com.soldenex.iconnect.feature.survey.model;

/**
 * Plain holder for one survey question. Defaults are empty strings, false and 0, so a getter
 * returns null only after a setter is given null.
 */
public class SurveyData {

    private String title = "";
    private boolean anonymous = false;
    private String question = "";
    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    private long deadline = 0;

    public void setQuestion(String question) {
        this.question = question;
    }

    private boolean active = false;

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getQuestion() {
        return question;
    }

    public int getPosition() {
        return position;
    }

    public long getDeadline() {
        return deadline;
    }
}
