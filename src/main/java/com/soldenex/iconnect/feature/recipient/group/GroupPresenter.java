/*
 * Loads the group list for RecipientGroupFragment through ApiService and passes either the
 * response or the error message to the attached view.
 */
package com.soldenex.iconnect.feature.recipient.group;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class GroupPresenter extends BaseViewModel<GroupView> {

    /**
     * Set by GroupPresenterInjector after construction, so loadGroups must not run before
     * injection.
     */
    ApiService repository;

    GroupPresenter() {
    }

    void loadGroups(boolean showAll) {
        // The subscription is kept in compositeDisposable rather than dropped, and the view null
        // checks skip callbacks that arrive when no view is attached.
        Disposable disposable = CallObservables.toObservable(repository.getGroupsInfo(showAll))
                .subscribe(response -> {
                            if (view != null) {
                                // On success progress is left to showGroups, which hides it
                                // itself.
                                view.showGroups(response);
                            }
                        },
                        throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }
}
