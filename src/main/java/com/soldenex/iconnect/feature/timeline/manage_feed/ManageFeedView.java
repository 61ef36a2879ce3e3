package com.soldenex.iconnect.feature.timeline.manage_feed;

import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.base.BaseView;

public interface ManageFeedView extends BaseView {

    // Called once the feed has been deleted.
    void onFeedDeleted();

    /**
     * Called with the post returned by the update call.
     */
    void onFeedUpdated(Post post);

}
