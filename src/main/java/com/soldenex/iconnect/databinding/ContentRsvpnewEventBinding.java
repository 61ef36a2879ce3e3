/*
 * Binds an RSVP event form: an EventDetail and two MessageSettings models feed its text fields,
 * attachment buttons, share-with switch and an included RSVP options card. Each setter stores its
 * model, ORs in its own dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits under a lock and updates only the view groups whose inputs changed. The event drives
 * most views, including date and RSVP-closing labels joined from its date and time strings, while
 * each editor model styles one EditText. Changes reported by the card set bit 0x1, and
 * invalidation and pending checks cascade to the card.
 */
package com.soldenex.iconnect.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ContentRsvpnewEventBinding extends ViewDataBinding {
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
    public final TextView tvDescription;
    public final TextView tvDetailsHeader;
    public final TextView tvEventDateHeader;
    public final TextView tvEventDetailsTitle;
    public final TextView tvEventHeader;
    public final TextView tvLocationHeader;
    public final TextView tvRsvpClosingHeader;
    public final TextView tvShareWithLabel;
    public final TextView tvTime;
    private final NestedScrollView mboundView0;
    public final CardRsvpOptionsBinding mboundView1;
    private final LinearLayout mboundView13;
    public final ImageButton tracEventLocationDetails;
    public final ImageButton trcEventDateTimeDetails;
    
    static {
        sIncludes = new IncludedLayouts(23);
        // View 13, a LinearLayout, includes cardview_rsvp_options. That layout's binding is stored
        // in slot 14, which the constructor reads into mboundView1.
        sIncludes.setIncludes(13, new String[] { "cardview_rsvp_options" }, new int[] { 14 }, new int[] { R.layout.cardview_rsvp_options });
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = sViewsWithIds;
        // The views in slots 15 to 22 are found by id only, and executeBindings never gives them a
        // bound value.
        sparseIntArray.put(R.id.event_details_header, 15);
        sparseIntArray.put(R.id.tv_event_header, 16);
        sparseIntArray.put(R.id.tv_event_details_header, 17);
        sparseIntArray.put(R.id.tv_event_date_header, 18);
        sparseIntArray.put(R.id.tv_event_location_header, 19);
        sparseIntArray.put(R.id.share_with_label, 20);
        sparseIntArray.put(R.id.tv_rsvp_closing_header, 21);
        sparseIntArray.put(R.id.im_calendar_icon, 22);
    }
    
    public ContentRsvpnewEventBinding(final DataBindingComponent bindingComponent, final View view) {
        // One observed local field, slot 0, which holds the included RSVP options card.
        super(bindingComponent, view, 1);
        // All bits are set until invalidateAll, further down, replaces them with the single
        // full-invalidation bit 0x10.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds);
        this.etNotes = (EditText)bindings[8];
        this.etNotes.setTag((Object)null);
        this.tvEventDetailsTitle = (TextView)bindings[15];
        this.tracEventLocationDetails = (ImageButton)bindings[6];
        this.tracEventLocationDetails.setTag((Object)null);
        this.layoutLocation = (RelativeLayout)bindings[5];
        this.layoutLocation.setTag((Object)null);
        this.trcEventDateTimeDetails = (ImageButton)bindings[3];
        this.trcEventDateTimeDetails.setTag((Object)null);
        this.layoutDate = (RelativeLayout)bindings[2];
        this.layoutDate.setTag((Object)null);
        this.swShareWith = (Switch)bindings[11];
        this.swShareWith.setTag((Object)null);
        this.imCalendarIcon = (ImageView)bindings[22];
        this.mboundView1 = (CardRsvpOptionsBinding)bindings[14];
        // Registering the card as a child makes it follow this binding's invalidation and rebind
        // lifecycle.
        setContainedBinding(this.mboundView1);
        this.layoutShareWith = (RelativeLayout)bindings[10];
        this.layoutShareWith.setTag((Object)null);
        this.mboundView0 = (NestedScrollView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView13 = (LinearLayout)bindings[13];
        this.mboundView13.setTag((Object)null);
        this.tvShareWithLabel = (TextView)bindings[20];
        this.tvDescription = (TextView)bindings[9];
        this.tvDescription.setTag((Object)null);
        this.tvDate = (TextView)bindings[7];
        this.tvDate.setTag((Object)null);
        this.tvEventDateHeader = (TextView)bindings[18];
        this.tvDetailsHeader = (TextView)bindings[17];
        this.tvEventHeader = (TextView)bindings[16];
        this.tvLocationHeader = (TextView)bindings[19];
        this.tvTime = (TextView)bindings[12];
        this.tvTime.setTag((Object)null);
        this.tvRsvpClosingHeader = (TextView)bindings[21];
        this.etLocation = (EditText)bindings[4];
        this.etLocation.setTag((Object)null);
        this.etEventName = (EditText)bindings[1];
        this.etEventName.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }
    
    public static ContentRsvpnewEventBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown instead of
        // binding the wrong views.
        if (!"layout/content_rsvpnew_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentRsvpnewEventBinding(bindingComponent, view);
    }
    
    private boolean onChangeMboundView1(final CardRsvpOptionsBinding card_rsvp_options, final int fieldId) {
        // Only field 0 of the card sets bit 0x1. Returning true makes the library schedule a
        // rebind, and that rebind always ends by executing the card.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any bits that setters add
            // during this pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isrsvpclosed = null;
        String rsvpenddate = null;
        String eventnamefile = null;
        final MessageSettings editorModel = this.mEditorModel;
        Boolean enablersvp = null;
        String eventtime = null;
        Boolean iseventclosed = null;
        String eventdetailsfile = null;
        String eventdate = null;
        String rsvpendtime = null;
        Boolean isalreadyresponded = null;
        final EventDetail event = this.mEvent;
        String groupname = null;
        final MessageSettings rsvpEditorModel = this.mRsvpEditorModel;
        String location = null;
        String eventDateAndTime;
        boolean iseventclosedValue;
        int eventNameFileVisibility;
        boolean enablersvpValue;
        String rsvpEndDateAndTime;
        boolean isalreadyrespondedValue;
        int eventDetailsFileVisibility;
        boolean isrsvpclosedValue;
        // dirty bits: 0x1 included card, 0x2 editor model, 0x4 event, 0x8 RSVP editor model, 0x10 all
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // With a null event, every string and Boolean stays null. The unboxed flags below then
            // become false and both attachment rows stay visible.
            if (event != null) {
                isrsvpclosed = event.getIsrsvpclosed();
                rsvpenddate = event.getRsvpenddate();
                eventnamefile = event.getEventnamefile();
                enablersvp = event.getEnablersvp();
                eventtime = event.getEventtime();
                iseventclosed = event.getIseventclosed();
                eventdetailsfile = event.getEventdetailsfile();
                eventdate = event.getEventdate();
                rsvpendtime = event.getRsvpendtime();
                isalreadyresponded = event.getIsalreadyresponded();
                groupname = event.getGroupname();
                location = event.getLocation();
            }
            // safeUnbox turns a null Boolean into false. An event missing these flags is therefore
            // treated as not closed, not yet responded and RSVP disabled.
            isrsvpclosedValue = safeUnbox(isrsvpclosed);
            // String concatenation writes a null as the text "null". For example, date "D" with
            // time "T" gives "D T", but a null event gives "null null".
            final String rsvpEndDatePrefix = rsvpenddate + " ";
            enablersvpValue = safeUnbox(enablersvp);
            iseventclosedValue = safeUnbox(iseventclosed);
            final String eventDatePrefix = eventdate + " ";
            isalreadyrespondedValue = safeUnbox(isalreadyresponded);
            boolean eventnamefileEmpty;
            // A null file name does not count as empty, so its row stays visible. Only an empty
            // string hides it.
            if (eventnamefile != null) {
                eventnamefileEmpty = eventnamefile.isEmpty();
            }
            else {
                eventnamefileEmpty = false;
            }
            if ((0x14L & dirtyFlags) != 0x0L) {
                if (eventnamefileEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            boolean eventdetailsfileEmpty;
            if (eventdetailsfile != null) {
                eventdetailsfileEmpty = eventdetailsfile.isEmpty();
            }
            else {
                eventdetailsfileEmpty = false;
            }
            if ((0x14L & dirtyFlags) != 0x0L) {
                if (eventdetailsfileEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            rsvpEndDateAndTime = rsvpEndDatePrefix + rsvpendtime;
            eventDateAndTime = eventDatePrefix + eventtime;
            // 8 is View.GONE and 0 is View.VISIBLE, so the date row is hidden exactly when
            // eventnamefile is an empty string.
            eventNameFileVisibility = eventnamefileEmpty ? 8 : 0;
            eventDetailsFileVisibility = eventdetailsfileEmpty ? 8 : 0;
        }
        else {
            isrsvpclosedValue = false;
            iseventclosedValue = false;
            eventDateAndTime = null;
            rsvpEndDateAndTime = null;
            isalreadyrespondedValue = false;
            eventNameFileVisibility = 0;
            eventDetailsFileVisibility = 0;
            enablersvpValue = false;
        }
        // This block runs on full invalidation (0x10) or a new event (0x4). A change to only the
        // editor models leaves these views untouched.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingAdapter.setText(this.etNotes, location);
            // The location row's button and its visibility both follow eventdetailsfile, while the
            // date row's button and visibility follow eventnamefile.
            ViewBindings.setAttachmentFile(this.tracEventLocationDetails, eventdetailsfile);
            this.layoutLocation.setVisibility(eventDetailsFileVisibility);
            ViewBindings.setAttachmentFile(this.trcEventDateTimeDetails, eventnamefile);
            this.layoutDate.setVisibility(eventNameFileVisibility);
            ViewBindings.setSwitchReadOnly(this.swShareWith, enablersvpValue);
            // The card receives the same EventDetail before executeBindingsOn, at the end of this
            // pass, flushes its pending bindings.
            this.mboundView1.setRsvp(event);
            ViewBindings.setVisible(this.layoutShareWith, enablersvpValue);
            // ViewBindings decides the options container's visibility from all four flags. The
            // argument order must match that method's parameters.
            ViewBindings.setRsvpOptionsVisibility(this.mboundView13, isalreadyrespondedValue, iseventclosedValue, isrsvpclosedValue, enablersvpValue);
            TextViewBindingAdapter.setText(this.tvDescription, groupname);
            TextViewBindingAdapter.setText(this.tvDate, eventDateAndTime);
            TextViewBindingAdapter.setText(this.tvTime, rsvpEndDateAndTime);
        }
        // Mask 0x12 means full invalidation or a new editor model, and it restyles etLocation
        // only.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            ViewBindings.setStyledText(this.etLocation, editorModel);
        }
        // Mask 0x18 means full invalidation or a new RSVP editor model, applied to etEventName.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            ViewBindings.setStyledText(this.etEventName, rsvpEditorModel);
        }
        // The card runs last, after setRsvp has queued its new event, so it shows this pass's
        // data.
        executeBindingsOn(this.mboundView1);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this single bit refreshes all
            // bound views.
            this.mDirtyFlags = 16L;
        }
        // The card is invalidated too, so a full refresh also covers the included layout.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMboundView1((CardRsvpOptionsBinding)object, fieldId);
            }
        }
    }
    
    /**
     * Setters may run in any order. Each only ORs in its bit, so several changes before the next
     * frame collapse into one executeBindings pass.
     */
    public void setEditorModel(final MessageSettings mEditorModel) {
        this.mEditorModel = mEditorModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable routes to this setter, so observers of
        // this binding see the change.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    public void setEvent(final EventDetail mEvent) {
        this.mEvent = mEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 3, 4 and 23 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to signal that the variable does not belong to this layout.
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
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
}
