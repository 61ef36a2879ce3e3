/*
 * Callback that receives a clicked item's view and its int position.
 */
package com.soldenex.iconnect.feature.editor.message;

import android.view.View;

public interface ItemClickListener {

    void onItemClicked(View view, int pos);
}
