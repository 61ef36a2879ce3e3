package com.soldenex.iconnect.feature.timeline.manage_feed.single_item;

import com.soldenex.iconnect.group.post.GroupPost;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.model.post.PostResponse;

/**
 * Callbacks the presenter makes; they fire only while the presenter still holds a view.
 */
public interface SingleFeedView extends BaseView {

    void onCommentDeleted(int position);

    /**
     * Callback after group comment is added by api
     */
    void onCommentAdded(GroupPost groupPost);

    void showPost(Post feed);

    /**
     * Delivers a page of comments; isLiked comes back unchanged.
     */
    void onCommentsLoaded(PostResponse data, boolean isLiked);

    void onCommentUpdated(int position, String comment);
}
