/*
 * Binds one Recipient to a recognition card with an avatar, a name, and a check icon that marks
 * selection. setRecipient or setVariable keeps the recipient, raises dirty bit 0x1 under the
 * instance lock and requests a rebind. executeBindings reads avatar URL, name and selected state,
 * maps that state to one of two drawables, and updates the icon, avatar and name together. The
 * name doubles as the content description of both images. bind only wraps a view whose tag names
 * the recognition user layout.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class RecognitionUserItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.CardView card;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView checkIcon;
    public final android.widget.TextView nameText;
    // variables
    private com.soldenex.iconnect.feature.recipient.model.Recipient recipient;
    /**
     * Dirty bits: 0x1 after a new recipient and 0x2 after invalidateAll; the pass body runs when
     * either falls in the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public RecognitionUserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots with no id map: 0 card, 1 avatar, 2 name and 3 checkIcon, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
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
        // Handles only id 29, the id the setter reports; any other id returns false with nothing
        // changed.
        if (29 == variableId) {
            setRecipient((com.soldenex.iconnect.feature.recipient.model.Recipient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipient(com.soldenex.iconnect.feature.recipient.model.Recipient Recipient) {
        // The recipient is stored before the lock raises the bit, so the pass that consumes 0x1
        // sees this value.
        this.recipient = Recipient;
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
            dirtyFlags = mDirtyFlags;
            // Takes and resets the pending bits together under the lock, so an update arriving
            // mid-pass triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String recipientAvatarUrl = null;
        java.lang.String recipientName = null;
        boolean recipientSelectedFlag = false;
        com.soldenex.iconnect.feature.recipient.model.Recipient recipient = this.recipient;
        android.graphics.drawable.Drawable recipientSelectedCheckIconCheckCircleBlack24dpDrawableRecipientSelectedCheckIconRadioButtonUncheckedBlack24dpDrawableCheckIconDrawableRecipientSelectedRecipientSelected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If no recipient is set, name and URL are null and the selected state stays
                // false, which after the negation below shows the unchecked drawable.
                if (recipient != null) {
                    // read recipient.avatarUrl, recipient.name, recipient.selected
                    recipientAvatarUrl = recipient.getAvatarUrl();
                    recipientName = recipient.getName();
                    // Negated on the next step, so true here becomes false and selects
                    // ic_check_circle_black_24dp, and false becomes true and selects
                    // ic_radio_button_unchecked_black_24dp.
                    recipientSelectedFlag = recipient.isSelected();
                }


                // read !recipient.selected
                recipientSelectedFlag = !recipientSelectedFlag;
            if((dirtyFlags & 0x3L) != 0) {
                if(recipientSelectedFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !recipient.selected ? @drawable/ic_radio_button_unchecked_black_24dp : @drawable/ic_check_circle_black_24dp
                recipientSelectedCheckIconCheckCircleBlack24dpDrawableRecipientSelectedCheckIconRadioButtonUncheckedBlack24dpDrawableCheckIconDrawableRecipientSelectedRecipientSelected = ((recipientSelectedFlag) ? (getDrawableFromResource(checkIcon, R.drawable.ic_radio_button_unchecked_black_24dp)) : (getDrawableFromResource(checkIcon, R.drawable.ic_check_circle_black_24dp)));
        }
        // Example: after setRecipient the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // descriptions, icon, avatar and name are all rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are applied only when getBuildSdkInt returns at least 4, and
            // both use the recipient's name.
            if (getBuildSdkInt() >= 4) {
                this.checkIcon.setContentDescription(recipientName);
                this.avatarImage.setContentDescription(recipientName);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, recipientSelectedCheckIconCheckCircleBlack24dpDrawableRecipientSelectedCheckIconRadioButtonUncheckedBlack24dpDrawableCheckIconDrawableRecipientSelectedRecipientSelected);
            // The URL is passed even when null, so a cleared row still calls loadImageWithOptions.
            com.soldenex.iconnect.util.ViewBindings.loadImageWithOptions(this.avatarImage, recipientAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recipientName);
        }
    }

    public static RecognitionUserItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the recognition user layout tag; otherwise a RuntimeException is
        // thrown.
        if (!"layout/list_item_recognition_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecognitionUserItemBinding(bindingComponent, view);
    }
}
