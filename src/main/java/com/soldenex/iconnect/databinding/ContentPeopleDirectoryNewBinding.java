/*
 * Binds one string variable, an image URL, to the profile image view and exposes the other views
 * of the people directory layout as fields. setImageUrl stores the value, sets bit 0x1 under the
 * lock and asks for a rebind. executeBindings passes the current URL to a shared image loader
 * whenever that bit or the invalidate-all bit 0x2 is set.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentPeopleDirectoryNewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is absent here because profileImage carries the image expression and is found through
     * its binding tag; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_profile_name, 2);
        sViewsWithIds.put(R.id.profile_user_image, 3);
        sViewsWithIds.put(R.id.people_directory_recycler_view, 4);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView labelProfileName;
    private final android.widget.ImageView profileImage;
    public final android.support.v7.widget.RecyclerView peopleRecyclerView;
    public final android.widget.ImageView profileUserImage;
    // variables
    private String imageUrl;
    private long dirtyFlags = -1;
    public ContentPeopleDirectoryNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the tagged image and the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelProfileName = (android.widget.TextView) bindings[2];
        this.profileImage = (android.widget.ImageView) bindings[1];
        // Its binding tag is cleared so other code can use the view's tag.
        this.profileImage.setTag(null);
        this.peopleRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.profileUserImage = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Sets only 0x2, so the first pass calls the loader even if no URL was set, passing null
        // in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; a non-String value throws ClassCastException, and
        // any other id returns false.
        if (2 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1 under the lock, so a pass that sees the bit reads
     * the new URL; property id 2 is then notified and a rebind is requested.
     */
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observed fields, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setImageUrl call during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        // 0x3 is the URL bit 0x1 or the invalidate-all bit 0x2; either reloads the image with the
        // current URL, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                com.soldenex.iconnect.util.ViewBindings.loadImage(this.profileImage, imageUrl);
        }
    }

    /**
     * Throws unless the view carries this layout's root tag; null tags throw as well.
     */
    public static ContentPeopleDirectoryNewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_people_directory_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentPeopleDirectoryNewBinding(bindingComponent, view);
    }


}
