/*
 * Runs the two network calls of the recognition detail screen: loading a recognition by id and
 * posting a reply comment. Each call is turned into an observable, and its result goes to the view
 * only while a view is attached. Errors hide progress and show the error text. Every subscription
 * is added to the inherited compositeDisposable.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RecognitionItemPresenter extends BaseViewModel<RecognitionItemView> {
    @Inject
    ApiService apiService;
    @Inject
    FilePathResolver helper;

    /**
     * The request body carries only the comment text. The group and post ids are passed to
     * apiService.comment as separate arguments.
     */
    void sendReply(int groupId, int postId, String text) {
        GroupCommentRequest request = new GroupCommentRequest();
        request.setComment(text);
        // Success hands the added comment to the view; on failure progress is hidden and the raw
        // error message is shown.
        final Disposable disposable = CallObservables.toObservable(apiService.comment(groupId, postId, request))
                .subscribe(
                        result -> {
                            if (null != view)
                                view.onReplySent(result);
                        },
                        error -> {
                            if (null != view) {
                                view.showProgress(false);
                                view.showMessage(error.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * The result goes to onRecognitionLoaded unchanged. Splitting of skills and values and mapping
     * of users happen in the activity.
     */
    void loadRecognition(long recognitionId) {
        final Disposable disposable = CallObservables.toObservable(apiService.getRecognition(recognitionId))
                .subscribe(
                        result -> {
                            if (null != view)
                                view.onRecognitionLoaded(result);
                        },
                        error -> {
                            if (null != view) {
                                view.showProgress(false);
                                view.showMessage(error.getMessage());
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }
}
