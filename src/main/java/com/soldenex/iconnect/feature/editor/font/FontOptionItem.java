/*
 * Mutable row model holding the option text, empty by default, and a selected flag set by the
 * fragment and the adapter's click handlers.
 */
package com.soldenex.iconnect.feature.editor.font;

public class FontOptionItem {

  private String text = "";
  private boolean selected = false;

  FontOptionItem() {
  }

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
