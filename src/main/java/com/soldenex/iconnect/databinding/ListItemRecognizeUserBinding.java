/*
 * Binds one list row that shows a Recipient's avatar and name, plus a remove icon that is looked
 * up by id but never bound. setUser stores the recipient, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags, reads the avatar URL and the name when
 * either the user bit or the invalidate-all bit 0x2 is set, and pushes both into the views. A null
 * user gives a null URL and a null name.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ListItemRecognizeUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remove icon has an id, fixed at slot 3; the root, the avatar and the name take
        // slots 0 to 2 from the layout's binding tags.
        sViewsWithIds.put(R.id.user_remove_icon, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView name;
    public final android.widget.ImageView removeIcon;
    // variables
    private com.soldenex.iconnect.feature.recipient.model.Recipient user;

    public ListItemRecognizeUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.removeIcon = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemRecognizeUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a row inflated from a different layout has a
        // different tag, and the call throws with that tag in the message.
        if (!"layout/list_item_recognize_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRecognizeUserBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with just the
                // invalidate-all bit.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 29 is the only id accepted, and it is the same id that setUser passes to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (29 == variableId) {
            setUser((com.soldenex.iconnect.feature.recipient.model.Recipient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(com.soldenex.iconnect.feature.recipient.model.Recipient user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The recipient is not observed for field changes, so only setUser triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String userAvatarUrl = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.soldenex.iconnect.feature.recipient.model.Recipient user = this.user;

        // Mask 0x3 covers the user bit and the invalidate-all bit; when neither is set, the avatar
        // and name keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.loadImageCropped(this.avatar, userAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
