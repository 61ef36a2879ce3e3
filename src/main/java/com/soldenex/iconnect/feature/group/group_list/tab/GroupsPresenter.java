package com.soldenex.iconnect.feature.group.group_list.tab;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

public class GroupsPresenter extends BaseViewModel<GroupsView> {

    ApiService api;

    GroupsPresenter() {
    }

    void fetchGroups(String groupType, int page, String query) {

        CallObservables.toObservable(api.searchGroupsList(groupType, page, query))
                .subscribe(object -> {
                    // The view may be gone when the response arrives. A null response triggers no
                    // showGroups call.
                    if (view != null && object != null) {
                        view.showGroups(object.getData());
                    }
                }, throwable -> {
                    // Errors hide progress and show the throwable's message. They do not call
                    // showGroups.
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
    }
}
