/*
 * Adds the search-result callback to BaseView. The presenter calls onUsersLoaded on success and
 * BaseView's methods on failure.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import com.soldenex.iconnect.groups.GroupListResponse;
import com.soldenex.iconnect.feature.base.BaseView;

/**
 * View for recognition user selection screen
 */
public interface RecognitionUserView extends BaseView {

    void onUsersLoaded(GroupListResponse response);

}
