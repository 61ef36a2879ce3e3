/*
 * Shows the user's events as a paged list with pull-to-refresh, and starts the create, edit,
 * delete and RSVP-response flows from the row and header buttons. It asks ManageEventsPresenter
 * for page 1 when the view is created and for the next page each time the endless scroll listener
 * fires. The presenter answers through showEvents, showProgress and onEventDeleted. The loading
 * flag lets only one page request run at a time, and reloadPending handles a refresh that arrives
 * while a request is running by dropping that request's results and asking again.
 */
package com.soldenex.iconnect.feature.events.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.summary.EventSummary;
import com.soldenex.iconnect.databinding.FragmentManageEventsBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.events.create_event.CreateEventActivity;
import com.soldenex.iconnect.feature.events.manage_events.EditEventActivity;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponseActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ManageEventsFragment extends BaseDialogFragment<FragmentManageEventsBinding,
        ManageEventsPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        ManageEventsAdapter.ItemClickListener, ManageEventsView {

    private ManageEventsAdapter adapter;
    /**
     * Set when a request starts and cleared in showEvents, or in showProgress when it fails; while
     * set, no further page is requested.
     */
    private boolean loading;
    /**
     * Number of the last page requested; it starts at 1 and only onLoadMore increases it.
     */
    private int page;
    /**
     * Set when a refresh happens while a request is in flight; that request's results are dropped
     * and page 1 is requested instead.
     */
    private boolean reloadPending;

    public static ManageEventsFragment newInstance() {
        return new ManageEventsFragment();
    }

    /**
     * Does nothing while a request is running, so a page asked for then is not requested at all;
     * callers that must not lose a page check loading first.
     */
    private void loadEvents(int page) {
        if (!loading) {
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            loading = true;
            viewModel.loadEvents(page);
        }
    }


    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.eventsRecyclerView.setLayoutManager(layoutManager);
        // Dropping old listeners first keeps a single endless listener, even though onRefresh
        // calls this again.
        binding.eventsRecyclerView.clearOnScrollListeners();
        binding.eventsRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(
                layoutManager) {
            @Override
            public void onLoadMore(int pageNumber) {

                if (!loading) {
                    page++;
                    loadEvents(page);
                }

            }
        });
    }


    @Override
    public void onAddClick(View view) {
        startActivity(new Intent(getActivity(), CreateEventActivity.class));
    }

    @Override
    public void onDeleteClick(View view, int position, long id) {
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(view.getContext());
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Are you sure you want to delete?");
        alertDialog.setPositiveButton("Yes",
                (dialog, which) -> {
                    // The adapter position travels through the presenter unchanged and comes back
                    // in onEventDeleted, which removes the row.
                    viewModel.deleteEvent(String.valueOf(id), position);
                    dialog.dismiss();
                });
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();

    }

    @Override
    public void onRsvpClick(View view, long eventId, boolean isRsvpEnable) {
        // The row's view button leads to RSVP responses only for events with RSVP enabled.
        if (isRsvpEnable) {
            Intent intent = new Intent(getActivity(),
                    RSVPResponseActivity.class);
            intent.putExtra(IntentKeys.EXTRA_EVENT_ID, eventId);
            startActivity(intent);
        } else {
            showMessage("No RSVP for this event.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts from an empty list that the adapter owns and fills page by page.
        adapter = new ManageEventsAdapter(new ArrayList<>(), this);
        setupRecyclerView();
        binding.eventsRecyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        page = 1;
        loadEvents(page);
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    public void showEvents(List<EventSummary> eventSummaries) {
        // A refresh came while this request ran, so its results belong to the old list and are
        // dropped. Loading is cleared so that loadEvents passes its guard, and page is still 1
        // because onLoadMore does not advance it while loading is set.
        if (reloadPending) {
            reloadPending = false;
            loading = false;
            loadEvents(page);
            return;
        }
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (binding.progressBar.getVisibility() != View.GONE)
            binding.progressBar.setVisibility(View.GONE);


        // Appends rather than replaces; onRefresh has already emptied the list before page 1 comes
        // back.
        adapter.addEvents(eventSummaries);
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: that request is over, so the next one
     * may start.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        if (!isShowProgress) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }


    @Override
    public void onEventDeleted(JSONObject data, int position) {
        showMessage("Event Deleted Successfully");
        // position is the adapter position from onDeleteClick; the data returned by the delete
        // call is not used.
        adapter.removeEvent(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_events;
    }

    @Override
    public void onEditClick(View view, long eventId, boolean isEditable) {
        if (isEditable) {
            Intent intent = new Intent(getActivity(), EditEventActivity.class);
            // The id goes out as a String here, while the RSVP screen receives a long under the
            // same key.
            intent.putExtra(IntentKeys.EXTRA_EVENT_ID, String.valueOf(eventId));
            startActivity(intent);
        } else {
            showMessage("Event not editable");
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.clearEvents();
        setupRecyclerView();
        // Example: a page 3 request is running, so reloadPending becomes true and the loadEvents
        // call below is blocked; when page 3 arrives, showEvents drops it and requests page 1.
        // With nothing running, reloadPending is false and page 1 is requested at once.
        reloadPending = loading;
        loadEvents(page);
    }
}
