/*
 * Sends the network calls for another user's timeline and reports the results to the attached
 * OtherUserTimelineView. fetchPosts requests one page of that user's posts for a group and filter.
 * createPost sends a post addressed to that user, built from the editor's MessageSettings through
 * MessagePayload. Both report success to the view, and on failure they call showProgress(false)
 * and then show the error text. toggleLike sends a like or unlike guarded by its own loading flag
 * and never tells the view. Every subscription joins the inherited compositeDisposable, and every
 * callback checks view for null in case the view has gone.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherUserTimelinePresenter extends BaseViewModel<OtherUserTimelineView> {
    @Inject
    ApiService api;
    @Inject
    FilePathResolver config;
    /**
     * Guards only toggleLike, so that at most one like or unlike request is in flight.
     */
    private boolean loading = false;

    @Inject
    OtherUserTimelinePresenter() {
    }

    void createPost(int groupId, String otherUserId, MessageSettings messageSettings) {
        MessagePayload messagePayload = new MessagePayload(messageSettings, config);
        // The target user id travels as a plain-text multipart part next to the category.
        RequestBody otherUser = RequestBody.create(MediaType.parse("text/plain"), otherUserId);
        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), messageSettings.getCategory());
        Disposable disposable =
                CallObservables.toObservable(
                        api.createTimelinePost(groupId,
                                otherUser,
                                messagePayload.getFileParts(),
                                messagePayload.getNote(),
                                category,
                                messagePayload.getFontSize(),
                                messagePayload.getColor(),
                                messagePayload.getFont(),
                                messagePayload.getActivity(),
                                messagePayload.getFeeling(),
                                messagePayload.getCheckin()
                        ))

                        .subscribe(data -> {
                            if (view != null) {
                                view.onFeedPosted(data);
                            }
                        }, throwable -> {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        });
        compositeDisposable.add(disposable);
    }

    void fetchPosts(int groupId, String otherUserId, String filter, int page) {
        Disposable disposable = CallObservables.toObservable(api.getMyFeeds(groupId, otherUserId, filter, page))
                .subscribe(data -> {
                    if (view != null) {
                        view.onFeedLoaded(data);
                    }
                }, throwable -> {
                    if (view != null) {
                        // Lets the fragment clear its loading flag and spinners. Otherwise paging
                        // would stay blocked after a failure.
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        // Added so the subscription is disposed together with the presenter.
        compositeDisposable.add(disposable);
    }

    void toggleLike(Post post, boolean b) {
        // A tap while a like request is in flight sends nothing.
        if (!loading) {
            loading = true;
            Disposable disposable;
            // b is the state before the tap: false sends likePost and true sends removeLike.
            if (!b) {
                disposable = CallObservables.toObservable(api.likePost(post.getGroupId().longValue(), post.getId().longValue()))
                        .subscribe(data -> {
                            // Cleared on both outcomes so that later taps can send again.
                            loading = false;
                        }, throwable -> {
                            loading = false;
                        });
            } else {
                disposable = CallObservables.toObservable(api.removeLike(post.getGroupId().longValue(), post.getId().longValue()))
                        .subscribe(data -> {
                            loading = false;
                        }, throwable -> {
                            loading = false;
                        });
            }
            compositeDisposable.add(disposable);
        }
    }
}
