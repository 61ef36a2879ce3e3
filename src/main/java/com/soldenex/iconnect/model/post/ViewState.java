/*
 * Holds a count, a label and an enabled flag for a view. It is Serializable, so it can be put into
 * a Bundle or an Intent. count starts at 0 and label at null.
 */
package com.soldenex.iconnect.model.post;

import java.io.Serializable;

public class ViewState implements Serializable {
    private int count;
    private String label;
    private boolean enabled;

    public ViewState(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
