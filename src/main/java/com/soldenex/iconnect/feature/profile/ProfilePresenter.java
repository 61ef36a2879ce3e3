/*
 * Fetches a user's profile and received recognitions and uploads a new profile image through
 * ApiService, handing each result to ProfileView. applyProfile copies a loaded profile into
 * editableProfile, tells the view, then calls notifyChange. Every request's Disposable goes into
 * compositeDisposable. Results that arrive while view is null are dropped. On any error the view
 * hides its progress and shows the throwable's message.
 */
package com.soldenex.iconnect.feature.profile;

import android.net.Uri;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.profile.model.ProfileDetailsModel;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BaseViewModel<ProfileView> {

    /**
     * Set by ProfilePresenterMembersInjector. It is null until injection.
     */
    ApiService profileApi;

    /**
     * Set by ProfilePresenterMembersInjector. Used only to turn picked Uris into file paths.
     */
    FilePathResolver fileUtils;

    /**
     * One instance is reused across loads. The user-details fields are overwritten on every load.
     * aboutMe, favouriteQuote, birthday and the editor are set only when the new response has
     * them, so otherwise they keep their earlier values.
     */
    private ProfileDetailsModel editableProfile = new ProfileDetailsModel();

    /**
     * Exposed through getDefaultImageUrl and never changed here.
     */
    private String defaultImageUrl = "https://media.example/pf_final.png";

    /**
     * Package-private. ProfilePresenterFactory calls it and then injects the fields.
     */
    ProfilePresenter() {
    }

    private void applyProfile(ProfileResponse profile) {
        // getUserDetails() is dereferenced without a null check, so a response without user
        // details throws here.
        editableProfile.setImageUrl(profile.getUserDetails().getThumbnailPhoto());
        editableProfile.setName(profile.getUserDetails().getDisplayName());
        editableProfile.setDepartment(profile.getUserDetails().getDepartment());
        editableProfile.setLocation(profile.getUserDetails().getCompany());
        editableProfile.setManager(profile.getUserDetails().getManager());
        editableProfile.setPhone(profile.getUserDetails().getContact2());
        editableProfile.setTitle(profile.getUserDetails().getDesignation());
        editableProfile.setMobile(profile.getUserDetails().getMobile());
        editableProfile.setEmail(profile.getUserDetails().getMail());

        if (profile.getProfile() != null) {
            if (profile.getProfile().getAboutMe() != null)
                editableProfile.setAboutMe(profile.getProfile().getAboutMe());
            if (profile.getProfile().getFavouriteQuote() != null)
                editableProfile.setFavouriteQuote(profile.getProfile().getFavouriteQuote());
            if (profile.getProfile().getBirthday() != null)
                editableProfile.setBirthday(profile.getProfile().getBirthday());
        }

        if (profile.getMoodMessage() != null) {
            // Copies the mood message into MessageSettings. The attachment list always holds
            // exactly one entry, the file value, even when that value is null.
            MessageSettings messageSettings = new MessageSettings(0);
            messageSettings.setNote(profile.getMoodMessage().getMoodMessage());
            messageSettings.setFontSize(profile.getMoodMessage().getFontSize());
            messageSettings.setColor(profile.getMoodMessage().getFontColor());
            messageSettings.setFont(profile.getMoodMessage().getFontType());
            messageSettings.setFeeling(profile.getMoodMessage().getFeeling());
            messageSettings.setActivity(profile.getMoodMessage().getActivity());
            ArrayList<String> mTemp = new ArrayList<>();
            mTemp.add(profile.getMoodMessage().getFile());
            messageSettings.setAttachments(mTemp);
            messageSettings.setCheckin(profile.getMoodMessage().getCheckin());

            editableProfile.setEditor(messageSettings);
        }

        // The raw response goes to the view, which is what starts the skills request in
        // ProfileActivity.onProfileLoaded.
        view.onProfileLoaded(profile);
        notifyChange();
    }

    void loadProfile(String userId) {
        Disposable disposable = CallObservables.toObservable(profileApi.getUserProfile(userId))
                .subscribe(profileResponse -> {
                            // If the view detached before the response arrived, the result is
                            // ignored.
                            if (view != null)
                                applyProfile(profileResponse);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    void uploadImages(List<Uri> uris) {
        MultipartBody.Part[] imageParts = new MultipartBody.Part[uris.size()];
        File file;
        RequestBody requestFile;
        for (int i = 0; i < uris.size(); i++) {
            file = new File(fileUtils.getFilePath(uris.get(i)));
            requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            imageParts[i] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }

        Disposable disposable = CallObservables.toObservable(profileApi.updateProfileImage(imageParts))
                .subscribe(profileResponse -> {
                            if (view != null)
                                view.showProfileImages(profileResponse);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    void loadSkillsAndValues(String userId) {
        // The list of received recognitions supplies the skill and value strings that
        // showSkillsAndValues splits.
        Disposable disposable = CallObservables.toObservable(profileApi.getReceivedRecognitions(userId))
                .subscribe(profileSkills -> {
                            if (view != null)
                                view.showSkillsAndValues(profileSkills);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    public ProfileDetailsModel getEditableProfile() {
        return editableProfile;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }
}
