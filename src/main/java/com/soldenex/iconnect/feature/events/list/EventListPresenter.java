/*
 * Loads one events page in two chained requests and shapes the results into the row list the
 * adapter expects. loadTodayEvents and loadUpcomingEvents fetch the events. showTodayEvents and
 * showUpcomingEvents then add a header, an empty-state row if no events came back, and a divider,
 * send the rows to the view with showEvents, and start the matching RSVP request. The RSVP result
 * gets its own empty-state row if needed, plus a footer, and reaches the view through
 * appendEvents. Every subscription goes into compositeDisposable, and each callback first checks
 * that the view is still set.
 */
package com.soldenex.iconnect.feature.events.list;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class EventListPresenter extends BaseViewModel<EventListView> {

    /**
     * Assigned by EventListPresenter_MembersInjector after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    ApiService dataManager;

    /**
     * Builds a marker row with only type and name set; the type string picks the adapter's view
     * type, and the name carries empty-state text.
     */
    private EventDetails createEvent(String type, String eventName) {
        EventDetails event = new EventDetails();
        event.setType(type);
        event.setEventName(eventName);
        return event;
    }

    private void showTodayEvents(List<EventDetails> events) {

        // Header row, an empty-state row when there are no events, then the divider before the RSVPs
        if (view != null) {
            // The list is changed in place, so it must be mutable. With the header first, a size
            // of 1 means the server sent no events: 0 events gives header, empty row, divider,
            // while 2 events give header, event, event, divider.
            events.add(0, createEvent("CORPORATE_EVENT_HEADER", ""));
            if(events.size() == 1) {
                events.add(createEvent("LIST_ITEM_EMPTY_DATA_VIEW", "No events to display here"));
            }
            events.add(createEvent("MY_RSVP_DIVIDER", ""));
            view.showEvents(events);
        }

        // Started after the events are shown, so the RSVP rows land after the divider; if this
        // request fails, showProgress(false) ends the loading state.
        Disposable rsvpDisposable = CallObservables.toObservable(dataManager.getTodayRSVP())
                .subscribe(rsvps -> {
                    if (view != null) {
                        if(rsvps.size() == 0) {
                            rsvps.add(createEvent("LIST_ITEM_EMPTY_DATA_VIEW", "No RSVP to display here"));
                        }
                        // The footer closes the list whether or not RSVPs came back; for example,
                        // no RSVPs gives an empty row and then the footer.
                        rsvps.add(createEvent("FOOTER_VIEW_EMPTY_LIST", ""));
                        view.appendEvents(rsvps);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        // Tracked in compositeDisposable together with the events request.
        compositeDisposable.add(rsvpDisposable);
    }

    /**
     * Same row layout as showTodayEvents, with RSVPs from getUpcomingRsvps.
     */
    private void showUpcomingEvents(List<EventDetails> events) {
        if (view != null) {
            events.add(0, createEvent("CORPORATE_EVENT_HEADER", ""));
            if(events.size() == 1) {
                events.add(createEvent("LIST_ITEM_EMPTY_DATA_VIEW", "No events to display here"));
            }
            events.add(createEvent("MY_RSVP_DIVIDER", ""));
            view.showEvents(events);
        }

        Disposable rsvpDisposable = CallObservables.toObservable(dataManager.getUpcomingRSVP())
                .subscribe(rsvps -> {
                    if (view != null) {
                        if(rsvps.size() == 0) {
                            rsvps.add(createEvent("LIST_ITEM_EMPTY_DATA_VIEW", "No RSVP to display here"));
                        }
                        rsvps.add(createEvent("FOOTER_VIEW_EMPTY_LIST", ""));
                        view.appendEvents(rsvps);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(rsvpDisposable);
    }

    /**
     * Errors end the view's progress and show their message.
     */
    void loadTodayEvents() {
        Disposable disposable = CallObservables.toObservable(dataManager.getTodayEvent())
                .subscribe(events -> showTodayEvents(events), throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void loadUpcomingEvents() {
        Disposable disposable = CallObservables.toObservable(dataManager.getUpcomingEvent())
                .subscribe(events -> showUpcomingEvents(events), throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

}
