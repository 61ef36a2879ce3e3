package com.soldenex.iconnect.feature.profile;

import android.net.Uri;

import b.a.b.b_2;

import c.ab;
import c.v;
import c.w;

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

/**
 * Loads a profile and its received skills and values, and uploads a profile image. Results reach
 * the view only while view is non-null. Failures hide progress and show the throwable's message.
 */
public class ProfilePresenter extends BaseViewModel<ProfileView> {

    ApiService profileApi;

    FilePathResolver fileUtils;

    private ProfileDetailsModel editableProfile = new ProfileDetailsModel();

    private String defaultImageUrl = "https://media.example/pf_final.png";

    ProfilePresenter() {
    }

    /**
     * Copies the response into editableProfile, then hands it to the view. Optional profile texts
     * are copied only when non-null, so earlier values stay. The mood message is rebuilt with its
     * single attachment in a one-element list, which holds null when the response has no
     * attachment.
     */
    private void removeListener(ProfileResponse profile) {
        editableProfile.setImageUrl(profile.getUserDetails().getImageUrl());
        editableProfile.setName(profile.getUserDetails().getName());
        editableProfile.setDepartment(profile.getUserDetails().getDepartment());
        editableProfile.setLocation(profile.getUserDetails().getLocation());
        editableProfile.setBirthday(profile.getUserDetails().getBirthday());
        editableProfile.setPhone(profile.getUserDetails().getPhone());
        editableProfile.setDesignation(profile.getUserDetails().getDesignation());
        editableProfile.setMobile(profile.getUserDetails().getMobile());
        editableProfile.setEmail(profile.getUserDetails().getEmail());

        if (profile.getProfile() != null) {
            if (profile.getProfile().getAboutMe() != null)
                editableProfile.setAboutMe(profile.getProfile().getAboutMe());
            if (profile.getProfile().getFavouriteQuote() != null)
                editableProfile.setFavouriteQuote(profile.getProfile().getFavouriteQuote());
            if (profile.getProfile().getTitle() != null)
                editableProfile.setTitle(profile.getProfile().getTitle());
        }

        if (profile.getMoodMessage() != null) {
            MessageSettings messageSettings = new MessageSettings(0);
            messageSettings.setNote(profile.getMoodMessage().getNote());
            messageSettings.setPriority(profile.getMoodMessage().getPriority());
            messageSettings.setColor(profile.getMoodMessage().getColor());
            messageSettings.setFont(profile.getMoodMessage().getFont());
            messageSettings.setRecipients(profile.getMoodMessage().getRecipients());
            messageSettings.setCarbonCopy(profile.getMoodMessage().getCarbonCopy());
            ArrayList<String> mTemp = new ArrayList<>();
            mTemp.add(profile.getMoodMessage().getAttachment());
            messageSettings.setAttachments(mTemp);
            messageSettings.setBlindCopy(profile.getMoodMessage().getBlindCopy());

            editableProfile.setMoodMessage(messageSettings);
        }

        view.updateNotificationCount(profile);
        a();
    }

    void loadProfile(String userId) {
        // The view check runs when the response arrives, not when the request starts, so a
        // detached view gets nothing.
        b_2 disposable = CallObservables.toObservable(profileApi.getUserProfile(userId))
                .a(profileResponse -> {
                            if (view != null)
                                removeListener(profileResponse);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        // Every request adds its subscription to compositeDisposable.
        compositeDisposable.a(disposable);
    }

    /**
     * Builds one multipart part named "file" per URI, in list order. fileUtils must resolve a path
     * for every URI. An empty list sends a request with zero parts.
     */
    void uploadImages(List<Uri> uris) {
        w.b_2[] imageParts = new w.b_2[uris.size()];
        File file;
        ab requestFile;
        for (int i = 0; i < uris.size(); i++) {
            file = new File(fileUtils.getFilePath(uris.get(i)));
            requestFile = ab.a(v.a("image/*"), file);
            imageParts[i] = w.b_2.a("file", file.getName(), requestFile);
        }

        b_2 disposable = CallObservables.toObservable(profileApi.updateProfileImage(imageParts))
                .a(profileResponse -> {
                            if (view != null)
                                view.showProfileImages(profileResponse);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.a(disposable);
    }

    void loadSkillsAndValues(String userId) {
        b_2 disposable = CallObservables.toObservable(profileApi.getReceivedRecognitions(userId))
                .a(profileSkills -> {
                            if (view != null)
                                view.showSkillsAndValues(profileSkills);
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.a(disposable);
    }

    public ProfileDetailsModel getEditableProfile() {
        return editableProfile;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }
}
