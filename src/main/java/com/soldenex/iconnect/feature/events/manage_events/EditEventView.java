/*
 * Callbacks the presenter uses to hand a loaded event and a completed update to the edit-event
 * screen.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import com.soldenex.iconnect.event.EventEmpty;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.base.BaseView;

public interface EditEventView extends BaseView {
    void showEventDetail(EventDetail eventDetail);
    void onEventUpdated(EventEmpty response);
}
