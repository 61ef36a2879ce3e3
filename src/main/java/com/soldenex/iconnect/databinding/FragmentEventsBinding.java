/*
 * Holds the views of the events layout: a swipe-refresh root, a content-loading progress bar and
 * the events recycler view. It binds no variables, so other code drives these views directly
 * through the public fields, and each binding pass only clears the dirty flags.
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

public class FragmentEventsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView eventsRecyclerView;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar and the recycler view are found by id and stored at slots 1 and 2,
        // after the root at 0.
        sViewsWithIds.put(R.id.content_loading_progress_bar, 1);
        sViewsWithIds.put(R.id.recycler_view_events, 2);
    }

    public FragmentEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, because nothing is watched.
        super(bindingComponent, root, 0);
        // Three slots: the swipe-refresh root, the progress bar and the recycler view.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.swipeRefreshLayout.setTag(null);
        this.eventsRecyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // Sets the flags and requests the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view does not carry this layout's tag, including when the tag is null.
        if (!"layout/fragment_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always false: no object is registered for change notices.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound, so a pass just resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is all this binding tracks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next pass.
            return dirtyFlags != 0;
        }
    }
}
