/*
 * Callback through which the presenter delivers an event's RSVP summary to the responses screen.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.feature.base.BaseView;

public interface RSVPResponseView extends BaseView {
    void showRsvpSummary(EventRsvpSummary summary);
}
