/*
 * Callbacks a presenter uses to add a loaded page to the contact list or replace it with search
 * results.
 */
package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

public interface PeopleDirectoryView extends BaseView {
    void appendContacts(ArrayList<Recipient> contacts);
    void replaceContacts(ArrayList<Recipient> contacts);
}
