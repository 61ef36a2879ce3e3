/*
 * Lets the user change an existing event's name, details and location and send the result to the
 * server. onCreate reads the event id from the intent and asks the presenter to load it, and
 * showEventDetail binds and stores the loaded event. Tapping the name or details text opens
 * EditorActivity with the current text and style under request code 309 or 310, and
 * onActivityResult copies what comes back into both the event and the matching editor field.
 * onSaveClicked fills in settings for any part that was never edited, checks that all three values
 * have text, and passes them to the presenter, whose success callback closes the screen.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityEditEventBinding;
import com.soldenex.iconnect.event.EventEmpty;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

/**
 * Implements EditEventView so the presenter can push the loaded event and the save result back to
 * this screen.
 */
public class EditEventActivity extends BaseActivity<ActivityEditEventBinding, EditEventPresenter>
        implements EditEventView {

    /**
     * Settings for the name, set from the name editor's result, or rebuilt from the event by
     * onSaveClicked when that editor never returned data.
     */
    private MessageSettings nameEditorData;
    /**
     * Same role as nameEditorData, for the event details.
     */
    private MessageSettings detailsEditorData;
    /**
     * Null until showEventDetail runs. onActivityResult updates it in place, so reopening an
     * editor starts from the last edit instead of the loaded values.
     */
    private EventDetail event;

    /**
     * Returns early if the event has not loaded yet, so nothing is sent before there is an id to
     * update.
     */
    private void onSaveClicked(View view) {
        if (event == null) {
            return;
        }
        // The text of etEventTitle is what gets sent as the location.
        String location = binding.contentEditEvent.etEventTitle.getText().toString();
        // The name was never edited, so it is rebuilt from the stored event, so the presenter
        // always receives both parts.
        if (nameEditorData == null) {
            nameEditorData = new MessageSettings(1);
            nameEditorData.setNote(event.getEventname());
            nameEditorData.setColor(event.getEventnamefontcolor());
            nameEditorData.setFont(event.getEventnamefonttype());
            nameEditorData.setFontSize(event.getEventnamefontsize());
            // The list holds at most the one stored file, and stays empty when the event has none.
            ArrayList<String> files = new ArrayList<>();
            if (!StatusUtils.isNullOrEmpty(event.getEventnamefile())) {
                files.add(event.getEventnamefile());
            }
            nameEditorData.setAttachments(files);
        }
        // Same fallback as for the name, built from the stored details, style and details file.
        if (detailsEditorData == null) {
            detailsEditorData = new MessageSettings(1);
            detailsEditorData.setNote(event.getEventdetails());
            detailsEditorData.setColor(event.getEventdetailsfontcolor());
            detailsEditorData.setFont(event.getEventdetailsfonttype());
            detailsEditorData.setFontSize(event.getEventdetailsfontsize());
            ArrayList<String> files = new ArrayList<>();
            if (!StatusUtils.isNullOrEmpty(event.getEventdetailsfile())) {
                files.add(event.getEventdetailsfile());
            }
            detailsEditorData.setAttachments(files);
        }
        // For example, a name and details with text but a blank location field shows the toast and
        // sends nothing.
        if (areAllFieldsFilled(nameEditorData.getNote(),
                detailsEditorData.getNote(), location)) {
            viewModel.saveEvent(event, nameEditorData, detailsEditorData, location);
        } else {
            showToast("All fields are mandatory.");
        }
    }

    /**
     * Receives the name note, the details note and the location, in the order onSaveClicked passes
     * them. Returns true only when none of the three is rejected by StatusUtils.isNullOrEmpty.
     */
    private boolean areAllFieldsFilled(String titleText, String descriptionText,
                                       String location) {
        return !StatusUtils.isNullOrEmpty(titleText) && !StatusUtils.isNullOrEmpty(descriptionText)
                && !StatusUtils.isNullOrEmpty(location);
    }

    /**
     * Called by the presenter after a successful update. Finishing the activity ends the edit.
     */
    @Override
    public void onEventUpdated(EventEmpty response) {
        showToast("Event Updated Successfully");
        finish();
    }

    /**
     * Builds display-only settings for the name and details from the loaded event, without
     * attachments. The event is stored last, and the editor taps and the save button need it.
     */
    @Override
    public void showEventDetail(EventDetail eventDetail) {
        MessageSettings messageSettings = new MessageSettings(1);
        messageSettings.setNote(eventDetail.getEventname());
        messageSettings.setFontSize(eventDetail.getEventnamefontsize());
        messageSettings.setColor(eventDetail.getEventnamefontcolor());
        messageSettings.setFont(eventDetail.getEventnamefonttype());

        MessageSettings messageSettings1 = new MessageSettings(1);
        messageSettings1.setNote(eventDetail.getEventdetails());
        messageSettings1.setFontSize(eventDetail.getEventdetailsfontsize());
        messageSettings1.setColor(eventDetail.getEventdetailsfontcolor());
        messageSettings1.setFont(eventDetail.getEventdetailsfonttype());
        binding.contentEditEvent.setEventSummary(messageSettings);
        binding.contentEditEvent.setEventForm(messageSettings1);
        binding.contentEditEvent.setEvent(eventDetail);
        event = eventDetail;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_event;
    }

    /**
     * The two editors' results are told apart by request code: 309 for the name and 310 for the
     * details. A null data intent or any other code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 309) {
                MessageSettings settings = data.getParcelableExtra("EDITOR_RETURN_DATA");
                // Keeping the returned settings makes onSaveClicked use them instead of rebuilding
                // them from the event.
                nameEditorData = settings;
                // The event is updated as well, so the next time the name editor opens it starts
                // from this edit.
                event.setEventname(settings.getNote());
                event.setEventnamefontsize(settings.getFontSize());
                event.setEventnamefontcolor(settings.getColor());
                event.setEventnamefonttype(settings.getFont());
                // A returned attachment replaces the event's name file. An empty list leaves the
                // old file in place.
                if (settings.getAttachments().size() > 0) {
                    event.setEventnamefile(settings.getAttachments().get(0));
                }

                // The returned text and style show at once. The font size is scaled, and the
                // typeface is looked up, through session.
                binding.contentEditEvent.tvRsvpGroupSelector.setText(settings.getNote());
                binding.contentEditEvent.tvRsvpGroupSelector.setTextColor(Color.parseColor(settings.getColor()));
                binding.contentEditEvent.tvRsvpGroupSelector.setTextSize(session.getScaledTextSize(settings.getFontSize()));
                binding.contentEditEvent.tvRsvpGroupSelector.setTypeface(session.getTypeface(settings.getFont()));
                // A preview is loaded only when the first attachment does not contain "http". It
                // goes into ibClearEventName, and its container is then made visible.
                if (settings.getAttachments().size() > 0 && !settings.getAttachments().get(0).contains("http")) {
                    Picasso.with(this).load(settings.getAttachments().get(0)).into(binding.contentEditEvent.ibClearEventName);
                    binding.contentEditEvent.layoutEventName.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 310) {
                // Same steps as the name branch, applied to the details fields and to
                // tvRsvpSettings, ibClearEventDetails and layoutEventDetails.
                MessageSettings settings1 = data.getParcelableExtra("EDITOR_RETURN_DATA");
                detailsEditorData = settings1;
                event.setEventdetails(settings1.getNote());
                event.setEventdetailsfontsize(settings1.getFontSize());
                event.setEventdetailsfontcolor(settings1.getColor());
                event.setEventdetailsfonttype(settings1.getFont());
                if (settings1.getAttachments().size() > 0) {
                    event.setEventdetailsfile(settings1.getAttachments().get(0));
                }
                binding.contentEditEvent.tvRsvpSettings.setText(settings1.getNote());
                binding.contentEditEvent.tvRsvpSettings.setTextColor(Color.parseColor(settings1.getColor()));
                binding.contentEditEvent.tvRsvpSettings.setTextSize(session.getScaledTextSize(settings1.getFontSize()));
                binding.contentEditEvent.tvRsvpSettings.setTypeface(session.getTypeface(settings1.getFont()));

                if (settings1.getAttachments().size() > 0 && !settings1.getAttachments().get(0).contains("http")) {
                    Picasso.with(this).load(settings1.getAttachments().get(0)).into(binding.contentEditEvent.ibClearEventDetails);
                    binding.contentEditEvent.layoutEventDetails.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry the event id as a string under IntentKeys.EXTRA_EVENT_ID.
        // Long.valueOf turns "42" into 42, and a non-numeric string throws NumberFormatException.
        String eventId = getIntent().getExtras().getString(IntentKeys.EXTRA_EVENT_ID);
        viewModel.loadEvent(Long.valueOf(eventId));
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.update_event));
        // The RSVP switch only shows or hides layoutRsvp. Its state is not part of what
        // onSaveClicked sends.
        binding.contentEditEvent.swRsvp.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.contentEditEvent.layoutRsvp.setVisibility(View.VISIBLE);
            } else {
                binding.contentEditEvent.layoutRsvp.setVisibility(View.GONE);
            }
        });

        // Opens the name editor seeded with the event's current name, style and file. Like the
        // details listener, it reads event and so depends on showEventDetail having run.
        binding.contentEditEvent.tvRsvpGroupSelector.setOnClickListener(v -> {
            MessageSettings settings = new MessageSettings(1);
            settings.setNote(event.getEventname());
            settings.setColor(event.getEventnamefontcolor());
            settings.setFont(event.getEventnamefonttype());
            settings.setFontSize(event.getEventnamefontsize());
            ArrayList<String> files = new ArrayList<>();
            if (!StatusUtils.isNullOrEmpty(event.getEventnamefile())) {
                files.add(event.getEventnamefile());
            }
            settings.setAttachments(files);
            Intent editorIntent = new Intent(this, EditorActivity.class);
            // The settings go out under the same key that onActivityResult reads the result back
            // from.
            editorIntent.putExtra("EDITOR_RETURN_DATA", settings);
            editorIntent.putExtra("EVENT_EDITOR", true);
            settings.setTitle("Update Event Name");
            settings.setSaveLabel("Done");
            // Request code 309 routes the result to the name branch of onActivityResult.
            startActivityForResult(editorIntent, 309);

        });

        // Mirrors the name listener, seeded from the details and started with request code 310.
        binding.contentEditEvent.tvRsvpSettings.setOnClickListener(v -> {
            MessageSettings settings = new MessageSettings(1);

            settings.setNote(event.getEventdetails());
            settings.setColor(event.getEventdetailsfontcolor());
            settings.setFont(event.getEventdetailsfonttype());
            settings.setFontSize(event.getEventdetailsfontsize());
            ArrayList<String> files = new ArrayList<>();
            if (!StatusUtils.isNullOrEmpty(event.getEventdetailsfile())) {
                files.add(event.getEventdetailsfile());
            }
            settings.setAttachments(files);
            Intent editorIntent = new Intent(this, EditorActivity.class);
            editorIntent.putExtra("EDITOR_RETURN_DATA", settings);
            editorIntent.putExtra("EVENT_EDITOR", true);
            settings.setTitle("Update Event Details");
            settings.setSaveLabel("Done");
            startActivityForResult(editorIntent, 310);
        });

        binding.contentEditEvent.btnUpdateEvent.setOnClickListener(this::onSaveClicked);
    }

    /**
     * The toolbar's home button closes the screen. Returning false in every case leaves the item
     * open to the usual menu handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return false;
    }
}
