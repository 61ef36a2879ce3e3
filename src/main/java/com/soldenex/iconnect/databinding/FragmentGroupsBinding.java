/*
 * Holds the views of the groups layout: a swipe-refresh root, the groups recycler view and a
 * content-loading progress bar. There are no variables, so other code works these views through
 * the public fields, and a binding pass only clears the dirty flags.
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

public class FragmentGroupsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView groupsRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and the progress bar are found by id and placed at slots 1 and 2,
        // after the root at 0.
        sViewsWithIds.put(R.id.fragment_group_recycler_view, 1);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 2);
    }

    public FragmentGroupsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots; nothing is watched.
        super(bindingComponent, root, 0);
        // Three slots, in the order root, recycler view, progress bar.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.groupsRecyclerView = (RecyclerView) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Only the root had a binding tag to clear.
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags and schedules the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentGroupsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged for this layout, including one with a null tag.
        if (!"layout/fragment_groups_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any id as handled but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The pass has nothing to bind and only resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is the only state this binding tracks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next pass runs.
            return dirtyFlags != 0;
        }
    }
}
