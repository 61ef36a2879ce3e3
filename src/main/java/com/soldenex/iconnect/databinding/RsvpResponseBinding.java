/*
 * Binds an event RSVP summary screen to two variables, an EventRsvpSummary response and a
 * MessageSettings editor, plus one included layout with its own binding. setResponse and setEditor
 * store a value, set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits and recomputes the formatted status, venue, participant and count values from the response
 * and the first attachment from the editor. It updates only the views whose bits are set and ends
 * by running the included binding. invalidateAll and hasPendingBindings also reach into the
 * included binding, so both refresh and pending state cover the parent and the child.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.ui.ProportionalImageView;
import com.soldenex.iconnect.util.ViewBindings;

import java.util.ArrayList;

public class RsvpResponseBinding extends ViewDataBinding {
    /**
     * Sized for the 11 binding slots that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the layout at slot 8, contentLayout, includes included_rsvp_response_view,
        // whose binding is placed in slot 10 of the bindings array.
        sIncludes.setIncludes(8,
                new String[]{"included_rsvp_response_view"},
                new int[]{10},
                new int[]{R.layout.included_rsvp_response_view});
        // With no id map, every view comes from a binding tag, so the constructor clears the tag
        // on each plain view.
        sViewsWithIds = null;
    }

    private final NestedScrollView scrollView;
    private final LinearLayout statusLayout;
    private final TextView statusView;
    private final TextView dateView;
    private final TextView costView;
    private final TextView participantsView;
    private final ProportionalImageView imageView;
    private final TextView venueView;
    private final LinearLayout contentLayout;
    private final TextView participantsCountView;
    public final RsvpResponseViewBinding includedRsvp;
    private MessageSettings editorModel;
    private EventRsvpSummary responseModel;
    /**
     * Bit 1 means the included binding changed, bit 2 a new editor, bit 4 a new response and bit 8
     * a full refresh. The -1 start value is replaced by invalidateAll.
     */
    private long dirtyFlags = -1;

    public RsvpResponseBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field; onFieldChange routes its slot 0 to
        // onChangeIncludedRsvp.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.costView = (TextView) bindings[4];
        this.costView.setTag(null);
        this.participantsView = (TextView) bindings[5];
        this.participantsView.setTag(null);
        this.imageView = (ProportionalImageView) bindings[6];
        this.imageView.setTag(null);
        this.venueView = (TextView) bindings[7];
        this.venueView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.participantsCountView = (TextView) bindings[9];
        this.participantsCountView.setTag(null);
        this.includedRsvp = (RsvpResponseViewBinding) bindings[10];
        // Links the included binding to this one as its parent. The cast relies on mapBindings
        // having built an RsvpResponseViewBinding for slot 10.
        setContainedBinding(this.includedRsvp);
        setRootTag(root);
        invalidateAll();
    }

    public static RsvpResponseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the content_rsvp_response layout tag.
        if (!"layout/content_rsvp_response_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsvpResponseBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true. Bit 1 is in neither mask 10 nor mask 12, so the
     * pass it causes updates no view here and only reaches executeBindingsOn(includedRsvp).
     */
    private boolean onChangeIncludedRsvp(RsvpResponseViewBinding includedRsvp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setResponse(EventRsvpSummary Response) {
        this.responseModel = Response;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Uses id 32, the one setVariable routes to setResponse. setEditor below likewise uses id
        // 5.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setEditor(MessageSettings Editor) {
        this.editorModel = Editor;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setEditor((MessageSettings) variable);
                return true;
            case 32:
                setResponse((EventRsvpSummary) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedRsvp((RsvpResponseViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so setter calls after this point start
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageSettings editor = this.editorModel;
        EventRsvpSummary response = this.responseModel;
        ArrayList<String> editorAttachments = null;
        String attachmentUrl = null;
        String responseEndDate = null;
        String responseEventStatus = null;
        Long responseAudienceSize = null;
        Long responseAttendeeCount = null;
        Long responseRespondentCount = null;
        Long responseTotalParticipants = null;
        String responseVenue = null;
        String eventStatusText = null;
        String totalParticipantsText = null;
        String venueText = null;
        long audienceSize = 0;
        long attendeeCount = 0;
        long respondentCount = 0;
        int statusVisibility = 0;
        // Mask 10 is editor or full refresh.
        if ((dirtyFlags & 10) != 0) {
            if (editor != null) {
                editorAttachments = editor.getAttachments();
            }
            if (editorAttachments != null) {
                // getFromList returns null for an empty list or an out-of-range index, so a
                // missing first attachment gives a null URL.
                attachmentUrl = getFromList(editorAttachments, 0);
            }
        }
        // Mask 12 is response or full refresh. With a null response the boxed values stay null and
        // safeUnbox turns them into 0.
        if ((dirtyFlags & 12) != 0) {
            if (response != null) {
                responseEventStatus = response.getRsvpstatus();
                responseAudienceSize = response.getTotalaudience();
                responseAttendeeCount = response.getYes();
                // For example, with yes 5, no 2 and maybe 3, the respondent count is 10, the
                // attendee count is 5 and the audience size is whatever getTotalaudience returns,
                // say 40.
                responseRespondentCount = response.getYes() + response.getNo() + response.getMaybe();
                responseTotalParticipants = response.getTotalaudience();
                responseVenue = response.getLocation();
                responseEndDate = response.getRsvpenddate();
            }
            // The three format strings are read from string resources through the views' own
            // Resources and filled with the response values.
            eventStatusText = String.format(this.dateView.getResources().getString(R.string.event_status_info), responseEventStatus);
            audienceSize = safeUnbox(responseAudienceSize);
            attendeeCount = safeUnbox(responseAttendeeCount);
            respondentCount = safeUnbox(responseRespondentCount);
            totalParticipantsText = String.format(this.participantsCountView.getResources().getString(R.string.total_participants), responseTotalParticipants);
            venueText = String.format(this.venueView.getResources().getString(R.string.text_event_venue), responseVenue);
            boolean responseEndDateNull = responseEndDate == null;
            if ((dirtyFlags & 12) != 0) {
                // The local copy gets bit 32 when the end date is null and bit 16 otherwise. The
                // bits go only into the local copy, never into this.dirtyFlags.
                dirtyFlags |= responseEndDateNull ? 32 : 16;
            }
            // INVISIBLE hides the status row but keeps its space in the layout, so the views below
            // do not shift when there is no end date.
            statusVisibility = responseEndDateNull ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 12) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
            ViewBindings.setEndDateText(this.statusView, responseEndDate, responseEventStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, eventStatusText);
            // Receives the three counts in the order respondent, attendee, audience; for the
            // example above that is 10, 5 and 40.
            ViewBindings.setRespondentCount(this.costView, respondentCount, attendeeCount, audienceSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.venueView, venueText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.participantsCountView, totalParticipantsText);
        }
        if ((dirtyFlags & 10) != 0) {
            // The editor drives two views: its styled text goes to participantsView and its first
            // attachment is loaded into imageView.
            ViewBindings.setStyledTextWithDetails(this.participantsView, editor);
            ViewBindings.loadImageOrHide(this.imageView, attachmentUrl);
        }
        // Runs whatever the included binding has pending, at the end of every pass and regardless
        // of this binding's bits.
        executeBindingsOn(includedRsvp);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 10 and 12, so every bound view refreshes. The included
            // binding is invalidated as well, so its views refresh too.
            this.dirtyFlags = 8;
        }
        includedRsvp.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (includedRsvp.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
