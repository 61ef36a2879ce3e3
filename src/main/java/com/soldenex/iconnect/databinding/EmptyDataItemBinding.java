/*
 * Copies a caller-supplied label string into the TextView of an empty-list row. setLabel, or
 * setVariable with id 46, stores the string, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings applies the label through TextViewBindingAdapter.setText when bit 0x1 or the
 * full-invalidation bit 0x2 is set.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds the empty-list row, whose label says why the list is empty.
 */
public class EmptyDataItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String label;

    public EmptyDataItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root layout and its TextView; neither has an id, which is why
        // sViewsWithIds is null.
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
                // 0x2 sits above the label bit, so the first pass rewrites the text even if
                // setLabel was never called.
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
        // Id 46 selects the label; other ids return false, and a non-String value throws
        // ClassCastException.
        switch(variableId) {
            case 46 :
                setLabel((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * The string is stored before bit 0x1 is set under the lock, so the pending pass sees it;
     * notifyPropertyChanged(46) informs observers.
     */
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        java.lang.String label = this.label;

        // Before any setLabel call, this passes null to setText; after setLabel, flags of 0x1 give
        // 0x1 & 0x3 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
    }

    /**
     * Only a view tagged with the list_item_empty_data layout tag is accepted; any other tag
     * throws a RuntimeException.
     */
    public static EmptyDataItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_empty_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyDataItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
