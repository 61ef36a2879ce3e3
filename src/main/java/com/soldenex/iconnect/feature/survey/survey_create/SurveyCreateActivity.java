/*
 * Screen for creating a survey: the user picks a deadline in a date dialog, writes the question in
 * the editor screen, chooses one group from a spinner and types two to five options, then submits.
 * Deadline and question go into the presenter's PollQuestion (viewModel.survey) through
 * setDeadline and applyEditorData, while options and the chosen group are read from the views only
 * at submit time. On create the presenter loads groups and calls showRecipients, which fills both
 * recipients and the spinner from one list. A successful submit comes back through
 * onSurveyCreated, which returns to the survey list.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivitySurveyCreateBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.groups.GroupsResponse;
import com.soldenex.iconnect.groups.PrivateGroup;
import com.soldenex.iconnect.groups.PublicGroup;
import com.soldenex.iconnect.groups.RestrictedGroup;
import com.soldenex.iconnect.api.model.poll.EmptyPollResult;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SurveyCreateActivity extends BaseActivity<ActivitySurveyCreateBinding, SurveyCreatePresenter> implements View.OnClickListener, SurveyCreateView {

    /**
     * Groups offered in the spinner, in the same order as the spinner's adapter, so a spinner
     * position indexes straight into this list. Starts empty in onCreate and is replaced by
     * showRecipients.
     */
    private ArrayList<Recipient> recipients;

    /**
     * Settings sent to the editor screen and replaced by the editor's result on each successful
     * return.
     */
    private MessageSettings editorData;
    /**
     * Last question text returned by the editor, put back into editorData when the editor is
     * reopened so the user sees it again.
     */
    private String title = "";

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey_create;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 308 is the request code used when the group name text opens the editor; results for
        // other codes are ignored, and a cancelled editor leaves question and settings unchanged.
        if (requestCode == 308) {
            if (resultCode == RESULT_OK) {
                editorData = data.getParcelableExtra("EDITOR_RETURN_DATA");
                title = editorData.getNote();
                // The presenter copies the note into the question and the font settings into the
                // survey, and keeps editorData for the submit payload.
                viewModel.applyEditorData(editorData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_create_survey:
                submitSurvey(v);

                break;
        }
    }

    private void submitSurvey(View v) {

        String dd = viewModel.survey.getDeadline();
        String qu = viewModel.survey.getQuestion();
        int selectedGroup = binding.spinnerSelectGroup.getSelectedItemPosition();

        List<String> options = new ArrayList<>();

        // Each option row is a child of shareWithHolder and is cast to EditText; blank rows are
        // skipped, so rows A, empty, B give the options A and B, which passes the two-option
        // check.
        for (int i = 0; i < binding.shareWithHolder.getChildCount(); i++) {

            EditText editText = (EditText) binding.shareWithHolder.getChildAt(i);

            if (!StatusUtils.isNullOrEmpty(editText.getText().toString())) {
                options.add(editText.getText().toString());
            }
        }


        // Checks run in this order and stop at the first failure with a message, before progress
        // is shown or any request is sent.
        if (StatusUtils.isNullOrEmpty(dd)) {
            showMessage("Please select deadline");
            return;
        }

        // The size check comes first, so get(selectedGroup) is not reached while no groups have
        // loaded.
        if ((recipients.size() == 0) || StatusUtils.isNullOrEmpty(recipients.get(selectedGroup).getName())) {
            showMessage("Please select group");
            return;
        }


        if (StatusUtils.isNullOrEmpty(qu)) {
            showMessage("Please add question");
            return;
        }

        if (options.size() < 2) {
            showMessage("Please add minimum 2 options");
            return;
        }

        viewModel.survey.setOptions(options);

        // Only the chosen group is sent, as a fresh Recipient carrying its name and id.
        ArrayList<Recipient> recipientsl = new ArrayList<>();

        Recipient recipient = new Recipient();
        recipient.setName(recipients.get(selectedGroup).getName());
        recipient.setId(String.valueOf(recipients.get(selectedGroup).getId()));

        recipientsl.add(recipient);

        // Hidden again by onSurveyCreated or by the presenter's error path.
        setProgressVisible(true);
        viewModel.submitSurvey(recipientsl);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty until groups arrive, so a submit before loading finishes fails the group check
        // instead of reading a null list.
        recipients = new ArrayList<Recipient>();
        editorData = new MessageSettings(1);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.title_activity_survey_create));

        // childCount is read before adding, which caps the form at five option rows: with four
        // present the fifth is added and the button hidden, and once five exist nothing more is
        // added.
        binding.addOptionButton.setOnClickListener(v -> {
            View view = LayoutInflater.from(this).inflate(R.layout.item_option_input, binding.shareWithHolder, false);

            int childCount = binding.shareWithHolder.getChildCount();

            if (childCount < 5) {
                binding.shareWithHolder.addView(view);

                if (childCount == 4) {
                    binding.addOptionButton.setVisibility(View.GONE);
                }
            }

        });

        binding.stepOneTitle.setOnClickListener(v -> {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            final int mYear = c.get(Calendar.YEAR);
            final int mMonth = c.get(Calendar.MONTH);
            final int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, month, dayOfMonth) -> {

                        // Builds dd/MM/yyyy with Locale.US so the digits stay ASCII; day 5 of
                        // month index 2 in year Y gives 05/03/Y.
                        String deadline = String.format(Locale.US, "%02d", dayOfMonth) +
                                "/" +
                                String.format(Locale.US, "%02d", month + 1) + // Month is 0 based so add 1
                                "/" +
                                year;

                        viewModel.setDeadline(deadline);


                    }, mYear, mMonth, mDay);

            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            // A lower bound one second before now keeps today selectable and blocks earlier days.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.setTitle("Select Survey Deadline");
            datePickerDialog.show();

        });

        binding.groupNameText.setOnClickListener(v -> {

            Intent intent = new Intent(SurveyCreateActivity.this, EditorActivity.class);

            // The stored note is only overwritten once a question has come back from the editor.
            if (!StatusUtils.isNullOrEmpty(title)) {
                editorData.setNote(title);
            }

            editorData.setTitle("Survey");
            editorData.setSaveLabel("Submit");
            intent.putExtra("EDITOR_RETURN_DATA", editorData);

            // Answered in onActivityResult under the same 308 code and extra key.
            startActivityForResult(intent, 308);
        });


        binding.buttonCreateSurvey.setOnClickListener(this);

        // Hidden by showRecipients, or by the presenter if loading fails.
        setProgressVisible(true);
        viewModel.loadGroups(false);
    }

    @Override
    public void showRecipients(GroupsResponse groupsResponse) {

        // Public, private and restricted groups are appended in that order, each reduced to id,
        // name and theme as avatar URL.
        ArrayList<Recipient> finalListR = new ArrayList<>();


        for (PublicGroup publicGroup : groupsResponse.getPublicGroups()) {

            Recipient recipient = new Recipient();
            recipient.setId(String.valueOf(publicGroup.getId()));
            recipient.setName(publicGroup.getGroupName());
            recipient.setAvatarUrl(publicGroup.getTheme());

            finalListR.add(recipient);
        }

        for (PrivateGroup privateGroup : groupsResponse.getPrivateGroups()) {
            Recipient recipient = new Recipient();
            recipient.setId(String.valueOf(privateGroup.getId()));
            recipient.setName(privateGroup.getGroupName());
            recipient.setAvatarUrl(privateGroup.getTheme());

            finalListR.add(recipient);
        }

        for (RestrictedGroup restrictedGroup : groupsResponse.getRestrictedGroups()) {
            Recipient recipient = new Recipient();
            recipient.setId(String.valueOf(restrictedGroup.getId()));
            recipient.setName(restrictedGroup.getGroupName());
            recipient.setAvatarUrl(restrictedGroup.getTheme());

            finalListR.add(recipient);
        }


        // recipients and the adapter share this list, which keeps spinner positions and list
        // indexes in step.
        recipients = finalListR;

        // ArrayAdapter shows each Recipient through its toString.
        ArrayAdapter<Recipient> arrayAdapter = new ArrayAdapter<Recipient>(this, android.R.layout.simple_list_item_1, finalListR);
        binding.spinnerSelectGroup.setAdapter(arrayAdapter);

        setProgressVisible(false);
    }

    @Override
    public void onSurveyCreated(EmptyPollResult emptyPollResult) {
        setProgressVisible(false);
        showToast("Survey Created Successfully");

        Intent intent = new Intent(this, SurveyActivity.class);
        // CLEAR_TOP brings back an existing survey screen in the task and closes the screens above
        // it; finish also removes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
