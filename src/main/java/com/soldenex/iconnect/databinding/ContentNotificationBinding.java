/*
 * Gives typed access to a swipe-to-refresh root that holds a list and a loading progress bar. No
 * data is bound: invalidateAll sets the one flag bit and each pass only clears it.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentNotificationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list takes slot 1 and the progress bar slot 2; the swipe layout is the root at slot
        // 0.
        sViewsWithIds.put(R.id.recycler_view_notifications, 1);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 2);
    }
    // views
    public final android.support.v4.widget.ContentLoadingProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    private long dirtyFlags = -1;
    /**
     * Builds the binding over an inflated root; each field is fixed after this.
     */
    public ContentNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots; a cast throws ClassCastException if the layout holds another view type at
        // that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // The root is the only tagged view, so only its binding tag is cleared.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the starting -1 with 0x1 and schedules a
        // pass.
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
     * Stores nothing and reports every id as set.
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
     * Takes and clears the flags; there are no expressions to apply.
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
     * Only a view with this layout's root tag is accepted; any other tag, null included, throws.
     */
    public static ContentNotificationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentNotificationBinding(bindingComponent, view);
    }


}
