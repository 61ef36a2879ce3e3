/*
 * Fetches a user's profile by id and turns it into a recipient for the single-user recognition
 * screen. loadRecipient subscribes to the profile call and builds a recipient from the returned
 * display name and thumbnail. It keeps that recipient and hands it to the view. On error it hides
 * progress and shows the error text.
 */
package com.soldenex.iconnect.feature.recognitions.container_app_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContainerAppUserPresenter extends BaseViewModel<ContainerAppUserView> {
    @Inject
    ApiService apiService;
    private Recipient selectedRecipient;
    private String defaultImageUrl = "https://cdn.example/rc_final.png";

    /**
     * The id on the result is the userId argument echoed back rather than read from the response,
     * so the activity's upper-cased id carries through. Both callbacks do nothing when no view is
     * attached.
     */
    void loadRecipient(String userId) {
        final Disposable disposable = CallObservables.toObservable(apiService.getUserProfile(userId))
                .subscribe(
                        result -> {
                            if (null != view) {
                                Recipient recipient = new com.soldenex.iconnect.feature.recipient.model.Recipient();
                                recipient.setId(userId);
                                recipient.setName(result.getUserDetails().getDisplayName());
                                recipient.setAvatarUrl(result.getUserDetails().getThumbnailPhoto());
                                selectedRecipient = recipient;
                                view.onRecipientLoaded(recipient);
                            }
                        },
                        error -> {
                            if (null != view) {
                                view.showProgress(false);
                                view.showMessage(error.getMessage());
                            }
                        }
                );
        // The subscription is added to the inherited compositeDisposable, together with any other
        // subscriptions of this presenter.
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the fixed default-image field. Nothing in this class reassigns it.
     */
    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }
}
