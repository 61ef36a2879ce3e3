package com.soldenex.iconnect.feature.survey.model;

/**
 * One survey option: its name, vote count, percent and whether it is selected. Defaults are
 * empty strings, false and 0, so a getter returns null only after a setter is given null.
 */
public class SurveyData {

    private String title = "";
    private boolean selected = false;
    private String name = "";
    private int votes = 0;

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    private long percent = 0;

    public void setName(String name) {
        this.name = name;
    }

    private boolean active = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public int getVotes() {
        return votes;
    }

    public long getPercent() {
        return percent;
    }
}
