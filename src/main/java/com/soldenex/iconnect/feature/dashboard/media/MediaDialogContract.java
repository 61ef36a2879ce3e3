/*
 * View contract for the media dialog, adding nothing to BaseView.
 */
package com.soldenex.iconnect.feature.dashboard.media;

import com.soldenex.iconnect.feature.base.BaseView;

public interface MediaDialogContract extends BaseView {
}
