/*
 * Runs the single-post screen's network calls and reports each outcome to the attached
 * SingleFeedView. Each method turns an ApiService call into an observable through CallObservables,
 * subscribes to it, and adds the Disposable to compositeDisposable from BaseViewModel. The view is
 * checked for null in every callback, so a response that arrives with no view attached is dropped.
 * On failure the throwable's message is shown. loadFeed and fetchComments also hide progress,
 * which in the activity also allows comment paging to retry.
 */
package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.group.Comment;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class SingleFeedPresenter extends BaseViewModel<SingleFeedView> {

    /**
     * Package-private so PresenterMembersInjector can assign it; it must be set before any method
     * here runs.
     */
    ApiService feedApi;
    /**
     * True while a like or unlike request is pending, and cleared on success or error; toggleLike
     * ignores calls made in between.
     */
    private boolean likeInProgress = false;

    void loadFeed(long groupId, long postId) {
        Disposable disposable = CallObservables.toObservable(feedApi.getPostForCommetReply(groupId, postId))
                .subscribe(feed -> {
                    if (view != null)
                        view.showPost(feed);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void updateComment(long groupId, long postId, int position, long commentId, final Comment comment) {
        // The ids are narrowed from long to int here, so values outside the int range wrap.
        Disposable disposable = CallObservables.toObservable(feedApi.updateComment((int) groupId, (int) postId, commentId, comment))
                .subscribe(updateResult -> {
                    // The view gets the text that was sent, not anything read from updateResult.
                    if (view != null)
                        view.onCommentUpdated(position, comment.getComment());
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void deleteComment(long groupId, long postId, final int position, com.soldenex.iconnect.model.post.Post comment) {
        Disposable disposable = CallObservables.toObservable(feedApi.deleteComment((int) groupId, (int) postId, comment.getId()))
                .subscribe(deleteResult -> {
                    if (view != null)
                        view.onCommentDeleted(position);
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void fetchComments(long groupId, long postId, int page, boolean isLiked) {
        // A failure hides progress, and in the activity that clears the loading flag, so a later
        // scroll can request a page again.
        Disposable disposable = CallObservables.toObservable(feedApi.getAllComments((int) groupId, (int) postId, page))
                .subscribe(response -> {
                    if (view != null)
                        view.onCommentsLoaded(response, isLiked);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * This method adds comment by api.
     */
    void addComment(long groupId, long postId, GroupCommentRequest comment) {
        Disposable disposable = CallObservables.toObservable(feedApi.comment((int) groupId, (int) postId, comment))
                .subscribe(groupComment -> {
                    // The server's GroupPost is handed on as is; the activity builds the list row
                    // from it.
                    if (view != null)
                        view.onCommentAdded(groupComment);
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void toggleLike(Post feed, boolean isFavorite) {
        if (!likeInProgress) {
            likeInProgress = true;
            // isFavorite is the state before the tap: true calls removeLike, false calls likePost.
            // Neither outcome is reported to the view.
            Disposable disposable = (!isFavorite
                    ? CallObservables.toObservable(feedApi.likePost(feed.getGroupId(), feed.getId()))
                    .subscribe(post -> {
                        likeInProgress = false;
                    }, throwable -> {
                        likeInProgress = false;
                    })
                    : CallObservables.toObservable(feedApi.removeLike(feed.getGroupId(), feed.getId()))
                    .subscribe(post -> {
                        likeInProgress = false;
                    }, throwable -> {
                        likeInProgress = false;
                    }));
            compositeDisposable.add(disposable);
        }
    }
}
