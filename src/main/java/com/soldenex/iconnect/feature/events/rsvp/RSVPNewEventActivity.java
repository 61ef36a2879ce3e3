/*
 * Shows one event read-only and lets the user send an RSVP choice for it. onCreate sets the
 * toolbar title, wires the reply button and asks the presenter to load the event by the id string
 * in the intent. The presenter calls back showEventDetail, which stores the event and fills the
 * bound layout, and after a submit it calls back showResponseResult. The event field is the state
 * that links loading and submitting, so the reply button does nothing until the load has
 * delivered.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import android.os.Bundle;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.MessageInfo;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.databinding.ActivityRsvpNewEventBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.IntentKeys;

public class RSVPNewEventActivity extends BaseActivity<ActivityRsvpNewEventBinding,RSVPNewEventPresenter> implements RSVPNewEventView{
    /**
     * Null until showEventDetail runs; the reply button checks it before it submits anything.
     */
    private EventDetail event;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rsvp_new_event;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        // The title depends only on whether the RSVP_EVENT extra is present, not on its value;
        // without that extra the screen reads as plain event details.
        String title = "Event Details";
        if(getIntent().hasExtra(IntentKeys.RSVP_EVENT)) {
            title = "RSVP Event";
        }
        binding.toolbar.setTitle(title);
        getSelectedReply();
        binding.contentRsvpNewEvent.mboundView1.replyButton.setOnClickListener((v)->{
            // A tap before the event has arrived is ignored without any message to the user.
            if(event == null) {
                return;
            }
            String reply = getSelectedReply();
            // The reply is the localized option text, so an empty string means no radio button is
            // checked.
            if(!reply.isEmpty()) {
                // Needs event, which only showEventDetail assigns once the load has
                // delivered.
                viewModel.submitResponse(event.getId().toString(), reply);
            }else{
                showMessage("Please choose any one of the options!");
            }
        });
        // The event id travels as a string extra and is parsed to a long here; the load starts
        // only after the click listener is already wired.
        viewModel.loadEvent(Long.valueOf(getIntent().getExtras().getString(IntentKeys.RSVP_EVENT_ID)));
    }

    /* text of the chosen RSVP option, or empty when none is chosen */
    private String getSelectedReply() {
        // The checks run yes, maybe, no in that order with else-if, so at most one option's text
        // is returned and the first checked one wins.
        String status = "";
        if (binding.contentRsvpNewEvent.mboundView1.yesRadio.isChecked()) {
            status += getString(R.string.text_yes);
        } else if (binding.contentRsvpNewEvent.mboundView1.mayBeRadio.isChecked()) {
            status += getString(R.string.text_may_be);
        } else if(binding.contentRsvpNewEvent.mboundView1.noRadio.isChecked()){
            status += getString(R.string.text_no);
        }
        return status;
    }

    @Override
    public void showEventDetail(EventDetail eventDetail) {
        this.event = eventDetail;
        // Title and details each get their own settings from the event's font size, color and
        // type.
        MessageSettings title = new MessageSettings(1);
        title.setNote(eventDetail.getEventname());
        title.setFontSize(eventDetail.getEventnamefontsize());
        title.setColor(eventDetail.getEventnamefontcolor());
        title.setFont(eventDetail.getEventnamefonttype());
        MessageSettings description = new MessageSettings(1);
        description.setNote(eventDetail.getEventdetails());
        description.setFontSize(eventDetail.getEventdetailsfontsize());
        description.setColor(eventDetail.getEventdetailsfontcolor());
        description.setFont(eventDetail.getEventdetailsfonttype());
        binding.contentRsvpNewEvent.setRsvpEditorModel(title);
        binding.contentRsvpNewEvent.setEditorModel(description);
        binding.contentRsvpNewEvent.setEvent(eventDetail);
        // All four fields are disabled after binding, so the event is shown but cannot be edited
        // on this screen.
        binding.contentRsvpNewEvent.etEventName.setEnabled(false);
        binding.contentRsvpNewEvent.tvDate.setEnabled(false);
        binding.contentRsvpNewEvent.etNotes.setEnabled(false);
        binding.contentRsvpNewEvent.etLocation.setEnabled(false);
    }


    @Override
    public void showResponseResult(MessageInfo messageInfo) {
        // Only a message equal to Success, ignoring case, thanks the user and closes the screen;
        // any other message leaves the screen open and shows nothing.
        if(messageInfo.getMessage().equalsIgnoreCase("Success")) {
            showToast("You have successfully responded to the event.");
            finish();
        }
    }
}
