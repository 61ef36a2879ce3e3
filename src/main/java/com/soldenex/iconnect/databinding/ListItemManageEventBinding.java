/*
 * Binds one event row to its layout. The constructor locates eleven views, the two setters store a
 * presenter or an event item and set a dirty bit, and executeBindings later copies values into the
 * views. The dirty bits live in mDirtyFlags and are guarded by the instance lock. Setters and
 * invalidateAll set bits, and executeBindings reads and clears them in one step, then skips any
 * view whose inputs did not change. The event item drives the edit button's visibility and the
 * venue and date-time texts, while the presenter drives only the title.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;

import com.indosat.digioffice.iconnect.R;

public class ListItemManageEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 10 are found by id, while slots 0
     * to 4 are found by mapBindings through the tags that the constructor clears afterwards.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.list_item_left_border, 5);
        viewsWithIds.put(R.id.list_item_data_holder, 6);
        viewsWithIds.put(R.id.event_timing_icon, 7);
        viewsWithIds.put(R.id.manage_button_holder, 8);
        viewsWithIds.put(R.id.view_event, 9);
        viewsWithIds.put(R.id.delete_event, 10);
    }

    public final android.widget.ImageButton deleteEvent;
    public final android.widget.ImageButton editEvent;
    public final android.widget.ImageView eventTimingIcon;
    public final android.widget.RelativeLayout dataHolder;
    public final android.widget.RelativeLayout leftBorder;
    public final android.widget.LinearLayout manageButtonHolder;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView venueText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateTimeText;
    public final android.widget.ImageButton viewEvent;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings presenter;
    private com.soldenex.iconnect.event.summary.EventSummary eventItem;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // its bit again and gets a later pass, instead of having its change wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view updated in this pass sees the same
        // values.
        com.soldenex.iconnect.feature.editor.message.MessageSettings presenter = this.presenter;
        java.lang.String eventItemEventtime = null;
        java.lang.Boolean eventItemIseditable = null;
        java.lang.String eventItemEventLocation = null;
        com.soldenex.iconnect.event.summary.EventSummary eventItem = this.eventItem;
        java.lang.String eventItemEventdate = null;
        boolean editable;
        java.lang.String dateTime;
        java.lang.String venue;

        // Mask 0x6 covers the event item bit 0x2 and the full-rebind bit 0x4. For example, after
        // only setPresenter the flags are 0x1, 0x1 & 0x6 is 0, and all text work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (eventItem != null) {
                eventItemEventtime = eventItem.getEventtime();
                eventItemIseditable = eventItem.getIseditable();
                eventItemEventLocation = eventItem.getLocation();
                eventItemEventdate = eventItem.getEventdate();
            }
            // A null item, or a null editable value, unboxes to false, which hides the edit
            // button.
            editable = safeUnbox(eventItemIseditable);
            // The strings are built even when eventItem is null, so the templates then receive
            // null arguments; a %s placeholder prints such an argument as the text null.
            venue = String.format(venueText.getResources().getString(R.string.text_event_venue),
                    eventItemEventLocation);
            dateTime = String.format(dateTimeText.getResources().getString(R.string.text_event_date_time),
                    eventItemEventdate, eventItemEventtime);
        } else {
            // These defaults are never applied, because the block that writes to the views tests
            // the same mask.
            venue = null;
            editable = false;
            dateTime = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.setVisible((android.view.View) this.editEvent, editable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, venue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, dateTime);
        }
        // Mask 0x5 pairs the presenter bit 0x1 with the full-rebind bit. Flags of 0x2 from
        // setEventItem give 0x2 & 0x5 = 0, so the title is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.titleText, presenter);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright: that one bit already passes both masks in executeBindings,
                // so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 5 = presenter, 19 = event item
        if (5 == variableId) {
            setPresenter((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (19 == variableId) {
            setEventItem((com.soldenex.iconnect.event.summary.EventSummary) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPresenter(com.soldenex.iconnect.feature.editor.message.MessageSettings Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 5, the id that setVariable routes here, and then only schedules
        // a pass. Several setter calls can therefore share one executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setEventItem(com.soldenex.iconnect.event.summary.EventSummary EventItem) {
        this.eventItem = EventItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 19, the same id that setVariable accepts for the event item.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public static ListItemManageEventBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and reports the actual tag in the
        // exception message.
        if (!"layout/list_item_manage_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemManageEventBinding(bindingComponent, view);
    }
    public ListItemManageEventBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The zero means this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // The array has 11 slots: the card and the four bound views at 0 to 4, and the id-mapped
        // views at 5 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.deleteEvent = (android.widget.ImageButton) bindings[10];
        this.editEvent = (android.widget.ImageButton) bindings[4];
        // Clears the tag that located this view, so the tag is free for other code.
        this.editEvent.setTag(null);
        this.eventTimingIcon = (android.widget.ImageView) bindings[7];
        this.dataHolder = (android.widget.RelativeLayout) bindings[6];
        this.leftBorder = (android.widget.RelativeLayout) bindings[5];
        this.manageButtonHolder = (android.widget.LinearLayout) bindings[8];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.venueText = (android.widget.TextView) bindings[3];
        this.venueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateTimeText = (android.widget.TextView) bindings[2];
        this.dateTimeText.setTag(null);
        this.viewEvent = (android.widget.ImageButton) bindings[9];
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass binds every view.
        invalidateAll();
    }
    // bits: 0x1 presenter, 0x2 event item, 0x4 full rebind
    private long mDirtyFlags = -1;
}
