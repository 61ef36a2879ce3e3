/*
 * Callbacks the presenter uses to hand a loaded feed page or a newly created post back to the
 * screen.
 */
package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.feature.base.BaseView;

interface GroupFeedView extends BaseView {
    void onPostPublished(Post post);

    void onFeedLoaded(PostListResponse res);
}
