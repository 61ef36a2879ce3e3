/*
 * Callbacks through which the presenter hands the RSVP screen a loaded event and the result of a
 * reply.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import com.soldenex.iconnect.event.MessageInfo;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.base.BaseView;

public interface RSVPNewEventView extends BaseView {
    void showEventDetail(EventDetail eventDetail);
    void showResponseResult(MessageInfo messageInfo);
}
