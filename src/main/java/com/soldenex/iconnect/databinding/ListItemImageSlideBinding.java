/*
 * Binds one slide of an image slider: a layout holding an image view whose picture comes from a
 * URL string. setUrl stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then passes the URL unchanged to ViewBindings.loadImageWithGlide. The string is not read or
 * checked in this class, so a null URL is passed on as it is.
 */
package com.soldenex.iconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ListItemImageSlideBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView imageView;
    private final RelativeLayout slideLayout;
    // variables
    private String mUrl;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemImageSlideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the slide layout and slot 1 the image view, both found by binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.slideLayout = (RelativeLayout) bindings[0];
        this.slideLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation, leaving 0x1 for setUrl.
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
        // Id 14 is url, and other ids return false. A value that is not a String throws
        // ClassCastException.
        if (14 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        String url = mUrl;

        // Either bit in 0x3 reloads the image: after setUrl the flags hold 0x1, and 0x1 & 0x3 is
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.loadImageWithGlide(this.imageView, url);
        }
    }

    public static ListItemImageSlideBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/list_item_image_slide_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemImageSlideBinding(bindingComponent, v);
    }

}
