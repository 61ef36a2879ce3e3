/*
 * Loads one page of albums through the API service and reports back to the attached view. The view
 * gets the albums on success. On failure, it gets showProgress(false) followed by the error
 * message. The view is checked for null because it may have been detached before the response
 * arrives.
 */
package com.soldenex.iconnect.feature.indosat_life;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Represents the presenter for album
 */
public class IndosatLifePresenter extends BaseViewModel<IndosatLifeView> {
    /**
     * Set by IndosatLifePresenter_MembersInjector after construction, and must be set before
     * loadAlbums runs.
     */
    ApiService dataManager;

    IndosatLifePresenter() {
    }

    void loadAlbums(long page, String query) {
        final Disposable d = CallObservables.toObservable(dataManager.getAlbums(page, query))
                .subscribe(response -> {
                    if (view != null) {
                        // The data is copied into a new ArrayList to match the view's showAlbums
                        // signature.
                        view.showAlbums(new ArrayList<>(response.getData()));
                    }
                }, e -> {
                    if (view != null) {
                        // Hiding progress first lets the activity clear its loading flag before
                        // the message is shown.
                        view.showProgress(false);
                        view.showMessage(e.getMessage());
                    }
                });
        // Tracked with the base class's other subscriptions instead of being kept alone.
        compositeDisposable.add(d);
    }
}
