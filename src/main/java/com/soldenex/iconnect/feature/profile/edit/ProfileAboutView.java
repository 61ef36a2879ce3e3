package com.soldenex.iconnect.feature.profile.edit;

import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.feature.base.BaseView;

/**
 * Interface to define methods which need to be defined to update UI based on State change
 */
public interface ProfileAboutView extends BaseView {
    /**
     * Called with the server response after a profile create or update succeeds.
     */
    void onProfileUpdated(ProfileResponse response);
}
