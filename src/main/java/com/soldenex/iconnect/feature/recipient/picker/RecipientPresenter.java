package com.soldenex.iconnect.feature.recipient.picker;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * This presenter class handles the API query for the Recipient selection dialog window.
 */

public class RecipientPresenter extends BaseViewModel<RecipientView> {

    ApiService apiService;

    RecipientPresenter() {}

    /**
     * Searches recipients matching the given term and passes the result to the view.
     */
    void fetchRecipients(int type, String termToSearch) {
        // Passes type and term to searchPeople unchanged. Both callbacks check view for null
        // because a result may arrive after the view is gone.
        Disposable d = CallObservables.toObservable(apiService.searchPeople(termToSearch, type))
                .subscribe(groupListResponse -> {
                    if (view != null) {
                        view.showRecipients(groupListResponse);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        // The throwable's message may be null.
                        view.showMessage(throwable.getMessage());
                    }
                });

        // Kept in compositeDisposable so the request can be disposed along with the others.
        compositeDisposable.add(d);
    }
}
