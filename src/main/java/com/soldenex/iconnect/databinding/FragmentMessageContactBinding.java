/*
 * Binds the message contact fragment's layout, a relative-layout root holding a swipe-refresh
 * container, a contact list and a loading progress bar, with no data variables. The constructor
 * fills a four-slot view array, clears the root's layout tag and calls invalidateAll. Each binding
 * pass only clears the single pending flag, so nothing is pushed into the views.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentMessageContactBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.support.v4.widget.ContentLoadingProgressBar contentLoadingProgressBar;
    public final android.support.v4.widget.SwipeRefreshLayout messageContactSwipeRefresh;
    public final android.support.v7.widget.RecyclerView recyclerViewMessageContact;
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views found by id fill slots 1 to 3, and slot 0 is the root found through its
        // layout tag.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.message_contact_swipe_refresh, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.content_loading_progress_bar, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.recycler_view_message_contact, 3);
    }
    public FragmentMessageContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, which matches onFieldChange returning false for every
        // notification.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLoadingProgressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[2];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a layout tag, so clearing it leaves the tag that setRootTag sets
        // on the root view.
        this.relativeLayout.setTag(null);
        this.messageContactSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.recyclerViewMessageContact = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static FragmentMessageContactBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_message_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageContactBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock ends the pass, and hasPendingBindings
            // then reports false until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
