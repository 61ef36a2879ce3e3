/*
 * Binds the edit-event activity layout, whose root coordinator layout holds an app bar, a toolbar
 * with a title, and an included content_edit_event layout that has its own
 * ContentEditEventBinding. The constructor maps the views into slots and then calls invalidateAll,
 * which marks this binding dirty and passes the invalidation on to the included binding.
 * executeBindings later clears the flags and runs the included binding's pending work. This layout
 * binds no variables of its own, so its dirty flags track only the included binding and full
 * invalidation.
 */
package com.soldenex.iconnect.databinding;

import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ActivityEditEventBinding extends android.databinding.ViewDataBinding {

    /**
     * Five slots match the five views the constructor maps; the root in slot 0 includes
     * content_edit_event, whose binding goes into slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0,
            new String[] {"content_edit_event"},
            new int[] {1},
            new int[] {R.layout.content_edit_event});
    }
    /**
     * Views with ids get fixed slots 2 to 4, which is why the constructor casts bindings[2], [3]
     * and [4] to the app bar, the toolbar and the title.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final com.soldenex.iconnect.databinding.ContentEditEventBinding contentEditEvent;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;

    public ActivityEditEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, reserves one observed local field with id 0; onFieldChange routes
        // that field to the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[2];
        this.contentEditEvent = (com.soldenex.iconnect.databinding.ContentEditEventBinding) bindings[1];
        // Registering the included binding lets this binding's rebinds drive it.
        setContainedBinding(this.contentEditEvent);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty flags so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on so the included layout also rebinds in full, not only this
        // outer shell.
        contentEditEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers waiting on
        // this binding also wait for the included content.
        if (contentEditEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    public static ActivityEditEventBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_edit_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditEventBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding that the super constructor registered.
                return onChangeContentEditEvent((com.soldenex.iconnect.databinding.ContentEditEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentEditEvent(com.soldenex.iconnect.databinding.ContentEditEventBinding ContentEditEvent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other
            // field id returns false and changes nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a bit set by another thread after
        // this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the visible work is in the included layout, so this pass only runs the included
        // binding's bindings.
        executeBindingsOn(contentEditEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentEditEvent
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
