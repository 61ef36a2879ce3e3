/*
 * Wraps a comment-feed screen's views in public fields for direct access: an app bar with toolbar
 * and title, a swipe-refresh holder, a feed container, a comments header and list, and a comment
 * input row. Nothing is data-bound, because there are no variables, no observed slots and no
 * nested layouts. A pass therefore only clears the dirty flag, and any content is set through the
 * fields directly.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivitySingleFeedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts, so mapBindings receives null.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Every child view is found by id at indexes 1 to 10, behind the root at 0, so mapBindings
        // is asked for 11 entries.
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 3);
        VIEWS_WITH_IDS.put(R.id.swipe_refresh_feed, 4);
        VIEWS_WITH_IDS.put(R.id.single_feed_holder, 5);
        VIEWS_WITH_IDS.put(R.id.comment_header, 6);
        VIEWS_WITH_IDS.put(R.id.comments_recycler_view, 7);
        VIEWS_WITH_IDS.put(R.id.comment_input_container, 8);
        VIEWS_WITH_IDS.put(R.id.comment_input, 9);
        VIEWS_WITH_IDS.put(R.id.comment_input_button, 10);
    }

    public final AppBarLayout appBarLayout;
    public final TextView commentHeader;
    public final EditText commentInput;
    public final ImageView commentInputButton;
    public final RelativeLayout commentInputContainer;
    public final RecyclerView commentsRecyclerView;
    public final LinearLayout singleFeedHolder;
    public final SwipeRefreshLayout swipeRefreshFeed;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * After construction only bit 1 is used, set by invalidateAll; the initial -1 is replaced in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public ActivitySingleFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing can report changes back through onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.commentHeader = (TextView) bindings[6];
        this.commentInput = (EditText) bindings[9];
        this.commentInputButton = (ImageView) bindings[10];
        this.commentInputContainer = (RelativeLayout) bindings[8];
        this.commentsRecyclerView = (RecyclerView) bindings[7];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Only the root has its mapping tag cleared, because none of the other views carries a
        // bound value.
        this.coordinatorLayout.setTag(null);
        this.singleFeedHolder = (LinearLayout) bindings[5];
        this.swipeRefreshFeed = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single refresh bit, so hasPendingBindings reports true until the first pass
        // runs.
        invalidateAll();
    }

    public static ActivitySingleFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; anything else, null included,
        // throws.
        if (!"layout/activity_single_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingleFeedBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every slot falls through to false, which matches the zero slots reserved
        // in the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass; the local copy is not read.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one refresh bit and requests a pass that does nothing beyond clearing it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this is true only between invalidateAll and the next pass, since
            // nothing else sets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
