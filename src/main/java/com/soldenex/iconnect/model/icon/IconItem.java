/*
 * Holds one icon resource id and its label text for display. They default to a favorite drawable
 * and an empty string until the setters replace them.
 */
package com.soldenex.iconnect.model.icon;

import com.indosat.digioffice.iconnect.R;

public class IconItem  {
    private int iconRes = R.drawable.ic_favorite_black_24dp;

    private String text = "";

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setText(String text){
        this.text = text;
    }

    public String getText(){
        return text;
    }
}
