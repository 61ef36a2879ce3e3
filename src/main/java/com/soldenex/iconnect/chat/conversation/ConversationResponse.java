/*
 * Wraps one conversation reply: the message list under "messages" and the other user under
 * "selecteduser", each null when its key is absent.
 */
package com.soldenex.iconnect.chat.conversation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationResponse {

    @SerializedName("messages")
    private List<MessageItem> messages;

    @SerializedName("selecteduser")
    private SelectedUser selectedUser;

    // Getters Only

    public List<MessageItem> getMessages() {
        return messages;
    }

    public SelectedUser getSelectedUser() {
        return selectedUser;
    }
}
