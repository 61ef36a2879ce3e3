/*
 * Shows a survey loaded by id and lets the user change its deadline date. onCreate takes SURVEY_ID
 * from the extras and asks the presenter to load the poll; showSurvey binds the poll and a
 * MessageSettings built from its question and styling, lists its options and keeps its category.
 * Tapping the date field opens a picker that writes back day/month/year, and the done menu item
 * sends the field text and kept category to updateSurvey, whose success callback closes the
 * screen.
 */
package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.databinding.ActivitySurveyEditBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;

import java.util.ArrayList;
import java.util.Locale;

public class SurveyEditActivity extends BaseActivity<ActivitySurveyEditBinding, SurveyEditPresenter>
    implements SurveyEditView {

  /**
   * surveyCategory starts as an empty string, so pressing done before showSurvey has run sends
   * that rather than null.
   */
  private String surveyId, surveyCategory = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_survey_edit;
  }

  @Override
  protected void inject(ActivityInjector injector) {
    injector.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setProgressVisible(true);
    setupActionBar(binding.toolbar);

    Bundle b = getIntent().getExtras();
    surveyId = b.getString("SURVEY_ID");

    viewModel.loadSurvey(surveyId);

    binding.toolbarTitle.setText("Edit Survey");

    binding.titleText.setOnClickListener(v -> {
      // Field text is day/month/year
      String d = binding.titleText.getText().toString();
      String[] s = d.split("/");
      // For text "07/03/" followed by a year, day is 7 and month is 3; each part must be a whole
      // number or valueOf throws NumberFormatException.
      int day = Integer.valueOf(s[0]);
      int month = Integer.valueOf(s[1]);
      int year = Integer.valueOf(s[2]);
      // DatePickerDialog counts months from 0, so month 3 is passed as 2 and the picked
      // monthOfYear gets 1 added back; day and month are zero-padded, so day 7 of month index 2
      // writes "07/03/" followed by the year.
      final DatePickerDialog dialog = new DatePickerDialog(this, (picker, year1, monthOfYear,
          dayOfMonth) -> binding.titleText.setText(
              String.format(Locale.US, "%02d", dayOfMonth) + "/" +
                  String.format(Locale.US, "%02d", (monthOfYear + 1)) + "/" + year1), year,
          month - 1, day);
      dialog.getDatePicker().setCalendarViewShown(false);
      dialog.setTitle("Select Survey Deadline");
      dialog.show();
      // The minimum is the current time, so days before today can't be picked; it is set on the
      // picker after show.
      dialog.getDatePicker().setMinDate(System.currentTimeMillis());
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The menu supplies action_done, which onOptionsItemSelected handles.
    getMenuInflater().inflate(R.menu.survey_result_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_done) {
      setProgressVisible(true);
      // Arguments bind as declared: the field text goes to deadline and surveyCategory goes to
      // category.
      viewModel.updateSurvey(surveyId, binding.titleText.getText().toString(), surveyCategory);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showSurvey(Poll surveyDetails) {

    // Same draft fields SurveyDetailPresenter builds, with the poll's file as the only attachment.
    MessageSettings m = new MessageSettings(1);
    m.setNote(surveyDetails.getQuestion());
    m.setColor(surveyDetails.getFontColor());
    m.setFontSize(surveyDetails.getFontSize());
    m.setFont(surveyDetails.getFontType());
    ArrayList<String> attachments = new ArrayList<>();
    attachments.add(surveyDetails.getFile());
    m.setAttachments(attachments);

    binding.setSurveyDetailViewModel(surveyDetails);
    binding.setSurveyEditorViewModel(m);
    // With no options the list view keeps whatever adapter it already had.
    if (surveyDetails.getOptions().size() > 0) {
      ArrayAdapter<String> itemsAdapter =
          new ArrayAdapter<String>(this, R.layout.list_item_survey_options,
              surveyDetails.getOptions());
      binding.optionsListView.setAdapter(itemsAdapter);
    }
    // surveyCategory holds the survey's category and is sent back unchanged when the update is
    // saved.
    surveyCategory = surveyDetails.getCategory();
    setProgressVisible(false);
  }

  @Override
  public void onSurveyUpdated() {
    // Success hides progress, shows a toast and closes the screen; errors go through the
    // presenter's showMessage path and leave it open.
    setProgressVisible(false);
    showToast("Survey Updated Successfully");
    finish();
  }
}
