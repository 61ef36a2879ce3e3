/*
 * Callback the contact list uses to report a tapped row's view and Recipient.
 */
package com.soldenex.iconnect.feature.people_directory;

import android.view.View;

import com.soldenex.iconnect.feature.recipient.model.Recipient;

public interface ContactClickListener {
    void onItemClick(View v, Recipient data);
}
