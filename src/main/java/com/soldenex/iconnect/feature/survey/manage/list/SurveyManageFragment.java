/*
 * Screen for the surveys the user manages: pages them into SurveyListAdapter, refreshes on pull,
 * and opens create, edit and delete flows. onViewCreated builds the adapter and the endless scroll
 * listener and then requests page 1. loadSurveys asks the presenter for a page; the presenter
 * answers with onSurveysLoaded, or with showProgress(false) on failure. isLoading allows one page
 * request at a time, and refreshPending makes a refresh that happens during an in-flight load
 * discard that result and request page 1 instead. A delete goes from the adapter's row click to a
 * confirm dialog, then the presenter, then onSurveyDeleted, which updates that row.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.EmptyPoll;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.databinding.DialogManageSurveyDeleteBinding;
import com.soldenex.iconnect.databinding.FragmentManageSurveyBinding;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SurveyManageFragment extends BaseDialogFragment<FragmentManageSurveyBinding, SurveyManagePresenter> implements SwipeRefreshLayout.OnRefreshListener, SurveyListAdapter.OnSurveyActionListener, SurveyManageView {
    private SurveyListAdapter adapter;
    /**
     * Last page number requested; starts at 1, is advanced by scrolling and is reset by refresh.
     */
    private int currentPage;
    /**
     * True from loadSurveys until onSurveysLoaded or showProgress(false) ends the request.
     */
    private boolean isLoading;
    /**
     * Set when a refresh starts while a page request is in flight, so that request's result is
     * thrown away.
     */
    private boolean refreshPending;

    public static SurveyManageFragment newInstance() {
        return new SurveyManageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_survey;
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    private void setupPagination() {
        // A new layout manager and cleared listeners mean only one scroll listener exists,
        // starting from its initial state, each time this runs (including on refresh).
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The listener's page argument is ignored in favour of currentPage. Skipping while
                // loading stops repeated scroll events from advancing the page number past pages
                // that were never fetched.
                if (!isLoading) {
                    currentPage++;
                    loadSurveys(currentPage);
                }
            }
        });
    }

    @Override
    public void onSurveysLoaded(List<PollSummary> surveys) {
        // For example, page 2 is in flight and the user pulls to refresh: onRefresh resets
        // currentPage to 1 and sets this flag, and its own loadSurveys does nothing. The page-2
        // result then lands here, is dropped, and page 1 is requested.
        if (refreshPending) {
            refreshPending = false;
            // isLoading must be cleared first, or loadSurveys would skip the request.
            isLoading = false;
            loadSurveys(currentPage);
            return;
        }
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        }
        // isLoading is cleared after the page is in the adapter, so the next scroll asks for the
        // following page.
        adapter.addSurveys(surveys);
        isLoading = false;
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
            isLoading = false;
        }
    }

    @Override
    public void onSurveyDeleted(int position, boolean deleteSurvey, boolean deleteFromTimeline, EmptyPoll poll) {
        showMessage("Survey deleted successfully");
        if (deleteFromTimeline) {
            adapter.markRemovedFromTimeline(position);
        }
        if (deleteSurvey) {
            adapter.removeAt(position);
        }
    }

    @Override
    public void onAddClick(View v) {
        Intent intent = new Intent(getContext(), SurveyCreateActivity.class);
        // Opens the create screen for a result, with request code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onDeleteClick(View v, int position, long id, boolean canDeleteOnTimeline) {
        // The root is passed only for layout parameters; the dialog owns the inflated view.
        DialogManageSurveyDeleteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(v.getContext()), R.layout.dialog_manage_survey_delete, (ViewGroup) binding.getRoot(), false);
        // The timeline option is offered only while the survey can still be removed from the
        // timeline.
        if (canDeleteOnTimeline) {
            dialogBinding.deleteFromTimeline.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.deleteFromTimeline.setVisibility(View.GONE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogBinding.getRoot());
        builder.setPositiveButton("Yes", (dialog, which) -> {
            boolean deleteSurvey = dialogBinding.deleteSurvey.isChecked();
            boolean deleteTimeline = dialogBinding.deleteFromTimeline.isChecked();
            // At least one of the two options must be checked before the presenter is asked to
            // delete.
            if (!deleteSurvey && !deleteTimeline) {
                showMessage("Please select at least one option");
            } else {
                viewModel.deleteSurvey(position, id, deleteSurvey, deleteTimeline);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            showMessage("Cancelled");
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onEditClick(View v, long id) {
        Intent intent = new Intent(getContext(), SurveyEditActivity.class);
        // The id is sent as a string extra under SURVEY_ID, with request code 101.
        intent.putExtra("SURVEY_ID", String.valueOf(id));
        startActivityForResult(intent, 101);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets its own empty list. Pagination is set up before the adapter is attached
        // and before page 1 is requested.
        adapter = new SurveyListAdapter(new ArrayList<>(), this);
        setupPagination();
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        currentPage = 1;
        loadSurveys(currentPage);
    }

    void loadSurveys(int currentPage) {
        if (!isLoading) {
            // The progress bar is shown only when a request actually starts.
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE) {
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            }
            isLoading = true;
            viewModel.loadSurveys(currentPage);
        }
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before reloading so page 1 is not appended after stale rows. If a load
        // is still pending, its result is dropped and page 1 is requested when it arrives.
        currentPage = 1;
        adapter.clearSurveys();
        setupPagination();
        refreshPending = isLoading;
        loadSurveys(currentPage);
    }
}
