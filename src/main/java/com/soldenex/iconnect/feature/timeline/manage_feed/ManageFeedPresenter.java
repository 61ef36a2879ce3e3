/*
 * Performs the delete and update requests behind ManageFeedDialog. Each method turns an ApiService
 * call into an observable with CallObservables, reports success or failure to the attached view,
 * and adds the subscription to the inherited compositeDisposable. updateFeed builds the request
 * parts from the editor's MessageSettings through MessagePayload, which is given the
 * FilePathResolver.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ManageFeedPresenter extends BaseViewModel<ManageFeedView> {

    ApiService repository;

    FilePathResolver dataManager;

    void deleteFeed(long feedId, long groupId) {

        Disposable disposable = CallObservables.toObservable(repository.deletePost(feedId, groupId))
                .subscribe(
                        response -> {
                            // The view may have detached before the response arrives, so each
                            // callback checks it first; with no view the result is dropped.
                            if (view != null) {
                                view.onFeedDeleted();
                            }
                        },
                        throwable -> {
                            if (view != null) {
                                // On error the progress indicator is hidden and the throwable's
                                // message is shown; no retry is made.
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );

        compositeDisposable.add(disposable);

    }

    void updateFeed(MessageSettings settings, String visibility, String postId, String groupId) {

        // The category goes as its own text/plain part, not through MessagePayload.
        RequestBody categoryBody = RequestBody.create(MediaType.parse("text/plain"), settings.getCategory());

        MessagePayload payload = new MessagePayload(settings, dataManager);

        // Long.parseLong runs before subscribing, so a non-numeric id such as "abc" throws
        // NumberFormatException here and no request is made. updatePost takes the group id before
        // the post id, the reverse of this method's parameter order.
        Disposable disposable = CallObservables.toObservable(
                repository.updatePost(
                        visibility,
                        Long.parseLong(groupId),
                        Long.parseLong(postId),
                        payload.getFileParts(),
                        payload.getUrlParts(),
                        payload.getNote(),
                        categoryBody,
                        payload.getFontSize(),
                        payload.getColor(),
                        payload.getFont(),
                        payload.getFeeling(),
                        payload.getActivity(),
                        payload.getCheckin()))
                .subscribe(
                        updatedPost -> {
                            if (view != null) {
                                view.onFeedUpdated(updatedPost);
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
