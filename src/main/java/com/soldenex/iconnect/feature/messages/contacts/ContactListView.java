/*
 * Callbacks the contacts presenter uses to hand loaded data to its screen: recent chat summaries
 * in one, keyword search results in the other.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import com.soldenex.iconnect.chat.ChatSummary;
import com.soldenex.iconnect.feed2.FeedResponse;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.ArrayList;

public interface ContactListView extends BaseView {

    void onContactsLoaded(ArrayList<ChatSummary> messageTabGroups);

    void onSearchResultsLoaded(FeedResponse searchResults);

}
