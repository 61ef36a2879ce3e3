package com.soldenex.iconnect.feature.recognitions.skills_values_selector.model;

/**
 * Holds a selection's text, type and enabled flag. It starts with empty text, a type of 0 and
 * disabled.
 */
public class RecognitionSelection {
    private int type = 0;
    private String text = "";
    private boolean enabled = false;

    public String getText() {
        return text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
