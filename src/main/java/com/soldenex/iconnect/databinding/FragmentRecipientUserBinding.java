/*
 * Binds the recipient user fragment's layout, a linear-layout root holding a user list and a
 * loading progress bar, with no data variables. The constructor fills a three-slot view array,
 * clears the root's tag and calls invalidateAll. The only state is the pending flag, which
 * executeBindings clears under the lock.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentRecipientUserBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.support.v4.widget.ContentLoadingProgressBar contentLoadingProgressBar;
    private final android.widget.LinearLayout linearLayout;
    public final android.support.v7.widget.RecyclerView recyclerViewRecipientUser;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the progress bar take slots 1 and 2, and slot 0 is the root found through
        // its layout tag.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.recycler_view_recipient_user, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.content_loading_progress_bar, 2);
    }
    public FragmentRecipientUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLoadingProgressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[2];
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the view is captured, so that setRootTag below can set
        // the root tag.
        this.linearLayout.setTag(null);
        this.recyclerViewRecipientUser = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static FragmentRecipientUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_recipient_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecipientUserBinding(bindingComponent, view);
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
            // Taking and zeroing the flags under the lock is the whole pass, since there are no
            // expressions to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
