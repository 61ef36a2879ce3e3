/*
 * Loads one survey's results and lets the user share them on the timeline. onCreate reads the
 * survey id, measures the screen width for the option bars and installs an empty adapter. onStart
 * asks the presenter to fetch the results, which come back through showSurveyResult. That callback
 * turns vote counts into percentages for the adapter and keeps the result so the post button can
 * send it. onSurveyPosted then hides the button.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.databinding.ActivitySurveyResultBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.survey.model.SurveyData;

import java.util.ArrayList;

import org.json.JSONObject;

public class SurveyResultActivity extends BaseActivity<ActivitySurveyResultBinding, SurveyResultPresenter>
        implements View.OnClickListener, SurveyResultView {

    private SurveyOptionAdapter adapter;
    /**
     * This is null until the first fetch succeeds, and onClick ignores the post button until then.
     */
    private PollDetail surveyResult;
    private String surveyId;

    /**
     * Returns num as a truncated integer percentage of sum, so 1 of 3 votes gives 33. A total of 0
     * returns 0 instead of dividing by zero.
     */
    private long calculatePercent(int sum, int num) {
        return sum > 0 ? (num * 100) / sum : 0;
    }

    @Override
    public void showSurveyResult(PollDetail surveyResult) {
        this.surveyResult = surveyResult;
        MessageSettings editor = new MessageSettings(1);
        editor.setNote(surveyResult.getQuestion());
        ArrayList<String> attachments = new ArrayList<>();
        attachments.add(surveyResult.getFile());
        editor.setAttachments(attachments);
        editor.setFontSize(surveyResult.getFontSize());
        editor.setColor(surveyResult.getFontColor());
        editor.setFont(surveyResult.getFontType());
        binding.setEditor(editor);
        binding.setResult(surveyResult);
        // Votes are totalled in their own pass before any percentage is computed. Because each
        // share truncates, three options with one vote each show 33 percent apiece, summing to 99.
        int totalVotes = 0;
        for (PollOption option : surveyResult.getResults())
            totalVotes += option.getVotes();
        ArrayList<SurveyData> results = new ArrayList<>();
        for (PollOption option : surveyResult.getResults()) {
            SurveyData data = new SurveyData();
            data.setName(option.getOptionName());
            data.setVotes(option.getVotes());
            data.setPercent(calculatePercent(totalVotes, option.getVotes()));
            results.add(data);
        }
        adapter.setItems(results);
        setProgressVisible(false);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onSurveyPosted(JSONObject response) {
        // Hiding the button stops the same result from being posted twice from this screen.
        binding.surveyButton.setVisibility(View.GONE);
        setProgressVisible(false);
        showMessage("Survey successfully posted on timeline");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey_result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_post_on_timeline:
                if (surveyResult == null)
                    break;
                setProgressVisible(true);
                viewModel.postSurveyResult(surveyResult);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.title_activity_survey_result));
        setProgressVisible(true);
        // The survey id is read under this key; if it is absent, null is passed to
        // fetchSurveyResult as is.
        surveyId = getIntent().getStringExtra("SURVEY_ID");

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display size, including areas taken by system bars.
        display.getRealSize(size);
        int screenWidth = size.x;

        adapter = new SurveyOptionAdapter(new ArrayList<>(), screenWidth);
        binding.resultsList.setNestedScrollingEnabled(false);
        binding.resultsList.setAdapter(adapter);
        binding.surveyButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every start, not only the first, so results are fetched again each time
        // the screen comes back into view.
        viewModel.fetchSurveyResult(surveyId);
    }
}
