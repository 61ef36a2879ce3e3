/*
 * Shows one album photo inside a card. setItem stores the AlbumPhoto, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads the photo string and passes it to
 * ViewBindings.loadImageIfPresent for the image view. A null item sends a null string to that
 * helper, and the pass does this for any dirty bit in 0x3.
 */
package com.soldenex.iconnect.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.soldenex.iconnect.album.photo.AlbumPhoto;
import com.soldenex.iconnect.ui.ProportionalImageView;

public class ListItemGalleryImagesBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ProportionalImageView photoView;
    public final CardView cardView;
    // variables
    private AlbumPhoto mItem;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGalleryImagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: slot 0 is the card root and slot 1 the image view. Both are found
        // by binding tags, since no view is mapped by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.photoView = (ProportionalImageView) bindings[1];
        this.photoView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call leaves only 0x2, so the first pass still loads whatever photo
            // is current.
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
        // Id 10 is item, and other ids return false. A value that is not an AlbumPhoto throws
        // ClassCastException.
        if (10 == variableId) {
            setItem((AlbumPhoto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(AlbumPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Resetting under the lock keeps any bit set during the image load for the following
            // pass.
            mDirtyFlags = 0;
        }
        String itemPhoto = null;
        AlbumPhoto item = mItem;

        // Either bit triggers the read: for example, setItem leaves 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.photo
                itemPhoto = item.getPhoto();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.photoView, itemPhoto);
        }
    }

    public static ListItemGalleryImagesBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_gallery_images_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemGalleryImagesBinding(bindingComponent, v);
    }

}
