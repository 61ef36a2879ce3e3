/*
 * Callbacks OtherUserTimelinePresenter uses to hand back a created post or a loaded page of the
 * other user's posts.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.feature.base.BaseView;

public interface OtherUserTimelineView extends BaseView {
    void onFeedPosted(Post post);

    void onFeedLoaded(PostListResponse response);
}
