/*
 * Holds an ApiService and a FilePathResolver set by TimelinePresenter_MembersInjector, and defines
 * no methods of its own.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

public class TimelinePresenter extends BaseViewModel<TimelineView> {

    ApiService repository;

    FilePathResolver dataManager;

    TimelinePresenter() {

    }


}
