/*
 * Connects a coordinator-rooted layout to one nested event-content binding and holds no variables
 * of its own. Construction maps three views, links the nested binding and marks both levels dirty.
 * Each later pass clears this binding's flags and runs the nested binding, so every bound value on
 * screen comes from that child.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ActivityRsvpNewEventBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ContentRsvpnewEventBinding contentRsvpNewEvent;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 1 records a change reported for the nested binding and bit 2 a full refresh.
     * executeBindings clears both bits but never tests them.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 hosts the content layout at index 1, which leaves index 2 for the toolbar
        // found by id, so 3 entries are needed.
        INCLUDES.setIncludes(0, new String[]{"content_rsvpnew_event"}, new int[]{1},
                new int[]{R.layout.content_rsvpnew_event});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public ActivityRsvpNewEventBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.contentRsvpNewEvent = (ContentRsvpnewEventBinding) bindings[1];
        // Makes the nested binding forward its rebind requests here, so its work is driven by
        // executeBindingsOn below.
        setContainedBinding(this.contentRsvpNewEvent);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityRsvpNewEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker string, null included, throws instead of
        // building a binding.
        if (!"layout/activity_rsvp_new_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRsvpNewEventBinding(bindingComponent, view);
    }

    private boolean onChangeContentRsvpNewEvent(ContentRsvpnewEventBinding mContentState, int fieldId) {
        // Only field id 0 sets bit 1; other field ids return false.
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
        // Accepts every variable id and returns true without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentRsvpNewEvent((ContentRsvpnewEventBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock so that a concurrent change lands in
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentRsvpNewEvent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 2 and also invalidates the nested binding, so
            // both levels rebind on the next pass.
            dirtyFlags = 2;
        }
        contentRsvpNewEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bits here, or pending work in the nested binding, both count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentRsvpNewEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
