/*
 * Hosts one page of the events screen. It reads its page type from the arguments, builds the
 * adapter and list in onViewCreated, and reloads through the presenter on every resume and every
 * swipe-to-refresh. Data comes back in two steps through the EventListView callbacks: showEvents
 * replaces the rows, then appendEvents adds the RSVP rows and hides the progress bar.
 * showProgress(false) ends both loading indicators when a request fails. A tap on a card opens the
 * RSVP screen for that event's id.
 */
package com.soldenex.iconnect.feature.events.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.databinding.FragmentEventsBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the events screen. The "type" argument picks loadTodayEvents (0) or
 * loadUpcomingEvents (1).
 */
public class EventListFragment extends BaseDialogFragment<FragmentEventsBinding, EventListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, EventListAdapter.OnItemClickListener, EventListView {

    private EventListAdapter adapter;
    /**
     * Set in setupViews, so it is 0 until the view exists; loadEvents depends on onResume running
     * after onViewCreated.
     */
    private int type;

    /**
     * Keeps the page type in the arguments bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static EventListFragment newInstance(int type) {
        EventListFragment eventFragment = new EventListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        eventFragment.setArguments(bundle);

        return eventFragment;

    }

    // Shows the progress bar and loads the events for this page's type
    private void loadEvents() {
        if (binding.progressBar.getVisibility() != View.VISIBLE) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // A type other than 0 or 1 starts no request, and the progress bar stays visible.
        if (type == 0) {
            viewModel.loadTodayEvents();
        } else if (type == 1) {
            viewModel.loadUpcomingEvents();
        }
    }

    private void setupViews() {
        type = getArguments().getInt("type");
        binding.eventsRecyclerView.setHasFixedSize(false);
        binding.eventsRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with its own empty list; the presenter's results are copied into it.
        adapter = new EventListAdapter(type, new ArrayList<>(), this);
        binding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.eventsRecyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Opens the RSVP screen with the event id as a string, using the same extras as the adapter's
     * action button except the RSVP_EVENT entry.
     */
    @Override
    public void onItemClick(View view, long eventId) {
        Intent rsvpIntent = new Intent(view.getContext(), RSVPNewEventActivity.class);
        rsvpIntent.putExtra("from", IntentKeys.RSVP_EVENT);
        rsvpIntent.putExtra(IntentKeys.RSVP_EVENT_ID, String.valueOf(eventId));
        startActivity(rsvpIntent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page becomes visible, so the list is fresh after coming back from
        // the RSVP screen.
        loadEvents();
    }

    @Override
    public void onRefresh() {
        // A swipe refresh also turns the progress bar on through loadEvents.
        loadEvents();
    }

    @Override
    public void showEvents(List<EventDetails> events) {
        // Stops the refresh spinner but leaves the progress bar, which appendEvents hides once
        // the RSVP rows arrive (or showProgress, when a request fails).
        adapter.replaceEvents(events);
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The presenter hides progress when a request fails, which stops the bar and the spinner.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        if (!isShowProgress) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendEvents(List<EventDetails> events) {
        // Arrives after showEvents with the RSVP rows; on a successful load, this is where both
        // loading indicators end.
        adapter.appendEvents(events);
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        if (binding.progressBar.getVisibility() != View.GONE) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
