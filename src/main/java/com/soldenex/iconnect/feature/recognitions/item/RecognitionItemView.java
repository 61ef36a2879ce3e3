/*
 * Callbacks the recognition detail presenter invokes: one with the new post after a reply
 * succeeds, and one with a loaded recognition.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import com.soldenex.iconnect.group.post.GroupPost;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.feature.base.BaseView;

public interface RecognitionItemView extends BaseView {
    void onReplySent(GroupPost reply);

    void onRecognitionLoaded(Endorsement endorsement);
}
