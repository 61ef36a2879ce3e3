package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.feature.base.BaseView;

import java.util.List;

/**
 * Receives one page of groups to append to the list.
 */
public interface GroupsView extends BaseView {

    void showGroups(List<GroupSummary> groups);
}
