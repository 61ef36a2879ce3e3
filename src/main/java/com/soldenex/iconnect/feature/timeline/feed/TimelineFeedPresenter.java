/*
 * Sends the timeline feed's network calls and reports the results to the attached
 * TimelineFeedView. fetchFeed picks one of three feed endpoints by type. On success it passes the
 * page to onFeedLoaded. On failure it calls showProgress(false) and then shows the throwable's
 * message. createPost turns MessageSettings into multipart fields through MessagePayload and
 * reports onFeedPosted. toggleLike sends a like or unlike, keeps its own loading flag, and never
 * reports to the view. Every subscription goes into the inherited compositeDisposable, and every
 * callback checks view for null because the view may have gone by the time a response arrives.
 */
package com.soldenex.iconnect.feature.timeline.feed;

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

class TimelineFeedPresenter extends BaseViewModel<TimelineFeedView> {
    @Inject
    ApiService api;
    @Inject
    FilePathResolver config;
    /**
     * Guards only toggleLike and is separate from the fragment's paging flag.
     */
    private boolean loading = false;

    @Inject
    TimelineFeedPresenter() {
    }

    void fetchFeed(int type, String filter, int groupId, int page) {
        Disposable disposable = null;
        // Type 0 uses getTimelineFeeds, type 1 uses getTimelineMyFeeds, and any other value uses
        // getTimelinePopularFeeds. All three take the same group, filter and page.
        if (type == 0) {
            disposable = CallObservables.toObservable(api.getTimelineFeeds(groupId, filter, page))
                    .subscribe(data -> {
                        if (view != null) {
                            view.onFeedLoaded(data);
                        }
                    }, throwable -> {
                        if (view != null) {
                            // Lets the fragment clear its loading flag and spinners. Without this
                            // call no further page could be requested after a failure.
                            view.showProgress(false);
                            view.showMessage(throwable.getMessage());
                        }
                    });
        } else if (type == 1) {
            disposable = CallObservables.toObservable(api.getTimelineMyFeeds(groupId, filter, page))
                    .subscribe(data -> {
                        if (view != null) {
                            view.onFeedLoaded(data);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(throwable.getMessage());
                        }
                    });
        } else {
            disposable = CallObservables.toObservable(api.getTimelinePopularFeeds(groupId, filter, page))
                    .subscribe(data -> {
                        if (view != null) {
                            view.onFeedLoaded(data);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.showMessage(throwable.getMessage());
                        }
                    });
        }

        // Holding the subscription lets the base class dispose it together with the presenter.
        compositeDisposable.add(disposable);
    }

    void toggleLike(Post post, boolean b) {
        // A tap while a like or unlike request is in flight sends nothing.
        if (!loading) {
            loading = true;
            Disposable disposable;
            // b is the state before the tap: false sends likePost and true sends removeLike.
            if (!b) {
                disposable = CallObservables.toObservable(api.likePost(post.getGroupId().longValue(), post.getId().longValue()))
                        .subscribe(data -> {
                            // Cleared on success and on error alike, so a failed request does not
                            // block later taps.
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

    void createPost(String visibilityType, int groupId, MessageSettings messageSettings) {
        // MessagePayload derives the file parts and text fields from the editor's settings,
        // resolving file locations through config.
        MessagePayload messagePayload = new MessagePayload(messageSettings, config);
        // The category goes as its own plain-text part, read from the settings rather than from
        // the payload.
        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), messageSettings.getCategory());
        Disposable disposable =
                CallObservables.toObservable(
                        api.createPost(visibilityType,
                                groupId,
                                messagePayload.getFileParts(),
                                messagePayload.getNote(),
                                category,
                                messagePayload.getFontSize(),
                                messagePayload.getColor(),
                                messagePayload.getFont(),
                                messagePayload.getFeeling(),
                                messagePayload.getActivity(),
                                messagePayload.getCheckin()
                        ))

                        .subscribe(data -> {
                            if (view != null) {
                                view.onFeedPosted(data);
                            }
                        }, throwable -> {
                            if (view != null) {
                                // Stops the fragment's spinners before the error text is shown.
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        });
        compositeDisposable.add(disposable);
    }
}
