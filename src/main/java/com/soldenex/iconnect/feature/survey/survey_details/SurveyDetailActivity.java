/*
 * Shows one survey's options, lets the user pick one and submits the vote. onCreate reads the
 * SURVEY_ID extra and asks the presenter to load the poll, and the presenter calls back
 * showSurvey, which turns the poll's option strings into SurveyData rows for SurveyOptionAdapter.
 * The submit button reads the adapter's selected index and hands it to the presenter's submitVote,
 * whose success callback shows a confirmation dialog.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.databinding.ActivitySurveyDetailBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.feature.survey.model.SurveyData;

import java.util.ArrayList;

public class SurveyDetailActivity extends BaseActivity<ActivitySurveyDetailBinding, SurveyDetailPresenter>
    implements SurveyDetailView {

  private SurveyOptionAdapter optionAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_survey_detail;
  }

  @Override
  protected void inject(ActivityInjector injector) {
    injector.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Progress stays visible until showSurvey or an error callback hides it.
    setProgressVisible(true);
    setupActionBar(binding.toolbar);
    binding.toolbarTitle.setText(getString(R.string.title_activity_survey_detail));

    String id = getIntent().getStringExtra("SURVEY_ID");
    viewModel.loadSurvey(id);

    // RecycleViews
    binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts editable; showSurvey later switches it to read-only when the poll already has a
    // selected option.
    optionAdapter = new SurveyOptionAdapter(false);
    binding.optionsRecyclerView.setAdapter(optionAdapter);

    // Listeners
    binding.submitButton.setOnClickListener(v -> onSubmitClicked(v));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  private void onSubmitClicked(View view) {
    Button b = (Button) view;
    String str = b.getText().toString();
    // Only acts when the button's label reads "Submit" in any letter case; any other label makes
    // the click do nothing.
    if (str.equalsIgnoreCase("Submit")) {
      long id = optionAdapter.getSelectedId();
      // -1 is the adapter's value while no row has been tapped, so nothing is sent until the user
      // picks an option.
      if (id != -1) {
        setProgressVisible(true);
        viewModel.submitVote(id);
      } else {
        showMessage("Please select option");
      }
    }
  }

  @Override
  public void showSurvey(Poll response) {
    ArrayList<SurveyData> options = new ArrayList<>();
    for (int i = 0; i < response.getOptions().size(); i++) {
      SurveyData option = new SurveyData();
      option.setName(response.getOptions().get(i));
      // getSelectedOption is an index into the options list, with -1 for no vote. For options A,
      // B, C and selected option 1, only B is marked, and the adapter gets read-only true so taps
      // are ignored.
      if (response.getSelectedOption() != -1 && i == response.getSelectedOption()) {
        option.setSelected(true);
      }
      options.add(option);
    }
    optionAdapter.setOptions(options, response.getSelectedOption() != -1);
    setProgressVisible(false);
  }

  @Override
  public void showSubmitSuccess(String data) {
    setProgressVisible(false);
    new AlertDialog.Builder(this).setCancelable(false)
        .setMessage("Thank you for submitting your response")
        .setNeutralButton("Ok", (dialog, which) -> {
          Intent intent = new Intent(this, SurveyActivity.class);
          startActivity(intent);
        }).show();
  }

}
