/*
 * Binds a small user preview card. setUser stores a Recipient, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then puts the recipient's name into the text view and the avatar's
 * content description, and loads its avatar URL into the image. invalidateAll uses bit 0x2, and
 * mask 3L lets either bit trigger the refresh.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.ViewBindings;

public class ListItemUserPreviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    public final CardView card;

    public final ImageView avatar;

    public final TextView name;
    private Recipient user;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;

        // Null because all three views are found through their binding tags, in slots 0 to 2.
        VIEWS_WITH_IDS = null;
    }

    public ListItemUserPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);

        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for all variables and, with 0x1, makes up the 3L mask checked in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
}

public static ListItemUserPreviewBinding bind(View root, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from this layout.
        if (!"layout/list_item_user_preview_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ListItemUserPreviewBinding(bindingComponent, root);
    }
    /**
     * Bit 0x1 and id 29. A null user is accepted and clears the name and avatar on the next pass.
     */
    public void setUser(Recipient user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 29 :
                setUser((Recipient) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts null, so a null user leaves the name and the avatar description null.
        java.lang.String userName = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Recipient user = this.user;
        java.lang.String userAvatarUrl;
        // Reads the user only when a bit in 3L is set and the user exists; otherwise the URL stays
        // null and the loader receives null.
        if ((3L & dirtyFlags) != 0 && user != null) {
            userAvatarUrl = user.getAvatarUrl();
            userName = user.getName();
        } else {
            userAvatarUrl = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Content descriptions need API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                avatar.setContentDescription(userName);
            }
            ViewBindings.loadImageWithOptions(avatar, userAvatarUrl);
            TextViewBindingAdapter.setText(this.name, userName);
        }
    }
}
