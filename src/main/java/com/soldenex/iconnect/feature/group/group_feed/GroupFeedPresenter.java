/*
 * Presenter for the group feed screen with no behaviour of its own; it only holds two injected
 * fields.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

public class GroupFeedPresenter extends BaseViewModel<GroupFeedView> {

    ApiService dataManager;

    FilePathResolver prefHelper;

    GroupFeedPresenter() { }

}
