/*
 * Screen for composing and submitting an event: the user picks a start date and time, optionally
 * an RSVP closing date and time, a location and a group, and edits the name and details in
 * EditorActivity. Picker results are kept as strings in the date and time fields and shown in the
 * text views. Editor results come back through onActivityResult as MessageSettings held in
 * eventNameData and eventDetailsData. onStart asks the presenter for groups, which arrive in
 * showGroups and fill the spinner. On submit, onSubmitClicked checks the inputs, splits the
 * closing text into date and time, and passes everything to the presenter's createEvent; on
 * success, onEventCreated closes the screen.
 */
package com.soldenex.iconnect.feature.events.create_event;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.EventGroup;
import com.soldenex.iconnect.databinding.ActivityCreateEventsBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.StatusUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CreateEventActivity extends BaseActivity<ActivityCreateEventsBinding, CreateEventPresenter>
        implements CreateEventView {

    /**
     * Groups last delivered by showGroups, in spinner order. The field is null until the first
     * load succeeds, and while it is null onStart requests the groups again.
     */
    private List<EventGroup> groups;
    /**
     * Editor results for the name and details. Each is null until the editor first returns data,
     * and is reused as the starting state when that editor is opened again.
     */
    private MessageSettings eventNameData, eventDetailsData;
    /**
     * Picker outputs: eventDate and endDate as dd/MM/yyyy, eventTime and endTime as hh:mm a, and
     * empty until picked. endDate and endTime only feed the closing-day text, and submission reads
     * that text instead.
     */
    private String eventDate = "", eventTime = "", endDate = "", endTime = "";

    /**
     * Converts a 24-hour H:mm string to a 12-hour hh:mm a string in US locale, e.g. 14:30 becomes
     * 02:30 PM. On unparsable input it prints the stack trace and returns an empty string, which
     * then fails the start-time check in validateFields.
     */
    private String formatTime(String time) {
        String formatedTime = "";
        try {
            Date c = new SimpleDateFormat("H:mm", Locale.US).parse(time);
            formatedTime = new SimpleDateFormat("hh:mm a", Locale.US).format(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedTime;
    }

    /**
     * Returns false if any required value is null or empty, and also when the RSVP switch is on
     * but the closing-day text is empty. The format of the end date and time is checked later, in
     * onSubmitClicked.
     */
    private boolean validateFields(String eventName, String eventDetails, String eventDate, String eventTime,
                                   String location, boolean hasEndDate, String endDate) {
        boolean canCreateEvent = true;
        if (StatusUtils.isNullOrEmpty(eventName) || StatusUtils.isNullOrEmpty(eventDetails) ||
                StatusUtils.isNullOrEmpty(eventDate) || StatusUtils.isNullOrEmpty(location) ||
                StatusUtils.isNullOrEmpty(eventTime)) {
            canCreateEvent = false;
        }

        if (hasEndDate && StatusUtils.isNullOrEmpty(endDate)) {
            canCreateEvent = false;
        }
        return canCreateEvent;
    }

    /**
     * Reads the typed fields, validates them, resolves the selected group and hands all values to
     * the presenter. Each failure path shows the same mandatory-fields message and sends nothing.
     */
    private void onSubmitClicked(View view) {
        String eventName = binding.timelineContentEvent.tvEventName.getText().toString();
        String eventDetails = binding.timelineContentEvent.tvEventDetails.getText().toString();
        String location = binding.timelineContentEvent.etEventLocation.getText().toString();
        String endDateTime = binding.timelineContentEvent.tvRsvpClosingDay.getText().toString();
        boolean canEventBeCreated = validateFields(eventName, eventDetails, eventDate, eventTime, location,
                binding.timelineContentEvent.swRsvp.isChecked(), endDateTime);
        if (canEventBeCreated) {
            // Without RSVP, edate and etime stay empty and hasEndDate stays false, but the
            // presenter still sends the empty end fields.
            boolean hasEndDate = false;
            String edate = "";
            String etime = "";
            if (binding.timelineContentEvent.swRsvp.isChecked()) {
                // The date goes to edate, and the time and AM/PM marker are rejoined into etime.
                // Text with fewer than three tokens means no end time was picked.
                String[] dateTime = endDateTime.split(" ");
                if (dateTime.length < 3) {
                    showMessage("All fields are mandatory.");
                    return;
                }
                edate = dateTime[0];
                etime = dateTime[1] + " " + dateTime[2];
                hasEndDate = true;
            }
            // The spinner position indexes groups directly because showGroups fills the adapter in
            // the same order.
            int groupPosition = binding.timelineContentEvent.spinnerRsvpGroup.getSelectedItemPosition();
            // Rejects submission before the groups have loaded, or when nothing is selected and
            // the spinner reports a negative position.
            if (groups == null || groupPosition < 0 || groupPosition >= groups.size()) {
                showMessage("All fields are mandatory.");
                return;
            }
            Long groupId = groups.get(groupPosition).getId();
            // The presenter hides this again through onEventCreated on success or showProgress(false)
            // on error.
            setProgressVisible(true);
            viewModel.createEvent(eventNameData, eventDetailsData, eventTime, eventDate, edate, etime,
                    hasEndDate, groupId, location);
        } else {
            showMessage("All fields are mandatory.");
        }
    }

    // Parses the selected start date (dd/MM/yyyy) into a Calendar.
    private Calendar parseEventDate() {
        // Only the day, month and year are replaced, so the time of day stays at the current time.
        // The month is stored zero-based, e.g. 03 becomes 2. eventDate must already be set,
        // because an empty string cannot be parsed here.
        String[] arrOfStr = eventDate.split("/");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, Integer.valueOf(arrOfStr[0]));
        c.set(Calendar.MONTH, Integer.valueOf(arrOfStr[1]) - 1);
        c.set(Calendar.YEAR, Integer.valueOf(arrOfStr[2]));
        return c;
    }

    /**
     * Opens a date picker set to today, then chains a time picker set to the current hour and
     * minute in 12-hour mode. isStart decides whether the results go to the start fields and date
     * text or to the end fields and closing-day text.
     */
    public void showDateTimePicker(Context context, boolean isStart) {
        final Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DATE);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int minute = currentDate.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (datePicker, year1, month1, day1) -> {
                    if (isStart) {
                        // The picker month is zero-based, so one is added: month index 0 is
                        // written as 01. Day and month are zero-padded to two digits.
                        eventDate = String.format(Locale.US, "%02d", day1)
                                + "/" + String.format(Locale.US, "%02d", month1 + 1) + "/" + year1;
                        // Setting the text to the date alone replaces any earlier date and time,
                        // so picking again does not stack values before the time is appended.
                        binding.timelineContentEvent.tvEventDate.setText(eventDate);
                    } else {
                        endDate = String.format(Locale.US, "%02d", day1)
                                + "/" + String.format(Locale.US, "%02d", month1 + 1) + "/" + year1;
                        binding.timelineContentEvent.tvRsvpClosingDay.setText(endDate);
                    }

                    TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                            (timePicker, hourOfDay, minute1) -> {
                                if (isStart) {
                                    // Builds a padded H:mm, e.g. hour 14 and minute 5 give 14:05,
                                    // which formatTime turns into 02:05 PM. It is appended after a
                                    // space, so the text reads as three tokens: date, time and
                                    // AM/PM marker.
                                    eventTime = String.format(Locale.US, "%02d", hourOfDay) + ":"
                                            + String.format(Locale.US, "%02d", minute1);
                                    eventTime = formatTime(eventTime);
                                    binding.timelineContentEvent.tvEventDate.setText(
                                            binding.timelineContentEvent.tvEventDate.getText().toString() + " " + eventTime);
                                } else {
                                    endTime = String.format(Locale.US, "%02d", hourOfDay) + ":"
                                            + String.format(Locale.US, "%02d", minute1);
                                    endTime = formatTime(endTime);
                                    binding.timelineContentEvent.tvRsvpClosingDay.setText(
                                            binding.timelineContentEvent.tvRsvpClosingDay.getText().toString() + " " + endTime);
                                }
                            }, hour, minute, false);
                    // If this picker is dismissed without a choice, the text keeps only the date,
                    // and the matching time field keeps its previous value.
                    timePickerDialog.show();
                    timePickerDialog.setOnCancelListener(dialogInterface -> {

                    });
                }, year, month, day);
        datePickerDialog.show();

        // Both pickers block days before today, and the end picker also stops at the start date's
        // day, which it reads through parseEventDate.
        if (isStart) {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.getDatePicker().setMaxDate(parseEventDate().getTimeInMillis());
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    /**
     * Keeps the list for the lookup at submit time and shows the group names in the same order, so
     * spinner positions index groups directly. An empty list leaves the spinner empty, which
     * submission then rejects. Also hides the progress that onStart showed.
     */
    @Override
    public void showGroups(List<EventGroup> groups) {
        this.groups = groups;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            items.add(groups.get(i).getGroupName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, items);
        binding.timelineContentEvent.spinnerRsvpGroup.setAdapter(adapter);
        setProgressVisible(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_events;
    }

    /**
     * Applies editor results: code 309 comes from the event-name editor and 310 from the details
     * editor, both launched in onCreate. A null intent leaves the earlier data and text untouched.
     * The returned note, color, scaled font size and typeface are copied onto the text view, and
     * only the first attachment, if any, is previewed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 309) {
                eventNameData = data.getParcelableExtra("EDITOR_RETURN_DATA");
                binding.timelineContentEvent.tvEventName.setText(eventNameData.getNote());
                binding.timelineContentEvent.tvEventName.setTextColor(Color.parseColor(eventNameData.getColor()));
                binding.timelineContentEvent.tvEventName.setTextSize(session.getScaledTextSize(eventNameData.getFontSize()));
                binding.timelineContentEvent.tvEventName.setTypeface(session.getTypeface(eventNameData.getFont()));

                if (eventNameData.getAttachments().size() > 0) {
                    binding.timelineContentEvent.ivEventImage.setImageURI(Uri.parse(eventNameData.getAttachments().get(0)));
                    binding.timelineContentEvent.layoutEventNameImage.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 310) {
                eventDetailsData = data.getParcelableExtra("EDITOR_RETURN_DATA");
                binding.timelineContentEvent.tvEventDetails.setText(eventDetailsData.getNote());
                binding.timelineContentEvent.tvEventDetails.setTextColor(Color.parseColor(eventDetailsData.getColor()));
                binding.timelineContentEvent.tvEventDetails.setTextSize(session.getScaledTextSize(eventDetailsData.getFontSize()));
                binding.timelineContentEvent.tvEventDetails.setTypeface(session.getTypeface(eventDetailsData.getFont()));

                if (eventDetailsData.getAttachments().size() > 0) {
                    binding.timelineContentEvent.ivEventDetailsImage.setImageURI(Uri.parse(eventDetailsData.getAttachments().get(0)));
                    binding.timelineContentEvent.layoutEventDetailsImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets up every control: the date text opens the start picker, the RSVP switch shows or hides
     * the closing-day section, the name and details texts open the editor, the close buttons drop
     * the previewed images, and the create button submits.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.text_create_event));

        binding.timelineContentEvent.tvEventDate.setOnClickListener(v ->
                showDateTimePicker(this, true));

        binding.timelineContentEvent.swRsvp.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                binding.timelineContentEvent.layoutRsvp.setVisibility(View.VISIBLE);
            } else {
                binding.timelineContentEvent.layoutRsvp.setVisibility(View.GONE);
            }
        });

        binding.timelineContentEvent.tvEventName.setOnClickListener(view -> {
            // Reusing eventNameData gives the editor the earlier note, style and attachments; new
            // MessageSettings(1) is used the first time.
            MessageSettings data = eventNameData == null ? new MessageSettings(1) :
                    eventNameData;
            Intent intent = new Intent(this, EditorActivity.class);
            intent.putExtra("EDITOR_RETURN_DATA", data);
            intent.putExtra("EVENT_EDITOR", true);
            data.setTitle("Event Name");
            data.setSaveLabel("Done");
            startActivityForResult(intent, 309);
        });

        binding.timelineContentEvent.tvEventDetails.setOnClickListener(view -> {
            MessageSettings data = eventDetailsData == null ? new MessageSettings(1) :
                    eventDetailsData;
            Intent intent = new Intent(this, EditorActivity.class);
            intent.putExtra("EDITOR_RETURN_DATA", data);
            intent.putExtra("EVENT_EDITOR", true);
            data.setTitle("Event Details");
            data.setSaveLabel("Done");
            startActivityForResult(intent, 310);
        });

        binding.timelineContentEvent.tvRsvpClosingDay.setOnClickListener(view -> {
            // The end date can only be picked after a start date, because the end picker reads
            // eventDate through parseEventDate.
            if (!StatusUtils.isNullOrEmpty(binding.timelineContentEvent.tvEventDate.getText().toString())) {
                showDateTimePicker(this, false);
            }
        });

        // Emptying the attachments means createEvent uploads no details image. eventDetailsData is
        // already set whenever this button can be reached, because its layout only becomes visible
        // after onActivityResult assigns it.
        binding.timelineContentEvent.ibCloseEventDetailsImage.setOnClickListener(view -> {
            binding.timelineContentEvent.layoutEventDetailsImage.setVisibility(View.GONE);
            eventDetailsData.setAttachments(new ArrayList<>());
        });

        binding.timelineContentEvent.ibCloseEventName.setOnClickListener(view -> {
            binding.timelineContentEvent.layoutEventNameImage.setVisibility(View.GONE);
            eventNameData.setAttachments(new ArrayList<>());
        });

        binding.timelineContentEvent.btnCreateEvent.setOnClickListener(view -> onSubmitClicked(view));
    }

    /**
     * Closes the screen on the toolbar's home button and returns false in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches the group list until it has loaded, so returning from the editor keeps the selection.
        if (groups == null) {
            setProgressVisible(true);
            viewModel.loadPublicGroups();
        }
    }

    /**
     * Called by the presenter after the create request succeeds. It hides the progress shown on
     * submit, confirms with a toast and closes the screen.
     */
    @Override
    public void onEventCreated() {
        setProgressVisible(false);
        showToast("Event Created Successfully");
        finish();
    }
}
