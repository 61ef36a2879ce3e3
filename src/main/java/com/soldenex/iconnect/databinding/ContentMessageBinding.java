/*
 * Exposes the root layout and its view pager as fields, binding no data. The flag word holds one
 * bit, set by invalidateAll and cleared by each pass.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentMessageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.pager, 1);
    }
    // views
    public final android.support.v4.view.ViewPager pager;
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    public ContentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the pager, found by id, keeps its own tag.
        this.rootLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Sets 0x1 and schedules a pass that clears it again.
        invalidateAll();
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

    /**
     * Ignores the value and reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the flags under the lock and touches no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Throws unless the view carries this layout's root tag; a null tag throws too.
     */
    public static ContentMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMessageBinding(bindingComponent, view);
    }


}
