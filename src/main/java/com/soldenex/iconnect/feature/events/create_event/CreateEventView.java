/*
 * Callbacks the presenter uses to return the loaded group list and report a successful creation,
 * in addition to the progress and message methods it calls from BaseView.
 */
package com.soldenex.iconnect.feature.events.create_event;

import com.soldenex.iconnect.event.EventGroup;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

public interface CreateEventView extends BaseView {
    void showGroups(List<EventGroup> groups);

    void onEventCreated();
}
