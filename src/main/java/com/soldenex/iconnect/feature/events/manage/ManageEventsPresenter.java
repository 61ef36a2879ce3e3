/*
 * Runs the list screen's two server calls, loading one page of event summaries and deleting an
 * event, and reports the results to the attached ManageEventsView. Each call is turned into an
 * observable, and its subscription is added to compositeDisposable. Both callbacks skip the view
 * when it is null.
 */
package com.soldenex.iconnect.feature.events.manage;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class ManageEventsPresenter extends BaseViewModel<ManageEventsView> {

    /**
     * Set by ManageEventsPresenter_MembersInjector; it must be injected before either call is
     * made.
     */
    ApiService apiService;

    void deleteEvent(String id, int position) {
        // The request does not use position; it is only carried through so the view knows which
        // row to remove.
        Disposable disposable = CallObservables.toObservable(apiService.deleteEvent(id))
                .subscribe(data -> {
                    if (view != null) {
                        view.onEventDeleted(data, position);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void loadEvents(int page) {
        Disposable disposable = CallObservables.toObservable(apiService.getEventSummary(page))
                .subscribe(response -> {
                    // A null response is dropped without telling the view; errors end its
                    // progress and become a message.
                    if (view != null && response != null) {
                        view.showEvents(response.getData());
                    }
                }, throwable -> {
                    // showProgress(false) also clears the fragment's loading flag, so paging can
                    // start again after an error.
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }
}
