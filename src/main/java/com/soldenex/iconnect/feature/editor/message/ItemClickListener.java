package com.soldenex.iconnect.feature.editor.message;

import android.view.View;

/**
 * Receives the clicked view and its position pos, and returns nothing.
 */
public interface ItemClickListener {

    void onItemClick2(View view, int pos);
}
