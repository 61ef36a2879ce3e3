/*
 * Turns ApiService calls into Rx subscriptions and reports their results to the attached
 * GroupEditView. loadGroup fetches the group, and on success it starts fetchMembers before passing
 * the detail to the view, so the member request always follows a successful detail request.
 * removeGroup calls leave. Each subscription is added to compositeDisposable, and each callback
 * checks view for null, so a reply that arrives with no view attached is dropped.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

class GroupEditPresenter extends BaseViewModel<GroupEditView> {

    /**
     * Filled by GroupEditPresenter_MembersInjector from the ApiService provider; it stays null
     * until injection runs.
     */
    ApiService groupRepository;

    private void fetchMembers(long groupId) {
        Disposable disposable = CallObservables.toObservable(this.groupRepository.getMemberList(groupId))
                .subscribe(
                        response -> {
                            if (view != null) {
                                view.showMembers(response);
                            }
                        },
                        error -> {
                            // On failure, hides progress and shows the error's message, leaving
                            // the member list as it was.
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(error.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    void loadGroup(long groupId) {
        // -1 is what GroupEditActivity passes when the intent had no groupId, so no request is
        // sent for it.
        if (groupId == -1) {
            view.showMessage("Please select a valid group");
        } else {
            Disposable disposable = CallObservables.toObservable(this.groupRepository.getGroup(groupId))
                    .subscribe(
                            response -> {
                                if (view != null) {
                                    // Members are requested only after the detail succeeds; if the
                                    // detail call fails, the member list keeps its empty starting
                                    // state.
                                    fetchMembers(groupId);
                                    view.showGroupDetail(response);
                                }
                            },
                            error -> {
                                if (view != null) {
                                    // A failed detail load hides progress and shows the error
                                    // message; the header keeps whatever it showed before.
                                    view.showProgress(false);
                                    view.showMessage(error.getMessage());
                                }
                            }
                    );
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Exit and delete both go through leave with the same id. The view alone decides the
     * wording shown.
     */
    void removeGroup(long groupId) {
        Disposable disposable = CallObservables.toObservable(this.groupRepository.leave(groupId))
                .subscribe(
                        response -> {
                            if (view != null) {
                                view.onGroupRemoved();
                            }
                        },
                        error -> {
                            // If leaving fails, the screen stays open with the error message and
                            // onGroupRemoved is not called.
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(error.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }
}
