/*
 * Declares nothing beyond BaseView and serves as TimelinePresenter's view type.
 */
package com.soldenex.iconnect.feature.timeline.current_user;

import com.soldenex.iconnect.feature.base.BaseView;

public interface TimelineView extends BaseView {
}
