/*
 * Copies a caller-supplied message string into the TextView of an empty-list row. setMessage, or
 * setVariable with id 21, stores the string, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings writes the message through TextViewBindingAdapter.setText when bit 0x1 or the
 * full-invalidation bit 0x2 is set. It takes and clears the flags under the object's lock first,
 * so a later setter call schedules another pass instead of being lost.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the empty-list row of the comments list, whose message says why it is empty.
 */
public class EmptyDataNewItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String message;

    public EmptyDataNewItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and TextView, both found without ids, so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; it overwrites the all-ones start value, so
                // hasPendingBindings stays true until the first pass.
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
        // Id 21 selects the message; other ids return false, and a non-String value throws
        // ClassCastException.
        switch(variableId) {
            case 21 :
                setMessage((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the message, then sets bit 0x1 under the lock and notifies id 21 before scheduling
     * the pass.
     */
    public void setMessage(java.lang.String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        java.lang.String message = this.message;

        // Matches bit 0x1 or 0x2; on the first pass with no message set, null is handed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }

    /**
     * Rejects any view not tagged with the list_item_empty_data_new layout tag by throwing a
     * RuntimeException that shows the tag found.
     */
    public static EmptyDataNewItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_empty_data_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyDataNewItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
