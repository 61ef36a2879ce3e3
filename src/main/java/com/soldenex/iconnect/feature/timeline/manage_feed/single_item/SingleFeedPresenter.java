package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import b.a.b.b_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.group.Comment;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.api.response.post.Post;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.model.post.PostComment;

/**
 * API calls for the single-post screen. Every subscription goes into disposables, and every
 * callback checks view for null because the screen can go away before a response arrives.
 */
public class SingleFeedPresenter extends BaseViewModel<SingleFeedView> {

    ApiService feedApi;
    private boolean likeInProgress = false;

    void loadFeed(long groupId, long postId) {
        // Success hands over the whole post. Failure hides progress and shows the error message.
        b_2 disposable = CallObservables.toObservable(feedApi.getPostWithComments(groupId, postId))
                .a(feed -> {
                    if (view != null)
                        view.updateNotificationCount(feed);
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        disposables.a(disposable);
    }

    void updateComment(long groupId, long postId, int position, long commentId, final Comment comment) {
        // Group and post ids are narrowed to int for this call; ids above Integer.MAX_VALUE do not
        // survive the cast.
        b_2 disposable = CallObservables.toObservable(feedApi.updateComment((int) groupId, (int) postId, commentId, comment))
                .a(updateResult -> {
                    if (view != null)
                        view.onCommentUpdated(position, comment.getComment());
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        disposables.a(disposable);
    }

    void deleteComment(long groupId, long postId, final int position, PostComment comment) {
        b_2 disposable = CallObservables.toObservable(feedApi.deleteComment((int) groupId, (int) postId, comment.getId()))
                .a(deleteResult -> {
                    if (view != null)
                        view.onCommentDeleted(position);
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        disposables.a(disposable);
    }

    /**
     * Requests one comment page; isLiked is only passed back to the view.
     */
    void setLiked(long groupId, long postId, int page, boolean isLiked) {
        b_2 disposable = CallObservables.toObservable(feedApi.getComments((int) groupId, (int) postId, page))
                .a(response -> {
                    if (view != null)
                        view.onLikeResponse(response, isLiked);
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        disposables.a(disposable);
    }

    /**
     * This method adds comment by api.
     */
    void addComment(long groupId, long postId, GroupCommentRequest comment) {
        b_2 disposable = CallObservables.toObservable(feedApi.addComment((int) groupId, (int) postId, comment))
                .a(groupComment -> {
                    if (view != null)
                        view.onCommentAdded(groupComment);
                }, throwable -> {
                    if (view != null) {
                        view.showMessage(throwable.getMessage());
                    }
                });

        disposables.a(disposable);
    }

    /**
     * Only one like request runs at a time, and calls made meanwhile are dropped. isFavorite true
     * sends a dislike, false sends a like. The flag clears on success and on failure, and the view
     * is never told the outcome.
     */
    void toggleLike(Post recognition, boolean isFavorite) {
        if (!likeInProgress) {
            likeInProgress = true;
            b_2 disposable = (!isFavorite
                    ? CallObservables.toObservable(feedApi.likePost(recognition.getGroupId(), recognition.getId()))
                    .a(post -> {
                        likeInProgress = false;
                    }, throwable -> {
                        likeInProgress = false;
                    })
                    : CallObservables.toObservable(feedApi.dislikePost(recognition.getGroupId(), recognition.getId()))
                    .a(post -> {
                        likeInProgress = false;
                    }, throwable -> {
                        likeInProgress = false;
                    }));
            disposables.a(disposable);
        }
    }
}
