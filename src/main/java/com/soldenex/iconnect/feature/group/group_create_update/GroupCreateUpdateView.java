/*
 * Callbacks the presenter uses to drive the screen: image picking, submitting, and reporting a
 * created or updated group.
 */
package com.soldenex.iconnect.feature.group.group_create_update;

import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.feature.base.BaseView;

public interface GroupCreateUpdateView extends BaseView {
    void onGroupCreated(GroupDetail group);

    void pickImage();

    void submitGroup();

    void onGroupUpdated();
}
