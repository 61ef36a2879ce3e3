/*
 * Ties an event-detail screen to one nested show-event content binding, with an app bar, toolbar
 * and title available as fields. The binding keeps no variables. Construction links the child and
 * invalidates both levels, and each pass clears this binding's bits and lets the child execute. A
 * change reported for the child on slot 0 sets bit 1 and requests work.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class ActivityShowEventBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Root slot 0 contains the content layout at index 1, and indexes 2 to 4 hold the id-only
        // views, so 5 entries in total.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"content_show_event"}, new int[]{1},
                new int[]{R.layout.content_show_event});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 4);
    }

    public final AppBarLayout appBarLayout;
    public final ContentShowEventBinding contentShowEvent;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 1 tracks the nested binding and bit 2 a full refresh; invalidateAll in the constructor
     * overwrites the initial -1.
     */
    private long dirtyFlags = -1;

    public ActivityShowEventBinding(DataBindingComponent bindingComponent, View root) {
        // The single observable slot, 0, belongs to the nested content binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.contentShowEvent = (ContentShowEventBinding) bindings[1];
        // After linking, rebind requests from the nested binding are forwarded to this one.
        setContainedBinding(this.contentShowEvent);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Only the root's mapping tag is cleared; the other views are found by id.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityShowEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker string, including none, throws.
        if (!"layout/activity_show_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowEventBinding(bindingComponent, view);
    }

    private boolean onChangeContentShowEvent(ContentShowEventBinding mContentState, int fieldId) {
        // Field id 0 sets bit 1 and reports the change as handled; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentShowEvent((ContentShowEventBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, and the copy goes unused.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The nested binding does all the binding work for this screen.
        executeBindingsOn(contentShowEvent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, then invalidates the nested binding so that it also
            // rebinds fully.
            dirtyFlags = 2;
        }
        contentShowEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then the nested binding's pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentShowEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
