/*
 * Binds a container that shows a recipient's name and image above a search bar and loads an image
 * into the search icon from a query string. Two variables feed it: query (bit 0x1) and recipient
 * (bit 0x2), and 0x4, set by invalidateAll, refreshes both. Each setter raises its bit and
 * requests a rebind. executeBindings then takes the bits and updates only the views that belong to
 * them, so a new query leaves the recipient views untouched.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ContentContainerAppUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.label_profile_name, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.profile_user_image, 6);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.user_search_bar, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.list_recipient_holder, 8);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.TextView labelProfileName;
    public final android.widget.ImageView recipientAvatar;
    public final android.support.v7.widget.CardView recipientListCard;
    public final android.widget.ImageView userIcon;
    public final android.widget.TextView userName;
    private final android.widget.ImageView searchIcon;
    public final android.widget.ImageView profileUserImage;
    public final android.widget.EditText searchBar;
    // variables
    private java.lang.String query;
    private com.soldenex.iconnect.feature.recipient.model.Recipient recipient;

    public ContentContainerAppUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 to 4 are found by binding tags and 5 to 8 by the id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.labelProfileName = (android.widget.TextView) bindings[5];
        this.recipientAvatar = (android.widget.ImageView) bindings[4];
        this.recipientAvatar.setTag(null);
        this.recipientListCard = (android.support.v7.widget.CardView) bindings[8];
        this.userIcon = (android.widget.ImageView) bindings[2];
        this.userIcon.setTag(null);
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[1];
        this.searchIcon.setTag(null);
        this.profileUserImage = (android.widget.ImageView) bindings[6];
        this.searchBar = (android.widget.EditText) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static ContentContainerAppUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, including a null tag, is rejected with
        // a RuntimeException naming the tag found.
        if (!"layout/content_container_app_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentContainerAppUserBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, which passes both the 0x5 and 0x6 masks, so
                // the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the query and 29 the recipient; other ids return false.
        if (2 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setRecipient((com.soldenex.iconnect.feature.recipient.model.Recipient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then raises 0x1, notifies id 2 and requests a rebind.
     */
    public void setQuery(java.lang.String query) {
        this.query = query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 29; a null recipient is accepted and leads to a null name
     * and a null image URL.
     */
    public void setRecipient(com.soldenex.iconnect.feature.recipient.model.Recipient recipient) {
        this.recipient = recipient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step, so a setter running meanwhile
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipientAvatarUrl = null;
        java.lang.String query = this.query;
        com.soldenex.iconnect.feature.recipient.model.Recipient recipient = this.recipient;
        java.lang.String recipientName = null;

        // 0x6 is the recipient bit or the invalidate bit. Example: after only setQuery, the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the recipient views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null recipient both values stay null, so the name text and both content
                // descriptions are set to null.
                if (recipient != null) {
                    // read recipient.avatarUrl
                    recipientAvatarUrl = recipient.getAvatarUrl();
                    // read recipient.name
                    recipientName = recipient.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Content descriptions are set only when getBuildSdkInt() is 4 or higher; below that,
            // both images keep their previous descriptions.
            if (getBuildSdkInt() >= 4) {
                recipientAvatar.setContentDescription(recipientName);
                userIcon.setContentDescription(recipientName);
            }
            // The avatar URL goes to userIcon; recipientAvatar receives only the content
            // description.
            com.soldenex.iconnect.util.ViewBindings.loadImageWithOptions(this.userIcon, recipientAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, recipientName);
        }
        // 0x5 is the query bit or the invalidate bit; after only setRecipient (0x2) the search
        // icon is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            // The query string itself is passed as the image source for the search icon.
            com.soldenex.iconnect.util.ViewBindings.loadImage(this.searchIcon, query);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): recipient
        flag 2 (0x4L): null
    flag mapping end*/
}
