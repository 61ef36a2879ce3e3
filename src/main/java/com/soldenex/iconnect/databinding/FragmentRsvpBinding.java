/*
 * Binds the RSVP fragment's layout and marks which of two filter chips, today's events or upcoming
 * events, is selected by a String filter. setFilter stores the value and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings clears the flags under the lock and, when either bit
 * was set, compares the filter with the two chips' label strings. Each chip then gets the selected
 * chip background or the plain one. Nothing here is observed, so onFieldChange returns false.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentRsvpBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout categoryRsvpContainer;
    public final android.support.v4.widget.SwipeRefreshLayout fragmentMyRsvpSwipeRefresh;
    private final android.widget.RelativeLayout relativeLayout;
    public final android.support.v7.widget.RecyclerView recyclerviewMyRsvpEvents;
    public final android.widget.TextView todayEvents;
    public final android.widget.TextView upcomingEvents;
    /**
     * The filter text is compared against the chips' string resources, and a null value selects
     * neither chip.
     */
    private String mFilter;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found by id. Slots 1 and 2 are the two chips, which carry layout
        // tags and are found without an id.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.category_rsvp_container, 3);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.fragment_my_rsvp_swipe_refresh, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.recyclerview_my_rsvp_events, 5);
    }
    public FragmentRsvpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, because a String filter cannot report changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.categoryRsvpContainer = (android.widget.LinearLayout) bindings[3];
        this.fragmentMyRsvpSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.recyclerviewMyRsvpEvents = (android.support.v7.widget.RecyclerView) bindings[5];
        this.todayEvents = (android.widget.TextView) bindings[1];
        this.todayEvents.setTag(null);
        this.upcomingEvents = (android.widget.TextView) bindings[2];
        this.upcomingEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static FragmentRsvpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_rsvp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRsvpBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask in executeBindings, so a full refresh recomputes
                // both chip backgrounds even when the filter is unchanged.
                dirtyFlags = 0x2L;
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 33 is routed to setFilter, and other ids return false.
            case 33 :
                setFilter((String) variable);
                return true;
        }
        return false;
    }

    public void setFilter(String Filter) {
        // No observer is registered for the String, so a new value reaches the views only through
        // this setter or a full invalidate.
        this.mFilter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that id 33 changed before the rebind is
        // requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isUpcomingEvents = false;
        boolean isTodayEvents = false;
        android.graphics.drawable.Drawable todayEventsBackground = null;
        android.graphics.drawable.Drawable upcomingEventsBackground = null;
        java.lang.String filter = mFilter;

        // 0x3 covers the filter bit and the invalidate bit, and either one recomputes both
        // backgrounds. When the filter is null both comparisons are skipped and both chips stay
        // unselected.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read filter != null
                    if (filter != null) {
                        // read filter.equals(upcomingEvents.getResources().getString(R.string.text_upcoming_events))
                        isUpcomingEvents = filter.equals(upcomingEvents.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_upcoming_events));
                        // read filter.equals(todayEvents.getResources().getString(R.string.text_today_events))
                        isTodayEvents = filter.equals(todayEvents.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_today_events));
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpcomingEvents) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTodayEvents) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read filter.equals(upcomingEvents.getResources().getString(R.string.text_upcoming_events)) ? getDrawableFromResource(upcomingEvents, R.drawable.chip_selected_background) : getDrawableFromResource(upcomingEvents, R.drawable.chip_background)
                    upcomingEventsBackground = isUpcomingEvents ? getDrawableFromResource(upcomingEvents, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(upcomingEvents, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read filter.equals(todayEvents.getResources().getString(R.string.text_today_events)) ? getDrawableFromResource(todayEvents, R.drawable.chip_selected_background) : getDrawableFromResource(todayEvents, R.drawable.chip_background)
                    todayEventsBackground = isTodayEvents ? getDrawableFromResource(todayEvents, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(todayEvents, com.indosat.digioffice.iconnect.R.drawable.chip_background);
        }
        // Example: if the filter equals the text_today_events string, isTodayEvents is true, so
        // todayEvents gets chip_selected_background and upcomingEvents gets chip_background. With
        // a null or unmatched filter, both chips get chip_background.
        if ((dirtyFlags & 0x3L) != 0) {

            // Backgrounds are applied only in passes where bit 0 or bit 1 was set, and otherwise
            // the chips keep their last drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.todayEvents, todayEventsBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.upcomingEvents, upcomingEventsBackground);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
        flag 2 (0x4L): todayEvents
        flag 3 (0x8L): todayEvents
        flag 4 (0x10L): upcomingEvents
        flag 5 (0x20L): upcomingEvents
    flag mapping end*/
}
