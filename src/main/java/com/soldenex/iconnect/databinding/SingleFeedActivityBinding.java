/*
 * Binds the activity_single_feed_new layout, which has no variables and no binding expressions.
 * The constructor maps the root and eight id-tagged views into fields once, and callers reach the
 * toolbar, comments list and comment input through them. The dirty flag only controls whether a
 * pass is pending, because executeBindings() has nothing to push.
 */
package com.soldenex.iconnect.databinding;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class SingleFeedActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the array that mapBindings() returns; slot 0 is the root
     * coordinator, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 1);
        sViewsWithIds.put(R.id.single_feed_holder, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.comments_recycler_view, 5);
        sViewsWithIds.put(R.id.comment_input_container, 6);
        sViewsWithIds.put(R.id.comment_input, 7);
        sViewsWithIds.put(R.id.comment_input_button, 8);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x1;
     * hasPendingBindings() reports true while it is non-zero.
     */
    private long mDirtyFlags = -1L;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final EditText commentInput;
    public final ImageView commentInputButton;
    public final RelativeLayout commentInputContainer;
    public final RecyclerView commentsRecyclerView;
    private final CoordinatorLayout coordinatorLayout;
    public final LinearLayout singleFeedHolder;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public SingleFeedActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The zero means no observable fields are registered, so onFieldChange() never gets
        // anything to handle.
        super(bindingComponent, root, 0);
        // Nine slots: index 0 is the root and 1 to 8 follow the sViewsWithIds entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.commentInput = (EditText) bindings[7];
        this.commentInputButton = (ImageView) bindings[8];
        this.commentInputContainer = (RelativeLayout) bindings[6];
        this.commentsRecyclerView = (RecyclerView) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.singleFeedHolder = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static SingleFeedActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's version 0 tag is accepted; any other tag, including
        // null, throws before any view is mapped.
        if (!"layout/activity_single_feed_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleFeedActivityBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 is the only flag. executeBindings() clears it and has nothing to push to the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The flags are swapped to zero under the lock, so a bit set by another thread after this
        // point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
