package com.soldenex.iconnect.feature.group.group_list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseViewModel;

public class GroupsListPresenter extends BaseViewModel<GroupsListView> {

    /**
     * Package-private so the members injector can set it.
     */
    ApiService api;
    private String groupsImageUrl = "https://portal.example/groups_final.png";

    GroupsListPresenter() {
    }

    public String getGroupsImageUrl() {
        return groupsImageUrl;
    }
}
