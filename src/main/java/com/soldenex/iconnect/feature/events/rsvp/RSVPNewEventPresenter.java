/*
 * Loads one event and submits an RSVP reply through the injected ApiService, turning each call
 * into an observable via CallObservables. Results and errors go to the attached view, and each
 * subscription is added to compositeDisposable from BaseViewModel.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.rsvp.GoingRequest;
import com.soldenex.iconnect.event.MessageInfo;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.base.BaseViewModel;

public class RSVPNewEventPresenter extends BaseViewModel<RSVPNewEventView> {
    /**
     * Set by RSVPNewEventPresenter_MembersInjector after construction, so it is null until
     * injection has run.
     */
    ApiService eventRepository;

    public void loadEvent(long id) {
        Disposable disposable = CallObservables.toObservable(eventRepository.getEvent(id))
                .subscribe((EventDetail e)->{
                    // The view may have been detached before the response arrives, so each
                    // callback checks it first.
                    if(view != null){
                        view.showEventDetail(e);
                    }
                },(Throwable t)->{
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(t.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    void submitResponse(String id, String status) {
        GoingRequest request = new GoingRequest();
        // The status is the option text the activity read from its string resources, sent as the
        // going value.
        request.setGoing(status);
        Disposable disposable = CallObservables.toObservable(eventRepository.rsvpEvent(id, request))
                .subscribe((MessageInfo m) -> {
                    if (view != null) {
                        view.showResponseResult(m);
                    }
                }, (Throwable t) -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(t.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }
}
