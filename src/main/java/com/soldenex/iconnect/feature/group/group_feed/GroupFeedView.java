/*
 * Marker view contract for the group feed screen, adding nothing to BaseView.
 */
package com.soldenex.iconnect.feature.group.group_feed;

import com.soldenex.iconnect.feature.base.BaseView;

public interface GroupFeedView extends BaseView {

}
