/*
 * Makes the group feed's network calls (page fetches, like toggles and new posts) and reports
 * results to the attached GroupFeedView. Each method wraps an ApiService call with
 * CallObservables.toObservable, subscribes, and adds the Disposable to compositeDisposable. The
 * success and failure callbacks check view for null, so results that come back with no view
 * attached are dropped. Failures in fetchPosts and createPost call showProgress(false), which the
 * fragment uses to end its loading state.
 */
package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

class GroupFeedPresenter extends BaseViewModel<GroupFeedView> {
    ApiService api;
    FilePathResolver filePathResolver;
    /**
     * Set while a like or unlike call is in flight, and cleared on either outcome.
     */
    private boolean busy = false;


    /**
     * postType 1 calls getGroupRecentFeeds and any other value calls getGroupPopularFeeds. Both report
     * through the same view callbacks.
     */
    void fetchPosts(int postType, String category, int groupId, int pageNum) {
        Disposable subscription;
        if (postType == 1) { //Recent
            subscription = CallObservables.toObservable(api.getGroupRecentFeeds(groupId, category, pageNum))
                    .subscribe(res -> {
                        if (view != null) {
                            view.onFeedLoaded(res);
                        }

                    }, ex -> {
                        if (view != null) {
                            // showProgress(false) tells the fragment the request is over, so its
                            // next loadFeed can send.
                            view.showProgress(false);
                            view.showMessage(ex.getMessage());
                        }
                    });
        } else { //Popular
            subscription = CallObservables.toObservable(api.getGroupPopularFeeds(groupId, category, pageNum))
                    .subscribe(res -> {
                        if (view != null) {
                            view.onFeedLoaded(res);
                        }

                    }, ex -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(ex.getMessage());
                        }
                    });
        }

        // The subscription is kept only in the presenter's shared composite.
        compositeDisposable.add(subscription);
    }

    void toggleLike(Post post, boolean isLiked) {
        // A second toggle while one is in flight returns without sending anything.
        if (!busy)
            busy = true;
        else
            return;

        Disposable subscription;
        // isLiked is the state before the tap: false sends likePost and true sends removeLike.
        if (!isLiked) //Like
            subscription = CallObservables.toObservable(api.likePost(post.getGroupId(), post.getId()))
                    .subscribe(res -> {
                        busy = false;

                    }, ex -> {
                        busy = false;
                    });
        else //Dislike
            subscription = CallObservables.toObservable(api.removeLike(post.getGroupId(), post.getId()))
                    .subscribe(res -> {
                        busy = false;
                    }, ex -> {
                        busy = false;
                    });

        compositeDisposable.add(subscription);
    }


    void createPost(String groupVisibility, int groupId, MessageSettings settings) {
        // MessagePayload builds the request parts from the editor settings using filePathResolver,
        // which must have been injected first.
        MessagePayload payload = new MessagePayload(settings, this.filePathResolver);
        // The category is sent as its own text/plain body, apart from the payload's parts.
        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), settings.getCategory());

        Disposable subscription = CallObservables.toObservable(
                api.createPost(
                        groupVisibility,
                        groupId,
                        payload.getFileParts(),
                        payload.getNote(),
                        category,
                        payload.getFontSize(),
                        payload.getColor(),
                        payload.getFont(),
                        payload.getFeeling(),
                        payload.getActivity(),
                        payload.getCheckin()))
                .subscribe(res -> {
                    if (view != null) {
                        // On success the created Post is handed back, and the fragment then asks
                        // its host to reload.
                        view.onPostPublished(res);
                    }
                }, ex -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(ex.getMessage());
                    }
                });
        compositeDisposable.add(subscription);
    }
}
