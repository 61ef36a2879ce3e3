/*
 * Wires the create-events screen's root CoordinatorLayout, app bar, toolbar and an included
 * content_event layout into typed fields using the Android data-binding library. It binds no
 * variables of its own, so each rebind only forwards work to the included ContentEventBinding.
 * Invalidation, pending checks and rebinds all cascade to that child binding, and a change the
 * child reports for field 0 marks this binding dirty.
 */
package com.soldenex.iconnect.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ActivityCreateEventsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout mboundView0;
    public final ContentEventBinding timelineContentEvent;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    
    static {
        // The root view at index 0 includes content_event, and that layout's binding is stored in
        // slot 1. The 5 slots match the count passed to mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "content_event" }, new int[] { 1 }, new int[] { R.layout.content_event });
        sViewsWithIds = new SparseIntArray();
        // These views get no bound values. They are mapped by id only so that mapBindings puts
        // them in slots 2 to 4 for the public fields.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    
    public ActivityCreateEventsBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.timelineContentEvent = (ContentEventBinding) bindings[1];
        // Registers the included binding as a child so it is invalidated and rebound together with
        // this one.
        this.setContainedBinding(this.timelineContentEvent);
        (this.mboundView0 = (CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static ActivityCreateEventsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws instead of
        // building a binding over the wrong views.
        if (!"layout/activity_create_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateEventsBinding(bindingComponent, view);
    }
    
    private boolean onChangeTimelineContentEvent(final ContentEventBinding contentEventBinding, final int fieldId) {
        // Only field id 0 from the child sets bit 0x1. Returning true lets the library schedule a
        // rebind, while any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set by another thread during
            // this pass are kept for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.timelineContentEvent);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work exists if this binding's flags are non-zero or the included child still has
        // bindings to run.
        return this.timelineContentEvent.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, one above the 0x1 bit used for child changes.
            this.mDirtyFlags = 2L;
        }
        this.timelineContentEvent.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTimelineContentEvent((ContentEventBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
