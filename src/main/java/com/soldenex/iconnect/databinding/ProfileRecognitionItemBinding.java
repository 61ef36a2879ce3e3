package com.soldenex.iconnect.databinding;

import android.view.View;

/**
 * Binds a ProfileSkills to a card, with a value as the title and a skills label as the subtitle.
 */
public class ProfileRecognitionItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView card;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    // variables
    private com.soldenex.iconnect.profile2.ProfileSkills profileRecognition;
    private long mDirtyFlags = -1L;

    public ProfileRecognitionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the card as root at 0, the subtitle at 1 and the title at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Queues the first bind, so both texts are set before setProfileRecognition is called.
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
        // This id must match the one notified in setProfileRecognition; any other id returns
        // false.
        if (28 == variableId) {
            setProfileRecognition((com.soldenex.iconnect.profile2.ProfileSkills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileRecognition(com.soldenex.iconnect.profile2.ProfileSkills ProfileRecognition) {
        this.profileRecognition = ProfileRecognition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Clearing the flags inside the lock keeps any change made during the bind pending.
            mDirtyFlags = 0;
        }
        // No fields are read here. The whole object goes to both helpers, so each one receives
        // null whenever no ProfileSkills is set.
        com.soldenex.iconnect.profile2.ProfileSkills profileRecognition = this.profileRecognition;

        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setSkillValue(this.titleText, profileRecognition);
            com.soldenex.iconnect.util.ViewBindings.setSkillsLabel(this.subtitleText, profileRecognition);
        }
    }

    public static ProfileRecognitionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from list_item_profile_recognition passes this check.
        if (!"layout/list_item_profile_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileRecognitionItemBinding(bindingComponent, view);
    }
}
