/*
 * Runs people searches for the selection screen and reports back to the attached view. loadUsers
 * asks the API for the first page of matches for the query. On success it hands the response to
 * onUsersLoaded; on failure it turns progress off and shows the error text. A result that arrives
 * while no view is attached is dropped.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for recognition user selection
 */
public class RecognitionUserPresenter extends BaseViewModel<RecognitionUserView> {

    ApiService apiService;

    private String defaultImageUrl = "https://assets.example/rc_final.png";

    //load users list based on search
    void loadUsers(String query) {
        Disposable disposable = CallObservables.toObservable(apiService.searchPeople(query, 1))
                .subscribe(response -> {
                    if (view != null) {
                        view.onUsersLoaded(response);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        // Kept in compositeDisposable together with the presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }
}
