/*
 * Callbacks that ManageEventsPresenter uses to hand results to the screen: one page of summaries
 * per showEvents call, and the deleted event's adapter position through onEventDeleted.
 */
package com.soldenex.iconnect.feature.events.manage;

import com.soldenex.iconnect.event.summary.EventSummary;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

import org.json.JSONObject;

public interface ManageEventsView extends BaseView {
    void showEvents(List<EventSummary> eventSummaries);

    void onEventDeleted(JSONObject data, int position);
}
