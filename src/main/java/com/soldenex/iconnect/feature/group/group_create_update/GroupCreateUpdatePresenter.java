/*
 * Backs the group form screen. The two click handlers forward straight to the view's pickImage and
 * submitGroup. saveGroup turns a draft and its chosen recipients into GroupDetails, encodes a
 * local image on an io thread, and then calls the create or edit API depending on whether the
 * draft's id is -1. Results return through the view callbacks, and the API subscriptions are held
 * in compositeDisposable.
 */
package com.soldenex.iconnect.feature.group.group_create_update;

import android.view.View;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.group.GroupDetails;
import com.soldenex.iconnect.group.GroupMember;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.group.group_create_update.model.GroupDraft;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.AppResources;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class GroupCreateUpdatePresenter extends BaseViewModel<GroupCreateUpdateView> {

    /**
     * Set by GroupCreateUpdatePresenterMembersInjector after construction, as is imageHelper.
     */
    ApiService dataManager;

    AppResources imageHelper;

    /**
     * Written by saveGroup just before encoding starts on the edit path, and read later by
     * updateGroup when it builds the edit request.
     */
    private long groupId;

    GroupCreateUpdatePresenter() {
    }

    private Single<GroupDetails> encodeImageIfNeeded(GroupDetails group) {
        // Local images are sent inline as base64, remote ones as "NULL"
        return Single.fromCallable((Callable<GroupDetails>) () -> {
                    String base64Image = "";

                    // An empty theme stays "". A non-empty theme without "http", such as a content
                    // URI, becomes "data:image/png;base64," followed by the encoded bytes, and any
                    // theme containing "http" becomes "NULL".
                    if (!group.getTheme().isEmpty() && !group.getTheme().contains("http")) {

                        base64Image = "data:image/png;base64," + imageHelper.encodeImageToBase64(group.getTheme());
                    } else if (group.getTheme().contains("http")) {
                        base64Image = "NULL";
                    }
                    // Mutates and returns the same object; an exception thrown inside the callable
                    // reaches the subscriber's error handler instead of the caller.
                    group.setTheme(base64Image);
                    return group;

                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * A successful create is reported through onGroupCreated. Both callbacks check view
     * for null because the view may be detached by then.
     */
    private void createGroup(GroupDetails group) {
        Disposable disposable = CallObservables.toObservable(dataManager.createGroup(group))
                .subscribe(p -> {
                    if (view != null) {
                        view.onGroupCreated(p);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void updateGroup(GroupDetails groupDetails) {
        // Uses the groupId field, so saveGroup must set it before this runs.
        Disposable disposable = CallObservables.toObservable(dataManager.editGroup(groupId, groupDetails))
                .subscribe(p -> {
                    if (view != null) {
                        view.onGroupUpdated();
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The View argument is the clicked widget and is not used; this.view is the attached screen.
     */
    public void onImageClick(View view) {
        this.view.pickImage();
    }

    /**
     * recipients must be non-null, because the for-each loop dereferences it; an empty list saves
     * a group with no members.
     */
    void saveGroup(GroupDraft group, ArrayList<Recipient> recipients) {
        ArrayList<GroupMember> groupMembers = new ArrayList<>();

        GroupDetails groupDetails = new GroupDetails();
        groupDetails.setGroupName(group.getName());
        groupDetails.setAbout(group.getAbout());
        groupDetails.setVisibility(group.getPrivacy());
        groupDetails.setTheme(group.getImageUrl());

        for (Recipient recipient : recipients) {
            GroupMember groupMember = new GroupMember();
            // Only the recipient's id is carried into each member.
            groupMember.setUserId(recipient.getId());
            groupMembers.add(groupMember);
        }
        groupDetails.setMembers(groupMembers);
        // An id of -1 means a new group, which is also marked active; any other id is edited under
        // that id.
        if (group.getId() == -1) {
            groupDetails.setIsActive(true);
            encodeImageIfNeeded(groupDetails)
                    .subscribe(encodedGroup -> {
                        createGroup(encodedGroup);
                    }, throwable -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(throwable.getMessage());
                        }
                    });
        } else {
            groupId = group.getId();
            encodeImageIfNeeded(groupDetails)
                    .subscribe(encodedGroup -> {
                        updateGroup(encodedGroup);
                    }, throwable -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Like onImageClick, this ignores its View argument and delegates to the screen.
     */
    public void onSaveClick(View view) {
        this.view.submitGroup();
    }
}
