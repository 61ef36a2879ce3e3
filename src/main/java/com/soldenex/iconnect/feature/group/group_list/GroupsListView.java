package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.feature.base.BaseView;

/**
 * Marker interface with no methods of its own beyond BaseView.
 */
public interface GroupsListView extends BaseView {
}
