/*
 * Binds the recipient group fragment's layout, a relative-layout root holding one list, with no
 * data variables. The constructor fills a two-slot view array, clears the root's tag and calls
 * invalidateAll. A binding pass only clears the pending flag.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentRecipientGroupBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout relativeLayout;
    public final android.support.v7.widget.RecyclerView recyclerViewRecipientGroup;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1, and slot 0 is the root found through its layout tag.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.recycler_view_recipient_group, 1);
    }
    public FragmentRecipientGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.recyclerViewRecipientGroup = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static FragmentRecipientGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_recipient_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecipientGroupBinding(bindingComponent, view);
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
            // Zeroing the flags is all the pass does, which lets hasPendingBindings report false
            // afterward.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
