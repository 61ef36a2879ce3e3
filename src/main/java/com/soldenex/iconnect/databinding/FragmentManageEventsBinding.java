/*
 * Holds the views of the manage-events layout: a swipe-refresh root, the events recycler view and
 * a content-loading progress bar. No variables are bound, so other code drives these views through
 * the public fields, and each binding pass only resets the dirty flags.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class FragmentManageEventsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView eventsRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, and go to slots 1 and 2 after
        // the root at 0.
        sViewsWithIds.put(R.id.recycler_view_events, 1);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 2);
    }

    public FragmentManageEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, as nothing is observed.
        super(bindingComponent, root, 0);
        // Three slots: root, recycler view and progress bar.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.eventsRecyclerView = (RecyclerView) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // The root is the only tagged view, so only its tag is removed.
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags and requests the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentManageEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or is null, throws here.
        if (!"layout/fragment_manage_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManageEventsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always false; no object was registered for change notices.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound; the pass only resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the pass that follows it.
            return dirtyFlags != 0;
        }
    }
}
