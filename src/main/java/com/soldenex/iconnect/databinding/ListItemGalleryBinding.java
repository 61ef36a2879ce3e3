/*
 * Fills one album card with a cover image, the album name as title and the album details as
 * subtitle. setItem stores the Album, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the three getters once and hands the values to the views. With a null item all three
 * values stay null and are still passed on, so the views are rewritten rather than left showing an
 * earlier album's data.
 */
package com.soldenex.iconnect.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.soldenex.iconnect.album.Album;
import com.soldenex.iconnect.ui.AspectRatioImageView;

public class ListItemGalleryBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CardView cardView;
    public final AspectRatioImageView imageView;
    public final TextView titleView;
    private final TextView subtitleView;
    // variables
    private Album mItem;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All four views carry binding tags in the layout, so sViewsWithIds is null and every slot
        // comes from a tag; slot 0 is the card itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AspectRatioImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit, kept distinct from 0x1, which setItem sets.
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
        // Id 11 is item, and other ids return false. A value that is not an Album throws
        // ClassCastException.
        if (11 == variableId) {
            setItem((Album) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Album Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        String itemAlbumname = null;
        String itemDetails = null;
        Album item = mItem;
        String itemCoverphoto = null;

        // Mask 0x3 accepts either bit. setItem leaves 0x1, and 0x1 & 0x3 is 1, so a new album
        // triggers the same reads as a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.albumname
                itemAlbumname = item.getAlbumname();
                // read item.details
                itemDetails = item.getDetails();
                // read item.coverphoto
                itemCoverphoto = item.getCoverphoto();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover photo string goes to ViewBindings.loadImageIfPresent, while both texts go
            // through the library's TextView adapter.
            com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.imageView, itemCoverphoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAlbumname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDetails);
        }
    }

    public static ListItemGalleryBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_gallery_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemGalleryBinding(bindingComponent, v);
    }

}
