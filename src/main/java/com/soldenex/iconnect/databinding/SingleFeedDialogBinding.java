/*
 * Binds the single-feed dialog's views: a RecyclerView for the feed item, another for its
 * comments, and a comment row holding a text input and a send button. Each view is found by id and
 * exposed publicly, while the root RelativeLayout stays private. bind() accepts only a view tagged
 * for this layout and then builds the binding. No variables exist, so each pass just clears the
 * dirty flag that invalidateAll set.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.indosat.digioffice.iconnect.R;

public class SingleFeedDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 in layout order: the feed list, the comment list, the input container, the
     * input and the button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText commentInput;
    public final ImageView commentInputButton;
    public final RelativeLayout commentInputContainer;
    public final RecyclerView commentsRecycler;
    public final RecyclerView singleFeedRecycler;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set so the binding is pending from construction.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.single_feed_recycler_view, 1);
        sViewsWithIds.put(R.id.comments_recycler_view, 2);
        sViewsWithIds.put(R.id.comment_input_container, 3);
        sViewsWithIds.put(R.id.comment_input, 4);
        sViewsWithIds.put(R.id.comment_input_button, 5);
    }

    public SingleFeedDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids. Each cast below must read the slot its id
        // was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentInput = (EditText) bindings[4];
        this.commentInputButton = (ImageView) bindings[5];
        this.commentInputContainer = (RelativeLayout) bindings[3];
        this.commentsRecycler = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.singleFeedRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets flag 0x1 and asks for a pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the monitor used by the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the only work; no view depends on data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SingleFeedDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views tagged "layout/dialog_single_feed_0" pass. Any other tag, or none, raises a
        // RuntimeException that includes the tag.
        if (!"layout/dialog_single_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleFeedDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
