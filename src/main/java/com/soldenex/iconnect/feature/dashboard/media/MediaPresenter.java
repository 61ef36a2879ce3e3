/*
 * View model for the media dialog, adding nothing to BaseViewModel.
 */
package com.soldenex.iconnect.feature.dashboard.media;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class MediaPresenter extends BaseViewModel<MediaDialogContract> {
}
