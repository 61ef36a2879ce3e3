/*
 * View contract for group loading: GroupPresenter calls showGroups with the fetched groups
 * response.
 */
package com.soldenex.iconnect.feature.recipient.group;

import com.soldenex.iconnect.groups.GroupsResponse;
import com.soldenex.iconnect.feature.base.BaseView;

public interface GroupView extends BaseView {

    void showGroups(GroupsResponse response);
}
