/*
 * Fetches an event's RSVP summary through the injected ApiService and passes it, or the error
 * message, to the attached view; the subscription is added to compositeDisposable from
 * BaseViewModel.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.feature.base.BaseViewModel;

public class RSVPResponsePresenter extends BaseViewModel<RSVPResponseView> {
    ApiService eventRepository;
    void loadResponses(long eventId) {
        Disposable disposable = CallObservables.toObservable(eventRepository.getRsvpStatus(eventId))
                .subscribe((EventRsvpSummary e)->{
                    if(view != null){
                        view.showRsvpSummary(e);
                    }
                },(Throwable t)->{
                    // On failure the view is told to stop its progress display and show the
                    // throwable's message, and the summary callback is not called.
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(t.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }
}
