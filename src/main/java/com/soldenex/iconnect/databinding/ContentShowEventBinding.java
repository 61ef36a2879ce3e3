/*
 * Binds an EventDetail and two MessageSettings models to an event form of text fields, attachment
 * buttons and a share-with switch. It has no included layouts and observes no fields, so
 * onFieldChange always returns false. Setters set bits 0x1 to 0x4 and request a rebind, and
 * invalidateAll sets 0x8. executeBindings reads and clears the bits under a lock, then updates
 * only the view groups whose inputs changed. Date and RSVP-closing labels are joined from the
 * event's date and time strings, and each attachment row is shown unless its file name is an empty
 * string.
 */
package com.soldenex.iconnect.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.ViewBindings;
import com.indosat.digioffice.iconnect.R;

public class ContentShowEventBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etEventName;
    public final EditText etLocation;
    public final EditText etNotes;
    public final ImageView imCalendarIcon;
    public final RelativeLayout layoutDate;
    public final RelativeLayout layoutLocation;
    public final RelativeLayout layoutShareWith;
    private long mDirtyFlags;
    private MessageSettings mEditorModel;
    private EventDetail mEvent;
    private MessageSettings mRsvpEditorModel;
    public final Switch swShareWith;
    public final TextView tvDate;
    public final TextView tvDetailsHeader;
    public final TextView tvDetailsTitle;
    public final TextView tvEventDateHeader;
    public final TextView tvEventHeader;
    public final TextView tvLocationHeader;
    public final TextView tvRsvpClosingHeader;
    public final TextView tvTime;
    private final NestedScrollView mboundView0;
    public final ImageButton tracEventLocationDetails;
    public final ImageButton trcEventDateTimeDetails;
    
    static {
        IncludedLayouts includedLayouts = null;
        // There are no includes, so mapBindings gets null and fills all 19 slots from layout tags
        // and the id map below.
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = sViewsWithIds;
        // The views in slots 12 to 18 are found by id only and receive no bound values.
        sparseIntArray.put(R.id.event_details_header, 12);
        sparseIntArray.put(R.id.tv_event_header, 13);
        sparseIntArray.put(R.id.tv_event_details_header, 14);
        sparseIntArray.put(R.id.tv_event_date_header, 15);
        sparseIntArray.put(R.id.tv_event_location_header, 16);
        sparseIntArray.put(R.id.tv_rsvp_closing_header, 17);
        sparseIntArray.put(R.id.im_calendar_icon, 18);
    }
    
    public ContentShowEventBinding(final DataBindingComponent bindingComponent, final View view) {
        // 0 because this binding tracks no observable fields or included bindings.
        super(bindingComponent, view, 0);
        // All bits are set until invalidateAll, further down, narrows them to the
        // full-invalidation bit 0x8.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.etNotes = (EditText)bindings[8];
        this.etNotes.setTag((Object)null);
        this.tvDetailsTitle = (TextView)bindings[12];
        this.tracEventLocationDetails = (ImageButton)bindings[6];
        this.tracEventLocationDetails.setTag((Object)null);
        this.layoutLocation = (RelativeLayout)bindings[5];
        this.layoutLocation.setTag((Object)null);
        this.trcEventDateTimeDetails = (ImageButton)bindings[3];
        this.trcEventDateTimeDetails.setTag((Object)null);
        this.layoutDate = (RelativeLayout)bindings[2];
        this.layoutDate.setTag((Object)null);
        this.swShareWith = (Switch)bindings[9];
        this.swShareWith.setTag((Object)null);
        this.imCalendarIcon = (ImageView)bindings[18];
        this.layoutShareWith = (RelativeLayout)bindings[10];
        this.layoutShareWith.setTag((Object)null);
        this.mboundView0 = (NestedScrollView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvDate = (TextView)bindings[7];
        this.tvDate.setTag((Object)null);
        this.tvEventDateHeader = (TextView)bindings[15];
        this.tvDetailsHeader = (TextView)bindings[14];
        this.tvEventHeader = (TextView)bindings[13];
        this.tvLocationHeader = (TextView)bindings[16];
        this.tvTime = (TextView)bindings[11];
        this.tvTime.setTag((Object)null);
        this.tvRsvpClosingHeader = (TextView)bindings[17];
        this.etLocation = (EditText)bindings[4];
        this.etLocation.setTag((Object)null);
        this.etEventName = (EditText)bindings[1];
        this.etEventName.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }
    
    public static ContentShowEventBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown instead of
        // binding mismatched views.
        if (!"layout/content_show_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentShowEventBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by setters during this pass survive
            // until the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String rsvpenddate = null;
        String eventnamefile = null;
        final MessageSettings editorModel = this.mEditorModel;
        Boolean enablersvp = null;
        String eventtime = null;
        String eventdetailsfile = null;
        String eventdate = null;
        String rsvpendtime = null;
        final EventDetail event = this.mEvent;
        final MessageSettings rsvpEditorModel = this.mRsvpEditorModel;
        String location = null;
        String eventDateAndTime;
        int eventNameFileVisibility;
        String rsvpEndDateAndTime;
        int eventDetailsFileVisibility;
        boolean enablersvpValue;
        // dirty bits: 0x1 editor model, 0x2 event, 0x4 RSVP editor model, 0x8 all
        if ((dirtyFlags & 0xAL) != 0x0L) {
            // With a null event, every field stays null, so enablersvpValue becomes false and both
            // attachment rows stay visible.
            if (event != null) {
                rsvpenddate = event.getRsvpenddate();
                eventnamefile = event.getEventnamefile();
                enablersvp = event.getEnablersvp();
                eventtime = event.getEventtime();
                eventdetailsfile = event.getEventdetailsfile();
                eventdate = event.getEventdate();
                rsvpendtime = event.getRsvpendtime();
                location = event.getLocation();
            }
            // Concatenation writes a null as "null". Date "D" and time "T" give "D T", while a
            // missing event gives "null null".
            final String rsvpEndDatePrefix = rsvpenddate + " ";
            enablersvpValue = safeUnbox(enablersvp);
            final String eventDatePrefix = eventdate + " ";
            boolean eventnamefileEmpty;
            // A null name does not count as empty, so the row is hidden only for an empty string.
            if (eventnamefile != null) {
                eventnamefileEmpty = eventnamefile.isEmpty();
            }
            else {
                eventnamefileEmpty = false;
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                if (eventnamefileEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            boolean eventdetailsfileEmpty;
            if (eventdetailsfile != null) {
                eventdetailsfileEmpty = eventdetailsfile.isEmpty();
            }
            else {
                eventdetailsfileEmpty = false;
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                if (eventdetailsfileEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            rsvpEndDateAndTime = rsvpEndDatePrefix + rsvpendtime;
            eventDateAndTime = eventDatePrefix + eventtime;
            // 8 is View.GONE and 0 is View.VISIBLE.
            eventNameFileVisibility = eventnamefileEmpty ? 8 : 0;
            eventDetailsFileVisibility = eventdetailsfileEmpty ? 8 : 0;
        }
        else {
            eventNameFileVisibility = 0;
            eventDateAndTime = null;
            rsvpEndDateAndTime = null;
            eventDetailsFileVisibility = 0;
            enablersvpValue = false;
        }
        // Mask 0xA means full invalidation (0x8) or a new event (0x2). Editor-model changes alone
        // skip these views.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.etNotes, location);
            ViewBindings.setAttachmentFile(this.tracEventLocationDetails, eventdetailsfile);
            this.layoutLocation.setVisibility(eventDetailsFileVisibility);
            ViewBindings.setAttachmentFile(this.trcEventDateTimeDetails, eventnamefile);
            this.layoutDate.setVisibility(eventNameFileVisibility);
            // The switch state and the share-with row both follow enablersvp, so an event with the
            // flag false or unset gets the false value in both calls.
            ViewBindings.setSwitchReadOnly(this.swShareWith, enablersvpValue);
            ViewBindings.setVisible(this.layoutShareWith, enablersvpValue);
            TextViewBindingAdapter.setText(this.tvDate, eventDateAndTime);
            TextViewBindingAdapter.setText(this.tvTime, rsvpEndDateAndTime);
        }
        // Mask 0x9 means full invalidation or a new editor model, and it restyles etLocation only.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            ViewBindings.setStyledText(this.etLocation, editorModel);
        }
        // Mask 0xC means full invalidation or a new RSVP editor model, applied to etEventName.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            ViewBindings.setStyledText(this.etEventName, rsvpEditorModel);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, pending work is simply a non-zero flag set.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the 0x8 full-invalidation bit, which every mask in executeBindings includes.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public void setEditorModel(final MessageSettings mEditorModel) {
        this.mEditorModel = mEditorModel;
        // The setter only ORs in its bit, so several setter calls before the next frame lead to
        // one executeBindings pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    public void setEvent(final EventDetail mEvent) {
        this.mEvent = mEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 3, 4 and 23 map to the three setters. Any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        switch (variableId) {
            default: {
                return false;
            }
            case 3: {
                this.setEditorModel((MessageSettings)variable);
                return true;
            }
            case 4: {
                this.setEvent((EventDetail)variable);
                return true;
            }
            case 23: {
                this.setRsvpEditorModel((MessageSettings)variable);
                return true;
            }
        }
    }
    
    public void setRsvpEditorModel(final MessageSettings mRsvpEditorModel) {
        this.mRsvpEditorModel = mRsvpEditorModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
}
