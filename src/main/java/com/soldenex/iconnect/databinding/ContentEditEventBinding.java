/*
 * Binds the event-editing screen's views to one event record and two settings objects, writing
 * their values into text fields, image buttons, a switch and layout visibility. The constructor
 * looks up every view once and then marks everything stale, so the first pass fills all bound
 * views. Each setter stores its value, sets its own bit in the shared dirtyFlags word under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose inputs changed. Values are read from the stored objects
 * once per pass, so changes made inside them appear only after a setter or invalidateAll sets a
 * bit again.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentEditEventBinding extends ViewDataBinding  {

    /**
     * With no included layouts, mapBindings has no sub-bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no expression:
     * slots 12 to 20 here, while slots 0 to 11 are the root and the views found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_event_header, 12);
        sViewsWithIds.put(R.id.tv_event_header, 13);
        sViewsWithIds.put(R.id.tv_event_details_header, 14);
        sViewsWithIds.put(R.id.tv_event_date_header, 15);
        sViewsWithIds.put(R.id.tv_event_location_header, 16);
        sViewsWithIds.put(R.id.share_with_label, 17);
        sViewsWithIds.put(R.id.layout_rsvp, 18);
        sViewsWithIds.put(R.id.tv_rsvp_closing_header, 19);
        sViewsWithIds.put(R.id.update_event_button, 20);
    }
    // views
    public final android.widget.EditText etEventTitle;
    public final android.widget.ImageButton ibClearEventDetails;
    public final android.widget.RelativeLayout layoutEventDetails;
    public final android.widget.ImageButton ibClearEventName;
    public final android.widget.RelativeLayout layoutEventName;
    public final android.widget.Switch swRsvp;
    public final android.widget.RelativeLayout layoutRsvp;
    private final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView tvShareWithLabel;
    public final android.widget.TextView tvEventDate;
    public final android.widget.TextView tvEventLocation;
    public final android.widget.TextView tvEventDateHeader;
    public final android.widget.TextView tvRsvpSettings;
    public final android.widget.TextView tvEventDetailsHeader;
    public final android.widget.TextView tvEventHeader;
    public final android.widget.TextView tvEventLocationHeader;
    public final android.widget.TextView tvRsvpGroupSelector;
    public final android.widget.TextView tvRsvpClosingDate;
    public final android.widget.TextView tvRsvpClosingHeader;
    public final android.widget.Button btnUpdateEvent;
    public final android.widget.TextView tvUpdateEventHeader;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings eventForm;
    private com.soldenex.iconnect.feature.editor.message.MessageSettings eventSummary;
    private com.soldenex.iconnect.event.detail.EventDetail event;
    // dirty bits: 0x1 eventForm, 0x2 event, 0x4 eventSummary, 0x8 invalidate all
    private long dirtyFlags = -1;
    /**
     * Builds the binding over an already inflated root; bindingComponent is handed to the base
     * class and to mapBindings unchanged.
     */
    public ContentEditEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 21-slot array with slot 0 as the root; each cast
        // below assumes the layout puts that view type in that slot, otherwise a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.etEventTitle = (android.widget.EditText) bindings[8];
        // Views that carry an expression had a binding tag set by the layout; clearing it frees
        // the tag for other code, while views reached only by id have no such tag to clear.
        this.etEventTitle.setTag(null);
        this.ibClearEventDetails = (android.widget.ImageButton) bindings[6];
        this.ibClearEventDetails.setTag(null);
        this.layoutEventDetails = (android.widget.RelativeLayout) bindings[5];
        this.layoutEventDetails.setTag(null);
        this.ibClearEventName = (android.widget.ImageButton) bindings[3];
        this.ibClearEventName.setTag(null);
        this.layoutEventName = (android.widget.RelativeLayout) bindings[2];
        this.layoutEventName.setTag(null);
        this.swRsvp = (android.widget.Switch) bindings[10];
        this.swRsvp.setTag(null);
        this.layoutRsvp = (android.widget.RelativeLayout) bindings[18];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvShareWithLabel = (android.widget.TextView) bindings[17];
        this.tvEventDate = (android.widget.TextView) bindings[9];
        this.tvEventDate.setTag(null);
        this.tvEventLocation = (android.widget.TextView) bindings[7];
        this.tvEventLocation.setTag(null);
        this.tvEventDateHeader = (android.widget.TextView) bindings[15];
        this.tvRsvpSettings = (android.widget.TextView) bindings[4];
        this.tvRsvpSettings.setTag(null);
        this.tvEventDetailsHeader = (android.widget.TextView) bindings[14];
        this.tvEventHeader = (android.widget.TextView) bindings[13];
        this.tvEventLocationHeader = (android.widget.TextView) bindings[16];
        this.tvRsvpGroupSelector = (android.widget.TextView) bindings[1];
        this.tvRsvpGroupSelector.setTag(null);
        this.tvRsvpClosingDate = (android.widget.TextView) bindings[11];
        this.tvRsvpClosingDate.setTag(null);
        this.tvRsvpClosingHeader = (android.widget.TextView) bindings[19];
        this.btnUpdateEvent = (android.widget.Button) bindings[20];
        this.tvUpdateEventHeader = (android.widget.TextView) bindings[12];
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Must run after every view field is assigned; it replaces the starting -1 with the
        // invalidate-all bit alone, so the first pass updates every bound view.
        invalidateAll();
    }

    /**
     * Discards any pending bits and leaves 0x8 alone; that bit is in all three masks that
     * executeBindings tests (0xa, 0x9 and 0xc), so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which sets the word back to 0 when it runs.
     */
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
     * Routes a value by its generated variable id: 3 to eventForm, 4 to event, 23 to eventSummary;
     * any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException in the cast, while null passes through and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setEventForm((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (4 == variableId) {
            setEvent((com.soldenex.iconnect.event.detail.EventDetail) variable);
        }
        else if (23 == variableId) {
            setEventSummary((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that sees the bit also
     * sees the new value; property listeners for id 3 are then told, and a rebind is requested.
     */
    public void setEventForm(com.soldenex.iconnect.feature.editor.message.MessageSettings EventForm) {
        this.eventForm = EventForm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same steps as setEventForm, with bit 0x4 and property id 23.
     */
    public void setEventSummary(com.soldenex.iconnect.feature.editor.message.MessageSettings EventSummary) {
        this.eventSummary = EventSummary;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x2 and property id 4; this bit drives every event-derived view.
     */
    public void setEvent(com.soldenex.iconnect.event.detail.EventDetail Event) {
        this.event = Event;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No variable is an observed field, so no reported field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeros them under the lock, so a setter called while this pass runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rsvpEndDate = null;
        java.lang.String eventNameFile = null;
        // Each variable is read into a local once, so every view in this pass gets values from the
        // same objects even if a setter replaces a field meanwhile.
        com.soldenex.iconnect.feature.editor.message.MessageSettings eventForm = this.eventForm;
        java.lang.Boolean rsvpOn = null;
        java.lang.String eventTime = null;
        java.lang.String eventDetailsFile = null;
        java.lang.String eventDate = null;
        java.lang.String rsvpEndTime = null;
        java.lang.String rsvpDate = null;
        com.soldenex.iconnect.event.detail.EventDetail event = this.event;
        java.lang.String groupName = null;
        com.soldenex.iconnect.feature.editor.message.MessageSettings eventSummary = this.eventSummary;
        java.lang.String location = null;
        int layoutNameVisibility = 0;
        int detailsLayoutVisibility = 0;
        boolean rsvpBooleanOn = false;
        java.lang.String eventDateVal = null;
        java.lang.String rsvpClosing = null;

        // 0xa is the event bit 0x2 plus the invalidate-all bit 0x8; either one means the
        // event-derived values must be recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null event every string below stays null and rsvpOn stays null.
                if (event != null) {
                    rsvpEndDate = event.getRsvpenddate();
                    eventNameFile = event.getEventnamefile();
                    rsvpOn = event.getEnablersvp();
                    eventTime = event.getEventtime();
                    eventDetailsFile = event.getEventdetailsfile();
                    eventDate = event.getEventdate();
                    rsvpEndTime = event.getRsvpendtime();
                    groupName = event.getGroupname();
                    location = event.getLocation();
                }


                // String concatenation turns a null part into the text "null", so with no event
                // rsvpClosing reads "null null"; with end date A and end time B it reads "A B".
                rsvpDate = (rsvpEndDate) + (" ");
                // safeUnbox maps a null Boolean to false, so a missing flag passes false to the
                // switch.
                rsvpBooleanOn = safeUnbox(rsvpOn);
                eventDateVal = (eventDate) + (" ");
                // A null name leaves this false, so a missing name keeps its layout visible just
                // like a non-empty one.
                boolean eventNameFileEmpty = false;
                if (eventNameFile != null) {
                    eventNameFileEmpty = eventNameFile.isEmpty();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(eventNameFileEmpty) {
                            dirtyFlags |= 0x80L;                    }
                    else {
                            dirtyFlags |= 0x40L;                    }
                }
                boolean eventDetailsFileEmpty = false;
                if (eventDetailsFile != null) {
                    eventDetailsFileEmpty = eventDetailsFile.isEmpty();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(eventDetailsFileEmpty) {
                            dirtyFlags |= 0x20L;                    }
                    else {
                            dirtyFlags |= 0x10L;                    }
                }


                // image layouts are hidden only when the file name is empty
                layoutNameVisibility = ((eventNameFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                detailsLayoutVisibility = ((eventDetailsFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                rsvpClosing = (rsvpDate) + (rsvpEndTime);
                // eventDate is reused to hold the combined text: the date, a space, then the time.
                eventDate = (eventDateVal) + (eventTime);
        }
        // Same mask as the computation above, so views are written only in a pass that just
        // recomputed their values.
        if ((dirtyFlags & 0xaL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etEventTitle, location);
                com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.ibClearEventDetails, eventDetailsFile);
                this.layoutEventDetails.setVisibility(detailsLayoutVisibility);
            com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.ibClearEventName, eventNameFile);
                this.layoutEventName.setVisibility(layoutNameVisibility);
                com.soldenex.iconnect.util.ViewBindings.setSwitchReadOnly(this.swRsvp, rsvpBooleanOn);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDate, groupName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventLocation, eventDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRsvpClosingDate, rsvpClosing);
        }
        // 0x9 is the eventForm bit 0x1 or the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.tvRsvpSettings, eventForm);
        }
        // 0xc is the eventSummary bit 0x4 or the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setStyledText(this.tvRsvpGroupSelector, eventSummary);
        }
    }

    /**
     * Builds a binding only for a root that carries this layout's root tag; equals is called on
     * the literal, so a null tag also reaches the exception instead of a NullPointerException.
     */
    public static ContentEditEventBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_edit_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentEditEventBinding(bindingComponent, view);
    }


}
