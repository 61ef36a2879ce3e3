/*
 * Binds the recipient screen: a coordinator root with app bar, toolbar, title and a frame layout
 * that holds recipient content. There are no includes, no variables and no observed fields, so
 * mapBindings only fills 5 slots from the id table. A one-bit dirty word under the instance lock
 * carries the full-rebind request from invalidateAll, and executeBindings simply clears it.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityRecipientBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout coordinatorLayout;
    public final FrameLayout recipientViewHolder;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        // Plain views with these ids take slots 1 to 4, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.recipient_view_holder, 4);
    }

    public ActivityRecipientBinding(DataBindingComponent component, View root) {
        // Zero observed local fields, which is why onFieldChange below reports no change.
        super(component, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the root coordinator.
        this.coordinatorLayout.setTag(null);
        this.recipientViewHolder = (FrameLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityRecipientBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this one, including null, throws below.
        if ("layout/activity_recipient_0".equals(view.getTag())) {
            return new ActivityRecipientBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags under the lock.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until the next executeBindings pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while a pass requested by invalidateAll has not yet run.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
