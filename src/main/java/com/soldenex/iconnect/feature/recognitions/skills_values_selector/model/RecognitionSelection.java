package com.soldenex.iconnect.feature.recognitions.skills_values_selector.model;

/**
 * Holds a selection's text, count and enabled flag. It starts with empty text, a count of 0 and
 * disabled.
 */
public class RecognitionSelection {
    private int count = 0;
    private String text = "";
    private boolean enabled = false;

    public String getText() {
        return text;
    }

    public void setCount(int count) {
        this.count = count;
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
