/*
 * Binds one contact row from a single recipient value: name, department, avatar, status icon and a
 * count badge. setContact stores the recipient and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings refreshes every bound view when either bit is set, reading all recipient fields
 * at once. The badge shows the recipient's level as text and hides itself when the level is zero.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ListItemMessageContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slot 6 is found by id. Slots 0 to 5, the card and the five bound views, are found
     * through tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.extra_right_side_holder, 6);
    }

    public final android.widget.LinearLayout extraRightSideHolder;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView nameText;
    public final android.widget.TextView countText;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView statusIcon;
    // variables
    private com.soldenex.iconnect.feature.recipient.model.Recipient contact;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setContact call made during this pass
        // sets its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        java.lang.String contactAvatarUrl = null;
        int countTextVisibility = 0;
        com.soldenex.iconnect.feature.recipient.model.Recipient contact = this.contact;
        java.lang.String contactPhone = null;
        java.lang.String contactDepartment = null;
        java.lang.String countTextValue = null;

        // Mask 0x3 is the contact bit 0x1 or the full-rebind bit 0x2. In this binding both bits
        // lead to the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            int contactLevel;
                if (contact != null) {
                    contactName = contact.getName();
                    contactAvatarUrl = contact.getAvatarUrl();
                    contactPhone = contact.getPhone();
                    contactLevel = contact.getLevel();
                    contactDepartment = contact.getDepartment();
                } else {
                    contactPhone = null;
                    contactDepartment = null;
                    contactLevel = 0;
                }
            // Level 0 gives the text "0" but View.GONE. Level 3 gives "3" and View.VISIBLE.
            boolean contactLevelIsZero = contactLevel == 0;
                // String.valueOf of an int never returns null, so the badge always gets text, even
                // while it is hidden.
                countTextValue = String.valueOf(contactLevel);
            if((dirtyFlags & 0x3L) != 0) {
                if(contactLevelIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            countTextVisibility = ((contactLevelIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.countText.setVisibility(countTextVisibility);
            // The avatar URL and the phone may both be null when no contact is set, and are passed
            // to the image helpers as they are.
            com.soldenex.iconnect.util.ViewBindings.loadImageWithOptions(this.avatar, contactAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contactDepartment);
            // The status icon is chosen by setFlagImage from the contact's phone value, not from
            // the level.
            com.soldenex.iconnect.util.ViewBindings.setFlagImage(this.statusIcon, contactPhone);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass refreshes every bound view.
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
        // variable id 29 = contact
        if (29 == variableId) {
            setContact((com.soldenex.iconnect.feature.recipient.model.Recipient) variable);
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

    public void setContact(com.soldenex.iconnect.feature.recipient.model.Recipient Contact) {
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 29, the id that setVariable routes here, then only schedules a pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public static ListItemMessageContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and reports the actual tag.
        if (!"layout/list_item_message_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMessageContactBinding(bindingComponent, view);
    }
    public ListItemMessageContactBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: six tagged views at 0 to 5, and extraRightSideHolder from viewsWithIds at
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.extraRightSideHolder = (android.widget.LinearLayout) bindings[6];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[5];
        this.statusIcon.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds all six tagged views.
        invalidateAll();
    }
    // bits: 0x1 contact, 0x2 full rebind
    private long mDirtyFlags = -1;
}
