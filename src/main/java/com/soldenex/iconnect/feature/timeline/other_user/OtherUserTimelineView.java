/*
 * Adds to BaseView the callback that delivers a loaded profile to the screen.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.feature.base.BaseView;

public interface OtherUserTimelineView extends BaseView {
    void onProfileLoaded(ProfileResponse profileResponse);
}
