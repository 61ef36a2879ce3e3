/*
 * Shows one survey tab's paged list. The tab type read from the arguments decides whether the
 * presenter fetches open surveys or results, and the loading flag keeps it to one request at a
 * time. Scrolling to the end asks for the next page, and swipe refresh restarts at page 1. The
 * presenter reports back through showSurveys on success or showProgress(false) on failure, and
 * both clear loading. Tapping a survey opens the detail or result screen with its id.
 */
package com.soldenex.iconnect.feature.survey.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.databinding.FragmentSurveyListBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivity;

import java.util.ArrayList;
import java.util.List;

public class SurveyListFragment extends BaseDialogFragment<FragmentSurveyListBinding, SurveyListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, SurveyListAdapter.OnSurveyClickListener, SurveyListView {

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    private SurveyListAdapter adapter;
    /**
     * The last page requested. It is set to 1 on creation and on refresh, and only onLoadMore
     * raises it.
     */
    private int page;
    /**
     * True from when a request is sent until showSurveys or showProgress(false) runs. While it is
     * true, loadSurveys does nothing and onLoadMore does not advance the page.
     */
    private boolean loading;
    /**
     * Set when a refresh starts while a request is pending. The pending page is dropped and page 1
     * is loaded when it arrives.
     */
    private boolean refreshPending;
    private String surveyType;

    public static SurveyListFragment newInstance(String surveyType) {
        SurveyListFragment fragment = new SurveyListFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onViewCreated. The value is one of the pager's tab
        // titles.
        bundle.putString("SURVEY_TAB_TYPE", surveyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_survey_list;
    }

    private void setupPagination() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewSurveyList.setLayoutManager(linearLayoutManager);
        // Clearing first stops an older listener, built on the replaced layout manager, from still
        // firing after a refresh.
        binding.recyclerViewSurveyList.clearOnScrollListeners();
        binding.recyclerViewSurveyList.addOnScrollListener(new EndlessLinearScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The listener's own page number is ignored in favour of the fragment's counter.
                // Once page 1 has arrived, reaching the end loads page 2. While page 2 is still
                // loading, further scrolls request nothing.
                if (!loading) {
                    SurveyListFragment.this.page += 1;
                    loadSurveys(SurveyListFragment.this.page);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.clearItems();
        // Replaces the layout manager and the scroll listener with a new one built on it.
        setupPagination();
        // If a request is in flight, loadSurveys below returns at once because loading is still
        // true, and showSurveys reloads page 1 when the older response arrives. If nothing is in
        // flight, page 1 loads now.
        refreshPending = loading;
        loadSurveys(page);
    }

    private void loadSurveys(int page) {
        if (!loading) {
            // The spinner is set visible only if it is not already, so repeated loads do not redo
            // the change.
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE) {
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            }
            loading = true;
            // Any type other than "Open Survey" fetches results.
            switch (surveyType) {
                case "Open Survey": viewModel.fetchOpenSurveys(page);
                    break;
                default: viewModel.fetchSurveyResults(page);
            }

        }
    }

    @Override
    public void showSurveys(List<PollSummary> surveys) {
        // The older page is thrown away so its items never land in the cleared list. Loading is
        // cleared first so the guard in loadSurveys does not block the reload of page 1.
        if (refreshPending) {
            refreshPending = false;
            loading = false;
            loadSurveys(page);
            return;
        }
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        // Each page is appended; only onRefresh empties the adapter.
        adapter.addItems(surveys);
        // A delivered page clears loading here; a failed request clears it in showProgress.
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: that request is over, and a refresh
     * that waited on it is dropped, so the next load may start.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        if (!isShowProgress) {
            binding.swipeRefresh.setRefreshing(false);
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
            refreshPending = false;
            loading = false;
        }
    }

    @Override
    public void onSurveyClick(View view, long surveyId) {
        // Only the two list tab types open a screen, and any other type ignores taps. The id is
        // passed as text under SURVEY_ID.
        if(surveyType.equals("Open Survey")) {
            Intent intent = new Intent(getContext(), SurveyDetailActivity.class);
            intent.putExtra("SURVEY_ID", String.valueOf(surveyId));
            startActivity(intent);
        } else if (surveyType.equals("View Results")) {
            Intent intent = new Intent(getContext(), SurveyResultActivity.class);
            intent.putExtra("SURVEY_ID", String.valueOf(surveyId));
            // The result screen is started for a result with request code 101, while the detail
            // screen is started without one.
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the arguments set by newInstance. surveyType must be read before the adapter
        // and the first load use it.
        surveyType = getArguments().getString("SURVEY_TAB_TYPE");
        adapter = new SurveyListAdapter(surveyType, new ArrayList<>(), this);
        // Pagination is set up before the adapter is attached, and page 1 is requested at once.
        setupPagination();
        binding.recyclerViewSurveyList.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        page = 1;
        loadSurveys(page);
    }
}
