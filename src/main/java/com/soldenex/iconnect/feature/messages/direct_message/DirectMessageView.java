/*
 * Callbacks, on top of BaseView, through which the presenter hands the screen a loaded
 * conversation or an uploaded image's file info.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import com.soldenex.iconnect.file.FileInfo;
import com.soldenex.iconnect.chat.conversation.ConversationResponse;
import com.soldenex.iconnect.feature.base.BaseView;

public interface DirectMessageView extends BaseView {
    void onImageUploaded(FileInfo fileInfo);

    void onMessagesLoaded(ConversationResponse conversationResponse);
}
