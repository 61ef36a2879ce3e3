/*
 * Fetches a user's profile for the timeline screen and reports the result to the attached view.
 * loadUser turns the ApiService call into an observable. On success it passes the response to
 * onProfileLoaded; on error it hides progress and shows the throwable's message. The subscription
 * is added to the base class's compositeDisposable.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OtherUserTimelinePresenter extends BaseViewModel<OtherUserTimelineView> {
    @Inject
    ApiService repository;
    @Inject
    FilePathResolver sessionManager;


    void loadUser(String userId){
        Disposable disposable = CallObservables.toObservable(repository.getUserProfile(userId))
                .subscribe(response -> {
                    // The view may have detached by the time the call finishes, so both callbacks
                    // check it before use.
                    if (view != null) {
                        view.onProfileLoaded(response);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }
}
