/*
 * Wraps an inflated layout made of a RelativeLayout root, an ImageButton and a TextView, and
 * exposes the two children as fields for callers to drive directly. It declares no binding
 * variables, so its rebind pass only clears the pending flag and touches no view. Construction
 * maps the views and then calls invalidateAll, which schedules that empty pass.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class NotificationCountLayoutBinding extends ViewDataBinding {

    public final ImageButton badgeIcon;
    public final TextView badgeText;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badge_icon, 1);
        sViewsWithIds.put(R.id.badge_text, 2);
    }

    public NotificationCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots. The root at 0 is located by its tag, while the icon and text at 1
        // and 2 come through sViewsWithIds by their ids, which is why only the root has its tag
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.badgeIcon = (ImageButton) bindings[1];
        this.badgeText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No variable is kept here, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static NotificationCountLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, null included, throws
        // before a binding is built.
        if (!"layout/notification_count_layout_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationCountLayoutBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
