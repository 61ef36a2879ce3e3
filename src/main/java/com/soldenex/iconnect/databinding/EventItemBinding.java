/*
 * Fills one event card in two groups. From an EventDetails it formats the venue and the
 * date-and-time through string resources and passes the RSVP flag to ViewBindings.setVisible for
 * the action button. From a MessageSettings it styles the title through
 * ViewBindings.setStyledText. Each setter sets its own dirty bit (event 0x1, item 0x2, index 0x4)
 * and schedules a rebind. executeBindings takes and clears the flags under the lock, then redoes
 * each group whose bit, or the full-invalidation bit 0x8, is set.
 */
package com.soldenex.iconnect.databinding;

/**
 * Binds one event row of the events list. The event fills the venue, the date and time and the
 * RSVP button's visibility, the item styles the event name, and index is the list page the row
 * belongs to.
 */
public class EventItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5; slot 0 is the CardView root, which gives mapBindings a size of
     * 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.title_text, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.date_time_text, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.venue_text, 3);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.action_button, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.left_border, 5);
    }
    // views
    public final android.widget.Button actionButton;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView dateTimeText;
    public final android.view.View leftBorder;
    public final android.widget.TextView titleText;
    public final android.widget.TextView venueText;
    // variables
    private com.soldenex.iconnect.event.EventDetails event;
    private com.soldenex.iconnect.feature.editor.message.MessageSettings item;
    private int index;

    public EventItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[4];
        // Unlike the other roots in these bindings, the root card is exposed as a public field;
        // its tag is cleared so setRootTag can store the binding on it.
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.dateTimeText = (android.widget.TextView) bindings[2];
        this.leftBorder = (android.view.View) bindings[5];
        this.titleText = (android.widget.TextView) bindings[1];
        this.venueText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both group masks (0x9 and 0xa), so invalidateAll makes the next
                // pass rebuild the event views and the title.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 10 and 50 select event, item and index, and other ids return false; the index
        // case unboxes, so a null or non-Integer value throws.
        switch(variableId) {
            case 4 :
                setEvent((com.soldenex.iconnect.event.EventDetails) variable);
                return true;
            case 10 :
                setItem((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
                return true;
            case 50 :
                setIndex((int) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x1; since 0x1 & 0xa is 0, the title is left alone on the next pass.
     */
    public void setEvent(com.soldenex.iconnect.event.EventDetails event) {
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x2, so the next pass restyles the title but does not reformat venue or date.
     */
    public void setItem(com.soldenex.iconnect.feature.editor.message.MessageSettings item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, notifies id 50 and schedules a rebind.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or false when the event is null or its group is not dirty.
        java.lang.String eventLocation = null;
        java.lang.String eventEventDate = null;
        java.lang.String eventEventTime = null;
        java.lang.Boolean eventCanRsvpVisible = null;
        boolean canRsvp = false;
        java.lang.String venue = null;
        java.lang.String dateTime = null;
        com.soldenex.iconnect.event.EventDetails event = this.event;
        com.soldenex.iconnect.feature.editor.message.MessageSettings item = this.item;

        // 0x9 is the event bit or the full invalidation bit.
        if ((dirtyFlags & 0x9L) != 0) {

                if (event != null) {
                    // read event.location
                    eventLocation = event.getLocation();
                    // read event.eventDate
                    eventEventDate = event.getEventDate();
                    // read event.eventTime
                    eventEventTime = event.getEventTime();
                    // read event.canRsvpVisible
                    eventCanRsvpVisible = event.getCanRsvpVisible();
                }
                // safeUnbox turns a null Boolean into false, so a missing canRsvpVisible value or
                // a null event passes false to setVisible; the venue and date strings come from
                // the resources of the view they go into, and with a null event, null location,
                // date and time are passed to getString as format arguments.
                canRsvp = safeUnbox(eventCanRsvpVisible);
                // read @string/text_event_venue
                venue = venueText.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_event_venue, eventLocation);
                // read @string/text_event_date_time
                dateTime = dateTimeText.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_event_date_time,
                    eventEventDate, eventEventTime);
        }
        // Uses the same mask as the read above, so the three views are written exactly when their
        // values were just recomputed; a pass with only bit 0x2 leaves them unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setVisible(this.actionButton, canRsvp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, venue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, dateTime);
        }
        // 0xa is the item bit or the full invalidation bit.
        if ((dirtyFlags & 0xaL) != 0) {

            // Hands the item itself, even null, to setStyledText; for example, flags of 0x2 after
            // setItem give 0x2 & 0xa = 2, so only this line runs.
            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.titleText, item);
        }
    }

    /**
     * Only a view tagged with the list_item_event layout tag is accepted; any other tag throws a
     * RuntimeException.
     */
    public static EventItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
