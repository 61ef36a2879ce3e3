/*
 * Binds one incoming chat message row. setMessage stores the message and sets bit 0x1, and
 * executeBindings fills a time label, an image inside a card and a text view. Whether the message
 * carries attachments decides which of the card and the text is visible, so exactly one of the two
 * shows after each pass. Every view is found through its tag, so no id map is needed.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

public class ListItemMessageIncomingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Both are null: there are no included layouts and no views located by id.
        includes = null;
        viewsWithIds = null;
    }

    private final android.widget.LinearLayout root;
    private final android.widget.TextView senderText;
    public final com.soldenex.iconnect.ui.AspectRatioImageView image;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView messageText;
    // variables
    private com.soldenex.iconnect.chat.conversation.MessageItem message;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setMessage call made during this pass
        // sets its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTrimmed = null;
        java.lang.String messageCreateDateTime = null;
        int messageTextVisibility = 0;
        int cardVisibility = 0;
        java.lang.String messageAttachments = null;
        com.soldenex.iconnect.chat.conversation.MessageItem message = this.message;

        // Mask 0x3 is the message bit 0x1 or the full-rebind bit 0x2. Either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String messageMessage;
                if (message != null) {
                    messageCreateDateTime = message.getCreateDateTime();
                    messageMessage = message.getMessage();
                    messageAttachments = message.getAttachments();
                } else {
                    messageAttachments = null;
                    messageMessage = null;
                }
                // Trimming drops leading and trailing whitespace: a body of "  hi " shows as "hi".
                // A null body stays null.
                if (messageMessage != null) {
                    messageTrimmed = messageMessage.trim();
                }
            // The row counts as having an attachment only when the attachment string is non-empty.
            // Null and "" both give length 0, which shows the text and hides the card. Any
            // non-empty value, even a single space, shows the card.
            boolean messageAttachmentsNullK0 = ((messageAttachments != null ? messageAttachments.length() : 0) > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageAttachmentsNullK0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // messages with attachments show the card instead of the text
            messageTextVisibility = ((messageAttachmentsNullK0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            cardVisibility = ((messageAttachmentsNullK0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The relative time is built from the message's creation timestamp and written into
            // senderText.
            com.soldenex.iconnect.util.ViewBindings.setRelativeTime(this.senderText, messageCreateDateTime);
            // The image helper is called even without an attachment, and then receives null or an
            // empty string.
            com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.image, messageAttachments);
            this.card.setVisibility(cardVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTrimmed);
            this.messageText.setVisibility(messageTextVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 21 = message
        if (21 == variableId) {
            setMessage((com.soldenex.iconnect.chat.conversation.MessageItem) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setMessage(com.soldenex.iconnect.chat.conversation.MessageItem Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 21, the id that setVariable routes here, then only schedules a pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public static ListItemMessageIncomingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and reports the actual tag.
        if (!"layout/list_item_message_incoming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMessageIncomingBinding(bindingComponent, view);
    }
    public ListItemMessageIncomingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots, all tagged views: the root, message text, card, image and sender text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.senderText = (android.widget.TextView) bindings[4];
        this.senderText.setTag(null);
        this.image = (com.soldenex.iconnect.ui.AspectRatioImageView) bindings[3];
        this.image.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[2];
        this.card.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass sets the visibility of both the card
        // and the text.
        invalidateAll();
    }
    // bits: 0x1 message, 0x2 full rebind
    private long mDirtyFlags = -1;
}
