/*
 * Binds one Recipient to a directory card that shows an avatar, a name and a second image.
 * setRecipient or setVariable stores the recipient, raises dirty bit 0x1 under the instance lock
 * and requests a rebind. executeBindings later reads the avatar URL, phone and name and pushes
 * them into the views. Here the phone string, not a selection state, drives the image in checkIcon
 * through setFlagImage. bind accepts only a view tagged with the people directory layout.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

public class PeopleDirectoryItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.CardView card;
    public final android.widget.ImageView avatarImage;
    /**
     * Private, so callers cannot reach this image; only executeBindings updates it.
     */
    private final android.widget.ImageView checkIcon;
    public final android.widget.TextView nameText;
    // variables
    private com.soldenex.iconnect.feature.recipient.model.Recipient recipient;
    /**
     * Bit 0x1 marks a new recipient and 0x2 a full invalidate, and executeBindings tests both with
     * the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public PeopleDirectoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 card, 1 avatar, 2 name and 3 checkIcon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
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
        // Id 29 is the only one handled, the same id that RecipientItemBinding and
        // RecognitionUserItemBinding accept; other ids return false.
        if (29 == variableId) {
            setRecipient((com.soldenex.iconnect.feature.recipient.model.Recipient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipient(com.soldenex.iconnect.feature.recipient.model.Recipient Recipient) {
        this.recipient = Recipient;
        // Raising the bit under the lock after the field is written lets the next pass, which
        // takes the same lock, see the new recipient.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Reads and zeroes the bits in one locked step, so a concurrent setRecipient is picked
            // up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipientAvatarUrl = null;
        java.lang.String recipientPhone = null;
        java.lang.String recipientName = null;
        com.soldenex.iconnect.feature.recipient.model.Recipient recipient = this.recipient;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null recipient leaves all three strings null, and each one is still passed to
                // its view or helper below.
                if (recipient != null) {
                    // read recipient.avatarUrl, recipient.phone, recipient.name
                    recipientAvatarUrl = recipient.getAvatarUrl();
                    recipientPhone = recipient.getPhone();
                    recipientName = recipient.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.loadImageWithOptions(this.avatarImage, recipientAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recipientName);
            // The phone goes to setFlagImage even when it is null; this layout reads no selection
            // state.
            com.soldenex.iconnect.util.ViewBindings.setFlagImage(this.checkIcon, recipientPhone);
        }
    }

    public static PeopleDirectoryItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws RuntimeException before any binding is built.
        if (!"layout/list_item_people_directory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PeopleDirectoryItemBinding(bindingComponent, view);
    }
}
