/*
 * Binds one outgoing MessageItem to a chat row made of a time line, a text subtitle, and an image
 * inside a bubble card. The setter stores the item, marks it dirty under the instance lock and
 * requests a rebind. executeBindings then reads the time, message and attachments strings, trims
 * the message, and chooses between showing the text or the card. After each pass exactly one of
 * subtitleText and bubbleCard is VISIBLE, decided by whether attachments is non-empty. bind wraps
 * an already inflated view whose tag matches the outgoing message layout.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

public class OutgoingMessageItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.soldenex.iconnect.ui.AspectRatioImageView avatarImage;
    public final android.support.v7.widget.CardView bubbleCard;
    public final android.widget.TextView subtitleText;
    private final android.widget.TextView titleText;
    // variables
    private com.soldenex.iconnect.chat.conversation.MessageItem message;
    /**
     * Bit 0x1 marks a new message and 0x2 a full invalidate; a pass runs its body when either bit
     * is in the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public OutgoingMessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 subtitle, 2 card, 3 avatar and 4 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.avatarImage = (com.soldenex.iconnect.ui.AspectRatioImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.bubbleCard = (android.support.v7.widget.CardView) bindings[2];
        this.bubbleCard.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 21 is handled, the same id setMessage reports to listeners; any other id returns
        // false.
        if (21 == variableId) {
            setMessage((com.soldenex.iconnect.chat.conversation.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(com.soldenex.iconnect.chat.conversation.MessageItem Message) {
        // The field is stored before the dirty bit is raised under the lock, so the next pass
        // reads the new message.
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset the bits under the lock; a setMessage call during this pass sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreateDateTime = null;
        boolean messageAttachmentsFlag = false;
        java.lang.String messageMessage = null;
        int messageAttachmentsFlagViewVISIBLEViewGONE = 0;
        int messageAttachmentsFlagViewGONEViewVISIBLE = 0;
        com.soldenex.iconnect.chat.conversation.MessageItem message = this.message;
        // Holds the raw attachments string, which is both the source of the visibility flag and
        // the value handed to loadImageIfPresent.
        java.lang.String messageAttachmentsBindingAdapterNullIntegerZero = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null and the flag ends false, so the row
                // shows an empty subtitle with the card hidden.
                if (message != null) {
                    // read message.createDateTime, message.message, message.attachments
                    messageCreateDateTime = message.getCreateDateTime();
                    // The text is trimmed before display, so "  hi " becomes "hi" and null stays
                    // null.
                    messageMessage = message.getMessage();
                    // The flag is length() > 0, so an empty string counts as having no attachment:
                    // "" gives false, which hides the card and shows the subtitle.
                    messageAttachmentsBindingAdapterNullIntegerZero = message.getAttachments();
                }


                // read message.message.trim()
                messageMessage = (messageMessage) != null ? (messageMessage.trim()) : (null);


                // read message.attachments.length() > 0
                messageAttachmentsFlag = (messageAttachmentsBindingAdapterNullIntegerZero != null ? messageAttachmentsBindingAdapterNullIntegerZero.length() : 0) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(messageAttachmentsFlag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read message.attachments.length() > 0 ? View.VISIBLE : View.GONE
                messageAttachmentsFlagViewVISIBLEViewGONE = ((messageAttachmentsFlag) ? (View.VISIBLE) : (View.GONE));


                // read message.attachments.length() > 0 ? View.GONE : View.VISIBLE
                messageAttachmentsFlagViewGONEViewVISIBLE = ((messageAttachmentsFlag) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: attachments "x" has length 1, so the flag is true, the card is VISIBLE and the
        // subtitle is GONE, yet the trimmed text is still set on the hidden subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setRelativeTime(this.titleText, messageCreateDateTime);
            // The raw string is passed even when null or empty; the card's visibility is set
            // separately on the next line.
            com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.avatarImage, messageAttachmentsBindingAdapterNullIntegerZero);
            this.bubbleCard.setVisibility(messageAttachmentsFlagViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, messageMessage);
            this.subtitleText.setVisibility(messageAttachmentsFlagViewGONEViewVISIBLE);
        }
    }

    public static OutgoingMessageItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Wrapping fails with a RuntimeException unless the view carries the outgoing message
        // layout tag.
        if (!"layout/list_item_message_outgoing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OutgoingMessageItemBinding(bindingComponent, view);
    }
}
