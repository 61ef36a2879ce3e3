/*
 * Callbacks the presenter uses to give a page its rows: showEvents replaces them and appendEvents
 * adds more after them.
 */
package com.soldenex.iconnect.feature.events.list;

import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

interface EventListView extends BaseView {
    void showEvents(List<EventDetails> events);

    void appendEvents(List<EventDetails> events);

}
