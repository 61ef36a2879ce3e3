/*
 * Callbacks GroupEditPresenter uses to give the screen the group detail, the member list and word
 * of a successful removal.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.detail.GroupMemberList;

public interface GroupEditView extends BaseView {

    void showGroupDetail(GroupDetail groupDetails);

    void showMembers(GroupMemberList memberList);

    void onGroupRemoved();
}
