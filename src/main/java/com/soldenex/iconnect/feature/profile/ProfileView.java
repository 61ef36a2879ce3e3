/*
 * Callbacks through which ProfilePresenter delivers successful results to the screen: the loaded
 * profile, the uploaded image's response and the recognition list. Errors arrive through the
 * showProgress and showMessage methods the presenter calls on the BaseView side.
 */
package com.soldenex.iconnect.feature.profile;

import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.profile2.ProfileSkills;
import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.feature.profile.model.ProfileImageResponse;

import java.util.List;

public interface ProfileView extends BaseView {

    void onProfileLoaded(ProfileResponse response);

    void showProfileImages(ProfileImageResponse response);

    void showSkillsAndValues(List<ProfileSkills> skills);

}
