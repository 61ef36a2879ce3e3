/*
 * Exposes the nine views of an RSVP settings card as typed fields and binds no data to them. Slots
 * 1 to 8 are found by id and slot 0 is the root card. The flag word only records whether a pass is
 * pending, and each pass just clears it.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentManageEventsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One array slot per id; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rsvp_layout, 1);
        sViewsWithIds.put(R.id.event_rsvp_on_off, 2);
        sViewsWithIds.put(R.id.layout_rsvp, 3);
        sViewsWithIds.put(R.id.tv_rsvp_closing_header, 4);
        sViewsWithIds.put(R.id.im_calendar_icon, 5);
        sViewsWithIds.put(R.id.tv_rsvp_closing_day, 6);
        sViewsWithIds.put(R.id.tv_rsvp_group_selector, 7);
        sViewsWithIds.put(R.id.id_spinner_rsvp_for_group, 8);
    }
    // views
    public final android.widget.Switch eventRsvpSwitch;
    public final android.widget.Spinner rsvpGroupSpinner;
    public final android.widget.ImageView calendarIcon;
    public final android.widget.RelativeLayout layoutRsvp;
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.RelativeLayout rsvpLayout;
    public final android.widget.TextView tvRsvpClosingDay;
    public final android.widget.TextView tvRsvpClosingHeader;
    public final android.widget.TextView tvRsvpGroupSelector;
    private long dirtyFlags = -1;
    /**
     * Builds the binding over an inflated root; lookup happens once here, and the fields never
     * change afterwards.
     */
    public ContentManageEventsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids above; a cast throws ClassCastException if the
        // layout has a different view type at one of them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.eventRsvpSwitch = (android.widget.Switch) bindings[2];
        this.rsvpGroupSpinner = (android.widget.Spinner) bindings[8];
        this.calendarIcon = (android.widget.ImageView) bindings[5];
        this.layoutRsvp = (android.widget.RelativeLayout) bindings[3];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The root is the only tagged view, so only its tag is cleared.
        this.cardView.setTag(null);
        this.rsvpLayout = (android.widget.RelativeLayout) bindings[1];
        this.tvRsvpClosingDay = (android.widget.TextView) bindings[6];
        this.tvRsvpClosingHeader = (android.widget.TextView) bindings[4];
        this.tvRsvpGroupSelector = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets the one bit 0x1 and schedules a pass that merely clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Refuses any view whose tag is not this layout's root tag, null included.
     */
    public static ContentManageEventsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_manage_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentManageEventsBinding(bindingComponent, view);
    }


}
