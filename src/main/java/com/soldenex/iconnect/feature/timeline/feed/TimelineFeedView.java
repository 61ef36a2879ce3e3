/*
 * Callbacks TimelineFeedPresenter uses to hand back a newly created post or a loaded page of
 * posts.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.feature.base.BaseView;

interface TimelineFeedView extends BaseView {
    void onFeedPosted(Post post);

    void onFeedLoaded(PostListResponse response);
}
