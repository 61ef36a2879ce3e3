/*
 * Loads one page of an album's photos through the API service and hands the result to the attached
 * view. On success, the whole response goes to showMedia. On failure, the view gets
 * showProgress(false) and then the error message. Both callbacks do nothing if the view is null.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Handles the presentation of gallery photos
 */
public class GalleryItemPresenter extends BaseViewModel<GalleryItemView> {
    /**
     * Assigned by GalleryItemPresenter_MembersInjector after construction, and needed before
     * loadMedia is called.
     */
    ApiService dataManager;

    GalleryItemPresenter() {
    }

    void loadMedia(long albumId, int page) {
        final Disposable d = CallObservables.toObservable(dataManager.getAlbumPhotos(albumId, page))
                .subscribe(response -> {
                    if (view != null) {
                        // The response is passed unchanged, and the activity copies its rows out
                        // itself.
                        view.showMedia(response);
                    }
                }, e -> {
                    if (view != null) {
                        // Hiding progress first clears the activity's loading flag, so scrolling
                        // can retry.
                        view.showProgress(false);
                        view.showMessage(e.getMessage());
                    }
                });
        // Registered with the base class's composite so it is held alongside the presenter's other
        // subscriptions.
        compositeDisposable.add(d);
    }
}
