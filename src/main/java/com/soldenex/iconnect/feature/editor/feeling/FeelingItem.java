/*
 * Row model for one option: its label, empty by default, and whether it is the chosen row, which
 * the adapter and the layout read.
 */
package com.soldenex.iconnect.feature.editor.feeling;

public class FeelingItem {

    private String text = "";
    private boolean selected = false;

    FeelingItem(){}

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
