/*
 * Turns the dialog's three text values into a ProfileInfo and sends it through ApiService. It
 * calls createProfile when no profile exists yet and updateProfile otherwise. Results go to the
 * attached ProfileAboutView: success goes to onProfileUpdated, and failure goes to
 * showProgress(false) followed by the error message. Each subscription is added to the
 * compositeDisposable of the base class.
 */
package com.soldenex.iconnect.feature.profile.edit;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.profile.ProfileInfo;

public class ProfileAboutPresenter extends BaseViewModel<ProfileAboutView> {

    /**
     * Set by ProfileAboutPresenterMembersInjector after construction; saveProfile needs it set
     * before it is called.
     */
    ApiService api;

    ProfileAboutPresenter() {
    }

    void saveProfile(boolean profileExists, String birthday, String about, String favouriteQuote) {
        Disposable disposable;

        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.setBirthday(birthday);
        profileInfo.setAboutMe(about);
        profileInfo.setFavouriteQuote(favouriteQuote);

        // The two branches differ only in the API call; both handle success and error the same
        // way.
        if (!profileExists)
            disposable = CallObservables.toObservable(api.createProfile(profileInfo)).subscribe(response -> {
                        // The view may have detached while the call was in flight, so every
                        // callback checks it before use.
                        if (view != null)
                            view.onProfileUpdated(response);
                    },
                    error -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(error.getMessage());
                        }
                    });
        else
            disposable = CallObservables.toObservable(api.updateProfile(profileInfo)).subscribe(response -> {
                        if (view != null)
                            view.onProfileUpdated(response);
                    },
                    error -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(error.getMessage());
                        }
                    });

        // Holds the subscription in the base class's compositeDisposable rather than discarding
        // it.
        compositeDisposable.add(disposable);
    }
}
